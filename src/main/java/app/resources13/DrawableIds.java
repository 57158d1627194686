/*
 * Maps 530 names to int values, one public static field each, with no methods. Other code reads a
 * value by naming its field. The names are in alphabetical order, and the values rise in the same
 * order without repeats. All values share the upper half 0x7f08, and the lower half runs from
 * 0x0030 to 0x0344. That range holds 789 values, so 259 of them have no name here; new entries
 * must keep both the name order and the rising values if that pattern is to hold.
 */
package app.resources13;

/**
 * Declared final, so no subclass can add or hide fields. It declares no constructor, so Java
 * supplies a default public one, but every field is static, so an instance would hold no state of
 * its own. Each field has its own fixed initializer, so no field depends on another and the order
 * of static initialization does not matter.
 */
public final class DrawableIds {

	/**
	 * None of the fields is final. Each read happens at run time against this class rather than
	 * being copied into the caller as a constant. Because of that, the fields cannot be used as
	 * switch case labels or annotation values, which Java requires to be constant expressions. Any
	 * code can also assign a new value, which every later reader then sees and which can break the
	 * rule that values are unique. The first 79 entries, from here through abc_vector_test, take
	 * every value from 0x7f080030 to 0x7f08007e with no gaps.
	 */
	public static int abc_ab_share_pack_mtrl_alpha = 0x7f080030;

	public static int abc_action_bar_item_background_material = 0x7f080031;

	public static int abc_btn_borderless_material = 0x7f080032;

	public static int abc_btn_check_material = 0x7f080033;

	public static int abc_btn_check_material_anim = 0x7f080034;

	public static int abc_btn_check_to_on_mtrl_000 = 0x7f080035;

	public static int abc_btn_check_to_on_mtrl_015 = 0x7f080036;

	public static int abc_btn_colored_material = 0x7f080037;

	public static int abc_btn_default_mtrl_shape = 0x7f080038;

	public static int abc_btn_radio_material = 0x7f080039;

	public static int abc_btn_radio_material_anim = 0x7f08003a;

	public static int abc_btn_radio_to_on_mtrl_000 = 0x7f08003b;

	public static int abc_btn_radio_to_on_mtrl_015 = 0x7f08003c;

	public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f08003d;

	public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f08003e;

	public static int abc_cab_background_internal_bg = 0x7f08003f;

	public static int abc_cab_background_top_material = 0x7f080040;

	public static int abc_cab_background_top_mtrl_alpha = 0x7f080041;

	public static int abc_control_background_material = 0x7f080042;

	public static int abc_dialog_material_background = 0x7f080043;

	public static int abc_edit_text_material = 0x7f080044;

	public static int abc_ic_ab_back_material = 0x7f080045;

	public static int abc_ic_arrow_drop_right_black_24dp = 0x7f080046;

	public static int abc_ic_clear_material = 0x7f080047;

	public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080048;

	public static int abc_ic_go_search_api_material = 0x7f080049;

	public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08004a;

	public static int abc_ic_menu_cut_mtrl_alpha = 0x7f08004b;

	public static int abc_ic_menu_overflow_material = 0x7f08004c;

	public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08004d;

	public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f08004e;

	public static int abc_ic_menu_share_mtrl_alpha = 0x7f08004f;

	public static int abc_ic_search_api_material = 0x7f080050;

	public static int abc_ic_voice_search_api_material = 0x7f080051;

	public static int abc_item_background_holo_dark = 0x7f080052;

	public static int abc_item_background_holo_light = 0x7f080053;

	public static int abc_list_divider_material = 0x7f080054;

	public static int abc_list_divider_mtrl_alpha = 0x7f080055;

	public static int abc_list_focused_holo = 0x7f080056;

	public static int abc_list_longpressed_holo = 0x7f080057;

	public static int abc_list_pressed_holo_dark = 0x7f080058;

	public static int abc_list_pressed_holo_light = 0x7f080059;

	public static int abc_list_selector_background_transition_holo_dark = 0x7f08005a;

	public static int abc_list_selector_background_transition_holo_light = 0x7f08005b;

	public static int abc_list_selector_disabled_holo_dark = 0x7f08005c;

	public static int abc_list_selector_disabled_holo_light = 0x7f08005d;

	public static int abc_list_selector_holo_dark = 0x7f08005e;

	public static int abc_list_selector_holo_light = 0x7f08005f;

	public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080060;

	public static int abc_popup_background_mtrl_mult = 0x7f080061;

	public static int abc_ratingbar_indicator_material = 0x7f080062;

	public static int abc_ratingbar_material = 0x7f080063;

	public static int abc_ratingbar_small_material = 0x7f080064;

	public static int abc_scrubber_control_off_mtrl_alpha = 0x7f080065;

	public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080066;

	public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080067;

	public static int abc_scrubber_primary_mtrl_alpha = 0x7f080068;

	public static int abc_scrubber_track_mtrl_alpha = 0x7f080069;

	public static int abc_seekbar_thumb_material = 0x7f08006a;

	public static int abc_seekbar_tick_mark_material = 0x7f08006b;

