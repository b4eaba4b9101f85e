/*
 * Holds a table of named int values as static fields of one abstract class, with no methods and no
 * logic beyond each field's literal. The values rise strictly in declaration order, and
 * declaration order is the alphabetical order of the names, so every field holds a distinct number
 * and comparing two values shows which name sorts first. No field is final, so none is a
 * compile-time constant: other classes read the current value at run time rather than having it
 * copied in when they are compiled. Any code that can see a field can also reassign it, and every
 * later reader then gets the new value.
 */
package com.ixvonix.lib;

/**
 * Declared abstract so it cannot be created with new. Every field is static, so callers write
 * ColorResources.name and never need an instance. Being abstract does not prevent subclassing, and
 * a subclass would share these same static fields rather than get its own copies.
 */
public abstract class ColorResources {
    /**
     * Lowest value in the table. The first 27 fields, through accent_material_light, take
     * consecutive numbers from 2131099651 to 2131099677, so within this run a field's value equals
     * 2131099651 plus its offset from this line.
     */
    public static int abc_background_cache_hint_selector_material_dark = 2131099651;
    /**
     * Each _dark and _light pair sits side by side with the _dark name first, because "d" sorts
     * before "l". In this pair the light value is the dark value plus one: 2131099652 against
     * 2131099651.
     */
    public static int abc_background_cache_hint_selector_material_light = 2131099652;
    public static int abc_btn_colored_borderless_text_material = 2131099653;
    public static int abc_btn_colored_text_material = 2131099654;
    public static int abc_color_highlight_material = 2131099655;
    public static int abc_decor_view_status_guard = 2131099656;
    public static int abc_decor_view_status_guard_light = 2131099657;
    public static int abc_hint_foreground_material_dark = 2131099658;
    public static int abc_hint_foreground_material_light = 2131099659;
    public static int abc_primary_text_disable_only_material_dark = 2131099660;
    public static int abc_primary_text_disable_only_material_light = 2131099661;
    public static int abc_primary_text_material_dark = 2131099662;
    public static int abc_primary_text_material_light = 2131099663;
    public static int abc_search_url_text = 2131099664;
    public static int abc_search_url_text_normal = 2131099665;
    public static int abc_search_url_text_pressed = 2131099666;
    public static int abc_search_url_text_selected = 2131099667;
    public static int abc_secondary_text_material_dark = 2131099668;
    public static int abc_secondary_text_material_light = 2131099669;
    public static int abc_tint_btn_checkable = 2131099670;
    public static int abc_tint_default = 2131099671;
    public static int abc_tint_edittext = 2131099672;
    public static int abc_tint_seek_thumb = 2131099673;
    public static int abc_tint_spinner = 2131099674;
    public static int abc_tint_switch_track = 2131099675;
    public static int accent_material_dark = 2131099676;
    public static int accent_material_light = 2131099677;
    /**
     * The numbering jumps here from 2131099677 to 2131099691, a step of 14. Values are therefore
     * not contiguous across the table, and no field's number can be worked out from its position
     * alone. The next jumps, to 2131099714 and then to 2131099795, are larger still.
     */
    public static int androidx_core_ripple_material_light = 2131099691;
    public static int androidx_core_secondary_text_default_material_light = 2131099692;
    public static int background_floating_material_dark = 2131099714;
    public static int background_floating_material_light = 2131099715;
    public static int background_material_dark = 2131099716;
    public static int background_material_light = 2131099717;
    public static int bright_foreground_disabled_material_dark = 2131099795;
    public static int bright_foreground_disabled_material_light = 2131099796;
    public static int bright_foreground_inverse_material_dark = 2131099797;
    public static int bright_foreground_inverse_material_light = 2131099798;
    public static int bright_foreground_material_dark = 2131099799;
    public static int bright_foreground_material_light = 2131099800;
    public static int button_material_dark = 2131099809;
    public static int button_material_light = 2131099810;
    public static int cardview_dark_background = 2131099814;
    public static int cardview_light_background = 2131099815;
    public static int cardview_shadow_end_color = 2131099816;
    public static int cardview_shadow_start_color = 2131099817;
    public static int checkbox_themeable_attribute_color = 2131099818;
    /**
     * Starts a gapless run of 38 fields, from here through design_snackbar_background_color,
     * numbered 2131099871 to 2131099908. The design_dark_default_color_ names come before
     * design_default_color_ because "a" sorts before "e" in "da" against "de".
     */
    public static int design_bottom_navigation_shadow_color = 2131099871;
    public static int design_box_stroke_color = 2131099872;
    public static int design_dark_default_color_background = 2131099873;
    public static int design_dark_default_color_error = 2131099874;
    public static int design_dark_default_color_on_background = 2131099875;
    public static int design_dark_default_color_on_error = 2131099876;
    public static int design_dark_default_color_on_primary = 2131099877;
    public static int design_dark_default_color_on_secondary = 2131099878;
    public static int design_dark_default_color_on_surface = 2131099879;
    /**
     * A name that is a prefix of another sorts first. So ..._primary (2131099880) precedes
     * ..._primary_dark (2131099881), which precedes ..._primary_variant (2131099882), since "d"
     * sorts before "v".
     */
    public static int design_dark_default_color_primary = 2131099880;
    public static int design_dark_default_color_primary_dark = 2131099881;
    public static int design_dark_default_color_primary_variant = 2131099882;
    public static int design_dark_default_color_secondary = 2131099883;
    public static int design_dark_default_color_secondary_variant = 2131099884;
    public static int design_dark_default_color_surface = 2131099885;
    public static int design_default_color_background = 2131099886;
    public static int design_default_color_error = 2131099887;
    public static int design_default_color_on_background = 2131099888;
    public static int design_default_color_on_error = 2131099889;
    public static int design_default_color_on_primary = 2131099890;
    public static int design_default_color_on_secondary = 2131099891;
    public static int design_default_color_on_surface = 2131099892;
    public static int design_default_color_primary = 2131099893;
    public static int design_default_color_primary_dark = 2131099894;
    public static int design_default_color_primary_variant = 2131099895;
    public static int design_default_color_secondary = 2131099896;
    public static int design_default_color_secondary_variant = 2131099897;
    public static int design_default_color_surface = 2131099898;
    public static int design_error = 2131099899;
    public static int design_fab_shadow_end_color = 2131099900;
    public static int design_fab_shadow_mid_color = 2131099901;
    public static int design_fab_shadow_start_color = 2131099902;
    public static int design_fab_stroke_end_inner_color = 2131099903;
    public static int design_fab_stroke_end_outer_color = 2131099904;
    public static int design_fab_stroke_top_inner_color = 2131099905;
    public static int design_fab_stroke_top_outer_color = 2131099906;
    public static int design_icon_tint = 2131099907;
    public static int design_snackbar_background_color = 2131099908;
    public static int dim_foreground_disabled_material_dark = 2131099932;
    public static int dim_foreground_disabled_material_light = 2131099933;
    public static int dim_foreground_material_dark = 2131099934;
    public static int dim_foreground_material_light = 2131099935;
    public static int error_color_material_dark = 2131099946;
    public static int error_color_material_light = 2131099947;
    /**
     * Values jump from 2131099947 to 2131100007 here. The table treats that step like any other
     * gap in the numbering.
     */
    public static int foreground_material_dark = 2131100007;
    public static int foreground_material_light = 2131100008;
    public static int highlighted_text_material_dark = 2131100033;
    public static int highlighted_text_material_light = 2131100034;
    /**
     * Begins a gapless run of 34 fields, from here through material_timepicker_modebutton_tint,
     * numbered 2131100123 to 2131100156.
     */
    public static int material_blue_grey_800 = 2131100123;
    public static int material_blue_grey_900 = 2131100124;
    public static int material_blue_grey_950 = 2131100125;
    public static int material_cursor_color = 2131100126;
    public static int material_deep_teal_200 = 2131100127;
    public static int material_deep_teal_500 = 2131100128;
    public static int material_grey_100 = 2131100129;
    public static int material_grey_300 = 2131100130;
    /**
     * Names are compared character by character, not as numbers. "50" therefore sorts after "300",
     * so material_grey_50 holds 2131100131, one above material_grey_300 at 2131100130, and below
     * material_grey_600 at 2131100132.
     */
    public static int material_grey_50 = 2131100131;
    public static int material_grey_600 = 2131100132;
    public static int material_grey_800 = 2131100133;
    public static int material_grey_850 = 2131100134;
    public static int material_grey_900 = 2131100135;
    /**
     * The material_on_background_, material_on_primary_ and material_on_surface_ groups follow in
     * that order ("b" before "p" before "s"). Each group keeps _disabled, then
     * _emphasis_high_type, then _emphasis_medium, because "d" sorts before "e" and "h" before "m".
     */
    public static int material_on_background_disabled = 2131100136;
    public static int material_on_background_emphasis_high_type = 2131100137;
    public static int material_on_background_emphasis_medium = 2131100138;
    public static int material_on_primary_disabled = 2131100139;
    public static int material_on_primary_emphasis_high_type = 2131100140;
    public static int material_on_primary_emphasis_medium = 2131100141;
    public static int material_on_surface_disabled = 2131100142;
    public static int material_on_surface_emphasis_high_type = 2131100143;
    public static int material_on_surface_emphasis_medium = 2131100144;
    public static int material_on_surface_stroke = 2131100145;
    public static int material_slider_active_tick_marks_color = 2131100146;
    public static int material_slider_active_track_color = 2131100147;
    public static int material_slider_halo_color = 2131100148;
    public static int material_slider_inactive_tick_marks_color = 2131100149;
    public static int material_slider_inactive_track_color = 2131100150;
    public static int material_slider_thumb_color = 2131100151;
    public static int material_timepicker_button_background = 2131100152;
    public static int material_timepicker_button_stroke = 2131100153;
    public static int material_timepicker_clock_text_color = 2131100154;
    public static int material_timepicker_clockface = 2131100155;
    public static int material_timepicker_modebutton_tint = 2131100156;
    /**
     * Starts the longest gapless run in the table: 51 fields, from here through
     * mtrl_textinput_hovered_box_stroke_color, numbered 2131100231 to 2131100281.
     */
    public static int mtrl_btn_bg_color_selector = 2131100231;
    public static int mtrl_btn_ripple_color = 2131100232;
    public static int mtrl_btn_stroke_color_selector = 2131100233;
    public static int mtrl_btn_text_btn_bg_color_selector = 2131100234;
    public static int mtrl_btn_text_btn_ripple_color = 2131100235;
    public static int mtrl_btn_text_color_disabled = 2131100236;
    public static int mtrl_btn_text_color_selector = 2131100237;
    public static int mtrl_btn_transparent_bg_color = 2131100238;
    public static int mtrl_calendar_item_stroke_color = 2131100239;
    public static int mtrl_calendar_selected_range = 2131100240;
    public static int mtrl_card_view_foreground = 2131100241;
    public static int mtrl_card_view_ripple = 2131100242;
    public static int mtrl_chip_background_color = 2131100243;
    public static int mtrl_chip_close_icon_tint = 2131100244;
    public static int mtrl_chip_surface_color = 2131100245;
    public static int mtrl_chip_text_color = 2131100246;
    public static int mtrl_choice_chip_background_color = 2131100247;
    public static int mtrl_choice_chip_ripple_color = 2131100248;
    public static int mtrl_choice_chip_text_color = 2131100249;
    public static int mtrl_error = 2131100250;
    public static int mtrl_fab_bg_color_selector = 2131100251;
    public static int mtrl_fab_icon_text_color_selector = 2131100252;
    public static int mtrl_fab_ripple_color = 2131100253;
    public static int mtrl_filled_background_color = 2131100254;
    public static int mtrl_filled_icon_tint = 2131100255;
    public static int mtrl_filled_stroke_color = 2131100256;
    public static int mtrl_indicator_text_color = 2131100257;
    public static int mtrl_navigation_bar_colored_item_tint = 2131100258;
    public static int mtrl_navigation_bar_colored_ripple_color = 2131100259;
    public static int mtrl_navigation_bar_item_tint = 2131100260;
    public static int mtrl_navigation_bar_ripple_color = 2131100261;
    public static int mtrl_navigation_item_background_color = 2131100262;
    public static int mtrl_navigation_item_icon_tint = 2131100263;
    public static int mtrl_navigation_item_text_color = 2131100264;
    public static int mtrl_on_primary_text_btn_text_color_selector = 2131100265;
    public static int mtrl_on_surface_ripple_color = 2131100266;
    public static int mtrl_outlined_icon_tint = 2131100267;
    public static int mtrl_outlined_stroke_color = 2131100268;
    public static int mtrl_popupmenu_overlay_color = 2131100269;
    public static int mtrl_scrim_color = 2131100270;
    public static int mtrl_tabs_colored_ripple_color = 2131100271;
    public static int mtrl_tabs_icon_color_selector = 2131100272;
    public static int mtrl_tabs_icon_color_selector_colored = 2131100273;
    public static int mtrl_tabs_legacy_text_color_selector = 2131100274;
    public static int mtrl_tabs_ripple_color = 2131100275;
    public static int mtrl_text_btn_text_color_selector = 2131100276;
    public static int mtrl_textinput_default_box_stroke_color = 2131100277;
    public static int mtrl_textinput_disabled_color = 2131100278;
    public static int mtrl_textinput_filled_box_default_background_color = 2131100279;
    public static int mtrl_textinput_focused_box_stroke_color = 2131100280;
    public static int mtrl_textinput_hovered_box_stroke_color = 2131100281;
    public static int notification_action_color_filter = 2131100299;
    /**
     * Exactly one number, 2131100300, is skipped between the previous field at 2131100299 and this
     * one at 2131100301. Adjacent fields can therefore differ by two even when nothing sorts
     * between their names.
     */
    public static int notification_icon_bg_color = 2131100301;
    /**
     * The numbering resumes here after a gap of 25, from 2131100301 to 2131100326. In each of the
     * four pairs that follow, _dark again takes the lower number.
     */
    public static int primary_dark_material_dark = 2131100326;
    public static int primary_dark_material_light = 2131100327;
    public static int primary_material_dark = 2131100328;
    public static int primary_material_light = 2131100329;
    public static int primary_text_default_material_dark = 2131100330;
    public static int primary_text_default_material_light = 2131100331;
    public static int primary_text_disabled_material_dark = 2131100332;
    public static int primary_text_disabled_material_light = 2131100333;
    /**
     * This single field stands alone between two gaps: 2131100333 before it and 2131100417 after
     * it.
     */
    public static int radiobutton_themeable_attribute_color = 2131100389;
    public static int ripple_material_dark = 2131100417;
    public static int ripple_material_light = 2131100418;
    public static int secondary_text_default_material_dark = 2131100441;
    public static int secondary_text_default_material_light = 2131100442;
    public static int secondary_text_disabled_material_dark = 2131100443;
    public static int secondary_text_disabled_material_light = 2131100444;
    /**
     * The switch_thumb_disabled_ and switch_thumb_material_ pairs come before switch_thumb_normal_
     * because "d" and "m" both sort before "n". Their values run 2131100476 to 2131100479.
     */
    public static int switch_thumb_disabled_material_dark = 2131100476;
    public static int switch_thumb_disabled_material_light = 2131100477;
    public static int switch_thumb_material_dark = 2131100478;
    public static int switch_thumb_material_light = 2131100479;
    /**
     * One number, 2131100480, is skipped between switch_thumb_material_light at 2131100479 and
     * this field at 2131100481.
     */
    public static int switch_thumb_normal_material_dark = 2131100481;
    public static int switch_thumb_normal_material_light = 2131100482;
    /**
     * The test_ names fall between switch_ and tooltip_ because "s" sorts before "t" and "e"
     * before "o". They hold 2131100513 and 2131100514.
     */
    public static int test_mtrl_calendar_day = 2131100513;
    public static int test_mtrl_calendar_day_selected = 2131100514;
    public static int tooltip_background_dark = 2131100517;
    /**
     * Highest value in the table. It lies 867 above the lowest, 2131099651, while the table
     * declares 206 fields. Most numbers in that span therefore belong to no field here.
     */
    public static int tooltip_background_light = 2131100518;
}
