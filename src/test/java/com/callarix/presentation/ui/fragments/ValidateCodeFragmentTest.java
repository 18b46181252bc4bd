/*
 * Drives the PIN step of login end to end. Each test starts a fresh BackendServer, and pinScreen
 * sets the device id, enters a phone on the login screen and waits for ValidateCodeFragment; the
 * tests then fill and click that fragment's binding. Results are checked both in the app's
 * SharedPreferences and in the server's in-memory customer record. The last two tests feed SMS
 * intents built by sms() and notifications posted through notify() to SmsBroadcastReceiver and
 * NotificationListener. They then check either the PIN field or, through codes(), the code
 * broadcasts those classes send.
 */
package com.callarix.presentation.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.provider.Telephony;
import android.service.notification.StatusBarNotification;

import com.android.internal.telephony.GsmAlphabet;
import com.callarix.R;
import com.callarix.backend.AppRunner;
import com.callarix.backend.AppTestRunner;
import com.callarix.backend.BackendServer;
import com.callarix.data.MovistarResApi;
import com.callarix.databinding.FragmentValidateCodeBinding;
import com.callarix.domain.model.Token;
import com.callarix.presentation.RootApp;
import com.callarix.presentation.ui.activities.LoginActivity;
import com.callarix.presentation.ui.activities.TermsActivity;
import com.callarix.presentation.ui.views.service.NotificationListener;
import com.callarix.presentation.ui.views.service.SmsBroadcastReceiver;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.stream.Collectors;

import mx.torravio.core.spextensions.SharedPreferencesExtensions;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The PIN screen against the backend replacement, and the PIN read from an SMS or a notification. */
@RunWith(AppTestRunner.class)
public class ValidateCodeFragmentTest {

    /** The keyword the SMS receiver and the notification listener look for. */
    private static final String KEYWORD = "Club " + MovistarResApi.class.getSimpleName().replace("ResApi", "");

    private BackendServer server;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        // startBackend binds a free port and points the app's URL system properties at it, and
        // initClient is only called after that. Each test gets a server freshly loaded from the
        // seed file, so state changed by one test does not carry over to the next.
        server = AppRunner.startBackend();
        RootApp.getInstance().initClient();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Reaches the PIN screen of the seed customer with a pending PIN through "I have a code". */
    private FragmentValidateCodeBinding pinScreen() {
        // The ANDROID_ID is set before the activity starts; rightPinSavesTheSessionAndOpensTerms
        // expects the server to record exactly this value as the customer's device.
        Settings.Secure.putString(RootApp.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID, "device-b");
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginFragment login = (LoginFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        login.getBinder().editPhone.setText("5587654321");
        login.getBinder().buttonCode.performClick();
        // waitUntil idles the main looper in 100 ms steps for up to 20 seconds, so both the
        // network reply and the fragment transaction land before the binding is read.
        AppRunner.waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof ValidateCodeFragment);
        return ((ValidateCodeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame)).getBinder();
    }

