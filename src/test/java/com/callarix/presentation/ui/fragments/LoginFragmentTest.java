/*
 * Tests the phone login screen of LoginActivity against a BackendServer started before each test,
 * with RootApp's client reinitialised in setUp. open sets the device's ANDROID_ID, builds the
 * activity, takes the LoginFragment binding and types the phone, so each test chooses which device
 * the server sees. Outcomes are read from the next started activity, the fragment now in
 * content_frame, saved SharedPreferences keys and the server's stored pins. The last test checks
 * the form Validator on an inflated register layout without the server.
 */
package com.callarix.presentation.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import br.com.ilhasoft.support.validation.Validator;

import com.afollestad.materialdialogs.MaterialDialog;
import com.callarix.R;
import com.callarix.backend.AppRunner;
import com.callarix.backend.AppTestRunner;
import com.callarix.backend.BackendServer;
import com.callarix.databinding.FragmentLoginBinding;
import com.callarix.databinding.FragmentRegisterBinding;
import com.callarix.domain.model.Token;
import com.callarix.presentation.RootApp;
import com.callarix.presentation.ui.activities.HomeActivity;
import com.callarix.presentation.ui.activities.LoginActivity;
import com.callarix.presentation.ui.views.DialogNotificationAlert;

import mx.torravio.core.spextensions.SharedPreferencesExtensions;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Login by phone against the backend replacement: login, "I have a code", phone checks, listener prompt. */
@RunWith(AppTestRunner.class)
public class LoginFragmentTest {

    private BackendServer server;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startBackend();
        RootApp.getInstance().initClient();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the login screen on a device and types the phone. */
    private FragmentLoginBinding open(String device, String phone) {
        // The device id goes with the login; the tests treat device-a as known to the server and
        // other ids as new.
        Settings.Secure.putString(RootApp.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID, device);
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        FragmentLoginBinding binder = ((LoginFragment) shown()).getBinder();
        binder.editPhone.setText(phone);
        return binder;
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    @Test
    public void knownDeviceGoesHomeWithTheSessionSaved() {
        // On a known device, login starts HomeActivity, finishes the login screen and saves the
        // logged-in flag, the user token and the access token.
        open("device-a", "5512345678").buttonNext.performClick();
        AppRunner.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(SharedPreferencesExtensions.get("SHARED_ISLOGGED", Boolean.class, false));
        Token token = SharedPreferencesExtensions.get("SHARED_USER_INFO", Token.class);
        assertEquals("5512345678", token.getPhone());
        assertFalse(token.getAccessToken().isEmpty());
        assertEquals(token.getAccessToken(), SharedPreferencesExtensions.get("SHARED_ACCESS_TOKEN", String.class));
    }

    @Test
    public void newDeviceGoesToThePinScreenWithoutASession() {
        // On a new device, the server stores a pin and the app moves to ValidateCodeFragment
        // without marking the user logged in.
        open("device-n", "5512345678").buttonNext.performClick();
        AppRunner.waitUntil(() -> shown() instanceof ValidateCodeFragment);

        assertNotNull(server.pin("5512345678", "device-n"));
        assertFalse(SharedPreferencesExtensions.get("SHARED_ISLOGGED", Boolean.class, false));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void haveACodeGetsTheAppTokenOnlyAndOpensThePinScreen() {
        open("device-b", "5587654321").buttonCode.performClick();
        AppRunner.waitUntil(() -> shown() instanceof ValidateCodeFragment);

        assertNotNull(SharedPreferencesExtensions.get("SHARED_APP_TOKEN", String.class));
        assertEquals("5587654321", SharedPreferencesExtensions.get("SHARED_PHONE", String.class));
        // no login request: the pending PIN was not replaced
        assertEquals("482913", server.pin("5587654321", "device-b"));
    }

    @Test
    public void badPhoneIsRefusedBeforeAnyRequestAndAnUnknownLineShowsTheError() {
        // An empty, short or spaced number is refused by both buttons before any request: the
        // field gets an error and no SHARED_PHONE is saved.
        for (String phone : new String[]{"", "55123", "55 1234 56"}) {
            FragmentLoginBinding binder = open("device-a", phone);
            binder.buttonNext.performClick();
            binder.buttonCode.performClick();
            assertNotNull(binder.editPhone.getError());
            assertNull(SharedPreferencesExtensions.get("SHARED_PHONE", String.class));
        }

        // A well-formed but unknown number does reach the server, whose error text is shown in a
        // dialog and no screen starts.
        open("device-a", "5599999999").buttonNext.performClick();
        AppRunner.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        assertEquals("Línea no encontrada", ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void listenerPromptOpensTheSettingsUntilTheListenerIsOn() {
        // While this app's notification listener is not enabled, opening the screen shows the
        // prompt; its positive button opens the listener settings and dismisses it.
        open("device-a", "");
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof DialogNotificationAlert && prompt.isShowing());
        prompt.findViewById(R.id.tv_positive).performClick();

        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(prompt.isShowing());

        // The setting holds colon-separated listener components; once this package's listener is
        // listed, the next open shows no prompt, and ShadowDialog.reset makes a null latest dialog
        // prove it.
        Settings.Secure.putString(activity.getContentResolver(), "enabled_notification_listeners",
                "other.app/.Listener:" + activity.getPackageName() + "/.presentation.ui.views.service.NotificationListener");
        ShadowDialog.reset();
        open("device-a", "");
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void validatorChecksEachVisibleFieldByItsInputType() {
        FragmentRegisterBinding form = DataBindingUtil.inflate(
                LayoutInflater.from(RootApp.getInstance()), R.layout.fragment_register, null, false);
        // The Validator checks the fields of the binding it is given, each by its input type.
        Validator validator = new Validator(form);
        form.editName.setText("Ana");
        form.editEmail.setText("ana@example");
        form.editConfirmEmail.setText("ana@example.com");
        form.editTelephone.setText("5512345678");
        // The email lacking a dotted domain and the blank password fail; the differing
        // confirmations raise no error because each field is checked on its own.
        form.editPass.setText(" ");
        form.editConfirmPass.setText("x");
        assertFalse(validator.validate());
        assertNotNull(form.editEmail.getError());
        assertNotNull(form.editPass.getError());
        assertNull(form.editConfirmEmail.getError());
        assertNull(form.editTelephone.getError());

        form.editEmail.setText("ana@example.com");
        // A hidden field is left out, so fixing the email alone makes the form pass.
        form.editPass.setVisibility(View.GONE);
        assertTrue(validator.validate());
        assertNull(form.editEmail.getError());
    }
}
