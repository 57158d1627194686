/*
 * Maps each name in the program's string table to an int identifier: one public static int field
 * per name, with no methods and no instance state. The int is the handle for that name; no text
 * for any entry is held in this class. Values rise strictly in declaration order, which is
 * alphabetical by name, so every value is distinct, but the numbering has gaps where no field in
 * this table uses a value. None of the fields is final, so they are not compile-time constants:
 * each read fetches the current field value at run time, and an assignment anywhere is seen by
 * every later reader.
 */
package app.resources14;

/**
 * Declared final with only static members, so it cannot be subclassed and is used through the
 * class name. The implicit constructor still allows an instance to be created, but such an
 * instance carries no state of its own.
 */
public final class StringResources {
  /**
   * Sorts first because upper-case letters come before lower-case ones in character order ('A' is
   * 65, 'a' is 97). That keeps the rule that values rise with the names: 2132017152 is the
   * smallest value in the table. Like every field here, it holds only an int handle, not the text
   * it names.
   */
  public static int APPMETRICA_KEY = 2132017152;

  /**
   * Because these fields are not final, they cannot be used as case labels in a switch statement;
   * callers must compare with if/else or equals on the int. This run climbs by exactly one per
   * field, from 2132017154 here to 2132017180, with 2132017153 left unused after the entry above.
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

  /**
   * Sits between the sym label and the search hint only because of alphabetical order. Its value,
   * 2132017171, is one above the previous field's value, so the run stays contiguous.
   */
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
   * Starts a new block. After 2132017180 the values 2132017181 to 2132017189 are skipped, so code
   * that walks a numeric range must not assume the table is contiguous.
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

  /**
   * Two near-identical names with separate values: action_ok is 2132017207 and action_okay is
   * 2132017208. Using one in place of the other selects a different entry even if the texts happen
   * to match.
   */
  public static int action_ok = 2132017207;

  public static int action_okay = 2132017208;

  /**
   * Holds only the handle. Any amount shown with this entry has to be supplied by the caller;
   * nothing in this class formats or stores a number for it.
   */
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
   * Jumps from 2132017218 to 2132017249, leaving 30 values between the two fields unassigned here.
   */
  public static int app_name = 2132017249;

  public static int appbar_scrolling_view_behavior = 2132017250;

  /**
   * The name ends in "behavior", but the field is an int like the others; no object or class is
   * referenced. The values skip from 2132017250 to 2132017289 before this entry.
   */
  public static int bottom_sheet_behavior = 2132017289;

  public static int bottomsheet_action_collapse = 2132017290;

  public static int bottomsheet_action_expand = 2132017291;

  public static int bottomsheet_action_expand_halfway = 2132017292;

  public static int bottomsheet_drag_handle_clicked = 2132017293;

  public static int bottomsheet_drag_handle_content_description = 2132017294;

  /**
   * The calendar fields follow alphabetical order, not weekday order, so their values do not track
   * day number. For example first_day_title (2132017298) is larger than fifth_day_title
   * (2132017297), and 2132017296 is unused between this field and the next.
   */
  public static int calendar_cancel_button = 2132017295;

  public static int calendar_fifth_day_title = 2132017297;

  public static int calendar_first_day_title = 2132017298;

  public static int calendar_fourth_day_title = 2132017299;

  public static int calendar_ok_button = 2132017300;

  public static int calendar_second_day_title = 2132017301;

  public static int calendar_seventh_day_title = 2132017302;

  public static int calendar_sixth_day_title = 2132017303;

  public static int calendar_third_day_title = 2132017304;

  /**
   * Seven consecutive entries, 2132017311 to 2132017317, after a gap of six values following the
   * calendar block.
   */
  public static int call_notification_answer_action = 2132017311;

  public static int call_notification_answer_video_action = 2132017312;

  public static int call_notification_decline_action = 2132017313;

  public static int call_notification_hang_up_action = 2132017314;

  public static int call_notification_incoming_text = 2132017315;

  public static int call_notification_ongoing_text = 2132017316;

  public static int call_notification_screening_text = 2132017317;

  /**
   * Begins a run of nine entries from 2132017318 to 2132017326. The next field jumps to
   * 2132017333.
   */
  public static int card_discount = 2132017318;

  public static int card_discount_end_date = 2132017319;

  public static int card_extension_action = 2132017320;

  public static int card_extension_disclaimer = 2132017321;

