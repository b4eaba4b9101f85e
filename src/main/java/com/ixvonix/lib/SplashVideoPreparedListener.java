package com.ixvonix.lib;

import android.media.MediaPlayer;
import android.widget.VideoView;

/**
 * Starts the splash video once it is prepared, playing it in a loop, silent.
 */
public final class SplashVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoView videoView;
    public final int kind;

    public SplashVideoPreparedListener(VideoView videoView, int kind) {
        this.videoView = videoView;
        this.kind = kind;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
        mediaPlayer.setVolume(0f, 0f);
        this.videoView.start();
    }
}
