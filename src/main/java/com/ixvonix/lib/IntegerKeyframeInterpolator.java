/*
 * Produces integer values between keyframes for an animation: getValue delegates to
 * interpolateInt, which first lets an attached value callback decide and otherwise interpolates
 * linearly.
 */
package com.ixvonix.lib;

import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public final class IntegerKeyframeInterpolator extends KeyframeAnimationBase {
    @Override
    public final Object getValue(Keyframe keyframe, float fraction) {
        return interpolateInt(keyframe, fraction);
    }

    public final int interpolateInt(Keyframe keyframe, float fraction) {
        Object startValue = keyframe.startValue;
        // Both ends must be present; a keyframe missing either throws before any callback runs.
        if (startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        int start = ((Integer) startValue).intValue();
        int end = ((Integer) keyframe.endValue).intValue();
        ValueCallbackEvaluator valueCallbackEvaluator = this.valueCallback;
        if (valueCallbackEvaluator != null) {
            keyframe.endFrame.floatValue();
            Integer valueOf = Integer.valueOf(start);
            Integer valueOf2 = Integer.valueOf(end);
            getLinearCurrentKeyframeProgress();
            Integer num = (Integer) valueCallbackEvaluator.evaluate(valueOf, valueOf2);
            // A null from the callback falls back to the default interpolation.
            if (num != null) {
                return num.intValue();
            }
        }
        // The fraction is clamped to 0..1 first, so start 10 and end 20 give 15 at 0.5 and 20 at
        // 1.5.
        return MiscUtils.lerp(start, end, MiscUtils.clamp(fraction, 0.0f, 1.0f));
    }

    public IntegerKeyframeInterpolator(List list) {
        super(list);
    }
}
