/*
 * Maps 180 names to int values held in public static fields, with no methods and no per-instance
 * state. The names are kept in alphabetical order and the values rise strictly with them, so a
 * name's position shows roughly where its value sits. The values come in contiguous runs broken by
 * stretches of unused numbers, and no two fields share a value.
 */
package com.google.android.material;

/**
 * Each field is a mutable static rather than a constant. A read always sees the field's current
 * value, javac does not inline it into other classes, and it cannot be a switch case label.
 * Reassigning a field would change the value that every later read of it returns.
 */
public final class Drawable {
    /**
     * The abc_ fields from here through abc_vector_test form one unbroken run. They cover
     * 2131230911 to 2131230989, which is 79 values for 79 fields, so each line down adds exactly
     * one.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230911;
    public static int abc_action_bar_item_background_material = 2131230912;
    public static int abc_btn_borderless_material = 2131230913;
    public static int abc_btn_check_material = 2131230914;
    public static int abc_btn_check_material_anim = 2131230915;
    public static int abc_btn_check_to_on_mtrl_000 = 2131230916;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230917;
    public static int abc_btn_colored_material = 2131230918;
    public static int abc_btn_default_mtrl_shape = 2131230919;
    public static int abc_btn_radio_material = 2131230920;
    public static int abc_btn_radio_material_anim = 2131230921;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230922;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230923;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230924;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230925;
    public static int abc_cab_background_internal_bg = 2131230926;
    public static int abc_cab_background_top_material = 2131230927;
    public static int abc_cab_background_top_mtrl_alpha = 2131230928;
    public static int abc_control_background_material = 2131230929;
    public static int abc_dialog_material_background = 2131230930;
    public static int abc_edit_text_material = 2131230931;
    public static int abc_ic_ab_back_material = 2131230932;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230933;
    public static int abc_ic_clear_material = 2131230934;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230935;
    public static int abc_ic_go_search_api_material = 2131230936;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230937;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230938;
    public static int abc_ic_menu_overflow_material = 2131230939;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230940;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230941;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230942;
    public static int abc_ic_search_api_material = 2131230943;
    public static int abc_ic_voice_search_api_material = 2131230944;
    public static int abc_item_background_holo_dark = 2131230945;
    public static int abc_item_background_holo_light = 2131230946;
    public static int abc_list_divider_material = 2131230947;
    public static int abc_list_divider_mtrl_alpha = 2131230948;
    public static int abc_list_focused_holo = 2131230949;
    public static int abc_list_longpressed_holo = 2131230950;
    public static int abc_list_pressed_holo_dark = 2131230951;
    public static int abc_list_pressed_holo_light = 2131230952;
    public static int abc_list_selector_background_transition_holo_dark = 2131230953;
    public static int abc_list_selector_background_transition_holo_light = 2131230954;
    public static int abc_list_selector_disabled_holo_dark = 2131230955;
    public static int abc_list_selector_disabled_holo_light = 2131230956;
    public static int abc_list_selector_holo_dark = 2131230957;
    public static int abc_list_selector_holo_light = 2131230958;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230959;
    public static int abc_popup_background_mtrl_mult = 2131230960;
    public static int abc_ratingbar_indicator_material = 2131230961;
    public static int abc_ratingbar_material = 2131230962;
    public static int abc_ratingbar_small_material = 2131230963;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230964;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230965;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230966;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230967;
    public static int abc_scrubber_track_mtrl_alpha = 2131230968;
    public static int abc_seekbar_thumb_material = 2131230969;
    public static int abc_seekbar_tick_mark_material = 2131230970;
    public static int abc_seekbar_track_material = 2131230971;
    public static int abc_spinner_mtrl_am_alpha = 2131230972;
    public static int abc_spinner_textfield_background_material = 2131230973;
    public static int abc_star_black_48dp = 2131230974;
    public static int abc_star_half_black_48dp = 2131230975;
    public static int abc_switch_thumb_material = 2131230976;
    public static int abc_switch_track_mtrl_alpha = 2131230977;
    public static int abc_tab_indicator_material = 2131230978;
    public static int abc_tab_indicator_mtrl_alpha = 2131230979;
    public static int abc_text_cursor_material = 2131230980;
    public static int abc_text_select_handle_left_mtrl = 2131230981;
    public static int abc_text_select_handle_middle_mtrl = 2131230982;
    public static int abc_text_select_handle_right_mtrl = 2131230983;
    public static int abc_textfield_activated_mtrl_alpha = 2131230984;
    public static int abc_textfield_default_mtrl_alpha = 2131230985;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230986;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230987;
    public static int abc_textfield_search_material = 2131230988;
    public static int abc_vector_test = 2131230989;
    /**
     * After 2131230989 the values skip 18 numbers, 2131230990 to 2131231007, so avd_hide_password
     * takes 2131231008 and its pair takes 2131231009.
     */
    public static int avd_hide_password = 2131231008;
    public static int avd_show_password = 2131231009;
    /**
     * The checkbox fields use 2131231077 to 2131231080, and the radio fields below start at
     * 2131231085, which leaves 2131231081 to 2131231084 unassigned in this class. Within each
     * group the names sort plainly by alphabet, not by any sequence of states or transitions.
     */
    public static int btn_checkbox_checked_mtrl = 2131231077;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231078;
    public static int btn_checkbox_unchecked_mtrl = 2131231079;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231080;
    public static int btn_radio_off_mtrl = 2131231085;
    public static int btn_radio_off_to_on_mtrl_animation = 2131231086;
    public static int btn_radio_on_mtrl = 2131231087;
    public static int btn_radio_on_to_off_mtrl_animation = 2131231088;
    /**
     * The five design_ fields take 2131231263 through 2131231267 in order.
     */
    public static int design_fab_background = 2131231263;
    public static int design_ic_visibility = 2131231264;
    public static int design_ic_visibility_off = 2131231265;
    public static int design_password_eye = 2131231266;
    public static int design_snackbar_background = 2131231267;
    /**
     * The ic_ fields are the sparsest stretch. They hold single values at 2131231622, 2131231733,
     * 2131231736 and 2131232006, then short runs from 2131232044 to 2131232046 and from 2131232070
     * to 2131232073, and end with 2131232233. Neighbouring names here can sit hundreds of values
     * apart, for example 270 between the clock and keyboard entries.
     */
    public static int ic_arrow_back_black_24 = 2131231622;
    public static int ic_clear_black_24 = 2131231733;
    public static int ic_clock_black_24dp = 2131231736;
    public static int ic_keyboard_black_24dp = 2131232006;
    public static int ic_m3_chip_check = 2131232044;
    public static int ic_m3_chip_checked_circle = 2131232045;
    public static int ic_m3_chip_close = 2131232046;
    public static int ic_mtrl_checked_circle = 2131232070;
    public static int ic_mtrl_chip_checked_black = 2131232071;
    public static int ic_mtrl_chip_checked_circle = 2131232072;
    public static int ic_mtrl_chip_close_circle = 2131232073;
    public static int ic_search_black_24 = 2131232233;
    /**
     * The m3_ fields fill 2131232472 to 2131232482 without a break, 11 values for 11 names.
     */
    public static int m3_appbar_background = 2131232472;
    public static int m3_avd_hide_password = 2131232473;
    public static int m3_avd_show_password = 2131232474;
    public static int m3_password_eye = 2131232475;
    public static int m3_popupmenu_background_overlay = 2131232476;
    public static int m3_radiobutton_ripple = 2131232477;
    public static int m3_selection_control_ripple = 2131232478;
    public static int m3_tabs_background = 2131232479;
    public static int m3_tabs_line_indicator = 2131232480;
    public static int m3_tabs_rounded_line_indicator = 2131232481;
    public static int m3_tabs_transparent_background = 2131232482;
    /**
     * The material_ run begins four values past the last m3_ field, skipping 2131232483 to
     * 2131232486. It then covers 2131232487 to 2131232496 contiguously.
     */
    public static int material_cursor_drawable = 2131232487;
    public static int material_ic_calendar_black_24dp = 2131232488;
    public static int material_ic_clear_black_24dp = 2131232489;
    public static int material_ic_edit_black_24dp = 2131232490;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131232491;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131232492;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131232493;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131232494;
    public static int material_ic_menu_arrow_down_black_24dp = 2131232495;
    public static int material_ic_menu_arrow_up_black_24dp = 2131232496;
    /**
     * From mtrl_bottomsheet_drag_handle to mtrl_tabs_default_indicator, the 37 mtrl_ fields take
     * every value from 2131232519 to 2131232555. Inserting a name in the middle of this run while
     * keeping it sorted and gap-free would mean renumbering every field after it.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131232519;
    public static int mtrl_checkbox_button = 2131232520;
    public static int mtrl_checkbox_button_checked_unchecked = 2131232521;
    public static int mtrl_checkbox_button_icon = 2131232522;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131232523;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131232524;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131232525;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232526;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131232527;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232528;
    public static int mtrl_checkbox_button_unchecked_checked = 2131232529;
    public static int mtrl_dialog_background = 2131232530;
    public static int mtrl_dropdown_arrow = 2131232531;
    public static int mtrl_ic_arrow_drop_down = 2131232532;
    public static int mtrl_ic_arrow_drop_up = 2131232533;
    public static int mtrl_ic_cancel = 2131232534;
    public static int mtrl_ic_check_mark = 2131232535;
    public static int mtrl_ic_checkbox_checked = 2131232536;
    public static int mtrl_ic_checkbox_unchecked = 2131232537;
    public static int mtrl_ic_error = 2131232538;
    public static int mtrl_ic_indeterminate = 2131232539;
    public static int mtrl_navigation_bar_item_background = 2131232540;
    public static int mtrl_popupmenu_background = 2131232541;
    public static int mtrl_popupmenu_background_overlay = 2131232542;
    /**
     * The switch thumb names sort by suffix, so combined states such as checked_pressed sit next
     * to their base names rather than in any transition order. The values still step by one, from
     * 2131232543 to 2131232552.
     */
    public static int mtrl_switch_thumb = 2131232543;
    public static int mtrl_switch_thumb_checked = 2131232544;
    public static int mtrl_switch_thumb_checked_pressed = 2131232545;
    public static int mtrl_switch_thumb_checked_unchecked = 2131232546;
    public static int mtrl_switch_thumb_pressed = 2131232547;
    public static int mtrl_switch_thumb_pressed_checked = 2131232548;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131232549;
    public static int mtrl_switch_thumb_unchecked = 2131232550;
    public static int mtrl_switch_thumb_unchecked_checked = 2131232551;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131232552;
    public static int mtrl_switch_track = 2131232553;
    public static int mtrl_switch_track_decoration = 2131232554;
    public static int mtrl_tabs_default_indicator = 2131232555;
    /**
     * navigation_empty_icon takes 2131232557, one past the unused 2131232556.
     * notification_action_background below takes 2131232560, so 2131232558 and 2131232559 also go
     * unused.
     */
    public static int navigation_empty_icon = 2131232557;
    public static int notification_action_background = 2131232560;
    /**
     * The notification_ background fields skip 2131232561 and then run from 2131232562 to
     * 2131232568. The template and tile fields resume at 2131232571 after two more unused values.
     */
    public static int notification_bg = 2131232562;
    public static int notification_bg_low = 2131232563;
    public static int notification_bg_low_normal = 2131232564;
    public static int notification_bg_low_pressed = 2131232565;
    public static int notification_bg_normal = 2131232566;
    public static int notification_bg_normal_pressed = 2131232567;
    public static int notification_icon_background = 2131232568;
    public static int notification_template_icon_bg = 2131232571;
    public static int notification_template_icon_low_bg = 2131232572;
    public static int notification_tile_bg = 2131232573;
    /**
     * notify_panel_notification_icon_bg sorts after every notification_ name because the names
     * first differ at the sixth letter, where y follows i. Its value, 2131232574, ends that run.
     */
    public static int notify_panel_notification_icon_bg = 2131232574;
    /**
     * test_level_drawable jumps to 2131232720, well past 2131232574. The two tooltip_ fields close
     * the table at 2131232730 and 2131232731, which makes 2131232731 the largest value held here.
     */
    public static int test_level_drawable = 2131232720;
    public static int tooltip_frame_dark = 2131232730;
    public static int tooltip_frame_light = 2131232731;
}
