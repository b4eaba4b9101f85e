package com.ixvonix.lib;

import com.airbnb.lottie.value.Keyframe;

/**
 * Lottie's keyframes wrapper: the current keyframe, its start and end progress, whether a progress
 * was already cached and whether the value changes at it.
 */
public interface KeyframesWrapper {
    Keyframe getCurrentKeyframe();

    float getStartDelayProgress();

    float getEndProgress();

    boolean isCachedValueEnabled(float progress);

    boolean isValueChanged(float progress);

    boolean isEmpty();
}
