// Part of the backend stand-in's tooling: runs the app in Robolectric against BackendServer.
package com.callarix.backend;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callarix.common.GeneralUtils;
import com.callarix.data.RestApi;
import com.callarix.data.entity.ClientAppEntity;
import com.callarix.data.entity.PhoneEntity;
import com.callarix.data.entity.SigninEntity;
import com.callarix.data.entity.transform.TokenEntityToTokenTransform;
import com.callarix.domain.model.Token;
import com.callarix.presentation.RootApp;

import org.robolectric.shadows.ShadowPausedLooper;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import mx.torravio.core.retrofitextensions.ServiceClient;
import mx.torravio.core.retrofitextensions.ServiceClientFactory;
import mx.torravio.core.spextensions.SharedPreferencesExtensions;

import static org.robolectric.Shadows.shadowOf;

/**
 * Points the app's three hosts at a BackendServer on this machine and drives the main looper
 * until the app's network replies and animations have arrived.
 */
public final class AppRunner {

    private AppRunner() {
    }

    /** Starts the backend replacement and points the app's endpoints (and bootstrap) at it. */
    public static BackendServer startBackend() throws IOException {
        BackendServer server = BackendServer.start(0);
        System.setProperty("callarix.api.url", server.url());
        System.setProperty("callarix.profile.url", server.url());
        System.setProperty("callarix.functions.url", server.url());
        return server;
    }

    /**
     * Runs the main looper, moving its clock on, until the condition holds; it waits for
     * messages that background threads post. Fails after 20 seconds.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not reached in 20 s");
            }
            ((ShadowPausedLooper) shadowOf(Looper.getMainLooper())).poll(50);
        }
    }

    /**
     * Logs a customer in through the app's own REST client, as LoginPresenter does for a known
     * device, and stores the session as the app does (terms accepted). The device id becomes the
     * platform's ANDROID_ID. Returns the stored token.
     */
    public static Token login(String phone, String deviceId) {
        Settings.Secure.putString(RootApp.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID, deviceId);
        RootApp.getInstance().initClient();
        RestApi api = ServiceClientFactory.createService(ServiceClient.getDefault(), RestApi.class);
        ClientAppEntity client = new ClientAppEntity();
        client.setClientId("CLIENT_ID_PLACEHOLDER");
        client.setClientSecret("CLIENT_SECRET_PLACEHOLDER");
        String appToken = api.getAppToken(client).blockingGet().getToken();
        PhoneEntity phoneEntity = new PhoneEntity();
        phoneEntity.setPhoneNumber(phone);
        SigninEntity signin = new SigninEntity();
        signin.setPhone(phone);
        signin.setDeviceId(deviceId);
        signin.setType(api.getProfileType(appToken, phoneEntity).blockingGet());
        Token token = new TokenEntityToTokenTransform().transform(api.loginShopkeeper(appToken, signin).blockingGet());
        SharedPreferencesExtensions.put("SHARED_APP_TOKEN", String.class, appToken);
        SharedPreferencesExtensions.put("SHARED_PHONE", String.class, phone);
        GeneralUtils.saveUserToken(token, true);
        GeneralUtils.saveAceptTerms(true);
        return token;
    }

    /** The texts an activity's window shows, one per line. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                out.append(shown).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
