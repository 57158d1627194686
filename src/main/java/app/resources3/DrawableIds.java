/*
 * Holds 790 named integer identifiers as public static int fields on one final class, with no
 * methods and no other state. The values rise by exactly one from each field to the next, from
 * 2131230768 up to 2131231557. The names are listed in ascending character order, so a name's
 * value is 2131230768 plus its zero-based position in that order. Callers read a field by name and
 * hand the number on wherever an identifier is wanted; nothing here turns a number back into a
 * name. Because the fields are not final, they are assigned when the class is initialized and are
 * read from the field at runtime rather than copied into callers.
 */
package app.resources3;

/**
 * The class is final and every member is static, so callers write DrawableIds.name and never need
 * an instance. There is no string-keyed lookup, so a misspelled or removed name fails at compile
 * time in the caller rather than yielding a default number. Because the fields lack final, they
 * are not constant expressions: they cannot appear as switch case labels, and the first read of
 * any one of them runs the class initializer, which assigns all 790 values together.
 */
public final class DrawableIds {

	/**
	 * Lowest value in the table and the first of 79 consecutive abc_ entries, which end at
	 * abc_vector_test with 2131230846. As a check, 2131230846 minus 2131230768 is 78, the number
	 * of one-step increments from the first to the 79th field. A caller testing whether an id
	 * belongs to this table can use 2131230768 as the inclusive lower bound.
	 */
	public static int abc_ab_share_pack_mtrl_alpha = 2131230768;
	public static int abc_action_bar_item_background_material = 2131230769;
	public static int abc_btn_borderless_material = 2131230770;
	/**
	 * A name and the same name with _anim appended sit next to each other because a shorter prefix
	 * sorts before its extensions. This entry is 2131230771 and its _anim partner is 2131230772.
	 * They are one apart only because of how the names sort, not because one value is computed
	 * from the other.
	 */
	public static int abc_btn_check_material = 2131230771;
	public static int abc_btn_check_material_anim = 2131230772;
	/**
	 * Numeric suffixes are compared as characters, not as numbers. Here _000 and _015 happen to
	 * agree with numeric order, giving 2131230773 and 2131230774. Other suffixes later in the
	 * table do not agree.
	 */
	public static int abc_btn_check_to_on_mtrl_000 = 2131230773;
	public static int abc_btn_check_to_on_mtrl_015 = 2131230774;
	public static int abc_btn_colored_material = 2131230775;
	public static int abc_btn_default_mtrl_shape = 2131230776;
	public static int abc_btn_radio_material = 2131230777;
	public static int abc_btn_radio_material_anim = 2131230778;
	public static int abc_btn_radio_to_on_mtrl_000 = 2131230779;
	public static int abc_btn_radio_to_on_mtrl_015 = 2131230780;
	/**
	 * The suffixes _00001 and _00012 are zero-padded to the same width, so character order matches
	 * numeric order here, giving 2131230781 and then 2131230782.
	 */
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
	/**
	 * _material and _mtrl_alpha differ at the second letter after the shared prefix ('a' before
	 * 't'), which puts _material first at 2131230804 and this entry at 2131230805.
	 */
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
	/**
	 * left, middle and right sort alphabetically and so take 2131230838, 2131230839 and
	 * 2131230840. Any code that picks a handle by position would see this order.
	 */
	public static int abc_text_select_handle_left_mtrl = 2131230838;
	public static int abc_text_select_handle_middle_mtrl = 2131230839;
	public static int abc_text_select_handle_right_mtrl = 2131230840;
	/**
	 * textfield entries follow the text_ entries because the underscore in "text_" (code 95) sorts
	 * before the 'f' in "textf" (code 102). That puts abc_text_select_handle_right_mtrl at
	 * 2131230840 and this entry at 2131230841.
	 */
	public static int abc_textfield_activated_mtrl_alpha = 2131230841;
	public static int abc_textfield_default_mtrl_alpha = 2131230842;
	public static int abc_textfield_search_activated_mtrl_alpha = 2131230843;
	public static int abc_textfield_search_default_mtrl_alpha = 2131230844;
	public static int abc_textfield_search_material = 2131230845;
	/**
	 * Last of the 79 abc_ entries at 2131230846. The next field, 2131230847, begins the alt_ names
	 * because "abc" sorts before "alt".
	 */
	public static int abc_vector_test = 2131230846;


	/**
	 * The doubled underscore in this name sorts ahead of the 'v' that follows a single underscore
	 * in the next name (code 95 against 118). That is why this entry takes 2131230847 and the
	 * _voice_message_play entry takes 2131230848. Renaming either field would swap or shift their
	 * values.
	 */
	public static int alt_ecc__voice_message_pause = 2131230847;


	public static int alt_ecc_voice_message_play = 2131230848;


	public static int app_splash_branding = 2131230849;
	/**
	 * A name that extends another by a trailing digit follows it directly. app_splash_branding is
	 * 2131230849 and this one is 2131230850. app_splash_content then follows at 2131230851, since
	 * 'b' sorts before 'c'.
	 */
	public static int app_splash_branding2 = 2131230850;
	public static int app_splash_content = 2131230851;
	public static int avd_hide_password = 2131230852;
	public static int avd_show_password = 2131230853;
	public static int avd_worlclass_progress = 2131230854;
	public static int badge_icon_shape = 2131230855;


	/**
	 * bg_ names run from here at 2131230856 to bg_white_16 at 2131230928, 73 consecutive values.
	 * Inserting one new bg_ name in this range would raise every later value in the whole table by
	 * one.
	 */
	public static int bg_back_button_ripple = 2131230856;
	public static int bg_bottom_line = 2131230857;
	/**
	 * _error extends bg_bottom_line, so it comes right after at 2131230858. bg_bottom_sheet_handle
	 * follows at 2131230859 because "line" sorts before "sheet".
	 */
	public static int bg_bottom_line_error = 2131230858;


	public static int bg_bottom_sheet_handle = 2131230859;


	public static int bg_card_lending_tip = 2131230860;
	public static int bg_card_lending_tip_icon = 2131230861;
	public static int bg_card_lending_tip_passport = 2131230862;
	public static int bg_club_card_on_the_map = 2131230863;


