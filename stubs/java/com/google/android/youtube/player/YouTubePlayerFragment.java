// Stand-in for the YouTube player library (not served here): a fragment without video whose player
// walks a loaded video through loading, loaded, started and ended on the main thread.
package com.google.android.youtube.player;

import android.app.Fragment;
import android.os.Handler;
import android.os.Looper;

public class YouTubePlayerFragment extends Fragment implements YouTubePlayer.Provider {
    private final Handler main = new Handler(Looper.getMainLooper());

    public static YouTubePlayerFragment newInstance() {
        return new YouTubePlayerFragment();
    }

    /** The key is not checked; success is posted to the main thread. */
    @Override
    public void initialize(String apiKey, YouTubePlayer.OnInitializedListener listener) {
        main.post(() -> listener.onInitializationSuccess(this, new Player(), false));
    }

    private class Player implements YouTubePlayer {
        private PlayerStateChangeListener listener;

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            this.listener = listener;
        }

        @Override
        public void loadVideo(String videoId) {
            PlayerStateChangeListener l = listener;
            if (l == null) {
                return;
            }
            main.post(l::onLoading);
            main.post(() -> l.onLoaded(videoId));
            main.post(l::onVideoStarted);
            main.post(l::onVideoEnded);
        }
    }
}
