/*
 * Runs SplashActivity start-up flows under Robolectric against a backend whose JSON db each test
 * edits through bootstrap() before it builds the activity. Helpers build the splash with a given
 * intent, wait for and consume the next started intent, wait for a new MaterialDialog, and reduce
 * a started intent to its simple class name. The tests cover certificate updates kept under
 * SHARED_CRT and SHARED_CRT_VER, the maintenance and bad-client dialogs, forced and soft update
 * offers that lead to the store URI, and routing by the stored session and terms flag. They also
 * check how deep-link queries and push extras become the BUNDLE_PUSH_INFO bundle handed to
 * HomeActivity.
 */
package com.callarix.presentation.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.callarix.R;
import com.callarix.backend.AppRunner;
import com.callarix.backend.AppTestRunner;
import com.callarix.backend.BackendServer;
import com.callarix.common.GeneralUtils;
import com.callarix.presentation.model.RewardViewModel;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedLooper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import mx.torravio.core.spextensions.SharedPreferencesExtensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start-up through SplashActivity against the backend replacement. */
@RunWith(AppTestRunner.class)
public class SplashActivityTest {

    /**
     * This is the store URI that both the forced and the soft update dialogs are expected to open.
     */
    private static final String STORE = "market://details?id=com.callarix";
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JsonObject bootstrap() {
        // Returns the live object from the server db, so an edit made before an activity is built
        // changes what that start-up fetch receives.
        return server.db.getAsJsonObject("bootstrap");
    }

    private static Activity splash(Intent intent) {
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    private static Intent next(Activity activity) {
        // Blocks until the activity starts another one, then consumes that intent, so a second
        // call waits for a new start.
        AppRunner.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Waits for a dialog other than the one given. */
    private static MaterialDialog dialog(Object shown) {
        // Comparing with shown lets the test wait for a second dialog while the earlier one is
        // still the latest; passing null accepts any MaterialDialog.
        AppRunner.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog() != shown);
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    private static String screen(Intent intent) {
        // Drops everything up to the last dot, so ".presentation.ui.activities.HomeActivity"
        // becomes "HomeActivity".
        return intent.getComponent().getShortClassName().replaceFirst(".*\\.", "");
    }

    private static Intent link(String query) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("club://open?" + query));
    }

    @Test
    public void deepLinkWithNewCertificateOpensRewardDetail() {
        // Version 2 makes the backend offer a newer certificate than the stored default of 1 that
        // the assertions fall back to.
        bootstrap().getAsJsonObject("client").addProperty("version", 2);
        AppRunner.login("5512345678", "device-a");

        Intent home = next(splash(link("itemID=r3&sectionID=beneficios&tabID=cupones")));

        assertEquals("HomeActivity", screen(home));
        // Version 2 and a PEM header in SHARED_CRT show that the download finished and was stored
        // before the splash routed home.
        assertEquals(2, (int) SharedPreferencesExtensions.get("SHARED_CRT_VER", Integer.class, 1));
        assertTrue(SharedPreferencesExtensions.get("SHARED_CRT", String.class).startsWith("-----BEGIN CERTIFICATE"));
        // HomeActivity is built from the splash's intent, so the deep-link data it carries must
        // open the detail for reward r3.
        Intent detail = next(Robolectric.buildActivity(HomeActivity.class, home).setup().get());
        assertEquals("BenefitDetailActivity", screen(detail));
        assertEquals("r3", ((RewardViewModel) detail.getSerializableExtra("BUNDLE_REWARD_BENEFIT")).getId());
    }

    @Test
    public void leavingDuringTheCertificateDownloadKeepsTheOldOne() throws Exception {
        bootstrap().getAsJsonObject("client").addProperty("version", 2);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, new Intent()).setup();
        SplashActivity splash = controller.get();
        // One main-thread task at a time, so the screen is left right after the task that starts
        // the download and before its callback can run.
        ShadowPausedLooper looper = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        // animationEnds and bootstrapEnds are fields of the splash, and the loop stops right after
        // the task that makes both true. When no task is scheduled, poll waits up to 50 ms for
        // background work to post one.
        while (!(splash.animationEnds && splash.bootstrapEnds)) {
            if (looper.getNextScheduledTaskTime().isZero()) looper.poll(50); else looper.runOneTask();
        }
        // The splash is torn down while the certificate download is still running.
        controller.pause().stop().destroy();

