package com.ixvonix.lib;

import com.norsalix.art.R;

/**
 * View id resources read by name.
 */
public final class IdRes {
    public static final int v_splash_layout = R.id.v_splash_layout;
    public static final int iv_loading = R.id.iv_loading;
    public static final int vv_splash = R.id.vv_splash;
    public static final int iv_reward = R.id.iv_reward;
    public static final int tv_reward_count = R.id.tv_reward_count;
    public static final int tv_tips = R.id.tv_tips;
    public static final int view_root = R.id.view_root;

    private IdRes() {
    }
}
