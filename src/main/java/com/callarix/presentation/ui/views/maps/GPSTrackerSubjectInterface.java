/*
 * Declares how observers of latitude and longitude updates are registered, removed and notified.
 */
package com.callarix.presentation.ui.views.maps;

public interface GPSTrackerSubjectInterface {

    void registerObserver(GPSTrackerObserverInterface observer);
    void removeObserver(GPSTrackerObserverInterface observer);
    void notifyObservers();
}
