/*
 * Maps drawable entry names to int identifiers through public static final fields, one per name,
 * which other code reads through the class name. In declaration order the values rise strictly but
 * not evenly: runs of consecutive numbers are split by gaps, for example from 2131231016 to
 * 2131231081. Most fields carry their value in the declaration, and thirteen are blank finals that
 * the static initializer assigns, each fitting into the ascending order of its neighbours. No two
 * fields share a value, so a number identifies at most one name here.
 */
package app.resources;

/**
 * Has only static members and no declared constructor, so the default public one exists, but an
 * instance carries no state and the fields are used through the class name.
 */
public final class DrawableRes {

  /**
   * Opens a run of 79 consecutive values, from 2131230938 for this field to 2131231016 for
   * abc_vector_test.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230938;
  public static final int abc_action_bar_item_background_material = 2131230939;
  public static final int abc_btn_borderless_material = 2131230940;
  public static final int abc_btn_check_material = 2131230941;
  public static final int abc_btn_check_material_anim = 2131230942;
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230943;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230944;
  public static final int abc_btn_colored_material = 2131230945;
  public static final int abc_btn_default_mtrl_shape = 2131230946;
  public static final int abc_btn_radio_material = 2131230947;
  public static final int abc_btn_radio_material_anim = 2131230948;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230949;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230950;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230951;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230952;
  public static final int abc_cab_background_internal_bg = 2131230953;
  public static final int abc_cab_background_top_material = 2131230954;
  public static final int abc_cab_background_top_mtrl_alpha = 2131230955;
  public static final int abc_control_background_material = 2131230956;
  public static final int abc_dialog_material_background = 2131230957;
  public static final int abc_edit_text_material = 2131230958;
  public static final int abc_ic_ab_back_material = 2131230959;
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230960;
  public static final int abc_ic_clear_material = 2131230961;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230962;
  public static final int abc_ic_go_search_api_material = 2131230963;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230964;
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230965;
  public static final int abc_ic_menu_overflow_material = 2131230966;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230967;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230968;
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230969;
  public static final int abc_ic_search_api_material = 2131230970;
  public static final int abc_ic_voice_search_api_material = 2131230971;
  public static final int abc_item_background_holo_dark = 2131230972;
  public static final int abc_item_background_holo_light = 2131230973;
  public static final int abc_list_divider_material = 2131230974;
  public static final int abc_list_divider_mtrl_alpha = 2131230975;
  public static final int abc_list_focused_holo = 2131230976;
  public static final int abc_list_longpressed_holo = 2131230977;
  public static final int abc_list_pressed_holo_dark = 2131230978;
  public static final int abc_list_pressed_holo_light = 2131230979;
  public static final int abc_list_selector_background_transition_holo_dark = 2131230980;
  public static final int abc_list_selector_background_transition_holo_light = 2131230981;
  public static final int abc_list_selector_disabled_holo_dark = 2131230982;
  public static final int abc_list_selector_disabled_holo_light = 2131230983;
  public static final int abc_list_selector_holo_dark = 2131230984;
  public static final int abc_list_selector_holo_light = 2131230985;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230986;
  public static final int abc_popup_background_mtrl_mult = 2131230987;
  public static final int abc_ratingbar_indicator_material = 2131230988;
  public static final int abc_ratingbar_material = 2131230989;
  public static final int abc_ratingbar_small_material = 2131230990;
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230991;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230992;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230993;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230994;
  public static final int abc_scrubber_track_mtrl_alpha = 2131230995;
  public static final int abc_seekbar_thumb_material = 2131230996;
  public static final int abc_seekbar_tick_mark_material = 2131230997;
  public static final int abc_seekbar_track_material = 2131230998;
  public static final int abc_spinner_mtrl_am_alpha = 2131230999;
  public static final int abc_spinner_textfield_background_material = 2131231000;
  public static final int abc_star_black_48dp = 2131231001;
  public static final int abc_star_half_black_48dp = 2131231002;
  public static final int abc_switch_thumb_material = 2131231003;
  public static final int abc_switch_track_mtrl_alpha = 2131231004;
  public static final int abc_tab_indicator_material = 2131231005;
  public static final int abc_tab_indicator_mtrl_alpha = 2131231006;
  public static final int abc_text_cursor_material = 2131231007;
  public static final int abc_text_select_handle_left_mtrl = 2131231008;
  public static final int abc_text_select_handle_middle_mtrl = 2131231009;
  public static final int abc_text_select_handle_right_mtrl = 2131231010;
  public static final int abc_textfield_activated_mtrl_alpha = 2131231011;
  public static final int abc_textfield_default_mtrl_alpha = 2131231012;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131231013;
  public static final int abc_textfield_search_default_mtrl_alpha = 2131231014;
  public static final int abc_textfield_search_material = 2131231015;
  /**
   * Ends the first run, and the next field, avd_hide_password, jumps to 2131231081, so the numbers
   * from 2131231017 to 2131231080 belong to no field in this class.
   */
  public static final int abc_vector_test = 2131231016;
  public static final int avd_hide_password = 2131231081;
  public static final int avd_show_password = 2131231082;
  /**
   * Starts a run of eight consecutive values, 2131231222 through 2131231229, which ends at
   * btn_radio_on_to_off_mtrl_animation.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231222;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231223;
  public static final int btn_checkbox_unchecked_mtrl = 2131231224;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231225;
  public static final int btn_radio_off_mtrl = 2131231226;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131231227;
  public static final int btn_radio_on_mtrl = 2131231228;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131231229;
  /**
   * Begins five consecutive values, 2131231513 to 2131231517. The fourth, design_password_eye, is
   * set in the static block, so the run stays contiguous only while that assignment keeps
   * 2131231516.
   */
  public static final int design_fab_background = 2131231513;
  public static final int design_ic_visibility = 2131231514;
  public static final int design_ic_visibility_off = 2131231515;
  /**
   * As a blank final this is not a compile-time constant, so it cannot be a switch case label or
   * an annotation value, and other classes read it when this class is initialized rather than at
   * build time.
   */
  public static final int design_password_eye;
  public static final int design_snackbar_background = 2131231517;
  /**
   * The static block assigns 2131231826, which falls between design_snackbar_background at
   * 2131231517 and ic_clear_black_24 at 2131231991 and so keeps the ascending order.
   */
  public static final int ic_arrow_back_black_24;
  /**
   * Unlike the blank finals, this field and every other field with an initializer is a
   * compile-time constant, so classes that use it fix the number when they are built and must be
   * rebuilt if it changes.
   */
  public static final int ic_clear_black_24 = 2131231991;
  public static final int ic_clock_black_24dp = 2131231992;
  public static final int ic_keyboard_black_24dp = 2131232222;
  /**
   * Three consecutive values, 2131232255 to 2131232257, then a gap to the four-value run
   * 2131232301 to 2131232304 that starts at ic_mtrl_checked_circle.
   */
  public static final int ic_m3_chip_check = 2131232255;
  public static final int ic_m3_chip_checked_circle = 2131232256;
  public static final int ic_m3_chip_close = 2131232257;
  public static final int ic_mtrl_checked_circle = 2131232301;
  public static final int ic_mtrl_chip_checked_black = 2131232302;
  public static final int ic_mtrl_chip_checked_circle = 2131232303;
  public static final int ic_mtrl_chip_close_circle = 2131232304;
  /**
   * Receives 2131232530 from the static block, between 2131232304 above and 2131232871 below.
   */
  public static final int ic_search_black_24;
  /**
   * Eleven consecutive values follow, from 2131232871 for this field through 2131232881 for
   * m3_tabs_transparent_background.
   */
  public static final int m3_appbar_background = 2131232871;
  public static final int m3_avd_hide_password = 2131232872;
  public static final int m3_avd_show_password = 2131232873;
  public static final int m3_password_eye = 2131232874;
  public static final int m3_popupmenu_background_overlay = 2131232875;
  public static final int m3_radiobutton_ripple = 2131232876;
  public static final int m3_selection_control_ripple = 2131232877;
  public static final int m3_tabs_background = 2131232878;
  public static final int m3_tabs_line_indicator = 2131232879;
  public static final int m3_tabs_rounded_line_indicator = 2131232880;
  public static final int m3_tabs_transparent_background = 2131232881;
  /**
   * Starts ten consecutive values, 2131232898 to 2131232907. Two of them come from the static
   * block: material_ic_calendar_black_24dp gets 2131232899 and material_ic_edit_black_24dp gets
   * 2131232901.
   */
  public static final int material_cursor_drawable = 2131232898;
  public static final int material_ic_calendar_black_24dp;
  public static final int material_ic_clear_black_24dp = 2131232900;
  public static final int material_ic_edit_black_24dp;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232902;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232903;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232904;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232905;
  public static final int material_ic_menu_arrow_down_black_24dp = 2131232906;
  public static final int material_ic_menu_arrow_up_black_24dp = 2131232907;
  /**
   * After this field the values run unbroken from 2131232961 to 2131232997 at
   * mtrl_tabs_default_indicator, and the static block supplies seven of them.
   */
  public static final int mtrl_bottomsheet_drag_handle = 2131232961;
  /**
   * The first three checkbox fields are blank finals that take 2131232962, 2131232963 and
   * 2131232964, just before the constant 2131232965 of
   * mtrl_checkbox_button_icon_checked_indeterminate.
   */
  public static final int mtrl_checkbox_button;
  public static final int mtrl_checkbox_button_checked_unchecked;
  public static final int mtrl_checkbox_button_icon;
  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131232965;
  public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131232966;
  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131232967;
  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232968;
  public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131232969;
  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232970;
  public static final int mtrl_checkbox_button_unchecked_checked = 2131232971;
  public static final int mtrl_dialog_background = 2131232972;
  /**
   * This field and mtrl_ic_arrow_drop_down take 2131232973 and 2131232974 from the static block,
   * so mtrl_ic_arrow_drop_up at 2131232975 follows directly.
   */
  public static final int mtrl_dropdown_arrow;
  public static final int mtrl_ic_arrow_drop_down;
  public static final int mtrl_ic_arrow_drop_up = 2131232975;
  /**
   * Set to 2131232976 in the static block, between mtrl_ic_arrow_drop_up and mtrl_ic_check_mark.
   */
  public static final int mtrl_ic_cancel;
  public static final int mtrl_ic_check_mark = 2131232977;
  public static final int mtrl_ic_checkbox_checked = 2131232978;
  public static final int mtrl_ic_checkbox_unchecked = 2131232979;
  public static final int mtrl_ic_error = 2131232980;
  public static final int mtrl_ic_indeterminate = 2131232981;
  /**
   * Set to 2131232982 in the static block, one below mtrl_popupmenu_background.
   */
  public static final int mtrl_navigation_bar_item_background;
  public static final int mtrl_popupmenu_background = 2131232983;
  public static final int mtrl_popupmenu_background_overlay = 2131232984;
  public static final int mtrl_switch_thumb = 2131232985;
  public static final int mtrl_switch_thumb_checked = 2131232986;
  public static final int mtrl_switch_thumb_checked_pressed = 2131232987;
  public static final int mtrl_switch_thumb_checked_unchecked = 2131232988;
  public static final int mtrl_switch_thumb_pressed = 2131232989;
  public static final int mtrl_switch_thumb_pressed_checked = 2131232990;
  public static final int mtrl_switch_thumb_pressed_unchecked = 2131232991;
  public static final int mtrl_switch_thumb_unchecked = 2131232992;
  public static final int mtrl_switch_thumb_unchecked_checked = 2131232993;
  public static final int mtrl_switch_thumb_unchecked_pressed = 2131232994;
  public static final int mtrl_switch_track = 2131232995;
  public static final int mtrl_switch_track_decoration = 2131232996;
  public static final int mtrl_tabs_default_indicator = 2131232997;
  /**
   * Set to 2131233026 in the static block, six below the 2131233032 that opens the notification
   * run.
   */
  public static final int navigation_empty_icon;
  /**
   * Twelve consecutive values, from 2131233032 through 2131233043 at
   * notify_panel_notification_icon_bg.
   */
  public static final int notification_action_background = 2131233032;
  public static final int notification_bg = 2131233033;
  public static final int notification_bg_low = 2131233034;
  public static final int notification_bg_low_normal = 2131233035;
  public static final int notification_bg_low_pressed = 2131233036;
  public static final int notification_bg_normal = 2131233037;
  public static final int notification_bg_normal_pressed = 2131233038;
  public static final int notification_icon_background = 2131233039;
  public static final int notification_template_icon_bg = 2131233040;
  public static final int notification_template_icon_low_bg = 2131233041;
  public static final int notification_tile_bg = 2131233042;
  public static final int notify_panel_notification_icon_bg = 2131233043;
  /**
   * Jumps to 2131233549, and the two tooltip fields after it take 2131233582 and 2131233583, the
   * highest values here.
   */
  public static final int test_level_drawable = 2131233549;
  public static final int tooltip_frame_dark = 2131233582;
  public static final int tooltip_frame_light = 2131233583;

  static {
    // Assigns each blank final exactly once, in declaration order. Java requires every blank
    // static final to be definitely assigned here, so deleting one of these lines, or adding a
    // blank field without a line here, fails to compile, and a second assignment to any of them is
    // rejected too.
    design_password_eye = 2131231516;
    ic_arrow_back_black_24 = 2131231826;
    ic_search_black_24 = 2131232530;
    material_ic_calendar_black_24dp = 2131232899;
    material_ic_edit_black_24dp = 2131232901;
    mtrl_checkbox_button = 2131232962;
    mtrl_checkbox_button_checked_unchecked = 2131232963;
    mtrl_checkbox_button_icon = 2131232964;
    mtrl_dropdown_arrow = 2131232973;
    mtrl_ic_arrow_drop_down = 2131232974;
    mtrl_ic_cancel = 2131232976;
    mtrl_navigation_bar_item_background = 2131232982;
    // This is the last assignment, so when the block finishes, class initialization is complete
    // and all thirteen blank finals hold their values.
    navigation_empty_icon = 2131233026;
  }
}
