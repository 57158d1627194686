/*
 * Holds one public static int identifier per named string, as a flat table that other code reads
 * by field name to refer to a string without holding its text. The class has no methods and no
 * logic, so no call order matters; the only run-time work is the static initialisation of the
 * literals. The fields are sorted by name, and their values rise with that order, so every field's
 * number is larger than the value of each field above it.
 */
package app.res;

/**
 * Declared final, so it cannot be extended. It declares no constructor, so Java supplies a public
 * no-argument one, but every member is static and is read through the class name.
 */
public final class StringIds {
  /**
   * This field sorts first because uppercase letters come before lowercase ones in character
   * order, which is why it opens the table and holds the lowest value, 2132017152. The fields are
   * not final, so they are not compile-time constants: a switch cannot use them as case labels,
   * and an assignment anywhere else would change what every later reader sees.
   */
  public static int APPMETRICA_KEY = 2132017152;
  /**
   * Runs of related names take consecutive values, one step per field, as here: 2132017154,
   * 2132017155 and so on up to 2132017180. The number 2132017153, between the first field and this
   * one, belongs to no field in this table.
   */
  public static int abc_action_bar_home_description = 2132017154;
  public static int abc_action_bar_up_description = 2132017155;
  public static int abc_action_menu_overflow_description = 2132017156;
  public static int abc_action_mode_done = 2132017157;
  public static int abc_activity_chooser_view_see_all = 2132017158;
  public static int abc_activitychooserview_choose_application = 2132017159;
  public static int abc_capital_off = 2132017160;
  public static int abc_capital_on = 2132017161;
  public static int abc_menu_alt_shortcut_label = 2132017162;
  public static int abc_menu_ctrl_shortcut_label = 2132017163;
  public static int abc_menu_delete_shortcut_label = 2132017164;
  public static int abc_menu_enter_shortcut_label = 2132017165;
  public static int abc_menu_function_shortcut_label = 2132017166;
  public static int abc_menu_meta_shortcut_label = 2132017167;
  public static int abc_menu_shift_shortcut_label = 2132017168;
  public static int abc_menu_space_shortcut_label = 2132017169;
  public static int abc_menu_sym_shortcut_label = 2132017170;
  public static int abc_prepend_shortcut_label = 2132017171;
  public static int abc_search_hint = 2132017172;
  public static int abc_searchview_description_clear = 2132017173;
  public static int abc_searchview_description_query = 2132017174;
  public static int abc_searchview_description_search = 2132017175;
  public static int abc_searchview_description_submit = 2132017176;
  public static int abc_searchview_description_voice = 2132017177;
  public static int abc_shareactionprovider_share_with = 2132017178;
  public static int abc_shareactionprovider_share_with_application = 2132017179;
  public static int abc_toolbar_collapse_description = 2132017180;
  /**
   * A jump follows. The previous run ends at 2132017180 and this one starts at 2132017190, so the
   * nine numbers in between belong to no field here. An identifier therefore cannot be derived by
   * adding an offset to a neighbour's value; each one must be read by its own field.
   */
  public static int action_allow = 2132017190;
  public static int action_apply = 2132017191;
  public static int action_buy = 2132017192;
  public static int action_cancel = 2132017193;
  public static int action_cancellation = 2132017194;
  public static int action_change = 2132017195;
  public static int action_choose = 2132017196;
  public static int action_confirm = 2132017197;
  public static int action_continue = 2132017198;
  public static int action_delete = 2132017199;
  public static int action_done = 2132017200;
  public static int action_enroll = 2132017201;
  public static int action_enroll_again = 2132017202;
  public static int action_install = 2132017203;
  public static int action_leave_tip = 2132017204;
  public static int action_next = 2132017205;
  public static int action_notify_about_start = 2132017206;
  public static int action_ok = 2132017207;
  public static int action_okay = 2132017208;
  public static int action_pay_amount = 2132017209;
  public static int action_proceed = 2132017210;
  public static int action_read_all = 2132017211;
  public static int action_refresh = 2132017212;
  public static int action_reset = 2132017213;
  public static int action_retry = 2132017214;
  public static int action_save = 2132017215;
  public static int action_settings = 2132017216;
  public static int action_show = 2132017217;
  public static int action_support = 2132017218;
  /**
   * Another gap: the action run ends at 2132017218 and this field is 2132017249, so the thirty
   * numbers between them have no field here.
   */
  public static int app_name = 2132017249;
  public static int appbar_scrolling_view_behavior = 2132017250;
  public static int bottom_sheet_behavior = 2132017289;
  public static int bottomsheet_action_collapse = 2132017290;
  public static int bottomsheet_action_expand = 2132017291;
  public static int bottomsheet_action_expand_halfway = 2132017292;
  public static int bottomsheet_drag_handle_clicked = 2132017293;
  public static int bottomsheet_drag_handle_content_description = 2132017294;
  /**
   * 2132017296, between this field and the next, is not assigned to any field in this table.
   */
  public static int calendar_cancel_button = 2132017295;
  /**
   * The seven day-title fields are ordered by their spelled-out names, not by weekday. So fifth
   * gets 2132017297, first 2132017298 and fourth 2132017299, and then calendar_ok_button at
   * 2132017300 breaks the sequence. Code that needs the days in weekday order must list the fields
   * one by one rather than count up from a starting value.
   */
  public static int calendar_fifth_day_title = 2132017297;
  public static int calendar_first_day_title = 2132017298;
  public static int calendar_fourth_day_title = 2132017299;
  public static int calendar_ok_button = 2132017300;
  public static int calendar_second_day_title = 2132017301;
  public static int calendar_seventh_day_title = 2132017302;
  public static int calendar_sixth_day_title = 2132017303;
  public static int calendar_third_day_title = 2132017304;
  public static int call_notification_answer_action = 2132017311;
  public static int call_notification_answer_video_action = 2132017312;
  public static int call_notification_decline_action = 2132017313;
  public static int call_notification_hang_up_action = 2132017314;
  public static int call_notification_incoming_text = 2132017315;
  public static int call_notification_ongoing_text = 2132017316;
  public static int call_notification_screening_text = 2132017317;
  /**
   * The three character_counter fields are consecutive (2132017363 to 2132017365), while the next
   * field, clear_text_end_icon_content_description, skips to 2132017369.
   */
  public static int character_counter_content_description = 2132017363;
  public static int character_counter_overflowed_content_description = 2132017364;
  public static int character_counter_pattern = 2132017365;
  public static int clear_text_end_icon_content_description = 2132017369;
  public static int common_add_to_favorites = 2132017415;
  public static int common_all = 2132017416;
  public static int common_app_version = 2132017417;
  public static int common_cant_open_app = 2132017418;
  public static int common_comma_with_space = 2132017419;
  public static int common_concat_comma = 2132017420;
  public static int common_copied_title = 2132017421;
  public static int common_date_and_start_time = 2132017422;
  public static int common_detailed = 2132017423;
  public static int common_dot = 2132017425;
  public static int common_free = 2132017426;
  public static int common_full_name = 2132017427;
  public static int common_good = 2132017428;
  /**
   * The common_ run is not contiguous. This field jumps from 2132017428 to 2132017437, and later
   * values skip 2132017448, 2132017456 and 2132017457, so even fields with a shared prefix cannot
   * be treated as an unbroken range.
   */
  public static int common_google_play_services_unknown_issue = 2132017437;
  public static int common_internet_error = 2132017444;
  public static int common_minutes_short = 2132017445;
  public static int common_mock_data = 2132017446;
  public static int common_newline = 2132017447;
  public static int common_paid = 2132017449;
  public static int common_pay = 2132017450;
  public static int common_replenish = 2132017451;
  public static int common_schedule_date_time = 2132017452;
  public static int common_search_title = 2132017453;
  public static int common_selected = 2132017454;
  public static int common_show_all = 2132017455;
  public static int common_something_went_wrong = 2132017458;
  public static int common_space = 2132017459;
  public static int common_store_url = 2132017460;
  public static int common_subscribed = 2132017461;
  public static int common_to_do = 2132017462;
  public static int common_today = 2132017463;
  public static int common_trainer = 2132017464;
  public static int common_two_parts_with_comma = 2132017465;
  public static int common_unsubscribed = 2132017466;
  public static int copy_toast_msg = 2132017478;
  public static int dest_title = 2132017486;
  public static int distance_km = 2132017488;
  public static int distance_m = 2132017489;
  /**
   * A wide gap, from 2132017489 to 2132017648, separates the distance fields from this error
   * group.
   */
  public static int error_a11y_label = 2132017648;
  public static int error_dialog_common_message = 2132017649;
  public static int error_dialog_common_title = 2132017650;
  public static int error_dialog_no_internet_message = 2132017651;
  public static int error_dialog_no_internet_title = 2132017652;
  public static int error_icon_content_description = 2132017653;
  public static int error_loading_data = 2132017656;
  public static int error_unknown = 2132017658;
  public static int exposed_dropdown_menu_content_description = 2132017715;
  public static int fab_transformation_scrim_behavior = 2132017716;
  public static int fab_transformation_sheet_behavior = 2132017717;
  public static int fallback_menu_item_copy_link = 2132017718;
  public static int fallback_menu_item_open_in_browser = 2132017719;
  public static int fallback_menu_item_share_link = 2132017720;
  public static int hide_bottom_view_on_scroll_behavior = 2132017810;
  public static int icon_content_description = 2132017826;
  public static int intent_text_plain_type = 2132017880;
  public static int item_view_role_description = 2132017881;
  /**
   * The m3_ fields, from 2132017908 through 2132017923, form an unbroken run of sixteen
   * consecutive values.
   */
  public static int m3_exceed_max_badge_text_suffix = 2132017908;
  public static int m3_ref_typeface_brand_medium = 2132017909;
  public static int m3_ref_typeface_brand_regular = 2132017910;
  public static int m3_ref_typeface_plain_medium = 2132017911;
  public static int m3_ref_typeface_plain_regular = 2132017912;
  public static int m3_sys_motion_easing_emphasized = 2132017913;
  public static int m3_sys_motion_easing_emphasized_accelerate = 2132017914;
  public static int m3_sys_motion_easing_emphasized_decelerate = 2132017915;
  public static int m3_sys_motion_easing_emphasized_path_data = 2132017916;
  public static int m3_sys_motion_easing_legacy = 2132017917;
  public static int m3_sys_motion_easing_legacy_accelerate = 2132017918;
  public static int m3_sys_motion_easing_legacy_decelerate = 2132017919;
  public static int m3_sys_motion_easing_linear = 2132017920;
  public static int m3_sys_motion_easing_standard = 2132017921;
  public static int m3_sys_motion_easing_standard_accelerate = 2132017922;
  public static int m3_sys_motion_easing_standard_decelerate = 2132017923;
  public static int material_clock_display_divider = 2132017933;
  public static int material_clock_toggle_content_description = 2132017934;
  public static int material_hour_24h_suffix = 2132017935;
  public static int material_hour_selection = 2132017936;
  public static int material_hour_suffix = 2132017937;
  public static int material_minute_selection = 2132017938;
  public static int material_minute_suffix = 2132017939;
  public static int material_motion_easing_accelerated = 2132017940;
  public static int material_motion_easing_decelerated = 2132017941;
  public static int material_motion_easing_emphasized = 2132017942;
  public static int material_motion_easing_linear = 2132017943;
  public static int material_motion_easing_standard = 2132017944;
  public static int material_slider_range_end = 2132017945;
  public static int material_slider_range_start = 2132017946;
  public static int material_slider_value = 2132017947;
  public static int material_timepicker_am = 2132017948;
  public static int material_timepicker_clock_mode_description = 2132017949;
  public static int material_timepicker_hour = 2132017950;
  public static int material_timepicker_minute = 2132017951;
  public static int material_timepicker_pm = 2132017952;
  public static int material_timepicker_select_time = 2132017953;
  public static int material_timepicker_text_input_mode_description = 2132017954;
  /**
   * The numbering carries on past 2132017999 without restarting. The previous field ends at
   * 2132017954 and this group starts at 2132018024, so only the ordering holds across the
   * boundary, not any fixed spacing.
   */
  public static int mtrl_badge_numberless_content_description = 2132018024;
  public static int mtrl_checkbox_button_icon_path_checked = 2132018025;
  public static int mtrl_checkbox_button_icon_path_group_name = 2132018026;
  public static int mtrl_checkbox_button_icon_path_indeterminate = 2132018027;
  public static int mtrl_checkbox_button_icon_path_name = 2132018028;
  public static int mtrl_checkbox_button_path_checked = 2132018029;
  public static int mtrl_checkbox_button_path_group_name = 2132018030;
  public static int mtrl_checkbox_button_path_name = 2132018031;
  public static int mtrl_checkbox_button_path_unchecked = 2132018032;
  public static int mtrl_checkbox_state_description_checked = 2132018033;
  public static int mtrl_checkbox_state_description_indeterminate = 2132018034;
  public static int mtrl_checkbox_state_description_unchecked = 2132018035;
  public static int mtrl_chip_close_icon_content_description = 2132018036;
  public static int mtrl_exceed_max_badge_number_content_description = 2132018037;
  public static int mtrl_exceed_max_badge_number_suffix = 2132018038;
  /**
   * The mtrl_picker fields take thirty-seven consecutive values, from 2132018039 through
   * 2132018075, with no number skipped inside the run.
   */
  public static int mtrl_picker_a11y_next_month = 2132018039;
  public static int mtrl_picker_a11y_prev_month = 2132018040;
  public static int mtrl_picker_announce_current_range_selection = 2132018041;
  public static int mtrl_picker_announce_current_selection = 2132018042;
  public static int mtrl_picker_announce_current_selection_none = 2132018043;
  public static int mtrl_picker_cancel = 2132018044;
  public static int mtrl_picker_confirm = 2132018045;
  public static int mtrl_picker_date_header_selected = 2132018046;
  public static int mtrl_picker_date_header_title = 2132018047;
  public static int mtrl_picker_date_header_unselected = 2132018048;
  public static int mtrl_picker_day_of_week_column_header = 2132018049;
  public static int mtrl_picker_end_date_description = 2132018050;
  public static int mtrl_picker_invalid_format = 2132018051;
  public static int mtrl_picker_invalid_format_example = 2132018052;
  public static int mtrl_picker_invalid_format_use = 2132018053;
  public static int mtrl_picker_invalid_range = 2132018054;
  public static int mtrl_picker_navigate_to_current_year_description = 2132018055;
  public static int mtrl_picker_navigate_to_year_description = 2132018056;
  public static int mtrl_picker_out_of_range = 2132018057;
  public static int mtrl_picker_range_header_only_end_selected = 2132018058;
  public static int mtrl_picker_range_header_only_start_selected = 2132018059;
  public static int mtrl_picker_range_header_selected = 2132018060;
  public static int mtrl_picker_range_header_title = 2132018061;
  public static int mtrl_picker_range_header_unselected = 2132018062;
  public static int mtrl_picker_save = 2132018063;
  public static int mtrl_picker_start_date_description = 2132018064;
  public static int mtrl_picker_text_input_date_hint = 2132018065;
  public static int mtrl_picker_text_input_date_range_end_hint = 2132018066;
  public static int mtrl_picker_text_input_date_range_start_hint = 2132018067;
  public static int mtrl_picker_text_input_day_abbr = 2132018068;
  public static int mtrl_picker_text_input_month_abbr = 2132018069;
  public static int mtrl_picker_text_input_year_abbr = 2132018070;
  public static int mtrl_picker_today_description = 2132018071;
  public static int mtrl_picker_toggle_to_calendar_input_mode = 2132018072;
  public static int mtrl_picker_toggle_to_day_selection = 2132018073;
  public static int mtrl_picker_toggle_to_text_input_mode = 2132018074;
  public static int mtrl_picker_toggle_to_year_selection = 2132018075;
  public static int mtrl_switch_thumb_group_name = 2132018076;
  public static int mtrl_switch_thumb_path_checked = 2132018077;
  public static int mtrl_switch_thumb_path_morphing = 2132018078;
  public static int mtrl_switch_thumb_path_name = 2132018079;
  public static int mtrl_switch_thumb_path_pressed = 2132018080;
  public static int mtrl_switch_thumb_path_unchecked = 2132018081;
  public static int mtrl_switch_track_decoration_path = 2132018082;
  public static int mtrl_switch_track_path = 2132018083;
  public static int mtrl_timepicker_cancel = 2132018084;
  public static int mtrl_timepicker_confirm = 2132018085;
  public static int nav_app_bar_navigate_up_description = 2132018086;
  public static int nav_app_bar_open_drawer_description = 2132018087;
  /**
   * These three fields take 2132018116 to 2132018118. The number 2132018119 belongs to no field,
   * and the operation_ group then starts at 2132018120.
   */
  public static int online_obrotix_chooser_open_in_browser_title = 2132018116;
  public static int online_obrotix_chooser_open_in_vkontakte_title = 2132018117;
  public static int online_obrotix_chooser_open_in_youtube_title = 2132018118;
  public static int operation_for_card_sharing_is_unavailable = 2132018120;
  public static int operation_for_incorrect_age_is_unavailable = 2132018121;
  public static int operation_is_unavailable = 2132018122;
  public static int operation_loyalty_is_unavailable = 2132018123;
  public static int paging_retry = 2132018129;
  public static int password_toggle_content_description = 2132018140;
  public static int path_password_eye = 2132018141;
  public static int path_password_eye_mask_strike_through = 2132018142;
  public static int path_password_eye_mask_visible = 2132018143;
  public static int path_password_strike_through = 2132018144;
  /**
   * The gap before this field is one of the widest in the table, from 2132018144 to 2132018378.
   */
  public static int search_menu_title = 2132018378;
  public static int searchbar_scrolling_view_behavior = 2132018379;
  public static int searchview_clear_text_content_description = 2132018380;
  public static int searchview_navigation_content_description = 2132018381;
  public static int side_sheet_accessibility_pane_title = 2132018485;
  public static int side_sheet_behavior = 2132018486;
  public static int status_bar_notification_info_overflow = 2132018521;
  /**
   * The three validation fields are consecutive, from 2132018675 to 2132018677.
   */
  public static int validation_email_pattern = 2132018675;
  public static int validation_name_pattern = 2132018676;
  public static int validation_not_empty_field = 2132018677;
  /**
   * This last field holds the largest value, 2132018687. The table spans 1535 numbers from its
   * first to its last value but has 267 fields, so most numbers in that span belong to no field
   * here.
   */
  public static int week_days_schedule_view_title = 2132018687;
}
