package com.callarix.common;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.ResponseBody;
import okio.BufferedSource;

/**
 * Unit conversion and the texts shown for failed HTTP calls. Error bodies are peeked, not
 * consumed, so one body can be asked more than once.
 */
public class ConvertUtils {

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** The text shown when the session is closed on a 401. */
    public static String messageUnauthorized(Throwable e, ResponseBody body) {
        return messageFromErrorResponse(e, body);
    }

    /** The server's "error" (else "message") of a JSON body, or else the exception's message. */
    public static String messageFromErrorResponse(Throwable e, ResponseBody body) {
        JsonObject json = jsonOf(body);
        if (json != null) {
            for (String key : new String[]{"error", "message"}) {
                JsonElement value = json.get(key);
                if (value != null && value.isJsonPrimitive() && !value.getAsString().isEmpty()) {
                    return value.getAsString();
                }
            }
        }
        return e.getMessage();
    }

    /** True when a JSON body reports status or code 404. */
    public static boolean message404ErrorResponse(ResponseBody body) {
        JsonObject json = jsonOf(body);
        if (json == null) {
            return false;
        }
        for (String key : new String[]{"status", "code"}) {
            JsonElement value = json.get(key);
            if (value != null && value.isJsonPrimitive() && "404".equals(value.getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** The body as a JSON object, or null when it is absent, spent, or not an object. */
    private static JsonObject jsonOf(ResponseBody body) {
        if (body == null) {
            return null;
        }
        try {
            BufferedSource source = body.source();
            source.request(Long.MAX_VALUE);
            JsonElement json = JsonParser.parseString(source.buffer().clone().readUtf8());
            return json.isJsonObject() ? json.getAsJsonObject() : null;
        } catch (Exception unreadable) {
            return null;
        }
    }
}
