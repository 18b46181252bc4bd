// Stand-in for the fused location client (it needs the Play services app, which no machine here has).
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
