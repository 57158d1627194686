package app.resources4;

/**
 * Holds only static int fields and no methods. Being final, it cannot be subclassed, and with no
 * declared constructor the compiler supplies a public no-argument one, so instances can be made
 * but carry no state of their own. Every value shares the upper sixteen bits 0x7f14, and the
 * values rise strictly from top to bottom. No two fields therefore hold the same number, and any
 * value leads back to at most one name.
 */
public final class StringResources {
    /**
     * None of the fields is final, so none is a compile-time constant. Each read fetches the
     * current value, none can serve as a case label in a switch, and an assignment anywhere in the
     * program changes the number every later reader sees. The first field sits at 0x7f140000 and
     * the next at 0x7f140002, so no field in this class holds 0x7f140001.
     */
    public static int APPMETRICA_KEY = 0x7f140000;
    /**
     * From here through abc_toolbar_collapse_description the values run without a break:
     * 0x7f140002 to 0x7f14001c is 0x1c - 0x02 + 1 = 27 numbers for 27 fields.
     */
    public static int abc_action_bar_home_description = 0x7f140002;
    public static int abc_action_bar_up_description = 0x7f140003;
    public static int abc_action_menu_overflow_description = 0x7f140004;
    public static int abc_action_mode_done = 0x7f140005;
    public static int abc_activity_chooser_view_see_all = 0x7f140006;
    public static int abc_activitychooserview_choose_application = 0x7f140007;
    public static int abc_capital_off = 0x7f140008;
    public static int abc_capital_on = 0x7f140009;
    public static int abc_menu_alt_shortcut_label = 0x7f14000a;
    public static int abc_menu_ctrl_shortcut_label = 0x7f14000b;
    public static int abc_menu_delete_shortcut_label = 0x7f14000c;
    public static int abc_menu_enter_shortcut_label = 0x7f14000d;
    public static int abc_menu_function_shortcut_label = 0x7f14000e;
    public static int abc_menu_meta_shortcut_label = 0x7f14000f;
    public static int abc_menu_shift_shortcut_label = 0x7f140010;
    public static int abc_menu_space_shortcut_label = 0x7f140011;
    public static int abc_menu_sym_shortcut_label = 0x7f140012;
    public static int abc_prepend_shortcut_label = 0x7f140013;
    public static int abc_search_hint = 0x7f140014;
    public static int abc_searchview_description_clear = 0x7f140015;
    public static int abc_searchview_description_query = 0x7f140016;
    public static int abc_searchview_description_search = 0x7f140017;
    public static int abc_searchview_description_submit = 0x7f140018;
    public static int abc_searchview_description_voice = 0x7f140019;
    public static int abc_shareactionprovider_share_with = 0x7f14001a;
    public static int abc_shareactionprovider_share_with_application = 0x7f14001b;
    public static int abc_toolbar_collapse_description = 0x7f14001c;
    /**
     * The value jumps by ten from 0x7f14001c to 0x7f140026, then climbs by one per field up to
     * action_support at 0x7f140042, giving 29 fields for 0x42 - 0x26 + 1 = 29 numbers.
     */
    public static int action_allow = 0x7f140026;
    public static int action_apply = 0x7f140027;
    public static int action_buy = 0x7f140028;
    public static int action_cancel = 0x7f140029;
    public static int action_cancellation = 0x7f14002a;
    public static int action_change = 0x7f14002b;
    public static int action_choose = 0x7f14002c;
    public static int action_confirm = 0x7f14002d;
    public static int action_continue = 0x7f14002e;
    public static int action_delete = 0x7f14002f;
    public static int action_done = 0x7f140030;
    public static int action_enroll = 0x7f140031;
    public static int action_enroll_again = 0x7f140032;
    public static int action_install = 0x7f140033;
    public static int action_leave_tip = 0x7f140034;
    public static int action_next = 0x7f140035;
    public static int action_notify_about_start = 0x7f140036;
    public static int action_ok = 0x7f140037;
    public static int action_okay = 0x7f140038;
    public static int action_pay_amount = 0x7f140039;
    public static int action_proceed = 0x7f14003a;
    public static int action_read_all = 0x7f14003b;
    public static int action_refresh = 0x7f14003c;
    public static int action_reset = 0x7f14003d;
    public static int action_retry = 0x7f14003e;
    public static int action_save = 0x7f14003f;
    public static int action_settings = 0x7f140040;
    public static int action_show = 0x7f140041;
    public static int action_support = 0x7f140042;
    /**
     * After action_support at 0x7f140042 the next value is 0x7f140061, a step of 0x1f (31), and
     * the two fields here then sit on adjacent numbers.
     */
    public static int app_name = 0x7f140061;
    public static int appbar_scrolling_view_behavior = 0x7f140062;
    /**
     * bottom_sheet_behavior sorts before the bottomsheet_ names because the underscore precedes
     * lowercase letters in character order. Its value 0x7f140089 is likewise lower than the run
     * that follows it at 0x8a to 0x8e, so name order and value order agree.
     */
    public static int bottom_sheet_behavior = 0x7f140089;
    public static int bottomsheet_action_collapse = 0x7f14008a;
    public static int bottomsheet_action_expand = 0x7f14008b;
    public static int bottomsheet_action_expand_halfway = 0x7f14008c;
    public static int bottomsheet_drag_handle_clicked = 0x7f14008d;
    public static int bottomsheet_drag_handle_content_description = 0x7f14008e;
    /**
     * calendar_cancel_button takes 0x7f14008f and the next field takes 0x7f140091, so 0x7f140090
     * belongs to no field here. The remaining calendar_ names follow alphabetical order rather
     * than day order, so calendar_fifth_day_title gets the lowest of them.
     */
    public static int calendar_cancel_button = 0x7f14008f;
    public static int calendar_fifth_day_title = 0x7f140091;
    public static int calendar_first_day_title = 0x7f140092;
    public static int calendar_fourth_day_title = 0x7f140093;
    public static int calendar_ok_button = 0x7f140094;
    public static int calendar_second_day_title = 0x7f140095;
    public static int calendar_seventh_day_title = 0x7f140096;
    public static int calendar_sixth_day_title = 0x7f140097;
    public static int calendar_third_day_title = 0x7f140098;
    /**
     * The call_notification_ fields fill 0x7f14009f to 0x7f1400a5 one step at a time, seven fields
     * for seven numbers, after skipping the six numbers 0x7f140099 to 0x7f14009e.
     */
    public static int call_notification_answer_action = 0x7f14009f;
    public static int call_notification_answer_video_action = 0x7f1400a0;
    public static int call_notification_decline_action = 0x7f1400a1;
    public static int call_notification_hang_up_action = 0x7f1400a2;
    public static int call_notification_incoming_text = 0x7f1400a3;
    public static int call_notification_ongoing_text = 0x7f1400a4;
    public static int call_notification_screening_text = 0x7f1400a5;
    /**
     * The character_counter_ values 0x7f1400d3 to 0x7f1400d5 are adjacent, and the next field at
     * 0x7f1400d9 leaves 0xd6 to 0xd8 unassigned in this class.
     */
    public static int character_counter_content_description = 0x7f1400d3;
    public static int character_counter_overflowed_content_description = 0x7f1400d4;
    public static int character_counter_pattern = 0x7f1400d5;
    public static int clear_text_end_icon_content_description = 0x7f1400d9;
    /**
     * The common_ fields start at 0x7f140107 and mostly rise by one. There are single-number
     * breaks after common_detailed (0x10f to 0x111) and common_newline (0x127 to 0x129), and a
     * two-number break after common_show_all (0x12f to 0x132). There is also a jump of nine from
     * 0x114 to 0x11d and one of seven from 0x11d to 0x124.
     */
    public static int common_add_to_favorites = 0x7f140107;
    public static int common_all = 0x7f140108;
    public static int common_app_version = 0x7f140109;
    public static int common_cant_open_app = 0x7f14010a;
    public static int common_comma_with_space = 0x7f14010b;
    public static int common_concat_comma = 0x7f14010c;
    public static int common_copied_title = 0x7f14010d;
    public static int common_date_and_start_time = 0x7f14010e;
    public static int common_detailed = 0x7f14010f;
    public static int common_dot = 0x7f140111;
    public static int common_free = 0x7f140112;
    public static int common_full_name = 0x7f140113;
    public static int common_good = 0x7f140114;
    public static int common_google_play_services_unknown_issue = 0x7f14011d;
    public static int common_internet_error = 0x7f140124;
    public static int common_minutes_short = 0x7f140125;
    public static int common_mock_data = 0x7f140126;
    public static int common_newline = 0x7f140127;
    public static int common_paid = 0x7f140129;
    public static int common_pay = 0x7f14012a;
    public static int common_replenish = 0x7f14012b;
    public static int common_schedule_date_time = 0x7f14012c;
    public static int common_search_title = 0x7f14012d;
    public static int common_selected = 0x7f14012e;
    public static int common_show_all = 0x7f14012f;
    public static int common_something_went_wrong = 0x7f140132;
    public static int common_space = 0x7f140133;
    public static int common_store_url = 0x7f140134;
    public static int common_subscribed = 0x7f140135;
    public static int common_to_do = 0x7f140136;
    public static int common_today = 0x7f140137;
    public static int common_trainer = 0x7f140138;
    public static int common_two_parts_with_comma = 0x7f140139;
    public static int common_unsubscribed = 0x7f14013a;
    /**
     * copy_toast_msg at 0x7f140146 is 0x146 - 0x13a = 12 past common_unsubscribed. The three
     * fields after it step by 8, 2 and 1, ending at 0x7f140151.
     */
    public static int copy_toast_msg = 0x7f140146;
    public static int dest_title = 0x7f14014e;
    public static int distance_km = 0x7f140150;
    public static int distance_m = 0x7f140151;
    /**
     * error_a11y_label opens at 0x7f1401f0, which is 0x1f0 - 0x151 = 159 above distance_m. The
     * error_ fields through error_icon_content_description fill 0x1f0 to 0x1f5 with no break, then
     * the last two skip to 0x1f8 and 0x1fa.
     */
    public static int error_a11y_label = 0x7f1401f0;
    public static int error_dialog_common_message = 0x7f1401f1;
    public static int error_dialog_common_title = 0x7f1401f2;
    public static int error_dialog_no_internet_message = 0x7f1401f3;
    public static int error_dialog_no_internet_title = 0x7f1401f4;
    public static int error_icon_content_description = 0x7f1401f5;
    public static int error_loading_data = 0x7f1401f8;
    public static int error_unknown = 0x7f1401fa;
    /**
     * A run of six adjacent values begins here at 0x7f140233 and ends at
     * fallback_menu_item_share_link, 0x7f140238.
     */
    public static int exposed_dropdown_menu_content_description = 0x7f140233;
    public static int fab_transformation_scrim_behavior = 0x7f140234;
    public static int fab_transformation_sheet_behavior = 0x7f140235;
    public static int fallback_menu_item_copy_link = 0x7f140236;
    public static int fallback_menu_item_open_in_browser = 0x7f140237;
    public static int fallback_menu_item_share_link = 0x7f140238;
    /**
     * This field at 0x7f140292 and icon_content_description at 0x7f1402a2 are 0x10 (16) apart.
     * intent_text_plain_type then sits 0x36 (54) further on at 0x7f1402d8, with
     * item_view_role_description right after it.
     */
    public static int hide_bottom_view_on_scroll_behavior = 0x7f140292;
    public static int icon_content_description = 0x7f1402a2;
    public static int intent_text_plain_type = 0x7f1402d8;
    public static int item_view_role_description = 0x7f1402d9;
    /**
     * The m3_ fields take every number from 0x7f1402f4 to 0x7f140303, sixteen in all, one per
     * field, in name order.
     */
    public static int m3_exceed_max_badge_text_suffix = 0x7f1402f4;
    public static int m3_ref_typeface_brand_medium = 0x7f1402f5;
    public static int m3_ref_typeface_brand_regular = 0x7f1402f6;
    public static int m3_ref_typeface_plain_medium = 0x7f1402f7;
    public static int m3_ref_typeface_plain_regular = 0x7f1402f8;
    public static int m3_sys_motion_easing_emphasized = 0x7f1402f9;
    public static int m3_sys_motion_easing_emphasized_accelerate = 0x7f1402fa;
    public static int m3_sys_motion_easing_emphasized_decelerate = 0x7f1402fb;
    public static int m3_sys_motion_easing_emphasized_path_data = 0x7f1402fc;
    public static int m3_sys_motion_easing_legacy = 0x7f1402fd;
    public static int m3_sys_motion_easing_legacy_accelerate = 0x7f1402fe;
    public static int m3_sys_motion_easing_legacy_decelerate = 0x7f1402ff;
    public static int m3_sys_motion_easing_linear = 0x7f140300;
    public static int m3_sys_motion_easing_standard = 0x7f140301;
    public static int m3_sys_motion_easing_standard_accelerate = 0x7f140302;
    public static int m3_sys_motion_easing_standard_decelerate = 0x7f140303;
    /**
     * The material_ fields cover 0x7f14030d through 0x7f140322 without a break, giving 22 fields
     * for 0x322 - 0x30d + 1 = 22 numbers.
     */
    public static int material_clock_display_divider = 0x7f14030d;
    public static int material_clock_toggle_content_description = 0x7f14030e;
    public static int material_hour_24h_suffix = 0x7f14030f;
    public static int material_hour_selection = 0x7f140310;
    public static int material_hour_suffix = 0x7f140311;
    public static int material_minute_selection = 0x7f140312;
    public static int material_minute_suffix = 0x7f140313;
    public static int material_motion_easing_accelerated = 0x7f140314;
    public static int material_motion_easing_decelerated = 0x7f140315;
    public static int material_motion_easing_emphasized = 0x7f140316;
    public static int material_motion_easing_linear = 0x7f140317;
    public static int material_motion_easing_standard = 0x7f140318;
    public static int material_slider_range_end = 0x7f140319;
    public static int material_slider_range_start = 0x7f14031a;
    public static int material_slider_value = 0x7f14031b;
    public static int material_timepicker_am = 0x7f14031c;
    public static int material_timepicker_clock_mode_description = 0x7f14031d;
    public static int material_timepicker_hour = 0x7f14031e;
    public static int material_timepicker_minute = 0x7f14031f;
    public static int material_timepicker_pm = 0x7f140320;
    public static int material_timepicker_select_time = 0x7f140321;
    public static int material_timepicker_text_input_mode_description = 0x7f140322;
    /**
     * Here at 0x7f140368 starts the longest unbroken run in the class, which continues through
     * nav_app_bar_open_drawer_description at 0x7f1403a7. It holds 64 fields for 0x3a7 - 0x368 + 1
     * = 64 numbers.
     */
    public static int mtrl_badge_numberless_content_description = 0x7f140368;
    public static int mtrl_checkbox_button_icon_path_checked = 0x7f140369;
    public static int mtrl_checkbox_button_icon_path_group_name = 0x7f14036a;
    public static int mtrl_checkbox_button_icon_path_indeterminate = 0x7f14036b;
    public static int mtrl_checkbox_button_icon_path_name = 0x7f14036c;
    public static int mtrl_checkbox_button_path_checked = 0x7f14036d;
    public static int mtrl_checkbox_button_path_group_name = 0x7f14036e;
    public static int mtrl_checkbox_button_path_name = 0x7f14036f;
    public static int mtrl_checkbox_button_path_unchecked = 0x7f140370;
    public static int mtrl_checkbox_state_description_checked = 0x7f140371;
    public static int mtrl_checkbox_state_description_indeterminate = 0x7f140372;
    public static int mtrl_checkbox_state_description_unchecked = 0x7f140373;
    public static int mtrl_chip_close_icon_content_description = 0x7f140374;
    public static int mtrl_exceed_max_badge_number_content_description = 0x7f140375;
    public static int mtrl_exceed_max_badge_number_suffix = 0x7f140376;
    public static int mtrl_picker_a11y_next_month = 0x7f140377;
    public static int mtrl_picker_a11y_prev_month = 0x7f140378;
    public static int mtrl_picker_announce_current_range_selection = 0x7f140379;
    public static int mtrl_picker_announce_current_selection = 0x7f14037a;
    public static int mtrl_picker_announce_current_selection_none = 0x7f14037b;
    public static int mtrl_picker_cancel = 0x7f14037c;
    public static int mtrl_picker_confirm = 0x7f14037d;
    public static int mtrl_picker_date_header_selected = 0x7f14037e;
    public static int mtrl_picker_date_header_title = 0x7f14037f;
    public static int mtrl_picker_date_header_unselected = 0x7f140380;
    public static int mtrl_picker_day_of_week_column_header = 0x7f140381;
    public static int mtrl_picker_end_date_description = 0x7f140382;
    public static int mtrl_picker_invalid_format = 0x7f140383;
    public static int mtrl_picker_invalid_format_example = 0x7f140384;
    public static int mtrl_picker_invalid_format_use = 0x7f140385;
    public static int mtrl_picker_invalid_range = 0x7f140386;
    public static int mtrl_picker_navigate_to_current_year_description = 0x7f140387;
    public static int mtrl_picker_navigate_to_year_description = 0x7f140388;
    public static int mtrl_picker_out_of_range = 0x7f140389;
    public static int mtrl_picker_range_header_only_end_selected = 0x7f14038a;
    public static int mtrl_picker_range_header_only_start_selected = 0x7f14038b;
    public static int mtrl_picker_range_header_selected = 0x7f14038c;
    public static int mtrl_picker_range_header_title = 0x7f14038d;
    public static int mtrl_picker_range_header_unselected = 0x7f14038e;
    public static int mtrl_picker_save = 0x7f14038f;
    public static int mtrl_picker_start_date_description = 0x7f140390;
    public static int mtrl_picker_text_input_date_hint = 0x7f140391;
    public static int mtrl_picker_text_input_date_range_end_hint = 0x7f140392;
    public static int mtrl_picker_text_input_date_range_start_hint = 0x7f140393;
    public static int mtrl_picker_text_input_day_abbr = 0x7f140394;
    public static int mtrl_picker_text_input_month_abbr = 0x7f140395;
    public static int mtrl_picker_text_input_year_abbr = 0x7f140396;
    public static int mtrl_picker_today_description = 0x7f140397;
    public static int mtrl_picker_toggle_to_calendar_input_mode = 0x7f140398;
    public static int mtrl_picker_toggle_to_day_selection = 0x7f140399;
    public static int mtrl_picker_toggle_to_text_input_mode = 0x7f14039a;
    public static int mtrl_picker_toggle_to_year_selection = 0x7f14039b;
    /**
     * The mtrl_switch_ fields continue directly from mtrl_picker_toggle_to_year_selection at
     * 0x7f14039b, so the picker and switch groups share one run with no number skipped between
     * them.
     */
    public static int mtrl_switch_thumb_group_name = 0x7f14039c;
    public static int mtrl_switch_thumb_path_checked = 0x7f14039d;
    public static int mtrl_switch_thumb_path_morphing = 0x7f14039e;
    public static int mtrl_switch_thumb_path_name = 0x7f14039f;
    public static int mtrl_switch_thumb_path_pressed = 0x7f1403a0;
    public static int mtrl_switch_thumb_path_unchecked = 0x7f1403a1;
    public static int mtrl_switch_track_decoration_path = 0x7f1403a2;
    public static int mtrl_switch_track_path = 0x7f1403a3;
    public static int mtrl_timepicker_cancel = 0x7f1403a4;
    public static int mtrl_timepicker_confirm = 0x7f1403a5;
    public static int nav_app_bar_navigate_up_description = 0x7f1403a6;
    public static int nav_app_bar_open_drawer_description = 0x7f1403a7;
    /**
     * The operation_ fields occupy 0x7f1403c8 to 0x7f1403cb, which is 0x21 (33) above the end of
     * the long run at 0x7f1403a7.
     */
    public static int operation_for_card_sharing_is_unavailable = 0x7f1403c8;
    public static int operation_for_incorrect_age_is_unavailable = 0x7f1403c9;
    public static int operation_is_unavailable = 0x7f1403ca;
    public static int operation_loyalty_is_unavailable = 0x7f1403cb;
    /**
     * paging_retry at 0x7f1403d1 stands alone between two runs. It is six above
     * operation_loyalty_is_unavailable and 0xb (11) below password_toggle_content_description.
     */
    public static int paging_retry = 0x7f1403d1;
    /**
     * This field and the four path_password_ fields fill 0x7f1403dc to 0x7f1403e0, five adjacent
     * numbers.
     */
    public static int password_toggle_content_description = 0x7f1403dc;
    public static int path_password_eye = 0x7f1403dd;
    public static int path_password_eye_mask_strike_through = 0x7f1403de;
    public static int path_password_eye_mask_visible = 0x7f1403df;
    public static int path_password_strike_through = 0x7f1403e0;
    /**
     * The eight pdf_viewer_ fields run from 0x7f1403fc to 0x7f140403, eight numbers for eight
     * fields. The step from 0x3ff to 0x400 is an ordinary increment of one.
     */
    public static int pdf_viewer_denied_permission_title = 0x7f1403fc;
    public static int pdf_viewer_download_text = 0x7f1403fd;
    public static int pdf_viewer_explain_permission_title = 0x7f1403fe;
    public static int pdf_viewer_permission_description = 0x7f1403ff;
    public static int pdf_viewer_save_success_title = 0x7f140400;
    public static int pdf_viewer_share_text = 0x7f140401;
    public static int pdf_viewer_share_title = 0x7f140402;
    public static int pdf_viewer_user_denied_permission = 0x7f140403;
    /**
     * search_menu_title jumps to 0x7f1404ca, which is 0x4ca - 0x403 = 199 past
     * pdf_viewer_user_denied_permission. The three search fields after it follow on adjacent
     * numbers up to 0x7f1404cd.
     */
    public static int search_menu_title = 0x7f1404ca;
    public static int searchbar_scrolling_view_behavior = 0x7f1404cb;
    public static int searchview_clear_text_content_description = 0x7f1404cc;
    public static int searchview_navigation_content_description = 0x7f1404cd;
    /**
     * The two side_sheet_ fields hold 0x7f140535 and 0x7f140536. They sort after the searchview_
     * names, so both values exceed 0x7f1404cd.
     */
    public static int side_sheet_accessibility_pane_title = 0x7f140535;
    public static int side_sheet_behavior = 0x7f140536;
    /**
     * At 0x7f140559 this field is 0x23 (35) above side_sheet_behavior.
     */
    public static int status_bar_notification_info_overflow = 0x7f140559;
    /**
     * The three validation_ fields are consecutive at 0x7f1405f3 to 0x7f1405f5, which is 0x5f3 -
     * 0x559 = 154 above status_bar_notification_info_overflow.
     */
    public static int validation_email_pattern = 0x7f1405f3;
    public static int validation_name_pattern = 0x7f1405f4;
    public static int validation_not_empty_field = 0x7f1405f5;
    /**
     * At 0x7f1405ff this is the largest value in the class, ten above validation_not_empty_field.
     * Counted from the first field at 0x7f140000, the values span 0x5ff + 1 = 1536 numbers, of
     * which the 272 fields use only 272.
     */
    public static int week_days_schedule_view_title = 0x7f1405ff;
}
