/*
 * Holds a second flat table of named int values, each a public static field, all sharing the high
 * half 0x7F14 and rising strictly in the low 16 bits in declaration order. Names are declared in
 * ascending character-code order, so an all-uppercase name sorts ahead of every lowercase one and
 * a name sorts ahead of any longer name it prefixes. Because the high half differs from the 0x7F0D
 * used by LayoutIds, a value from one table never equals a value from the other, even where a
 * field name is shared. The class does no work of its own; callers read a field by name and use
 * the int.
 */
package app.resources6;

/**
 * Like LayoutIds it is final and holds only static fields, so there is nothing to override and an
 * instance carries no state; every field is also non-final, so reads happen at run time, the
 * values cannot be switch case labels, and any reassignment is seen by all readers in the class
 * loader.
 */
public final class StringIds {
  /**
   * Sorts first because 'A' (0x41) precedes 'a' (0x61), which gives it the smallest value,
   * 0x7F140000; the value 0x7F140001 belongs to no field, and the next field starts at 0x7F140002.
   * Despite its name it holds an int like every other field here.
   */
  public static int APPMETRICA_KEY = 0x7F140000;

  /**
   * The abc_ fields run without a gap from 0x7F140002 to 0x7F14001C, 27 values for 27 names; after
   * abc_toolbar_collapse_description the next value jumps to 0x7F140026.
   */
  public static int abc_action_bar_home_description = 0x7F140002;

  public static int abc_action_bar_up_description = 0x7F140003;

  public static int abc_action_menu_overflow_description = 0x7F140004;

  public static int abc_action_mode_done = 0x7F140005;

  /**
   * abc_activity_chooser_view_see_all (0x7F140006) precedes
   * abc_activitychooserview_choose_application (0x7F140007) because '_' at 0x5F has a lower code
   * than 'c' at 0x63.
   */
  public static int abc_activity_chooser_view_see_all = 0x7F140006;

  public static int abc_activitychooserview_choose_application = 0x7F140007;

  public static int abc_capital_off = 0x7F140008;

  public static int abc_capital_on = 0x7F140009;

  public static int abc_menu_alt_shortcut_label = 0x7F14000A;

  public static int abc_menu_ctrl_shortcut_label = 0x7F14000B;

  public static int abc_menu_delete_shortcut_label = 0x7F14000C;

  public static int abc_menu_enter_shortcut_label = 0x7F14000D;

  public static int abc_menu_function_shortcut_label = 0x7F14000E;

  public static int abc_menu_meta_shortcut_label = 0x7F14000F;

  public static int abc_menu_shift_shortcut_label = 0x7F140010;

  public static int abc_menu_space_shortcut_label = 0x7F140011;

  public static int abc_menu_sym_shortcut_label = 0x7F140012;

  public static int abc_prepend_shortcut_label = 0x7F140013;

  public static int abc_search_hint = 0x7F140014;

  public static int abc_searchview_description_clear = 0x7F140015;

  public static int abc_searchview_description_query = 0x7F140016;

  public static int abc_searchview_description_search = 0x7F140017;

  public static int abc_searchview_description_submit = 0x7F140018;

  public static int abc_searchview_description_voice = 0x7F140019;

  public static int abc_shareactionprovider_share_with = 0x7F14001A;

  public static int abc_shareactionprovider_share_with_application = 0x7F14001B;

  public static int abc_toolbar_collapse_description = 0x7F14001C;

  /**
   * action_allow through action_support take every value from 0x7F140026 to 0x7F140042: 0x42 minus
   * 0x26 is 0x1C, or 28, giving 29 consecutive values for the 29 action_ names, so inside this run
   * a name's position and its value offset agree.
   */
  public static int action_allow = 0x7F140026;

  public static int action_apply = 0x7F140027;

  public static int action_buy = 0x7F140028;

  public static int action_cancel = 0x7F140029;

  public static int action_cancellation = 0x7F14002A;