        File download = new File(splash.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "tmp.io");
        // The download is complete once the temp file reaches the size of the stub certificate.
        long size = Files.size(Paths.get("stubs/backend/client.crt"));
        int[] polls = {0};
        // ++polls[0] runs only once the size matches, so the wait goes on for at least four
        // matching checks. This gives a late callback time to run before the test asserts that the
        // stored version stayed 1.
        AppRunner.waitUntil(() -> download.length() == size && ++polls[0] > 3);
        assertEquals(1, (int) SharedPreferencesExtensions.get("SHARED_CRT_VER", Integer.class, 1));
    }

    @Test
    public void unavailableOrBadClientShowsMessageAndAcceptCloses() {
        // With isAvailable false the splash shows the maintenance text, and accepting it finishes
        // the activity.
        bootstrap().addProperty("isAvailable", false);
        Activity closed = splash(new Intent());
        MaterialDialog dialog = dialog(null);
        assertEquals("Estamos en mantenimiento.", dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(closed.isFinishing());

        bootstrap().addProperty("isAvailable", true);
        // A client with the value "bad" and a newer version must lead to a dialog whose accept
        // closes the splash, without starting any screen or changing the stored certificate
        // version.
        bootstrap().add("client", JsonParser.parseString("{\"value\": \"bad\", \"version\": 2}"));
        Activity badClient = splash(new Intent());
        // dialog(dialog) skips the maintenance dialog, which is still recorded as the latest one.
        dialog(dialog).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(badClient.isFinishing());
        assertNull(shadowOf(badClient).getNextStartedActivity());
        assertEquals(1, (int) SharedPreferencesExtensions.get("SHARED_CRT_VER", Integer.class, 1));
    }

    @Test
    public void forcedUpdateOpensStore() {
        // Per the assertions below, a minVersion of 71 makes the splash demand an update before
        // anything else.
        bootstrap().getAsJsonObject("platform").getAsJsonObject("and").addProperty("minVersion", 71);
        Activity splash = splash(new Intent());

        MaterialDialog dialog = dialog(null);
        assertEquals("Actualizá la app para seguir.", dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        Intent store = next(splash);
        // Action and data are joined into one string, so a mismatch shows both.
        assertEquals(Intent.ACTION_VIEW + " " + STORE, store.getAction() + " " + store.getData());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void softUpdateOpensStoreOrGoesOn() {
        // In the soft update offer the NEGATIVE button is "Actualizar" and leads to the store,
        // while POSITIVE goes on with start-up.
        bootstrap().add("softUpdate", JsonParser.parseString("{\"android\": {\"newVersion\": 71, \"message\": \"Hay una versión nueva.\"}}"));
        Activity updated = splash(new Intent());
        MaterialDialog offer = dialog(null);
        assertEquals("Actualizar", offer.getActionButton(DialogAction.NEGATIVE).getText().toString());
        offer.getActionButton(DialogAction.NEGATIVE).performClick();
        assertEquals(STORE, next(updated).getDataString());

        // A second splash on the same data with no stored session, where going on ends at
        // LoginActivity.
        Activity later = splash(new Intent());
        dialog(offer).getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("LoginActivity", screen(next(later)));
    }

    @Test
    public void routesByStoredSessionAlsoWhenFetchFails() {
        // The user is logged in but terms are not accepted, so the splash must route to
        // TermsActivity.
        AppRunner.login("5512345678", "device-a");
        GeneralUtils.saveAceptTerms(false);
        assertEquals("TermsActivity", screen(next(splash(new Intent()))));

        // With the backend down, routing still follows the stored flags: accepted terms give
        // HomeActivity, and once SHARED_ISLOGGED is removed the result is LoginActivity.
        server.stop();
        GeneralUtils.saveAceptTerms(true);
        assertEquals("HomeActivity", screen(next(splash(new Intent()))));
        SharedPreferencesExtensions.delete("SHARED_ISLOGGED");
        assertEquals("LoginActivity", screen(next(splash(new Intent()))));
    }

    /** section/type/detail/filter of the BUNDLE_PUSH_INFO the splash hands to HomeActivity. */
    private static String pushInfo(Intent start) {
        // Yields null when no BUNDLE_PUSH_INFO is attached. Otherwise it joins the four fields
        // with "/", and an absent field shows as "null".
        Bundle push = next(splash(start)).getBundleExtra("BUNDLE_PUSH_INFO");
        return push == null ? null : push.getString("section") + "/" + push.getString("type") + "/"
                + push.getString("detail") + "/" + push.getString("filter");
    }

    @Test
    public void deepLinksAndPushExtrasBecomePushInfo() {
        AppRunner.login("5512345678", "device-a");
        // Worked cases: beneficios with paquetes gives 0/0 and keeps the filter, and canjes with
        // perfil gives 2/3. A lone tabID of otro gives 1/2. The appSection beneficios/cupones/r3
        // gives 0/1 with r3 as detail, but only when isDeepLink is "true".
        assertEquals("0/0/null/sub-min", pushInfo(link("filterID=sub-min&sectionID=beneficios&tabID=paquetes")));
        assertEquals("2/3/null/null", pushInfo(link("tabID=perfil&sectionID=canjes")));
        assertEquals("1/2/null/null", pushInfo(link("tabID=otro")));
        assertEquals("0/1/r3/null", pushInfo(new Intent().putExtra("isDeepLink", "true").putExtra("appSection", "beneficios/cupones/r3")));
        assertNull(pushInfo(new Intent().putExtra("appSection", "beneficios/cupones/r3")));
    }

    @Test
    public void pushFilterOpensFilteredTab() {
        AppRunner.login("5512345678", "device-a");
        // The four-segment appSection puts sub-min in the filter slot.
        Intent home = next(splash(new Intent().putExtra("isDeepLink", "true").putExtra("appSection", "beneficios/paquetes/filter/sub-min")));

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        Fragment benefits = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The first child fragment of the benefits screen is the tab the filter is checked on.
        Fragment packages = benefits.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = packages.getView().findViewById(R.id.rv_benefits);
        // Waits until the filtered list holds a single item, then checks that the filter label
        // reads "Minutos".
        AppRunner.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Minutos", ((TextView) packages.getView().findViewById(R.id.tv_filter)).getText().toString());
    }
}
