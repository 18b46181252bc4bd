/*
 * Drives the benefits screens of HomeActivity against a BackendServer that setUp starts and logs a
 * customer into before each test, and that tearDown stops. Tests read the UI through the helpers
 * at the bottom. page resolves a tab's BenefitsPagerFragment through the ViewPagerAdapter. list
 * and movis read that tab's RecyclerView rows as movis price strings. openReward taps a row and
 * builds the BenefitDetailActivity it starts. redeem confirms a redemption and reports the dialog
 * it ends in. Server state is changed by editing server.db or server.customer directly, and list
 * loading is asynchronous, so each list check is preceded by AppRunner.waitUntil.
 */
package com.callarix.presentation.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.callarix.R;
import com.callarix.backend.AppRunner;
import com.callarix.backend.AppTestRunner;
import com.callarix.backend.BackendServer;
import com.callarix.presentation.ui.activities.BenefitDetailActivity;
import com.callarix.presentation.ui.activities.BenefitObtainActivity;
import com.callarix.presentation.model.RewardViewModel;
import com.callarix.presentation.model.SubcategoryViewModel;
import com.callarix.presentation.model.transform.SubcategoryToSubcategoryViewModelTransform;
import com.callarix.presentation.ui.activities.HomeActivity;
import com.callarix.presentation.ui.adapters.ViewPagerAdapter;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mx.torravio.core.spextensions.SharedPreferencesExtensions;

/** Benefits tabs in HomeActivity, reward detail and redemption against the backend stand-in. */
@RunWith(AppTestRunner.class)
public class BenefitsTest {
    /**
     * The login phone, also used as the key into server.customer so balance checks read the
     * logged-in customer's record.
     */
    private static final String PHONE = "5512345678";
    private BackendServer server;
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        // A fresh server per test, because tests edit rewards, coupons and the customer record and
        // would otherwise leak that state into each other.
        server = AppRunner.startBackend();
        // Login runs before the activity is built so HomeActivity starts with a stored session.
        AppRunner.login(PHONE, "device-a");
        // The controller is kept so a test can pause and resume the activity later, as the push
        // test does.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tabsListTheCustomersRewardsFilterAndRefresh() {
        // Only tab 0 is selected, but the wait below requires rows in all three tabs before any of
        // them is compared.
        home.goToBenefitsView(0);
        AppRunner.waitUntil(() -> movis(2).size() > 0 && movis(1).size() > 0 && movis(0).size() > 0);
        // PREPAGO sees ALL and PREPAGO rewards, enabled and in date, of each tab's category.
        assertEquals(Arrays.asList("100", "80"), movis(0));
        assertEquals(Arrays.asList("150"), movis(1));
        assertEquals(Arrays.asList("400"), movis(2));