  public static int action_change = 0x7F14002B;

  public static int action_choose = 0x7F14002C;

  public static int action_confirm = 0x7F14002D;

  public static int action_continue = 0x7F14002E;

  public static int action_delete = 0x7F14002F;

  public static int action_done = 0x7F140030;

  public static int action_enroll = 0x7F140031;

  public static int action_enroll_again = 0x7F140032;

  public static int action_install = 0x7F140033;

  public static int action_leave_tip = 0x7F140034;

  public static int action_next = 0x7F140035;

  public static int action_notify_about_start = 0x7F140036;

  /**
   * action_ok at 0x7F140037 and action_okay at 0x7F140038 are separate fields with separate
   * values; the shorter name sorts first because it is a prefix of the longer one.
   */
  public static int action_ok = 0x7F140037;

  public static int action_okay = 0x7F140038;

  public static int action_pay_amount = 0x7F140039;

  public static int action_proceed = 0x7F14003A;

  public static int action_read_all = 0x7F14003B;

  public static int action_refresh = 0x7F14003C;

  public static int action_reset = 0x7F14003D;

  public static int action_retry = 0x7F14003E;

  public static int action_save = 0x7F14003F;

  public static int action_settings = 0x7F140040;

  public static int action_show = 0x7F140041;

  public static int action_support = 0x7F140042;

  /**
   * app_name at 0x7F140061 follows action_support at 0x7F140042, leaving the 30 values 0x7F140043
   * through 0x7F140060 held by no field in this class.
   */
  public static int app_name = 0x7F140061;

  public static int appbar_scrolling_view_behavior = 0x7F140062;

  /**
   * bottom_sheet_behavior (0x7F140089) comes before the bottomsheet_ names because '_' at 0x5F has
   * a lower code than 's' at 0x73, so whether a name carries that underscore decides which group
   * it joins.
   */
  public static int bottom_sheet_behavior = 0x7F140089;

  public static int bottomsheet_action_collapse = 0x7F14008A;

  public static int bottomsheet_action_expand = 0x7F14008B;

  public static int bottomsheet_action_expand_halfway = 0x7F14008C;

  public static int bottomsheet_drag_handle_clicked = 0x7F14008D;

  public static int bottomsheet_drag_handle_content_description = 0x7F14008E;

  public static int calendar_cancel_button = 0x7F14008F;

  /**
   * The day-title fields are ordered by the spelling of the ordinal word, not by day number: first
   * is 0x7F140092, second 0x7F140095, third 0x7F140098, fourth 0x7F140093, fifth 0x7F140091, sixth
   * 0x7F140097, seventh 0x7F140096. Adding 1 to the first-day value yields 0x7F140093, the
   * fourth-day field, so each day must be picked by its own name.
   */
  public static int calendar_fifth_day_title = 0x7F140091;

  public static int calendar_first_day_title = 0x7F140092;

  public static int calendar_fourth_day_title = 0x7F140093;

  public static int calendar_ok_button = 0x7F140094;

  public static int calendar_second_day_title = 0x7F140095;

  public static int calendar_seventh_day_title = 0x7F140096;

  public static int calendar_sixth_day_title = 0x7F140097;

  public static int calendar_third_day_title = 0x7F140098;

  /**
   * The seven call_notification_ fields take the consecutive values 0x7F14009F through 0x7F1400A5.
   */
  public static int call_notification_answer_action = 0x7F14009F;

  public static int call_notification_answer_video_action = 0x7F1400A0;

  public static int call_notification_decline_action = 0x7F1400A1;

  public static int call_notification_hang_up_action = 0x7F1400A2;

  public static int call_notification_incoming_text = 0x7F1400A3;

  public static int call_notification_ongoing_text = 0x7F1400A4;

  public static int call_notification_screening_text = 0x7F1400A5;

  public static int character_counter_content_description = 0x7F1400D3;

  public static int character_counter_overflowed_content_description = 0x7F1400D4;

