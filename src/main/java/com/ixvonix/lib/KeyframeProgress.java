package com.ixvonix.lib;

import android.graphics.PointF;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

// Holds a single value together with the last progress it was queried at.
public final class KeyframeProgress implements KeyframesWrapper {
    public final Object keyframe;
    public float progress;

    public KeyframeProgress(KeyframeValue keyframe, float progress) {
        this.keyframe = keyframe;
        this.progress = progress;
    }

    public KeyframeProgress(float progress, PointF keyframe) {
        this.progress = progress;
        this.keyframe = keyframe;
    }

    /**
     * Only the first keyframe is kept and an empty list throws. Progress starts at -1, so the
     * first isCachedValueEnabled call never matches and returns false.
     */
    public KeyframeProgress(List keyframes) {
        this.progress = -1.0f;
        this.keyframe = (Keyframe) keyframes.get(0);
    }

    @Override
    public final Keyframe getCurrentKeyframe() {
        return (Keyframe) keyframe;
    }

    @Override
    public final float getStartDelayProgress() {
        return ((Keyframe) keyframe).getStartProgress();
    }

    @Override
    public final float getEndProgress() {
        return ((Keyframe) keyframe).getEndProgress();
    }

    /**
     * A ProgressFreeInterpolation passes through unchanged; any other one is wrapped with the progress
     * held at call time.
     */
    public final KeyframeInterpolation wrapInterpolation(KeyframeInterpolation interpolation) {
        if (interpolation instanceof ProgressFreeInterpolation) {
            return interpolation;
        }
        return new HeldProgressInterpolation(this.progress, interpolation);
    }

    /**
     * True means the same progress was asked again. A new value is stored and reported as false.
     * Floats are compared exactly.
     */
    @Override
    public final boolean isCachedValueEnabled(float f) {
        if (this.progress == f) {
            return true;
        }
        this.progress = f;
        return false;
    }

    @Override
    public final boolean isValueChanged(float f) {
        // The argument is ignored; the answer depends only on the keyframe.
        return !((Keyframe) this.keyframe).isStatic();
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }
}
