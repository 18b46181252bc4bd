/*
 * Declares a callback that receives a latitude and longitude pair.
 */
package com.callarix.presentation.ui.views.maps;

public interface GPSTrackerObserverInterface {
    void update(double latitude, double longitude);
}