  public static int character_counter_pattern = 0x7F1400D5;

  public static int clear_text_end_icon_content_description = 0x7F1400D9;

  /**
   * The common_ names span 0x7F140107 to 0x7F14013A with holes no field fills, such as 0x7F140110
   * between common_detailed and common_dot and the span 0x7F140115 to 0x7F14011C between
   * common_good and common_google_play_services_unknown_issue; common_good sorts first there
   * because 'd' (0x64) precedes 'g' (0x67).
   */
  public static int common_add_to_favorites = 0x7F140107;

  public static int common_all = 0x7F140108;

  public static int common_app_version = 0x7F140109;

  public static int common_cant_open_app = 0x7F14010A;

  public static int common_comma_with_space = 0x7F14010B;

  public static int common_concat_comma = 0x7F14010C;

  public static int common_copied_title = 0x7F14010D;

  public static int common_date_and_start_time = 0x7F14010E;

  public static int common_detailed = 0x7F14010F;

  public static int common_dot = 0x7F140111;

  public static int common_free = 0x7F140112;

  public static int common_full_name = 0x7F140113;

  public static int common_good = 0x7F140114;

  public static int common_google_play_services_unknown_issue = 0x7F14011D;

  public static int common_internet_error = 0x7F140124;

  public static int common_minutes_short = 0x7F140125;

  public static int common_mock_data = 0x7F140126;

  public static int common_newline = 0x7F140127;

  public static int common_paid = 0x7F140129;

  public static int common_pay = 0x7F14012A;

  public static int common_replenish = 0x7F14012B;

  public static int common_schedule_date_time = 0x7F14012C;

  public static int common_search_title = 0x7F14012D;

  public static int common_selected = 0x7F14012E;

  public static int common_show_all = 0x7F14012F;

  public static int common_something_went_wrong = 0x7F140132;

  public static int common_space = 0x7F140133;

  public static int common_store_url = 0x7F140134;

  public static int common_subscribed = 0x7F140135;

  public static int common_to_do = 0x7F140136;

  public static int common_today = 0x7F140137;

  public static int common_trainer = 0x7F140138;

  public static int common_two_parts_with_comma = 0x7F140139;

  public static int common_unsubscribed = 0x7F14013A;

  public static int copy_toast_msg = 0x7F140146;

  public static int dest_title = 0x7F14014E;

  /**
   * distance_km and distance_m sit at 0x7F140150 and 0x7F140151; 'k' (0x6B) sorts ahead of 'm'
   * (0x6D), so the _km field gets the lower value.
   */
  public static int distance_km = 0x7F140150;

  public static int distance_m = 0x7F140151;

  /**
   * The error_ fields run 0x7F1401F0 to 0x7F1401F5, then skip to 0x7F1401F8 for error_loading_data
   * and 0x7F1401FA for error_unknown, so 0x7F1401F6, 0x7F1401F7 and 0x7F1401F9 belong to no field.
   */
  public static int error_a11y_label = 0x7F1401F0;

  public static int error_dialog_common_message = 0x7F1401F1;

  public static int error_dialog_common_title = 0x7F1401F2;

  public static int error_dialog_no_internet_message = 0x7F1401F3;

  public static int error_dialog_no_internet_title = 0x7F1401F4;

  public static int error_icon_content_description = 0x7F1401F5;

  public static int error_loading_data = 0x7F1401F8;

  public static int error_unknown = 0x7F1401FA;

  public static int exposed_dropdown_menu_content_description = 0x7F140233;

  public static int fab_transformation_scrim_behavior = 0x7F140234;

  public static int fab_transformation_sheet_behavior = 0x7F140235;

  public static int fallback_menu_item_copy_link = 0x7F140236;

  public static int fallback_menu_item_open_in_browser = 0x7F140237;

  public static int fallback_menu_item_share_link = 0x7F140238;

  public static int force_update_desc = 0x7F14025E;