	public static int bg_club_schedule_item = 2131230864;
	/**
	 * "100" sorts before "10_" because '0' (48) is lower than '_' (95). So the corner-100 entry
	 * gets 2131230865, ahead of both corner-10 entries at 2131230866 and 2131230867.
	 */
	public static int bg_cornered_100_white_stroke = 2131230865;
	public static int bg_cornered_10_light_grey = 2131230866;
	public static int bg_cornered_10_white = 2131230867;
	public static int bg_cornered_20_light_grey = 2131230868;
	public static int bg_cornered_20_stroke_grey = 2131230869;
	public static int bg_cornered_20_stroke_left = 2131230870;
	public static int bg_cornered_24_black_stroke = 2131230871;
	public static int bg_cornered_24_white = 2131230872;
	/**
	 * "2_" sorts after "20" and "24" because '_' is higher than any digit. The corner-2 entries
	 * therefore start at 2131230873, after the corner-24 entries at 2131230871 and 2131230872,
	 * even though 2 is the smallest number among them.
	 */
	public static int bg_cornered_2_grey = 2131230873;
	/**
	 * The four _scale_gradient_ colours sort blue, green, grey, red, taking 2131230874 through
	 * 2131230877. "green" comes before "grey" because 'e' sorts before 'y' at the fourth letter.
	 */
	public static int bg_cornered_2_scale_gradient_blue = 2131230874;
	public static int bg_cornered_2_scale_gradient_green = 2131230875;
	public static int bg_cornered_2_scale_gradient_grey = 2131230876;
	public static int bg_cornered_2_scale_gradient_red = 2131230877;
	public static int bg_cornered_32_white = 2131230878;
	public static int bg_cornered_42_black = 2131230879;
	public static int bg_cornered_42_dark_grey_stroke = 2131230880;
	public static int bg_counter_indicator_16 = 2131230881;
	/**
	 * The _red variant extends the plain _16 name, so it takes 2131230882 right after 2131230881.
	 */
	public static int bg_counter_indicator_16_red = 2131230882;
	public static int bg_error_hint = 2131230883;
	public static int bg_favorites_rounded_20 = 2131230884;
	public static int bg_force_update = 2131230885;
	/**
	 * The five bg_loyalty_ tier names sort base, black, bronze, gold, silver and take 2131230886
	 * to 2131230890. The ic_loyalty_ and status_ sets use the same five suffixes in the same
	 * order, at 2131231263 to 2131231267 and 2131231546 to 2131231550. The gap between the bg_ and
	 * ic_ sets is 377 and between ic_ and status_ is 283. These gaps change whenever a name is
	 * added between the sets.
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
	public static int bg_payment_with_status_gradient = 2131230895;
	public static int bg_purchased_services_rounded_20 = 2131230896;
	public static int bg_ratingbar = 2131230897;
	/**
	 * bg_rounded_16 comes before its _dark_grey and _white variants (2131230899, 2131230900), and
	 * then bg_rounded_20 takes 2131230901. A bare number sorts ahead of the same number followed
	 * by an underscore.
	 */
	public static int bg_rounded_16 = 2131230898;
	public static int bg_rounded_16_dark_grey = 2131230899;
	public static int bg_rounded_16_white = 2131230900;
	public static int bg_rounded_20 = 2131230901;
	public static int bg_rounded_24 = 2131230902;
	public static int bg_rounded_28 = 2131230903;


	public static int bg_rounded_30 = 2131230904;


	public static int bg_rounded_black_wcl_24 = 2131230905;


	/**
	 * bg_rounded_light_grey_x16 takes 2131230906 after bg_rounded_black_wcl_24 at 2131230905,
	 * because 'b' precedes 'l'. The numbers inside the names play no part in this ordering.
	 */
	public static int bg_rounded_light_grey_x16 = 2131230906;
	public static int bg_rounded_top_16 = 2131230907;
	public static int bg_rounded_top_28 = 2131230908;
	public static int bg_rounded_view_top_x34 = 2131230909;
	/**
	 * The _view_x sizes sort as text: x12, x16, x20, x24, x34, x4, x6, taking 2131230910 through
	 * 2131230916. bg_rounded_view_top_x34 sits just before at 2131230909 because 't' precedes 'x'.
	 */
	public static int bg_rounded_view_x12 = 2131230910;
	public static int bg_rounded_view_x16 = 2131230911;
	public static int bg_rounded_view_x20 = 2131230912;
	public static int bg_rounded_view_x24 = 2131230913;
	public static int bg_rounded_view_x34 = 2131230914;
	/**
	 * Character comparison puts x4 after x34, because "34" and "4" differ at the first digit and
	 * '3' is lower than '4'. So this entry is 2131230915, higher than the x34 entry's 2131230914,
	 * although 4 is the smaller size.
	 */
	public static int bg_rounded_view_x4 = 2131230915;
	public static int bg_rounded_view_x6 = 2131230916;


	public static int bg_selected_payment_option_with_ripple = 2131230917;
	/**
	 * bottom and top sort alphabetically, so the bottom gradient has the lower value, 2131230918,
	 * and the top one has 2131230919.
	 */
	public static int bg_story_content_gradient_bottom = 2131230918;
	public static int bg_story_content_gradient_top = 2131230919;
	public static int bg_story_gradient_squared = 2131230920;
	public static int bg_surface_home_story = 2131230921;
	public static int bg_surface_with_top_transparent_gradient = 2131230922;
	public static int bg_tinkoff_conditions = 2131230923;
	public static int bg_trainer_clubs_footer = 2131230924;
	public static int bg_unpaid_services = 2131230925;
	/**
	 * The _indicator variant extends bg_unpaid_services, so it follows at 2131230926.
	 */
	public static int bg_unpaid_services_indicator = 2131230926;
	public static int bg_week_days_schedule_view = 2131230927;
	public static int bg_white_16 = 2131230928;
	/**
	 * The eight btn_ entries run from 2131230929 to 2131230936. Each static state sits just before
	 * its transition name because "checked" is a prefix of "checked_to_unchecked", and likewise
	 * for the radio off and on states.
	 */
	public static int btn_checkbox_checked_mtrl = 2131230929;
	public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230930;
	public static int btn_checkbox_unchecked_mtrl = 2131230931;
	public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230932;
	public static int btn_radio_off_mtrl = 2131230933;
	public static int btn_radio_off_to_on_mtrl_animation = 2131230934;
	public static int btn_radio_on_mtrl = 2131230935;
	public static int btn_radio_on_to_off_mtrl_animation = 2131230936;


