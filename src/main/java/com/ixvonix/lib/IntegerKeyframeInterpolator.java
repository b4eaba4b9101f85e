package com.ixvonix.lib;

import java.util.List;

public final class IntegerKeyframeInterpolator extends z72 {
    @Override
    public final Object g(y72 keyframe, float f) {
        return interpolateInt(keyframe, f);
    }

    public final int interpolateInt(y72 keyframe, float f) {
        Object obj2 = keyframe.b;
        // Both the start and end values are required; a keyframe missing either one throws instead
        // of interpolating.
        if (obj2 == null || keyframe.c == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        int intValue = ((Integer) obj2).intValue();
        int intValue2 = ((Integer) keyframe.c).intValue();
        ValueCallbackEvaluator valueCallbackEvaluator = this.e;
        // A non-null result from the value callback replaces the interpolated value; null falls
        // through to interpolation.
        if (valueCallbackEvaluator != null) {
            keyframe.f.floatValue();
            Integer valueOf = Integer.valueOf(intValue);
            Integer valueOf2 = Integer.valueOf(intValue2);
            e();
            Integer num = (Integer) valueCallbackEvaluator.evaluate(valueOf, valueOf2);
            if (num != null) {
                return num.intValue();
            }
        }
        // The fraction is clamped first, so 1.5 is treated as 1 and -0.2 as 0.
        return MathUtils.lerp(FloatUtils.clamp(f, 0.0f, 1.0f), intValue, intValue2);
    }

    public IntegerKeyframeInterpolator(List list) {
        super(list);
    }
}
