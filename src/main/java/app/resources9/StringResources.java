/*
 * Maps string resource names to the integer IDs that Android uses to look up localized text, so
 * code can pass an ID such as StringResources.action_ok to Context.getString or to a view setter
 * instead of a literal. Each member is a public static int marked @StringRes, which lets Android
 * lint flag an int of another resource type passed where a string ID is expected. The class holds
 * no logic and no instance state. Callers only read the fields, and the text behind each ID is
 * resolved at run time against the device's configuration.
 */
package app.resources9;

import androidx.annotation.StringRes;

/**
 * Declared final so it cannot be subclassed, and all members are static, so code reads them as
 * StringResources.name with no instance. Fields are ordered by name, and their values rise in that
 * same order, from 2132017152 at the top to 2132018687 at the bottom. A new field placed out of
 * that order would still compile, because nothing here checks the ordering.
 */
public final class StringResources {
  /**
   * Like every field here, this holds a resource ID, not the text it names.
   * String.valueOf(APPMETRICA_KEY) gives "2132017152", while context.getString(APPMETRICA_KEY)
   * gives the text stored in the resource. Code that needs the text must go through a Context or
   * Resources lookup, which throws Resources.NotFoundException if the ID is absent from the loaded
   * resource tables.
   */
  @StringRes
  public static int APPMETRICA_KEY = 2132017152;

  /**
   * The abc_ entries run one apart, from 2132017154 here to 2132017180 at
   * abc_toolbar_collapse_description, and 2132017153 just below has no field. Code that needs a
   * neighbouring string must name its field rather than add to or subtract from this value.
   */
  @StringRes
  public static int abc_action_bar_home_description = 2132017154;

  @StringRes
  public static int abc_action_bar_up_description = 2132017155;

  @StringRes
  public static int abc_action_menu_overflow_description = 2132017156;

  @StringRes
  public static int abc_action_mode_done = 2132017157;

  @StringRes
  public static int abc_activity_chooser_view_see_all = 2132017158;

  @StringRes
  public static int abc_activitychooserview_choose_application = 2132017159;

  @StringRes
  public static int abc_capital_off = 2132017160;

  @StringRes
  public static int abc_capital_on = 2132017161;

  @StringRes
  public static int abc_menu_alt_shortcut_label = 2132017162;

  @StringRes
  public static int abc_menu_ctrl_shortcut_label = 2132017163;

  @StringRes
  public static int abc_menu_delete_shortcut_label = 2132017164;

  @StringRes
  public static int abc_menu_enter_shortcut_label = 2132017165;

  @StringRes
  public static int abc_menu_function_shortcut_label = 2132017166;

  @StringRes
  public static int abc_menu_meta_shortcut_label = 2132017167;

  @StringRes
  public static int abc_menu_shift_shortcut_label = 2132017168;

  @StringRes
  public static int abc_menu_space_shortcut_label = 2132017169;

  @StringRes
  public static int abc_menu_sym_shortcut_label = 2132017170;

  @StringRes
  public static int abc_prepend_shortcut_label = 2132017171;

  /**
   * abc_search_hint and the abc_searchview_ IDs after it form one run from 2132017172 to
   * 2132017177. As with all fields here, the text comes from whichever resource qualifier matches
   * the device locale when getString is called, so reading the same ID before and after a
   * configuration change can give different text.
   */
  @StringRes
  public static int abc_search_hint = 2132017172;

  @StringRes
  public static int abc_searchview_description_clear = 2132017173;

  @StringRes
  public static int abc_searchview_description_query = 2132017174;

  @StringRes
  public static int abc_searchview_description_search = 2132017175;

  @StringRes
  public static int abc_searchview_description_submit = 2132017176;

  @StringRes
  public static int abc_searchview_description_voice = 2132017177;

  @StringRes
  public static int abc_shareactionprovider_share_with = 2132017178;

  @StringRes
  public static int abc_shareactionprovider_share_with_application = 2132017179;

  @StringRes
  public static int abc_toolbar_collapse_description = 2132017180;

  /**
   * action_allow at 2132017190 sits ten above abc_toolbar_collapse_description at 2132017180, so
   * nine IDs between them have no field here. Iterating from one field's value to another would
   * visit IDs this class does not name, and getString on those may resolve to strings not listed
   * here or may throw.
   */
  @StringRes
  public static int action_allow = 2132017190;

