/*
 * Checks the customer's obtained coupons in HomeActivity's obtained tab and in
 * BenefitObtainedActivity, using coupons appended to the backend db before each screen is built.
 * Helpers reach the ViewPager pages inside content_frame and read the attached rows of a page's
 * rv_benefits. They also cut each row's date text down to a four-digit year so that order can be
 * compared. The tests check listing, opening an active coupon, the dialogs for redeemed and
 * expired coupons, and the empty state that leads to the benefits tab. They also check sort order,
 * and that a recycled row is blanked when bound to a coupon without a reward.
 */
package com.callarix.presentation.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.callarix.R;
import com.callarix.backend.AppRunner;
import com.callarix.backend.AppTestRunner;
import com.callarix.backend.BackendServer;
import com.callarix.presentation.model.RewardObtainedViewModel;
import com.callarix.presentation.model.RewardViewModel;
import com.callarix.presentation.ui.activities.BenefitDetailActivity;
import com.callarix.presentation.ui.activities.BenefitObtainedActivity;
import com.callarix.presentation.ui.activities.HomeActivity;
import com.callarix.presentation.ui.adapters.BenefitsObtainedAdapter;
import com.callarix.presentation.ui.adapters.ViewPagerAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The customer's obtained coupons, in HomeActivity and BenefitObtainedActivity. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h2000dp")
public class BenefitsObtainedTest {
    private BackendServer server;
    /**
     * This is the live coupons array of the backend db, so coupon() must add entries before a
     * screen fetches them.
     */
    private JsonArray coupons;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startBackend();
        AppRunner.login("5512345678", "device-a");
        coupons = server.db.getAsJsonArray("coupons");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tabsListCouponsOpenTheActiveOneAndLeadToBenefitsWhenEmpty() {
        coupon("CPN-ACT1", "r3", "2099-06-15", null);
        coupon("CPN-RED1", "r3", "2099-06-15", "2024-05-01");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tv_tab_obtained).performClick();
        // The three tabs load on their own, so the wait covers all of them, and a visible empty
        // view on page 2 means that tab finished with no coupons.
        AppRunner.waitUntil(() -> dates(home, 1).size() == 3 && dates(home, 0).size() == 1
                && page(home, 2).getView().findViewById(R.id.emty_content).getVisibility() == View.VISIBLE);
        // The active coupon shows its 2099 expiry, and the redeemed one shows its 2024 redemption
        // year.
        assertEquals(Arrays.asList("2099", "2024", "2024"), years(home, 1));

        row(home, 1, 0).performClick();
        // The detail screen is built from the intent the row click started, and it must show the
        // code as text and as a QR image.
        Activity detail = Robolectric.buildActivity(BenefitDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("CPN-ACT1", ((TextView) detail.findViewById(R.id.tv_code_qr)).getText().toString());
        assertNotNull(((ImageView) detail.findViewById(R.id.iv_code_qr)).getDrawable());
        // Redeemed and expired rows open a dialog instead, told apart by its title string.
        row(home, 1, 1).performClick();
        assertEquals(home.getString(R.string.text_redemeed_cupon_title), dialogTitle());
        row(home, 1, 2).performClick();
        assertEquals(home.getString(R.string.text_expirated_cupon_title), dialogTitle());

        // The empty-state link on page 2 swaps in BenefitFragment with its pager on item 2.
        page(home, 2).getView().findViewById(R.id.tv_obtain_benefits).performClick();
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertEquals(BenefitFragment.class, shown.getClass());
        assertEquals(2, ((ViewPager) shown.getView().findViewById(R.id.viewpager_benefits)).getCurrentItem());
    }

    @Test
    public void couponsAreSortedByStateAndDate() {
        // By the counts waited on below, the r3 coupons land on tab 1 and the r1 coupons on tab 0.
        // Each tab also holds one more coupon from the existing backend data.
        coupon("A2", "r3", "2098-06-15", null);
        coupon("A1", "r3", "2097-06-15", null);
        coupon("R1", "r3", "2099-06-15", "2020-06-15");
        coupon("R2", "r3", "2099-06-15", "2021-06-15");
        coupon("E1", "r3", "2023-06-15", null);
        coupon("P1", "r1", "2096-06-15", null);
        coupon("P2", "r1", "2099-06-15", "2025-06-15");
        Activity obtained = Robolectric.buildActivity(BenefitObtainedActivity.class).setup().get();
        AppRunner.waitUntil(() -> dates(obtained, 1).size() == 6 && dates(obtained, 0).size() == 3);
        // Active by nearest expiry, then redeemed and expired, most recent first.
        assertEquals(Arrays.asList("2097", "2098", "2021", "2020", "2024", "2023"), years(obtained, 1));
        // Package: most recently redeemed first, never redeemed last.
        assertEquals(Arrays.asList("2025", "2024", "2096"), years(obtained, 0));
    }

