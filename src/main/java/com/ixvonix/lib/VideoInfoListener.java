package com.ixvonix.lib;

import android.media.MediaPlayer;
import android.widget.VideoView;

/**
 * Removes the cover over the splash video once its first frame is drawn.
 */
public final class VideoInfoListener implements MediaPlayer.OnInfoListener {
    public final VideoView videoView;
    public final int kind;

    public VideoInfoListener(VideoView videoView, int kind) {
        this.videoView = videoView;
        this.kind = kind;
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