  @StringRes
  public static int action_apply = 2132017191;

  @StringRes
  public static int action_buy = 2132017192;

  /**
   * Because these fields are public static but not final, they are not compile-time constants.
   * javac does not inline their values into callers, and a field such as action_cancel cannot
   * appear as a case label in a switch, so handlers that branch on string IDs need if-else
   * comparisons instead.
   */
  @StringRes
  public static int action_cancel = 2132017193;

  @StringRes
  public static int action_cancellation = 2132017194;

  @StringRes
  public static int action_change = 2132017195;

  @StringRes
  public static int action_choose = 2132017196;

  @StringRes
  public static int action_confirm = 2132017197;

  @StringRes
  public static int action_continue = 2132017198;

  @StringRes
  public static int action_delete = 2132017199;

  @StringRes
  public static int action_done = 2132017200;

  @StringRes
  public static int action_enroll = 2132017201;

  @StringRes
  public static int action_enroll_again = 2132017202;

  @StringRes
  public static int action_install = 2132017203;

  @StringRes
  public static int action_leave_tip = 2132017204;

  @StringRes
  public static int action_next = 2132017205;

  @StringRes
  public static int action_notify_about_start = 2132017206;

  @StringRes
  public static int action_ok = 2132017207;

  @StringRes
  public static int action_okay = 2132017208;

  /**
   * Resolved with getString like the rest. If the stored text has format specifiers, the overload
   * getString(id, args) fills them: String.format ignores extra arguments but throws
   * MissingFormatArgumentException when too few are given.
   */
  @StringRes
  public static int action_pay_amount = 2132017209;

  @StringRes
  public static int action_proceed = 2132017210;

  @StringRes
  public static int action_read_all = 2132017211;

  @StringRes
  public static int action_refresh = 2132017212;

  @StringRes
  public static int action_reset = 2132017213;

  @StringRes
  public static int action_retry = 2132017214;

  @StringRes
  public static int action_save = 2132017215;

  @StringRes
  public static int action_settings = 2132017216;

  @StringRes
  public static int action_show = 2132017217;

  @StringRes
  public static int action_support = 2132017218;

  /**
   * app_name at 2132017249 is 31 above action_support at 2132017218, so the run of consecutive
   * action_ values, from 2132017190 to 2132017218, ends there.
   */
  @StringRes
  public static int app_name = 2132017249;

  @StringRes
  public static int appbar_scrolling_view_behavior = 2132017250;

  @StringRes
  public static int bottom_sheet_behavior = 2132017289;

  @StringRes
  public static int bottomsheet_action_collapse = 2132017290;

  @StringRes
  public static int bottomsheet_action_expand = 2132017291;

  @StringRes
  public static int bottomsheet_action_expand_halfway = 2132017292;

  @StringRes
  public static int bottomsheet_drag_handle_clicked = 2132017293;

  @StringRes
  public static int bottomsheet_drag_handle_content_description = 2132017294;

  /**
   * calendar_cancel_button is 2132017295 and calendar_fifth_day_title is 2132017297, so 2132017296
   * has no field here.
   */
  @StringRes
  public static int calendar_cancel_button = 2132017295;

  /**
   * The seven day-title fields are listed by name (fifth, first, fourth, second, seventh, sixth,
   * third), so their values do not follow day order: first is 2132017298, second is 2132017301 and
   * seventh is 2132017302. Code that maps a day index to a title must use an explicit table, such
   * as an int array built from the seven fields in day order, not field position or value
   * arithmetic.
   */
  @StringRes
  public static int calendar_fifth_day_title = 2132017297;

  @StringRes
  public static int calendar_first_day_title = 2132017298;

  @StringRes
  public static int calendar_fourth_day_title = 2132017299;

  @StringRes
  public static int calendar_ok_button = 2132017300;

  @StringRes
  public static int calendar_second_day_title = 2132017301;

  @StringRes
  public static int calendar_seventh_day_title = 2132017302;

  @StringRes
  public static int calendar_sixth_day_title = 2132017303;

  @StringRes
  public static int calendar_third_day_title = 2132017304;

