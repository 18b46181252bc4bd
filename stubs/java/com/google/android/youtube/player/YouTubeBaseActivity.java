// Stand-in for the YouTube player library (not served here): the base activity of player screens.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