	/**
	 * chat_image_mask (2131230937) precedes the two bubble entries because "im" sorts before "in".
	 * Those bubble entries are different fields from the ecc_incoming_bubble and
	 * ecc_outgoing_bubble entries, which have values 2131231023 and 2131231036.
	 */
	public static int chat_image_mask = 2131230937;


	public static int chat_incoming_bubble = 2131230938;
	public static int chat_outgoing_bubble = 2131230939;
	public static int circle_aqua_outline = 2131230940;
	public static int circle_yellow = 2131230941;
	/**
	 * The five club_card_ states sort expired, frozen, get_new, status_waiting, waiting_payment
	 * and take 2131230942 to 2131230946. Their order reflects spelling, not any sequence of
	 * states.
	 */
	public static int club_card_expired = 2131230942;
	public static int club_card_frozen = 2131230943;
	public static int club_card_get_new = 2131230944;
	public static int club_card_status_waiting = 2131230945;
	public static int club_card_waiting_payment = 2131230946;
	/**
	 * common_full_open_on_phone at 2131230947 is followed by 18 common_ entries with a longer
	 * shared prefix, ending at 2131230965. In that run, each _dark or _light base name comes
	 * before its _focused, _normal and _normal_background variants.
	 */
	public static int common_full_open_on_phone = 2131230947;
	public static int common_google_signin_btn_icon_dark = 2131230948;
	public static int common_google_signin_btn_icon_dark_focused = 2131230949;
	public static int common_google_signin_btn_icon_dark_normal = 2131230950;
	public static int common_google_signin_btn_icon_dark_normal_background = 2131230951;
	public static int common_google_signin_btn_icon_disabled = 2131230952;
	public static int common_google_signin_btn_icon_light = 2131230953;
	public static int common_google_signin_btn_icon_light_focused = 2131230954;
	public static int common_google_signin_btn_icon_light_normal = 2131230955;
	public static int common_google_signin_btn_icon_light_normal_background = 2131230956;
	public static int common_google_signin_btn_text_dark = 2131230957;
	public static int common_google_signin_btn_text_dark_focused = 2131230958;
	public static int common_google_signin_btn_text_dark_normal = 2131230959;
	public static int common_google_signin_btn_text_dark_normal_background = 2131230960;
	public static int common_google_signin_btn_text_disabled = 2131230961;
	public static int common_google_signin_btn_text_light = 2131230962;
	public static int common_google_signin_btn_text_light_focused = 2131230963;
	public static int common_google_signin_btn_text_light_normal = 2131230964;
	public static int common_google_signin_btn_text_light_normal_background = 2131230965;
	/**
	 * The _no_icon_background variant extends compat_splash_screen and follows it at 2131230967.
	 */
	public static int compat_splash_screen = 2131230966;
	public static int compat_splash_screen_no_icon_background = 2131230967;
	public static int design_fab_background = 2131230968;
	public static int design_ic_visibility = 2131230969;
	public static int design_ic_visibility_off = 2131230970;
	public static int design_password_eye = 2131230971;
	public static int design_snackbar_background = 2131230972;


	public static int divider_metro_flexbox = 2131230973;


	public static int drawable_switch_track = 2131230974;


	/**
	 * ecc_ names run from here at 2131230975 to ecc_welcome_logo at 2131231057, 83 consecutive
	 * values. 2131231057 minus 2131230975 is 82, the number of steps across 83 fields.
	 */
	public static int ecc_aqua_ring = 2131230975;
	public static int ecc_attach_file_grey_48x48 = 2131230976;
	public static int ecc_background_gradient_black_bottom_top = 2131230977;
	public static int ecc_background_gradient_black_top_bottom = 2131230978;
	public static int ecc_background_snackbar = 2131230979;
	/**
	 * dislike sorts before like, and selected before unselected, so the four entries are
	 * dislike_selected 2131230980, dislike_unselected 2131230981, like_selected 2131230982 and
	 * like_unselected 2131230983.
	 */
	public static int ecc_binary_survey_dislike_selected = 2131230980;
	public static int ecc_binary_survey_dislike_unselected = 2131230981;
	public static int ecc_binary_survey_like_selected = 2131230982;
	public static int ecc_binary_survey_like_unselected = 2131230983;
	public static int ecc_chat_input_background = 2131230984;
	public static int ecc_circle_gray_48dp = 2131230985;
	public static int ecc_circle_red = 2131230986;
	public static int ecc_circle_white = 2131230987;
	public static int ecc_circle_with_circle = 2131230988;
	public static int ecc_default_push_icon = 2131230989;


	public static int ecc_empty_space_24dp = 2131230990;


	public static int ecc_ic_arrow_back_24dp = 2131230991;


	public static int ecc_ic_arrow_back_white_24dp = 2131230992;


	public static int ecc_ic_attachment_button = 2131230993;
	/**
	 * Entries whose names differ only in a size suffix sort by the characters of that suffix.
	 * ecc_ic_file_fill_36dp (2131231002) therefore comes before ecc_ic_file_fill_42dp
	 * (2131231003).
	 */
	public static int ecc_ic_camera_42dp = 2131230994;
	public static int ecc_ic_circle_40dp = 2131230995;
	public static int ecc_ic_circle_done_36dp = 2131230996;
	public static int ecc_ic_clear_36dp = 2131230997;
	public static int ecc_ic_content_copy_24dp = 2131230998;
	public static int ecc_ic_expand_less_white_24dp = 2131230999;
	public static int ecc_ic_expand_more_white_24dp = 2131231000;
	public static int ecc_ic_file_download_white_24dp = 2131231001;
	public static int ecc_ic_file_fill_36dp = 2131231002;
	public static int ecc_ic_file_fill_42dp = 2131231003;
	public static int ecc_ic_file_outline_24dp = 2131231004;
	public static int ecc_ic_keyboard_arrow_down_blue_42dp = 2131231005;
	public static int ecc_ic_mic_24dp = 2131231006;


	public static int ecc_ic_more_vert_24dp = 2131231007;


	public static int ecc_ic_panorama_fish_eye_white_36dp = 2131231008;


	public static int ecc_ic_photo_42dp = 2131231009;


	public static int ecc_ic_reply_24dp = 2131231010;


	public static int ecc_ic_reply_gray_24dp = 2131231011;


	public static int ecc_ic_search_white_24dp = 2131231012;


