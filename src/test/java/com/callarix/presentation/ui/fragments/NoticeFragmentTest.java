/*
 * Checks where tapping a home notice card leads, and what NoticeDetailActivity and
 * YoutubePlayerActivity do with the intents they get, against a BackendServer started with a
 * logged-in customer before each test. startHome builds HomeActivity and waits until the carousel
 * ViewPager has pages. The three tap overloads narrow to one path. A carousel position selects
 * that page and takes its fragment; a NoticeViewModel is wrapped in a NoticeFragment shown in
 * home. Either way the card is clicked, the main looper idled, and the next started intent
 * returned, or null when the tap started nothing.
 */
package com.callarix.presentation.ui.fragments;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.callarix.R;
import com.callarix.backend.AppRunner;
import com.callarix.backend.AppTestRunner;
import com.callarix.backend.BackendServer;
import com.callarix.presentation.model.ActionsViewModel;
import com.callarix.presentation.model.NoticeViewModel;
import com.callarix.presentation.model.RewardViewModel;
import com.callarix.presentation.ui.activities.HomeActivity;
import com.callarix.presentation.ui.activities.NoticeDetailActivity;
import com.callarix.presentation.ui.activities.YoutubePlayerActivity;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tapping a notice on the home carousel, the notice detail screen and the video player. */
@RunWith(AppTestRunner.class)
public class NoticeFragmentTest {

