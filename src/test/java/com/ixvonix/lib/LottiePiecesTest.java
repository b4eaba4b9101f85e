/*
 * Tests two keyframe animation pieces under Robolectric: integer interpolation between a
 * keyframe's start and end values, and progress caching that tells whether a value can change.
 * Both mainly use one linear keyframe from 10 to 20 over frames 0 to 10.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.animation.LinearInterpolator;

import com.airbnb.lottie.value.Keyframe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class LottiePiecesTest {
    private final Keyframe<Integer> keyframe = new Keyframe<>(null, 10, 20, new LinearInterpolator(), 0f, 10f);

    @Test
    public void integerKeyframesInterpolateClampedUnlessTheCallbackAnswers() {
        IntegerKeyframeInterpolator animation = new IntegerKeyframeInterpolator(Collections.singletonList(keyframe));
        // Halfway between 10 and 20 gives 15. Progress 1.5 is clamped to the end value 20 rather
        // than carried on to 25.
        assertEquals(15, animation.getValue(keyframe, 0.5f));
        assertEquals(20, animation.getValue(keyframe, 1.5f));
        // A callback answer replaces the interpolated value: end 20 plus 1 gives 21. A null answer
        // falls back to 15.
        animation.valueCallback = (start, end) -> (Integer) end + 1;
        assertEquals(21, animation.getValue(keyframe, 0.5f));
        animation.valueCallback = (start, end) -> null;
        assertEquals(15, animation.getValue(keyframe, 0.5f));
        Keyframe<Integer> missing = new Keyframe<>(null, 10, null, null, 0f, 10f);
        // A keyframe with no end value throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> animation.getValue(missing, 0.5f));
    }

    @Test
    public void keyframeProgressCachesRepeatsAndTellsStaticKeyframes() {
        KeyframeProgress progress = new KeyframeProgress(Collections.singletonList(keyframe));
        // The first query at 0.3 is not cached, and a repeat at the same progress is.
        assertFalse(progress.isCachedValueEnabled(0.3f));
        assertTrue(progress.isCachedValueEnabled(0.3f));
        assertTrue(progress.isValueChanged(0f));
        // A keyframe built from one value never changes, while the 10 to 20 keyframe does.
        assertFalse(new KeyframeProgress(Collections.singletonList(new Keyframe<>(5))).isValueChanged(0f));
    }
}