  public static int force_update_qr_button_text = 0x7F14025F;

  public static int force_update_title = 0x7F140260;

  public static int hide_bottom_view_on_scroll_behavior = 0x7F140292;

  public static int icon_content_description = 0x7F1402A2;

  public static int intent_text_plain_type = 0x7F1402D8;

  public static int item_view_role_description = 0x7F1402D9;

  /**
   * m3_ names sort before material_ ones because '3' precedes 'a'; their run from 0x7F1402F4 to
   * 0x7F140303 is unbroken, 16 values for 16 fields.
   */
  public static int m3_exceed_max_badge_text_suffix = 0x7F1402F4;

  public static int m3_ref_typeface_brand_medium = 0x7F1402F5;

  public static int m3_ref_typeface_brand_regular = 0x7F1402F6;

  public static int m3_ref_typeface_plain_medium = 0x7F1402F7;

  public static int m3_ref_typeface_plain_regular = 0x7F1402F8;

  public static int m3_sys_motion_easing_emphasized = 0x7F1402F9;

  public static int m3_sys_motion_easing_emphasized_accelerate = 0x7F1402FA;

  public static int m3_sys_motion_easing_emphasized_decelerate = 0x7F1402FB;

  public static int m3_sys_motion_easing_emphasized_path_data = 0x7F1402FC;

  public static int m3_sys_motion_easing_legacy = 0x7F1402FD;

  public static int m3_sys_motion_easing_legacy_accelerate = 0x7F1402FE;

  public static int m3_sys_motion_easing_legacy_decelerate = 0x7F1402FF;

  public static int m3_sys_motion_easing_linear = 0x7F140300;

  public static int m3_sys_motion_easing_standard = 0x7F140301;

  public static int m3_sys_motion_easing_standard_accelerate = 0x7F140302;

  public static int m3_sys_motion_easing_standard_decelerate = 0x7F140303;

  /**
   * This name also exists in LayoutIds, where it holds 0x7F0D01B4; here it is 0x7F14030D. Code
   * that statically imports both fields by this simple name gets an ambiguity error on any bare
   * use, so refer to it through its class.
   */
  public static int material_clock_display_divider = 0x7F14030D;

  public static int material_clock_toggle_content_description = 0x7F14030E;

  public static int material_hour_24h_suffix = 0x7F14030F;

  public static int material_hour_selection = 0x7F140310;

  public static int material_hour_suffix = 0x7F140311;

  public static int material_minute_selection = 0x7F140312;

  public static int material_minute_suffix = 0x7F140313;

  public static int material_motion_easing_accelerated = 0x7F140314;

  public static int material_motion_easing_decelerated = 0x7F140315;

  public static int material_motion_easing_emphasized = 0x7F140316;

  public static int material_motion_easing_linear = 0x7F140317;

  public static int material_motion_easing_standard = 0x7F140318;

  public static int material_slider_range_end = 0x7F140319;

  public static int material_slider_range_start = 0x7F14031A;

  public static int material_slider_value = 0x7F14031B;

  public static int material_timepicker_am = 0x7F14031C;

  public static int material_timepicker_clock_mode_description = 0x7F14031D;

  public static int material_timepicker_hour = 0x7F14031E;

  public static int material_timepicker_minute = 0x7F14031F;

  public static int material_timepicker_pm = 0x7F140320;

  public static int material_timepicker_select_time = 0x7F140321;

  public static int material_timepicker_text_input_mode_description = 0x7F140322;

  /**
   * The mtrl_ fields fill 0x7F140368 through 0x7F1403A5 with no gap: 0x3A5 minus 0x368 is 0x3D, or
   * 61, so 62 names take 62 consecutive values.
   */
  public static int mtrl_badge_numberless_content_description = 0x7F140368;

  public static int mtrl_checkbox_button_icon_path_checked = 0x7F140369;

  public static int mtrl_checkbox_button_icon_path_group_name = 0x7F14036A;

