/*
 * Maps layout names to int identifiers that other code reads when it refers to a layout by number.
 * Every value shares the high half 0x7F0D, and the values rise strictly in the same alphabetical
 * order as the field names, so no two fields hold the same number and a reverse lookup from number
 * to name has no collisions. The fields are static but not final, so they are read at run time
 * rather than copied into callers, and any assignment would be seen by every later reader.
 */
package app.resources9;

// Layout resource IDs
public final class LayoutIds {

	/**
	 * Lowest value in the class; 0x7F0D0000 is 2131558400 in decimal, and because the top byte
	 * 0x7F is below 0x80, every value here is a positive int well under Integer.MAX_VALUE.
	 */
	public static int abc_action_bar_title_item = 0x7F0D0000;

	/**
	 * Since these fields are not final they are not constant expressions, so they cannot be used
	 * as switch case labels and code testing an id against them has to use if/else comparisons.
	 */
	public static int abc_action_bar_up_container = 0x7F0D0001;

	public static int abc_action_menu_item_layout = 0x7F0D0002;

	public static int abc_action_menu_layout = 0x7F0D0003;

	public static int abc_action_mode_bar = 0x7F0D0004;

	public static int abc_action_mode_close_item_material = 0x7F0D0005;

	public static int abc_activity_chooser_view = 0x7F0D0006;

	public static int abc_activity_chooser_view_list_item = 0x7F0D0007;

	public static int abc_alert_dialog_button_bar_material = 0x7F0D0008;

	public static int abc_alert_dialog_material = 0x7F0D0009;

	public static int abc_alert_dialog_title_material = 0x7F0D000A;

	public static int abc_cascading_menu_item_layout = 0x7F0D000B;

	public static int abc_dialog_title_material = 0x7F0D000C;

	public static int abc_expanded_menu_layout = 0x7F0D000D;

	public static int abc_list_menu_item_checkbox = 0x7F0D000E;

	public static int abc_list_menu_item_icon = 0x7F0D000F;

	public static int abc_list_menu_item_layout = 0x7F0D0010;

	public static int abc_list_menu_item_radio = 0x7F0D0011;

	public static int abc_popup_menu_header_item_layout = 0x7F0D0012;

	public static int abc_popup_menu_item_layout = 0x7F0D0013;

	public static int abc_screen_content_include = 0x7F0D0014;

	public static int abc_screen_simple = 0x7F0D0015;

	public static int abc_screen_simple_overlay_action_mode = 0x7F0D0016;

	public static int abc_screen_toolbar = 0x7F0D0017;

	public static int abc_search_dropdown_item_icons_2line = 0x7F0D0018;

	public static int abc_search_view = 0x7F0D0019;

	public static int abc_select_dialog_material = 0x7F0D001A;

	/**
	 * Last of a gap-free run that starts at 0x7F0D0000; subtracting that base gives 0x1B, or 27,
	 * here, so only these first 28 fields map to a dense index range.
	 */
	public static int abc_tooltip = 0x7F0D001B;

	/**
	 * The value jumps from 0x7F0D001B to 0x7F0D0037, a step of 28, so offsets from the base are
	 * not dense across the class and cannot serve directly as positions in an array with one slot
	 * per field.
	 */
	public static int bottom_sheet_title_text = 0x7F0D0037;

	public static int bottom_sheet_with_handle = 0x7F0D003C;

	public static int browser_actions_context_menu_page = 0x7F0D003E;

	public static int browser_actions_context_menu_row = 0x7F0D003F;

	public static int button_primary_loading = 0x7F0D0040;

	public static int button_text_loading = 0x7F0D0041;

	public static int calendar_years_layout = 0x7F0D0042;

	public static int custom_dialog = 0x7F0D0043;

	public static int design_bottom_navigation_item = 0x7F0D0046;

	public static int design_bottom_sheet_dialog = 0x7F0D0047;

	public static int design_layout_snackbar = 0x7F0D0048;

	public static int design_layout_snackbar_include = 0x7F0D0049;

	public static int design_layout_tab_icon = 0x7F0D004A;

