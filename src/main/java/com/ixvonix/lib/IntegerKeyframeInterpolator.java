package com.ixvonix.lib;

import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public final class IntegerKeyframeInterpolator extends KeyframeAnimationBase {
    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        return interpolateInt(keyframe, f);
    }

    public final int interpolateInt(Keyframe keyframe, float f) {
        Object obj2 = keyframe.startValue;
        // Both the start and end values are required; a keyframe missing either one throws instead
        // of interpolating.
        if (obj2 == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        int intValue = ((Integer) obj2).intValue();
        int intValue2 = ((Integer) keyframe.endValue).intValue();
        ValueCallbackEvaluator valueCallbackEvaluator = this.valueCallback;
        // A non-null result from the value callback replaces the interpolated value; null falls
        // through to interpolation.
        if (valueCallbackEvaluator != null) {
            keyframe.endFrame.floatValue();
            Integer valueOf = Integer.valueOf(intValue);
            Integer valueOf2 = Integer.valueOf(intValue2);
            getLinearCurrentKeyframeProgress();
            Integer num = (Integer) valueCallbackEvaluator.evaluate(valueOf, valueOf2);
            if (num != null) {
                return num.intValue();
            }
        }
        // The fraction is clamped first, so 1.5 is treated as 1 and -0.2 as 0.
        return MiscUtils.lerp(intValue, intValue2, MiscUtils.clamp(f, 0.0f, 1.0f));
    }

    public IntegerKeyframeInterpolator(List list) {
        super(list);
    }
}