	/**
	 * The _42dp and _button send entries take 2131231013 and 2131231014. '4' sorts before 'b', so
	 * the sized name comes first.
	 */
	public static int ecc_ic_send_42dp = 2131231013;
	public static int ecc_ic_send_button = 2131231014;
	public static int ecc_ic_vertical_align_bottom_18dp = 2131231015;


	/**
	 * The ecc_im_ entries come before the ecc_image_ entries because "im_" sorts before "ima" ('_'
	 * 95 against 'a' 97). They take 2131231016 to 2131231020, and ecc_image_message_read follows
	 * at 2131231021.
	 */
	public static int ecc_im_loading = 2131231016;
	public static int ecc_im_loading_consult = 2131231017;
	public static int ecc_im_loading_themed = 2131231018;
	public static int ecc_im_unexpected = 2131231019;
	public static int ecc_im_wrong_file = 2131231020;
	public static int ecc_image_message_read = 2131231021;
	public static int ecc_image_placeholder = 2131231022;
	public static int ecc_incoming_bubble = 2131231023;
	public static int ecc_incoming_image_mask = 2131231024;
	public static int ecc_insert_photo_grey_48x48 = 2131231025;
	public static int ecc_message_failed = 2131231026;
	/**
	 * The four ecc_message_image_ states sort delivered, edited, failed, sending and take
	 * 2131231027 to 2131231030. ecc_message_failed comes before them at 2131231026 because 'f'
	 * precedes 'i'.
	 */
	public static int ecc_message_image_delivered = 2131231027;
	public static int ecc_message_image_edited = 2131231028;
	public static int ecc_message_image_failed = 2131231029;
	public static int ecc_message_image_sending = 2131231030;
	public static int ecc_message_received = 2131231031;
	public static int ecc_message_sent = 2131231032;
	public static int ecc_operator_avatar_placeholder = 2131231033;


	/**
	 * ecc_options_survey_selected 2131231034 and _unselected 2131231035 are adjacent only because
	 * nothing sorts between their names.
	 */
	public static int ecc_options_survey_selected = 2131231034;


	public static int ecc_options_survey_unselected = 2131231035;


	public static int ecc_outgoing_bubble = 2131231036;
	public static int ecc_outgoing_image_mask = 2131231037;


	/**
	 * "replies" sorts before "reply" because 'i' precedes 'y' at the sixth letter. So the
	 * quick_replies entry takes 2131231038 and the quick_reply entry takes 2131231039.
	 */
	public static int ecc_quick_replies_background = 2131231038;


	public static int ecc_quick_reply_button_background = 2131231039;


	public static int ecc_quote_background = 2131231040;


	public static int ecc_quote_image_mask = 2131231041;


	public static int ecc_record_button_background = 2131231042;
	public static int ecc_record_button_icon = 2131231043;
	public static int ecc_ring_orange = 2131231044;
	public static int ecc_schedule_icon = 2131231045;
	public static int ecc_scroll_down_background = 2131231046;
	public static int ecc_scroll_down_icon = 2131231047;
	public static int ecc_scroll_up_icon = 2131231048;
	public static int ecc_search_not_found = 2131231049;


	public static int ecc_serious_worker = 2131231050;


	public static int ecc_survey_button_backround = 2131231051;


	public static int ecc_timestamp_incoming_underlayer = 2131231052;


	public static int ecc_timestamp_outgoing_underlayer = 2131231053;


	public static int ecc_toolbar_shadow = 2131231054;


	/**
	 * This entry (2131231055) is a separate field from alt_ecc__voice_message_pause (2131230847).
	 * The two differ in prefix and spacing, so code that compares ids treats them as different
	 * values.
	 */
	public static int ecc_voice_message_pause = 2131231055;


	public static int ecc_voice_message_play = 2131231056;
	public static int ecc_welcome_logo = 2131231057;
	/**
	 * exo_ names run from here at 2131231058 to exo_styled_controls_vr at 2131231136, 79 values in
	 * all. The subgroups are 17 exo_ic_, 16 exo_icon_, 14 exo_legacy_controls_, 8
	 * exo_notification_ and 22 exo_styled_controls_, plus this entry and exo_rounded_rectangle.
	 */
	public static int exo_edit_mode_logo = 2131231058;
	public static int exo_ic_audiotrack = 2131231059;
	public static int exo_ic_check = 2131231060;
	public static int exo_ic_chevron_left = 2131231061;
	public static int exo_ic_chevron_right = 2131231062;
	public static int exo_ic_default_album_image = 2131231063;
	public static int exo_ic_forward = 2131231064;
	public static int exo_ic_fullscreen_enter = 2131231065;
	public static int exo_ic_fullscreen_exit = 2131231066;
	public static int exo_ic_pause_circle_filled = 2131231067;
	public static int exo_ic_play_circle_filled = 2131231068;
	public static int exo_ic_rewind = 2131231069;
	public static int exo_ic_settings = 2131231070;
	public static int exo_ic_skip_next = 2131231071;
	public static int exo_ic_skip_previous = 2131231072;
	public static int exo_ic_speed = 2131231073;
	public static int exo_ic_subtitle_off = 2131231074;
	public static int exo_ic_subtitle_on = 2131231075;
	/**
	 * exo_icon_ names follow the exo_ic_ names because "ic_" sorts before "ico". The last exo_ic_
	 * entry is 2131231075 and this one is 2131231076.
	 */
	public static int exo_icon_circular_play = 2131231076;
	public static int exo_icon_fastforward = 2131231077;
	public static int exo_icon_fullscreen_enter = 2131231078;
	public static int exo_icon_fullscreen_exit = 2131231079;
	public static int exo_icon_next = 2131231080;
	public static int exo_icon_pause = 2131231081;
	public static int exo_icon_play = 2131231082;
	public static int exo_icon_previous = 2131231083;
	public static int exo_icon_repeat_all = 2131231084;


	public static int exo_icon_repeat_off = 2131231085;
	public static int exo_icon_repeat_one = 2131231086;
	public static int exo_icon_rewind = 2131231087;
	public static int exo_icon_shuffle_off = 2131231088;
	public static int exo_icon_shuffle_on = 2131231089;
	public static int exo_icon_stop = 2131231090;
	public static int exo_icon_vr = 2131231091;


	/**
	 * The 14 exo_legacy_controls_ entries take 2131231092 to 2131231105. They reuse suffixes that
	 * also appear among the exo_icon_ and exo_styled_controls_ names, but each copy has its own
	 * distinct value.
	 */
	public static int exo_legacy_controls_fastforward = 2131231092;