	public static int abc_seekbar_track_material = 0x7f08006c;

	public static int abc_spinner_mtrl_am_alpha = 0x7f08006d;

	public static int abc_spinner_textfield_background_material = 0x7f08006e;

	public static int abc_star_black_48dp = 0x7f08006f;

	public static int abc_star_half_black_48dp = 0x7f080070;

	public static int abc_switch_thumb_material = 0x7f080071;

	public static int abc_switch_track_mtrl_alpha = 0x7f080072;

	public static int abc_tab_indicator_material = 0x7f080073;

	public static int abc_tab_indicator_mtrl_alpha = 0x7f080074;

	public static int abc_text_cursor_material = 0x7f080075;

	public static int abc_text_select_handle_left_mtrl = 0x7f080076;

	public static int abc_text_select_handle_middle_mtrl = 0x7f080077;

	public static int abc_text_select_handle_right_mtrl = 0x7f080078;

	public static int abc_textfield_activated_mtrl_alpha = 0x7f080079;

	public static int abc_textfield_default_mtrl_alpha = 0x7f08007a;

	public static int abc_textfield_search_activated_mtrl_alpha = 0x7f08007b;

	public static int abc_textfield_search_default_mtrl_alpha = 0x7f08007c;

	public static int abc_textfield_search_material = 0x7f08007d;

	/**
	 * This is the end of the unbroken first run. Its value, 0x7f08007e, is 0x30 + 78, which
	 * matches it being the 79th field.
	 */
	public static int abc_vector_test = 0x7f08007e;

	/**
	 * The value jumps from 0x7f08007e to 0x7f080081, so 0x7f08007f and 0x7f080080 belong to no
	 * field here. A reverse lookup from either of those values to a name would find nothing.
	 */
	public static int app_splash_branding = 0x7f080081;

	public static int app_splash_branding2 = 0x7f080082;

	public static int app_splash_content = 0x7f080083;

	/**
	 * The next two entries form a pair that differs only in hide versus show. The same two words
	 * appear again under the m3_ prefix, with different values.
	 */
	public static int avd_hide_password = 0x7f080084;

	public static int avd_show_password = 0x7f080085;

	/**
	 * Field names are what other code compiles against, so renaming this or any other field means
	 * changing every use as well.
	 */
	public static int avd_worlclass_progress = 0x7f080086;

	public static int badge_icon_shape = 0x7f080087;

	public static int bg_back_button_ripple = 0x7f080088;

	public static int bg_bottom_line = 0x7f080089;

	public static int bg_bottom_line_error = 0x7f08008a;

	public static int bg_bottom_sheet_handle = 0x7f08008b;

	/**
	 * There is a gap of three: 0x7f08008c through 0x7f08008e have no name.
	 */
	public static int bg_club_card_on_the_map = 0x7f08008f;

	public static int bg_club_schedule_item = 0x7f080090;

	/**
	 * The bg_cornered_ entries sort by character, not by number. '0' comes before '_', so
	 * bg_cornered_100_white_stroke (0x91) precedes bg_cornered_10_light_grey (0x92), and the 2
	 * entries come after the 24 entry because '_' comes after '4'.
	 */
	public static int bg_cornered_100_white_stroke = 0x7f080091;

	public static int bg_cornered_10_light_grey = 0x7f080092;

	public static int bg_cornered_10_white = 0x7f080093;

	public static int bg_cornered_20_light_grey = 0x7f080094;

	public static int bg_cornered_20_stroke_grey = 0x7f080095;

	public static int bg_cornered_20_stroke_left = 0x7f080096;

	public static int bg_cornered_24_black_stroke = 0x7f080097;

	public static int bg_cornered_24_white = 0x7f080098;

	/**
	 * This is placed after bg_cornered_24_white because '_' (0x5f) sorts above '4' (0x34). The
	 * value 0x99 keeps rising with that order.
	 */
	public static int bg_cornered_2_grey = 0x7f080099;

	/**
	 * Four entries share the prefix bg_cornered_2_scale_gradient_ and take the consecutive values
	 * 0x9a to 0x9d, in blue, green, grey, red order.
	 */
	public static int bg_cornered_2_scale_gradient_blue = 0x7f08009a;

	public static int bg_cornered_2_scale_gradient_green = 0x7f08009b;

	public static int bg_cornered_2_scale_gradient_grey = 0x7f08009c;

	public static int bg_cornered_2_scale_gradient_red = 0x7f08009d;

	public static int bg_cornered_32_white = 0x7f08009e;

	public static int bg_cornered_42_black = 0x7f08009f;

	public static int bg_cornered_42_dark_grey_stroke = 0x7f0800a0;

	public static int bg_counter_indicator_16 = 0x7f0800a1;

	public static int bg_counter_indicator_16_red = 0x7f0800a2;

	public static int bg_error_hint = 0x7f0800a3;

	public static int bg_favorites_rounded_20 = 0x7f0800a4;

	/**
	 * 0x7f0800a5 is skipped. The five bg_loyalty_ suffixes that follow (base, black, bronze, gold,
	 * silver) reappear in the same order under ic_loyalty_ and status_. Nothing in this class ties
	 * the three sets together, so adding a suffix to one set does not add it to the others.
	 */
	public static int bg_loyalty_base = 0x7f0800a6;

