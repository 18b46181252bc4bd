// Stand-in for Google Analytics (play-services-analytics), whose served 8.4.0 build can't run
// beside the newer Play services base that Firebase brings: it hands out trackers that log hits.
package com.google.android.gms.analytics;

import android.content.Context;

/** Entry point of the stand-in: one instance per process. */
public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