  public static int card_extension_title = 2132017322;

  public static int card_renew = 2132017323;

  public static int card_share_pay_link = 2132017324;

  public static int card_share_phone_number_hint = 2132017325;

  public static int card_share_phone_select = 2132017326;

  public static int cards_price_list_title = 2132017333;

  /**
   * After 2132017333 the numbering jumps to 2132017363, skipping 29 values.
   */
  public static int character_counter_content_description = 2132017363;

  public static int character_counter_overflowed_content_description = 2132017364;

  /**
   * Despite the name, this field holds the int 2132017365 and no pattern text. Any format it
   * stands for has to be looked up by that int elsewhere.
   */
  public static int character_counter_pattern = 2132017365;

  public static int check_all_fields_description = 2132017366;

  public static int check_all_fields_description_for_not_new_client = 2132017367;

  public static int choose_club_title = 2132017368;

  public static int clear_text_end_icon_content_description = 2132017369;

  /**
   * Opens the longest general-purpose group in the table. Its values are not contiguous: for
   * example 2132017424 and 2132017448 have no field here.
   */
  public static int common_add_to_favorites = 2132017415;

  public static int common_all = 2132017416;

  public static int common_app_version = 2132017417;

  public static int common_cant_open_app = 2132017418;

  /**
   * This field and common_concat_comma hold the int handles 2132017419 and 2132017420, not comma
   * characters. Appending either field directly to a String inserts those digits.
   */
  public static int common_comma_with_space = 2132017419;

  public static int common_concat_comma = 2132017420;

  public static int common_copied_title = 2132017421;

  public static int common_date_and_start_time = 2132017422;

  public static int common_detailed = 2132017423;

  /**
   * 2132017424 is skipped between common_detailed and this field, so code cannot compute one
   * entry's value from its neighbour's.
   */
  public static int common_dot = 2132017425;

  public static int common_free = 2132017426;

  public static int common_full_name = 2132017427;

  public static int common_good = 2132017428;

  /**
   * The values jump from 2132017428 to 2132017437, and then to 2132017444 at the next field, so
   * this entry stands alone between two gaps.
   */
  public static int common_google_play_services_unknown_issue = 2132017437;

  public static int common_internet_error = 2132017444;

  public static int common_minutes_short = 2132017445;

  /**
   * Holds an int like every other field. Nothing in this class marks the entry as test-only or
   * keeps it out of normal use.
   */
  public static int common_mock_data = 2132017446;

  /**
   * Holds 2132017447, not a line break. Concatenating it adds digits, not a newline.
   */
  public static int common_newline = 2132017447;

  public static int common_paid = 2132017449;

  public static int common_pay = 2132017450;

  public static int common_replenish = 2132017451;

  public static int common_schedule_date_time = 2132017452;

  public static int common_search_title = 2132017453;

  public static int common_selected = 2132017454;

  public static int common_show_all = 2132017455;

  public static int common_something_went_wrong = 2132017458;

  /**
   * A worked case of the handle-versus-text rule: "a" + common_space evaluates to "a2132017459",
   * not "a ". The spacing text has to be looked up by this int first.
   */
  public static int common_space = 2132017459;

  /**
   * The name mentions a URL, but the value is only the int 2132017460. No address is stored here,
   * and it cannot be passed to URL parsing as-is.
   */
  public static int common_store_url = 2132017460;

  public static int common_subscribed = 2132017461;

  public static int common_to_do = 2132017462;

  public static int common_today = 2132017463;

  public static int common_trainer = 2132017464;

  /**
   * common_two_parts_with_comma is 2132017465 and sits beside common_unsubscribed (2132017466)
   * only because of the name order. The two entries are not otherwise related.
   */
  public static int common_two_parts_with_comma = 2132017465;

  public static int common_unsubscribed = 2132017466;

  public static int copy_toast_msg = 2132017478;

  public static int dest_title = 2132017486;

  /**
   * distance_km and distance_m are adjacent, 2132017488 and 2132017489. Choosing between them is a
   * choice of handle only; no unit conversion exists in this class.
   */
  public static int distance_km = 2132017488;

  public static int distance_m = 2132017489;

  /**
   * The largest gap so far: from 2132017489 the values jump to 2132017648, so the 158 values in
   * between have no field here.
   */
  public static int error_a11y_label = 2132017648;

  public static int error_dialog_common_message = 2132017649;