  /**
   * The seven call_notification_ fields take 2132017311 through 2132017317 with no gaps, while
   * 2132017305 through 2132017310, after calendar_third_day_title, have no field here.
   */
  @StringRes
  public static int call_notification_answer_action = 2132017311;

  @StringRes
  public static int call_notification_answer_video_action = 2132017312;

  @StringRes
  public static int call_notification_decline_action = 2132017313;

  @StringRes
  public static int call_notification_hang_up_action = 2132017314;

  @StringRes
  public static int call_notification_incoming_text = 2132017315;

  @StringRes
  public static int call_notification_ongoing_text = 2132017316;

  @StringRes
  public static int call_notification_screening_text = 2132017317;

  @StringRes
  public static int character_counter_content_description = 2132017363;

  @StringRes
  public static int character_counter_overflowed_content_description = 2132017364;

  @StringRes
  public static int character_counter_pattern = 2132017365;

  @StringRes
  public static int clear_text_end_icon_content_description = 2132017369;

  /**
   * common_add_to_favorites starts the common_ entries at 2132017415, which is 46 above
   * clear_text_end_icon_content_description at 2132017369.
   */
  @StringRes
  public static int common_add_to_favorites = 2132017415;

  @StringRes
  public static int common_all = 2132017416;

  @StringRes
  public static int common_app_version = 2132017417;

  @StringRes
  public static int common_cant_open_app = 2132017418;

  @StringRes
  public static int common_comma_with_space = 2132017419;

  @StringRes
  public static int common_concat_comma = 2132017420;

  @StringRes
  public static int common_copied_title = 2132017421;

  @StringRes
  public static int common_date_and_start_time = 2132017422;

  @StringRes
  public static int common_detailed = 2132017423;

  /**
   * Even within one name prefix, values need not be consecutive. common_detailed is 2132017423 and
   * common_dot is 2132017425, and common_good at 2132017428 is followed by
   * common_google_play_services_unknown_issue at 2132017437.
   */
  @StringRes
  public static int common_dot = 2132017425;

  @StringRes
  public static int common_free = 2132017426;

  @StringRes
  public static int common_full_name = 2132017427;

  @StringRes
  public static int common_good = 2132017428;

  @StringRes
  public static int common_google_play_services_unknown_issue = 2132017437;

  @StringRes
  public static int common_internet_error = 2132017444;

  @StringRes
  public static int common_minutes_short = 2132017445;

  @StringRes
  public static int common_mock_data = 2132017446;

  @StringRes
  public static int common_newline = 2132017447;

  @StringRes
  public static int common_paid = 2132017449;

  @StringRes
  public static int common_pay = 2132017450;

  @StringRes
  public static int common_replenish = 2132017451;

  @StringRes
  public static int common_schedule_date_time = 2132017452;

  @StringRes
  public static int common_search_title = 2132017453;

  @StringRes
  public static int common_selected = 2132017454;

  @StringRes
  public static int common_show_all = 2132017455;

  @StringRes
  public static int common_something_went_wrong = 2132017458;

  @StringRes
  public static int common_space = 2132017459;

  @StringRes
  public static int common_store_url = 2132017460;

  @StringRes
  public static int common_subscribed = 2132017461;

  @StringRes
  public static int common_to_do = 2132017462;

  @StringRes
  public static int common_today = 2132017463;

  @StringRes
  public static int common_trainer = 2132017464;

  @StringRes
  public static int common_two_parts_with_comma = 2132017465;

  @StringRes
  public static int common_unsubscribed = 2132017466;

  @StringRes
  public static int copy_toast_msg = 2132017478;

  @StringRes
  public static int dest_title = 2132017486;

  @StringRes
  public static int distance_km = 2132017488;

  @StringRes
  public static int distance_m = 2132017489;

  /**
   * The error_ block starts at 2132017648, 159 above distance_m at 2132017489, so 158 IDs in
   * between have no field in this class.
   */
  @StringRes
  public static int error_a11y_label = 2132017648;

  @StringRes
  public static int error_dialog_common_message = 2132017649;

  @StringRes
  public static int error_dialog_common_title = 2132017650;

  @StringRes
  public static int error_dialog_no_internet_message = 2132017651;

  @StringRes
  public static int error_dialog_no_internet_title = 2132017652;

  @StringRes
  public static int error_icon_content_description = 2132017653;

