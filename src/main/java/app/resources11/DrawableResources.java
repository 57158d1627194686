/*
 * Holds a flat table of named int values as public static fields of one final class, with no
 * methods and no logic; callers read a field by name to get its number. Every field is a mutable
 * static int, set in declaration order when the class is first initialized, so the whole table is
 * state shared by the whole program. Down the listing each value is larger than the one before,
 * which makes all of them distinct. The values are not contiguous, though: runs with a step of 1
 * are broken by skips, so no value can be derived from another by offset.
 */
package app.resources11;

/**
 * The class is final, so it can't be subclassed, but it declares no constructor, so Java supplies
 * a public no-argument one. An instance would carry nothing, because every member is static and is
 * reached through the class name.
 */
public final class DrawableResources {
  /**
   * Each field here is static but not final, so none is a compile-time constant. Its value is read
   * from the field at run time rather than copied into calling code, it can't be used as a case
   * label in a switch, and an assignment anywhere else changes what every later reader sees. At
   * 2131230768 this is the smallest value in the table.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 2131230768;

  /**
   * Values in this opening run differ by exactly 1 (2131230768, then 2131230769). That unit step
   * holds unbroken down to abc_vector_test at 2131230846, 79 fields in all, the longest such run
   * in the table.
   */
  public static int abc_action_bar_item_background_material = 2131230769;

  public static int abc_btn_borderless_material = 2131230770;

  public static int abc_btn_check_material = 2131230771;

  public static int abc_btn_check_material_anim = 2131230772;

  public static int abc_btn_check_to_on_mtrl_000 = 2131230773;

  public static int abc_btn_check_to_on_mtrl_015 = 2131230774;

  public static int abc_btn_colored_material = 2131230775;

  public static int abc_btn_default_mtrl_shape = 2131230776;

  public static int abc_btn_radio_material = 2131230777;

  public static int abc_btn_radio_material_anim = 2131230778;

  public static int abc_btn_radio_to_on_mtrl_000 = 2131230779;

  public static int abc_btn_radio_to_on_mtrl_015 = 2131230780;

  public static int abc_btn_switch_to_on_mtrl_00001 = 2131230781;

  public static int abc_btn_switch_to_on_mtrl_00012 = 2131230782;

  public static int abc_cab_background_internal_bg = 2131230783;

  public static int abc_cab_background_top_material = 2131230784;

  public static int abc_cab_background_top_mtrl_alpha = 2131230785;

  public static int abc_control_background_material = 2131230786;

  public static int abc_dialog_material_background = 2131230787;

  public static int abc_edit_text_material = 2131230788;

  public static int abc_ic_ab_back_material = 2131230789;

  public static int abc_ic_arrow_drop_right_black_24dp = 2131230790;

  public static int abc_ic_clear_material = 2131230791;

  public static int abc_ic_commit_search_api_mtrl_alpha = 2131230792;

  public static int abc_ic_go_search_api_material = 2131230793;

  public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230794;

  public static int abc_ic_menu_cut_mtrl_alpha = 2131230795;

  public static int abc_ic_menu_overflow_material = 2131230796;

  public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230797;

  public static int abc_ic_menu_selectall_mtrl_alpha = 2131230798;

  public static int abc_ic_menu_share_mtrl_alpha = 2131230799;

  public static int abc_ic_search_api_material = 2131230800;

  public static int abc_ic_voice_search_api_material = 2131230801;

  public static int abc_item_background_holo_dark = 2131230802;

  public static int abc_item_background_holo_light = 2131230803;

  public static int abc_list_divider_material = 2131230804;

  public static int abc_list_divider_mtrl_alpha = 2131230805;

  public static int abc_list_focused_holo = 2131230806;

  public static int abc_list_longpressed_holo = 2131230807;

  public static int abc_list_pressed_holo_dark = 2131230808;

  public static int abc_list_pressed_holo_light = 2131230809;

  public static int abc_list_selector_background_transition_holo_dark = 2131230810;

  public static int abc_list_selector_background_transition_holo_light = 2131230811;

  public static int abc_list_selector_disabled_holo_dark = 2131230812;

  public static int abc_list_selector_disabled_holo_light = 2131230813;

  public static int abc_list_selector_holo_dark = 2131230814;

  public static int abc_list_selector_holo_light = 2131230815;

  public static int abc_menu_hardkey_panel_mtrl_mult = 2131230816;

  public static int abc_popup_background_mtrl_mult = 2131230817;

