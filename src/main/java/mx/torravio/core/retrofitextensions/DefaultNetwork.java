/*
 * Answers isOnline from the system's active network and counts a missing ConnectivityManager or no
 * active network as offline.
 */
package mx.torravio.core.retrofitextensions;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state from the ConnectivityManager (needs ACCESS_NETWORK_STATE).
 */
public class DefaultNetwork implements Network {

    private final Context context;

    public DefaultNetwork(Context context) {
        // Uses the application context so this object does not keep an activity alive.
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean isOnline() {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
