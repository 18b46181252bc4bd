/*
 * Runs the application class that the manifest declares, through AppTestRunner. One test logs in
 * against a local backend and then reads the phone back from the app's own preferences file, which
 * shows that the preferences store and REST client were configured at start. The other stores two
 * PEM certificates under SHARED_CRT. It checks that RootApp trusts both and that the client's
 * hostname verifier accepts the backend's certificate for its address but not for another host.
 */
package com.callarix.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.callarix.R;
import com.callarix.backend.AppRunner;
import com.callarix.backend.AppTestRunner;
import com.callarix.backend.BackendServer;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;
import javax.net.ssl.X509TrustManager;

import mx.torravio.core.spextensions.SharedPreferencesExtensions;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The application as the manifest declares it: preferences store and REST client. */
@RunWith(AppTestRunner.class)
public class RootAppTest {

    @Test
    public void startConfiguresPreferencesAndClientReachesBackend() throws Exception {
        // The server is stopped in finally even if login fails, so later tests can start their own
        // backend.
        BackendServer server = AppRunner.startBackend();
        try {
            // login calls initClient, then the backend through ServiceClient.getDefault(), and
            // stores the phone through SharedPreferencesExtensions.
            assertNotNull(AppRunner.login("5512345678", "device-a").getAccessToken());
        } finally {
            server.stop();
        }
        RootApp app = RootApp.getInstance();
        // Reads the raw SharedPreferences file named by share_preferences_name, which shows that
        // SharedPreferencesExtensions writes into that file.
        assertEquals("5512345678", app.getSharedPreferences(
                app.getString(R.string.share_preferences_name), Context.MODE_PRIVATE)
                .getString("SHARED_PHONE", null));
    }

    /** A second self-signed certificate, for otro.example. */
    private static final String OTHER_CRT = "-----BEGIN CERTIFICATE-----\n"
            + "MIIBhTCCASugAwIBAgIUMyp18czJJgCMxIzGbrMyhKluDD0wCgYIKoZIzj0EAwIw\n"
            + "FzEVMBMGA1UEAwwMb3Ryby5leGFtcGxlMCAXDTI2MTIxNzE0NDYyMVoYDzIxMjYx\n"
            + "MTIzMTQ0NjIxWjAXMRUwEwYDVQQDDAxvdHJvLmV4YW1wbGUwWTATBgcqhkjOPQIB\n"
            + "BggqhkjOPQMBBwNCAAQ7UdbPi44dSAusI/Up47e3YAyRano3LiQVV4TyRSzfmWjm\n"
            + "X/fXPdqP2mxnpKIGpxNNAAXgedck5E+/6Y1o30E6o1MwUTAdBgNVHQ4EFgQUtqFt\n"
            + "7kAOosKk2yeNleNXjiYruw8wHwYDVR0jBBgwFoAUtqFt7kAOosKk2yeNleNXjiYr\n"
            + "uw8wDwYDVR0TAQH/BAUwAwEB/zAKBggqhkjOPQQDAgNIADBFAiB7yHaWCm1hOLmY\n"
            + "ldiE1Ky/Zqp32g5E0bMIHC2O/xOoYwIhAJNqwmQ40hpXInIwhSIlUHzRNXEfzCPx\n"
            + "5EHzb0Yij/D/\n"
            + "-----END CERTIFICATE-----\n";

    @Test
    public void clientTrustsEveryStoredCertificateOnlyForItsOwnHost() throws Exception {
        // The backend's certificate, read from the working directory; the second certificate is
        // appended after it, so the stored value holds two PEM blocks.
        byte[] crt = Files.readAllBytes(Paths.get("stubs/backend/client.crt"));
        SharedPreferencesExtensions.put("SHARED_CRT", String.class, new String(crt, "UTF-8") + OTHER_CRT);
        RootApp app = RootApp.getInstance();
        // Two concatenated certificates give two accepted issuers, so each block in the stored
        // string is parsed.
        assertEquals(2, ((X509TrustManager) app.getTrustManagers()[0]).getAcceptedIssuers().length);

        Certificate local = CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(crt));
        // Proxy session that answers only getPeerCertificates, with the backend's certificate;
        // every other method returns null.
        SSLSession session = (SSLSession) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{SSLSession.class},
                (proxy, method, args) -> method.getName().equals("getPeerCertificates") ? new Certificate[]{local} : null);
        HostnameVerifier verifier = app.getServiceClient().hostnameVerifier();
        assertTrue(verifier.verify("127.0.0.1", session));
        assertFalse(verifier.verify("api.example", session));
    }
}
