// Stand-in for the YouTube player library (not served here): the stand-in player never fails to
// initialize, so no result is ever produced.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
}