	public static int exo_legacy_controls_fullscreen_enter = 2131231093;


	public static int exo_legacy_controls_fullscreen_exit = 2131231094;


	public static int exo_legacy_controls_next = 2131231095;


	public static int exo_legacy_controls_pause = 2131231096;


	public static int exo_legacy_controls_play = 2131231097;


	public static int exo_legacy_controls_previous = 2131231098;


	public static int exo_legacy_controls_repeat_all = 2131231099;


	public static int exo_legacy_controls_repeat_off = 2131231100;


	public static int exo_legacy_controls_repeat_one = 2131231101;


	public static int exo_legacy_controls_rewind = 2131231102;


	public static int exo_legacy_controls_shuffle_off = 2131231103;


	public static int exo_legacy_controls_shuffle_on = 2131231104;


	public static int exo_legacy_controls_vr = 2131231105;


	public static int exo_notification_fastforward = 2131231106;
	public static int exo_notification_next = 2131231107;
	public static int exo_notification_pause = 2131231108;
	public static int exo_notification_play = 2131231109;
	public static int exo_notification_previous = 2131231110;
	public static int exo_notification_rewind = 2131231111;
	public static int exo_notification_small_icon = 2131231112;
	public static int exo_notification_stop = 2131231113;
	/**
	 * exo_rounded_rectangle sits between the notification and styled groups at 2131231114, because
	 * "r" falls between "n" and "s".
	 */
	public static int exo_rounded_rectangle = 2131231114;
	public static int exo_styled_controls_audiotrack = 2131231115;
	public static int exo_styled_controls_check = 2131231116;
	public static int exo_styled_controls_fastforward = 2131231117;
	public static int exo_styled_controls_fullscreen_enter = 2131231118;
	public static int exo_styled_controls_fullscreen_exit = 2131231119;
	public static int exo_styled_controls_next = 2131231120;
	public static int exo_styled_controls_overflow_hide = 2131231121;
	public static int exo_styled_controls_overflow_show = 2131231122;
	public static int exo_styled_controls_pause = 2131231123;
	public static int exo_styled_controls_play = 2131231124;
	public static int exo_styled_controls_previous = 2131231125;
	public static int exo_styled_controls_repeat_all = 2131231126;
	public static int exo_styled_controls_repeat_off = 2131231127;
	public static int exo_styled_controls_repeat_one = 2131231128;
	public static int exo_styled_controls_rewind = 2131231129;
	public static int exo_styled_controls_settings = 2131231130;
	public static int exo_styled_controls_shuffle_off = 2131231131;
	public static int exo_styled_controls_shuffle_on = 2131231132;
	public static int exo_styled_controls_speed = 2131231133;
	public static int exo_styled_controls_subtitle_off = 2131231134;
	public static int exo_styled_controls_subtitle_on = 2131231135;
	public static int exo_styled_controls_vr = 2131231136;
	public static int fingerprint_dialog_error = 2131231137;
	public static int fingerprint_dialog_fp_icon = 2131231138;
	public static int googleg_disabled_color_18 = 2131231139;
	public static int googleg_standard_color_18 = 2131231140;
	/**
	 * ic_ names run from here at 2131231141 to 2131231380, 240 consecutive values. This is the
	 * largest prefix group, so it holds most of the positions that shift when a name is added
	 * elsewhere.
	 */
	public static int ic_about_objectives = 2131231141;


	public static int ic_access = 2131231142;


	public static int ic_account_worldclass = 2131231143;


	public static int ic_activity_28 = 2131231144;


	public static int ic_american_express = 2131231145;


	public static int ic_app_gallery = 2131231146;


	public static int ic_arrow_back_black_24 = 2131231147;


	/**
	 * The arrow_down variants sort as plain, _16x16, _16x16_white, _24dp, _black_24, taking
	 * 2131231148 to 2131231152. Digits come before letters, so the sized names precede the _black
	 * name.
	 */
	public static int ic_arrow_down = 2131231148;


	public static int ic_arrow_down_16x16 = 2131231149;


	public static int ic_arrow_down_16x16_white = 2131231150;


	public static int ic_arrow_down_24dp = 2131231151;


	public static int ic_arrow_down_black_24 = 2131231152;


	public static int ic_arrow_left = 2131231153;


	public static int ic_arrow_right = 2131231154;


	public static int ic_arrow_right_wide = 2131231155;


	/**
	 * The 22 ic_badge_ entries take 2131231156 to 2131231177. Colour variants such as _check,
	 * _check_green and _check_white follow their base name because each one extends it.
	 */
	public static int ic_badge_block = 2131231156;


	public static int ic_badge_block_white = 2131231157;


	public static int ic_badge_card = 2131231158;


	public static int ic_badge_check = 2131231159;


	public static int ic_badge_check_green = 2131231160;


	public static int ic_badge_check_white = 2131231161;


	public static int ic_badge_clock = 2131231162;


	public static int ic_badge_clock_white = 2131231163;


	public static int ic_badge_clock_yellow = 2131231164;


	public static int ic_badge_expiring = 2131231165;


	public static int ic_badge_freeze_white = 2131231166;


	public static int ic_badge_gift = 2131231167;


	public static int ic_badge_minus = 2131231168;


	public static int ic_badge_pause_white = 2131231169;


	public static int ic_badge_payment = 2131231170;


	public static int ic_badge_payment_gold = 2131231171;


	public static int ic_badge_payment_white = 2131231172;


	public static int ic_badge_promocode = 2131231173;


	public static int ic_badge_refresh_white = 2131231174;


	public static int ic_badge_time = 2131231175;


	public static int ic_badge_transfer_for_friend = 2131231176;


	public static int ic_badge_transfer_white = 2131231177;


	/**
	 * ic_bag follows the ic_badge_ group at 2131231178 because "badg" and "bag" differ at the
	 * third letter, where 'd' precedes 'g'.
	 */
	public static int ic_bag = 2131231178;
	public static int ic_black_question_24 = 2131231179;


	public static int ic_black_question_filled_24 = 2131231180;


	public static int ic_bracelet = 2131231181;
	public static int ic_brand = 2131231182;


