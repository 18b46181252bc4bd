// Stand-in for Google Analytics' Tracker (see GoogleAnalytics): keeps and logs the hits it is sent.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Sends nothing anywhere: each hit, with the current screen name, is kept and logged. */
public class Tracker {

    private final String trackingId;
    private final List<Map<String, String>> hits = new ArrayList<>();
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(params);
        if (screenName != null) {
            hit.put("&cd", screenName);
        }
        hits.add(hit);
        Log.i("Analytics", trackingId + " " + hit);
    }

    /** The hits sent so far. */
    public List<Map<String, String>> getHits() {
        return hits;
    }
}