  public static int abc_ratingbar_indicator_material = 2131230818;

  public static int abc_ratingbar_material = 2131230819;

  public static int abc_ratingbar_small_material = 2131230820;

  public static int abc_scrubber_control_off_mtrl_alpha = 2131230821;

  public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230822;

  public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230823;

  public static int abc_scrubber_primary_mtrl_alpha = 2131230824;

  public static int abc_scrubber_track_mtrl_alpha = 2131230825;

  public static int abc_seekbar_thumb_material = 2131230826;

  public static int abc_seekbar_tick_mark_material = 2131230827;

  public static int abc_seekbar_track_material = 2131230828;

  public static int abc_spinner_mtrl_am_alpha = 2131230829;

  public static int abc_spinner_textfield_background_material = 2131230830;

  public static int abc_star_black_48dp = 2131230831;

  public static int abc_star_half_black_48dp = 2131230832;

  public static int abc_switch_thumb_material = 2131230833;

  public static int abc_switch_track_mtrl_alpha = 2131230834;

  public static int abc_tab_indicator_material = 2131230835;

  public static int abc_tab_indicator_mtrl_alpha = 2131230836;

  public static int abc_text_cursor_material = 2131230837;

  public static int abc_text_select_handle_left_mtrl = 2131230838;

  public static int abc_text_select_handle_middle_mtrl = 2131230839;

  public static int abc_text_select_handle_right_mtrl = 2131230840;

  public static int abc_textfield_activated_mtrl_alpha = 2131230841;

  public static int abc_textfield_default_mtrl_alpha = 2131230842;

  public static int abc_textfield_search_activated_mtrl_alpha = 2131230843;

  public static int abc_textfield_search_default_mtrl_alpha = 2131230844;

  public static int abc_textfield_search_material = 2131230845;

  /**
   * abc_vector_test, at 2131230846, ends the first unbroken run. The next field jumps to
   * 2131230849, a step of 3, so stepping through the table by adding 1 to a value reaches numbers
   * that no field here holds.
   */
  public static int abc_vector_test = 2131230846;

  public static int app_splash_branding = 2131230849;

  public static int app_splash_branding2 = 2131230850;

  public static int app_splash_content = 2131230851;

  public static int avd_hide_password = 2131230852;

  public static int avd_show_password = 2131230853;

  public static int avd_worlclass_progress = 2131230854;

  public static int badge_icon_shape = 2131230855;

  public static int bg_back_button_ripple = 2131230856;

  public static int bg_bottom_line = 2131230857;

  public static int bg_bottom_line_error = 2131230858;

  public static int bg_bottom_sheet_handle = 2131230859;

  /**
   * bg_club_card_on_the_map takes 2131230863, while the field before it holds 2131230859. The step
   * of 4 is one of several short skips scattered through the bg_ fields.
   */
  public static int bg_club_card_on_the_map = 2131230863;

  public static int bg_club_schedule_item = 2131230864;

  public static int bg_cornered_100_white_stroke = 2131230865;

  public static int bg_cornered_10_light_grey = 2131230866;

  public static int bg_cornered_10_white = 2131230867;

  public static int bg_cornered_20_light_grey = 2131230868;

  public static int bg_cornered_20_stroke_grey = 2131230869;

  public static int bg_cornered_20_stroke_left = 2131230870;

  public static int bg_cornered_24_black_stroke = 2131230871;

  public static int bg_cornered_24_white = 2131230872;

  public static int bg_cornered_2_grey = 2131230873;

  public static int bg_cornered_2_scale_gradient_blue = 2131230874;

  public static int bg_cornered_2_scale_gradient_green = 2131230875;

  public static int bg_cornered_2_scale_gradient_grey = 2131230876;

  public static int bg_cornered_2_scale_gradient_red = 2131230877;

  public static int bg_cornered_32_white = 2131230878;

  public static int bg_cornered_42_black = 2131230879;

  public static int bg_cornered_42_dark_grey_stroke = 2131230880;

  public static int bg_counter_indicator_16 = 2131230881;

  public static int bg_counter_indicator_16_red = 2131230882;

  public static int bg_error_hint = 2131230883;

  public static int bg_favorites_rounded_20 = 2131230884;