	/**
	 * The calendar entries take 2131231183 to 2131231187. The bare name comes first, then _28,
	 * then the three _arrow_ entries, because '2' sorts before 'a'.
	 */
	public static int ic_calendar = 2131231183;
	public static int ic_calendar_28 = 2131231184;
	public static int ic_calendar_arrow_down = 2131231185;
	public static int ic_calendar_arrow_left = 2131231186;
	public static int ic_calendar_arrow_right = 2131231187;
	/**
	 * Each ic_call_ base name comes right before its _low variant: answer 2131231188, answer_low
	 * 2131231189, answer_video 2131231190, answer_video_low 2131231191, decline 2131231192,
	 * decline_low 2131231193.
	 */
	public static int ic_call_answer = 2131231188;
	public static int ic_call_answer_low = 2131231189;
	public static int ic_call_answer_video = 2131231190;


	public static int ic_call_answer_video_low = 2131231191;
	public static int ic_call_decline = 2131231192;
	public static int ic_call_decline_low = 2131231193;
	public static int ic_card = 2131231194;


	public static int ic_card_details_default_status = 2131231195;


	public static int ic_card_details_for_friend_status = 2131231196;


	public static int ic_catalog = 2131231197;
	public static int ic_chat = 2131231198;


	public static int ic_chat_24 = 2131231199;


	public static int ic_check = 2131231200;


	public static int ic_check_appointment = 2131231201;


	public static int ic_clear_black_24 = 2131231202;


	/**
	 * ic_clock_16, ic_clock_24 and ic_clock_black_24dp take 2131231203, 2131231204 and 2131231205.
	 * The numeric names sort ahead of _black because digits sort before letters.
	 */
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


	public static int ic_documents_signed = 2131231216;


	public static int ic_edit = 2131231217;


	public static int ic_email_24 = 2131231218;


	public static int ic_empty_documents = 2131231219;


	public static int ic_empty_group_training = 2131231220;


	public static int ic_empty_gym_rounded = 2131231221;


	/**
	 * The ic_empty_ names sort by what follows the prefix: documents, group_training, gym_rounded,
	 * item, promocode, trainer_rounded, trainer_square. They take 2131231219 to 2131231225.
	 */
	public static int ic_empty_item = 2131231222;
	public static int ic_empty_promocode = 2131231223;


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


	public static int ic_google_play = 2131231235;


	public static int ic_gradient = 2131231236;


	/**
	 * ic_heart_24, ic_heart_filled and ic_heart_outlined take 2131231237, 2131231238 and
	 * 2131231239. Code that toggles between filled and outlined is switching between two values
	 * that are one apart.
	 */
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
	public static int ic_inbody_qr = 2131231249;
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
	public static int ic_lock = 2131231261;


	public static int ic_logo_badge = 2131231262;


	public static int ic_loyalty_base = 2131231263;


	public static int ic_loyalty_black = 2131231264;


	public static int ic_loyalty_bronze = 2131231265;


	public static int ic_loyalty_gold = 2131231266;


	public static int ic_loyalty_silver = 2131231267;


	/**
	 * ic_m3_ names come before ic_maestro because '3' sorts before 'a'. The three ic_m3_chip_
	 * entries therefore take 2131231268 to 2131231270, and ic_maestro takes 2131231271.
	 */
	public static int ic_m3_chip_check = 2131231268;


	public static int ic_m3_chip_checked_circle = 2131231269;


	public static int ic_m3_chip_close = 2131231270;


	public static int ic_maestro = 2131231271;


	public static int ic_mail = 2131231272;
	public static int ic_map = 2131231273;


	/**
	 * "map_" sorts before "mas" because 'p' precedes 's', which places ic_map_pin at 2131231274
	 * ahead of 2131231275.
	 */
	public static int ic_map_pin = 2131231274;
	public static int ic_mastercard = 2131231275;


	/**
	 * The 11 ic_membership_badge_ entries take 2131231276 to 2131231286. _frozen_24 follows
	 * _frozen and _pending_black follows _pending, because each extends the shorter name.
	 */
	public static int ic_membership_badge_active = 2131231276;


	public static int ic_membership_badge_expired = 2131231277;


	public static int ic_membership_badge_friend = 2131231278;


	public static int ic_membership_badge_frozen = 2131231279;


	public static int ic_membership_badge_frozen_24 = 2131231280;


	public static int ic_membership_badge_locked = 2131231281;


	public static int ic_membership_badge_paused = 2131231282;


	public static int ic_membership_badge_pending = 2131231283;


	public static int ic_membership_badge_pending_black = 2131231284;


	public static int ic_membership_badge_waiting = 2131231285;


	public static int ic_membership_badge_waiting_for_payment = 2131231286;
	public static int ic_mir = 2131231287;


	public static int ic_mtrl_checked_circle = 2131231288;


	public static int ic_mtrl_chip_checked_black = 2131231289;


	public static int ic_mtrl_chip_checked_circle = 2131231290;


	public static int ic_mtrl_chip_close_circle = 2131231291;


	/**
	 * ic_muted at 2131231292 and ic_unmuted at 2131231367 are 75 apart, since their names sort far
	 * apart. A mute toggle has to choose between these two fields by name, because no small offset
	 * links them.
	 */
	public static int ic_muted = 2131231292;


	public static int ic_nav_close = 2131231293;


	public static int ic_next_arrow = 2131231294;


	public static int ic_notification = 2131231295;


	public static int ic_notification_home = 2131231296;


	public static int ic_objective_circles = 2131231297;


	public static int ic_open_link = 2131231298;
	public static int ic_paid = 2131231299;


	public static int ic_passport = 2131231300;
	public static int ic_passport_tip = 2131231301;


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


	/**
	 * "present" sorts before "previous" because 's' precedes 'v'. So both ic_present_for_friend
	 * entries, 2131231312 and 2131231313, come before ic_previous_arrow at 2131231314.
	 */
	public static int ic_present_for_friend_40 = 2131231313;


	public static int ic_previous_arrow = 2131231314;


	/**
	 * The four ic_priority_service entries take 2131231315 to 2131231318. The bare name comes
	 * first, then the female, male and unisex variants in alphabetical order.
	 */
	public static int ic_priority_service = 2131231315;


	public static int ic_priority_service_female = 2131231316;


	public static int ic_priority_service_male = 2131231317;


	public static int ic_priority_service_unisex = 2131231318;


	public static int ic_profile_stub_32 = 2131231319;


	/**
	 * "promo_" sorts before "promoc" because '_' (95) is lower than 'c' (99). ic_promo_for_use
	 * therefore takes 2131231320, ahead of the three ic_promocode entries at 2131231321 to
	 * 2131231323.
	 */
	public static int ic_promo_for_use = 2131231320;


