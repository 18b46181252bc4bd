/*
 * Plays a single video and closes when it ends. The video id comes from the intent, and the player
 * fragment is found or added under a fixed tag. Once the player is ready, it loads the video and
 * logs a play event for the stored user.
 */
package com.callarix.presentation.ui.activities;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;
import com.callarix.R;
import com.callarix.common.AnalyticsUtil;
import com.callarix.domain.model.Token;

import mx.torravio.core.spextensions.SharedPreferencesExtensions;

public class YoutubePlayerActivity extends YouTubeBaseActivity {
    public static final String API_KEY = "YOUR_YOUTUBE_API_KEY";
    /**
     * Read from BUNDLE_VIDEOID before the player is initialized. loadVideo uses it later, when the
     * initialization callback runs.
     */
    private String VIDEO_ID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);
        AnalyticsUtil.eventScreen(this,"comunication_detail_screen");
        AnalyticsUtil.eventDetailView("type","video");

        YouTubePlayerFragment playerFragment;
        FragmentManager fm = getFragmentManager();
        // After a recreation the fragment already exists under this tag, so it is reused instead
        // of a second player being added to content_frame.
        playerFragment = (YouTubePlayerFragment) fm.findFragmentByTag("YouTubePlayerFragment");
        if (playerFragment == null) {
            FragmentTransaction ft = fm.beginTransaction();
            playerFragment = YouTubePlayerFragment.newInstance();
            ft.add(R.id.content_frame, playerFragment, "YouTubePlayerFragment");
            ft.commit();
        }
        VIDEO_ID = getIntent().getStringExtra("BUNDLE_VIDEOID");
        playerFragment.initialize(API_KEY, new YouTubePlayer.OnInitializedListener() {

            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                                YouTubePlayer player, boolean wasRestored) {

                // Only onVideoEnded acts: reaching the end finishes the activity and returns to
                // the screen that launched it.
                player.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {
                    @Override
                    public void onLoading() {

                    }

                    @Override
                    public void onLoaded(String s) {

                    }

                    @Override
                    public void onAdStarted() {

                    }

                    @Override
                    public void onVideoStarted() {

                    }

                    @Override
                    public void onVideoEnded() {
                        finish();
                    }

                    @Override
                    public void onError(YouTubePlayer.ErrorReason errorReason) {

                    }
                });
                // A restored player goes on with its video, so it is neither loaded nor logged again.
                if (!wasRestored) {
                    player.loadVideo(VIDEO_ID);
                    tagVideoPlayed();
                }
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider,
                                                YouTubeInitializationResult result) {
                // On failure only a short message appears, and the activity stays open with no
                // player.
                Toast.makeText(YoutubePlayerActivity.this,
                        "Error while initializing YouTubePlayer.",
                        Toast.LENGTH_SHORT).show();

            }
        });
    }


    private void tagVideoPlayed() {
        // The play is logged with the stored phone number. It is skipped when no token or no phone
        // is stored.
        Token token = SharedPreferencesExtensions.get("SHARED_USER_INFO", Token.class);
        if (token != null && token.getPhone()!=null) {
            AnalyticsUtil.eventDetailPlayed("comunication_video_played", token.getPhone());
        }
    }

}