  /**
   * The five bg_loyalty_ fields run 2131230886 to 2131230890 in the order base, black, bronze,
   * gold, silver. The ic_loyalty_ fields (2131231263 to 2131231267) and the status_ fields
   * (2131231546 to 2131231550) use the same five suffixes in the same order. Gold sits 3 above
   * base in each group, for example 2131230889 − 2131230886 = 3. Nothing in the class ties the
   * three groups together; the matching offsets come only from the values as written.
   */
  public static int bg_loyalty_base = 2131230886;

  public static int bg_loyalty_black = 2131230887;

  public static int bg_loyalty_bronze = 2131230888;

  public static int bg_loyalty_gold = 2131230889;

  public static int bg_loyalty_silver = 2131230890;

  public static int bg_loyalty_view = 2131230891;

  public static int bg_notification_stub = 2131230892;

  public static int bg_oval_shape = 2131230893;

  public static int bg_payment_type_add_new = 2131230894;

  public static int bg_purchased_services_rounded_20 = 2131230896;

  public static int bg_ratingbar = 2131230897;

  public static int bg_rounded_16 = 2131230898;

  public static int bg_rounded_16_dark_grey = 2131230899;

  public static int bg_rounded_16_white = 2131230900;

  public static int bg_rounded_20 = 2131230901;

  public static int bg_rounded_24 = 2131230902;

  public static int bg_rounded_28 = 2131230903;

  public static int bg_rounded_30 = 2131230904;

  public static int bg_rounded_black_wcl_24 = 2131230905;

  public static int bg_rounded_light_grey_x16 = 2131230906;

  public static int bg_rounded_top_16 = 2131230907;

  public static int bg_rounded_top_28 = 2131230908;

  public static int bg_rounded_view_top_x34 = 2131230909;

  public static int bg_rounded_view_x12 = 2131230910;

  public static int bg_rounded_view_x16 = 2131230911;

  public static int bg_rounded_view_x20 = 2131230912;

  public static int bg_rounded_view_x24 = 2131230913;

  public static int bg_rounded_view_x34 = 2131230914;

  public static int bg_rounded_view_x4 = 2131230915;

  public static int bg_rounded_view_x6 = 2131230916;

  public static int bg_selected_payment_option_with_ripple = 2131230917;

  /**
   * bg_surface_with_top_transparent_gradient is 2131230922, a step of 5 past
   * bg_selected_payment_option_with_ripple at 2131230917. bg_trainer_clubs_footer then skips one
   * more value, to 2131230924.
   */
  public static int bg_surface_with_top_transparent_gradient = 2131230922;

  public static int bg_trainer_clubs_footer = 2131230924;

  public static int bg_unpaid_services = 2131230925;

  public static int bg_unpaid_services_indicator = 2131230926;

  public static int bg_week_days_schedule_view = 2131230927;

  public static int bg_white_16 = 2131230928;

  public static int btn_checkbox_checked_mtrl = 2131230929;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230930;

  public static int btn_checkbox_unchecked_mtrl = 2131230931;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230932;

  public static int btn_radio_off_mtrl = 2131230933;

  public static int btn_radio_off_to_on_mtrl_animation = 2131230934;

  public static int btn_radio_on_mtrl = 2131230935;

  public static int btn_radio_on_to_off_mtrl_animation = 2131230936;

  public static int chat_image_mask = 2131230937;

  public static int chat_incoming_bubble = 2131230938;

  public static int chat_outgoing_bubble = 2131230939;

  /**
   * circle_yellow, at 2131230941, skips 2131230940 after chat_outgoing_bubble at 2131230939. The
   * club_card_ fields that follow resume a step of 1, up to 2131230946.
   */
  public static int circle_yellow = 2131230941;

  public static int club_card_expired = 2131230942;

  public static int club_card_frozen = 2131230943;

  public static int club_card_get_new = 2131230944;

  public static int club_card_status_waiting = 2131230945;

  public static int club_card_waiting_payment = 2131230946;

  /**
   * design_fab_background is 2131230968, 22 above club_card_waiting_payment at 2131230946. After
   * it the design_, divider_ and drawable_ fields again rise by 1, up to 2131230974.
   */
  public static int design_fab_background = 2131230968;

  public static int design_ic_visibility = 2131230969;

  public static int design_ic_visibility_off = 2131230970;

  public static int design_password_eye = 2131230971;

  public static int design_snackbar_background = 2131230972;

  public static int divider_metro_flexbox = 2131230973;

  public static int drawable_switch_track = 2131230974;

