package com.ixvonix.lib;

import com.airbnb.lottie.value.Keyframe;

/**
 * Lottie's keyframes wrapper: the current keyframe (a), its start (b) and end (f) progress, whether
 * a progress was already cached (d) and whether the value changes at it (e).
 */
public interface bq {
    Keyframe a();

    float b();

    float f();

    boolean d(float progress);

    boolean e(float progress);

    boolean isEmpty();
}
