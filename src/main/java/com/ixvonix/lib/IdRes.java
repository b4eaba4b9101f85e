/*
 * Copies view ids from the app's generated R.id into static constants of this package, one field
 * per id, each named exactly as its id. Code elsewhere reads them as IdRes fields, so an id
 * renamed or removed in the layouts must be changed here too or the build breaks.
 */
package com.ixvonix.lib;

import com.norsalix.art.R;

/**
 * View id resources read by name.
 */
public final class IdRes {
    /**
     * Each value is whatever R.id holds for the build, so it is only meaningful passed to
     * findViewById on this app's own layouts.
     */
    public static final int v_splash_layout = R.id.v_splash_layout;
    public static final int iv_loading = R.id.iv_loading;
    public static final int vv_splash = R.id.vv_splash;
    public static final int iv_reward = R.id.iv_reward;
    public static final int tv_reward_count = R.id.tv_reward_count;
    public static final int tv_tips = R.id.tv_tips;
    public static final int view_root = R.id.view_root;
    public static final int iv_bg = R.id.iv_bg;
    public static final int iv_icon = R.id.iv_icon;
    public static final int tv_hint_count = R.id.tv_hint_count;
    public static final int tv_ad_count = R.id.tv_ad_count;
    public static final int iv_hint_icon = R.id.iv_hint_icon;
    public static final int iv_ad_icon = R.id.iv_ad_icon;
    public static final int iv_completed = R.id.iv_completed;
    public static final int tv_status = R.id.tv_status;
    public static final int iv_sign_remind = R.id.iv_sign_remind;
    public static final int v_remind_border = R.id.v_remind_border;
    public static final int tv_task_title = R.id.tv_task_title;
    public static final int tv_task_progress = R.id.tv_task_progress;
    public static final int tv_operator = R.id.tv_operator;
    public static final int pb_task_progress = R.id.pb_task_progress;
    public static final int tv_month = R.id.tv_month;
    public static final int iv_preview = R.id.iv_preview;
    public static final int tv_date = R.id.tv_date;
    public static final int iv_done_label = R.id.iv_done_label;

    /**
     * Only static ids live here; the lone constructor is private, so no instance is made.
     */
    private IdRes() {
    }
}