  /**
   * The four ecc_ fields are spread far apart: 2131230991, 2131230997, 2131231049 and 2131231050.
   * The step from the second to the third is 52, so neighbouring names here say nothing about how
   * close their values are.
   */
  public static int ecc_ic_arrow_back_24dp = 2131230991;

  public static int ecc_ic_clear_36dp = 2131230997;

  public static int ecc_search_not_found = 2131231049;

  public static int ecc_serious_worker = 2131231050;

  /**
   * ic_about_objectives is 2131231141, a step of 91 from ecc_serious_worker at 2131231050. That is
   * the widest gap between neighbouring fields anywhere in the table.
   */
  public static int ic_about_objectives = 2131231141;

  public static int ic_account_worldclass = 2131231143;

  public static int ic_activity_28 = 2131231144;

  public static int ic_american_express = 2131231145;

  public static int ic_arrow_back_black_24 = 2131231147;

  public static int ic_arrow_down = 2131231148;

  public static int ic_arrow_down_16x16 = 2131231149;

  public static int ic_arrow_down_16x16_white = 2131231150;

  public static int ic_arrow_down_black_24 = 2131231152;

  public static int ic_arrow_left = 2131231153;

  public static int ic_arrow_right = 2131231154;

  public static int ic_arrow_right_wide = 2131231155;

  public static int ic_badge_block = 2131231156;

  public static int ic_badge_block_white = 2131231157;

  /**
   * ic_badge_check is 2131231159, skipping 2131231158 after ic_badge_block_white. Single skips
   * like this recur through the ic_badge_ fields, at 2131231165, 2131231167 and 2131231173.
   */
  public static int ic_badge_check = 2131231159;

  public static int ic_badge_check_green = 2131231160;

  public static int ic_badge_check_white = 2131231161;

  public static int ic_badge_clock = 2131231162;

  public static int ic_badge_clock_white = 2131231163;

  public static int ic_badge_clock_yellow = 2131231164;

  public static int ic_badge_freeze_white = 2131231166;

  public static int ic_badge_minus = 2131231168;

  public static int ic_badge_pause_white = 2131231169;

  public static int ic_badge_payment = 2131231170;

  public static int ic_badge_payment_gold = 2131231171;

  public static int ic_badge_payment_white = 2131231172;

  public static int ic_badge_refresh_white = 2131231174;

  public static int ic_badge_time = 2131231175;

  public static int ic_badge_transfer_for_friend = 2131231176;

  public static int ic_badge_transfer_white = 2131231177;

  public static int ic_bag = 2131231178;

  public static int ic_black_question_24 = 2131231179;

  public static int ic_black_question_filled_24 = 2131231180;

  public static int ic_brand = 2131231182;

  public static int ic_calendar = 2131231183;

  public static int ic_calendar_28 = 2131231184;

  public static int ic_calendar_arrow_down = 2131231185;

  public static int ic_calendar_arrow_left = 2131231186;

  public static int ic_calendar_arrow_right = 2131231187;

  public static int ic_call_answer = 2131231188;

  public static int ic_call_answer_low = 2131231189;

  public static int ic_call_answer_video = 2131231190;

  public static int ic_call_answer_video_low = 2131231191;

  public static int ic_call_decline = 2131231192;

  public static int ic_call_decline_low = 2131231193;

  public static int ic_card = 2131231194;

  public static int ic_catalog = 2131231197;

  public static int ic_chat = 2131231198;

  public static int ic_chat_24 = 2131231199;

  public static int ic_check = 2131231200;

  public static int ic_check_appointment = 2131231201;

  public static int ic_clear_black_24 = 2131231202;

  public static int ic_clock_16 = 2131231203;

  public static int ic_clock_24 = 2131231204;

  public static int ic_clock_black_24dp = 2131231205;

  public static int ic_close_24 = 2131231206;

  public static int ic_colorful_document_note = 2131231207;

  public static int ic_copy = 2131231208;

  public static int ic_cross = 2131231209;

  public static int ic_cross_16 = 2131231210;

  public static int ic_cross_bold = 2131231211;

  public static int ic_delete = 2131231212;

  public static int ic_diners_club = 2131231213;

  public static int ic_discover = 2131231214;

  public static int ic_document_note = 2131231215;

  public static int ic_edit = 2131231217;

  public static int ic_email_24 = 2131231218;

  public static int ic_empty_group_training = 2131231220;

  public static int ic_empty_gym_rounded = 2131231221;

  public static int ic_empty_item = 2131231222;

  public static int ic_empty_trainer_rounded = 2131231224;