  public static int error_dialog_common_title = 2132017650;

  public static int error_dialog_no_internet_message = 2132017651;

  public static int error_dialog_no_internet_title = 2132017652;

  public static int error_icon_content_description = 2132017653;

  /**
   * error_loading_data (2132017656) and error_unknown (2132017658) leave 2132017654, 2132017655
   * and 2132017657 unassigned.
   */
  public static int error_loading_data = 2132017656;

  public static int error_unknown = 2132017658;

  public static int exposed_dropdown_menu_content_description = 2132017715;

  public static int fab_transformation_scrim_behavior = 2132017716;

  public static int fab_transformation_sheet_behavior = 2132017717;

  public static int fallback_menu_item_copy_link = 2132017718;

  public static int fallback_menu_item_open_in_browser = 2132017719;

  public static int fallback_menu_item_share_link = 2132017720;

  /**
   * Starts a block of 28 entries running without gaps from 2132017776 to 2132017803. That block
   * begins 55 values after the previous field's 2132017720.
   */
  public static int gifts_for_friends_buy_new_card = 2132017776;

  public static int gifts_for_friends_description_button_collapse = 2132017777;

  public static int gifts_for_friends_description_button_more = 2132017778;

  public static int gifts_for_friends_full_description = 2132017779;

  public static int gifts_for_friends_history_period_filter_title = 2132017780;

  public static int gifts_for_friends_history_title = 2132017781;

  public static int gifts_for_friends_onboarding_additional_description = 2132017782;

  public static int gifts_for_friends_onboarding_additional_title = 2132017783;

  public static int gifts_for_friends_onboarding_how_to_earn_description = 2132017784;

  public static int gifts_for_friends_onboarding_how_to_earn_title = 2132017785;

  public static int gifts_for_friends_onboarding_title = 2132017786;

  public static int gifts_for_friends_onboarding_whom_to_share_description = 2132017787;

  public static int gifts_for_friends_onboarding_whom_to_share_title = 2132017788;

  /**
   * An entry for the empty case of the promocode view. It is still a normal non-zero handle,
   * 2132017789, not a marker for emptiness.
   */
  public static int gifts_for_friends_promocode_empty = 2132017789;

  public static int gifts_for_friends_promocode_footer_for_friend = 2132017790;

  public static int gifts_for_friends_promocode_footer_from_friend = 2132017791;

  public static int gifts_for_friends_promocode_share = 2132017792;

  public static int gifts_for_friends_promocode_share_date = 2132017793;

  public static int gifts_for_friends_promocode_share_description = 2132017794;

  public static int gifts_for_friends_promocode_title = 2132017795;

  public static int gifts_for_friends_short_description = 2132017796;

  public static int gifts_for_friends_title = 2132017797;

  public static int gifts_from_friends_onboarding_description = 2132017798;

  public static int gifts_from_friends_onboarding_tip_card = 2132017799;

  public static int gifts_from_friends_onboarding_tip_passport = 2132017800;

  public static int gifts_from_friends_onboarding_tip_promocode = 2132017801;

  public static int gifts_from_friends_onboarding_tips_title = 2132017802;

  public static int gifts_from_friends_onboarding_title = 2132017803;

  public static int hide_bottom_view_on_scroll_behavior = 2132017810;

  public static int icon_content_description = 2132017826;

  /**
   * Names a content type but stores only 2132017880. Any type string passed to the platform has to
   * be looked up by this int, not taken from the field.
   */
  public static int intent_text_plain_type = 2132017880;

  public static int item_view_role_description = 2132017881;

  /**
   * The lending fields, 2132017882 to 2132017897, form one unbroken run of 16 values. The card
   * ones come first because lending_card_ sorts before lending_club and lending_description.
   */
  public static int lending_card_activation_description = 2132017882;

  public static int lending_card_activation_title = 2132017883;

  public static int lending_card_bracelet_tip = 2132017884;

  public static int lending_card_duration = 2132017885;

  public static int lending_card_duration_title = 2132017886;

  public static int lending_card_end_date = 2132017887;

  public static int lending_card_okay_button = 2132017888;

  public static int lending_card_options_tip = 2132017889;

  public static int lending_card_passport_tip = 2132017890;

  public static int lending_card_qr_and_password_tip = 2132017891;

  public static int lending_card_qr_and_password_tip_with_image = 2132017892;

