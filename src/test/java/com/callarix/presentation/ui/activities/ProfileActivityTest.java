/*
 * Drives ProfileActivity under Robolectric against a local backend that is started before each
 * test and stopped after it, with a session stored by AppRunner.login. One test waits for the
 * profile text to render, checks that the customer was cached in shared preferences, then taps
 * sign-out and checks that the session keys are gone and the login screen is started. The other
 * test checks that the terms link opens a document URL served by the backend. With the backend
 * stopped, the same tap shows a message naming the loopback host instead, and the latest dialog is
 * not left showing in either case.
 */
package com.callarix.presentation.ui.activities;

import android.content.Intent;

import com.callarix.R;
import com.callarix.backend.AppRunner;
import com.callarix.backend.AppTestRunner;
import com.callarix.backend.BackendServer;
import com.callarix.presentation.model.CustomerInfoViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import mx.torravio.core.spextensions.SharedPreferencesExtensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile screen against the backend replacement. */
@RunWith(AppTestRunner.class)
public class ProfileActivityTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startBackend();
        AppRunner.login("5512345678", "device-a");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsAndCachesCustomerThenSignsOut() {
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // Waits for text that comes from the backend response, so the later checks run on loaded
        // data rather than on an empty screen.
        AppRunner.waitUntil(() -> AppRunner.describe(activity).contains("500 movis"));

        String shown = AppRunner.describe(activity);
        for (String text : new String[]{"Ana López", "5512345678", "ana@example.com", "30111222"}) {
            assertTrue(shown, shown.contains(text));
        }
        // The profile must also be stored under SHARED_PROFILE_INF, and its customer id matches
        // the one the backend serves.
        CustomerInfoViewModel cached = SharedPreferencesExtensions.get("SHARED_PROFILE_INF", CustomerInfoViewModel.class);
        assertEquals("c1", cached.getCustomer().getId());

        activity.findViewById(R.id.bt_sign_out).performClick();

        // Asserting null for each key shows that sign-out removed every part of the stored
        // session, including the terms flag.
        for (String key : new String[]{"SHARED_ISLOGGED", "SHARED_APP_TOKEN", "SHARED_ACCESS_TOKEN",
                "SHARED_PROFILE_INF", "SHARED_USER_INFO", "SHARED_PHONE", "SHARED_IS_TERMS_ACEPTED"}) {
            assertNull(key, SharedPreferencesExtensions.get(key, Object.class));
        }
        // getNextStartedActivity consumes the recorded intent, so the login screen is read only
        // once.
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void termsOpenTheirDocumentOrShowWhyNot() {
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        AppRunner.waitUntil(() -> AppRunner.describe(activity).contains("500 movis"));
        activity.findViewById(R.id.tv_terms).performClick();
        // The document opens after an asynchronous request, so the test waits for the started
        // activity before reading it.
        AppRunner.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The expected URL is built from server.url(), so it follows whatever address the backend
        // got.
        assertEquals(server.url() + "/files/document.pdf", shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        server.stop();
        activity.findViewById(R.id.tv_terms).performClick();
        AppRunner.waitUntil(() -> AppRunner.describe(activity).contains("127.0.0.1"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
