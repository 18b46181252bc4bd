// Start command of the app here (see README): the backend stand-in on 127.0.0.1 and the
// launcher activity in Robolectric, pointed at it.
package com.callarix.backend;

import android.app.Activity;
import android.content.Intent;

import com.callarix.presentation.ui.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend replacement, launches SplashActivity, waits for the screen it routes to,
 * starts that screen and prints its name and what it shows.
 */
@RunWith(AppTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer server = AppRunner.startBackend();
        System.out.println("Backend stand-in at " + server.url());
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppRunner.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity opened = Robolectric.buildActivity(screen, next).setup().get();
        AppRunner.waitUntil(() -> true);
        System.out.println("Screen after the splash: " + screen.getSimpleName());
        System.out.println("It shows:\n" + AppRunner.describe(opened));
        server.stop();
    }
}
