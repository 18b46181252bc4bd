// Stand-in for the fused location client (it needs the Play services app, absent here):
// hands on the platform LocationManager's fixes (GPS, network, fused) while the client is connected.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FusedLocationProviderApi {
    private static final String[] PROVIDERS = {
            LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.FUSED_PROVIDER};

    private final Map<LocationListener, Relay> relays = new HashMap<>();

    FusedLocationProviderApi() {
    }

    /**
     * Replaces any earlier request of the listener. The newest last known fix is posted to the main
     * looper, then each platform update follows; a disconnect of the client ends them.
     */
    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        removeLocationUpdates(client, listener);
        LocationManager manager = (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
        Relay relay = new Relay(client, manager, listener);
        relays.put(listener, relay);
        List<String> available = manager.getAllProviders();
        Location last = null;
        for (String provider : PROVIDERS) {
            if (available.contains(provider)) {
                manager.requestLocationUpdates(provider, request.interval, 0, relay, Looper.getMainLooper());
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null && (last == null || fix.getTime() > last.getTime())) {
                    last = fix;
                }
            }
        }
        if (last != null) {
            Location fix = last;
            new Handler(Looper.getMainLooper()).post(() -> relay.onLocationChanged(fix));
        }
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        Relay relay = relays.remove(listener);
        if (relay != null) {
            relay.manager.removeUpdates(relay);
        }
    }

    private final class Relay implements android.location.LocationListener {
        final GoogleApiClient client;
        final LocationManager manager;
        final LocationListener listener;

        Relay(GoogleApiClient client, LocationManager manager, LocationListener listener) {
            this.client = client;
            this.manager = manager;
            this.listener = listener;
        }

        @Override
        public void onLocationChanged(Location location) {
            if (relays.get(listener) != this) {
                return;
            }
            if (client.isConnected()) {
                listener.onLocationChanged(location);
            } else {
                removeLocationUpdates(client, listener);
            }
        }
    }
}
