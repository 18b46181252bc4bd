/*
 * Covers TermsActivity, RegisterActivity and the session-expiry path under Robolectric, with a
 * local backend started and stopped around each test. The terms test points the terms document at
 * the backend and checks that the web view loads it. It then accepts and checks that HomeActivity
 * opens both at once and from a new SplashActivity. The register test types into the form binding
 * and checks that the values reach the form model and the screen closes. The 401 test stores an
 * access token the backend rejects, so the app must clear its session keys, show a toast and
 * restart at login in a cleared task.
 */
package com.callarix.presentation.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.callarix.R;
import com.callarix.backend.AppRunner;
import com.callarix.backend.AppTestRunner;
import com.callarix.backend.BackendServer;
import com.callarix.databinding.FragmentRegisterBinding;
import com.callarix.presentation.ui.fragments.RegisterFragment;
import com.callarix.presentation.ui.fragments.TermsFragment;

import mx.torravio.core.spextensions.SharedPreferencesExtensions;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Terms acceptance, the register form and the session end on HTTP 401, against the backend replacement. */
@RunWith(AppTestRunner.class)
public class TermsRegisterSessionTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Intent next(Activity activity) {
        // Waits until the activity starts another one, then consumes and returns that intent.
        AppRunner.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void termsShowTheDocumentAndAcceptingOpensHomeNowAndOnTheNextStart() {
        // The second config entry's fullFile uses a {base} placeholder, and the check below
        // expects it to be replaced by the server URL.
        server.db.getAsJsonArray("config").get(1).getAsJsonObject().addProperty("fullFile", "{base}/files/terms.pdf");
        AppRunner.login("5512345678", "device-a");
        // Removing the flag first means only the accept tap can set it.
        SharedPreferencesExtensions.delete("SHARED_IS_TERMS_ACEPTED");
        TermsActivity terms = Robolectric.buildActivity(TermsActivity.class).setup().get();
        TermsFragment fragment = (TermsFragment) terms.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        WebView web = fragment.getBinder().webviewTerms;
        AppRunner.waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The document URL is loaded encoded at the end of another URL, so only the encoded suffix
        // is compared.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith(Uri.encode(server.url() + "/files/terms.pdf")));

        fragment.getBinder().btAccept.performClick();
        assertEquals(HomeActivity.class.getName(), next(terms).getComponent().getClassName());
        assertTrue(terms.isFinishing());
        // The accepted flag must be stored, because the next start relies on it.
        assertTrue(SharedPreferencesExtensions.get("SHARED_IS_TERMS_ACEPTED", Boolean.class, false));

        // A fresh splash reads the stored flag and routes straight to HomeActivity.
        assertEquals(HomeActivity.class.getName(), next(Robolectric.buildActivity(SplashActivity.class).setup().get()).getComponent().getClassName());
    }

    @Test
    public void sendingTheRegisterFormReachesTheSuccessCallback() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        FragmentRegisterBinding form = ((RegisterFragment) register.getSupportFragmentManager()
                .findFragmentById(R.id.content_frame)).getBinder();
        form.editName.setText("Ana López");
        form.editEmail.setText("ana@example.com");
        form.editTelephone.setText("5512345678");
        form.editPass.setText("secreta");
        form.btRegister.performClick();

        // getRegisterInfo is read after the click and must hold the typed name and telephone.
        assertEquals("Ana López", form.getRegisterInfo().getName());
        assertEquals("5512345678", form.getRegisterInfo().getTelephone());
        assertTrue(register.isFinishing());
        // After the success callback the activity is finishing and the latest dialog must no
        // longer be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void a401EndsTheSessionAndOpensLogin() {
        AppRunner.login("5512345678", "device-a");
        // Overwrites the stored token with one the backend rejects, so the terms screen's first
        // request gets HTTP 401.
        SharedPreferencesExtensions.put("SHARED_ACCESS_TOKEN", String.class, "token-desconocido");
        TermsActivity terms = Robolectric.buildActivity(TermsActivity.class).setup().get();

        Intent login = next(terms);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Both flags together leave LoginActivity as the only screen in the task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertEquals("Sesión inválida", ShadowToast.getTextOfLatestToast());
        assertFalse(SharedPreferencesExtensions.get("SHARED_ISLOGGED", Boolean.class, false));
        assertFalse(SharedPreferencesExtensions.get("SHARED_IS_TERMS_ACEPTED", Boolean.class, false));
        assertNull(SharedPreferencesExtensions.get("SHARED_ACCESS_TOKEN", String.class));
        assertNull(SharedPreferencesExtensions.get("SHARED_USER_INFO", String.class));
        assertTrue(terms.isFinishing());
    }
}
