/*
 * Copies of chosen R.layout ids, kept in one class so that code can name these layouts through it.
 * Each value is the id generated for that resource, so the values follow the resources whenever
 * the app is rebuilt.
 */
package com.ixvonix.lib;

import com.norsalix.art.R;

/**
 * Layout resources read by name.
 */
public final class LayoutIds {
    /**
     * Each value is the same int as its R.layout field, so either one can be passed to
     * setContentView or to an inflater.
     */
    public static final int activity_halloween_promotion_store = R.layout.activity_halloween_promotion_store;
    public static final int activity_halloween_promotion_store_test = R.layout.activity_halloween_promotion_store_test;
    public static final int item_gallery = R.layout.item_gallery;

    public static final int activity_task_finished_with_recommend = R.layout.activity_task_finished_with_recommend;
    public static final int activity_wallpaper_task_finished_with_recommend = R.layout.activity_wallpaper_task_finished_with_recommend;
    public static final int activity_wallpaper_task_finished_with_recommend_new = R.layout.activity_wallpaper_task_finished_with_recommend_new;

    public static final int item_recommend_task = R.layout.item_recommend_task;

    private LayoutIds() {
    }
}