  public static int lending_card_steps_title = 2132017893;

  public static int lending_card_week_duration_description = 2132017894;

  public static int lending_card_wishing_good_lack = 2132017895;

  public static int lending_club_title = 2132017896;

  public static int lending_description = 2132017897;

  /**
   * Starts a run from 2132017908 to 2132017923. It covers 16 fields whose names refer to typefaces
   * and easing curves, yet each holds only an int.
   */
  public static int m3_exceed_max_badge_text_suffix = 2132017908;

  public static int m3_ref_typeface_brand_medium = 2132017909;

  public static int m3_ref_typeface_brand_regular = 2132017910;

  public static int m3_ref_typeface_plain_medium = 2132017911;

  public static int m3_ref_typeface_plain_regular = 2132017912;

  public static int m3_sys_motion_easing_emphasized = 2132017913;

  public static int m3_sys_motion_easing_emphasized_accelerate = 2132017914;

  public static int m3_sys_motion_easing_emphasized_decelerate = 2132017915;

  /**
   * The name says path data, but the field holds 2132017916. The path itself is not part of this
   * class.
   */
  public static int m3_sys_motion_easing_emphasized_path_data = 2132017916;

  public static int m3_sys_motion_easing_legacy = 2132017917;

  public static int m3_sys_motion_easing_legacy_accelerate = 2132017918;

  public static int m3_sys_motion_easing_legacy_decelerate = 2132017919;

  public static int m3_sys_motion_easing_linear = 2132017920;

  public static int m3_sys_motion_easing_standard = 2132017921;

  public static int m3_sys_motion_easing_standard_accelerate = 2132017922;

  public static int m3_sys_motion_easing_standard_decelerate = 2132017923;

  /**
   * After 2132017923 the values skip to 2132017933, then run without a break to 2132017954 at the
   * last timepicker field.
   */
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
   * The membership block is fully contiguous. There are 68 fields from 2132017955 here to
   * 2132018022 at membership_user_cards_title, and 2132018022 − 2132017955 + 1 = 68. Inserting a
   * field by hand with a value already in this range would give two names the same handle.
   */
  public static int membership_abailable_clubs_title = 2132017955;

  public static int membership_access_to_clubs_title = 2132017956;

  public static int membership_action_pay = 2132017957;

  public static int membership_action_renew = 2132017958;

  public static int membership_action_send_card = 2132017959;

  public static int membership_action_share = 2132017960;

  public static int membership_bonuses_title = 2132017961;

  public static int membership_buy_new = 2132017962;

  public static int membership_buy_new_title = 2132017963;

  public static int membership_card_details_title = 2132017964;

  public static int membership_card_discount_description = 2132017965;

  public static int membership_card_discount_description_without_date = 2132017966;

  public static int membership_card_duration = 2132017967;

  public static int membership_card_expired_description = 2132017968;

  public static int membership_card_for_share_birthday = 2132017969;

  public static int membership_card_for_share_club = 2132017970;

  public static int membership_card_for_share_description = 2132017971;

  public static int membership_card_for_share_name = 2132017972;

  public static int membership_card_for_share_phone = 2132017973;

  public static int membership_card_for_share_receiver_name = 2132017974;

  public static int membership_card_for_share_surname = 2132017975;

  public static int membership_card_for_share_transfered_description = 2132017976;

  public static int membership_card_for_share_transfered_pending_description = 2132017977;

  /**
   * membership_card_frozen (2132017978) and membership_status_frozen (2132018004) are separate
   * entries with different values. Changing one has no effect on the other.
   */
  public static int membership_card_frozen = 2132017978;

  public static int membership_card_long_with_sale_description = 2132017979;

  public static int membership_card_pending_description = 2132017980;

  public static int membership_card_sharing_form_title = 2132017981;

  public static int membership_card_transfer = 2132017982;

  public static int membership_card_validity_period = 2132017983;

  public static int membership_card_validity_period_from = 2132017984;

  public static int membership_card_validity_period_to = 2132017985;

  public static int membership_clubs_many_content = 2132017986;

  public static int membership_clubs_title = 2132017987;

  public static int membership_count_for_share_title = 2132017988;

  public static int membership_days_title = 2132017989;

  public static int membership_details_clubs_title = 2132017990;

  public static int membership_details_title = 2132017991;

  public static int membership_empty_description = 2132017992;

