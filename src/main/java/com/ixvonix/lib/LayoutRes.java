/*
 * Another holder of R.layout ids: the values match the generated resource ids, and the class can't
 * be made into an instance.
 */
package com.ixvonix.lib;

import com.norsalix.art.R;

/**
 * Layout resources read by name.
 */
public final class LayoutRes {
    /**
     * These are the same ints as the R.layout fields of the same names, so either can be passed to
     * an inflater.
     */
    public static final int activity_splash = R.layout.activity_splash;
    public static final int layout_widget_reward = R.layout.layout_widget_reward;
    public static final int item_sign_layout = R.layout.item_sign_layout;
    public static final int item_sign_seventh_layout = R.layout.item_sign_seventh_layout;
    public static final int item_task_layout = R.layout.item_task_layout;
    public static final int layout_module_theme_list_square_item = R.layout.layout_module_theme_list_square_item;
    public static final int layout_module_theme_list_banner_item = R.layout.layout_module_theme_list_banner_item;

    private LayoutRes() {
    }
}
