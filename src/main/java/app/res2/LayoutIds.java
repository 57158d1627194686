/*
 * Holds a flat table of named int values, one public static field per name. The names run in
 * alphabetical order and the values rise in that same order. Nothing here computes or checks a
 * value; callers read a field by its name. None of the fields is final, so every read fetches
 * whatever value is stored at that moment, and any code with access can overwrite it.
 */
package app.res2;

/**
 * The class is final and cannot be extended. It declares no constructor, so Java supplies a public
 * no-argument one, and an instance would hold no state because every field is static.
 */
public final class LayoutIds {
      /**
       * First of 28 consecutive values: abc_tooltip is 2131558427, which is 27 more than this
       * 2131558400, and each field between them adds exactly 1.
       */
      public static int abc_action_bar_title_item = 2131558400;

      public static int abc_action_bar_up_container = 2131558401;

      public static int abc_action_menu_item_layout = 2131558402;

      public static int abc_action_menu_layout = 2131558403;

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

      public static int abc_search_dropdown_item_icons_2line = 2131558424;

      public static int abc_search_view = 2131558425;

      public static int abc_select_dialog_material = 2131558426;

      /**
       * The first run ends here. The next field jumps by 14, from 2131558427 to 2131558441, so
       * values are unique and ascending but not contiguous across the table.
       */
      public static int abc_tooltip = 2131558427;

      public static int bottom_sheet_online_obrotix_chooser = 2131558441;

      public static int bottom_sheet_title_text = 2131558455;

      /**
       * Gaps vary in size: 2131558455 to 2131558460 is 5, then 2131558460 to 2131558462 is 2. No
       * formula based on a field's position gives its value, so each value must be read from its
       * own line.
       */
      public static int bottom_sheet_with_handle = 2131558460;

      public static int browser_actions_context_menu_page = 2131558462;

      public static int browser_actions_context_menu_row = 2131558463;

      public static int button_primary_loading = 2131558464;

      public static int button_text_loading = 2131558465;

      public static int calendar_years_layout = 2131558466;

      public static int custom_dialog = 2131558467;

      /**
       * A second contiguous run starts here, 2131558470 through 2131558484 in steps of 1, covering
       * fifteen fields from design_bottom_navigation_item to design_text_input_start_icon.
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
       * Values climb quickly across this stretch: 2131558484 to 2131558584 is a jump of 100,
       * fragment_popup adds 43 more (2131558627), and fragment_web_view adds 47 on top of that.
       */
      public static int fragment_error = 2131558584;

      public static int fragment_popup = 2131558627;

      public static int fragment_web_view = 2131558674;

      public static int ime_base_split_test_activity = 2131558677;

      public static int ime_secondary_split_test_activity = 2131558678;

      /**
       * Because none of these fields is a compile-time constant, none can serve as a case label in
       * a switch, so code that dispatches on them must compare with ==.
       */
      public static int item_calendar_day_view = 2131558695;

      public static int item_calendar_days_title_layout = 2131558696;

      public static int item_chip = 2131558702;

      public static int item_circled_image = 2131558708;

      public static int item_club_schedule = 2131558715;

      public static int item_feedback_chip = 2131558731;

      public static int item_filter_chip = 2131558732;

      public static int item_online_obrotix = 2131558762;

      public static int item_paging_load_state = 2131558765;

      /**
       * item_week at 2131558808 sits 43 above item_paging_load_state at 2131558765, the widest gap
       * among the item_ names.
       */
      public static int item_week = 2131558808;

      public static int layout_checkbox_container = 2131558812;

      public static int layout_chips = 2131558813;

      public static int layout_horizontal_chips = 2131558818;

      /**
       * A third run begins here and covers 2131558829 to 2131558847, nineteen fields through
       * material_timepicker_textinput_display. This run and the next one are separated by a single
       * skipped value, 2131558848.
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
       * From here the value rises by 1 per field, from 2131558849 to 2131558882 at
       * notification_action_tombstone. That is 34 values with no gap, the longest unbroken run in
       * the table.
       */
      public static int mtrl_alert_dialog = 2131558849;

      public static int mtrl_alert_dialog_actions = 2131558850;

      public static int mtrl_alert_dialog_title = 2131558851;

      public static int mtrl_alert_select_dialog_item = 2131558852;

      public static int mtrl_alert_select_dialog_multichoice = 2131558853;

      public static int mtrl_alert_select_dialog_singlechoice = 2131558854;

      public static int mtrl_auto_complete_simple_item = 2131558855;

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

      public static int notification_action = 2131558881;

      public static int notification_action_tombstone = 2131558882;

      /**
       * After that run, values resume at 2131558890, which is 8 above 2131558882. The two
       * notification_template_part fields then jump again by 4, to 2131558895.
       */
      public static int notification_template_custom_big = 2131558890;

      public static int notification_template_icon_group = 2131558891;

      public static int notification_template_part_chronometer = 2131558895;

      public static int notification_template_part_time = 2131558896;

      /**
       * The three select_dialog fields are consecutive, 2131558913 to 2131558915, and the next
       * field skips 15 to reach 2131558930.
       */
      public static int select_dialog_item_material = 2131558913;

      public static int select_dialog_multichoice_material = 2131558914;

      public static int select_dialog_singlechoice_material = 2131558915;

      public static int support_simple_spinner_dropdown_item = 2131558930;

      /**
       * The three view_calendar fields take 2131558934, 2131558935 and 2131558936, in the same
       * order as their names.
       */
      public static int view_calendar_day = 2131558934;

      public static int view_calendar_layout = 2131558935;

      public static int view_calendar_week = 2131558936;

      public static int view_empty_content = 2131558946;

      public static int view_empty_content_with_button = 2131558947;

      public static int view_error = 2131558950;

      public static int view_error_block = 2131558951;

      public static int view_error_red_hint = 2131558952;

      /**
       * view_loading at 2131558971 is 19 above view_error_red_hint at 2131558952, and
       * view_text_item_with_red_counter adds 22 more to reach 2131558993.
       */
      public static int view_loading = 2131558971;

      public static int view_text_item_with_red_counter = 2131558993;

      public static int view_tip = 2131558995;

      /**
       * This is the last and largest value, 2131559002, which is 602 above the first field's
       * 2131558400. Every value in the table therefore lies in that closed range.
       */
      public static int view_week_days_schedule = 2131559002;
}
