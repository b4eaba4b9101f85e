package com.ixvonix.lib;

import android.media.MediaPlayer;

import androidx.lifecycle.MutableLiveData;

/**
 * Follows a playing video's position (CheckInRewardInitializer kind 9): update posts it, when the probe is neither
 * paused nor released and over half a second has passed.
 */
public final class VideoPositionProbe {
    public final MediaPlayer controller;
    public final MutableLiveData<Integer> position = new MutableLiveData<>();
    public boolean isPaused;
    public boolean isReleased;
    public long elapsedMillis;

    public VideoPositionProbe(MediaPlayer controller) {
        this.controller = controller;
    }

    public void update() {
        this.position.postValue(this.controller.getCurrentPosition());
        this.elapsedMillis = 0L;
    }
}
