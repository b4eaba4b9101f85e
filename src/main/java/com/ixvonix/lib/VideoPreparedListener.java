/*
 * Prepared-callback that plays a store's header video muted and looping, starting at the position
 * the activity last saved.
 */
package com.ixvonix.lib;

import android.media.MediaPlayer;
import android.widget.VideoView;

import com.norsalix.art.activity.HalloweenPromotionStoreActivity;

/**
 * Plays a store's header video, silent and looping, from where it was paused.
 */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int kind;
    public final VideoView videoView;
    public final HalloweenPromotionStoreActivity activity;

    public VideoPreparedListener(int kind, VideoView videoView, HalloweenPromotionStoreActivity activity) {
        this.kind = kind;
        this.videoView = videoView;
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
        mediaPlayer.setVolume(0f, 0f);
        // The seek comes before start, so playback resumes at activity.videoPosition and not from
        // the beginning.
        this.videoView.seekTo(this.activity.videoPosition);
        this.videoView.start();
    }
}