  public static int ic_empty_trainer_square = 2131231225;

  public static int ic_error_56 = 2131231226;

  public static int ic_error_hint = 2131231227;

  public static int ic_error_share_hint = 2131231228;

  public static int ic_event = 2131231229;

  public static int ic_exclamation = 2131231230;

  public static int ic_exit = 2131231231;

  public static int ic_filter = 2131231232;

  public static int ic_fingerprint = 2131231233;

  public static int ic_fingerprint_pinpad = 2131231234;

  public static int ic_gradient = 2131231236;

  public static int ic_heart_24 = 2131231237;

  public static int ic_heart_filled = 2131231238;

  public static int ic_heart_outlined = 2131231239;

  public static int ic_hint_different_objective = 2131231240;

  public static int ic_hint_no_visits = 2131231241;

  public static int ic_hint_objective = 2131231242;

  public static int ic_history = 2131231243;

  public static int ic_home = 2131231244;

  public static int ic_inbody_empty_history = 2131231245;

  public static int ic_inbody_finger_print = 2131231246;

  public static int ic_inbody_onboarding_1 = 2131231247;

  public static int ic_inbody_onboarding_2 = 2131231248;

  public static int ic_inbody_smile = 2131231250;

  public static int ic_inbody_test = 2131231251;

  public static int ic_info = 2131231252;

  public static int ic_info_dark_grey = 2131231253;

  public static int ic_info_time = 2131231254;

  public static int ic_item_card_placeholder = 2131231255;

  public static int ic_jcb = 2131231256;

  public static int ic_keyboard_black_24dp = 2131231257;

  public static int ic_launcher_foreground_monochrome = 2131231258;

  public static int ic_list = 2131231259;

  public static int ic_location = 2131231260;

  public static int ic_logo_badge = 2131231262;

  public static int ic_loyalty_base = 2131231263;

  public static int ic_loyalty_black = 2131231264;

  public static int ic_loyalty_bronze = 2131231265;

  public static int ic_loyalty_gold = 2131231266;

  public static int ic_loyalty_silver = 2131231267;

  public static int ic_m3_chip_check = 2131231268;

  public static int ic_m3_chip_checked_circle = 2131231269;

  public static int ic_m3_chip_close = 2131231270;

  public static int ic_maestro = 2131231271;

  public static int ic_mail = 2131231272;

  public static int ic_map = 2131231273;

  public static int ic_map_pin = 2131231274;

  public static int ic_mastercard = 2131231275;

  /**
   * ic_mir is 2131231287, 12 above ic_mastercard at 2131231275. From here the run climbs by 1 to
   * ic_paid at 2131231299.
   */
  public static int ic_mir = 2131231287;

  public static int ic_mtrl_checked_circle = 2131231288;

  public static int ic_mtrl_chip_checked_black = 2131231289;

  public static int ic_mtrl_chip_checked_circle = 2131231290;

  public static int ic_mtrl_chip_close_circle = 2131231291;

  public static int ic_muted = 2131231292;

  public static int ic_nav_close = 2131231293;

  public static int ic_next_arrow = 2131231294;

  public static int ic_notification = 2131231295;

  public static int ic_notification_home = 2131231296;

  public static int ic_objective_circles = 2131231297;

  public static int ic_open_link = 2131231298;

  public static int ic_paid = 2131231299;

  public static int ic_path_arrow = 2131231302;

  public static int ic_path_arrow_club = 2131231303;

  public static int ic_path_arrow_linked_accounts = 2131231304;

  public static int ic_personal_28 = 2131231305;

  public static int ic_phone_24 = 2131231306;

  public static int ic_phone_outlined = 2131231307;

  public static int ic_places = 2131231308;

  public static int ic_plus_small = 2131231309;

  public static int ic_poll = 2131231310;

  public static int ic_popup_close = 2131231311;

  public static int ic_present_for_friend = 2131231312;

  public static int ic_previous_arrow = 2131231314;

  public static int ic_priority_service = 2131231315;

  public static int ic_priority_service_female = 2131231316;

  public static int ic_priority_service_male = 2131231317;

  public static int ic_priority_service_unisex = 2131231318;

  public static int ic_profile_stub_32 = 2131231319;

  public static int ic_promo_for_use = 2131231320;

  public static int ic_pulse = 2131231324;

  public static int ic_qr_code_home = 2131231327;

  public static int ic_qr_home = 2131231328;

  public static int ic_red_mad_robot = 2131231329;