  @StringRes
  public static int error_loading_data = 2132017656;

  @StringRes
  public static int error_unknown = 2132017658;

  @StringRes
  public static int exposed_dropdown_menu_content_description = 2132017715;

  @StringRes
  public static int fab_transformation_scrim_behavior = 2132017716;

  @StringRes
  public static int fab_transformation_sheet_behavior = 2132017717;

  @StringRes
  public static int fallback_menu_item_copy_link = 2132017718;

  @StringRes
  public static int fallback_menu_item_open_in_browser = 2132017719;

  @StringRes
  public static int fallback_menu_item_share_link = 2132017720;

  @StringRes
  public static int hide_bottom_view_on_scroll_behavior = 2132017810;

  @StringRes
  public static int icon_content_description = 2132017826;

  @StringRes
  public static int intent_text_plain_type = 2132017880;

  @StringRes
  public static int item_view_role_description = 2132017881;

  /**
   * The m3_, material_ and mtrl_ IDs are read through getString like any other. Whatever code
   * consumes them receives the stored text, so editing that text in the resource changes what
   * every caller of the ID receives without touching this class.
   */
  @StringRes
  public static int m3_exceed_max_badge_text_suffix = 2132017908;

  @StringRes
  public static int m3_ref_typeface_brand_medium = 2132017909;

  @StringRes
  public static int m3_ref_typeface_brand_regular = 2132017910;

  @StringRes
  public static int m3_ref_typeface_plain_medium = 2132017911;

  @StringRes
  public static int m3_ref_typeface_plain_regular = 2132017912;

  @StringRes
  public static int m3_sys_motion_easing_emphasized = 2132017913;

  @StringRes
  public static int m3_sys_motion_easing_emphasized_accelerate = 2132017914;

  @StringRes
  public static int m3_sys_motion_easing_emphasized_decelerate = 2132017915;

  @StringRes
  public static int m3_sys_motion_easing_emphasized_path_data = 2132017916;

  @StringRes
  public static int m3_sys_motion_easing_legacy = 2132017917;

  @StringRes
  public static int m3_sys_motion_easing_legacy_accelerate = 2132017918;

  @StringRes
  public static int m3_sys_motion_easing_legacy_decelerate = 2132017919;

  @StringRes
  public static int m3_sys_motion_easing_linear = 2132017920;

  @StringRes
  public static int m3_sys_motion_easing_standard = 2132017921;

  @StringRes
  public static int m3_sys_motion_easing_standard_accelerate = 2132017922;

  @StringRes
  public static int m3_sys_motion_easing_standard_decelerate = 2132017923;

  @StringRes
  public static int maintenance_desc = 2132017929;

  @StringRes
  public static int maintenance_in_progress = 2132017930;

  @StringRes
  public static int maintenance_title = 2132017931;

  @StringRes
  public static int maintenance_update_fail = 2132017932;

  @StringRes
  public static int material_clock_display_divider = 2132017933;

  @StringRes
  public static int material_clock_toggle_content_description = 2132017934;

  @StringRes
  public static int material_hour_24h_suffix = 2132017935;

  @StringRes
  public static int material_hour_selection = 2132017936;

  @StringRes
  public static int material_hour_suffix = 2132017937;

  @StringRes
  public static int material_minute_selection = 2132017938;

  @StringRes
  public static int material_minute_suffix = 2132017939;

  @StringRes
  public static int material_motion_easing_accelerated = 2132017940;

  @StringRes
  public static int material_motion_easing_decelerated = 2132017941;

  @StringRes
  public static int material_motion_easing_emphasized = 2132017942;

  @StringRes
  public static int material_motion_easing_linear = 2132017943;

  @StringRes
  public static int material_motion_easing_standard = 2132017944;

  /**
   * Because fields are ordered by name, material_slider_range_end (2132017945) comes before
   * material_slider_range_start (2132017946). Code must not assume that a start string has the
   * smaller ID of a pair.
   */
  @StringRes
  public static int material_slider_range_end = 2132017945;

  @StringRes
  public static int material_slider_range_start = 2132017946;

  @StringRes
  public static int material_slider_value = 2132017947;

  @StringRes
  public static int material_timepicker_am = 2132017948;

