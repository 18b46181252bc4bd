// Stand-in for the fused location client (it needs the Play services app, absent here).
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
