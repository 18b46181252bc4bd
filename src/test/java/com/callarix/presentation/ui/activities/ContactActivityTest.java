/*
 * Exercises ContactActivity against a local backend with a logged-in user. The
 * "BUNDLE_CONTACT_SECTION" extra picks what opens: section 0 has a chat button that leads to the
 * FAQ list, the HomeActivity menu opens the social links, and section 2 loads the backend's
 * configured document in a WebView. FAQ tests change the backend's JSON data in place and then
 * trigger a refresh to see the new entries.
 */
package com.callarix.presentation.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callarix.R;
import com.callarix.backend.AppRunner;
import com.callarix.backend.AppTestRunner;
import com.callarix.backend.BackendServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Contact sections, FAQ list and chat document against the backend replacement. */
@RunWith(AppTestRunner.class)
public class ContactActivityTest {

    /**
     * Answer to the first FAQ; its presence in the screen text shows whether that item is
     * expanded.
     */
    private static final String ANSWER = "Son los puntos que sumás con tus recargas y consumos.";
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

    /**
     * Builds the activity with only the section extra set.
     */
    private static ContactActivity open(int section) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactActivity.class)
                .putExtra("BUNDLE_CONTACT_SECTION", section);
        return Robolectric.buildActivity(ContactActivity.class, intent).setup().get();
    }

    private static void tapQuestion(ContactActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rv_faq);
        // findViewHolderForAdapterPosition returns null for an item not yet laid out, so the
        // position must already be on screen.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cl_question).performClick();
        AppRunner.waitUntil(() -> true);
    }

    @Test
    public void confirmLeadsToFaqsThatExpandCollapseAndRefresh() {
        ContactActivity activity = open(0);
        activity.findViewById(R.id.tv_init_chat).performClick();
        AppRunner.waitUntil(() -> AppRunner.describe(activity).contains("¿Cómo canjeo un beneficio?"));
        // Questions are collapsed at first, so only their text is shown.
        assertFalse(AppRunner.describe(activity).contains(ANSWER));

        tapQuestion(activity, 0);
        assertTrue(AppRunner.describe(activity).contains(ANSWER));
        // A second tap on the same question collapses it again.
        tapQuestion(activity, 0);
        assertFalse(AppRunner.describe(activity).contains(ANSWER));

        JsonObject added = new JsonObject();
        added.addProperty("id", "f3");
        added.addProperty("question", "¿Dónde hay un centro de atención?");
        added.addProperty("response", "En el mapa de centros.");
        // Adds a third FAQ straight into the backend data, so the list shows it only after a new
        // request.
        server.db.getAsJsonArray("faqs").add(added);
        SwipeRefreshLayout refresh = activity.findViewById(R.id.srl_faq);
        ((SwipeRefreshLayout.OnRefreshListener) activity.getSupportFragmentManager()
                .findFragmentById(R.id.content_frame)).onRefresh();
        // onRefresh is called on the fragment in content_frame, as a swipe would call it, and the
        // spinner must be off once the new list arrives.
        AppRunner.waitUntil(() -> AppRunner.describe(activity).contains("¿Dónde hay un centro de atención?"));
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void sectionExtraOpensSocialLinksOrChatDocument() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.action_contact);
        Intent fromMenu = shadowOf(home).getNextStartedActivity();
        String links = AppRunner.describe(Robolectric.buildActivity(ContactActivity.class, fromMenu).setup().get());
        assertTrue(links, links.contains(RuntimeEnvironment.getApplication().getString(R.string.ui_social_facebook)));

        // The stored value starts with "{base}", and the assertion below expects the loaded URL to
        // contain the server's own URL in its place.
        server.db.getAsJsonArray("config").get(0).getAsJsonObject().addProperty("fullFile", "{base}/files/faqs.pdf");
        WebView web = open(2).findViewById(R.id.webview_chat);
        AppRunner.waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The WebView loads a URL that ends in url= followed by the encoded document address.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("url=" + Uri.encode(server.url() + "/files/faqs.pdf")));
    }
}
