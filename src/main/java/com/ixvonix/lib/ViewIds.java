/*
 * Copies view ids from the app's R.id into static int fields of the same names, so code in this
 * package reads them as ViewIds fields. Each field holds exactly the R.id value of its name and is
 * set when the class is loaded, so every name here must also exist in R.id or the class will not
 * compile. The ids fall into three groups separated by blank lines, each kept in alphabetical
 * order. The private constructor stops other classes from creating instances.
 */
package com.ixvonix.lib;

import com.norsalix.art.R;

/**
 * View id resources read by name.
 */
public final class ViewIds {
    /**
     * First group. Week, month and year each have a normal and a selected container id, and the
     * prices and original prices come in the same normal and selected pairs. A new id goes in its
     * alphabetical place, with digits sorting before underscores as in hint_plan12, hint_plan50,
     * hint_plan_ad.
     */
    public static final int cl_container = R.id.cl_container;
    public static final int cl_month_normal = R.id.cl_month_normal;
    public static final int cl_month_selected = R.id.cl_month_selected;
    public static final int cl_plan_content_month = R.id.cl_plan_content_month;
    public static final int cl_plan_content_week = R.id.cl_plan_content_week;
    public static final int cl_plan_content_year = R.id.cl_plan_content_year;
    public static final int cl_subscribe_button = R.id.cl_subscribe_button;
    public static final int cl_week_normal = R.id.cl_week_normal;
    public static final int cl_week_selected = R.id.cl_week_selected;
    public static final int cl_year_normal = R.id.cl_year_normal;
    public static final int cl_year_selected = R.id.cl_year_selected;
    public static final int hint_animation = R.id.hint_animation;
    public static final int hint_plan12 = R.id.hint_plan12;
    public static final int hint_plan50 = R.id.hint_plan50;
    public static final int hint_plan_ad = R.id.hint_plan_ad;
    public static final int hint_plan_remove_ad = R.id.hint_plan_remove_ad;
    public static final int hint_plan_unlimited = R.id.hint_plan_unlimited;
    public static final int iv_close_btn = R.id.iv_close_btn;
    public static final int iv_preview = R.id.iv_preview;
    public static final int iv_sale = R.id.iv_sale;
    public static final int iv_subscribe_renewal_description = R.id.iv_subscribe_renewal_description;
    public static final int layout_plan_month = R.id.layout_plan_month;
    public static final int layout_plan_week = R.id.layout_plan_week;
    public static final int layout_plan_year = R.id.layout_plan_year;
    public static final int layout_plan_year_halloween = R.id.layout_plan_year_halloween;
    public static final int light = R.id.light;
    public static final int loading = R.id.loading;
    public static final int tv_action = R.id.tv_action;
    public static final int tv_date = R.id.tv_date;
    public static final int tv_hint_count = R.id.tv_hint_count;
    public static final int tv_original_price_normal = R.id.tv_original_price_normal;
    public static final int tv_original_price_selected = R.id.tv_original_price_selected;
    public static final int tv_price_normal = R.id.tv_price_normal;
    public static final int tv_price_selected = R.id.tv_price_selected;
    public static final int tv_privacy_policy = R.id.tv_privacy_policy;
    public static final int tv_subscribe_button_text = R.id.tv_subscribe_button_text;
    public static final int tv_subscribe_description = R.id.tv_subscribe_description;
    public static final int tv_terms_of_service = R.id.tv_terms_of_service;
    public static final int tv_top_title = R.id.tv_top_title;
    /**
     * The shadow title has an id of its own beside tv_top_title, so code that changes one title
     * has to look up both.
     */
    public static final int tv_top_title_shadow = R.id.tv_top_title_shadow;
    public static final int tv_uh_original_price = R.id.tv_uh_original_price;

    /**
     * Second group, kept alphabetical on its own and not merged with the first, so the same name
     * must not be declared twice across groups.
     */
    public static final int cl_wallpaper_recommend_list_header = R.id.cl_wallpaper_recommend_list_header;
    public static final int collect_view = R.id.collect_view;
    public static final int iv_gif_congratulations = R.id.iv_gif_congratulations;
    public static final int iv_video_controller = R.id.iv_video_controller;
    public static final int loading_ad = R.id.loading_ad;
    public static final int rv_finish_with_recommend_list = R.id.rv_finish_with_recommend_list;
    public static final int tv_floating_continue = R.id.tv_floating_continue;
    public static final int v_wallpaper_scroll_helper = R.id.v_wallpaper_scroll_helper;
    public static final int v_whole_screen_mask = R.id.v_whole_screen_mask;

    /**
     * Third group of three ids, also alphabetical.
     */
    public static final int iv_task_lock = R.id.iv_task_lock;
    public static final int tv_scroll_down = R.id.tv_scroll_down;
    public static final int tv_task_title = R.id.tv_task_title;

    /**
     * Private, so the class only serves its static fields.
     */
    private ViewIds() {
    }
}
