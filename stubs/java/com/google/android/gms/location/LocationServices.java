// Stand-in for the fused location client (it needs the Play services app, absent here):
// the API token a client is built with, and the location API itself.
package com.google.android.gms.location;

public final class LocationServices {
    public static final Object API = new Object();
    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();

    private LocationServices() {
    }
}