  @StringRes
  public static int material_timepicker_clock_mode_description = 2132017949;

  @StringRes
  public static int material_timepicker_hour = 2132017950;

  @StringRes
  public static int material_timepicker_minute = 2132017951;

  @StringRes
  public static int material_timepicker_pm = 2132017952;

  @StringRes
  public static int material_timepicker_select_time = 2132017953;

  @StringRes
  public static int material_timepicker_text_input_mode_description = 2132017954;

  /**
   * The mtrl_ block begins at 2132018024, 70 above material_timepicker_text_input_mode_description
   * at 2132017954.
   */
  @StringRes
  public static int mtrl_badge_numberless_content_description = 2132018024;

  @StringRes
  public static int mtrl_checkbox_button_icon_path_checked = 2132018025;

  @StringRes
  public static int mtrl_checkbox_button_icon_path_group_name = 2132018026;

  @StringRes
  public static int mtrl_checkbox_button_icon_path_indeterminate = 2132018027;

  @StringRes
  public static int mtrl_checkbox_button_icon_path_name = 2132018028;

  @StringRes
  public static int mtrl_checkbox_button_path_checked = 2132018029;

  @StringRes
  public static int mtrl_checkbox_button_path_group_name = 2132018030;

  @StringRes
  public static int mtrl_checkbox_button_path_name = 2132018031;

  @StringRes
  public static int mtrl_checkbox_button_path_unchecked = 2132018032;

  @StringRes
  public static int mtrl_checkbox_state_description_checked = 2132018033;

  @StringRes
  public static int mtrl_checkbox_state_description_indeterminate = 2132018034;

  @StringRes
  public static int mtrl_checkbox_state_description_unchecked = 2132018035;

  @StringRes
  public static int mtrl_chip_close_icon_content_description = 2132018036;

  @StringRes
  public static int mtrl_exceed_max_badge_number_content_description = 2132018037;

  @StringRes
  public static int mtrl_exceed_max_badge_number_suffix = 2132018038;

  @StringRes
  public static int mtrl_picker_a11y_next_month = 2132018039;

  @StringRes
  public static int mtrl_picker_a11y_prev_month = 2132018040;

  @StringRes
  public static int mtrl_picker_announce_current_range_selection = 2132018041;

  @StringRes
  public static int mtrl_picker_announce_current_selection = 2132018042;

  @StringRes
  public static int mtrl_picker_announce_current_selection_none = 2132018043;

  @StringRes
  public static int mtrl_picker_cancel = 2132018044;

  @StringRes
  public static int mtrl_picker_confirm = 2132018045;

  @StringRes
  public static int mtrl_picker_date_header_selected = 2132018046;

  @StringRes
  public static int mtrl_picker_date_header_title = 2132018047;

  @StringRes
  public static int mtrl_picker_date_header_unselected = 2132018048;

  @StringRes
  public static int mtrl_picker_day_of_week_column_header = 2132018049;

  @StringRes
  public static int mtrl_picker_end_date_description = 2132018050;

  @StringRes
  public static int mtrl_picker_invalid_format = 2132018051;

  @StringRes
  public static int mtrl_picker_invalid_format_example = 2132018052;

  @StringRes
  public static int mtrl_picker_invalid_format_use = 2132018053;

  @StringRes
  public static int mtrl_picker_invalid_range = 2132018054;

  @StringRes
  public static int mtrl_picker_navigate_to_current_year_description = 2132018055;

  @StringRes
  public static int mtrl_picker_navigate_to_year_description = 2132018056;

  @StringRes
  public static int mtrl_picker_out_of_range = 2132018057;

  @StringRes
  public static int mtrl_picker_range_header_only_end_selected = 2132018058;

  @StringRes
  public static int mtrl_picker_range_header_only_start_selected = 2132018059;

  @StringRes
  public static int mtrl_picker_range_header_selected = 2132018060;

  @StringRes
  public static int mtrl_picker_range_header_title = 2132018061;

  @StringRes
  public static int mtrl_picker_range_header_unselected = 2132018062;

  @StringRes
  public static int mtrl_picker_save = 2132018063;

  @StringRes
  public static int mtrl_picker_start_date_description = 2132018064;

  @StringRes
  public static int mtrl_picker_text_input_date_hint = 2132018065;

