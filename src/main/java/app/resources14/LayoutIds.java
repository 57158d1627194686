/*
 * Holds a flat table of named int values for layouts, one public static field per entry, with no
 * methods and no logic. All 196 values share the upper half 0x7f0d and differ only in the low 16
 * bits, which run from 0x0000 to 0x025a. Fields are declared in alphabetical order of name, and
 * their values rise strictly in that same order, so sorting the entries by value or by name gives
 * one sequence. The binding classes in this document import LayoutIds from app.resources3 rather
 * than this class, so edits here do not change what they inflate.
 */
package app.resources14;

/**
 * The fields are static but not final, so they are not compile-time constants. javac does not
 * inline them into callers, they cannot serve as switch case labels or annotation arguments, and
 * any code in the program may reassign one at run time, after which every reader sees the new
 * value. They are plain ints, so nothing ties a value passed around the program back to this
 * class.
 */
public final class LayoutIds {

    /**
     * The first run of 28 fields, down to abc_tooltip, is contiguous: values go 0x7f0d0000,
     * 0x7f0d0001 and so on up to 0x7f0d001b (decimal 27), one step per field with no skipped
     * value. Every value is positive as a signed int because the top byte 0x7f is below 0x80, so
     * signed and unsigned comparisons give the same order.
     */
    public static int abc_action_bar_title_item = 0x7f0d0000;
    public static int abc_action_bar_up_container = 0x7f0d0001;
    public static int abc_action_menu_item_layout = 0x7f0d0002;
    public static int abc_action_menu_layout = 0x7f0d0003;
    public static int abc_action_mode_bar = 0x7f0d0004;
    public static int abc_action_mode_close_item_material = 0x7f0d0005;
    public static int abc_activity_chooser_view = 0x7f0d0006;
    public static int abc_activity_chooser_view_list_item = 0x7f0d0007;
    public static int abc_alert_dialog_button_bar_material = 0x7f0d0008;
    public static int abc_alert_dialog_material = 0x7f0d0009;
    public static int abc_alert_dialog_title_material = 0x7f0d000a;
    public static int abc_cascading_menu_item_layout = 0x7f0d000b;
    public static int abc_dialog_title_material = 0x7f0d000c;
    public static int abc_expanded_menu_layout = 0x7f0d000d;
    public static int abc_list_menu_item_checkbox = 0x7f0d000e;
    public static int abc_list_menu_item_icon = 0x7f0d000f;
    public static int abc_list_menu_item_layout = 0x7f0d0010;
    public static int abc_list_menu_item_radio = 0x7f0d0011;
    public static int abc_popup_menu_header_item_layout = 0x7f0d0012;
    public static int abc_popup_menu_item_layout = 0x7f0d0013;
    public static int abc_screen_content_include = 0x7f0d0014;
    public static int abc_screen_simple = 0x7f0d0015;
    public static int abc_screen_simple_overlay_action_mode = 0x7f0d0016;
    public static int abc_screen_toolbar = 0x7f0d0017;
    public static int abc_search_dropdown_item_icons_2line = 0x7f0d0018;
    public static int abc_search_view = 0x7f0d0019;
    public static int abc_select_dialog_material = 0x7f0d001a;
    public static int abc_tooltip = 0x7f0d001b;
    /**
     * From here on the numbering is not dense. After 0x7f0d001b the next value is 0x7f0d0022, a
     * jump of 7, and bottom_sheet_gifts_history jumps again by 5 to 0x7f0d0027. A value therefore
     * cannot be worked out from a field's position or by adding one to its neighbour; read each
     * literal as written.
     */
    public static int bottom_sheet_card_details_feature = 0x7f0d0022;
    public static int bottom_sheet_gifts_history = 0x7f0d0027;
    public static int bottom_sheet_payment = 0x7f0d002a;
    public static int bottom_sheet_sign_tinkoff_form = 0x7f0d0032;
    public static int bottom_sheet_success_share_card = 0x7f0d0034;
    public static int bottom_sheet_terms_of_transfer_promocode = 0x7f0d0036;
    public static int bottom_sheet_title_text = 0x7f0d0037;
    public static int bottom_sheet_web_payment = 0x7f0d003b;
    public static int bottom_sheet_with_handle = 0x7f0d003c;
    public static int browser_actions_context_menu_page = 0x7f0d003e;
    public static int browser_actions_context_menu_row = 0x7f0d003f;
    public static int button_primary_loading = 0x7f0d0040;
    public static int button_text_loading = 0x7f0d0041;
    public static int calendar_years_layout = 0x7f0d0042;
    public static int custom_dialog = 0x7f0d0043;
    /**
     * The fifteen design_ entries are contiguous again, 0x7f0d0046 through 0x7f0d0054, one apart
     * each. Because no unused value is left between them, adding a field inside this run would
     * mean renumbering the fields after it to keep values unique and ascending.
     */
    public static int design_bottom_navigation_item = 0x7f0d0046;
    public static int design_bottom_sheet_dialog = 0x7f0d0047;
    public static int design_layout_snackbar = 0x7f0d0048;
    public static int design_layout_snackbar_include = 0x7f0d0049;
    public static int design_layout_tab_icon = 0x7f0d004a;
    public static int design_layout_tab_text = 0x7f0d004b;
    public static int design_menu_item_action_area = 0x7f0d004c;
    public static int design_navigation_item = 0x7f0d004d;
    public static int design_navigation_item_header = 0x7f0d004e;
    public static int design_navigation_item_separator = 0x7f0d004f;
    public static int design_navigation_item_subheader = 0x7f0d0050;
    public static int design_navigation_menu = 0x7f0d0051;
    public static int design_navigation_menu_item = 0x7f0d0052;
    public static int design_text_input_end_icon = 0x7f0d0053;
    public static int design_text_input_start_icon = 0x7f0d0054;
    /**
     * The widest step in the table sits here: from 0x7f0d0054 to 0x7f0d009e is 0x4a, or 74. The
     * fragment_ entries keep spreading out and reach 0x7f0d0112 at fragment_web_view, which is
     * past 0xff, so the low half needs three hex digits from that point.
     */
    public static int fragment_card_extension = 0x7f0d009e;
    public static int fragment_cards_price_list = 0x7f0d009f;
    public static int fragment_clubs = 0x7f0d00ad;
    public static int fragment_contacts = 0x7f0d00b4;
    public static int fragment_country_codes = 0x7f0d00b5;
    public static int fragment_error = 0x7f0d00b8;
    public static int fragment_gifts_for_friend_onboarding = 0x7f0d00bd;
    public static int fragment_gifts_for_friends = 0x7f0d00be;
    public static int fragment_gifts_from_friend_onboarding = 0x7f0d00bf;
    public static int fragment_lending = 0x7f0d00c7;
    public static int fragment_membership_card_sharing_form = 0x7f0d00cb;
    public static int fragment_membership_clubs = 0x7f0d00cc;
    public static int fragment_membership_details = 0x7f0d00cd;
    public static int fragment_membership_promocode_sharing_form = 0x7f0d00ce;
    public static int fragment_memberships = 0x7f0d00cf;
    public static int fragment_popup = 0x7f0d00e3;
    public static int fragment_tinkoff_conditions = 0x7f0d0100;
    public static int fragment_web_view = 0x7f0d0112;
    public static int ime_base_split_test_activity = 0x7f0d0115;
    public static int ime_secondary_split_test_activity = 0x7f0d0116;
    /**
     * The 24 item_ fields spread over 0x7f0d0127 to 0x7f0d0198, a span of 114 values. Their steps
     * range from 1, as in item_membership through item_membership_header (0x0162 to 0x0167), to
     * 31, from 0x0174 to 0x0193.
     */
    public static int item_calendar_day_view = 0x7f0d0127;
    public static int item_calendar_days_title_layout = 0x7f0d0128;
    public static int item_card_price = 0x7f0d012b;
    public static int item_card_sharing_club = 0x7f0d012c;
    public static int item_chip = 0x7f0d012e;
    public static int item_circled_image = 0x7f0d0134;
    public static int item_club_schedule = 0x7f0d013b;
    public static int item_contact = 0x7f0d0140;
    public static int item_country_codes = 0x7f0d0142;
    public static int item_feedback_chip = 0x7f0d014b;
    public static int item_filter_chip = 0x7f0d014c;
    public static int item_membership = 0x7f0d0162;
    public static int item_membership_buy_card_button = 0x7f0d0163;
    public static int item_membership_club = 0x7f0d0164;
    public static int item_membership_club_header = 0x7f0d0165;
    public static int item_membership_club_spacer = 0x7f0d0166;
    public static int item_membership_header = 0x7f0d0167;
    public static int item_paging_load_state = 0x7f0d016d;
    public static int item_payment_add_new_option = 0x7f0d016f;
    public static int item_payment_option = 0x7f0d0173;
    public static int item_payment_wcl_account = 0x7f0d0174;
    public static int item_transferred_gift_history = 0x7f0d0193;
    public static int item_transferred_gift_history_header = 0x7f0d0194;
    public static int item_week = 0x7f0d0198;
    public static int layout_bonuses_or_clubs = 0x7f0d019b;
    public static int layout_checkbox_container = 0x7f0d019c;
    public static int layout_chips = 0x7f0d019d;
    public static int layout_horizontal_chips = 0x7f0d01a2;
    public static int layout_membership_info_freezing = 0x7f0d01a3;
    public static int layout_one_membership_club = 0x7f0d01a4;
    public static int layout_payment_choosing_options = 0x7f0d01a5;
    public static int layout_payment_confirmation = 0x7f0d01a6;
    public static int layout_payment_error = 0x7f0d01a7;
    public static int layout_tinkoff_conditions_club = 0x7f0d01a9;
    public static int layout_tinkoff_conditions_footer = 0x7f0d01aa;
    public static int layout_tinkoff_conditions_header = 0x7f0d01ab;
    /**
     * Starting at m3_alert_dialog, the five m3_ entries and the fourteen material_ entries form
     * one unbroken run of 19 values, 0x7f0d01ad through 0x7f0d01bf, even though the prefix changes
     * in the middle.
     */
    public static int m3_alert_dialog = 0x7f0d01ad;
    public static int m3_alert_dialog_actions = 0x7f0d01ae;
    public static int m3_alert_dialog_title = 0x7f0d01af;
    public static int m3_auto_complete_simple_item = 0x7f0d01b0;
    public static int m3_side_sheet_dialog = 0x7f0d01b1;
    public static int material_chip_input_combo = 0x7f0d01b2;
    public static int material_clock_display = 0x7f0d01b3;
    public static int material_clock_display_divider = 0x7f0d01b4;
    public static int material_clock_period_toggle = 0x7f0d01b5;
    public static int material_clock_period_toggle_land = 0x7f0d01b6;
    public static int material_clockface_textview = 0x7f0d01b7;
    public static int material_clockface_view = 0x7f0d01b8;
    public static int material_radial_view_group = 0x7f0d01b9;
    public static int material_textinput_timepicker = 0x7f0d01ba;
    public static int material_time_chip = 0x7f0d01bb;
    public static int material_time_input = 0x7f0d01bc;
    public static int material_timepicker = 0x7f0d01bd;
    public static int material_timepicker_dialog = 0x7f0d01be;
    public static int material_timepicker_textinput_display = 0x7f0d01bf;
    /**
     * The mtrl_ run begins at 0x7f0d01c1, skipping 0x7f0d01c0. Together with the two
     * notification_action entries that follow, values 0x7f0d01c1 through 0x7f0d01e2 form an
     * unbroken run of 34, the longest in the table.
     */
    public static int mtrl_alert_dialog = 0x7f0d01c1;
    public static int mtrl_alert_dialog_actions = 0x7f0d01c2;
    public static int mtrl_alert_dialog_title = 0x7f0d01c3;
    public static int mtrl_alert_select_dialog_item = 0x7f0d01c4;
    public static int mtrl_alert_select_dialog_multichoice = 0x7f0d01c5;
    public static int mtrl_alert_select_dialog_singlechoice = 0x7f0d01c6;
    public static int mtrl_auto_complete_simple_item = 0x7f0d01c7;
    public static int mtrl_calendar_day = 0x7f0d01c8;
    public static int mtrl_calendar_day_of_week = 0x7f0d01c9;
    public static int mtrl_calendar_days_of_week = 0x7f0d01ca;
    public static int mtrl_calendar_horizontal = 0x7f0d01cb;
    public static int mtrl_calendar_month = 0x7f0d01cc;
    public static int mtrl_calendar_month_labeled = 0x7f0d01cd;
    public static int mtrl_calendar_month_navigation = 0x7f0d01ce;
    public static int mtrl_calendar_months = 0x7f0d01cf;
    public static int mtrl_calendar_vertical = 0x7f0d01d0;
    public static int mtrl_calendar_year = 0x7f0d01d1;
    public static int mtrl_layout_snackbar = 0x7f0d01d2;
    public static int mtrl_layout_snackbar_include = 0x7f0d01d3;
    public static int mtrl_navigation_rail_item = 0x7f0d01d4;
    public static int mtrl_picker_actions = 0x7f0d01d5;
    public static int mtrl_picker_dialog = 0x7f0d01d6;
    public static int mtrl_picker_fullscreen = 0x7f0d01d7;
    public static int mtrl_picker_header_dialog = 0x7f0d01d8;
    public static int mtrl_picker_header_fullscreen = 0x7f0d01d9;
    public static int mtrl_picker_header_selection_text = 0x7f0d01da;
    public static int mtrl_picker_header_title_text = 0x7f0d01db;
    public static int mtrl_picker_header_toggle = 0x7f0d01dc;
    public static int mtrl_picker_text_input_date = 0x7f0d01dd;
    public static int mtrl_picker_text_input_date_range = 0x7f0d01de;
    public static int mtrl_search_bar = 0x7f0d01df;
    public static int mtrl_search_view = 0x7f0d01e0;
    /**
     * After the two notification_action values 0x1e1 and 0x1e2 the low half jumps to 0x1ea. The
     * select_dialog_ entries then start at 0x7f0d0201, 17 above the 0x7f0d01f0 that comes before
     * them.
     */
    public static int notification_action = 0x7f0d01e1;
    public static int notification_action_tombstone = 0x7f0d01e2;
    public static int notification_template_custom_big = 0x7f0d01ea;
    public static int notification_template_icon_group = 0x7f0d01eb;
    public static int notification_template_part_chronometer = 0x7f0d01ef;
    public static int notification_template_part_time = 0x7f0d01f0;
    public static int select_dialog_item_material = 0x7f0d0201;
    public static int select_dialog_multichoice_material = 0x7f0d0202;
    public static int select_dialog_singlechoice_material = 0x7f0d0203;
    public static int shimmer_layout_membership = 0x7f0d020b;
    public static int shimmer_layout_membership_details = 0x7f0d020c;
    public static int support_simple_spinner_dropdown_item = 0x7f0d0212;
    public static int view_calendar_day = 0x7f0d0216;
    public static int view_calendar_layout = 0x7f0d0217;
    public static int view_calendar_week = 0x7f0d0218;
    public static int view_card_details_freezing = 0x7f0d0219;
    public static int view_card_details_status = 0x7f0d021a;
    public static int view_empty_content = 0x7f0d0222;
    public static int view_empty_content_with_button = 0x7f0d0223;
    public static int view_error = 0x7f0d0226;
    public static int view_error_block = 0x7f0d0227;
    public static int view_error_red_hint = 0x7f0d0228;
    public static int view_lending_tip = 0x7f0d023a;
    public static int view_loading = 0x7f0d023b;
    public static int view_membership_club = 0x7f0d023f;
    public static int view_membership_details_card = 0x7f0d0240;
    public static int view_membership_info_block = 0x7f0d0241;
    public static int view_membership_status = 0x7f0d0242;
    public static int view_text_item_with_red_counter = 0x7f0d0251;
    public static int view_tip = 0x7f0d0253;
    /**
     * The last field holds the highest value, 0x7f0d025a, which is 602 in the low half. The 196
     * fields cover only about a third of the 603 low values from 0x0000 up to it, so neither the
     * field count nor the last value can be derived from the other.
     */
    public static int view_week_days_schedule = 0x7f0d025a;
}
