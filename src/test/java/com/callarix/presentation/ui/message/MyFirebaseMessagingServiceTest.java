/*
 * Checks two paths of MyFirebaseMessagingService against a fresh BackendServer where
 * AppRunner.login has already signed a customer in with terms accepted. In one, a new push token
 * must reach the server once Home is loaded. In the other, incoming messages must become
 * notifications whose tap opens SplashActivity with the message data.
 */
package com.callarix.presentation.ui.message;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.callarix.backend.AppRunner;
import com.callarix.backend.AppTestRunner;
import com.callarix.backend.BackendServer;
import com.callarix.presentation.ui.activities.HomeActivity;
import com.callarix.presentation.ui.activities.SplashActivity;
import com.callarix.presentation.ui.views.DialogLoader;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import mx.torravio.core.spextensions.SharedPreferencesExtensions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Push token upload and push notifications. */
@RunWith(AppTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private BackendServer server;
    private MyFirebaseMessagingService service;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startBackend();
        AppRunner.login("5512345678", "device-a");
        service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void newTokenIsUploadedByHome() {
        Robolectric.buildActivity(HomeActivity.class).setup();
        // Waits for Home's own start-up to finish, with its balance stored and no loader showing,
        // before the token arrives.
        AppRunner.waitUntil(() -> "500".equals(SharedPreferencesExtensions.get("SHARED_MOVIS", String.class)) && !loading());
        service.onNewToken("fcm-token-1");

        // This is the server's live object, so has("tokenFB") turns true once the profile PATCH
        // lands; tokenFB is one of the profile keys the server accepts.
        JsonObject customer = server.customer("5512345678");
        AppRunner.waitUntil(() -> customer.has("tokenFB"));
        assertEquals("fcm-token-1", customer.get("tokenFB").getAsString());
        // The final wait lets the upload's loader close, so nothing is still running when the
        // server stops.
        AppRunner.waitUntil(() -> !loading());
    }

    private static boolean loading() {
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof DialogLoader && d.isShowing());
    }

    @Test
    public void messageShowsNotificationOpeningAppWithData() {
        Bundle push = new Bundle();
        // "gcm.n.e" set to "1" makes the Firebase SDK read the bundle as a notification message
        // with this title and body; "section" and "type" are plain data.
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.title", "Nuevo beneficio");
        push.putString("gcm.n.body", "Tenés un cupón esperándote");
        push.putString("section", "0");
        push.putString("type", "1");
        service.onMessageReceived(new RemoteMessage(push));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Nuevo beneficio", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Tenés un cupón esperándote", shown.extras.getString(Notification.EXTRA_TEXT));
        // The saved Intent is the one the PendingIntent wraps, so the data keys must have been
        // copied onto it.
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("0", open.getStringExtra("section"));
        assertEquals("1", open.getStringExtra("type"));

        // Without "gcm.n.e" the message has no notification part; the count of 2 expects the
        // service to post a notification anyway.
        push.remove("gcm.n.e");
        service.onMessageReceived(new RemoteMessage(push));
        assertEquals(2, shadowOf(manager).getAllNotifications().size());
    }
}
