/*
 * Runs HomeActivity against a local backend with a logged-in user and checks what the home screen
 * shows and stores. Tests edit the backend's JSON data before or between starts, then start the
 * activity and wait for the notice pager, the topic queue, the balance and badge, or the rating
 * dialog. The rating tests depend on SHARED_RATE_INFO, which keeps its counts across starts within
 * one test, so the dialog appears only on a particular start.
 */
package com.callarix.presentation.ui.activities;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.callarix.R;
import com.callarix.backend.AppRunner;
import com.callarix.backend.AppTestRunner;
import com.callarix.backend.BackendServer;
import com.callarix.presentation.model.NoticeViewModel;
import com.callarix.presentation.model.RateInfoVM;
import com.callarix.presentation.ui.fragments.HomeFragment;
import com.callarix.presentation.ui.views.DialogLoader;
import com.callarix.presentation.ui.views.DialogRating;
import com.callarix.presentation.ui.views.DialogReadyRating;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mx.torravio.core.spextensions.SharedPreferencesExtensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home: notices, topics, balance, badge and the rating dialog, against the backend replacement. */
@RunWith(AppTestRunner.class)
public class HomeActivityTest {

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

    /** Starts the home screen and waits for the notices. */
    private static HomeActivity home() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The pager adapter has items only after the notices request answered, so this wait marks
        // the screen as loaded.
        AppRunner.waitUntil(() -> pager(activity).getAdapter().getCount() > 0);
        return activity;
    }

    private static ViewPager pager(HomeActivity activity) {
        return activity.findViewById(R.id.viewpager_home);
    }

    private static List<String> noticeIds(HomeActivity activity) {
        List<String> ids = new ArrayList<>();
        // Reads each page's notice from the "BUNDLE_NOTICE" argument that the adapter gives its
        // fragment, in pager order.
        for (int i = 0; i < pager(activity).getAdapter().getCount(); i++) {
            ids.add(((NoticeViewModel) ((FragmentStatePagerAdapter) pager(activity).getAdapter())
                    .getItem(i).getArguments().getSerializable("BUNDLE_NOTICE")).getId());
        }
        return ids;
    }

    private JsonArray notices() {
        return server.db.getAsJsonArray("notices");
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        // Idles the main looper, so work posted by the click runs before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeShowsAccountNoticesWithIndicatorRefreshesAndShowsEmpty() {
        // n9 targets POSPAGO accounts and is left out of the expected list, so notices are
        // filtered by account type.
        notices().add(JsonParser.parseString("{\"id\":\"n9\",\"name\":\"Solo pospago\",\"type\":\"text\","
                + "\"accountType\":\"POSPAGO\",\"enabled\":true}"));
        HomeActivity activity = home();

        assertEquals(Arrays.asList("n1", "n2", "n3", "n4", "n5", "n6", "n7"), noticeIds(activity));
        // One indicator dot per notice page.
        assertEquals(7, ((ViewGroup) activity.findViewById(R.id.page_indicator_view)).getChildCount());

        HomeFragment fragment = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // After the first notice is removed and the screen refreshes, there are six pages and six
        // dots, so the indicator is rebuilt on each load.
        notices().remove(0);
        fragment.onRefresh();
        AppRunner.waitUntil(() -> pager(activity).getAdapter().getCount() == 6);
        assertEquals(6, ((ViewGroup) activity.findViewById(R.id.page_indicator_view)).getChildCount());

        // Replacing the array with an empty one makes the screen hide the pager and show the
        // empty-content view with its text.
        server.db.add("notices", new JsonArray());
        fragment.onRefresh();
        AppRunner.waitUntil(() -> activity.findViewById(R.id.emty_content).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, pager(activity).getVisibility());
        assertTrue(AppRunner.describe(activity).contains("No hay avisos por ahora."));
    }

    @Test
    public void customerTagsQueueTopicOperations() {
        JsonObject coupon = JsonParser.parseString("{\"code\":\"CPN-NEW\",\"customerId\":\"c1\",\"rewardId\":\"r1\","
                + "\"expirationDate\":\"2099-01-01T00:00:00Z\",\"redeemed\":false}").getAsJsonObject();
        server.db.getAsJsonArray("coupons").add(coupon);
        HomeActivity activity = home();

        // Waits for with_coupons to appear, then checks the whole queue in order: the prepaid tag
        // with S!, the postpaid tag with U!, and with_coupons with S!.
        AppRunner.waitUntil(() -> queue(activity).contains("with_coupons"));
        assertEquals(",S!type_prepago,U!type_pospago,S!with_coupons", queue(activity));
    }

    /** Topic operations FirebaseMessaging keeps until its service confirms them. */
    private static String queue(HomeActivity activity) {
        // The queue is read from the preferences file that FirebaseMessaging uses, under the key
        // it writes.
        return activity.getSharedPreferences("com.google.android.gms.appid", 0).getString("topic_operation_queue", "");
    }

    @Test
    public void balanceIsShownAndStoredAndBadgeCountsUnredeemedCoupons() {
        // The backend balance of 432 must appear as "432 movis" and be stored as the string "432".
        server.customer("5512345678").addProperty("movis", 432);
        server.db.getAsJsonArray("coupons").add(JsonParser.parseString("{\"code\":\"CPN-NEW\",\"customerId\":\"c1\","
                + "\"rewardId\":\"r1\",\"expirationDate\":\"2099-01-01T00:00:00Z\",\"redeemed\":false}"));
        HomeActivity activity = home();
        TextView badge = activity.findViewById(R.id.tv_badge);
        AppRunner.waitUntil(() -> badge.getVisibility() == View.VISIBLE);

        // One unredeemed coupon gives a badge of "1".
        assertEquals("1", badge.getText().toString());
        assertEquals("432 movis", ((TextView) activity.findViewById(R.id.tv_movis)).getText().toString());
        assertEquals("432", SharedPreferencesExtensions.get("SHARED_MOVIS", String.class));

        // After the backend balance changes, updateMovis fetches it again, and the new value
        // replaces both the label and the stored string.
        server.customer("5512345678").addProperty("movis", 300);
        activity.updateMovis();
        AppRunner.waitUntil(() -> "300".equals(SharedPreferencesExtensions.get("SHARED_MOVIS", String.class)));
        assertEquals("300 movis", ((TextView) activity.findViewById(R.id.tv_movis)).getText().toString());

        server.stop();
        activity.updateMovis();
        AppRunner.waitUntil(() -> AppRunner.describe(activity).contains("127.0.0.1"));
        assertNull(shown(DialogLoader.class));
    }

    private static void rate(DialogRating dialog, float stars) {
        RatingBar bar = dialog.findViewById(R.id.rating_bar);
        // Sets the bar's value, then calls its listener directly with fromUser true, as a touch
        // would report it.
        bar.setRating(stars);
        bar.getOnRatingBarChangeListener().onRatingChanged(bar, stars, true);
    }

    /** The showing dialog of that class, or null. */
    private static <T extends Dialog> T shown(Class<T> type) {
        // ShadowDialog keeps every dialog that was shown, so isShowing narrows the search to one
        // still open.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) return type.cast(d);
        }
        return null;
    }

    private static View ready() {
        AppRunner.waitUntil(() -> shown(DialogReadyRating.class) != null);
        // Returns the follow-up dialog's bt_send, which opens the store page when it is visible.
        return shown(DialogReadyRating.class).findViewById(R.id.bt_send);
    }

    @Test
    public void ratingOnThirdStartSendsStarsAndOffersStore() {
        // The first two starts show no rating dialog; the third start does.
        home();
        home();
        assertNull(shown(DialogRating.class));
        HomeActivity activity = home();
        DialogRating dialog = shown(DialogRating.class);

        rate(dialog, 5);
        click(dialog.getWindow().getDecorView(), R.id.bt_send);
        View store = ready();

        // The backend stored five stars with the phone and a null comment, and the local rate info
        // is marked as rated.
        JsonObject stored = server.db.getAsJsonArray("appRatings").get(0).getAsJsonObject();
        assertEquals(5, stored.get("rating").getAsInt());
        assertEquals("5512345678", stored.get("phoneNumber").getAsString());
        assertTrue(stored.get("comments").isJsonNull());
        assertTrue(SharedPreferencesExtensions.get("SHARED_RATE_INFO", RateInfoVM.class).isRated());
        assertEquals(View.VISIBLE, store.getVisibility());
        store.performClick();
        // The store button opens the store page for the app's package id.
        assertEquals("market://details?id=com.callarix", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void lowRatingSendsCommentAndClosingCountsAsNotRated() {
        // Preloaded so that the next start shows the dialog; closing it leaves a not-rated count
        // of 1, an access count of 0 and rated false.
        SharedPreferencesExtensions.put("SHARED_RATE_INFO", RateInfoVM.class, new RateInfoVM("0", 2, 0));
        home();
        click(shown(DialogRating.class).getWindow().getDecorView(), R.id.ib_close);
        RateInfoVM info = SharedPreferencesExtensions.get("SHARED_RATE_INFO", RateInfoVM.class);
        assertEquals(1, info.getNumberNotRate());
        assertEquals(0, info.getNumberAccess());
        assertFalse(info.isRated());

        SharedPreferencesExtensions.put("SHARED_RATE_INFO", RateInfoVM.class, new RateInfoVM("0", 2, 1));
        home();
        DialogRating dialog = shown(DialogRating.class);
        View window = dialog.getWindow().getDecorView();
        rate(dialog, 3);
        // With three stars, the second send with an empty comment shows the label_message_comment
        // toast instead of sending.
        click(window, R.id.bt_send);
        click(window, R.id.bt_send);
        assertEquals(dialog.getContext().getString(R.string.label_message_comment), ShadowToast.getTextOfLatestToast());
        ((EditText) window.findViewById(R.id.et_comments)).setText("Se cierra sola");
        ((EditText) window.findViewById(R.id.et_email)).setText("ana@example");
        // The incomplete email address is refused with error_wrong_email before anything is sent.
        click(window, R.id.bt_send);
        assertEquals(dialog.getContext().getString(R.string.error_wrong_email), ShadowToast.getTextOfLatestToast());
        ((EditText) window.findViewById(R.id.et_email)).setText("ana@example.com");
        click(window, R.id.bt_send);
        View store = ready();

        JsonObject stored = server.db.getAsJsonArray("appRatings").get(0).getAsJsonObject();
        assertEquals(3, stored.get("rating").getAsInt());
        assertEquals("Se cierra sola", stored.get("comments").getAsString());
        assertEquals("ana@example.com", stored.get("email").getAsString());
        // Only one rating was stored, so the refused sends never reached the backend.
        assertEquals(1, server.db.getAsJsonArray("appRatings").size());
        // For the three-star rating the store button stays hidden.
        assertEquals(View.GONE, store.getVisibility());
    }
}
