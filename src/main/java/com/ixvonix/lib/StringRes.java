/*
 * Holds, as int constants under their R names, the string resource ids that code in this package
 * uses, among them toasts, sign-in, store and badge texts. Callers pass an id to a Context or to a
 * toast helper such as SourceTypeConfig.makeToastFromRes to get the text.
 */
package com.ixvonix.lib;

import com.norsalix.art.R;

/**
 * String resources read by name.
 */
public final class StringRes {
    /**
     * facebook_app_id and default_web_client_id are configuration values kept as string resources,
     * read by resolving these ids like any other.
     */
    public static final int facebook_app_id = R.string.facebook_app_id;
    public static final int app_name = R.string.app_name;
    public static final int store_year_subscribe = R.string.store_year_subscribe;
    public static final int badge_quest_reward_ad_ticket = R.string.badge_quest_reward_ad_ticket;
    public static final int badge_quest_reward_hint = R.string.badge_quest_reward_hint;
    public static final int toast_message_already_purchase = R.string.toast_message_already_purchase;
    public static final int toast_message_already_unlimited_hints = R.string.toast_message_already_unlimited_hints;
    public static final int log_in_failed = R.string.log_in_failed;
    public static final int toast_message_delete_task_fail = R.string.toast_message_delete_task_fail;
    public static final int toast_message_set_failed = R.string.toast_message_set_failed;
    public static final int toast_message_share_video_fail = R.string.toast_message_share_video_fail;
    public static final int toast_message_download_fail = R.string.toast_message_download_fail;
    public static final int toast_message_download_complete = R.string.toast_message_download_complete;
    public static final int sign_check_in = R.string.sign_check_in;
    public static final int sign_signed_in = R.string.sign_signed_in;
    public static final int sign_not_available = R.string.sign_not_available;
    public static final int go = R.string.go;
    public static final int task_receive_button = R.string.task_receive_button;
    public static final int diamond_insufficient = R.string.diamond_insufficient;
    public static final int toast_message_already_subscribe = R.string.toast_message_already_subscribe;
    public static final int m_over_n = R.string.m_over_n;

    /**
     * No instances are made. The static fields declared below the constructor work the same as
     * those above, since their place in the class does not matter.
     */
    private StringRes() {
    }

    /**
     * Like every field here, this is copied from R once, when the class initialises.
     */
    public static final int toast_message_no_browser = R.string.toast_message_no_browser;
    public static final int default_web_client_id = R.string.default_web_client_id;
    public static final int princess_event_unlock_not_enough = R.string.princess_event_unlock_not_enough;
}