	public static int design_layout_tab_text = 0x7F0D004B;

	public static int design_menu_item_action_area = 0x7F0D004C;

	public static int design_navigation_item = 0x7F0D004D;

	public static int design_navigation_item_header = 0x7F0D004E;

	public static int design_navigation_item_separator = 0x7F0D004F;

	public static int design_navigation_item_subheader = 0x7F0D0050;

	public static int design_navigation_menu = 0x7F0D0051;

	public static int design_navigation_menu_item = 0x7F0D0052;

	public static int design_text_input_end_icon = 0x7F0D0053;

	public static int design_text_input_start_icon = 0x7F0D0054;

	/**
	 * Another wide step, from 0x7F0D0054 to 0x7F0D00B8, a difference of 100, so code must not
	 * assume that neighbouring fields differ by one.
	 */
	public static int fragment_error = 0x7F0D00B8;

	public static int fragment_maintenance = 0x7F0D00CA;

	public static int fragment_popup = 0x7F0D00E3;

	public static int fragment_web_view = 0x7F0D0112;

	public static int ime_base_split_test_activity = 0x7F0D0115;

	public static int ime_secondary_split_test_activity = 0x7F0D0116;

	public static int item_calendar_day_view = 0x7F0D0127;

	public static int item_calendar_days_title_layout = 0x7F0D0128;

	public static int item_chip = 0x7F0D012E;

	public static int item_circled_image = 0x7F0D0134;

	public static int item_club_schedule = 0x7F0D013B;

	public static int item_feedback_chip = 0x7F0D014B;

	public static int item_filter_chip = 0x7F0D014C;

	public static int item_paging_load_state = 0x7F0D016D;

	public static int item_week = 0x7F0D0198;

	public static int layout_checkbox_container = 0x7F0D019C;

	public static int layout_chips = 0x7F0D019D;

	public static int layout_horizontal_chips = 0x7F0D01A2;

	/**
	 * From here the values are contiguous from 0x7F0D01AD through 0x7F0D01BF, 19 ids with no gaps
	 * across three name prefixes.
	 */
	public static int m3_alert_dialog = 0x7F0D01AD;

	public static int m3_alert_dialog_actions = 0x7F0D01AE;

	public static int m3_alert_dialog_title = 0x7F0D01AF;

	public static int m3_auto_complete_simple_item = 0x7F0D01B0;

	public static int m3_side_sheet_dialog = 0x7F0D01B1;

	public static int material_chip_input_combo = 0x7F0D01B2;

	public static int material_clock_display = 0x7F0D01B3;

	public static int material_clock_display_divider = 0x7F0D01B4;

	public static int material_clock_period_toggle = 0x7F0D01B5;

	public static int material_clock_period_toggle_land = 0x7F0D01B6;

	public static int material_clockface_textview = 0x7F0D01B7;

	public static int material_clockface_view = 0x7F0D01B8;

	public static int material_radial_view_group = 0x7F0D01B9;

	public static int material_textinput_timepicker = 0x7F0D01BA;

	public static int material_time_chip = 0x7F0D01BB;

	public static int material_time_input = 0x7F0D01BC;

	public static int material_timepicker = 0x7F0D01BD;

	public static int material_timepicker_dialog = 0x7F0D01BE;

	public static int material_timepicker_textinput_display = 0x7F0D01BF;

	/**
	 * 0x7F0D01C0 is skipped just before this value; from here through
	 * notification_action_tombstone at 0x7F0D01E2 the 34 values are consecutive.
	 */
	public static int mtrl_alert_dialog = 0x7F0D01C1;

	public static int mtrl_alert_dialog_actions = 0x7F0D01C2;

	public static int mtrl_alert_dialog_title = 0x7F0D01C3;

	public static int mtrl_alert_select_dialog_item = 0x7F0D01C4;

	public static int mtrl_alert_select_dialog_multichoice = 0x7F0D01C5;

	public static int mtrl_alert_select_dialog_singlechoice = 0x7F0D01C6;

	public static int mtrl_auto_complete_simple_item = 0x7F0D01C7;