	public static int ic_promocode = 2131231321;


	public static int ic_promocode_main = 2131231322;


	public static int ic_promocode_tip = 2131231323;


	public static int ic_pulse = 2131231324;
	/**
	 * The four qr entries take 2131231325 to 2131231328: ic_qr_code, ic_qr_code_24,
	 * ic_qr_code_home and ic_qr_home. Extensions of "code" come before the "home" name, since 'c'
	 * precedes 'h'.
	 */
	public static int ic_qr_code = 2131231325;


	public static int ic_qr_code_24 = 2131231326;


	public static int ic_qr_code_home = 2131231327;


	public static int ic_qr_home = 2131231328;
	public static int ic_red_mad_robot = 2131231329;


	public static int ic_refresh = 2131231330;
	public static int ic_remove_button_33x22 = 2131231331;


	public static int ic_renew_membership_disclaimer = 2131231332;


	public static int ic_route = 2131231333;
	public static int ic_rub_28 = 2131231334;


	public static int ic_rustore = 2131231335;
	public static int ic_sbp = 2131231336;


	public static int ic_search_24 = 2131231337;


	public static int ic_search_black_24 = 2131231338;


	/**
	 * ic_selected_club is 2131231339 and ic_unselected_club is 2131231368, 29 apart.
	 * ic_selector_checked and ic_selector_unchecked, by contrast, are adjacent at 2131231340 and
	 * 2131231341.
	 */
	public static int ic_selected_club = 2131231339;


	public static int ic_selector_checked = 2131231340;


	public static int ic_selector_unchecked = 2131231341;


	/**
	 * The nine ic_self_activity_ entries take 2131231342 to 2131231350. The
	 * img_user_self_activity_ group has 12 entries at 2131231405 to 2131231416, with different
	 * suffixes. There is therefore no fixed offset that maps one group onto the other.
	 */
	public static int ic_self_activity_cardio = 2131231342;


	public static int ic_self_activity_dancing = 2131231343;


	public static int ic_self_activity_functional = 2131231344;


	public static int ic_self_activity_game = 2131231345;


	public static int ic_self_activity_pilates = 2131231346;


	public static int ic_self_activity_pool = 2131231347;


	public static int ic_self_activity_running = 2131231348;


	public static int ic_self_activity_strength = 2131231349;


	public static int ic_self_activity_yoga = 2131231350;


	public static int ic_share = 2131231351;


	public static int ic_share_link = 2131231352;


	/**
	 * ic_star, ic_star_active, ic_star_inactive and ic_stars take 2131231353 to 2131231356.
	 * ic_stars comes last because the '_' after "star" (95) is lower than the 's' (115).
	 */
	public static int ic_star = 2131231353;
	public static int ic_star_active = 2131231354;


	public static int ic_star_inactive = 2131231355;


	public static int ic_stars = 2131231356;


	public static int ic_story_home_placeholder = 2131231357;


	public static int ic_success_share_card = 2131231358;


	public static int ic_thumb_up = 2131231359;


	public static int ic_thumb_up_filled = 2131231360;


	public static int ic_tinkoff_form = 2131231361;
	public static int ic_tip_card = 2131231362;


	public static int ic_transparent_brand = 2131231363;


	public static int ic_trash = 2131231364;
	public static int ic_union_pay = 2131231365;


	public static int ic_unknown_card = 2131231366;


	public static int ic_unmuted = 2131231367;


	public static int ic_unselected_club = 2131231368;


	public static int ic_user = 2131231369;


	public static int ic_view_hint = 2131231370;


	public static int ic_visa = 2131231371;


	public static int ic_vkontante = 2131231372;
	/**
	 * ic_warning, ic_warning_24 and ic_warning_reverted take 2131231373, 2131231374 and
	 * 2131231375. The digit suffix sorts ahead of the letter suffix.
	 */
	public static int ic_warning = 2131231373;


	public static int ic_warning_24 = 2131231374;


	public static int ic_warning_reverted = 2131231375;


	public static int ic_wcl_account = 2131231376;


	public static int ic_wcl_account_header = 2131231377;


	public static int ic_wide_placeholder = 2131231378;


	public static int ic_work_schedule = 2131231379;
	public static int ic_youtube = 2131231380;


	/**
	 * icon_background follows the last ic_ entry at 2131231381, because "ic_" sorts before "ico".
	 */
	public static int icon_background = 2131231381;


	/**
	 * img_ names run from here at 2131231382 to 2131231416, 35 consecutive values ending with the
	 * self-activity images.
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


	/**
	 * The numbered img_onboarding_, img_statistics_ and ic_inbody_onboarding_ entries each take
	 * consecutive values in digit order, because their suffixes are single digits. For example,
	 * img_onboarding_1 to _3 are 2131231396 to 2131231398.
	 */
	public static int img_onboarding_1 = 2131231396;
	public static int img_onboarding_2 = 2131231397;
	public static int img_onboarding_3 = 2131231398;


	public static int img_paperless_error = 2131231399;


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


	public static int inbody_arrow_down = 2131231417;


	public static int inbody_arrow_up = 2131231418;


	public static int inbody_table = 2131231419;
	public static int inbody_table_marker = 2131231420;


	/**
	 * The five indicator_dots_ entries take 2131231421 to 2131231425. default comes first, then
	 * the three _background entries in the order empty, error, filled, and then selected.
	 */
	public static int indicator_dots_default = 2131231421;


	public static int indicator_dots_empty_background = 2131231422;


	public static int indicator_dots_error_background = 2131231423;


	public static int indicator_dots_filled_background = 2131231424;


	public static int indicator_dots_selected = 2131231425;


	/**
	 * logo_force_update and logo_maintenance take 2131231426 and 2131231427. These are separate
	 * from bg_force_update at 2131230885 and img_logo at 2131231393.
	 */
	public static int logo_force_update = 2131231426;


	public static int logo_maintenance = 2131231427;


	/**
	 * The 11 m3_ entries take 2131231428 to 2131231438. m3_ sorts after logo_ because 'l' precedes
	 * 'm', and before material_ because '3' precedes 'a'.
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


	/**
	 * The ten material_ entries take 2131231439 to 2131231448. The keyboard_arrow names sort left,
	 * next, previous, right rather than in any screen order.
	 */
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


