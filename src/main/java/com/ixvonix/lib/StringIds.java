/*
 * Makes the app's string resource ids available as int constants of this package under the same
 * names. Each value is an id, not text, so a Context must resolve it.
 */
package com.ixvonix.lib;

import com.norsalix.art.R;

/**
 * String resources read by name.
 */
public final class StringIds {
    /**
     * Each field copies its R id when this class initialises, so it names the same resource as R.
     */
    public static final int achievement_task_list_get_hint_animation = R.string.achievement_task_list_get_hint_animation;
    public static final int christmas_promotion_btn_subscribe = R.string.christmas_promotion_btn_subscribe;
    public static final int promotion_store_subscribe_button_description_monthly = R.string.promotion_store_subscribe_button_description_monthly;
    public static final int promotion_store_subscribe_button_description_weekly = R.string.promotion_store_subscribe_button_description_weekly;
    public static final int promotion_store_subscribe_button_description_yearly = R.string.promotion_store_subscribe_button_description_yearly;
    /**
     * Only the id lives here; any price or wording comes from the resource at run time.
     */
    public static final int promotion_store_unlimited_hints_original_price_USD = R.string.promotion_store_unlimited_hints_original_price_USD;
    public static final int promotion_unlock_desc_value_color = R.string.promotion_unlock_desc_value_color;
    public static final int unlock_pics_and_unlimited_hints_description = R.string.unlock_pics_and_unlimited_hints_description;
    public static final int view_tag_vv_promotion_video = R.string.view_tag_vv_promotion_video;
    public static final int yearly = R.string.yearly;

    public static final int add_n = R.string.add_n;

    public static final int constellation_finish_count = R.string.constellation_finish_count;
    public static final int toast_message_set_wallpaper_success = R.string.toast_message_set_wallpaper_success;

    /**
     * The class holds only static constants and is never instantiated.
     */
    private StringIds() {
    }
}
