package com.ixvonix.lib;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Lottie's keyframe animation base, small: its keyframes, an optional value callback and the
 * progress within the current keyframe; getValue gives the value of a keyframe at a progress.
 */
public abstract class KeyframeAnimationBase {
    public final List keyframes;
    public ValueCallbackEvaluator valueCallback;
    public float progress;

    public KeyframeAnimationBase(List keyframes) {
        this.keyframes = keyframes;
    }

    /** The linear progress within the current keyframe. */
    public float getLinearCurrentKeyframeProgress() {
        return progress;
    }

    public abstract Object getValue(Keyframe keyframe, float f);
}
