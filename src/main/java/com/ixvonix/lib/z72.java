package com.ixvonix.lib;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Lottie's keyframe animation base, small: its keyframes, an optional value callback (e) and the
 * progress within the current keyframe; g gives the value of a keyframe at a progress.
 */
public abstract class z72 {
    public final List keyframes;
    public ValueCallbackEvaluator e;
    public float progress;

    public z72(List keyframes) {
        this.keyframes = keyframes;
    }

    /** The linear progress within the current keyframe. */
    public float e() {
        return progress;
    }

    public abstract Object g(Keyframe keyframe, float f);
}