	public static int mtrl_calendar_day = 0x7F0D01C8;

	public static int mtrl_calendar_day_of_week = 0x7F0D01C9;

	public static int mtrl_calendar_days_of_week = 0x7F0D01CA;

	public static int mtrl_calendar_horizontal = 0x7F0D01CB;

	public static int mtrl_calendar_month = 0x7F0D01CC;

	public static int mtrl_calendar_month_labeled = 0x7F0D01CD;

	public static int mtrl_calendar_month_navigation = 0x7F0D01CE;

	public static int mtrl_calendar_months = 0x7F0D01CF;

	public static int mtrl_calendar_vertical = 0x7F0D01D0;

	public static int mtrl_calendar_year = 0x7F0D01D1;

	public static int mtrl_layout_snackbar = 0x7F0D01D2;

	public static int mtrl_layout_snackbar_include = 0x7F0D01D3;

	public static int mtrl_navigation_rail_item = 0x7F0D01D4;

	public static int mtrl_picker_actions = 0x7F0D01D5;

	public static int mtrl_picker_dialog = 0x7F0D01D6;

	public static int mtrl_picker_fullscreen = 0x7F0D01D7;

	public static int mtrl_picker_header_dialog = 0x7F0D01D8;

	public static int mtrl_picker_header_fullscreen = 0x7F0D01D9;

	public static int mtrl_picker_header_selection_text = 0x7F0D01DA;

	public static int mtrl_picker_header_title_text = 0x7F0D01DB;

	public static int mtrl_picker_header_toggle = 0x7F0D01DC;

	public static int mtrl_picker_text_input_date = 0x7F0D01DD;

	public static int mtrl_picker_text_input_date_range = 0x7F0D01DE;

	public static int mtrl_search_bar = 0x7F0D01DF;

	public static int mtrl_search_view = 0x7F0D01E0;

	/**
	 * Continues the run directly after 0x7F0D01E0 even though the name prefix changes, which shows
	 * that runs of values do not line up with groups of names.
	 */
	public static int notification_action = 0x7F0D01E1;

	public static int notification_action_tombstone = 0x7F0D01E2;

	/**
	 * Steps from 0x7F0D01E2 to 0x7F0D01EA, a gap of 8, and the next pair steps from 0x7F0D01EB to
	 * 0x7F0D01EF, a gap of 4, all within one name prefix.
	 */
	public static int notification_template_custom_big = 0x7F0D01EA;

	public static int notification_template_icon_group = 0x7F0D01EB;

	public static int notification_template_part_chronometer = 0x7F0D01EF;

	public static int notification_template_part_time = 0x7F0D01F0;

	/**
	 * These three values are consecutive, 0x7F0D0201 to 0x7F0D0203, while the view_ fields below
	 * fall into short runs such as 0x7F0D0216 to 0x7F0D0218 and 0x7F0D0226 to 0x7F0D0228.
	 */
	public static int select_dialog_item_material = 0x7F0D0201;

	public static int select_dialog_multichoice_material = 0x7F0D0202;

	public static int select_dialog_singlechoice_material = 0x7F0D0203;

	public static int support_simple_spinner_dropdown_item = 0x7F0D0212;

	public static int view_calendar_day = 0x7F0D0216;

	public static int view_calendar_layout = 0x7F0D0217;

	public static int view_calendar_week = 0x7F0D0218;

	public static int view_empty_content = 0x7F0D0222;

	public static int view_empty_content_with_button = 0x7F0D0223;

	public static int view_error = 0x7F0D0226;

	public static int view_error_block = 0x7F0D0227;

	public static int view_error_red_hint = 0x7F0D0228;

	public static int view_loading = 0x7F0D023B;

	public static int view_text_item_with_red_counter = 0x7F0D0251;

	public static int view_tip = 0x7F0D0253;

	/**
	 * Highest value in the class, 0x7F0D025A, which is 0x25A or 602 above the lowest, so a range
	 * check over these ids spans 0x7F0D0000 to 0x7F0D025A inclusive.
	 */
	public static int view_week_days_schedule = 0x7F0D025A;
}