	/**
	 * The 37 mtrl_ entries take 2131231449 to 2131231485. Within them, checkbox names with more
	 * underscore-joined parts follow their shorter prefixes. For example, mtrl_checkbox_button
	 * (2131231450) comes before mtrl_checkbox_button_checked_unchecked (2131231451).
	 */
	public static int mtrl_bottomsheet_drag_handle = 2131231449;


	public static int mtrl_checkbox_button = 2131231450;


	public static int mtrl_checkbox_button_checked_unchecked = 2131231451;


	/**
	 * The six _icon_ transition names take 2131231452 to 2131231458, between the two _button_
	 * transition names. This is because "button_c" < "button_i" < "button_u".
	 */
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
	 * The ten mtrl_switch_thumb entries take 2131231473 to 2131231482. The bare name comes first,
	 * then checked, pressed and unchecked, each followed by its own two-word variants.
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


	/**
	 * The 12 notification_ entries take 2131231487 to 2131231498.
	 * notify_panel_notification_icon_bg follows at 2131231499 because "notification" and "notify"
	 * differ at the fifth letter, where 'i' precedes 'y'.
	 */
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


	public static int preference_list_divider_material = 2131231501;


	public static int price_list_stub = 2131231502;


	/**
	 * The nine recv_ entries take 2131231503 to 2131231511. The _lock_bottom and _lock_top entries
	 * come after the _ic_ entries because 'i' precedes 'l'.
	 */
	public static int recv_basket_animated = 2131231503;


	public static int recv_bg_mic = 2131231504;


	public static int recv_ic_arrow = 2131231505;
	public static int recv_ic_delete = 2131231506;


	public static int recv_ic_mic = 2131231507;
	public static int recv_ic_mic_white = 2131231508;


	public static int recv_ic_send = 2131231509;


	public static int recv_lock_bottom = 2131231510;


	public static int recv_lock_top = 2131231511;


	public static int right_arrow = 2131231512;
	/**
	 * The ripple_rectangle_cornered_ suffixes sort as 10, 100, 12, 16, 20, 24, 30, 8, taking
	 * 2131231513 to 2131231520. The smallest corner, 8, gets the highest value because '8' is the
	 * highest first digit.
	 */
	public static int ripple_rectangle_cornered_10 = 2131231513;


	public static int ripple_rectangle_cornered_100 = 2131231514;


	public static int ripple_rectangle_cornered_12 = 2131231515;


	public static int ripple_rectangle_cornered_16 = 2131231516;


	public static int ripple_rectangle_cornered_20 = 2131231517;


	public static int ripple_rectangle_cornered_24 = 2131231518;


	public static int ripple_rectangle_cornered_30 = 2131231519;


	public static int ripple_rectangle_cornered_8 = 2131231520;


	public static int selector_dashed_lines = 2131231521;


	public static int selector_dots_indicator = 2131231522;


	/**
	 * The 23 shape_ entries take 2131231523 to 2131231545. shape_black_cornered_100dp comes first
	 * because 'b' precedes 'c'.
	 */
	public static int shape_black_cornered_100dp = 2131231523;


	/**
	 * "100dp" sorts before "10dp" because '0' precedes 'd'. So this entry is 2131231524 and
	 * shape_cornered_10dp is 2131231525.
	 */
	public static int shape_cornered_100dp = 2131231524;


	public static int shape_cornered_10dp = 2131231525;


	public static int shape_cornered_16dp = 2131231526;


	public static int shape_cornered_20dp = 2131231527;


	public static int shape_cornered_24dp_light_grey = 2131231528;


	public static int shape_cornered_40dp = 2131231529;


	/**
	 * "4dp" sorts after "40dp" because '0' precedes 'd' at the second character. So
	 * shape_cornered_40dp is 2131231529 and this entry is 2131231530.
	 */
	public static int shape_cornered_4dp = 2131231530;


	public static int shape_cornered_top_20dp = 2131231531;


	public static int shape_cursor = 2131231532;


	public static int shape_map_oval_object = 2131231533;


	public static int shape_oval = 2131231534;


	/**
	 * shape_rounded_8dp, shape_rounded_outline and shape_rounded_with_disabled_state_8dp take
	 * 2131231535 to 2131231537. This follows from '8' sorting before 'o' and 'o' before 'w'.
	 */
	public static int shape_rounded_8dp = 2131231535;


	public static int shape_rounded_outline = 2131231536;


	public static int shape_rounded_with_disabled_state_8dp = 2131231537;


	/**
	 * The shimmer entries take 2131231538 to 2131231544. The five numbered sizes 10, 12, 20, 40,
	 * 42 come before _image_schedule and _oval because digits sort ahead of letters.
	 */
	public static int shape_shimmer_10 = 2131231538;


	public static int shape_shimmer_12 = 2131231539;


	public static int shape_shimmer_20 = 2131231540;


	public static int shape_shimmer_40 = 2131231541;


	public static int shape_shimmer_42 = 2131231542;


	public static int shape_shimmer_image_schedule = 2131231543;


	public static int shape_shimmer_oval = 2131231544;


	public static int shape_stroke_cornered_100dp = 2131231545;


	/**
	 * The five status_ tier entries take 2131231546 to 2131231550, in the same base-to-silver
	 * order as the bg_loyalty_ and ic_loyalty_ sets.
	 */
	public static int status_base = 2131231546;


	public static int status_black = 2131231547;


	public static int status_bronze = 2131231548;


	public static int status_gold = 2131231549;


	public static int status_silver = 2131231550;


	public static int test_level_drawable = 2131231551;


	/**
	 * _error_background comes before _shape_background because 'e' precedes 's', giving 2131231552
	 * and 2131231553.
	 */
	public static int text_input_edit_text_error_background = 2131231552;


	public static int text_input_edit_text_shape_background = 2131231553;


	/**
	 * tooltip_frame_dark and tooltip_frame_light take 2131231554 and 2131231555, dark first by
	 * alphabetical order.
	 */
	public static int tooltip_frame_dark = 2131231554;


	public static int tooltip_frame_light = 2131231555;


	public static int triangle_bubble = 2131231556;


	/**
	 * Highest value and last of the 790 fields, at 2131231557. It is 789 above the first value,
	 * 2131230768. It leaves 16252090 before Integer.MAX_VALUE (2147483647), so adding fields at
	 * one per value cannot overflow int for a long time. Renaming a field so that it sorts
	 * elsewhere changes its value and the values of every field between its old and new positions.
	 */
	public static int worldclass_tinkoff_logo = 2131231557;
}