  public static int mtrl_checkbox_button_icon_path_indeterminate = 0x7F14036B;

  public static int mtrl_checkbox_button_icon_path_name = 0x7F14036C;

  public static int mtrl_checkbox_button_path_checked = 0x7F14036D;

  public static int mtrl_checkbox_button_path_group_name = 0x7F14036E;

  public static int mtrl_checkbox_button_path_name = 0x7F14036F;

  public static int mtrl_checkbox_button_path_unchecked = 0x7F140370;

  public static int mtrl_checkbox_state_description_checked = 0x7F140371;

  public static int mtrl_checkbox_state_description_indeterminate = 0x7F140372;

  public static int mtrl_checkbox_state_description_unchecked = 0x7F140373;

  public static int mtrl_chip_close_icon_content_description = 0x7F140374;

  public static int mtrl_exceed_max_badge_number_content_description = 0x7F140375;

  public static int mtrl_exceed_max_badge_number_suffix = 0x7F140376;

  public static int mtrl_picker_a11y_next_month = 0x7F140377;

  public static int mtrl_picker_a11y_prev_month = 0x7F140378;

  public static int mtrl_picker_announce_current_range_selection = 0x7F140379;

  public static int mtrl_picker_announce_current_selection = 0x7F14037A;

  public static int mtrl_picker_announce_current_selection_none = 0x7F14037B;

  public static int mtrl_picker_cancel = 0x7F14037C;

  public static int mtrl_picker_confirm = 0x7F14037D;

  public static int mtrl_picker_date_header_selected = 0x7F14037E;

  public static int mtrl_picker_date_header_title = 0x7F14037F;

  public static int mtrl_picker_date_header_unselected = 0x7F140380;

  public static int mtrl_picker_day_of_week_column_header = 0x7F140381;

  public static int mtrl_picker_end_date_description = 0x7F140382;

  public static int mtrl_picker_invalid_format = 0x7F140383;

  public static int mtrl_picker_invalid_format_example = 0x7F140384;

  public static int mtrl_picker_invalid_format_use = 0x7F140385;

  public static int mtrl_picker_invalid_range = 0x7F140386;

  public static int mtrl_picker_navigate_to_current_year_description = 0x7F140387;

  public static int mtrl_picker_navigate_to_year_description = 0x7F140388;

  public static int mtrl_picker_out_of_range = 0x7F140389;

  public static int mtrl_picker_range_header_only_end_selected = 0x7F14038A;

  public static int mtrl_picker_range_header_only_start_selected = 0x7F14038B;

  public static int mtrl_picker_range_header_selected = 0x7F14038C;

  public static int mtrl_picker_range_header_title = 0x7F14038D;

  public static int mtrl_picker_range_header_unselected = 0x7F14038E;

  public static int mtrl_picker_save = 0x7F14038F;

  public static int mtrl_picker_start_date_description = 0x7F140390;

  public static int mtrl_picker_text_input_date_hint = 0x7F140391;

  public static int mtrl_picker_text_input_date_range_end_hint = 0x7F140392;

  public static int mtrl_picker_text_input_date_range_start_hint = 0x7F140393;

  public static int mtrl_picker_text_input_day_abbr = 0x7F140394;

  public static int mtrl_picker_text_input_month_abbr = 0x7F140395;

  public static int mtrl_picker_text_input_year_abbr = 0x7F140396;

  public static int mtrl_picker_today_description = 0x7F140397;

  public static int mtrl_picker_toggle_to_calendar_input_mode = 0x7F140398;

  public static int mtrl_picker_toggle_to_day_selection = 0x7F140399;

  public static int mtrl_picker_toggle_to_text_input_mode = 0x7F14039A;

  public static int mtrl_picker_toggle_to_year_selection = 0x7F14039B;

  public static int mtrl_switch_thumb_group_name = 0x7F14039C;