        // Clicking the filter area opens a popup menu; its item at index 2 is passed straight to
        // onMenuItemClick, which narrows tab 0 from two rows to the single "80" row labelled
        // "Minutos".
        page(0).getView().findViewById(R.id.ly_filter).performClick();
        page(0).onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().getMenu().getItem(2));
        AppRunner.waitUntil(() -> movis(0).size() == 1);
        assertEquals(Arrays.asList("80"), movis(0));
        assertEquals("Minutos", text(page(0).getView(), R.id.tv_filter));
        home.loadBenefitDataFragment("sub-datos", "Package");
        AppRunner.waitUntil(() -> movis(0).size() > 0 && !text(page(0).getView(), R.id.tv_filter).equals("Todos"));
        assertEquals(Arrays.asList("100"), movis(0));
        assertEquals("Datos", text(page(0).getView(), R.id.tv_filter));

        // Removing the reward at index 4 leaves tab 2 with nothing, so a refresh must show the
        // empty view and hide the list.
        server.db.getAsJsonArray("rewards").remove(4);
        page(2).onRefresh();
        AppRunner.waitUntil(() -> page(2).getView().findViewById(R.id.emty_content).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list(2).getVisibility());
    }

    @Test
    public void redeemingGeneratesTheCouponLowersTheBalanceAndShowsItsCode() {
        // Tab 2 row 0 costs 400 movis; the customer ends at 100, so the balance was 500 (the
        // redirect test asserts the same untouched 500).
        Activity detail = openReward(2, 0);
        // The wait holds until the image loader has set its drawable, so the detail has finished
        // loading before its texts are checked.
        AppRunner.waitUntil(() -> ((ImageView) detail.findViewById(R.id.iv_detail_image)).getDrawable()
                .getClass().getSimpleName().equals("PicassoDrawable"));
        assertEquals("Funda para teléfono", text(detail, R.id.tv_benefit_title));
        assertEquals("Funda de silicona", text(detail, R.id.tv_benefit_subtitle));
        assertEquals("CANJEAR POR 400 MOVIS", text(detail, R.id.tv_change_movis));

        // A null from redeem means the confirmation led to a started activity rather than an error
        // dialog.
        assertEquals(null, redeem(detail));
        assertEquals(100, server.customer(PHONE).get("movis").getAsInt());
        JsonArray coupons = server.db.getAsJsonArray("coupons");
        // The last coupon in the database is the one just generated; its code must reappear on the
        // coupon screen and on the clipboard.
        String code = coupons.get(coupons.size() - 1).getAsJsonObject().get("code").getAsString();
        assertTrue(detail.isFinishing());
        // The detail's result is handed to home by hand so that home reacts as it would on return:
        // it shows the new 100 balance and a badge counting one coupon.
        shadowOf(home).receiveResult(detail.getIntent(), Activity.RESULT_CANCELED, null);
        AppRunner.waitUntil(() -> AppRunner.describe(home).contains("100 movis"));
        TextView badge = home.findViewById(R.id.tv_badge);
        AppRunner.waitUntil(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("1", badge.getText().toString());

        // After redeeming, the detail started BenefitObtainActivity; building it from that intent
        // continues the flow.
        Activity obtain = Robolectric.buildActivity(BenefitObtainActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals(home.getString(R.string.benefit_obtain_cupon_congratulation), text(obtain, R.id.tv_title_congratulations));
        obtain.findViewById(R.id.tv_cupon).performClick();
        // Tapping the coupon link reopens BenefitDetailActivity in coupon mode, which shows the
        // code and a QR image and hides the redeem button.
        Activity coupon = Robolectric.buildActivity(BenefitDetailActivity.class, shadowOf(obtain).getNextStartedActivity()).setup().get();
        assertEquals(code, text(coupon, R.id.tv_code_qr));
        assertTrue(((ImageView) coupon.findViewById(R.id.iv_code_qr)).getDrawable() != null);
        assertEquals(View.GONE, coupon.findViewById(R.id.tv_change_movis).getVisibility());
        // Copying puts the code on the system clipboard and confirms with a toast.
        coupon.findViewById(R.id.iv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) coupon.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copiado al portapapeles", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rewardWithRedirectOpensItsUrlAndPartnerApp() {
        // Tab 1 row 0 is a redirect reward, so its button shows the "go to reward" text
        // upper-cased instead of a movis price.
        Activity detail = openReward(1, 0);
        assertEquals(home.getString(R.string.text_go_reward_upper).toUpperCase(), text(detail, R.id.tv_change_movis));
        // The button opens the reward's own link and the partner-app button opens a store view by
        // package; the balance stays 500 because nothing is redeemed.
        detail.findViewById(R.id.tv_change_movis).performClick();
        assertEquals("https://cine.example/promo", shadowOf(detail).getNextStartedActivity().getDataString());
        detail.findViewById(R.id.tv_send_app).performClick();
        Intent store = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.cine", store.getDataString());
        assertEquals(500, server.customer(PHONE).get("movis").getAsInt());

        // With checkActivities(true), starting an activity that nothing resolves fails, so the
        // second tap drives the path that shows the empty-response error.
        shadowOf(home.getApplication()).checkActivities(true);
        detail.findViewById(R.id.tv_change_movis).performClick();
        AppRunner.waitUntil(() -> AppRunner.describe(detail).contains(home.getString(R.string.response_error_empty)));
    }

    @Test
    public void pushSetOnALoadedTabOpensItsReward() {
        // Tab 2 is loaded first because this case covers push data arriving on a tab that already
        // has rows.
        home.goToBenefitsView(2);
        AppRunner.waitUntil(() -> movis(2).size() > 0);
        Bundle push = new Bundle();
        push.putString("type", "2");
        push.putString("detail", "r5");
        page(2).setPushInfo(push);
        // Pausing and resuming is what makes the fragment act on the push data; it then opens the
        // detail with reward r5 as BUNDLE_REWARD_BENEFIT.
        controller.pause().resume();

        AppRunner.waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals("r5", ((RewardViewModel) shadowOf(home).getNextStartedActivity().getSerializableExtra("BUNDLE_REWARD_BENEFIT")).getId());
    }

    @Test
    public void subcategoryWithoutOrderMapsBack() {
        SubcategoryViewModel subcategory = new SubcategoryViewModel();
        subcategory.setId("sub-min");
        // A subcategory with only an id maps back with a null order, so a missing order is kept as
        // null rather than given a default.
        assertEquals(null, new SubcategoryToSubcategoryViewModelTransform().reverseTransform(subcategory).getOrder());
    }

    @Test
    public void redeemFailuresShowTheirMessageAndChangeNothing() {
        // Pressing NEGATIVE on the confirmation cancels the redemption, so no activity may have
        // started afterwards.
        Activity declined = openReward(2, 0);
        declined.findViewById(R.id.tv_change_movis).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        AppRunner.waitUntil(() -> true);
        assertEquals(null, shadowOf(declined).peekNextStartedActivity());

        // Setting couponsPerUser to "1" on reward 0's first account type makes the server refuse
        // with its per-user limit message.
        server.db.getAsJsonArray("rewards").get(0).getAsJsonObject().getAsJsonArray("accountTypes")
                .get(0).getAsJsonObject().addProperty("couponsPerUser", "1");
        assertEquals("Ya descargaste todos los canjes de este beneficio", redeem(openReward(0, 0)));

        // The server balance drops to 50, and the wait on SHARED_MOVIS makes sure the app holds 50
        // before trying the 400 reward, so the refusal is the insufficient-movis message.
        server.customer(PHONE).addProperty("movis", 50);
        home.updateMovis();
        AppRunner.waitUntil(() -> "50".equals(SharedPreferencesExtensions.get("SHARED_MOVIS", String.class)));
        assertEquals(home.getString(R.string.error_insuficient_movis), redeem(openReward(2, 0)));

        // With the customer switched to POSPAGO, the tab 0 row 1 reward is refused as not
        // redeemable for this account.
        server.customer(PHONE).addProperty("type", "POSPAGO");
        assertEquals(home.getString(R.string.error_not_change_movis_enable), redeem(openReward(0, 1)));
        // None of the refused attempts changed the balance or added a coupon; the coupon count
        // stays at its starting 2.
        assertEquals(50, server.customer(PHONE).get("movis").getAsInt());
        assertEquals(2, server.db.getAsJsonArray("coupons").size());
    }

    /** Confirms the redemption; returns the message of the dialog it ends in, or null if it moved on. */
    private String redeem(Activity detail) {
        detail.findViewById(R.id.tv_change_movis).performClick();
        // The confirmation is kept so the wait can tell a newer dialog apart from it.
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((MaterialDialog) confirm).getActionButton(DialogAction.POSITIVE).performClick();
        // Stops on success, when the detail has started the next screen, or on failure, when a
        // different MaterialDialog has replaced the confirmation.
        AppRunner.waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null
                || ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        if (shadowOf(detail).peekNextStartedActivity() != null) {
            return null;
        }
        // On failure the detail must stay open for another attempt.
        assertFalse(detail.isFinishing());
        return ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString();
    }

    /**
     * Switches home to the tab, waits until it has more than row rows, taps that row's card and
     * builds the BenefitDetailActivity from the intent home started.
     */
    private Activity openReward(int tab, int row) {
        home.goToBenefitsView(tab);
        AppRunner.waitUntil(() -> movis(tab).size() > row);
        list(tab).getChildAt(row).findViewById(R.id.card_item).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(BenefitDetailActivity.class, intent).setup().get();
    }

    private BenefitsPagerFragment page(int i) {
        // The benefits container sits in content_frame; its ViewPagerAdapter gives the fragment
        // for each tab index.
        Fragment f = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        ViewPager pager = f.getView().findViewById(R.id.viewpager_benefits);
        return (BenefitsPagerFragment) ((ViewPagerAdapter) pager.getAdapter()).getItem(i);
    }

    private RecyclerView list(int tab) {
        return page(tab).getView().findViewById(R.id.rv_benefits);
    }

    /**
     * Returns the movis text of each laid-out row in order, or an empty list while the tab's
     * fragment has no view, so waits can poll before the tab exists.
     */
    private List<String> movis(int tab) {
        List<String> out = new ArrayList<>();
        if (page(tab).getView() == null) {
            return out;
        }
        for (int i = 0; i < list(tab).getChildCount(); i++) {
            out.add(text(list(tab).getChildAt(i), R.id.tv_movis));
        }
        return out;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Searches an activity through its decor view so both overloads share one lookup.
     */
    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }
}