    @Test
    public void sameListOrRecycledRowKeepsOnlyItsOwnCoupon() {
        RewardViewModel reward = new RewardViewModel();
        reward.setName("Funda para teléfono");
        reward.setDescription("Funda de silicona");
        // One coupon with a reward and one with none, so one holder can be bound to each in turn.
        List<RewardObtainedViewModel> list = new ArrayList<>(Arrays.asList(obtained(reward), obtained(null)));
        BenefitsObtainedAdapter adapter = new BenefitsObtainedAdapter(list, null, 1);
        // Reloading with the same list must still give two items, not a doubled list.
        adapter.reloadData(list);
        assertEquals(2, adapter.getItemCount());

        // A bare FrameLayout serves as parent, so the row can be created and bound with no
        // activity.
        BenefitsObtainedAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("Funda para teléfono", row.binding.tvTitle.getText().toString());
        // Rebinding the holder to the coupon with no reward must blank the title and description
        // rather than keep the previous text; joining both checks them in one assertion.
        adapter.onBindViewHolder(row, 1);
        assertEquals("", row.binding.tvTitle.getText().toString() + row.binding.tvDescription.getText());
    }

    private static RewardObtainedViewModel obtained(RewardViewModel reward) {
        RewardObtainedViewModel coupon = new RewardObtainedViewModel();
        coupon.setRewardViewModel(reward);
        coupon.setExpired(false);
        coupon.setRedeemed(false);
        coupon.setExpirationDate("2099-06-15T12:00:00Z");
        return coupon;
    }

    /**
     * Takes dates as yyyy-MM-dd and appends a fixed noon UTC time. redeemed is true exactly when
     * redeemedAt is given, and a null redeemedAt is stored as a JSON null.
     */
    private void coupon(String code, String reward, String expires, String redeemedAt) {
        JsonObject c = new JsonObject();
        c.addProperty("code", code);
        c.addProperty("customerId", "c1");
        c.addProperty("rewardId", reward);
        c.addProperty("expirationDate", expires + "T12:00:00Z");
        c.addProperty("redeemed", redeemedAt != null);
        c.addProperty("redeemedAt", redeemedAt == null ? null : redeemedAt + "T12:00:00Z");
        coupons.add(c);
    }

    private static String dialogTitle() {
        return ((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString();
    }

    private static Fragment page(Activity activity, int i) {
        // Returns page i of the pager in whatever fragment fills content_frame, asking the adapter
        // for that fragment.
        Fragment f = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content_frame);
        ViewPager pager = f.getView().findViewById(R.id.viewpager_benefits);
        return ((ViewPagerAdapter) pager.getAdapter()).getItem(i);
    }

    private static View row(Activity activity, int tab, int i) {
        // getChildAt counts only rows attached to the list, which is why the class asks for a tall
        // h2000dp screen.
        return ((RecyclerView) page(activity, tab).getView().findViewById(R.id.rv_benefits)).getChildAt(i).findViewById(R.id.card_item);
    }

    private static List<String> dates(Activity activity, int tab) {
        List<String> out = new ArrayList<>();
        View view = page(activity, tab).getView();
        // Returns an empty list while the page or its list does not exist yet, so it can be polled
        // from waitUntil.
        RecyclerView list = view == null ? null : view.findViewById(R.id.rv_benefits);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_date)).getText().toString());
        }
        return out;
    }

    private static List<String> years(Activity activity, int tab) {
        List<String> out = new ArrayList<>();
        for (String date : dates(activity, tab)) {
            // The greedy .* keeps the last four consecutive digits, for example "12345" gives
            // "2345", and text without four digits is returned unchanged.
            out.add(date.replaceAll(".*(\\d{4}).*", "$1"));
        }
        return out;
    }
}