    private BackendServer server;
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startBackend();
        AppRunner.login("5512345678", "device-a");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void startHome() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The carousel fills asynchronously, so the wait holds until the adapter reports at least
        // one page.
        AppRunner.waitUntil(() -> pager() != null && pager().getAdapter().getCount() > 0);
    }

    private ViewPager pager() {
        return home.findViewById(R.id.viewpager_home);
    }

    /** Taps the card of the notice at that carousel position; returns the screen it started. */
    private Intent tap(int position) {
        // Jumping without smooth scrolling and idling the looper gives the page fragment a view
        // before its card is clicked.
        pager().setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        return tap(((FragmentStatePagerAdapter) pager().getAdapter()).getItem(position));
    }

    private Intent tap(Fragment notice) {
        notice.getView().findViewById(R.id.card_notice).performClick();
        // Idling runs the click's posted work so any started activity is recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }

    /** Shows a single notice card in the home screen and taps it. */
    private Intent tap(NoticeViewModel notice) {
        NoticeFragment fragment = NoticeFragment.newInstance(notice);
        home.replaceFragment(fragment);
        shadowOf(Looper.getMainLooper()).idle();
        return tap(fragment);
    }

    private static NoticeViewModel notice(String type, String value) {
        NoticeViewModel notice = new NoticeViewModel();
        notice.setId("x");
        notice.setName("Aviso");
        notice.setType(type);
        notice.setValue(value);
        return notice;
    }

    private ViewPager benefitsPager() {
        // The benefits pager appears only after home switches tabs, so callers wait for it.
        AppRunner.waitUntil(() -> home.findViewById(R.id.viewpager_benefits) != null);
        return home.findViewById(R.id.viewpager_benefits);
    }

    @Test
    public void tapRoutesToPlayerStoreRewardDetailOrBenefits() {
        // Adds an image notice that carries a category and subcategory instead of a reward or
        // link.
        server.db.getAsJsonArray("notices").add(JsonParser.parseString("{\"id\":\"n9\",\"name\":\"Cine\",\"type\":\"image\","
                + "\"categoryId\":\"cat-ext\",\"subcategoryId\":\"sub-cine\",\"accountType\":\"ALL\",\"enabled\":true}"));
        startHome();

        // Position 0 is a video notice: the player gets the id "club2020" and finishes right after
        // setup.
        Intent video = tap(0);
        assertEquals(YoutubePlayerActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("club2020", video.getStringExtra("BUNDLE_VIDEOID"));
        YoutubePlayerActivity player = Robolectric.buildActivity(YoutubePlayerActivity.class, video).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isFinishing());

        // Position 6 leads to a store page.
        assertEquals("market://details?id=com.example.tienda", tap(6).getDataString());

        // Position 4 carries reward r1 and opens its detail with type 0 and BUNDLE_FROM_NOTICE
        // set; the class name is compared without its package.
        Intent reward = tap(4);
        assertEquals("BenefitDetailActivity", reward.getComponent().getShortClassName().replaceFirst(".*\\.", ""));
        assertEquals("r1", ((RewardViewModel) reward.getSerializableExtra("BUNDLE_REWARD_BENEFIT")).getId());
        assertEquals(0, reward.getIntExtra("BUNDLE_TYPE_BENEFIT", -1));
        assertTrue(reward.getBooleanExtra("BUNDLE_FROM_NOTICE", false));

        // Position 1 opens the notice detail for n2.
        Intent detail = tap(1);
        assertEquals(NoticeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("n2", ((NoticeViewModel) detail.getSerializableExtra("BUNDLE_NOTICE")).getId());

        // Position 7 starts nothing; home switches instead to benefits page 1 filtered to "Cine"
        // and selects the benefits tab.
        assertNull(tap(7));
        AppRunner.waitUntil(() -> benefitsPager().getCurrentItem() == 1 && "Cine".equals(((TextView) ((FragmentStatePagerAdapter)
                benefitsPager().getAdapter()).getItem(1).getView().findViewById(R.id.tv_filter)).getText().toString()));
        assertTrue(home.findViewById(R.id.tv_tab_benefits).isSelected());

        // After returning to the home tab and waiting for the carousel again, position 5 also
        // switches to benefits page 1.
        home.findViewById(R.id.tv_tab_home).performClick();
        AppRunner.waitUntil(() -> pager() != null && pager().getAdapter().getCount() > 0);
        assertNull(tap(5));
        AppRunner.waitUntil(() -> benefitsPager().getCurrentItem() == 1);
    }

    @Test
    public void detailShowsImageTextOrPdfByType() {
        startHome();
        // Positions 1, 2 and 3 are an image, a text and a pdf notice.
        Intent image = tap(1);
        Intent text = tap(2);
        Intent pdf = tap(3);

        NoticeDetailActivity imageDetail = Robolectric.buildActivity(NoticeDetailActivity.class, image).setup().get();
        ImageView picture = imageDetail.findViewById(R.id.imageview_tuto);
        AppRunner.waitUntil(() -> picture.getDrawable() != null);

        NoticeDetailActivity textDetail = Robolectric.buildActivity(NoticeDetailActivity.class, text).setup().get();
        assertEquals("Cada recarga te da Movis para canjear.",
                ((TextView) textDetail.findViewById(R.id.tv_description_notice)).getText().toString());

        NoticeDetailActivity pdfDetail = Robolectric.buildActivity(NoticeDetailActivity.class, pdf).setup().get();
        WebView web = pdfDetail.findViewById(R.id.webview_viewer);
        // The pdf is shown in a WebView through an embedded viewer address that carries the
        // server's file address, encoded.
        assertEquals("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(server.url() + "/files/document.pdf"),
                shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void videoIdIsCutFromLinkAndBadLinksOnlyShowMessage() {
        startHome();
        // The id is the value of the v query parameter up to the next "&", and the type matches
        // regardless of case.
        assertEquals("abc123", tap(notice("VIDEO", "https://v.example/watch?v=abc123&t=10")).getStringExtra("BUNDLE_VIDEOID"));

        // A link without a v parameter starts nothing and only shows the invalid-video message.
        assertNull(tap(notice("video", "https://v.example/abc123")));
        assertTrue(AppRunner.describe(home).contains("Url de video invalida: https://v.example/abc123"));

        // A pdf notice whose file is not a pdf starts nothing and shows the invalid-resource
        // message.
        NoticeViewModel pdf = notice("pdf", null);
        pdf.setFullFile("https://files.example/bases.doc");
        assertNull(tap(pdf));
        assertTrue(AppRunner.describe(home).contains("Recurso no valido: https://files.example/bases.doc"));
    }

    @Test
    public void storeLinkGoesFirstUnlessBlankAndOpensInstalledApp() {
        startHome();
        NoticeViewModel notice = notice("image", null);
        RewardViewModel reward = new RewardViewModel();
        reward.setId("r1");
        notice.setReward(reward);
        notice.setActions(new ActionsViewModel());
        // A store value of the text "null" counts as blank, so the reward detail opens instead.
        notice.getActions().setAndroidStore("null");
        assertEquals("BenefitDetailActivity", tap(notice).getComponent().getShortClassName().replaceFirst(".*\\.", ""));

        // With a launcher activity registered for the store package, the tap launches that app's
        // main activity instead of the reward.
        notice.getActions().setAndroidStore("com.example.cine");
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.example.cine";
        app.activityInfo.name = "com.example.cine.Main";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.cine"), app);
        Intent launch = tap(notice);
        assertEquals("com.example.cine.Main", launch.getComponent().getClassName());

        NoticeViewModel plain = notice("text", "Hola");
        // A text notice opens its detail whether its subcategory is empty or set.
        plain.setSubcategoryId("");
        assertEquals(NoticeDetailActivity.class.getName(), tap(plain).getComponent().getClassName());
        plain.setSubcategoryId("sub-cine");
        assertEquals(NoticeDetailActivity.class.getName(), tap(plain).getComponent().getClassName());
    }
}