	public static int bg_loyalty_black = 0x7f0800a7;

	public static int bg_loyalty_bronze = 0x7f0800a8;

	public static int bg_loyalty_gold = 0x7f0800a9;

	public static int bg_loyalty_silver = 0x7f0800aa;

	public static int bg_loyalty_view = 0x7f0800ab;

	public static int bg_notification_stub = 0x7f0800ac;

	public static int bg_oval_shape = 0x7f0800ad;

	public static int bg_payment_type_add_new = 0x7f0800ae;

	/**
	 * 0x7f0800af is skipped between bg_payment_type_add_new (0xae) and this entry (0xb0).
	 */
	public static int bg_purchased_services_rounded_20 = 0x7f0800b0;

	public static int bg_ratingbar = 0x7f0800b1;

	/**
	 * The bg_rounded_ names also sort as text. bg_rounded_16 precedes bg_rounded_16_dark_grey
	 * because a shorter prefix sorts first.
	 */
	public static int bg_rounded_16 = 0x7f0800b2;

	public static int bg_rounded_16_dark_grey = 0x7f0800b3;

	public static int bg_rounded_16_white = 0x7f0800b4;

	public static int bg_rounded_20 = 0x7f0800b5;

	public static int bg_rounded_24 = 0x7f0800b6;

	public static int bg_rounded_28 = 0x7f0800b7;

	public static int bg_rounded_30 = 0x7f0800b8;

	public static int bg_rounded_black_wcl_24 = 0x7f0800b9;

	public static int bg_rounded_light_grey_x16 = 0x7f0800ba;

	public static int bg_rounded_top_16 = 0x7f0800bb;

	public static int bg_rounded_top_28 = 0x7f0800bc;

	public static int bg_rounded_view_top_x34 = 0x7f0800bd;

	/**
	 * In the bg_rounded_view_x run, x4 and x6 come after x34 because the first digit decides: '4'
	 * > '3'. That gives x12, x16, x20, x24, x34, x4, x6, with values 0xbe through 0xc4.
	 */
	public static int bg_rounded_view_x12 = 0x7f0800be;

	public static int bg_rounded_view_x16 = 0x7f0800bf;

	public static int bg_rounded_view_x20 = 0x7f0800c0;

	public static int bg_rounded_view_x24 = 0x7f0800c1;

	public static int bg_rounded_view_x34 = 0x7f0800c2;

	public static int bg_rounded_view_x4 = 0x7f0800c3;

	public static int bg_rounded_view_x6 = 0x7f0800c4;

	public static int bg_selected_payment_option_with_ripple = 0x7f0800c5;

	/**
	 * The value jumps from 0xc5 to 0xca, leaving 0xc6 to 0xc9 (four values) without a name.
	 */
	public static int bg_surface_with_top_transparent_gradient = 0x7f0800ca;

	/**
	 * 0x7f0800cb is skipped here, between 0xca and 0xcc.
	 */
	public static int bg_trainer_clubs_footer = 0x7f0800cc;

	public static int bg_unpaid_services = 0x7f0800cd;

	public static int bg_unpaid_services_indicator = 0x7f0800ce;

	public static int bg_week_days_schedule_view = 0x7f0800cf;

	public static int bg_white_16 = 0x7f0800d0;

	/**
	 * The eight btn_ entries are consecutive, 0xd1 through 0xd8. In each group, the plain state
	 * names sit next to the *_to_*_animation names that share their prefix.
	 */
	public static int btn_checkbox_checked_mtrl = 0x7f0800d1;

	public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800d2;

	public static int btn_checkbox_unchecked_mtrl = 0x7f0800d3;

	public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800d4;

	public static int btn_radio_off_mtrl = 0x7f0800d5;

	public static int btn_radio_off_to_on_mtrl_animation = 0x7f0800d6;

	public static int btn_radio_on_mtrl = 0x7f0800d7;

	public static int btn_radio_on_to_off_mtrl_animation = 0x7f0800d8;

	public static int chat_image_mask = 0x7f0800d9;

	public static int chat_incoming_bubble = 0x7f0800da;

	public static int chat_outgoing_bubble = 0x7f0800db;

	/**
	 * 0x7f0800dc is skipped between chat_outgoing_bubble and this entry.
	 */
	public static int circle_yellow = 0x7f0800dd;

	public static int club_card_expired = 0x7f0800de;

	public static int club_card_frozen = 0x7f0800df;

	public static int club_card_get_new = 0x7f0800e0;

	public static int club_card_status_waiting = 0x7f0800e1;

	public static int club_card_waiting_payment = 0x7f0800e2;

	/**
	 * This is the widest early gap: from 0xe2 to 0xf8, the 21 values 0xe3 through 0xf7 have no
	 * field.
	 */
	public static int design_fab_background = 0x7f0800f8;

	public static int design_ic_visibility = 0x7f0800f9;

	public static int design_ic_visibility_off = 0x7f0800fa;

	public static int design_password_eye = 0x7f0800fb;