  public static int membership_empty_title = 2132017993;

  public static int membership_freezing_action = 2132017994;

  public static int membership_freezing_action_title = 2132017995;

  public static int membership_freezing_title = 2132017996;

  public static int membership_main_club_title = 2132017997;

  public static int membership_promocode_description = 2132017998;

  public static int membership_promocode_sale_description = 2132017999;

  /**
   * The status fields run from 2132018000 to 2132018014. They cross the thousands boundary with no
   * gap after 2132017999, which shows the numbering is a plain integer sequence.
   */
  public static int membership_status_active = 2132018000;

  public static int membership_status_expired = 2132018001;

  public static int membership_status_expired_on = 2132018002;

  public static int membership_status_expiring_soon_status = 2132018003;

  public static int membership_status_frozen = 2132018004;

  public static int membership_status_frozen_dates_delimiter = 2132018005;

  public static int membership_status_frozen_status = 2132018006;

  public static int membership_status_locked = 2132018007;

  public static int membership_status_partial_paid_description = 2132018008;

  public static int membership_status_partial_paid_status = 2132018009;

  public static int membership_status_paused = 2132018010;

  public static int membership_status_pending = 2132018011;

  public static int membership_status_signing_for_tinkoff = 2132018012;

  public static int membership_status_waiting_description = 2132018013;

  public static int membership_status_waiting_status = 2132018014;

  public static int membership_support = 2132018015;

  public static int membership_terms_title = 2132018016;

  public static int membership_tip_type_partial_paid = 2132018017;

  public static int membership_tip_type_waiting_for_payment = 2132018018;

  public static int membership_transfer_title = 2132018019;

  public static int membership_use_type_transfer = 2132018020;

  public static int membership_use_type_transfer_card_details_title = 2132018021;

  public static int membership_user_cards_title = 2132018022;

  /**
   * 2132018023 is unused, so this block starts one past the end of the membership run.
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
   * The picker entries form an unbroken run of 37 fields, from 2132018039 to 2132018075. Several
   * names end in _hint, _abbr or _description, but all hold only int handles.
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

  /**
   * The switch thumb and track names refer to paths. The fields carry ints 2132018076 to
   * 2132018083 and no path strings.
   */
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
   * Values skip from 2132018087 to 2132018120, leaving 32 unassigned between the navigation fields
   * and these unavailable-operation entries.
   */
  public static int operation_for_card_sharing_is_unavailable = 2132018120;

  public static int operation_for_incorrect_age_is_unavailable = 2132018121;

  public static int operation_is_unavailable = 2132018122;

  public static int operation_loyalty_is_unavailable = 2132018123;

  public static int paging_retry = 2132018129;

  public static int password_toggle_content_description = 2132018140;

  /**
   * One of four path_password fields, 2132018141 to 2132018144. They directly follow
   * password_toggle_content_description at 2132018140.
   */
  public static int path_password_eye = 2132018141;

  public static int path_password_eye_mask_strike_through = 2132018142;

  public static int path_password_eye_mask_visible = 2132018143;

  public static int path_password_strike_through = 2132018144;

  /**
   * payment_add_new_card_error and _success are 2132018145 and 2132018146. The next payment field
   * jumps to 2132018156, and 2132018164 follows after another gap.
   */
  public static int payment_add_new_card_error = 2132018145;

  public static int payment_add_new_card_success = 2132018146;

  public static int payment_error_open_add_new_card = 2132018156;

  public static int payment_title = 2132018164;

  public static int payment_title_choose_app_for_payment = 2132018165;

  public static int payment_type_add_new_card_subtitle = 2132018166;

  public static int payment_type_add_new_card_title = 2132018167;

  public static int payment_type_cant_pay_by_wcl_account_message = 2132018168;

  public static int payment_type_discount_description = 2132018169;

  public static int payment_type_title = 2132018170;

  /**
   * Last of the payment group at 2132018171. The phone fields that follow start at 2132018208 and
   * are not adjacent to each other: 2132018208, then 2132018216.
   */
  public static int payment_type_wcl_account = 2132018171;

  public static int phone_code_title = 2132018208;

  public static int phone_title = 2132018216;

  /**
   * The promocode sharing form uses 16 consecutive values, 2132018292 to 2132018307. These include
   * nine error entries, from 2132018293 to 2132018301.
   */
  public static int promocode_sharing_form_doc_text = 2132018292;

