/*
 * Holds named int values as public static fields on an abstract class that is never needed as an
 * instance. The values are listed in strictly ascending order, so no two fields share a value.
 * They come in runs of consecutive numbers separated by gaps. None of the fields are final, so
 * they are not compile-time constants. Any code can reassign them, readers see the current value,
 * and none of them can be used as a switch case label.
 */
package com.ixvonix.lib;

/**
 * Abstract but with no abstract methods. It exists only to hold the static fields.
 */
public abstract class DrawableIds2 {
    /**
     * A single consecutive run from 2131230736 to 2131230814 at abc_vector_test. Each field is one
     * above the field before it; for example, abc_action_bar_item_background_material is
     * 2131230736 + 1 = 2131230737. The run holds 2131230814 − 2131230736 + 1 = 79 values.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230736;
    public static int abc_action_bar_item_background_material = 2131230737;
    public static int abc_btn_borderless_material = 2131230738;
    public static int abc_btn_check_material = 2131230739;
    public static int abc_btn_check_material_anim = 2131230740;
    public static int abc_btn_check_to_on_mtrl_000 = 2131230741;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230742;
    public static int abc_btn_colored_material = 2131230743;
    public static int abc_btn_default_mtrl_shape = 2131230744;
    public static int abc_btn_radio_material = 2131230745;
    public static int abc_btn_radio_material_anim = 2131230746;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230747;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230748;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230749;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230750;
    public static int abc_cab_background_internal_bg = 2131230751;
    public static int abc_cab_background_top_material = 2131230752;
    public static int abc_cab_background_top_mtrl_alpha = 2131230753;
    public static int abc_control_background_material = 2131230754;
    public static int abc_dialog_material_background = 2131230755;
    public static int abc_edit_text_material = 2131230756;
    public static int abc_ic_ab_back_material = 2131230757;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230758;
    public static int abc_ic_clear_material = 2131230759;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230760;
    public static int abc_ic_go_search_api_material = 2131230761;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230762;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230763;
    public static int abc_ic_menu_overflow_material = 2131230764;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230765;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230766;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230767;
    public static int abc_ic_search_api_material = 2131230768;
    public static int abc_ic_voice_search_api_material = 2131230769;
    public static int abc_item_background_holo_dark = 2131230770;
    public static int abc_item_background_holo_light = 2131230771;
    public static int abc_list_divider_material = 2131230772;
    public static int abc_list_divider_mtrl_alpha = 2131230773;
    public static int abc_list_focused_holo = 2131230774;
    public static int abc_list_longpressed_holo = 2131230775;
    public static int abc_list_pressed_holo_dark = 2131230776;
    public static int abc_list_pressed_holo_light = 2131230777;
    public static int abc_list_selector_background_transition_holo_dark = 2131230778;
    public static int abc_list_selector_background_transition_holo_light = 2131230779;
    public static int abc_list_selector_disabled_holo_dark = 2131230780;
    public static int abc_list_selector_disabled_holo_light = 2131230781;
    public static int abc_list_selector_holo_dark = 2131230782;
    public static int abc_list_selector_holo_light = 2131230783;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230784;
    public static int abc_popup_background_mtrl_mult = 2131230785;
    public static int abc_ratingbar_indicator_material = 2131230786;
    public static int abc_ratingbar_material = 2131230787;
    public static int abc_ratingbar_small_material = 2131230788;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230789;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230790;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230791;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230792;
    public static int abc_scrubber_track_mtrl_alpha = 2131230793;
    public static int abc_seekbar_thumb_material = 2131230794;
    public static int abc_seekbar_tick_mark_material = 2131230795;
    public static int abc_seekbar_track_material = 2131230796;
    public static int abc_spinner_mtrl_am_alpha = 2131230797;
    public static int abc_spinner_textfield_background_material = 2131230798;
    public static int abc_star_black_48dp = 2131230799;
    public static int abc_star_half_black_48dp = 2131230800;
    public static int abc_switch_thumb_material = 2131230801;
    public static int abc_switch_track_mtrl_alpha = 2131230802;
    public static int abc_tab_indicator_material = 2131230803;
    public static int abc_tab_indicator_mtrl_alpha = 2131230804;
    public static int abc_text_cursor_material = 2131230805;
    public static int abc_text_select_handle_left_mtrl = 2131230806;
    public static int abc_text_select_handle_middle_mtrl = 2131230807;
    public static int abc_text_select_handle_right_mtrl = 2131230808;
    public static int abc_textfield_activated_mtrl_alpha = 2131230809;
    public static int abc_textfield_default_mtrl_alpha = 2131230810;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230811;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230812;
    public static int abc_textfield_search_material = 2131230813;
    public static int abc_vector_test = 2131230814;
    /**
     * Stands alone, 2131231069 − 2131230814 = 255 above the end of the previous run.
     */
    public static int bg_go_button = 2131231069;
    /**
     * The run 2131231464 to 2131231467 covers the four checkbox names. btn_download then skips
     * 2131231468.
     */
    public static int btn_checkbox_checked_mtrl = 2131231464;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231465;
    public static int btn_checkbox_unchecked_mtrl = 2131231466;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231467;
    public static int btn_download = 2131231469;
    /**
     * The run 2131231476 to 2131231479 covers the four radio names, and btn_random continues it at
     * 2131231480.
     */
    public static int btn_radio_off_mtrl = 2131231476;
    public static int btn_radio_off_to_on_mtrl_animation = 2131231477;
    public static int btn_radio_on_mtrl = 2131231478;
    public static int btn_radio_on_to_off_mtrl_animation = 2131231479;
    public static int btn_random = 2131231480;
    /**
     * A consecutive run from 2131231533 to 2131231551, one value per field in the listed order:
     * 2131231551 − 2131231533 + 1 = 19 values.
     */
    public static int common_full_open_on_phone = 2131231533;
    public static int common_google_signin_btn_icon_dark = 2131231534;
    public static int common_google_signin_btn_icon_dark_focused = 2131231535;
    public static int common_google_signin_btn_icon_dark_normal = 2131231536;
    public static int common_google_signin_btn_icon_dark_normal_background = 2131231537;
    public static int common_google_signin_btn_icon_disabled = 2131231538;
    public static int common_google_signin_btn_icon_light = 2131231539;
    public static int common_google_signin_btn_icon_light_focused = 2131231540;
    public static int common_google_signin_btn_icon_light_normal = 2131231541;
    public static int common_google_signin_btn_icon_light_normal_background = 2131231542;
    public static int common_google_signin_btn_text_dark = 2131231543;
    public static int common_google_signin_btn_text_dark_focused = 2131231544;
    public static int common_google_signin_btn_text_dark_normal = 2131231545;
    public static int common_google_signin_btn_text_dark_normal_background = 2131231546;
    public static int common_google_signin_btn_text_disabled = 2131231547;
    public static int common_google_signin_btn_text_light = 2131231548;
    public static int common_google_signin_btn_text_light_focused = 2131231549;
    public static int common_google_signin_btn_text_light_normal = 2131231550;
    public static int common_google_signin_btn_text_light_normal_background = 2131231551;
    /**
     * Two consecutive values, 2131231665 and 2131231666.
     */
    public static int googleg_disabled_color_18 = 2131231665;
    public static int googleg_standard_color_18 = 2131231666;
    /**
     * A run from 2131232616 to 2131232623. notification_task_list_bg skips 2131232624, and the run
     * picks up again from 2131232625 to 2131232629.
     */
    public static int notification_action_background = 2131232616;
    public static int notification_bg = 2131232617;
    public static int notification_bg_low = 2131232618;
    public static int notification_bg_low_normal = 2131232619;
    public static int notification_bg_low_pressed = 2131232620;
    public static int notification_bg_normal = 2131232621;
    public static int notification_bg_normal_pressed = 2131232622;
    public static int notification_icon_background = 2131232623;
    public static int notification_task_list_bg = 2131232625;
    public static int notification_template_icon_bg = 2131232626;
    public static int notification_template_icon_low_bg = 2131232627;
    public static int notification_tile_bg = 2131232628;
    public static int notify_panel_notification_icon_bg = 2131232629;
    /**
     * Single values with gaps between them: 2131232638, 2131232690, 2131232695 and 2131232775.
     */
    public static int play_icon = 2131232638;
    public static int round_img_bg = 2131232690;
    public static int shut_down = 2131232695;
    public static int test_level_drawable = 2131232775;
    /**
     * Two consecutive values, 2131232777 and 2131232778. The step from test_level_drawable skips
     * 2131232776.
     */
    public static int tooltip_frame_dark = 2131232777;
    public static int tooltip_frame_light = 2131232778;
}
