/*
 * Static helper over one SharedPreferences file. Builder.build opens the file by name and mode and
 * stores it, with the logging flag, in static fields that get, put and delete all share. The Class
 * argument chooses how a value is stored, so a key must be read with the type it was written with.
 * Any other class goes through Gson as a JSON string. Writes use apply, so memory updates at once
 * and the disk write follows asynchronously.
 */
package mx.torravio.core.spextensions;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;

/**
 * Static access to one SharedPreferences file, configured once by builder(...).build().
 * String, Integer and Boolean are stored natively; any other type is stored as JSON.
 */
public final class SharedPreferencesExtensions {

    private static final String TAG = "SharedPreferences";
    private static final Gson GSON = new Gson();

    /**
     * Null until build runs, so any get, put or delete before that throws NullPointerException.
     */
    private static SharedPreferences preferences;
    private static boolean loggable;

    private SharedPreferencesExtensions() {
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static <T> T get(String key, Class<T> type) {
        return get(key, type, null);
    }

    public static <T> T get(String key, Class<T> type, T def) {
        // An absent key returns def before any type branch, so the 0 and false fallbacks below
        // never stand in for a missing key.
        if (!preferences.contains(key)) return def;
        Object value;
        if (type == String.class) {
            value = preferences.getString(key, null);
        } else if (type == Integer.class) {
            value = preferences.getInt(key, 0);
        } else if (type == Boolean.class) {
            value = preferences.getBoolean(key, false);
        } else {
            // Gson parses the stored string as type; text that does not fit that type makes
            // fromJson throw.
            value = GSON.fromJson(preferences.getString(key, null), type);
        }
        log("get " + key);
        return type.cast(value);
    }

    public static <T> void put(String key, Class<T> type, T value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (type == String.class) {
            editor.putString(key, (String) value);
        } else if (type == Integer.class) {
            // Unboxing a null Integer or Boolean throws NullPointerException; delete is the way to
            // clear such a key.
            editor.putInt(key, (Integer) value);
        } else if (type == Boolean.class) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Passing type to toJson makes Gson serialize the value by the declared class rather
            // than by its runtime class.
            editor.putString(key, GSON.toJson(value, type));
        }
        editor.apply();
        log("put " + key);
    }

    public static void delete(String key) {
        preferences.edit().remove(key).apply();
        log("delete " + key);
    }

    private static void log(String message) {
        if (loggable) Log.d(TAG, message);
    }

    public static class Builder {

        private final Context context;
        private boolean loggable;
        private String name;
        private int mode = Context.MODE_PRIVATE;

        Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        /**
         * Makes this file the one every static call uses.
         */
        public void build() {
            // Calling build again points every later static call at the new file.
            SharedPreferencesExtensions.preferences = context.getSharedPreferences(name, mode);
            SharedPreferencesExtensions.loggable = loggable;
        }
    }
}