  @StringRes
  public static int mtrl_picker_text_input_date_range_end_hint = 2132018066;

  @StringRes
  public static int mtrl_picker_text_input_date_range_start_hint = 2132018067;

  @StringRes
  public static int mtrl_picker_text_input_day_abbr = 2132018068;

  @StringRes
  public static int mtrl_picker_text_input_month_abbr = 2132018069;

  @StringRes
  public static int mtrl_picker_text_input_year_abbr = 2132018070;

  @StringRes
  public static int mtrl_picker_today_description = 2132018071;

  @StringRes
  public static int mtrl_picker_toggle_to_calendar_input_mode = 2132018072;

  @StringRes
  public static int mtrl_picker_toggle_to_day_selection = 2132018073;

  @StringRes
  public static int mtrl_picker_toggle_to_text_input_mode = 2132018074;

  @StringRes
  public static int mtrl_picker_toggle_to_year_selection = 2132018075;

  @StringRes
  public static int mtrl_switch_thumb_group_name = 2132018076;

  @StringRes
  public static int mtrl_switch_thumb_path_checked = 2132018077;

  @StringRes
  public static int mtrl_switch_thumb_path_morphing = 2132018078;

  @StringRes
  public static int mtrl_switch_thumb_path_name = 2132018079;

  @StringRes
  public static int mtrl_switch_thumb_path_pressed = 2132018080;

  @StringRes
  public static int mtrl_switch_thumb_path_unchecked = 2132018081;

  @StringRes
  public static int mtrl_switch_track_decoration_path = 2132018082;

  @StringRes
  public static int mtrl_switch_track_path = 2132018083;

  @StringRes
  public static int mtrl_timepicker_cancel = 2132018084;

  @StringRes
  public static int mtrl_timepicker_confirm = 2132018085;

  @StringRes
  public static int nav_app_bar_navigate_up_description = 2132018086;

  @StringRes
  public static int nav_app_bar_open_drawer_description = 2132018087;

  /**
   * The four operation_ fields run from 2132018120 to 2132018123, and each names a separate
   * string. Nothing here maps a reason to an ID, so a caller showing a specific message must pick
   * the matching field itself.
   */
  @StringRes
  public static int operation_for_card_sharing_is_unavailable = 2132018120;

  @StringRes
  public static int operation_for_incorrect_age_is_unavailable = 2132018121;

  @StringRes
  public static int operation_is_unavailable = 2132018122;

  @StringRes
  public static int operation_loyalty_is_unavailable = 2132018123;

  @StringRes
  public static int paging_retry = 2132018129;

  @StringRes
  public static int password_toggle_content_description = 2132018140;

  @StringRes
  public static int path_password_eye = 2132018141;

  @StringRes
  public static int path_password_eye_mask_strike_through = 2132018142;

  @StringRes
  public static int path_password_eye_mask_visible = 2132018143;

  @StringRes
  public static int path_password_strike_through = 2132018144;

  @StringRes
  public static int search_menu_title = 2132018378;

  @StringRes
  public static int searchbar_scrolling_view_behavior = 2132018379;

  @StringRes
  public static int searchview_clear_text_content_description = 2132018380;

  @StringRes
  public static int searchview_navigation_content_description = 2132018381;

  @StringRes
  public static int side_sheet_accessibility_pane_title = 2132018485;

  @StringRes
  public static int side_sheet_behavior = 2132018486;

  @StringRes
  public static int status_bar_notification_info_overflow = 2132018521;

  @StringRes
  public static int support_phone_title = 2132018529;

  /**
   * validation_email_pattern and validation_name_pattern are fetched with getString like any other
   * entry. A caller that compiles the resulting text with java.util.regex.Pattern gets a
   * PatternSyntaxException if the stored text is not valid syntax.
   */
  @StringRes
  public static int validation_email_pattern = 2132018675;

  @StringRes
  public static int validation_name_pattern = 2132018676;

  @StringRes
  public static int validation_not_empty_field = 2132018677;

  /**
   * This field holds the largest value, 2132018687. The shown values span 2132017152 up to here
   * with many undeclared IDs in between, so a range check against these two bounds cannot tell
   * whether an int belongs to one of this class's fields.
   */
  @StringRes
  public static int week_days_schedule_view_title = 2132018687;
}
