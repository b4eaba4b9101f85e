package com.ixvonix.lib;

import com.norsalix.art.R;

/**
 * Animation resources read by name.
 */
public final class AnimIds {
    public static final int hint_animation_scale = R.anim.hint_animation_scale;

    private AnimIds() {
    }
}
