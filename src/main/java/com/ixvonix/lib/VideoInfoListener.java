package com.ixvonix.lib;

import android.app.Activity;
import android.media.MediaPlayer;
import android.widget.VideoView;

/**
 * Removes the cover over a video (the splash's, a store's header) once its first frame is drawn.
 */
public final class VideoInfoListener implements MediaPlayer.OnInfoListener {
    public final VideoView videoView;
    public final int kind;

    public VideoInfoListener(VideoView videoView, int kind) {
        this.videoView = videoView;
        this.kind = kind;
    }

    /** The same job for a store's header video. */
    public VideoInfoListener(VideoView videoView, Activity activity) {
        this(videoView, 0);
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            this.videoView.setForeground(null);
            return true;
        }
        return false;
    }
}
