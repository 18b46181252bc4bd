/*
 * Reports screens and named events to Firebase Analytics through the single instance RootApp
 * holds. The screen methods pass the current activity together with a class label. Every event
 * method hands its arguments to log as name/value strings, and log packs them into one Bundle and
 * logs it under the event name.
 */
package com.callarix.common;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.callarix.presentation.RootApp;

/**
 * Firebase Analytics screens and events of the app.
 */
public class AnalyticsUtil {

    /**
     * Reports the fragment's host activity as the screen, but labels it with the fragment's class
     * name. requireActivity throws IllegalStateException when the fragment is not attached.
     */
    public static void eventScreen(Fragment fragment, String screenName) {
        RootApp.getInstance().getFirebaseAnalytics()
                .setCurrentScreen(fragment.requireActivity(), screenName, fragment.getClass().getSimpleName());
    }

    public static void eventScreen(Activity activity, String screenName) {
        RootApp.getInstance().getFirebaseAnalytics()
                .setCurrentScreen(activity, screenName, activity.getClass().getSimpleName());
    }

    /** A notice detail shown, with one key/value describing it. */
    public static void eventDetailView(String key, String value) {
        log("comunication_detail_view", key, value);
    }

    /**
     * Unlike the other event methods, this one takes its event name from the caller.
     */
    public static void eventDetailPlayed(String event, String phone) {
        log(event, "phone", phone);
    }

    public static void eventDetailReDirecctApp(String phone) {
        log("comunication_redirect_app", "phone", phone);
    }

    public static void eventLoginUser(String phone) {
        log("login_user", "phone", phone);
    }

    public static void eventLoginResult(String success) {
        log("login_result", "success", success);
    }

    public static void eventProfileEdit(String phone) {
        log("profile_edit", "phone", phone);
    }

    public static void eventProfilePicture(String phone) {
        log("profile_picture", "phone", phone);
    }

    public static void eventRewardsView(String phone, String name) {
        log("rewards_view", "phone", phone, "name", name);
    }

    public static void eventRewardsRedeemed(String phone, String name, String movis, String type) {
        log("rewards_redeemed", "phone", phone, "name", name, "movis", movis, "type", type);
    }

    public static void eventCampaign(String phone, String title, String id) {
        log("campaign", "phone", phone, "title", title, "id", id);
    }

    /** keyValues: parameter names followed by their values. */
    private static void log(String event, String... keyValues) {
        Bundle params = new Bundle();
        // Steps two at a time, so keyValues needs an even length; an odd length reads one past the
        // end and throws ArrayIndexOutOfBoundsException. For ("phone", "p", "name", "n"), i is 0
        // and then 2, which gives two parameters.
        for (int i = 0; i < keyValues.length; i += 2) {
            params.putString(keyValues[i], keyValues[i + 1]);
        }
        RootApp.getInstance().getFirebaseAnalytics().logEvent(event, params);
    }
}
