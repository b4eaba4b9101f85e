package com.ixvonix.lib;

import android.animation.ValueAnimator;

/**
 * Follows an animation of its target; kind 8 is the update of a native ad's style (CheckInRewardInitializer kind 0),
 * which reads nothing of it.
 */
public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public AnimatorUpdateHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
    }
}