	public static int design_snackbar_background = 0x7f0800fc;

	public static int divider_metro_flexbox = 0x7f0800fd;

	public static int drawable_switch_track = 0x7f0800fe;

	/**
	 * The value jumps from 0xfe to 0x10f, so 16 values are unnamed. The four ecc_ entries that
	 * follow are spread out, with gaps of 5, 51 and 0 values between them.
	 */
	public static int ecc_ic_arrow_back_24dp = 0x7f08010f;

	public static int ecc_ic_clear_36dp = 0x7f080115;

	public static int ecc_search_not_found = 0x7f080149;

	public static int ecc_serious_worker = 0x7f08014a;

	/**
	 * The value jumps from 0x14a to 0x1a5, leaving 90 values unnamed, the largest gap in the
	 * table. The long ic_ section starts here and runs to 0x293.
	 */
	public static int ic_about_objectives = 0x7f0801a5;

	public static int ic_account_worldclass = 0x7f0801a7;

	public static int ic_activity_28 = 0x7f0801a8;

	public static int ic_american_express = 0x7f0801a9;

	public static int ic_arrow_back_black_24 = 0x7f0801ab;

	public static int ic_arrow_down = 0x7f0801ac;

	public static int ic_arrow_down_16x16 = 0x7f0801ad;

	public static int ic_arrow_down_16x16_white = 0x7f0801ae;

	/**
	 * 0x7f0801af is skipped, and this entry takes 0x1b0.
	 */
	public static int ic_arrow_down_black_24 = 0x7f0801b0;

	public static int ic_arrow_left = 0x7f0801b1;

	public static int ic_arrow_right = 0x7f0801b2;

	public static int ic_arrow_right_wide = 0x7f0801b3;

	/**
	 * The ic_badge_ run has several single gaps: 0x1b6, 0x1bd, 0x1bf and 0x1c5 have no field. The
	 * colour and white variants still sit directly after their base names.
	 */
	public static int ic_badge_block = 0x7f0801b4;

	public static int ic_badge_block_white = 0x7f0801b5;

	public static int ic_badge_check = 0x7f0801b7;

	public static int ic_badge_check_green = 0x7f0801b8;

	public static int ic_badge_check_white = 0x7f0801b9;

	public static int ic_badge_clock = 0x7f0801ba;

	public static int ic_badge_clock_white = 0x7f0801bb;

	public static int ic_badge_clock_yellow = 0x7f0801bc;

	public static int ic_badge_freeze_white = 0x7f0801be;

	public static int ic_badge_minus = 0x7f0801c0;

	public static int ic_badge_pause_white = 0x7f0801c1;

	public static int ic_badge_payment = 0x7f0801c2;

	public static int ic_badge_payment_gold = 0x7f0801c3;

	public static int ic_badge_payment_white = 0x7f0801c4;

	public static int ic_badge_refresh_white = 0x7f0801c6;

	public static int ic_badge_time = 0x7f0801c7;

	public static int ic_badge_transfer_for_friend = 0x7f0801c8;

	public static int ic_badge_transfer_white = 0x7f0801c9;

	public static int ic_bag = 0x7f0801ca;

	public static int ic_black_question_24 = 0x7f0801cb;

	public static int ic_black_question_filled_24 = 0x7f0801cc;

	public static int ic_brand = 0x7f0801ce;

	public static int ic_calendar = 0x7f0801cf;

	public static int ic_calendar_28 = 0x7f0801d0;

	public static int ic_calendar_arrow_down = 0x7f0801d1;

	public static int ic_calendar_arrow_left = 0x7f0801d2;

	public static int ic_calendar_arrow_right = 0x7f0801d3;

	public static int ic_call_answer = 0x7f0801d4;

	public static int ic_call_answer_low = 0x7f0801d5;

	public static int ic_call_answer_video = 0x7f0801d6;

	public static int ic_call_answer_video_low = 0x7f0801d7;

	public static int ic_call_decline = 0x7f0801d8;

	public static int ic_call_decline_low = 0x7f0801d9;

	public static int ic_card = 0x7f0801da;

	public static int ic_catalog = 0x7f0801dd;

	public static int ic_chat = 0x7f0801de;

	public static int ic_chat_24 = 0x7f0801df;

	public static int ic_check = 0x7f0801e0;

	public static int ic_check_appointment = 0x7f0801e1;

	public static int ic_clear_black_24 = 0x7f0801e2;

	public static int ic_clock_16 = 0x7f0801e3;

	public static int ic_clock_24 = 0x7f0801e4;

	public static int ic_clock_black_24dp = 0x7f0801e5;

	public static int ic_close_24 = 0x7f0801e6;

	public static int ic_colorful_document_note = 0x7f0801e7;

	public static int ic_copy = 0x7f0801e8;

	public static int ic_cross = 0x7f0801e9;

	public static int ic_cross_16 = 0x7f0801ea;

	public static int ic_cross_bold = 0x7f0801eb;

	public static int ic_delete = 0x7f0801ec;

	public static int ic_diners_club = 0x7f0801ed;

	public static int ic_discover = 0x7f0801ee;

