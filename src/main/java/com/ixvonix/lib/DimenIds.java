/*
 * Re-exports two dimension resource ids as constants, so callers read them here rather than from
 * R.
 */
package com.ixvonix.lib;

import com.norsalix.art.R;

/**
 * Dimension resources read by name.
 */
public final class DimenIds {
    public static final int task_brief_item_horizontal_half_margin = R.dimen.task_brief_item_horizontal_half_margin;

    public static final int banner_height = R.dimen.banner_height;

    private DimenIds() {
    }
}
