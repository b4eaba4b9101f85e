package com.ixvonix.lib;

import com.norsalix.art.R;

/** View ids of the player's settings rows. */
public final class ControlIdRes {
    public static final int exo_main_text = R.id.exo_main_text;
    public static final int exo_sub_text = R.id.exo_sub_text;
    public static final int exo_icon = R.id.exo_icon;

    private ControlIdRes() {
    }
}
