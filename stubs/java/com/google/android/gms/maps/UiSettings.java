// Stand-in for the Google Maps client (it needs the Play services app, which no machine here has):
// the stand-in map draws no controls, so these settings change nothing.
package com.google.android.gms.maps;

public final class UiSettings {
    public void setMapToolbarEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }
}