    @Test
    public void rightPinSavesTheSessionAndOpensTerms() {
        FragmentValidateCodeBinding binder = pinScreen();
        binder.etCode.setText("482913");
        binder.btValidate.performClick();
        // peekNextStartedActivity leaves the intent in place, so the assertion below can still
        // take it with getNextStartedActivity.
        AppRunner.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(TermsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // SHARED_ISLOGGED defaults to false when absent, so true means the app wrote it. The
        // stored token's access token must equal the separately stored SHARED_ACCESS_TOKEN, and
        // terms stay unaccepted while TermsActivity is still to be shown.
        assertTrue(SharedPreferencesExtensions.get("SHARED_ISLOGGED", Boolean.class, false));
        Token token = SharedPreferencesExtensions.get("SHARED_USER_INFO", Token.class);
        assertEquals(token.getAccessToken(), SharedPreferencesExtensions.get("SHARED_ACCESS_TOKEN", String.class));
        // server.customer returns the live record; BackendServer.validate writes deviceId only
        // after a matching PIN, and removes that device's pending PIN at the same time.
        assertEquals("device-b", server.customer("5587654321").get("deviceId").getAsString());
        assertFalse(SharedPreferencesExtensions.get("SHARED_IS_TERMS_ACEPTED", Boolean.class, false));
    }

    @Test
    public void wrongPinShowsTheBackendMessage() {
        FragmentValidateCodeBinding binder = pinScreen();
        binder.etCode.setText("000000");
        binder.btValidate.performClick();
        // A wrong PIN makes BackendServer.validate answer 400 with this message.
        // AppRunner.describe gathers the visible TextViews' text (or their hint when empty), so
        // the wait ends once the message is on screen.
        AppRunner.waitUntil(() -> AppRunner.describe(activity).contains("El código ingresado es incorrecto"));

        // No activity started and no logged flag: a failed validation must leave the session
        // untouched.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(SharedPreferencesExtensions.get("SHARED_ISLOGGED", Boolean.class, false));
    }

    @Test
    public void pinFromAnSmsOrANotificationFillsTheField() throws Exception {
        FragmentValidateCodeBinding binder = pinScreen();
        // The broadcast goes out through the activity's context; the field is expected to end up
        // with only the digits after the colon and space, without the keyword.
        activity.sendBroadcast(sms(KEYWORD + ": 482913"));
        AppRunner.waitUntil(() -> binder.etCode.getText().toString().equals("482913"));

        // A later code from a notification must replace the one from the SMS, so 123456 overwrites
        // 482913.
        notify("com.sms.app", KEYWORD + ": 123456");
        AppRunner.waitUntil(() -> binder.etCode.getText().toString().equals("123456"));
    }

    @Test
    public void onlyTextsWithTheKeywordAndACodeAfterTheColonGiveAPin() throws Exception {
        // The receiver is called directly rather than registered, so only its parsing and the
        // broadcast it sends are exercised here.
        SmsBroadcastReceiver receiver = new SmsBroadcastReceiver();
        // The first two texts give no code: one lacks the keyword, the other lacks the colon. The
        // third gives 111111 even though more text follows a second colon.
        for (String text : new String[]{"Tu saldo: 100", KEYWORD + " 482913", KEYWORD + ": 111111: x"}) {
            receiver.onReceive(RootApp.getInstance(), sms(text));
        }
        // Two PDUs form one message: the keyword in the first part and ": 222222" in the second
        // still yield 222222, so the parts must be joined before matching.
        receiver.onReceive(RootApp.getInstance(), sms("Otro texto de " + KEYWORD, ": 222222"));
        // Here the keyword is only in the second part and a trailing space follows the digits;
        // 333333 is still expected.
        receiver.onReceive(RootApp.getInstance(), sms("Otro texto", KEYWORD + ": 333333 "));
        // An SMS_RECEIVED intent with no "pdus" extra must give no code and must not throw.
        receiver.onReceive(RootApp.getInstance(), new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION));

        // Notifications follow other rules than SMS. "444444: x" gives nothing although the SMS
        // "111111: x" gave a code, and the app's own package is ignored. No space is needed after
        // the colon, so only 666666 comes through.
        notify("com.sms.app", "Tu saldo: 100");
        notify("com.sms.app", KEYWORD + ": 444444: x");
        notify(RootApp.getInstance().getPackageName(), KEYWORD + ": 555555");
        notify("com.sms.app", KEYWORD + ":666666");

        // The list is in arrival order, SMS codes first, so the assertion also proves that no
        // extra code was broadcast in between.
        assertEquals(List.of("111111", "222222", "333333", "666666"), codes());
    }

    private List<String> codes() {
        // Idling the main looper first delivers any posted work, so broadcasts sent from the
        // callbacks are recorded before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Only ACTION_CODE_SMS intents count, each must be limited to the app's own package, and
        // the code is taken from EXTRA_CODE_SMS.
        return shadowOf(RootApp.getInstance()).getBroadcastIntents().stream()
                .filter(i -> SmsBroadcastReceiver.ACTION_CODE_SMS.equals(i.getAction()))
                .peek(i -> assertEquals(RootApp.getInstance().getPackageName(), i.getPackage()))
                .map(i -> i.getStringExtra(SmsBroadcastReceiver.EXTRA_CODE_SMS)).collect(Collectors.toList());
    }

    private static void notify(String pkg, String text) {
        // A new listener per call, built through Robolectric so it has a context;
        // onNotificationPosted is then called directly instead of by the system.
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        Notification notification = new Notification();
        // "android.text" is the key behind Notification.EXTRA_TEXT, where the listener is expected
        // to find the message body.
        notification.extras.putString("android.text", text);
        // pkg fills both package arguments, which is what lets the call with the app's own package
        // name be told apart from "com.sms.app"; the other arguments are fixed.
        listener.onNotificationPosted(new StatusBarNotification(pkg, pkg, 1, null, 0, 0, notification,
                Process.myUserHandle(), null, 0));
    }

    /** An SMS_RECEIVED intent with one GSM deliver PDU per message part. */
    private static Intent sms(String... parts) throws Exception {
        // One PDU per argument; several arguments make one multi-part message in a single intent.
        Object[] pdus = new Object[parts.length];
        for (int i = 0; i < parts.length; i++) {
            ByteArrayOutputStream pdu = new ByteArrayOutputStream();
            // no SMSC, SMS-DELIVER, sender "5555", protocol 0, 7-bit text, time stamp
            pdu.write(new byte[]{0, 4, 4, (byte) 0x81, 0x55, 0x55, 0, 0, 0x42, 0x10, 0x10, 0x21, 0x43, 0x65, 0});
            // The 7-bit packed text follows the fixed header, completing one SMS-DELIVER PDU for
            // this part.
            pdu.write(GsmAlphabet.stringToGsm7BitPacked(parts[i]));
            pdus[i] = pdu.toByteArray();
        }
        Intent intent = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        // "pdus" and "format" are the extras from which the platform's
        // Telephony.Sms.Intents.getMessagesFromIntent builds SmsMessage objects, and "3gpp"
        // selects GSM parsing.
        intent.putExtra("pdus", pdus);
        intent.putExtra("format", "3gpp");
        return intent;
    }
}
