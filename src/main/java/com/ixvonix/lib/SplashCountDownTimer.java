package com.ixvonix.lib;

import android.os.CountDownTimer;

import com.norsalix.art.activity.SplashActivity;

/**
 * The splash countdown. Once the show time has passed, a ready ad is shown at once; when the
 * countdown ends the splash shows the ready ad or goes on to the task list.
 */
public final class SplashCountDownTimer extends CountDownTimer {
    public final long totalTime;
    public final SplashActivity activity;
    public final LongHolder showTime;

    public SplashCountDownTimer(long totalTime, SplashActivity activity, LongHolder showTime) {
        super(totalTime, 100L);
        this.totalTime = totalTime;
        this.activity = activity;
        this.showTime = showTime;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (this.activity.getAdsReady() && this.totalTime - millisUntilFinished >= this.showTime.value) {
            cancel();
            SplashActivity.openFullScreenAd(this.activity);
        }
    }

    @Override
    public void onFinish() {
        if (this.activity.getAdsReady()) {
            SplashActivity.openFullScreenAd(this.activity);
        } else {
            this.activity.navigateToTaskList();
        }
    }
}
