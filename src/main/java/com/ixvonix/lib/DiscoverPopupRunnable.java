/*
 * Posted to run later: checks the activity through ScreenHelper.canLoadImage, then places the
 * popup shifted and transparent and animates it back to its resting spot at full opacity.
 */
package com.ixvonix.lib;

import android.view.View;

import com.facebook.appevents.ScreenHelper;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

/**
 * Slides the discover popup in from offset, fading in, unless the screen is already closing.
 */
public final class DiscoverPopupRunnable implements Runnable {
    public final float offset;
    public final View popupView;
    public final TaskFinishedWithRecommendListActivity activity;

    public DiscoverPopupRunnable(float offset, View popupView, TaskFinishedWithRecommendListActivity activity) {
        this.offset = offset;
        this.popupView = popupView;
        this.activity = activity;
    }

    @Override
    public void run() {
        // When the check fails, the popup is left untouched.
        if (!ScreenHelper.canLoadImage(this.activity)) {
            return;
        }
        // Offset and alpha are set before it is shown, so its first visible frame is already
        // shifted and invisible.
        this.popupView.setTranslationX(this.offset);
        this.popupView.setAlpha(0f);
        this.popupView.setVisibility(View.VISIBLE);
        this.popupView.animate().translationX(0f).alpha(1f);
    }
}
