package com.ixvonix.lib;

import com.norsalix.art.R;

/**
 * String resources read by name.
 */
public final class StringRes {
    public static final int facebook_app_id = R.string.facebook_app_id;
    public static final int badge_quest_reward_ad_ticket = R.string.badge_quest_reward_ad_ticket;
    public static final int badge_quest_reward_hint = R.string.badge_quest_reward_hint;

    private StringRes() {
    }
}