  public static int promocode_sharing_form_error_incorrect_age = 2132018293;

  public static int promocode_sharing_form_error_not_allow_to_send_yourself = 2132018294;

  public static int promocode_sharing_form_error_promocode_already_assigned = 2132018295;

  public static int promocode_sharing_form_error_promocode_already_transfered = 2132018296;

  public static int promocode_sharing_form_error_promocode_not_found = 2132018297;

  public static int promocode_sharing_form_error_promocode_sharing_is_unavailable = 2132018298;

  public static int promocode_sharing_form_error_promocode_transfer_not_allowed_for_employee = 2132018299;

  public static int promocode_sharing_form_error_recipient_not_new = 2132018300;

  public static int promocode_sharing_form_error_user_in_black_list = 2132018301;

  public static int promocode_sharing_form_privacy_text = 2132018302;

  public static int promocode_sharing_form_send_promocode = 2132018303;

  public static int promocode_sharing_form_success_title = 2132018304;

  public static int promocode_sharing_form_terms_of_transfer_description = 2132018305;

  public static int promocode_sharing_form_terms_of_transfer_title = 2132018306;

  public static int promocode_sharing_form_title = 2132018307;

  public static int receiver_title = 2132018315;

  /**
   * Holds the int 2132018327, not a currency character. Appending it to an amount would add those
   * digits instead of a symbol.
   */
  public static int ruble_symbol = 2132018327;

  public static int search_menu_title = 2132018378;

  public static int searchbar_scrolling_view_behavior = 2132018379;

  public static int searchview_clear_text_content_description = 2132018380;

  public static int searchview_navigation_content_description = 2132018381;

  /**
   * Values jump by 101, from 2132018381 to 2132018482, between the search view fields and this
   * entry.
   */
  public static int share_pay_link_title = 2132018482;

  public static int sharing_incognito_title = 2132018483;

  public static int side_sheet_accessibility_pane_title = 2132018485;

  public static int side_sheet_behavior = 2132018486;

  public static int sign_tinkoff_form_confirm_title = 2132018487;

  public static int sign_tinkoff_form_error_text = 2132018488;

  public static int sign_tinkoff_form_hint = 2132018489;

  public static int sign_tinkoff_form_name_text = 2132018490;

  public static int sign_tinkoff_form_name_title = 2132018491;

  /**
   * Stands alone at 2132018521, between side-sheet and form entries ending at 2132018491 and the
   * success-card pair at 2132018526 and 2132018527.
   */
  public static int status_bar_notification_info_overflow = 2132018521;

  public static int success_card_share_button_title = 2132018526;

  public static int success_card_title = 2132018527;

  /**
   * Twelve contiguous entries, 2132018536 to 2132018547. The footer step fields 1, 2 and 3 get
   * 2132018541, 2132018542 and 2132018543 because their digits sort in numeric order here.
   */
  public static int tinkoff_conditions_club_activation_desc = 2132018536;

  public static int tinkoff_conditions_club_activation_title = 2132018537;

  public static int tinkoff_conditions_club_duration_desc = 2132018538;

  public static int tinkoff_conditions_club_duration_title = 2132018539;

  public static int tinkoff_conditions_club_title = 2132018540;

  public static int tinkoff_conditions_footer_step_1 = 2132018541;

  public static int tinkoff_conditions_footer_step_2 = 2132018542;

  public static int tinkoff_conditions_footer_step_3 = 2132018543;

  public static int tinkoff_conditions_footer_steps_title = 2132018544;

  public static int tinkoff_conditions_footer_title = 2132018545;

  public static int tinkoff_conditions_header_desc = 2132018546;

  public static int tinkoff_conditions_header_title = 2132018547;

  /**
   * Named as patterns, these hold ints 2132018675 and 2132018676. Any matching rule has to be
   * fetched by that int; the field value itself is not a regular expression.
   */
  public static int validation_email_pattern = 2132018675;

  public static int validation_name_pattern = 2132018676;

  /**
   * validation_not_empty_field (2132018677) follows the two pattern fields directly, closing a run
   * of three after a gap from 2132018547.
   */
  public static int validation_not_empty_field = 2132018677;

  /**
   * Last field and largest value in the table, 2132018687. A field added after it must keep values
   * rising with the name order, or the table's ordering rule no longer holds.
   */
  public static int week_days_schedule_view_title = 2132018687;
}