	public static int ic_document_note = 0x7f0801ef;

	public static int ic_edit = 0x7f0801f1;

	public static int ic_email_24 = 0x7f0801f2;

	/**
	 * 0x1f3 is skipped before this entry, and 0x1f7 is skipped within the ic_empty_ group.
	 */
	public static int ic_empty_group_training = 0x7f0801f4;

	public static int ic_empty_gym_rounded = 0x7f0801f5;

	public static int ic_empty_item = 0x7f0801f6;

	public static int ic_empty_trainer_rounded = 0x7f0801f8;

	public static int ic_empty_trainer_square = 0x7f0801f9;

	public static int ic_error_56 = 0x7f0801fa;

	public static int ic_error_hint = 0x7f0801fb;

	public static int ic_error_share_hint = 0x7f0801fc;

	public static int ic_event = 0x7f0801fd;

	public static int ic_exclamation = 0x7f0801fe;

	public static int ic_exit = 0x7f0801ff;

	public static int ic_filter = 0x7f080200;

	public static int ic_fingerprint = 0x7f080201;

	public static int ic_fingerprint_pinpad = 0x7f080202;

	public static int ic_gradient = 0x7f080204;

	public static int ic_heart_24 = 0x7f080205;

	public static int ic_heart_filled = 0x7f080206;

	public static int ic_heart_outlined = 0x7f080207;

	public static int ic_hint_different_objective = 0x7f080208;

	public static int ic_hint_no_visits = 0x7f080209;

	public static int ic_hint_objective = 0x7f08020a;

	public static int ic_history = 0x7f08020b;

	public static int ic_home = 0x7f08020c;

	public static int ic_inbody_empty_history = 0x7f08020d;

	public static int ic_inbody_finger_print = 0x7f08020e;

	public static int ic_inbody_onboarding_1 = 0x7f08020f;

	public static int ic_inbody_onboarding_2 = 0x7f080210;

	public static int ic_inbody_smile = 0x7f080212;

	public static int ic_inbody_test = 0x7f080213;

	public static int ic_info = 0x7f080214;

	public static int ic_info_dark_grey = 0x7f080215;

	public static int ic_info_time = 0x7f080216;

	public static int ic_item_card_placeholder = 0x7f080217;

	public static int ic_jcb = 0x7f080218;

	public static int ic_keyboard_black_24dp = 0x7f080219;

	public static int ic_launcher_foreground_monochrome = 0x7f08021a;

	public static int ic_list = 0x7f08021b;

	public static int ic_location = 0x7f08021c;

	public static int ic_logo_badge = 0x7f08021e;

	public static int ic_loyalty_base = 0x7f08021f;

	public static int ic_loyalty_black = 0x7f080220;

	public static int ic_loyalty_bronze = 0x7f080221;

	public static int ic_loyalty_gold = 0x7f080222;

	public static int ic_loyalty_silver = 0x7f080223;

	public static int ic_m3_chip_check = 0x7f080224;

	public static int ic_m3_chip_checked_circle = 0x7f080225;

	public static int ic_m3_chip_close = 0x7f080226;

	public static int ic_maestro = 0x7f080227;

	public static int ic_mail = 0x7f080228;

	public static int ic_map = 0x7f080229;

	public static int ic_map_pin = 0x7f08022a;

	public static int ic_mastercard = 0x7f08022b;

	/**
	 * The value jumps from 0x22b to 0x237, leaving the 11 values 0x22c through 0x236 without a
	 * name.
	 */
	public static int ic_mir = 0x7f080237;

	public static int ic_mtrl_checked_circle = 0x7f080238;

	public static int ic_mtrl_chip_checked_black = 0x7f080239;

	public static int ic_mtrl_chip_checked_circle = 0x7f08023a;

	public static int ic_mtrl_chip_close_circle = 0x7f08023b;

	public static int ic_muted = 0x7f08023c;

	public static int ic_nav_close = 0x7f08023d;

	public static int ic_next_arrow = 0x7f08023e;

	public static int ic_notification = 0x7f08023f;

	public static int ic_notification_home = 0x7f080240;

	public static int ic_objective_circles = 0x7f080241;

	public static int ic_open_link = 0x7f080242;

	public static int ic_paid = 0x7f080243;

	public static int ic_path_arrow = 0x7f080246;

	public static int ic_path_arrow_club = 0x7f080247;

	public static int ic_path_arrow_linked_accounts = 0x7f080248;

	public static int ic_personal_28 = 0x7f080249;

	public static int ic_phone_24 = 0x7f08024a;

	public static int ic_phone_outlined = 0x7f08024b;

	public static int ic_places = 0x7f08024c;

	public static int ic_plus_small = 0x7f08024d;

	public static int ic_poll = 0x7f08024e;

	public static int ic_popup_close = 0x7f08024f;

	public static int ic_present_for_friend = 0x7f080250;

	public static int ic_previous_arrow = 0x7f080252;

	public static int ic_priority_service = 0x7f080253;

	public static int ic_priority_service_female = 0x7f080254;

	public static int ic_priority_service_male = 0x7f080255;

