/*
 * Holds the promotion store activity and, when the animation it is set on ends, sets that
 * activity's hintAnimationLayout to GONE; start and repeat do nothing, and the stored kind plays
 * no part here.
 */
package com.ixvonix.lib;

import android.view.View;
import android.view.animation.Animation;

import com.norsalix.art.activity.HalloweenPromotionStoreActivity;

/**
 * Hides the hint-reward animation once it has played.
 */
public final class HintAnimationListener implements Animation.AnimationListener {
    public final HalloweenPromotionStoreActivity activity;
    public final int kind;

    public HintAnimationListener(HalloweenPromotionStoreActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The activity's hintAnimationLayout must already be set when the animation ends.
        this.activity.hintAnimationLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