  public static int ic_refresh = 2131231330;

  public static int ic_remove_button_33x22 = 2131231331;

  public static int ic_renew_membership_disclaimer = 2131231332;

  public static int ic_route = 2131231333;

  public static int ic_rub_28 = 2131231334;

  public static int ic_sbp = 2131231336;

  public static int ic_search_24 = 2131231337;

  public static int ic_search_black_24 = 2131231338;

  public static int ic_selector_checked = 2131231340;

  public static int ic_selector_unchecked = 2131231341;

  /**
   * ic_share is 2131231351, 10 above ic_selector_unchecked at 2131231341. The fields after it keep
   * taking short skips, for example 2131231356 to 2131231358 for ic_success_share_card.
   */
  public static int ic_share = 2131231351;

  public static int ic_star = 2131231353;

  public static int ic_star_active = 2131231354;

  public static int ic_star_inactive = 2131231355;

  public static int ic_stars = 2131231356;

  public static int ic_success_share_card = 2131231358;

  public static int ic_thumb_up = 2131231359;

  public static int ic_thumb_up_filled = 2131231360;

  public static int ic_tinkoff_form = 2131231361;

  public static int ic_transparent_brand = 2131231363;

  public static int ic_trash = 2131231364;

  public static int ic_union_pay = 2131231365;

  public static int ic_unknown_card = 2131231366;

  public static int ic_unmuted = 2131231367;

  public static int ic_view_hint = 2131231370;

  public static int ic_visa = 2131231371;

  public static int ic_warning = 2131231373;

  public static int ic_warning_24 = 2131231374;

  public static int ic_warning_reverted = 2131231375;

  public static int ic_wcl_account = 2131231376;

  public static int ic_wcl_account_header = 2131231377;

  public static int ic_wide_placeholder = 2131231378;

  public static int ic_work_schedule = 2131231379;

  /**
   * The img_ fields start at 2131231382 and rise by 1 up to img_onboarding_3 at 2131231398.
   * img_service_sets then skips to 2131231400, and the run continues to
   * img_user_self_activity_yoga at 2131231416.
   */
  public static int img_beauty_and_spa_services = 2131231382;

  public static int img_beauty_and_spa_staff = 2131231383;

  public static int img_empty_activities = 2131231384;

  public static int img_empty_list = 2131231385;

  public static int img_empty_trainers_or_trainings = 2131231386;

  public static int img_empty_user_objectives = 2131231387;

  public static int img_fitness_trainers = 2131231388;

  public static int img_fitness_trainings = 2131231389;

  public static int img_general_error = 2131231390;

  public static int img_gifts_for_friends = 2131231391;

  public static int img_home_events_empty = 2131231392;

  public static int img_logo = 2131231393;

  public static int img_no_connect = 2131231394;

  public static int img_objectives = 2131231395;

  public static int img_onboarding_1 = 2131231396;

  public static int img_onboarding_2 = 2131231397;

  public static int img_onboarding_3 = 2131231398;

  public static int img_service_sets = 2131231400;

  public static int img_statistics_1 = 2131231401;

  public static int img_statistics_2 = 2131231402;

  public static int img_statistics_3 = 2131231403;

  public static int img_user_circle = 2131231404;

  public static int img_user_self_activity_cardio = 2131231405;

  public static int img_user_self_activity_dance = 2131231406;

  public static int img_user_self_activity_functional = 2131231407;

  public static int img_user_self_activity_game = 2131231408;

  public static int img_user_self_activity_gym = 2131231409;

  public static int img_user_self_activity_home = 2131231410;

  public static int img_user_self_activity_outdoor = 2131231411;

  public static int img_user_self_activity_pilates = 2131231412;

  public static int img_user_self_activity_pool = 2131231413;

  public static int img_user_self_activity_runinig = 2131231414;

  public static int img_user_self_activity_strength = 2131231415;

  public static int img_user_self_activity_yoga = 2131231416;

  /**
   * indicator_dots_default, at 2131231421, is 5 above the last img_ field at 2131231416. The five
   * indicator_dots_ fields then take 2131231421 to 2131231425 in sequence.
   */
  public static int indicator_dots_default = 2131231421;

  public static int indicator_dots_empty_background = 2131231422;

  public static int indicator_dots_error_background = 2131231423;

  public static int indicator_dots_filled_background = 2131231424;

  public static int indicator_dots_selected = 2131231425;

