/*
 * Holds 137 public static int fields, each set from a fixed integer literal, with no methods or
 * constructors of its own. Being abstract, the class is not instantiated directly, and callers
 * read the fields statically as DrawableIds.name. The fields are not final, so they are not
 * compile-time constants: javac does not inline them into callers, each read fetches the field's
 * current value, and any code may reassign one. The literals rise strictly in declaration order,
 * so no two fields share a value.
 */
package com.ixvonix.lib;

/**
 * None of these fields is a constant expression, so none can be a case label in a switch
 * statement. Code that branches on them must compare with if/else or look them up in a map.
 */
public abstract class DrawableIds {
    /**
     * This is the smallest literal in the class. Each following field through
     * abc_spinner_textfield_background_material adds exactly 1, giving 63 consecutive values from
     * 2131230736 to 2131230798.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230736;

    public static int abc_action_bar_item_background_material = 2131230737;

    public static int abc_btn_borderless_material = 2131230738;

    public static int abc_btn_check_material = 2131230739;

    public static int abc_btn_check_material_anim = 2131230740;

    /**
     * The fields ending _000 and _015 hold adjacent values, 2131230741 and 2131230742, even though
     * the suffixes differ by 15. The literal is not computed from the name.
     */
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

    /**
     * This is the first gap: the value jumps from 2131230798 to 2131230801, so 2131230799 and
     * 2131230800 match no field here. A new field must not assume the literals are contiguous.
     */
    public static int abc_switch_thumb_material = 2131230801;

    public static int abc_switch_track_mtrl_alpha = 2131230802;

    public static int abc_tab_indicator_material = 2131230803;

    public static int abc_tab_indicator_mtrl_alpha = 2131230804;

    public static int abc_text_cursor_material = 2131230805;

    /**
     * A second gap runs from 2131230805 to 2131230809, leaving 2131230806 to 2131230808 unused.
     */
    public static int abc_textfield_activated_mtrl_alpha = 2131230809;

    public static int abc_textfield_default_mtrl_alpha = 2131230810;

    public static int abc_textfield_search_activated_mtrl_alpha = 2131230811;

    public static int abc_textfield_search_default_mtrl_alpha = 2131230812;

    public static int abc_textfield_search_material = 2131230813;

    public static int abc_vector_test = 2131230814;

    /**
     * The value jumps by 62, from 2131230814 to 2131230876. avd_hide_password and
     * avd_show_password then take consecutive values.
     */
    public static int avd_hide_password = 2131230876;

    public static int avd_show_password = 2131230877;

    /**
     * From here the steps widen: 2131230877 to 2131231143 is a step of 266, followed by a step of
     * 44 to bg_task_go_button at 2131231187.
     */
    public static int bg_receive_button = 2131231143;

    public static int bg_task_go_button = 2131231187;

    /**
     * The checkbox group, 2131231464 to 2131231467, and the radio group, 2131231476 to 2131231479,
     * are each four consecutive values. Eight unused values lie between the two groups.
     */
    public static int btn_checkbox_checked_mtrl = 2131231464;

    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231465;

    public static int btn_checkbox_unchecked_mtrl = 2131231466;

    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231467;

    public static int btn_radio_off_mtrl = 2131231476;

    public static int btn_radio_off_to_on_mtrl_animation = 2131231477;

    public static int btn_radio_on_mtrl = 2131231478;

    public static int btn_radio_on_to_off_mtrl_animation = 2131231479;

    /**
     * Five consecutive values, 2131231554 to 2131231558, cover the design_ fields.
     */
    public static int design_fab_background = 2131231554;

    public static int design_ic_visibility = 2131231555;

    public static int design_ic_visibility_off = 2131231556;

    public static int design_password_eye = 2131231557;

    public static int design_snackbar_background = 2131231558;

    public static int hint_animation_change_image = 2131231700;

    public static int ic_clock_black_24dp = 2131231777;

    public static int ic_keyboard_black_24dp = 2131231847;

    public static int ic_mtrl_checked_circle = 2131231860;

    public static int ic_mtrl_chip_checked_black = 2131231861;

    public static int ic_mtrl_chip_checked_circle = 2131231862;

    public static int ic_mtrl_chip_close_circle = 2131231863;

    public static int ic_wallpaper_finish_collapse = 2131232000;

    public static int ic_wallpaper_finish_expand = 2131232001;

    public static int img_task_complete = 2131232139;

    /**
     * Ten consecutive values, 2131232411 to 2131232420, cover the material_ fields. An inclusive
     * range check over those bounds matches exactly these ten fields among the ones declared here.
     */
    public static int material_cursor_drawable = 2131232411;

    public static int material_ic_calendar_black_24dp = 2131232412;

    public static int material_ic_clear_black_24dp = 2131232413;

    public static int material_ic_edit_black_24dp = 2131232414;

    public static int material_ic_keyboard_arrow_left_black_24dp = 2131232415;

    public static int material_ic_keyboard_arrow_next_black_24dp = 2131232416;

    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131232417;

    public static int material_ic_keyboard_arrow_right_black_24dp = 2131232418;

    public static int material_ic_menu_arrow_down_black_24dp = 2131232419;

    public static int material_ic_menu_arrow_up_black_24dp = 2131232420;

    /**
     * The mtrl_ fields run consecutively from 2131232602 to 2131232611. navigation_empty_icon then
     * skips 2131232612.
     */
    public static int mtrl_dialog_background = 2131232602;

    public static int mtrl_dropdown_arrow = 2131232603;

    public static int mtrl_ic_arrow_drop_down = 2131232604;

    public static int mtrl_ic_arrow_drop_up = 2131232605;

    public static int mtrl_ic_cancel = 2131232606;

    public static int mtrl_ic_error = 2131232607;

    public static int mtrl_navigation_bar_item_background = 2131232608;

    public static int mtrl_popupmenu_background = 2131232609;

    public static int mtrl_popupmenu_background_dark = 2131232610;

    public static int mtrl_tabs_default_indicator = 2131232611;

    public static int navigation_empty_icon = 2131232613;

    /**
     * The notification_ values from 2131232616 to 2131232623 are consecutive. 2131232624 and
     * 2131232625 are then skipped before notification_template_icon_bg.
     */
    public static int notification_action_background = 2131232616;

    public static int notification_bg = 2131232617;

    public static int notification_bg_low = 2131232618;

    public static int notification_bg_low_normal = 2131232619;

    public static int notification_bg_low_pressed = 2131232620;

    public static int notification_bg_normal = 2131232621;

    public static int notification_bg_normal_pressed = 2131232622;

    public static int notification_icon_background = 2131232623;

    public static int notification_template_icon_bg = 2131232626;

    public static int notification_template_icon_low_bg = 2131232627;

    public static int notification_tile_bg = 2131232628;

    public static int notify_panel_notification_icon_bg = 2131232629;

    /**
     * This value, 2131232774, is 145 above notify_panel_notification_icon_bg at 2131232629.
     */
    public static int test_custom_background = 2131232774;

    public static int tooltip_frame_dark = 2131232777;

    /**
     * This is the largest literal in the class, 2042 above the smallest, 2131230736. It is about
     * 16.25 million below Integer.MAX_VALUE (2147483647), so every value here is a positive int.
     */
    public static int tooltip_frame_light = 2131232778;
}