	public static int ic_priority_service_unisex = 0x7f080256;

	public static int ic_profile_stub_32 = 0x7f080257;

	public static int ic_promo_for_use = 0x7f080258;

	/**
	 * 0x259 through 0x25b (three values) are skipped before this entry, and 0x25d and 0x25e are
	 * skipped after it.
	 */
	public static int ic_pulse = 0x7f08025c;

	public static int ic_qr_code_home = 0x7f08025f;

	public static int ic_qr_home = 0x7f080260;

	public static int ic_red_mad_robot = 0x7f080261;

	public static int ic_refresh = 0x7f080262;

	public static int ic_remove_button_33x22 = 0x7f080263;

	public static int ic_renew_membership_disclaimer = 0x7f080264;

	public static int ic_route = 0x7f080265;

	public static int ic_rub_28 = 0x7f080266;

	public static int ic_sbp = 0x7f080268;

	public static int ic_search_24 = 0x7f080269;

	public static int ic_search_black_24 = 0x7f08026a;

	public static int ic_selector_checked = 0x7f08026c;

	public static int ic_selector_unchecked = 0x7f08026d;

	/**
	 * The nine ic_self_activity_ entries take 0x26e through 0x276 with no gaps. The
	 * img_user_self_activity_ set further down has twelve entries, so the two sets do not pair one
	 * to one by position.
	 */
	public static int ic_self_activity_cardio = 0x7f08026e;

	public static int ic_self_activity_dancing = 0x7f08026f;

	public static int ic_self_activity_functional = 0x7f080270;

	public static int ic_self_activity_game = 0x7f080271;

	public static int ic_self_activity_pilates = 0x7f080272;

	public static int ic_self_activity_pool = 0x7f080273;

	public static int ic_self_activity_running = 0x7f080274;

	public static int ic_self_activity_strength = 0x7f080275;

	public static int ic_self_activity_yoga = 0x7f080276;

	public static int ic_share = 0x7f080277;

	public static int ic_star = 0x7f080279;

	public static int ic_star_active = 0x7f08027a;

	public static int ic_star_inactive = 0x7f08027b;

	public static int ic_stars = 0x7f08027c;

	public static int ic_success_share_card = 0x7f08027e;

	public static int ic_thumb_up = 0x7f08027f;

	public static int ic_thumb_up_filled = 0x7f080280;

	public static int ic_tinkoff_form = 0x7f080281;

	public static int ic_transparent_brand = 0x7f080283;

	public static int ic_trash = 0x7f080284;

	public static int ic_union_pay = 0x7f080285;

	public static int ic_unknown_card = 0x7f080286;

	public static int ic_unmuted = 0x7f080287;

	public static int ic_view_hint = 0x7f08028a;

	public static int ic_visa = 0x7f08028b;

	public static int ic_warning = 0x7f08028d;

	public static int ic_warning_24 = 0x7f08028e;

	public static int ic_warning_reverted = 0x7f08028f;

	public static int ic_wcl_account = 0x7f080290;

	public static int ic_wcl_account_header = 0x7f080291;

	public static int ic_wide_placeholder = 0x7f080292;

	public static int ic_work_schedule = 0x7f080293;

	/**
	 * 0x294 and 0x295 are skipped where the names move from ic_ to img_.
	 */
	public static int img_beauty_and_spa_services = 0x7f080296;

	public static int img_beauty_and_spa_staff = 0x7f080297;

	public static int img_empty_activities = 0x7f080298;

	public static int img_empty_list = 0x7f080299;

	public static int img_empty_trainers_or_trainings = 0x7f08029a;

	public static int img_empty_user_objectives = 0x7f08029b;

	public static int img_fitness_trainers = 0x7f08029c;

	public static int img_fitness_trainings = 0x7f08029d;

	public static int img_general_error = 0x7f08029e;

	public static int img_gifts_for_friends = 0x7f08029f;

	public static int img_home_events_empty = 0x7f0802a0;

	public static int img_logo = 0x7f0802a1;

	public static int img_no_connect = 0x7f0802a2;

	public static int img_objectives = 0x7f0802a3;

	public static int img_onboarding_1 = 0x7f0802a4;

	public static int img_onboarding_2 = 0x7f0802a5;

	public static int img_onboarding_3 = 0x7f0802a6;

	public static int img_service_sets = 0x7f0802a8;

	public static int img_statistics_1 = 0x7f0802a9;

	public static int img_statistics_2 = 0x7f0802aa;

	public static int img_statistics_3 = 0x7f0802ab;

	public static int img_user_circle = 0x7f0802ac;

	public static int img_user_self_activity_cardio = 0x7f0802ad;

	public static int img_user_self_activity_dance = 0x7f0802ae;

	public static int img_user_self_activity_functional = 0x7f0802af;

	public static int img_user_self_activity_game = 0x7f0802b0;

	public static int img_user_self_activity_gym = 0x7f0802b1;

	public static int img_user_self_activity_home = 0x7f0802b2;

	public static int img_user_self_activity_outdoor = 0x7f0802b3;

	public static int img_user_self_activity_pilates = 0x7f0802b4;