  /**
   * A second long unbroken run starts here at 2131231428 and rises by 1 through the m3_,
   * material_, mtrl_, navigation_ and notification_ fields to oval_button_background at
   * 2131231500. That is 73 consecutive values.
   */
  public static int m3_avd_hide_password = 2131231428;

  public static int m3_avd_show_password = 2131231429;

  public static int m3_bottom_sheet_drag_handle = 2131231430;

  public static int m3_password_eye = 2131231431;

  public static int m3_popupmenu_background_overlay = 2131231432;

  public static int m3_radiobutton_ripple = 2131231433;

  public static int m3_selection_control_ripple = 2131231434;

  public static int m3_tabs_background = 2131231435;

  public static int m3_tabs_line_indicator = 2131231436;

  public static int m3_tabs_rounded_line_indicator = 2131231437;

  public static int m3_tabs_transparent_background = 2131231438;

  public static int material_cursor_drawable = 2131231439;

  public static int material_ic_calendar_black_24dp = 2131231440;

  public static int material_ic_clear_black_24dp = 2131231441;

  public static int material_ic_edit_black_24dp = 2131231442;

  public static int material_ic_keyboard_arrow_left_black_24dp = 2131231443;

  public static int material_ic_keyboard_arrow_next_black_24dp = 2131231444;

  public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231445;

  public static int material_ic_keyboard_arrow_right_black_24dp = 2131231446;

  public static int material_ic_menu_arrow_down_black_24dp = 2131231447;

  public static int material_ic_menu_arrow_up_black_24dp = 2131231448;

  public static int mtrl_bottomsheet_drag_handle = 2131231449;

  /**
   * The mtrl_checkbox_button fields run from 2131231450 to 2131231459, one step each. The names of
   * neighbouring fields differ only in their state-pair suffix, so picking the wrong neighbour
   * still yields a valid value from this table. Nothing here checks that a value fits where it is
   * used.
   */
  public static int mtrl_checkbox_button = 2131231450;

  public static int mtrl_checkbox_button_checked_unchecked = 2131231451;

  public static int mtrl_checkbox_button_icon = 2131231452;

  public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231453;

  public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231454;

  public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231455;

  public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231456;

  public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231457;

  public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231458;

  public static int mtrl_checkbox_button_unchecked_checked = 2131231459;

  public static int mtrl_dialog_background = 2131231460;

  public static int mtrl_dropdown_arrow = 2131231461;

  public static int mtrl_ic_arrow_drop_down = 2131231462;

  public static int mtrl_ic_arrow_drop_up = 2131231463;

  public static int mtrl_ic_cancel = 2131231464;

  public static int mtrl_ic_check_mark = 2131231465;

  public static int mtrl_ic_checkbox_checked = 2131231466;

  public static int mtrl_ic_checkbox_unchecked = 2131231467;

  public static int mtrl_ic_error = 2131231468;

  public static int mtrl_ic_indeterminate = 2131231469;

  public static int mtrl_navigation_bar_item_background = 2131231470;

  public static int mtrl_popupmenu_background = 2131231471;

  public static int mtrl_popupmenu_background_overlay = 2131231472;

  /**
   * The ten mtrl_switch_thumb fields hold 2131231473 to 2131231482 in declaration order.
   * mtrl_switch_track and mtrl_switch_track_decoration continue the same run at 2131231483 and
   * 2131231484.
   */
  public static int mtrl_switch_thumb = 2131231473;

  public static int mtrl_switch_thumb_checked = 2131231474;

  public static int mtrl_switch_thumb_checked_pressed = 2131231475;

  public static int mtrl_switch_thumb_checked_unchecked = 2131231476;

  public static int mtrl_switch_thumb_pressed = 2131231477;

  public static int mtrl_switch_thumb_pressed_checked = 2131231478;

  public static int mtrl_switch_thumb_pressed_unchecked = 2131231479;

  public static int mtrl_switch_thumb_unchecked = 2131231480;

  public static int mtrl_switch_thumb_unchecked_checked = 2131231481;

  public static int mtrl_switch_thumb_unchecked_pressed = 2131231482;

  public static int mtrl_switch_track = 2131231483;

  public static int mtrl_switch_track_decoration = 2131231484;

  public static int mtrl_tabs_default_indicator = 2131231485;

  public static int navigation_empty_icon = 2131231486;

  public static int notification_action_background = 2131231487;

  public static int notification_bg = 2131231488;

  public static int notification_bg_low = 2131231489;