  public static int mtrl_switch_thumb_path_checked = 0x7F14039D;

  public static int mtrl_switch_thumb_path_morphing = 0x7F14039E;

  public static int mtrl_switch_thumb_path_name = 0x7F14039F;

  public static int mtrl_switch_thumb_path_pressed = 0x7F1403A0;

  public static int mtrl_switch_thumb_path_unchecked = 0x7F1403A1;

  public static int mtrl_switch_track_decoration_path = 0x7F1403A2;

  public static int mtrl_switch_track_path = 0x7F1403A3;

  public static int mtrl_timepicker_cancel = 0x7F1403A4;

  public static int mtrl_timepicker_confirm = 0x7F1403A5;

  /**
   * The two nav_ fields continue straight on from mtrl_timepicker_confirm at 0x7F1403A5, taking
   * 0x7F1403A6 and 0x7F1403A7.
   */
  public static int nav_app_bar_navigate_up_description = 0x7F1403A6;

  public static int nav_app_bar_open_drawer_description = 0x7F1403A7;

  /**
   * The four operation_ fields hold 0x7F1403C8 through 0x7F1403CB, ordered by the letter after the
   * shared prefix: 'f' for the two operation_for_ names, then 'i', then 'l'.
   */
  public static int operation_for_card_sharing_is_unavailable = 0x7F1403C8;

  public static int operation_for_incorrect_age_is_unavailable = 0x7F1403C9;

  public static int operation_is_unavailable = 0x7F1403CA;

  public static int operation_loyalty_is_unavailable = 0x7F1403CB;

  /**
   * paging_retry at 0x7F1403D1 precedes password_toggle_content_description at 0x7F1403DC because
   * 'g' sorts before 's', and the ten values 0x7F1403D2 through 0x7F1403DB between them belong to
   * no field.
   */
  public static int paging_retry = 0x7F1403D1;

  public static int password_toggle_content_description = 0x7F1403DC;

  public static int path_password_eye = 0x7F1403DD;

  public static int path_password_eye_mask_strike_through = 0x7F1403DE;

  public static int path_password_eye_mask_visible = 0x7F1403DF;

  public static int path_password_strike_through = 0x7F1403E0;

  /**
   * The qr_ fields take 0x7F140487 through 0x7F14048A, after a span of 166 values, 0x7F1403E1
   * through 0x7F140486, that no field in this class holds.
   */
  public static int qr_description = 0x7F140487;

  public static int qr_empty_barcode_description = 0x7F140488;

  public static int qr_empty_barcode_title = 0x7F140489;

  public static int qr_title = 0x7F14048A;

  public static int search_menu_title = 0x7F1404CA;

  public static int searchbar_scrolling_view_behavior = 0x7F1404CB;

  public static int searchview_clear_text_content_description = 0x7F1404CC;

  public static int searchview_navigation_content_description = 0x7F1404CD;

  public static int side_sheet_accessibility_pane_title = 0x7F140535;

  public static int side_sheet_behavior = 0x7F140536;

  public static int status_bar_notification_info_overflow = 0x7F140559;

  /**
   * store_selector_title (0x7F14055D) sorts after the three other store_selector_ names because
   * 't' follows 'a', 'g' and 'r', so the four fields occupy 0x7F14055A through 0x7F14055D.
   */
  public static int store_selector_app_gallery = 0x7F14055A;

  public static int store_selector_google_play = 0x7F14055B;

  public static int store_selector_rustore = 0x7F14055C;

  public static int store_selector_title = 0x7F14055D;

  public static int validation_email_pattern = 0x7F1405F3;

  public static int validation_name_pattern = 0x7F1405F4;

  public static int validation_not_empty_field = 0x7F1405F5;

  /**
   * The last field holds 0x7F1405FF, the largest value here; since values ascend, every field in
   * this class lies between 0x7F140000 and 0x7F1405FF.
   */
  public static int week_days_schedule_view_title = 0x7F1405FF;
}