	public static int img_user_self_activity_pool = 0x7f0802b5;

	/**
	 * This name is spelled differently from ic_self_activity_running. Any code that builds names
	 * from a shared word would have to handle the two spellings separately.
	 */
	public static int img_user_self_activity_runinig = 0x7f0802b6;

	public static int img_user_self_activity_strength = 0x7f0802b7;

	public static int img_user_self_activity_yoga = 0x7f0802b8;

	/**
	 * The value jumps from 0x2b8 to 0x2bd, leaving four values unnamed.
	 */
	public static int indicator_dots_default = 0x7f0802bd;

	public static int indicator_dots_empty_background = 0x7f0802be;

	public static int indicator_dots_error_background = 0x7f0802bf;

	public static int indicator_dots_filled_background = 0x7f0802c0;

	public static int indicator_dots_selected = 0x7f0802c1;

	/**
	 * 0x2c2 and 0x2c3 are skipped. From here through oval_button_background, the values run
	 * without gaps from 0x2c4 to 0x30c, 73 entries in all.
	 */
	public static int m3_avd_hide_password = 0x7f0802c4;

	public static int m3_avd_show_password = 0x7f0802c5;

	public static int m3_bottom_sheet_drag_handle = 0x7f0802c6;

	public static int m3_password_eye = 0x7f0802c7;

	public static int m3_popupmenu_background_overlay = 0x7f0802c8;

	public static int m3_radiobutton_ripple = 0x7f0802c9;

	public static int m3_selection_control_ripple = 0x7f0802ca;

	public static int m3_tabs_background = 0x7f0802cb;

	public static int m3_tabs_line_indicator = 0x7f0802cc;

	public static int m3_tabs_rounded_line_indicator = 0x7f0802cd;

	public static int m3_tabs_transparent_background = 0x7f0802ce;

	/**
	 * The material_ names come after the m3_ names because '3' (0x33) sorts below 'a' (0x61).
	 */
	public static int material_cursor_drawable = 0x7f0802cf;

	public static int material_ic_calendar_black_24dp = 0x7f0802d0;

	public static int material_ic_clear_black_24dp = 0x7f0802d1;

	public static int material_ic_edit_black_24dp = 0x7f0802d2;

	public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f0802d3;

	public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f0802d4;

	public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0802d5;

	public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f0802d6;

	public static int material_ic_menu_arrow_down_black_24dp = 0x7f0802d7;

	public static int material_ic_menu_arrow_up_black_24dp = 0x7f0802d8;

	public static int mtrl_bottomsheet_drag_handle = 0x7f0802d9;

	/**
	 * The mtrl_checkbox_button_ entries list one from-to name for each ordered pair of checked,
	 * unchecked and indeterminate that appears, each with its own value.
	 */
	public static int mtrl_checkbox_button = 0x7f0802da;

	public static int mtrl_checkbox_button_checked_unchecked = 0x7f0802db;

	public static int mtrl_checkbox_button_icon = 0x7f0802dc;

	public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0802dd;

	public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0802de;

	public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0802df;

	public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0802e0;

	public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0802e1;

	public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0802e2;

	public static int mtrl_checkbox_button_unchecked_checked = 0x7f0802e3;

	public static int mtrl_dialog_background = 0x7f0802e4;

	public static int mtrl_dropdown_arrow = 0x7f0802e5;

	public static int mtrl_ic_arrow_drop_down = 0x7f0802e6;

	public static int mtrl_ic_arrow_drop_up = 0x7f0802e7;

	public static int mtrl_ic_cancel = 0x7f0802e8;

	public static int mtrl_ic_check_mark = 0x7f0802e9;

	public static int mtrl_ic_checkbox_checked = 0x7f0802ea;

	public static int mtrl_ic_checkbox_unchecked = 0x7f0802eb;

	public static int mtrl_ic_error = 0x7f0802ec;

	public static int mtrl_ic_indeterminate = 0x7f0802ed;

	public static int mtrl_navigation_bar_item_background = 0x7f0802ee;

	public static int mtrl_popupmenu_background = 0x7f0802ef;

	public static int mtrl_popupmenu_background_overlay = 0x7f0802f0;

	/**
	 * There are ten mtrl_switch_thumb_ entries, 0x2f1 through 0x2fa, with the plain name first and
	 * the combined-state names after it in text order.
	 */
	public static int mtrl_switch_thumb = 0x7f0802f1;

	public static int mtrl_switch_thumb_checked = 0x7f0802f2;

	public static int mtrl_switch_thumb_checked_pressed = 0x7f0802f3;

	public static int mtrl_switch_thumb_checked_unchecked = 0x7f0802f4;

	public static int mtrl_switch_thumb_pressed = 0x7f0802f5;

	public static int mtrl_switch_thumb_pressed_checked = 0x7f0802f6;

	public static int mtrl_switch_thumb_pressed_unchecked = 0x7f0802f7;

	public static int mtrl_switch_thumb_unchecked = 0x7f0802f8;

	public static int mtrl_switch_thumb_unchecked_checked = 0x7f0802f9;

