package com.callarix.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.callarix.R;
import com.callarix.backend.AppRunner;
import com.callarix.backend.AppTestRunner;
import com.callarix.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The application as the manifest declares it: preferences store and REST client. */
@RunWith(AppTestRunner.class)
public class RootAppTest {

    @Test
    public void startConfiguresPreferencesAndClientReachesBackend() throws Exception {
        BackendServer server = AppRunner.startBackend();
        try {
            // login calls initClient, then the backend through ServiceClient.getDefault(), and
            // stores the phone through SharedPreferencesExtensions.
            assertNotNull(AppRunner.login("5512345678", "device-a").getAccessToken());
        } finally {
            server.stop();
        }
        RootApp app = RootApp.getInstance();
        assertEquals("5512345678", app.getSharedPreferences(
                app.getString(R.string.share_preferences_name), Context.MODE_PRIVATE)
                .getString("SHARED_PHONE", null));
    }
}
