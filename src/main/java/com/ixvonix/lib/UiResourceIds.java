/*
 * Holds named integer resource ids as static fields for other code to read; the class is abstract
 * and is never instantiated itself.
 */
package com.ixvonix.lib;

public abstract class UiResourceIds {

    /**
     * The fields are not final, so code can reassign them at run time and later readers see the
     * new value.
     */
    public static int default_gradient_text_angle = 2131427336;
    public static int detail_dialog_button_bg_angle = 2131427339;
    public static int empty_data_angle = 2131427340;
    public static int local_empty_title = 2131427347;
    public static int no_data_btn_color_angle = 2131427365;
    public static int notify_reward_flash_frame_length = 2131427366;
    public static int painting_task_double_progress_angle = 2131427367;
    public static int promotion_img_title = 2131427369;
    public static int promotion_sub = 2131427370;
    public static int promotion_text_title = 2131427371;
    public static int promotion_top_bg = 2131427372;
    public static int remove_ad_original_price = 2131427373;
    public static int splash_animation_duration = 2131427375;
    public static int task_finished_border = 2131427377;
    public static int unlock_event_button_angle = 2131427378;
    public static int view_gone = 2131427379;
    public static int view_invisible = 2131427380;
    public static int view_visible = 2131427381;
}
