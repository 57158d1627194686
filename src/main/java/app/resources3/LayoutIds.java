/*
 * Holds 603 name-to-number pairs as mutable public static int fields of a final class with no
 * methods, so callers read a value by plain field access. The values form an unbroken run from
 * 2131558400 to 2131559002, rising by exactly one per field, in the same order as the names, which
 * are sorted by character code. All of them are set when the class is first initialized. Because
 * none is final, each read is a field load at run time rather than an inlined constant, and any
 * code that writes a field changes it for every later reader in the same class loader.
 */
package app.resources3;

// generated from resources
public final class LayoutIds {
  /**
   * The first value sets the base for the whole table. Every later value equals 2131558400 plus
   * the count of fields declared before it. For example, activity_main has 28 fields ahead of it,
   * so it holds 2131558428. As long as that holds, no two fields share a value, and each value
   * leads back to exactly one name.
   */
  public static int abc_action_bar_title_item = 2131558400;
  /**
   * Each field is exactly one above the field before it. Because the fields are static but not
   * final, they are not constant expressions: javac will not accept them as case labels in a
   * switch, and code that compares against them reads the current field value each time.
   */
  public static int abc_action_bar_up_container = 2131558401;
  public static int abc_action_menu_item_layout = 2131558402;
  public static int abc_action_menu_layout = 2131558403;
  /**
   * The abc_ names fill the first 28 slots, from 2131558400 to 2131558427, so the next name in
   * sort order, activity_main, starts at 2131558428.
   */
  public static int abc_action_mode_bar = 2131558404;
  public static int abc_action_mode_close_item_material = 2131558405;
  public static int abc_activity_chooser_view = 2131558406;
  public static int abc_activity_chooser_view_list_item = 2131558407;
  public static int abc_alert_dialog_button_bar_material = 2131558408;
  public static int abc_alert_dialog_material = 2131558409;
  public static int abc_alert_dialog_title_material = 2131558410;
  public static int abc_cascading_menu_item_layout = 2131558411;
  public static int abc_dialog_title_material = 2131558412;
  public static int abc_expanded_menu_layout = 2131558413;
  /**
   * The four abc_list_menu_item_ names sort as checkbox, icon, layout, radio by their first
   * differing letter, and take 2131558414 to 2131558417 in that order. Names that differ only in
   * their last word are easy to swap by mistake, and a swap still compiles because every field has
   * the same int type.
   */
  public static int abc_list_menu_item_checkbox = 2131558414;
  public static int abc_list_menu_item_icon = 2131558415;
  public static int abc_list_menu_item_layout = 2131558416;
  public static int abc_list_menu_item_radio = 2131558417;
  public static int abc_popup_menu_header_item_layout = 2131558418;
  public static int abc_popup_menu_item_layout = 2131558419;
  public static int abc_screen_content_include = 2131558420;
  public static int abc_screen_simple = 2131558421;
  public static int abc_screen_simple_overlay_action_mode = 2131558422;
  public static int abc_screen_toolbar = 2131558423;
  /**
   * A digit may appear inside a Java identifier but not at its start, which is why 2line can
   * follow an underscore here. In the sort order used by the table, digits come before letters.
   */
  public static int abc_search_dropdown_item_icons_2line = 2131558424;
  public static int abc_search_view = 2131558425;
  public static int abc_select_dialog_material = 2131558426;
  public static int abc_tooltip = 2131558427;
  /**
   * activity_main holds 2131558428 and activity_pdf_viewer holds 2131558429. Together they fill
   * the two slots between the abc_ block and the bottom_sheet_ block.
   */
  public static int activity_main = 2131558428;
  public static int activity_pdf_viewer = 2131558429;
  /**
   * The bottom_sheet_ names take 32 consecutive values, from 2131558430 to 2131558461. Their
   * internal order follows the character after the shared prefix, so activity_type_selector comes
   * first and working_schedule comes last.
   */
  public static int bottom_sheet_activity_type_selector = 2131558430;
  public static int bottom_sheet_appointment = 2131558431;
  public static int bottom_sheet_booking_calendar = 2131558432;
  public static int bottom_sheet_card_details = 2131558433;
  public static int bottom_sheet_card_details_feature = 2131558434;
  public static int bottom_sheet_distance_picker = 2131558435;
  public static int bottom_sheet_duration_picker = 2131558436;
  public static int bottom_sheet_entry_review = 2131558437;
  public static int bottom_sheet_feedback_review = 2131558438;
  public static int bottom_sheet_gifts_history = 2131558439;
  public static int bottom_sheet_objectives = 2131558440;
  public static int bottom_sheet_online_obrotix_chooser = 2131558441;
  public static int bottom_sheet_payment = 2131558442;
  public static int bottom_sheet_payment_history_details = 2131558443;
  public static int bottom_sheet_phones = 2131558444;
  public static int bottom_sheet_public_offers = 2131558445;
  public static int bottom_sheet_select_club_in_payment = 2131558446;
  public static int bottom_sheet_service_entries = 2131558447;
  public static int bottom_sheet_service_set_clubs = 2131558448;
  public static int bottom_sheet_service_set_services = 2131558449;
  public static int bottom_sheet_sign_tinkoff_form = 2131558450;
  public static int bottom_sheet_store_selector = 2131558451;
  public static int bottom_sheet_success_share_card = 2131558452;
  public static int bottom_sheet_support_phone = 2131558453;
  public static int bottom_sheet_terms_of_transfer_promocode = 2131558454;
  public static int bottom_sheet_title_text = 2131558455;
  public static int bottom_sheet_trainers = 2131558456;
  public static int bottom_sheet_training_cancellation = 2131558457;
  public static int bottom_sheet_training_confirmation = 2131558458;
  public static int bottom_sheet_web_payment = 2131558459;
  /**
   * with_handle follows web_payment because the second letters compare as e before i. Any new name
   * with this prefix would have to fit into this run, and every later value would then have to
   * move up by one to keep the run unbroken.
   */
  public static int bottom_sheet_with_handle = 2131558460;
  public static int bottom_sheet_working_schedule = 2131558461;
  public static int browser_actions_context_menu_page = 2131558462;
  public static int browser_actions_context_menu_row = 2131558463;
  public static int button_primary_loading = 2131558464;
  public static int button_text_loading = 2131558465;
  public static int calendar_years_layout = 2131558466;
  public static int custom_dialog = 2131558467;
  public static int custom_navigation_bar_view = 2131558468;
  public static int custom_navigation_item_view = 2131558469;
  /**
   * The 15 design_ names run from 2131558470 to 2131558484. Within them, design_navigation_item
   * sorts before design_navigation_item_header because a name that is a prefix of another sorts
   * first.
   */
  public static int design_bottom_navigation_item = 2131558470;
  public static int design_bottom_sheet_dialog = 2131558471;
  public static int design_layout_snackbar = 2131558472;
  public static int design_layout_snackbar_include = 2131558473;
  public static int design_layout_tab_icon = 2131558474;
  public static int design_layout_tab_text = 2131558475;
  public static int design_menu_item_action_area = 2131558476;
  public static int design_navigation_item = 2131558477;
  public static int design_navigation_item_header = 2131558478;
  public static int design_navigation_item_separator = 2131558479;
  public static int design_navigation_item_subheader = 2131558480;
  public static int design_navigation_menu = 2131558481;
  public static int design_navigation_menu_item = 2131558482;
  public static int design_text_input_end_icon = 2131558483;
  public static int design_text_input_start_icon = 2131558484;
  /**
   * The ecc_ names form a block of 50, from 2131558485 to 2131558534. This block alone takes up
   * about one twelfth of the table.
   */
  public static int ecc_activity_chat_activity = 2131558485;
  public static int ecc_activity_consult_page = 2131558486;
  public static int ecc_activity_images = 2131558487;
  public static int ecc_activity_permissions = 2131558488;
  public static int ecc_bottom_sheet_dialog_attachment = 2131558489;
  public static int ecc_chat_error_layout = 2131558490;
  public static int ecc_consult_file_layout = 2131558491;
  public static int ecc_dialog_fast_answer = 2131558492;
  public static int ecc_fragment_chat = 2131558493;
  public static int ecc_fragment_dialog_permission_description = 2131558494;
  public static int ecc_fragment_directory_picker = 2131558495;
  public static int ecc_fragment_image = 2131558496;
  /**
   * Inside the ecc_item_ group, an underscore sorts before any lowercase letter, so
   * ecc_item_rate_stars (2131558508) comes before ecc_item_rate_stars_sent (2131558509). Likewise,
   * the thumbs pair takes 2131558510 and 2131558511.
   */
  public static int ecc_item_buttons_survey = 2131558497;
  public static int ecc_item_consult_chat_file = 2131558498;
  public static int ecc_item_consult_voice_message = 2131558499;
  public static int ecc_item_consultant_text_with_file = 2131558500;
  public static int ecc_item_date = 2131558501;
  public static int ecc_item_empty = 2131558502;
  public static int ecc_item_filepicker = 2131558503;
  public static int ecc_item_files_date_mark = 2131558504;
  public static int ecc_item_free_space = 2131558505;
  public static int ecc_item_image_from_consult = 2131558506;
  public static int ecc_item_quick_replies = 2131558507;
  public static int ecc_item_rate_stars = 2131558508;
  public static int ecc_item_rate_stars_sent = 2131558509;
  public static int ecc_item_rate_thumbs = 2131558510;
  public static int ecc_item_rate_thumbs_sent = 2131558511;
  public static int ecc_item_request_resolve_thread = 2131558512;
  public static int ecc_item_schedule_info = 2131558513;
  public static int ecc_item_search_result = 2131558514;
  public static int ecc_item_searching_consult = 2131558515;
  public static int ecc_item_system_message = 2131558516;
  public static int ecc_item_unread_counter = 2131558517;
  public static int ecc_item_user_chat_file = 2131558518;
  public static int ecc_item_user_image_from = 2131558519;
  public static int ecc_item_user_text_with_file = 2131558520;
  public static int ecc_layout_chip = 2131558521;
  public static int ecc_layout_survey_button = 2131558522;
  public static int ecc_open_graph_layout = 2131558523;
  public static int ecc_quote_holder_view = 2131558524;
  public static int ecc_rating_star = 2131558525;
  public static int ecc_remote_push_expanded = 2131558526;
  public static int ecc_remote_push_small = 2131558527;
  public static int ecc_snackbar = 2131558528;
  public static int ecc_view_bottom_attachment_sheet = 2131558529;
  public static int ecc_view_progress_button = 2131558530;
  public static int ecc_view_search_list = 2131558531;
  public static int ecc_view_searchbar = 2131558532;
  public static int ecc_view_welcome = 2131558533;
  public static int ecc_voice_record_view_layout = 2131558534;
  /**
   * The 10 exo_ names run from 2131558535 to 2131558544. exo_legacy_player_control_view comes
   * before exo_list_divider because e sorts before i in their second word.
   */
  public static int exo_legacy_player_control_view = 2131558535;
  public static int exo_list_divider = 2131558536;
  public static int exo_player_control_ffwd_button = 2131558537;
  public static int exo_player_control_rewind_button = 2131558538;
  public static int exo_player_control_view = 2131558539;
  public static int exo_player_view = 2131558540;
  public static int exo_styled_settings_list = 2131558541;
  public static int exo_styled_settings_list_item = 2131558542;
  public static int exo_styled_sub_settings_list_item = 2131558543;
  public static int exo_track_selection_dialog = 2131558544;
  public static int expand_button = 2131558545;
  public static int fingerprint_dialog_layout = 2131558546;
  /**
   * The fragment_ names are the largest block but one: 128 values, from 2131558547 to 2131558674.
   * Subtracting 2131558547 from a value in this range gives its position within the block. For
   * example, fragment_home holds 2131558592, which is position 45.
   */
  public static int fragment_about_club = 2131558547;
  public static int fragment_account = 2131558548;
  public static int fragment_appointment_service_details = 2131558549;
  public static int fragment_appointment_service_groups = 2131558550;
  public static int fragment_appointment_spa_services = 2131558551;
  public static int fragment_appointment_time_slot = 2131558552;
  public static int fragment_appointment_training_services = 2131558553;
  public static int fragment_auth = 2131558554;
  public static int fragment_basic_data = 2131558555;
  public static int fragment_biometric = 2131558556;
  public static int fragment_blank = 2131558557;
  public static int fragment_card_extension = 2131558558;
  public static int fragment_cards_price_list = 2131558559;
  public static int fragment_catalog_container = 2131558560;
  public static int fragment_catalog_list = 2131558561;
  public static int fragment_change_city = 2131558562;
  /**
   * fragment_change_club (2131558563) and fragment_change_clubs (2131558564) differ by one
   * trailing letter and by one in value. A read of the wrong one compiles without complaint and
   * yields the neighbouring number.
   */
  public static int fragment_change_club = 2131558563;
  public static int fragment_change_clubs = 2131558564;
  public static int fragment_change_email = 2131558565;
  public static int fragment_change_services = 2131558566;
  public static int fragment_change_trainers = 2131558567;
  public static int fragment_club_detailed_info = 2131558568;
  public static int fragment_club_details = 2131558569;
  public static int fragment_club_details_contacts = 2131558570;
  public static int fragment_club_qr_login = 2131558571;
  public static int fragment_club_spa = 2131558572;
  public static int fragment_clubs = 2131558573;
  public static int fragment_clubs_list = 2131558574;
  public static int fragment_clubs_map = 2131558575;
  public static int fragment_clubs_root = 2131558576;
  public static int fragment_common_documents = 2131558577;
  public static int fragment_confirm_documents = 2131558578;
  public static int fragment_confirm_personal_training = 2131558579;
  public static int fragment_contacts = 2131558580;
  public static int fragment_country_codes = 2131558581;
  public static int fragment_documents = 2131558582;
  public static int fragment_email_confirmation = 2131558583;
  public static int fragment_error = 2131558584;
  public static int fragment_favorites = 2131558585;
  public static int fragment_feedback = 2131558586;
  public static int fragment_force_update = 2131558587;
  public static int fragment_gift_details = 2131558588;
  public static int fragment_gifts_for_friend_onboarding = 2131558589;
  public static int fragment_gifts_for_friends = 2131558590;
  public static int fragment_gifts_from_friend_onboarding = 2131558591;
  public static int fragment_home = 2131558592;
  /**
   * fragment_home sorts before fragment_home_container because it is a prefix of that name. That
   * is why the two hold 2131558592 and 2131558593.
   */
  public static int fragment_home_container = 2131558593;
  public static int fragment_inbody = 2131558594;
  public static int fragment_inbody_onboarding = 2131558595;
  public static int fragment_inbody_report = 2131558596;
  public static int fragment_informational_notifications = 2131558597;
  public static int fragment_input_pin_code = 2131558598;
  public static int fragment_lending = 2131558599;
  public static int fragment_loyalty = 2131558600;
  public static int fragment_main = 2131558601;
  public static int fragment_maintenance = 2131558602;
  public static int fragment_membership_card_sharing_form = 2131558603;
  public static int fragment_membership_clubs = 2131558604;
  public static int fragment_membership_details = 2131558605;
  public static int fragment_membership_promocode_sharing_form = 2131558606;
  public static int fragment_memberships = 2131558607;
  public static int fragment_notifications_center = 2131558608;
  public static int fragment_objective = 2131558609;
  public static int fragment_objective_about = 2131558610;
  public static int fragment_objective_finish = 2131558611;
  public static int fragment_objective_list = 2131558612;
  public static int fragment_onboarding = 2131558613;
  public static int fragment_package_gifts = 2131558614;
  public static int fragment_package_service_entries = 2131558615;
  public static int fragment_package_services = 2131558616;
  public static int fragment_paperless_documents = 2131558617;
  public static int fragment_paperless_empty_documents = 2131558618;
  public static int fragment_paperless_error = 2131558619;
  public static int fragment_paperless_final = 2131558620;
  public static int fragment_payment_history = 2131558621;
  public static int fragment_pdf_viewer = 2131558622;
  public static int fragment_personal_booking = 2131558623;
  public static int fragment_phone = 2131558624;
  public static int fragment_phone_code = 2131558625;
  public static int fragment_photos = 2131558626;
  public static int fragment_popup = 2131558627;
  public static int fragment_profile = 2131558628;
  public static int fragment_profile_container = 2131558629;
  public static int fragment_profile_deletion_confirmation = 2131558630;
  public static int fragment_profile_help = 2131558631;
  public static int fragment_profile_settings = 2131558632;
  public static int fragment_qrcode = 2131558633;
  public static int fragment_register_user = 2131558634;
  public static int fragment_reschedule = 2131558635;
  public static int fragment_schedule = 2131558636;
  public static int fragment_schedule_container = 2131558637;
  public static int fragment_schedule_details = 2131558638;
  public static int fragment_schedule_filters = 2131558639;
  public static int fragment_search = 2131558640;
  public static int fragment_select_city = 2131558641;
  /**
   * The fragment_service_set_ names all come before the fragment_service_sets_ names, because an
   * underscore has a lower character code than s. That puts fragment_service_set_service_details
   * at 2131558645 and fragment_service_sets_directions at 2131558646.
   */
  public static int fragment_service_set_constructor = 2131558642;
  public static int fragment_service_set_details = 2131558643;
  public static int fragment_service_set_operations_history = 2131558644;
  public static int fragment_service_set_service_details = 2131558645;
  public static int fragment_service_sets_directions = 2131558646;
  public static int fragment_service_sets_directions_tab = 2131558647;
  public static int fragment_service_sets_for_purchase = 2131558648;
  public static int fragment_service_sets_for_purchase_tab = 2131558649;
  public static int fragment_service_sets_owned = 2131558650;
  public static int fragment_service_sets_owned_tab = 2131558651;
  public static int fragment_sms_code = 2131558652;
  public static int fragment_starter_package = 2131558653;
  public static int fragment_statistics_onboarding = 2131558654;
  public static int fragment_stories_details = 2131558655;
  public static int fragment_tinkoff_conditions = 2131558656;
  /**
   * fragment_trainer_clubs (2131558657) and fragment_trainers_clubs (2131558660) are three apart,
   * not adjacent, because fragment_trainer_details and fragment_trainers fall between them in sort
   * order.
   */
  public static int fragment_trainer_clubs = 2131558657;
  public static int fragment_trainer_details = 2131558658;
  public static int fragment_trainers = 2131558659;
  public static int fragment_trainers_clubs = 2131558660;
  public static int fragment_trainings = 2131558661;
  public static int fragment_unpaid_services = 2131558662;
  /**
   * fragment_user_activities sorts before fragment_user_activity_and_inbody_container because, at
   * the first letter where they differ, i comes before y. The pair takes 2131558663 and
   * 2131558664.
   */
  public static int fragment_user_activities = 2131558663;
  public static int fragment_user_activity_and_inbody_container = 2131558664;
  public static int fragment_user_activity_container = 2131558665;
  public static int fragment_user_activity_details = 2131558666;
  public static int fragment_user_activity_history = 2131558667;
  public static int fragment_user_activity_history_filters = 2131558668;
  public static int fragment_user_activity_statistics = 2131558669;
  public static int fragment_user_objective_promotion = 2131558670;
  public static int fragment_user_self_activity = 2131558671;
  public static int fragment_wcl_events = 2131558672;
  public static int fragment_wcl_events_container = 2131558673;
  public static int fragment_web_view = 2131558674;
  public static int grid_calendar_year = 2131558675;
  public static int image_frame = 2131558676;
  /**
   * The ime_ names follow image_frame because a sorts before e at the third letter. They take
   * 2131558677 and 2131558678, just before the item_ block.
   */
  public static int ime_base_split_test_activity = 2131558677;
  public static int ime_secondary_split_test_activity = 2131558678;
  /**
   * The item_ names form the largest block: 131 values, from 2131558679 to 2131558809. A value's
   * position within the block is the value minus 2131558679. For example, item_title holds
   * 2131558794, which is position 115.
   */
  public static int item_about_objective = 2131558679;
  public static int item_about_objective_hint = 2131558680;
  public static int item_about_objective_view = 2131558681;
  public static int item_actual_objective = 2131558682;
  public static int item_appointment_service = 2131558683;
  public static int item_appointment_service_duration = 2131558684;
  public static int item_appointment_service_group = 2131558685;
  public static int item_appointment_trainer = 2131558686;
  public static int item_banner_image = 2131558687;
  public static int item_banner_video = 2131558688;
  public static int item_booking_trainer = 2131558689;
  public static int item_booking_trainer_empty_stub = 2131558690;
  public static int item_button_navigation = 2131558691;
  /**
   * The five item_calendar_day names show the sort rules side by side. The bare name comes first,
   * then names continuing with an underscore (layout, title_layout, view), then
   * item_calendar_days_title_layout, because an underscore sorts before s. They hold 2131558692 to
   * 2131558696.
   */
  public static int item_calendar_day = 2131558692;
  public static int item_calendar_day_layout = 2131558693;
  public static int item_calendar_day_title_layout = 2131558694;
  public static int item_calendar_day_view = 2131558695;
  public static int item_calendar_days_title_layout = 2131558696;
  public static int item_calendar_week = 2131558697;
  public static int item_call_phone = 2131558698;
  public static int item_card_price = 2131558699;
  public static int item_card_sharing_club = 2131558700;
  public static int item_catalog = 2131558701;
  public static int item_chip = 2131558702;
  public static int item_chip_constructor = 2131558703;
  public static int item_chip_info = 2131558704;
  public static int item_chip_self_activity_objective = 2131558705;
  public static int item_chip_self_activity_type = 2131558706;
  public static int item_chip_single_activity_objective = 2131558707;
  public static int item_circled_image = 2131558708;
  public static int item_club_all_items = 2131558709;
  /**
   * item_club_change (2131558710) and item_clubs_change (2131558716) are six apart. Every
   * item_club_ name sorts ahead of every item_clubs_ name.
   */
  public static int item_club_change = 2131558710;
  public static int item_club_change_header = 2131558711;
  public static int item_club_grid_items = 2131558712;
  public static int item_club_header = 2131558713;
  public static int item_club_list_items = 2131558714;
  public static int item_club_schedule = 2131558715;
  public static int item_clubs_change = 2131558716;
  public static int item_clubs_change_header = 2131558717;
  public static int item_common_documents = 2131558718;
  public static int item_confirm_document = 2131558719;
  public static int item_contact = 2131558720;
  /**
   * item_country_code (2131558721) and item_country_codes (2131558722) differ only in a trailing
   * s. Choosing the wrong one gives the adjacent value with no compile error.
   */
  public static int item_country_code = 2131558721;
  public static int item_country_codes = 2131558722;
  public static int item_date_with_day_header = 2131558723;
  public static int item_date_with_month_header = 2131558724;
  public static int item_documents = 2131558725;
  public static int item_event = 2131558726;
  public static int item_expandable_text = 2131558727;
  public static int item_favorite_club = 2131558728;
  public static int item_favorite_header = 2131558729;
  public static int item_feedback = 2131558730;
  public static int item_feedback_chip = 2131558731;
  public static int item_filter_chip = 2131558732;
  /**
   * item_gift_narrow and item_gift_wide, and the nearby item_grouped_ pair, each sit at
   * consecutive values. A read of one instead of the other changes the number by exactly one.
   */
  public static int item_gift_narrow = 2131558733;
  public static int item_gift_wide = 2131558734;
  public static int item_grouped_unpaid_service = 2131558735;
  public static int item_grouped_user_activity = 2131558736;
  public static int item_home_banner_clip_card = 2131558737;
  public static int item_home_banner_image = 2131558738;
  public static int item_home_banner_media = 2131558739;
  public static int item_home_banner_poll = 2131558740;
  public static int item_home_banner_service_debt = 2131558741;
  public static int item_home_banner_unread_documents = 2131558742;
  public static int item_home_banner_video = 2131558743;
  public static int item_home_membership_card_tip = 2131558744;
  public static int item_home_planned_activity = 2131558745;
  public static int item_home_starter_package = 2131558746;
  public static int item_home_story = 2131558747;
  public static int item_home_trainer = 2131558748;
  public static int item_inbody_chip = 2131558749;
  public static int item_inbody_summary_statistics = 2131558750;
  public static int item_informational_notification = 2131558751;
  public static int item_linked_account = 2131558752;
  public static int item_loyalty = 2131558753;
  public static int item_membership = 2131558754;
  public static int item_membership_buy_card_button = 2131558755;
  public static int item_membership_club = 2131558756;
  public static int item_membership_club_header = 2131558757;
  public static int item_membership_club_spacer = 2131558758;
  public static int item_membership_header = 2131558759;
  public static int item_month_calendar = 2131558760;
  public static int item_objective = 2131558761;
  public static int item_online_obrotix = 2131558762;
  public static int item_package_service = 2131558763;
  public static int item_package_service_entry = 2131558764;
  public static int item_paging_load_state = 2131558765;
  public static int item_paperless_document = 2131558766;
  public static int item_payment_add_new_option = 2131558767;
  public static int item_payment_history = 2131558768;
  public static int item_payment_history_header = 2131558769;
  public static int item_payment_history_load_state = 2131558770;
  public static int item_payment_option = 2131558771;
  public static int item_payment_wcl_account = 2131558772;
  public static int item_pdf_viewer = 2131558773;
  public static int item_personal_booking = 2131558774;
  public static int item_profile_account = 2131558775;
  public static int item_profile_header = 2131558776;
  public static int item_profile_service_manager = 2131558777;
  public static int item_schedule_calendar = 2131558778;
  public static int item_schedule_slots = 2131558779;
  public static int item_service_entry = 2131558780;
  public static int item_service_entry_header = 2131558781;
  public static int item_service_entry_spacer = 2131558782;
  public static int item_service_set_club = 2131558783;
  public static int item_service_set_direction = 2131558784;
  public static int item_service_set_for_purchase = 2131558785;
  public static int item_service_set_operation = 2131558786;
  public static int item_service_set_owned = 2131558787;
  public static int item_service_set_service = 2131558788;
  public static int item_services_change = 2131558789;
  public static int item_single_selection = 2131558790;
  public static int item_statistics_onboarding = 2131558791;
  public static int item_story_details = 2131558792;
  public static int item_time_slot = 2131558793;
  public static int item_title = 2131558794;
  public static int item_trainer = 2131558795;
  public static int item_trainer_club = 2131558796;
  public static int item_trainer_clubs_footer = 2131558797;
  public static int item_trainer_clubs_header = 2131558798;
  public static int item_trainer_details = 2131558799;
  public static int item_trainer_presentation = 2131558800;
  public static int item_trainers_change = 2131558801;
  public static int item_training = 2131558802;
  public static int item_transferred_gift_history = 2131558803;
  public static int item_transferred_gift_history_header = 2131558804;
  public static int item_unpaid_service = 2131558805;
  public static int item_user_activity_history_club = 2131558806;
  public static int item_user_activity_history_single = 2131558807;
  public static int item_week = 2131558808;
  public static int item_working_schedule = 2131558809;
  /**
   * large_notification_layout sorts before every layout_ name because a comes before y at the
   * second letter. It holds 2131558810, and the 18 layout_ names then follow from 2131558811 to
   * 2131558828.
   */
  public static int large_notification_layout = 2131558810;
  public static int layout_bonuses_or_clubs = 2131558811;
  public static int layout_checkbox_container = 2131558812;
  public static int layout_chips = 2131558813;
  public static int layout_favorites_list = 2131558814;
  public static int layout_home_events_empty = 2131558815;
  public static int layout_home_favorites = 2131558816;
  public static int layout_home_purchased_services = 2131558817;
  public static int layout_horizontal_chips = 2131558818;
  public static int layout_membership_info_freezing = 2131558819;
  public static int layout_one_membership_club = 2131558820;
  public static int layout_payment_choosing_options = 2131558821;
  public static int layout_payment_confirmation = 2131558822;
  public static int layout_payment_error = 2131558823;
  public static int layout_photo = 2131558824;
  public static int layout_tinkoff_conditions_club = 2131558825;
  public static int layout_tinkoff_conditions_footer = 2131558826;
  public static int layout_tinkoff_conditions_header = 2131558827;
  public static int layout_trainer_directions_hint = 2131558828;
  /**
   * The m3_ names come before material_ because the digit 3 sorts before the letter a. The 5 m3_
   * names take 2131558829 to 2131558833, and the 14 material_ names take 2131558834 to 2131558847.
   */
  public static int m3_alert_dialog = 2131558829;
  public static int m3_alert_dialog_actions = 2131558830;
  public static int m3_alert_dialog_title = 2131558831;
  public static int m3_auto_complete_simple_item = 2131558832;
  public static int m3_side_sheet_dialog = 2131558833;
  public static int material_chip_input_combo = 2131558834;
  public static int material_clock_display = 2131558835;
  public static int material_clock_display_divider = 2131558836;
  public static int material_clock_period_toggle = 2131558837;
  public static int material_clock_period_toggle_land = 2131558838;
  public static int material_clockface_textview = 2131558839;
  public static int material_clockface_view = 2131558840;
  public static int material_radial_view_group = 2131558841;
  public static int material_textinput_timepicker = 2131558842;
  public static int material_time_chip = 2131558843;
  public static int material_time_input = 2131558844;
  public static int material_timepicker = 2131558845;
  public static int material_timepicker_dialog = 2131558846;
  public static int material_timepicker_textinput_display = 2131558847;
  /**
   * menu_item_cancel_layout holds 2131558848 and sits between material_ and mtrl_ because e sorts
   * between a and t. The 32 mtrl_ names follow from 2131558849 to 2131558880.
   */
  public static int menu_item_cancel_layout = 2131558848;
  public static int mtrl_alert_dialog = 2131558849;
  public static int mtrl_alert_dialog_actions = 2131558850;
  public static int mtrl_alert_dialog_title = 2131558851;
  public static int mtrl_alert_select_dialog_item = 2131558852;
  public static int mtrl_alert_select_dialog_multichoice = 2131558853;
  public static int mtrl_alert_select_dialog_singlechoice = 2131558854;
  public static int mtrl_auto_complete_simple_item = 2131558855;
  /**
   * mtrl_calendar_day and mtrl_calendar_day_of_week sit next to each other by prefix order.
   * mtrl_calendar_days_of_week follows them because an underscore sorts before s.
   */
  public static int mtrl_calendar_day = 2131558856;
  public static int mtrl_calendar_day_of_week = 2131558857;
  public static int mtrl_calendar_days_of_week = 2131558858;
  public static int mtrl_calendar_horizontal = 2131558859;
  public static int mtrl_calendar_month = 2131558860;
  public static int mtrl_calendar_month_labeled = 2131558861;
  public static int mtrl_calendar_month_navigation = 2131558862;
  public static int mtrl_calendar_months = 2131558863;
  public static int mtrl_calendar_vertical = 2131558864;
  public static int mtrl_calendar_year = 2131558865;
  public static int mtrl_layout_snackbar = 2131558866;
  public static int mtrl_layout_snackbar_include = 2131558867;
  public static int mtrl_navigation_rail_item = 2131558868;
  public static int mtrl_picker_actions = 2131558869;
  public static int mtrl_picker_dialog = 2131558870;
  public static int mtrl_picker_fullscreen = 2131558871;
  public static int mtrl_picker_header_dialog = 2131558872;
  public static int mtrl_picker_header_fullscreen = 2131558873;
  public static int mtrl_picker_header_selection_text = 2131558874;
  public static int mtrl_picker_header_title_text = 2131558875;
  public static int mtrl_picker_header_toggle = 2131558876;
  public static int mtrl_picker_text_input_date = 2131558877;
  public static int mtrl_picker_text_input_date_range = 2131558878;
  public static int mtrl_search_bar = 2131558879;
  public static int mtrl_search_view = 2131558880;
  /**
   * The 16 notification_ names run from 2131558881 to 2131558896. They are unrelated in value to
   * large_notification_layout, which is 71 lower.
   */
  public static int notification_action = 2131558881;
  public static int notification_action_tombstone = 2131558882;
  public static int notification_layout = 2131558883;
  public static int notification_media_action = 2131558884;
  public static int notification_media_cancel_action = 2131558885;
  public static int notification_template_big_media = 2131558886;
  public static int notification_template_big_media_custom = 2131558887;
  public static int notification_template_big_media_narrow = 2131558888;
  public static int notification_template_big_media_narrow_custom = 2131558889;
  public static int notification_template_custom_big = 2131558890;
  public static int notification_template_icon_group = 2131558891;
  public static int notification_template_lines_media = 2131558892;
  public static int notification_template_media = 2131558893;
  public static int notification_template_media_custom = 2131558894;
  public static int notification_template_part_chronometer = 2131558895;
  public static int notification_template_part_time = 2131558896;
  /**
   * preference has no suffix, so it sorts before every preference_ name. The 16 preference names
   * take 2131558897 to 2131558912.
   */
  public static int preference = 2131558897;
  public static int preference_category = 2131558898;
  public static int preference_category_material = 2131558899;
  public static int preference_dialog_edittext = 2131558900;
  public static int preference_dropdown = 2131558901;
  public static int preference_dropdown_material = 2131558902;
  public static int preference_information = 2131558903;
  public static int preference_information_material = 2131558904;
  public static int preference_list_fragment = 2131558905;
  public static int preference_material = 2131558906;
  public static int preference_recyclerview = 2131558907;
  public static int preference_widget_checkbox = 2131558908;
  public static int preference_widget_seekbar = 2131558909;
  public static int preference_widget_seekbar_material = 2131558910;
  public static int preference_widget_switch = 2131558911;
  public static int preference_widget_switch_compat = 2131558912;
  /**
   * The three select_dialog_ names take 2131558913 to 2131558915. They end each on one of item,
   * multichoice or singlechoice, and sort in that order.
   */
  public static int select_dialog_item_material = 2131558913;
  public static int select_dialog_multichoice_material = 2131558914;
  public static int select_dialog_singlechoice_material = 2131558915;
  /**
   * The 13 shimmer_ names run from 2131558916 to 2131558928. They are grouped by their second
   * word, in the order item, layout, view.
   */
  public static int shimmer_item_favorites = 2131558916;
  public static int shimmer_item_service_set_operation = 2131558917;
  public static int shimmer_item_service_set_operation_header = 2131558918;
  public static int shimmer_layout_change_clubs = 2131558919;
  public static int shimmer_layout_change_trainers = 2131558920;
  public static int shimmer_layout_documents = 2131558921;
  public static int shimmer_layout_favorites = 2131558922;
  public static int shimmer_layout_membership = 2131558923;
  public static int shimmer_layout_membership_details = 2131558924;
  public static int shimmer_layout_payment_history = 2131558925;
  public static int shimmer_layout_schedule = 2131558926;
  public static int shimmer_layout_service_set_operations = 2131558927;
  public static int shimmer_view_group_training = 2131558928;
  public static int splash_screen_view = 2131558929;
  public static int support_simple_spinner_dropdown_item = 2131558930;
  /**
   * user_objectives_view holds 2131558931 and is the only name starting with u. It marks the last
   * slot before the view_ block.
   */
  public static int user_objectives_view = 2131558931;
  /**
   * The 71 view_ names run from 2131558932 to the end of the table. A value's position within the
   * block is the value minus 2131558932. For example, view_loading holds 2131558971, which is
   * position 39.
   */
  public static int view_about_objectives = 2131558932;
  public static int view_button_with_counter = 2131558933;
  /**
   * view_calendar_day (2131558934) has a name like item_calendar_day (2131558692) and
   * item_calendar_day_view (2131558695), but each holds its own value. Because all three have the
   * same type, mixing them up is a silent error.
   */
  public static int view_calendar_day = 2131558934;
  public static int view_calendar_layout = 2131558935;
  public static int view_calendar_week = 2131558936;
  public static int view_card_details_freezing = 2131558937;
  public static int view_card_details_status = 2131558938;
  public static int view_club = 2131558939;
  public static int view_club_badge = 2131558940;
  public static int view_club_controls = 2131558941;
  public static int view_club_grid_items = 2131558942;
  public static int view_club_list_items = 2131558943;
  public static int view_email_otp = 2131558944;
  public static int view_empty_block = 2131558945;
  public static int view_empty_content = 2131558946;
  public static int view_empty_content_with_button = 2131558947;
  public static int view_empty_inbody_history = 2131558948;
  public static int view_empty_user_objectives = 2131558949;
  public static int view_error = 2131558950;
  public static int view_error_block = 2131558951;
  public static int view_error_red_hint = 2131558952;
  public static int view_expandable_club_contact = 2131558953;
  public static int view_expandable_content = 2131558954;
  public static int view_expandable_info = 2131558955;
  public static int view_expandable_objective_hint = 2131558956;
  public static int view_expandable_text = 2131558957;
  public static int view_group_training = 2131558958;
  public static int view_grouped_unpaid_service = 2131558959;
  public static int view_grouped_user_activity = 2131558960;
  public static int view_hint = 2131558961;
  public static int view_home_header_with_content = 2131558962;
  public static int view_home_planned_activities = 2131558963;
  public static int view_home_starter_package = 2131558964;
  public static int view_home_trainers = 2131558965;
  public static int view_home_user_activity = 2131558966;
  public static int view_home_user_info = 2131558967;
  public static int view_home_wcl_events = 2131558968;
  public static int view_inbody_scale = 2131558969;
  public static int view_lending_tip = 2131558970;
  public static int view_loading = 2131558971;
  public static int view_loading_switch = 2131558972;
  public static int view_map_object = 2131558973;
  public static int view_map_object_selected = 2131558974;
  public static int view_membership_club = 2131558975;
  public static int view_membership_details_card = 2131558976;
  public static int view_membership_info_block = 2131558977;
  public static int view_membership_status = 2131558978;
  public static int view_metro_stations = 2131558979;
  public static int view_month_calendar = 2131558980;
  public static int view_onboarding_to_feature = 2131558981;
  public static int view_payment_details_item = 2131558982;
  public static int view_payment_status = 2131558983;
  public static int view_payment_with_status = 2131558984;
  public static int view_photos = 2131558985;
  public static int view_pinpad = 2131558986;
  public static int view_price_with_status = 2131558987;
  public static int view_schedule_calendar = 2131558988;
  public static int view_service_of_service_set = 2131558989;
  public static int view_sms_otp = 2131558990;
  public static int view_station = 2131558991;
  public static int view_text_item_with_counter = 2131558992;
  public static int view_text_item_with_red_counter = 2131558993;
  public static int view_text_with_hint = 2131558994;
  public static int view_tip = 2131558995;
  public static int view_trainer_card_small = 2131558996;
  public static int view_training = 2131558997;
  public static int view_unpaid_services_counter = 2131558998;
  public static int view_user_activity = 2131558999;
  /**
   * view_user_activity_ball holds 2131559000. The values keep rising by one across that round
   * number, just as everywhere else in the table.
   */
  public static int view_user_activity_ball = 2131559000;
  public static int view_user_activity_hint = 2131559001;
  /**
   * This is the largest value, 2131559002. It is 602 above the first, which confirms 603 fields
   * with no gaps or duplicates. It leaves 15924645 below Integer.MAX_VALUE. Adding any two values
   * overflows int. For example, 2131558400 + 2131558400 wraps to -31850496. Since every value is
   * positive and non-zero, a zero or negative int never equals any field.
   */
  public static int view_week_days_schedule = 2131559002;
}