	public static int mtrl_switch_thumb_unchecked_pressed = 0x7f0802fa;

	public static int mtrl_switch_track = 0x7f0802fb;

	public static int mtrl_switch_track_decoration = 0x7f0802fc;

	public static int mtrl_tabs_default_indicator = 0x7f0802fd;

	public static int navigation_empty_icon = 0x7f0802fe;

	/**
	 * notification_ names sort before notify_panel_ because 'i' sorts below 'y' at the first
	 * differing letter.
	 */
	public static int notification_action_background = 0x7f0802ff;

	public static int notification_bg = 0x7f080300;

	public static int notification_bg_low = 0x7f080301;

	public static int notification_bg_low_normal = 0x7f080302;

	public static int notification_bg_low_pressed = 0x7f080303;

	public static int notification_bg_normal = 0x7f080304;

	public static int notification_bg_normal_pressed = 0x7f080305;

	public static int notification_icon_background = 0x7f080306;

	public static int notification_oversize_large_icon_bg = 0x7f080307;

	public static int notification_template_icon_bg = 0x7f080308;

	public static int notification_template_icon_low_bg = 0x7f080309;

	public static int notification_tile_bg = 0x7f08030a;

	public static int notify_panel_notification_icon_bg = 0x7f08030b;

	public static int oval_button_background = 0x7f08030c;

	/**
	 * 0x30d is skipped before this entry.
	 */
	public static int price_list_stub = 0x7f08030e;

	/**
	 * The value jumps from 0x30e to 0x319, leaving ten values without a name. The
	 * ripple_rectangle_cornered_ entries follow text order, so _8 comes last with 0x320.
	 */
	public static int ripple_rectangle_cornered_10 = 0x7f080319;

	public static int ripple_rectangle_cornered_100 = 0x7f08031a;

	public static int ripple_rectangle_cornered_12 = 0x7f08031b;

	public static int ripple_rectangle_cornered_16 = 0x7f08031c;

	public static int ripple_rectangle_cornered_20 = 0x7f08031d;

	public static int ripple_rectangle_cornered_24 = 0x7f08031e;

	public static int ripple_rectangle_cornered_30 = 0x7f08031f;

	public static int ripple_rectangle_cornered_8 = 0x7f080320;

	public static int selector_dashed_lines = 0x7f080321;

	public static int selector_dots_indicator = 0x7f080322;

	/**
	 * The shape_ entries run without gaps from 0x323 to 0x339. Numeric suffixes again sort as
	 * text, so shape_cornered_40dp precedes shape_cornered_4dp.
	 */
	public static int shape_black_cornered_100dp = 0x7f080323;

	public static int shape_cornered_100dp = 0x7f080324;

	public static int shape_cornered_10dp = 0x7f080325;

	public static int shape_cornered_16dp = 0x7f080326;

	public static int shape_cornered_20dp = 0x7f080327;

	public static int shape_cornered_24dp_light_grey = 0x7f080328;

	public static int shape_cornered_40dp = 0x7f080329;

	public static int shape_cornered_4dp = 0x7f08032a;

	public static int shape_cornered_top_20dp = 0x7f08032b;

	public static int shape_cursor = 0x7f08032c;

	public static int shape_map_oval_object = 0x7f08032d;

	public static int shape_oval = 0x7f08032e;

	public static int shape_rounded_8dp = 0x7f08032f;

	public static int shape_rounded_outline = 0x7f080330;

	public static int shape_rounded_with_disabled_state_8dp = 0x7f080331;

	/**
	 * The shape_shimmer_ entries end with the image_schedule and oval names, which sort after the
	 * digit suffixes.
	 */
	public static int shape_shimmer_10 = 0x7f080332;

	public static int shape_shimmer_12 = 0x7f080333;

	public static int shape_shimmer_20 = 0x7f080334;

	public static int shape_shimmer_40 = 0x7f080335;

	public static int shape_shimmer_42 = 0x7f080336;

	public static int shape_shimmer_image_schedule = 0x7f080337;

	public static int shape_shimmer_oval = 0x7f080338;

	public static int shape_stroke_cornered_100dp = 0x7f080339;

	/**
	 * The five status_ entries, 0x33a through 0x33e, use the same suffixes in the same order as
	 * the bg_loyalty_ and ic_loyalty_ sets.
	 */
	public static int status_base = 0x7f08033a;

	public static int status_black = 0x7f08033b;

	public static int status_bronze = 0x7f08033c;

	public static int status_gold = 0x7f08033d;

	public static int status_silver = 0x7f08033e;

	public static int test_level_drawable = 0x7f08033f;

	public static int text_input_edit_text_error_background = 0x7f080340;

	public static int text_input_edit_text_shape_background = 0x7f080341;

	public static int tooltip_frame_dark = 0x7f080342;

	public static int tooltip_frame_light = 0x7f080343;

	/**
	 * This is the last and highest entry. It ends a run without gaps from 0x319 to 0x344 (44
	 * fields). Its value, 0x7f080344, is the largest in the table, so a new entry added after it
	 * in name order would need a larger value to keep values rising.
	 */
	public static int triangle_bubble = 0x7f080344;

}
