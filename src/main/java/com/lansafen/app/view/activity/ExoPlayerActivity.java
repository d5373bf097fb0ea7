/*
 * Keeps one ExoPlayer per started period and carries the playback position through the
 * playbackPosition field and the saved-state bundle.
 */
package com.lansafen.app.view.activity;

import android.os.Bundle;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lansafen.app.R;

/**
 * Plays the video at the "video_url" extra full screen. The player lives from onStart to onStop and
 * resumes at the position it stopped at.
 */
public class ExoPlayerActivity extends RAAppCompatActivity {

    private PlayerView playerView;
    private SimpleExoPlayer player;
    private String videoUrl;
    private long playbackPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exo_player);
        playerView = findViewById(R.id.video_view);
        videoUrl = getIntent().getStringExtra("video_url");
        if (savedInstanceState != null) {
            // Restores the position that onSaveInstanceState stored before the activity was
            // recreated.
            playbackPosition = savedInstanceState.getLong("playbackPosition");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        player = new SimpleExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
        // A missing or empty URL leaves the player attached but without media.
        if (videoUrl != null && videoUrl.length() > 0) {
            player.setMediaItem(MediaItem.fromUri(videoUrl));
            // Seeking before prepare starts playback at the stored position, which is 0 on a first
            // start.
            player.seekTo(playbackPosition);
            player.prepare();
            player.setPlayWhenReady(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The position is read before release, because the player is discarded afterwards.
        playbackPosition = player.getCurrentPosition();
        player.release();
        player = null;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Between onStop and the next onStart the player is null, so the value saved in onStop is
        // used.
        outState.putLong("playbackPosition", player != null ? player.getCurrentPosition() : playbackPosition);
    }
}
