package com.ixvonix.lib;

/**
 * A value callback that a Lottie animation's caller sets: given a keyframe's start and end values it
 * answers the value to show, or null to let the animation interpolate.
 */
public interface ValueCallbackEvaluator {
    Object evaluate(Object startValue, Object endValue);
}