  public static int notification_bg_low_normal = 2131231490;

  public static int notification_bg_low_pressed = 2131231491;

  public static int notification_bg_normal = 2131231492;

  public static int notification_bg_normal_pressed = 2131231493;

  public static int notification_icon_background = 2131231494;

  public static int notification_oversize_large_icon_bg = 2131231495;

  public static int notification_template_icon_bg = 2131231496;

  public static int notification_template_icon_low_bg = 2131231497;

  public static int notification_tile_bg = 2131231498;

  public static int notify_panel_notification_icon_bg = 2131231499;

  public static int oval_button_background = 2131231500;

  /**
   * price_list_stub is 2131231502, one value past the end of the run above.
   * ripple_rectangle_cornered_10 then jumps 11, to 2131231513.
   */
  public static int price_list_stub = 2131231502;

  /**
   * The ripple_rectangle_cornered_ fields follow the text order of their suffixes, not their
   * numeric size: _100 (2131231514) comes before _12 (2131231515), and _8 comes last at
   * 2131231520. A lookup that assumes larger suffix numbers carry larger values would get these
   * wrong.
   */
  public static int ripple_rectangle_cornered_10 = 2131231513;

  public static int ripple_rectangle_cornered_100 = 2131231514;

  public static int ripple_rectangle_cornered_12 = 2131231515;

  public static int ripple_rectangle_cornered_16 = 2131231516;

  public static int ripple_rectangle_cornered_20 = 2131231517;

  public static int ripple_rectangle_cornered_24 = 2131231518;

  public static int ripple_rectangle_cornered_30 = 2131231519;

  public static int ripple_rectangle_cornered_8 = 2131231520;

  /**
   * From ripple_rectangle_cornered_10 at 2131231513 to the last field, every value is exactly 1
   * above the one before. That makes 44 consecutive values through the selector_, shape_, status_,
   * test_, text_input_, tooltip_ and triangle_ fields.
   */
  public static int selector_dashed_lines = 2131231521;

  public static int selector_dots_indicator = 2131231522;

  public static int shape_black_cornered_100dp = 2131231523;

  public static int shape_cornered_100dp = 2131231524;

  public static int shape_cornered_10dp = 2131231525;

  public static int shape_cornered_16dp = 2131231526;

  public static int shape_cornered_20dp = 2131231527;

  public static int shape_cornered_24dp_light_grey = 2131231528;

  public static int shape_cornered_40dp = 2131231529;

  public static int shape_cornered_4dp = 2131231530;

  public static int shape_cornered_top_20dp = 2131231531;

  public static int shape_cursor = 2131231532;

  public static int shape_map_oval_object = 2131231533;

  public static int shape_oval = 2131231534;

  public static int shape_rounded_8dp = 2131231535;

  public static int shape_rounded_outline = 2131231536;

  public static int shape_rounded_with_disabled_state_8dp = 2131231537;

  /**
   * The seven shape_shimmer_ fields take 2131231538 to 2131231544. As with the ripple fields,
   * their order follows the text order of their names, so _oval (2131231544) comes after
   * _image_schedule (2131231543).
   */
  public static int shape_shimmer_10 = 2131231538;

  public static int shape_shimmer_12 = 2131231539;

  public static int shape_shimmer_20 = 2131231540;

  public static int shape_shimmer_40 = 2131231541;

  public static int shape_shimmer_42 = 2131231542;

  public static int shape_shimmer_image_schedule = 2131231543;

  public static int shape_shimmer_oval = 2131231544;

  public static int shape_stroke_cornered_100dp = 2131231545;

  public static int status_base = 2131231546;

  public static int status_black = 2131231547;

  public static int status_bronze = 2131231548;

  public static int status_gold = 2131231549;

  public static int status_silver = 2131231550;

  public static int test_level_drawable = 2131231551;

  public static int text_input_edit_text_error_background = 2131231552;

  public static int text_input_edit_text_shape_background = 2131231553;

  public static int tooltip_frame_dark = 2131231554;

  public static int tooltip_frame_light = 2131231555;

  /**
   * triangle_bubble, at 2131231556, is the largest value and the last field. The table spans
   * 2131231556 − 2131230768 = 788, so 789 possible values from first to last. It has 521 fields,
   * which leaves 268 values in that span unused. Keeping every value distinct depends only on each
   * value written being larger than the one above it; no code here checks for duplicates.
   */
  public static int triangle_bubble = 2131231556;
}
