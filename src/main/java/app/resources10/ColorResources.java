/*
 * Declares 854 public static int fields, one per line, each bound to a distinct hexadecimal value
 * whose upper half is 0x7f06, for other code to read by name. The fields appear in character-code
 * order of their names, and the values rise with that order, mostly by one per line, from
 * 0x7f060000 up to 0x7f0603c9. That span has 970 slots but only 854 fields, so 116 values are
 * skipped at a few jumps. Because no field is final, every read fetches the value from the class
 * at run time, and an assignment anywhere changes what all later readers see. A field's value
 * follows from where its name sorts, not from which other names it seems related to.
 */
package app.resources10;

/**
 * Marked final, so no subclass can add or hide fields. With no declared constructor it gets the
 * implicit no-argument one, but an instance would carry no state because every member is static.
 * The fields lack final, so none is a constant expression: a switch case label or an annotation
 * element cannot use them, and readers do not get a copy fixed when they were compiled.
 */
public final class ColorResources {
    /**
     * Lowest value in the class. Its _light partner on the next line sorts right after it because
     * d comes before l, so it holds 0x7f060001. Every pair here whose names differ only in a
     * trailing _dark or _light shows the same pattern: dark first, light exactly one above.
     */
    public static int abc_background_cache_hint_selector_material_dark = 0x7f060000;
    public static int abc_background_cache_hint_selector_material_light = 0x7f060001;
    public static int abc_btn_colored_borderless_text_material = 0x7f060002;
    public static int abc_btn_colored_text_material = 0x7f060003;
    public static int abc_color_highlight_material = 0x7f060004;
    public static int abc_decor_view_status_guard = 0x7f060005;
    public static int abc_decor_view_status_guard_light = 0x7f060006;
    public static int abc_hint_foreground_material_dark = 0x7f060007;
    public static int abc_hint_foreground_material_light = 0x7f060008;
    /**
     * The four abc_primary_text fields show how name order sets values: disable_only sorts before
     * material, so the disable-only pair takes 0x7f060009 and 0x7f06000a, and the plain pair
     * follows at 0x7f06000b and 0x7f06000c.
     */
    public static int abc_primary_text_disable_only_material_dark = 0x7f060009;
    public static int abc_primary_text_disable_only_material_light = 0x7f06000a;
    public static int abc_primary_text_material_dark = 0x7f06000b;
    public static int abc_primary_text_material_light = 0x7f06000c;
    /**
     * A name that is a prefix of other names sorts first, so abc_search_url_text holds 0x7f06000d,
     * ahead of its _normal, _pressed and _selected forms at 0x7f06000e through 0x7f060010.
     */
    public static int abc_search_url_text = 0x7f06000d;
    public static int abc_search_url_text_normal = 0x7f06000e;
    public static int abc_search_url_text_pressed = 0x7f06000f;
    public static int abc_search_url_text_selected = 0x7f060010;
    public static int abc_secondary_text_material_dark = 0x7f060011;
    public static int abc_secondary_text_material_light = 0x7f060012;
    /**
     * The six abc_tint fields run from 0x7f060013 to 0x7f060018 in letter order of their endings:
     * btn_checkable, default, edittext, seek_thumb, spinner, switch_track.
     */
    public static int abc_tint_btn_checkable = 0x7f060013;
    public static int abc_tint_default = 0x7f060014;
    public static int abc_tint_edittext = 0x7f060015;
    public static int abc_tint_seek_thumb = 0x7f060016;
    public static int abc_tint_spinner = 0x7f060017;
    public static int abc_tint_switch_track = 0x7f060018;
    public static int accent_material_dark = 0x7f060019;
    public static int accent_material_light = 0x7f06001a;
    /**
     * The sequence jumps here. accent_material_light holds 0x7f06001a and this field holds
     * 0x7f06001c, so no field in this class has 0x7f06001b. Adding one to a neighbour's value at
     * this point gives a number that no field names, so values have to be read by field name.
     */
    public static int androidx_core_ripple_material_light = 0x7f06001c;
    public static int androidx_core_secondary_text_default_material_light = 0x7f06001d;
    public static int background_floating_material_dark = 0x7f06001e;
    public static int background_floating_material_light = 0x7f06001f;
    public static int background_material_dark = 0x7f060020;
    public static int background_material_light = 0x7f060021;
    /**
     * Mixed-case names sort by character code. baseLoyalty comes after background_material_light
     * because s follows c, and it takes 0x7f060022.
     */
    public static int baseLoyalty = 0x7f060022;
    /**
     * The value after baseLoyalty, 0x7f060023, is skipped, so black holds 0x7f060024.
     */
    public static int black = 0x7f060024;
    /**
     * black08 through black70 all have two-digit suffixes, so text order matches numeric order and
     * the values 0x7f060025 to 0x7f060029 rise with the number. Digits sort before capitals, so
     * blackClub, blackLoyalty and blackWCL come after black70, at 0x7f06002a to 0x7f06002c.
     */
    public static int black08 = 0x7f060025;
    public static int black20 = 0x7f060026;
    public static int black30 = 0x7f060027;
    public static int black50 = 0x7f060028;
    public static int black70 = 0x7f060029;
    public static int blackClub = 0x7f06002a;
    public static int blackLoyalty = 0x7f06002b;
    public static int blackWCL = 0x7f06002c;
    public static int blue = 0x7f06002d;
    public static int blue2 = 0x7f06002e;
    public static int bright_foreground_disabled_material_dark = 0x7f06002f;
    public static int bright_foreground_disabled_material_light = 0x7f060030;
    public static int bright_foreground_inverse_material_dark = 0x7f060031;
    public static int bright_foreground_inverse_material_light = 0x7f060032;
    public static int bright_foreground_material_dark = 0x7f060033;
    public static int bright_foreground_material_light = 0x7f060034;
    /**
     * bronzeLoyalty gets 0x7f060035 because it sorts between the bright_ and browser_ names, not
     * next to the other Loyalty fields. baseLoyalty is 0x7f060022, blackLoyalty 0x7f06002b,
     * goldLoyalty 0x7f060103 and silverLoyalty 0x7f0603b4, so these names share no common range or
     * step.
     */
    public static int bronzeLoyalty = 0x7f060035;
    public static int browser_actions_bg_grey = 0x7f060036;
    public static int browser_actions_divider_color = 0x7f060037;
    public static int browser_actions_text_color = 0x7f060038;
    public static int browser_actions_title_color = 0x7f060039;
    /**
     * The 18 button_ fields fill 0x7f06003a through 0x7f06004b without a break. Within them,
     * button_action_background comes before button_action_card_details_background because b sorts
     * before c.
     */
    public static int button_action_background = 0x7f06003a;
    public static int button_action_card_details_background = 0x7f06003b;
    public static int button_action_text_color = 0x7f06003c;
    public static int button_action_tip_background = 0x7f06003d;
    public static int button_cancel_enrollment_background = 0x7f06003e;
    public static int button_disappearing_text_color = 0x7f06003f;
    public static int button_light_background = 0x7f060040;
    public static int button_material_dark = 0x7f060041;
    public static int button_material_light = 0x7f060042;
    public static int button_outlined_background = 0x7f060043;
    public static int button_outlined_stroke = 0x7f060044;
    public static int button_outlined_text_color = 0x7f060045;
    public static int button_outlined_transparent_background = 0x7f060046;
    public static int button_pin_number_background = 0x7f060047;
    public static int button_primary_background = 0x7f060048;
    public static int button_primary_text_color = 0x7f060049;
    public static int button_resend_otp_background = 0x7f06004a;
    public static int button_selected_color = 0x7f06004b;
    /**
     * answer sorts before decline, so call_notification_answer_color holds 0x7f06004c and the
     * decline field holds 0x7f06004d.
     */
    public static int call_notification_answer_color = 0x7f06004c;
    public static int call_notification_decline_color = 0x7f06004d;
    /**
     * cardview_dark_background and cardview_light_background are one apart, at 0x7f06004e and
     * 0x7f06004f. In the shadow pair that follows, end sorts before start, so
     * cardview_shadow_end_color is 0x7f060050 and cardview_shadow_start_color is 0x7f060051.
     */
    public static int cardview_dark_background = 0x7f06004e;
    public static int cardview_light_background = 0x7f06004f;
    public static int cardview_shadow_end_color = 0x7f060050;
    public static int cardview_shadow_start_color = 0x7f060051;
    /**
     * Six chip_ fields follow at 0x7f060052 to 0x7f060057. The chip_with_stroke names sort after
     * chip_filter because w follows f.
     */
    public static int chip_feedback_background_color = 0x7f060052;
    public static int chip_filter_background_color = 0x7f060053;
    public static int chip_filter_text_color = 0x7f060054;
    public static int chip_with_stroke_background_color = 0x7f060055;
    public static int chip_with_stroke_stroke_color = 0x7f060056;
    public static int chip_with_stroke_text_color = 0x7f060057;
    public static int circleDefaultColor = 0x7f060058;
    /**
     * circleDefaultColor holds 0x7f060058 and darkBlack holds 0x7f060064, so the 11 values from
     * 0x7f060059 to 0x7f060063 belong to no field in this class.
     */
    public static int darkBlack = 0x7f060064;
    public static int darkGrey = 0x7f060065;
    public static int design_bottom_navigation_shadow_color = 0x7f060066;
    public static int design_box_stroke_color = 0x7f060067;
    /**
     * The 13 design_dark_default_color fields (0x7f060068 to 0x7f060074) and the 13
     * design_default_color fields (0x7f060075 to 0x7f081) share the same endings in the same
     * order. Each plain entry therefore sits exactly 13 above its dark twin; for background,
     * 0x7f060068 becomes 0x7f060075. This offset holds only while both lists carry identical
     * endings.
     */
    public static int design_dark_default_color_background = 0x7f060068;
    public static int design_dark_default_color_error = 0x7f060069;
    public static int design_dark_default_color_on_background = 0x7f06006a;
    public static int design_dark_default_color_on_error = 0x7f06006b;
    public static int design_dark_default_color_on_primary = 0x7f06006c;
    public static int design_dark_default_color_on_secondary = 0x7f06006d;
    public static int design_dark_default_color_on_surface = 0x7f06006e;
    public static int design_dark_default_color_primary = 0x7f06006f;
    public static int design_dark_default_color_primary_dark = 0x7f060070;
    public static int design_dark_default_color_primary_variant = 0x7f060071;
    public static int design_dark_default_color_secondary = 0x7f060072;
    public static int design_dark_default_color_secondary_variant = 0x7f060073;
    public static int design_dark_default_color_surface = 0x7f060074;
    public static int design_default_color_background = 0x7f060075;
    public static int design_default_color_error = 0x7f060076;
    public static int design_default_color_on_background = 0x7f060077;
    public static int design_default_color_on_error = 0x7f060078;
    public static int design_default_color_on_primary = 0x7f060079;
    public static int design_default_color_on_secondary = 0x7f06007a;
    public static int design_default_color_on_surface = 0x7f06007b;
    public static int design_default_color_primary = 0x7f06007c;
    public static int design_default_color_primary_dark = 0x7f06007d;
    public static int design_default_color_primary_variant = 0x7f06007e;
    public static int design_default_color_secondary = 0x7f06007f;
    public static int design_default_color_secondary_variant = 0x7f060080;
    public static int design_default_color_surface = 0x7f060081;
    public static int design_error = 0x7f060082;
    /**
     * Seven design_fab fields fill 0x7f060083 to 0x7f060089. Letter order puts shadow_end before
     * shadow_mid and shadow_start, and stroke_end before stroke_top, regardless of what the words
     * describe.
     */
    public static int design_fab_shadow_end_color = 0x7f060083;
    public static int design_fab_shadow_mid_color = 0x7f060084;
    public static int design_fab_shadow_start_color = 0x7f060085;
    public static int design_fab_stroke_end_inner_color = 0x7f060086;
    public static int design_fab_stroke_end_outer_color = 0x7f060087;
    public static int design_fab_stroke_top_inner_color = 0x7f060088;
    public static int design_fab_stroke_top_outer_color = 0x7f060089;
    public static int design_icon_tint = 0x7f06008a;
    public static int design_snackbar_background_color = 0x7f06008b;
    /**
     * The dim_foreground_disabled pair (0x7f06008c, 0x7f06008d) comes before the plain
     * dim_foreground pair (0x7f06008e, 0x7f06008f) because d sorts before m.
     */
    public static int dim_foreground_disabled_material_dark = 0x7f06008c;
    public static int dim_foreground_disabled_material_light = 0x7f06008d;
    public static int dim_foreground_material_dark = 0x7f06008e;
    public static int dim_foreground_material_light = 0x7f06008f;
    /**
     * This is the widest break in the class. dim_foreground_material_light holds 0x7f06008f and
     * this field holds 0x7f0600e9, so the 89 values from 0x7f060090 to 0x7f0600e8 name no field
     * here.
     */
    public static int ecc_survey_selected_icon_tint = 0x7f0600e9;
    public static int ecc_survey_unselected_icon_tint = 0x7f0600ea;
    /**
     * Another break: ecc_survey_unselected_icon_tint holds 0x7f0600ea and this field holds
     * 0x7f0600f5, so the 10 values from 0x7f0600eb to 0x7f0600f4 are skipped.
     */
    public static int error_color_material_dark = 0x7f0600f5;
    public static int error_color_material_light = 0x7f0600f6;
    /**
     * Eight exo_ fields fill 0x7f0600f7 to 0x7f0600fe. exo_black_opacity_60 and _70 rise with
     * their suffix because both suffixes are two digits wide.
     */
    public static int exo_black_opacity_60 = 0x7f0600f7;
    public static int exo_black_opacity_70 = 0x7f0600f8;
    public static int exo_bottom_bar_background = 0x7f0600f9;
    public static int exo_edit_mode_background_color = 0x7f0600fa;
    public static int exo_error_message_background_color = 0x7f0600fb;
    public static int exo_styled_error_message_background = 0x7f0600fc;
    public static int exo_white = 0x7f0600fd;
    public static int exo_white_opacity_70 = 0x7f0600fe;
    /**
     * expiringSoonStatus (0x7f0600ff) sorts after the exo_ names because p follows o. frozenStatus
     * is at 0x7f060102 and waitingForPaymentStatus at 0x7f0603c5, so the Status names share no
     * range, and a test for membership in that group has to name each field.
     */
    public static int expiringSoonStatus = 0x7f0600ff;
    public static int foreground_material_dark = 0x7f060100;
    public static int foreground_material_light = 0x7f060101;
    public static int frozenStatus = 0x7f060102;
    public static int goldLoyalty = 0x7f060103;
    public static int greenClub = 0x7f060104;
    /**
     * grey, grey50, greyDescription and greyDisabledWCL run from 0x7f060105 to 0x7f060108. The
     * bare name comes first, then the digit suffix, then the capitals, with Des before Dis.
     */
    public static int grey = 0x7f060105;
    public static int grey50 = 0x7f060106;
    public static int greyDescription = 0x7f060107;
    public static int greyDisabledWCL = 0x7f060108;
    public static int highlighted_text_material_dark = 0x7f060109;
    public static int highlighted_text_material_light = 0x7f06010a;
    public static int home_top_bg = 0x7f06010b;
    /**
     * lightBlue holds 0x7f06010d, two above home_top_bg at 0x7f06010b, so no field in this class
     * holds 0x7f06010c.
     */
    public static int lightBlue = 0x7f06010d;
    public static int lightGrey = 0x7f06010e;
    public static int lightTertiary = 0x7f06010f;
    public static int limeGreen = 0x7f060110;
    /**
     * Start of an unbroken run of 432 m3_ fields, from 0x7f060111 to 0x7f0602c0, the largest
     * contiguous block in the class. Inside it, an entry's offset from this value gives its
     * position. For example, m3_ref_palette_black at 0x7f06014e is 0x14e minus 0x111, which is 61
     * places after this field.
     */
    public static int m3_appbar_overlay_color = 0x7f060111;
    public static int m3_assist_chip_icon_tint_color = 0x7f060112;
    public static int m3_assist_chip_stroke_color = 0x7f060113;
    public static int m3_bottom_sheet_drag_handle_color = 0x7f060114;
    public static int m3_button_background_color_selector = 0x7f060115;
    public static int m3_button_foreground_color_selector = 0x7f060116;
    public static int m3_button_outline_color_selector = 0x7f060117;
    public static int m3_button_ripple_color = 0x7f060118;
    public static int m3_button_ripple_color_selector = 0x7f060119;
    public static int m3_calendar_item_disabled_text = 0x7f06011a;
    public static int m3_calendar_item_stroke_color = 0x7f06011b;
    public static int m3_card_foreground_color = 0x7f06011c;
    public static int m3_card_ripple_color = 0x7f06011d;
    public static int m3_card_stroke_color = 0x7f06011e;
    public static int m3_checkbox_button_icon_tint = 0x7f06011f;
    public static int m3_checkbox_button_tint = 0x7f060120;
    public static int m3_chip_assist_text_color = 0x7f060121;
    public static int m3_chip_background_color = 0x7f060122;
    public static int m3_chip_ripple_color = 0x7f060123;
    public static int m3_chip_stroke_color = 0x7f060124;
    public static int m3_chip_text_color = 0x7f060125;
    /**
     * The five m3_dark_ text fields (0x7f060126 to 0x7f06012a) come before the two m3_default_
     * ones (0x7f06012b, 0x7f06012c) because dar sorts before def. m3_highlighted_text and
     * m3_hint_foreground sort much later, at 0x7f06013d and 0x7f06013e.
     */
    public static int m3_dark_default_color_primary_text = 0x7f060126;
    public static int m3_dark_default_color_secondary_text = 0x7f060127;
    public static int m3_dark_highlighted_text = 0x7f060128;
    public static int m3_dark_hint_foreground = 0x7f060129;
    public static int m3_dark_primary_text_disable_only = 0x7f06012a;
    public static int m3_default_color_primary_text = 0x7f06012b;
    public static int m3_default_color_secondary_text = 0x7f06012c;
    /**
     * The ten m3_dynamic_ text fields at 0x7f06012d to 0x7f060136 list the five dynamic_dark names
     * first, because da sorts before de, h and p.
     */
    public static int m3_dynamic_dark_default_color_primary_text = 0x7f06012d;
    public static int m3_dynamic_dark_default_color_secondary_text = 0x7f06012e;
    public static int m3_dynamic_dark_highlighted_text = 0x7f06012f;
    public static int m3_dynamic_dark_hint_foreground = 0x7f060130;
    public static int m3_dynamic_dark_primary_text_disable_only = 0x7f060131;
    public static int m3_dynamic_default_color_primary_text = 0x7f060132;
    public static int m3_dynamic_default_color_secondary_text = 0x7f060133;
    public static int m3_dynamic_highlighted_text = 0x7f060134;
    public static int m3_dynamic_hint_foreground = 0x7f060135;
    public static int m3_dynamic_primary_text_disable_only = 0x7f060136;
    public static int m3_efab_ripple_color_selector = 0x7f060137;
    public static int m3_elevated_chip_background_color = 0x7f060138;
    public static int m3_fab_efab_background_color_selector = 0x7f060139;
    public static int m3_fab_efab_foreground_color_selector = 0x7f06013a;
    public static int m3_fab_ripple_color_selector = 0x7f06013b;
    public static int m3_filled_icon_button_container_color_selector = 0x7f06013c;
    public static int m3_highlighted_text = 0x7f06013d;
    public static int m3_hint_foreground = 0x7f06013e;
    public static int m3_icon_button_icon_color_selector = 0x7f06013f;
    public static int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f060140;
    public static int m3_navigation_bar_item_with_indicator_label_tint = 0x7f060141;
    public static int m3_navigation_bar_ripple_color_selector = 0x7f060142;
    public static int m3_navigation_item_background_color = 0x7f060143;
    public static int m3_navigation_item_icon_tint = 0x7f060144;
    public static int m3_navigation_item_ripple_color = 0x7f060145;
    public static int m3_navigation_item_text_color = 0x7f060146;
    public static int m3_navigation_rail_item_with_indicator_icon_tint = 0x7f060147;
    public static int m3_navigation_rail_item_with_indicator_label_tint = 0x7f060148;
    public static int m3_navigation_rail_ripple_color_selector = 0x7f060149;
    public static int m3_popupmenu_overlay_color = 0x7f06014a;
    public static int m3_primary_text_disable_only = 0x7f06014b;
    public static int m3_radiobutton_button_tint = 0x7f06014c;
    public static int m3_radiobutton_ripple_tint = 0x7f06014d;
    /**
     * m3_ref_palette_black sorts before every dynamic_ palette name because b comes before d, so
     * it opens the palette at 0x7f06014e. m3_ref_palette_white sorts last and closes it at
     * 0x7f0601ff.
     */
    public static int m3_ref_palette_black = 0x7f06014e;
    /**
     * Palette suffixes sort as text, not as numbers. The 24 dynamic_neutral fields run 0, 10, 100,
     * 12, 17, 20, 22, 24, 30, 4, 40, 50, 6, 60 and on. So neutral100 is 0x7f060151, between
     * neutral10 at 0x7f060150 and neutral12 at 0x7f060152, and neutral4 at 0x7f060158 follows
     * neutral30. Sorting these fields by value does not sort them by the number in their name.
     */
    public static int m3_ref_palette_dynamic_neutral0 = 0x7f06014f;
    public static int m3_ref_palette_dynamic_neutral10 = 0x7f060150;
    public static int m3_ref_palette_dynamic_neutral100 = 0x7f060151;
    public static int m3_ref_palette_dynamic_neutral12 = 0x7f060152;
    public static int m3_ref_palette_dynamic_neutral17 = 0x7f060153;
    public static int m3_ref_palette_dynamic_neutral20 = 0x7f060154;
    public static int m3_ref_palette_dynamic_neutral22 = 0x7f060155;
    public static int m3_ref_palette_dynamic_neutral24 = 0x7f060156;
    public static int m3_ref_palette_dynamic_neutral30 = 0x7f060157;
    public static int m3_ref_palette_dynamic_neutral4 = 0x7f060158;
    public static int m3_ref_palette_dynamic_neutral40 = 0x7f060159;
    public static int m3_ref_palette_dynamic_neutral50 = 0x7f06015a;
    public static int m3_ref_palette_dynamic_neutral6 = 0x7f06015b;
    public static int m3_ref_palette_dynamic_neutral60 = 0x7f06015c;
    public static int m3_ref_palette_dynamic_neutral70 = 0x7f06015d;
    public static int m3_ref_palette_dynamic_neutral80 = 0x7f06015e;
    public static int m3_ref_palette_dynamic_neutral87 = 0x7f06015f;
    public static int m3_ref_palette_dynamic_neutral90 = 0x7f060160;
    public static int m3_ref_palette_dynamic_neutral92 = 0x7f060161;
    public static int m3_ref_palette_dynamic_neutral94 = 0x7f060162;
    public static int m3_ref_palette_dynamic_neutral95 = 0x7f060163;
    public static int m3_ref_palette_dynamic_neutral96 = 0x7f060164;
    public static int m3_ref_palette_dynamic_neutral98 = 0x7f060165;
    public static int m3_ref_palette_dynamic_neutral99 = 0x7f060166;
    /**
     * The dynamic_neutral_variant list repeats the same 24 suffixes in the same order, so each
     * variant entry sits exactly 24 above its plain counterpart. neutral0 is 0x7f06014f and
     * neutral_variant0 is 0x7f060167, a difference of 0x18.
     */
    public static int m3_ref_palette_dynamic_neutral_variant0 = 0x7f060167;
    public static int m3_ref_palette_dynamic_neutral_variant10 = 0x7f060168;
    public static int m3_ref_palette_dynamic_neutral_variant100 = 0x7f060169;
    public static int m3_ref_palette_dynamic_neutral_variant12 = 0x7f06016a;
    public static int m3_ref_palette_dynamic_neutral_variant17 = 0x7f06016b;
    public static int m3_ref_palette_dynamic_neutral_variant20 = 0x7f06016c;
    public static int m3_ref_palette_dynamic_neutral_variant22 = 0x7f06016d;
    public static int m3_ref_palette_dynamic_neutral_variant24 = 0x7f06016e;
    public static int m3_ref_palette_dynamic_neutral_variant30 = 0x7f06016f;
    public static int m3_ref_palette_dynamic_neutral_variant4 = 0x7f060170;
    public static int m3_ref_palette_dynamic_neutral_variant40 = 0x7f060171;
    public static int m3_ref_palette_dynamic_neutral_variant50 = 0x7f060172;
    public static int m3_ref_palette_dynamic_neutral_variant6 = 0x7f060173;
    public static int m3_ref_palette_dynamic_neutral_variant60 = 0x7f060174;
    public static int m3_ref_palette_dynamic_neutral_variant70 = 0x7f060175;
    public static int m3_ref_palette_dynamic_neutral_variant80 = 0x7f060176;
    public static int m3_ref_palette_dynamic_neutral_variant87 = 0x7f060177;
    public static int m3_ref_palette_dynamic_neutral_variant90 = 0x7f060178;
    public static int m3_ref_palette_dynamic_neutral_variant92 = 0x7f060179;
    public static int m3_ref_palette_dynamic_neutral_variant94 = 0x7f06017a;
    public static int m3_ref_palette_dynamic_neutral_variant95 = 0x7f06017b;
    public static int m3_ref_palette_dynamic_neutral_variant96 = 0x7f06017c;
    public static int m3_ref_palette_dynamic_neutral_variant98 = 0x7f06017d;
    public static int m3_ref_palette_dynamic_neutral_variant99 = 0x7f06017e;
    /**
     * The dynamic primary, secondary and tertiary lists each have 13 suffixes: 0, 10, 100, then 20
     * to 90 by tens, then 95 and 99. So does the m3_ref_palette_error list after them. Each list
     * therefore starts 13 above the previous one: primary0 at 0x7f06017f, secondary0 at
     * 0x7f06018c, tertiary0 at 0x7f060199, error0 at 0x7f0601a6.
     */
    public static int m3_ref_palette_dynamic_primary0 = 0x7f06017f;
    public static int m3_ref_palette_dynamic_primary10 = 0x7f060180;
    public static int m3_ref_palette_dynamic_primary100 = 0x7f060181;
    public static int m3_ref_palette_dynamic_primary20 = 0x7f060182;
    public static int m3_ref_palette_dynamic_primary30 = 0x7f060183;
    public static int m3_ref_palette_dynamic_primary40 = 0x7f060184;
    public static int m3_ref_palette_dynamic_primary50 = 0x7f060185;
    public static int m3_ref_palette_dynamic_primary60 = 0x7f060186;
    public static int m3_ref_palette_dynamic_primary70 = 0x7f060187;
    public static int m3_ref_palette_dynamic_primary80 = 0x7f060188;
    public static int m3_ref_palette_dynamic_primary90 = 0x7f060189;
    public static int m3_ref_palette_dynamic_primary95 = 0x7f06018a;
    public static int m3_ref_palette_dynamic_primary99 = 0x7f06018b;
    public static int m3_ref_palette_dynamic_secondary0 = 0x7f06018c;
    public static int m3_ref_palette_dynamic_secondary10 = 0x7f06018d;
    public static int m3_ref_palette_dynamic_secondary100 = 0x7f06018e;
    public static int m3_ref_palette_dynamic_secondary20 = 0x7f06018f;
    public static int m3_ref_palette_dynamic_secondary30 = 0x7f060190;
    public static int m3_ref_palette_dynamic_secondary40 = 0x7f060191;
    public static int m3_ref_palette_dynamic_secondary50 = 0x7f060192;
    public static int m3_ref_palette_dynamic_secondary60 = 0x7f060193;
    public static int m3_ref_palette_dynamic_secondary70 = 0x7f060194;
    public static int m3_ref_palette_dynamic_secondary80 = 0x7f060195;
    public static int m3_ref_palette_dynamic_secondary90 = 0x7f060196;
    public static int m3_ref_palette_dynamic_secondary95 = 0x7f060197;
    public static int m3_ref_palette_dynamic_secondary99 = 0x7f060198;
    public static int m3_ref_palette_dynamic_tertiary0 = 0x7f060199;
    public static int m3_ref_palette_dynamic_tertiary10 = 0x7f06019a;
    public static int m3_ref_palette_dynamic_tertiary100 = 0x7f06019b;
    public static int m3_ref_palette_dynamic_tertiary20 = 0x7f06019c;
    public static int m3_ref_palette_dynamic_tertiary30 = 0x7f06019d;
    public static int m3_ref_palette_dynamic_tertiary40 = 0x7f06019e;
    public static int m3_ref_palette_dynamic_tertiary50 = 0x7f06019f;
    public static int m3_ref_palette_dynamic_tertiary60 = 0x7f0601a0;
    public static int m3_ref_palette_dynamic_tertiary70 = 0x7f0601a1;
    public static int m3_ref_palette_dynamic_tertiary80 = 0x7f0601a2;
    public static int m3_ref_palette_dynamic_tertiary90 = 0x7f0601a3;
    public static int m3_ref_palette_dynamic_tertiary95 = 0x7f0601a4;
    public static int m3_ref_palette_dynamic_tertiary99 = 0x7f0601a5;
    public static int m3_ref_palette_error0 = 0x7f0601a6;
    public static int m3_ref_palette_error10 = 0x7f0601a7;
    public static int m3_ref_palette_error100 = 0x7f0601a8;
    public static int m3_ref_palette_error20 = 0x7f0601a9;
    public static int m3_ref_palette_error30 = 0x7f0601aa;
    public static int m3_ref_palette_error40 = 0x7f0601ab;
    public static int m3_ref_palette_error50 = 0x7f0601ac;
    public static int m3_ref_palette_error60 = 0x7f0601ad;
    public static int m3_ref_palette_error70 = 0x7f0601ae;
    public static int m3_ref_palette_error80 = 0x7f0601af;
    public static int m3_ref_palette_error90 = 0x7f0601b0;
    public static int m3_ref_palette_error95 = 0x7f0601b1;
    public static int m3_ref_palette_error99 = 0x7f0601b2;
    /**
     * The non-dynamic neutral list carries the same 24 suffixes as the dynamic one, from neutral0
     * at 0x7f0601b3 to neutral99 at 0x7f0601ca.
     */
    public static int m3_ref_palette_neutral0 = 0x7f0601b3;
    public static int m3_ref_palette_neutral10 = 0x7f0601b4;
    public static int m3_ref_palette_neutral100 = 0x7f0601b5;
    public static int m3_ref_palette_neutral12 = 0x7f0601b6;
    public static int m3_ref_palette_neutral17 = 0x7f0601b7;
    public static int m3_ref_palette_neutral20 = 0x7f0601b8;
    public static int m3_ref_palette_neutral22 = 0x7f0601b9;
    public static int m3_ref_palette_neutral24 = 0x7f0601ba;
    public static int m3_ref_palette_neutral30 = 0x7f0601bb;
    public static int m3_ref_palette_neutral4 = 0x7f0601bc;
    public static int m3_ref_palette_neutral40 = 0x7f0601bd;
    public static int m3_ref_palette_neutral50 = 0x7f0601be;
    public static int m3_ref_palette_neutral6 = 0x7f0601bf;
    public static int m3_ref_palette_neutral60 = 0x7f0601c0;
    public static int m3_ref_palette_neutral70 = 0x7f0601c1;
    public static int m3_ref_palette_neutral80 = 0x7f0601c2;
    public static int m3_ref_palette_neutral87 = 0x7f0601c3;
    public static int m3_ref_palette_neutral90 = 0x7f0601c4;
    public static int m3_ref_palette_neutral92 = 0x7f0601c5;
    public static int m3_ref_palette_neutral94 = 0x7f0601c6;
    public static int m3_ref_palette_neutral95 = 0x7f0601c7;
    public static int m3_ref_palette_neutral96 = 0x7f0601c8;
    public static int m3_ref_palette_neutral98 = 0x7f0601c9;
    public static int m3_ref_palette_neutral99 = 0x7f0601ca;
    /**
     * Unlike its dynamic counterpart, the non-dynamic neutral_variant list has 13 entries, not 24.
     * It lacks 12, 17, 22, 24, 4, 6, 87, 92, 94, 96 and 98. It spans 0x7f0601cb to 0x7f0601d7, and
     * no fixed offset maps it onto the 24-entry dynamic list.
     */
    public static int m3_ref_palette_neutral_variant0 = 0x7f0601cb;
    public static int m3_ref_palette_neutral_variant10 = 0x7f0601cc;
    public static int m3_ref_palette_neutral_variant100 = 0x7f0601cd;
    public static int m3_ref_palette_neutral_variant20 = 0x7f0601ce;
    public static int m3_ref_palette_neutral_variant30 = 0x7f0601cf;
    public static int m3_ref_palette_neutral_variant40 = 0x7f0601d0;
    public static int m3_ref_palette_neutral_variant50 = 0x7f0601d1;
    public static int m3_ref_palette_neutral_variant60 = 0x7f0601d2;
    public static int m3_ref_palette_neutral_variant70 = 0x7f0601d3;
    public static int m3_ref_palette_neutral_variant80 = 0x7f0601d4;
    public static int m3_ref_palette_neutral_variant90 = 0x7f0601d5;
    public static int m3_ref_palette_neutral_variant95 = 0x7f0601d6;
    public static int m3_ref_palette_neutral_variant99 = 0x7f0601d7;
    /**
     * The primary, secondary and tertiary lists repeat the 13-suffix pattern, starting at
     * 0x7f0601d8, 0x7f0601e5 and 0x7f0601f2, each 13 above the previous one.
     */
    public static int m3_ref_palette_primary0 = 0x7f0601d8;
    public static int m3_ref_palette_primary10 = 0x7f0601d9;
    public static int m3_ref_palette_primary100 = 0x7f0601da;
    public static int m3_ref_palette_primary20 = 0x7f0601db;
    public static int m3_ref_palette_primary30 = 0x7f0601dc;
    public static int m3_ref_palette_primary40 = 0x7f0601dd;
    public static int m3_ref_palette_primary50 = 0x7f0601de;
    public static int m3_ref_palette_primary60 = 0x7f0601df;
    public static int m3_ref_palette_primary70 = 0x7f0601e0;
    public static int m3_ref_palette_primary80 = 0x7f0601e1;
    public static int m3_ref_palette_primary90 = 0x7f0601e2;
    public static int m3_ref_palette_primary95 = 0x7f0601e3;
    public static int m3_ref_palette_primary99 = 0x7f0601e4;
    public static int m3_ref_palette_secondary0 = 0x7f0601e5;
    public static int m3_ref_palette_secondary10 = 0x7f0601e6;
    public static int m3_ref_palette_secondary100 = 0x7f0601e7;
    public static int m3_ref_palette_secondary20 = 0x7f0601e8;
    public static int m3_ref_palette_secondary30 = 0x7f0601e9;
    public static int m3_ref_palette_secondary40 = 0x7f0601ea;
    public static int m3_ref_palette_secondary50 = 0x7f0601eb;
    public static int m3_ref_palette_secondary60 = 0x7f0601ec;
    public static int m3_ref_palette_secondary70 = 0x7f0601ed;
    public static int m3_ref_palette_secondary80 = 0x7f0601ee;
    public static int m3_ref_palette_secondary90 = 0x7f0601ef;
    public static int m3_ref_palette_secondary95 = 0x7f0601f0;
    public static int m3_ref_palette_secondary99 = 0x7f0601f1;
    public static int m3_ref_palette_tertiary0 = 0x7f0601f2;
    public static int m3_ref_palette_tertiary10 = 0x7f0601f3;
    public static int m3_ref_palette_tertiary100 = 0x7f0601f4;
    public static int m3_ref_palette_tertiary20 = 0x7f0601f5;
    public static int m3_ref_palette_tertiary30 = 0x7f0601f6;
    public static int m3_ref_palette_tertiary40 = 0x7f0601f7;
    public static int m3_ref_palette_tertiary50 = 0x7f0601f8;
    public static int m3_ref_palette_tertiary60 = 0x7f0601f9;
    public static int m3_ref_palette_tertiary70 = 0x7f0601fa;
    public static int m3_ref_palette_tertiary80 = 0x7f0601fb;
    public static int m3_ref_palette_tertiary90 = 0x7f0601fc;
    public static int m3_ref_palette_tertiary95 = 0x7f0601fd;
    public static int m3_ref_palette_tertiary99 = 0x7f0601fe;
    public static int m3_ref_palette_white = 0x7f0601ff;
    /**
     * Eight fields, from m3_selection_control_ripple_color_selector through m3_switch_track_tint,
     * fill 0x7f060200 to 0x7f060207 between the palette and the sys_color lists.
     */
    public static int m3_selection_control_ripple_color_selector = 0x7f060200;
    public static int m3_simple_item_ripple_color = 0x7f060201;
    public static int m3_slider_active_track_color = 0x7f060202;
    public static int m3_slider_halo_color = 0x7f060203;
    public static int m3_slider_inactive_track_color = 0x7f060204;
    public static int m3_slider_thumb_color = 0x7f060205;
    public static int m3_switch_thumb_tint = 0x7f060206;
    public static int m3_switch_track_tint = 0x7f060207;
    /**
     * Each m3_sys_color list holds 34 names with matching endings. The dark list starts at
     * 0x7f060208, dynamic_dark at 0x7f06022a and dynamic_light at 0x7f06024c, so those three step
     * by 0x22. The light list breaks that step: the 12 dynamic fixed fields sort between
     * dynamic_light and light, so m3_sys_color_light_background is 0x7f06024c plus 34 plus 12,
     * which is 0x7f06027a.
     */
    public static int m3_sys_color_dark_background = 0x7f060208;
    public static int m3_sys_color_dark_error = 0x7f060209;
    public static int m3_sys_color_dark_error_container = 0x7f06020a;
    public static int m3_sys_color_dark_inverse_on_surface = 0x7f06020b;
    public static int m3_sys_color_dark_inverse_primary = 0x7f06020c;
    public static int m3_sys_color_dark_inverse_surface = 0x7f06020d;
    public static int m3_sys_color_dark_on_background = 0x7f06020e;
    public static int m3_sys_color_dark_on_error = 0x7f06020f;
    public static int m3_sys_color_dark_on_error_container = 0x7f060210;
    public static int m3_sys_color_dark_on_primary = 0x7f060211;
    public static int m3_sys_color_dark_on_primary_container = 0x7f060212;
    public static int m3_sys_color_dark_on_secondary = 0x7f060213;
    public static int m3_sys_color_dark_on_secondary_container = 0x7f060214;
    public static int m3_sys_color_dark_on_surface = 0x7f060215;
    public static int m3_sys_color_dark_on_surface_variant = 0x7f060216;
    public static int m3_sys_color_dark_on_tertiary = 0x7f060217;
    public static int m3_sys_color_dark_on_tertiary_container = 0x7f060218;
    public static int m3_sys_color_dark_outline = 0x7f060219;
    public static int m3_sys_color_dark_outline_variant = 0x7f06021a;
    public static int m3_sys_color_dark_primary = 0x7f06021b;
    public static int m3_sys_color_dark_primary_container = 0x7f06021c;
    public static int m3_sys_color_dark_secondary = 0x7f06021d;
    public static int m3_sys_color_dark_secondary_container = 0x7f06021e;
    public static int m3_sys_color_dark_surface = 0x7f06021f;
    public static int m3_sys_color_dark_surface_bright = 0x7f060220;
    public static int m3_sys_color_dark_surface_container = 0x7f060221;
    public static int m3_sys_color_dark_surface_container_high = 0x7f060222;
    public static int m3_sys_color_dark_surface_container_highest = 0x7f060223;
    public static int m3_sys_color_dark_surface_container_low = 0x7f060224;
    public static int m3_sys_color_dark_surface_container_lowest = 0x7f060225;
    public static int m3_sys_color_dark_surface_dim = 0x7f060226;
    public static int m3_sys_color_dark_surface_variant = 0x7f060227;
    public static int m3_sys_color_dark_tertiary = 0x7f060228;
    public static int m3_sys_color_dark_tertiary_container = 0x7f060229;
    public static int m3_sys_color_dynamic_dark_background = 0x7f06022a;
    public static int m3_sys_color_dynamic_dark_error = 0x7f06022b;
    public static int m3_sys_color_dynamic_dark_error_container = 0x7f06022c;
    public static int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f06022d;
    public static int m3_sys_color_dynamic_dark_inverse_primary = 0x7f06022e;
    public static int m3_sys_color_dynamic_dark_inverse_surface = 0x7f06022f;
    public static int m3_sys_color_dynamic_dark_on_background = 0x7f060230;
    public static int m3_sys_color_dynamic_dark_on_error = 0x7f060231;
    public static int m3_sys_color_dynamic_dark_on_error_container = 0x7f060232;
    public static int m3_sys_color_dynamic_dark_on_primary = 0x7f060233;
    public static int m3_sys_color_dynamic_dark_on_primary_container = 0x7f060234;
    public static int m3_sys_color_dynamic_dark_on_secondary = 0x7f060235;
    public static int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f060236;
    public static int m3_sys_color_dynamic_dark_on_surface = 0x7f060237;
    public static int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f060238;
    public static int m3_sys_color_dynamic_dark_on_tertiary = 0x7f060239;
    public static int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f06023a;
    public static int m3_sys_color_dynamic_dark_outline = 0x7f06023b;
    public static int m3_sys_color_dynamic_dark_outline_variant = 0x7f06023c;
    public static int m3_sys_color_dynamic_dark_primary = 0x7f06023d;
    public static int m3_sys_color_dynamic_dark_primary_container = 0x7f06023e;
    public static int m3_sys_color_dynamic_dark_secondary = 0x7f06023f;
    public static int m3_sys_color_dynamic_dark_secondary_container = 0x7f060240;
    public static int m3_sys_color_dynamic_dark_surface = 0x7f060241;
    public static int m3_sys_color_dynamic_dark_surface_bright = 0x7f060242;
    public static int m3_sys_color_dynamic_dark_surface_container = 0x7f060243;
    public static int m3_sys_color_dynamic_dark_surface_container_high = 0x7f060244;
    public static int m3_sys_color_dynamic_dark_surface_container_highest = 0x7f060245;
    public static int m3_sys_color_dynamic_dark_surface_container_low = 0x7f060246;
    public static int m3_sys_color_dynamic_dark_surface_container_lowest = 0x7f060247;
    public static int m3_sys_color_dynamic_dark_surface_dim = 0x7f060248;
    public static int m3_sys_color_dynamic_dark_surface_variant = 0x7f060249;
    public static int m3_sys_color_dynamic_dark_tertiary = 0x7f06024a;
    public static int m3_sys_color_dynamic_dark_tertiary_container = 0x7f06024b;
    public static int m3_sys_color_dynamic_light_background = 0x7f06024c;
    public static int m3_sys_color_dynamic_light_error = 0x7f06024d;
    public static int m3_sys_color_dynamic_light_error_container = 0x7f06024e;
    public static int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f06024f;
    public static int m3_sys_color_dynamic_light_inverse_primary = 0x7f060250;
    public static int m3_sys_color_dynamic_light_inverse_surface = 0x7f060251;
    public static int m3_sys_color_dynamic_light_on_background = 0x7f060252;
    public static int m3_sys_color_dynamic_light_on_error = 0x7f060253;
    public static int m3_sys_color_dynamic_light_on_error_container = 0x7f060254;
    public static int m3_sys_color_dynamic_light_on_primary = 0x7f060255;
    public static int m3_sys_color_dynamic_light_on_primary_container = 0x7f060256;
    public static int m3_sys_color_dynamic_light_on_secondary = 0x7f060257;
    public static int m3_sys_color_dynamic_light_on_secondary_container = 0x7f060258;
    public static int m3_sys_color_dynamic_light_on_surface = 0x7f060259;
    public static int m3_sys_color_dynamic_light_on_surface_variant = 0x7f06025a;
    public static int m3_sys_color_dynamic_light_on_tertiary = 0x7f06025b;
    public static int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f06025c;
    public static int m3_sys_color_dynamic_light_outline = 0x7f06025d;
    public static int m3_sys_color_dynamic_light_outline_variant = 0x7f06025e;
    public static int m3_sys_color_dynamic_light_primary = 0x7f06025f;
    public static int m3_sys_color_dynamic_light_primary_container = 0x7f060260;
    public static int m3_sys_color_dynamic_light_secondary = 0x7f060261;
    public static int m3_sys_color_dynamic_light_secondary_container = 0x7f060262;
    public static int m3_sys_color_dynamic_light_surface = 0x7f060263;
    public static int m3_sys_color_dynamic_light_surface_bright = 0x7f060264;
    public static int m3_sys_color_dynamic_light_surface_container = 0x7f060265;
    public static int m3_sys_color_dynamic_light_surface_container_high = 0x7f060266;
    public static int m3_sys_color_dynamic_light_surface_container_highest = 0x7f060267;
    public static int m3_sys_color_dynamic_light_surface_container_low = 0x7f060268;
    public static int m3_sys_color_dynamic_light_surface_container_lowest = 0x7f060269;
    public static int m3_sys_color_dynamic_light_surface_dim = 0x7f06026a;
    public static int m3_sys_color_dynamic_light_surface_variant = 0x7f06026b;
    public static int m3_sys_color_dynamic_light_tertiary = 0x7f06026c;
    public static int m3_sys_color_dynamic_light_tertiary_container = 0x7f06026d;
    /**
     * Twelve m3_sys_color_dynamic fixed fields fill 0x7f06026e to 0x7f060279. The six on_ names
     * sort before the six plain ones, and each _dim or _variant name follows its base because a
     * shorter prefix sorts first.
     */
    public static int m3_sys_color_dynamic_on_primary_fixed = 0x7f06026e;
    public static int m3_sys_color_dynamic_on_primary_fixed_variant = 0x7f06026f;
    public static int m3_sys_color_dynamic_on_secondary_fixed = 0x7f060270;
    public static int m3_sys_color_dynamic_on_secondary_fixed_variant = 0x7f060271;
    public static int m3_sys_color_dynamic_on_tertiary_fixed = 0x7f060272;
    public static int m3_sys_color_dynamic_on_tertiary_fixed_variant = 0x7f060273;
    public static int m3_sys_color_dynamic_primary_fixed = 0x7f060274;
    public static int m3_sys_color_dynamic_primary_fixed_dim = 0x7f060275;
    public static int m3_sys_color_dynamic_secondary_fixed = 0x7f060276;
    public static int m3_sys_color_dynamic_secondary_fixed_dim = 0x7f060277;
    public static int m3_sys_color_dynamic_tertiary_fixed = 0x7f060278;
    public static int m3_sys_color_dynamic_tertiary_fixed_dim = 0x7f060279;
    public static int m3_sys_color_light_background = 0x7f06027a;
    public static int m3_sys_color_light_error = 0x7f06027b;
    public static int m3_sys_color_light_error_container = 0x7f06027c;
    public static int m3_sys_color_light_inverse_on_surface = 0x7f06027d;
    public static int m3_sys_color_light_inverse_primary = 0x7f06027e;
    public static int m3_sys_color_light_inverse_surface = 0x7f06027f;
    public static int m3_sys_color_light_on_background = 0x7f060280;
    public static int m3_sys_color_light_on_error = 0x7f060281;
    public static int m3_sys_color_light_on_error_container = 0x7f060282;
    public static int m3_sys_color_light_on_primary = 0x7f060283;
    public static int m3_sys_color_light_on_primary_container = 0x7f060284;
    public static int m3_sys_color_light_on_secondary = 0x7f060285;
    public static int m3_sys_color_light_on_secondary_container = 0x7f060286;
    public static int m3_sys_color_light_on_surface = 0x7f060287;
    public static int m3_sys_color_light_on_surface_variant = 0x7f060288;
    public static int m3_sys_color_light_on_tertiary = 0x7f060289;
    public static int m3_sys_color_light_on_tertiary_container = 0x7f06028a;
    public static int m3_sys_color_light_outline = 0x7f06028b;
    public static int m3_sys_color_light_outline_variant = 0x7f06028c;
    public static int m3_sys_color_light_primary = 0x7f06028d;
    public static int m3_sys_color_light_primary_container = 0x7f06028e;
    public static int m3_sys_color_light_secondary = 0x7f06028f;
    public static int m3_sys_color_light_secondary_container = 0x7f060290;
    public static int m3_sys_color_light_surface = 0x7f060291;
    public static int m3_sys_color_light_surface_bright = 0x7f060292;
    public static int m3_sys_color_light_surface_container = 0x7f060293;
    public static int m3_sys_color_light_surface_container_high = 0x7f060294;
    public static int m3_sys_color_light_surface_container_highest = 0x7f060295;
    public static int m3_sys_color_light_surface_container_low = 0x7f060296;
    public static int m3_sys_color_light_surface_container_lowest = 0x7f060297;
    public static int m3_sys_color_light_surface_dim = 0x7f060298;
    public static int m3_sys_color_light_surface_variant = 0x7f060299;
    public static int m3_sys_color_light_tertiary = 0x7f06029a;
    public static int m3_sys_color_light_tertiary_container = 0x7f06029b;
    /**
     * The non-dynamic fixed list mirrors the dynamic one: 12 fields from 0x7f06029c to 0x7f0602a7,
     * each 0x2e above its dynamic twin. That 46 is the 34 light entries plus the 12 dynamic fixed
     * ones; on_primary_fixed goes from 0x7f06026e to 0x7f06029c.
     */
    public static int m3_sys_color_on_primary_fixed = 0x7f06029c;
    public static int m3_sys_color_on_primary_fixed_variant = 0x7f06029d;
    public static int m3_sys_color_on_secondary_fixed = 0x7f06029e;
    public static int m3_sys_color_on_secondary_fixed_variant = 0x7f06029f;
    public static int m3_sys_color_on_tertiary_fixed = 0x7f0602a0;
    public static int m3_sys_color_on_tertiary_fixed_variant = 0x7f0602a1;
    public static int m3_sys_color_primary_fixed = 0x7f0602a2;
    public static int m3_sys_color_primary_fixed_dim = 0x7f0602a3;
    public static int m3_sys_color_secondary_fixed = 0x7f0602a4;
    public static int m3_sys_color_secondary_fixed_dim = 0x7f0602a5;
    public static int m3_sys_color_tertiary_fixed = 0x7f0602a6;
    public static int m3_sys_color_tertiary_fixed_dim = 0x7f0602a7;
    /**
     * Six m3_tabs fields fill 0x7f0602a8 to 0x7f0602ad, and each _secondary name sits one above
     * its base name.
     */
    public static int m3_tabs_icon_color = 0x7f0602a8;
    public static int m3_tabs_icon_color_secondary = 0x7f0602a9;
    public static int m3_tabs_ripple_color = 0x7f0602aa;
    public static int m3_tabs_ripple_color_secondary = 0x7f0602ab;
    public static int m3_tabs_text_color = 0x7f0602ac;
    public static int m3_tabs_text_color_secondary = 0x7f0602ad;
    public static int m3_text_button_background_color_selector = 0x7f0602ae;
    public static int m3_text_button_foreground_color_selector = 0x7f0602af;
    public static int m3_text_button_ripple_color_selector = 0x7f0602b0;
    public static int m3_textfield_filled_background_color = 0x7f0602b1;
    public static int m3_textfield_indicator_text_color = 0x7f0602b2;
    public static int m3_textfield_input_text_color = 0x7f0602b3;
    public static int m3_textfield_label_color = 0x7f0602b4;
    public static int m3_textfield_stroke_color = 0x7f0602b5;
    /**
     * The ten m3_timepicker fields fill 0x7f0602b6 to 0x7f0602bf. The secondary_text_button pair
     * sorts after the display_ names because s follows d.
     */
    public static int m3_timepicker_button_background_color = 0x7f0602b6;
    public static int m3_timepicker_button_ripple_color = 0x7f0602b7;
    public static int m3_timepicker_button_text_color = 0x7f0602b8;
    public static int m3_timepicker_clock_text_color = 0x7f0602b9;
    public static int m3_timepicker_display_background_color = 0x7f0602ba;
    public static int m3_timepicker_display_ripple_color = 0x7f0602bb;
    public static int m3_timepicker_display_text_color = 0x7f0602bc;
    public static int m3_timepicker_secondary_text_button_ripple_color = 0x7f0602bd;
    public static int m3_timepicker_secondary_text_button_text_color = 0x7f0602be;
    public static int m3_timepicker_time_input_stroke_color = 0x7f0602bf;
    /**
     * Last field of the 432-entry m3_ run. material_blue_grey_800 follows directly at 0x7f0602c1,
     * so the run ends without a gap.
     */
    public static int m3_tonal_button_ripple_color_selector = 0x7f0602c0;
    /**
     * material_blue_grey_800, _900 and _950 rise with their three-digit suffixes, because numbers
     * of equal width sort the same as text and as numbers.
     */
    public static int material_blue_grey_800 = 0x7f0602c1;
    public static int material_blue_grey_900 = 0x7f0602c2;
    public static int material_blue_grey_950 = 0x7f0602c3;
    public static int material_cursor_color = 0x7f0602c4;
    public static int material_deep_teal_200 = 0x7f0602c5;
    public static int material_deep_teal_500 = 0x7f0602c6;
    public static int material_divider_color = 0x7f0602c7;
    /**
     * The eight material_dynamic_color error fields come in dark-then-light order, from 0x7f0602c8
     * to 0x7f0602cf, with each light entry four above its dark twin: dark_error 0x7f0602c8,
     * light_error 0x7f0602cc.
     */
    public static int material_dynamic_color_dark_error = 0x7f0602c8;
    public static int material_dynamic_color_dark_error_container = 0x7f0602c9;
    public static int material_dynamic_color_dark_on_error = 0x7f0602ca;
    public static int material_dynamic_color_dark_on_error_container = 0x7f0602cb;
    public static int material_dynamic_color_light_error = 0x7f0602cc;
    public static int material_dynamic_color_light_error_container = 0x7f0602cd;
    public static int material_dynamic_color_light_on_error = 0x7f0602ce;
    public static int material_dynamic_color_light_on_error_container = 0x7f0602cf;
    /**
     * These material_dynamic palette lists use the 13-suffix set, not the 24 of
     * m3_ref_palette_dynamic_neutral. Their first entries are 13 apart: neutral0 at 0x7f0602d0,
     * neutral_variant0 at 0x7f0602dd, primary0 at 0x7f0602ea, secondary0 at 0x7f0602f7 and
     * tertiary0 at 0x7f060304.
     */
    public static int material_dynamic_neutral0 = 0x7f0602d0;
    public static int material_dynamic_neutral10 = 0x7f0602d1;
    public static int material_dynamic_neutral100 = 0x7f0602d2;
    public static int material_dynamic_neutral20 = 0x7f0602d3;
    public static int material_dynamic_neutral30 = 0x7f0602d4;
    public static int material_dynamic_neutral40 = 0x7f0602d5;
    public static int material_dynamic_neutral50 = 0x7f0602d6;
    public static int material_dynamic_neutral60 = 0x7f0602d7;
    public static int material_dynamic_neutral70 = 0x7f0602d8;
    public static int material_dynamic_neutral80 = 0x7f0602d9;
    public static int material_dynamic_neutral90 = 0x7f0602da;
    public static int material_dynamic_neutral95 = 0x7f0602db;
    public static int material_dynamic_neutral99 = 0x7f0602dc;
    public static int material_dynamic_neutral_variant0 = 0x7f0602dd;
    public static int material_dynamic_neutral_variant10 = 0x7f0602de;
    public static int material_dynamic_neutral_variant100 = 0x7f0602df;
    public static int material_dynamic_neutral_variant20 = 0x7f0602e0;
    public static int material_dynamic_neutral_variant30 = 0x7f0602e1;
    public static int material_dynamic_neutral_variant40 = 0x7f0602e2;
    public static int material_dynamic_neutral_variant50 = 0x7f0602e3;
    public static int material_dynamic_neutral_variant60 = 0x7f0602e4;
    public static int material_dynamic_neutral_variant70 = 0x7f0602e5;
    public static int material_dynamic_neutral_variant80 = 0x7f0602e6;
    public static int material_dynamic_neutral_variant90 = 0x7f0602e7;
    public static int material_dynamic_neutral_variant95 = 0x7f0602e8;
    public static int material_dynamic_neutral_variant99 = 0x7f0602e9;
    public static int material_dynamic_primary0 = 0x7f0602ea;
    public static int material_dynamic_primary10 = 0x7f0602eb;
    public static int material_dynamic_primary100 = 0x7f0602ec;
    public static int material_dynamic_primary20 = 0x7f0602ed;
    public static int material_dynamic_primary30 = 0x7f0602ee;
    public static int material_dynamic_primary40 = 0x7f0602ef;
    public static int material_dynamic_primary50 = 0x7f0602f0;
    public static int material_dynamic_primary60 = 0x7f0602f1;
    public static int material_dynamic_primary70 = 0x7f0602f2;
    public static int material_dynamic_primary80 = 0x7f0602f3;
    public static int material_dynamic_primary90 = 0x7f0602f4;
    public static int material_dynamic_primary95 = 0x7f0602f5;
    public static int material_dynamic_primary99 = 0x7f0602f6;
    public static int material_dynamic_secondary0 = 0x7f0602f7;
    public static int material_dynamic_secondary10 = 0x7f0602f8;
    public static int material_dynamic_secondary100 = 0x7f0602f9;
    public static int material_dynamic_secondary20 = 0x7f0602fa;
    public static int material_dynamic_secondary30 = 0x7f0602fb;
    public static int material_dynamic_secondary40 = 0x7f0602fc;
    public static int material_dynamic_secondary50 = 0x7f0602fd;
    public static int material_dynamic_secondary60 = 0x7f0602fe;
    public static int material_dynamic_secondary70 = 0x7f0602ff;
    public static int material_dynamic_secondary80 = 0x7f060300;
    public static int material_dynamic_secondary90 = 0x7f060301;
    public static int material_dynamic_secondary95 = 0x7f060302;
    public static int material_dynamic_secondary99 = 0x7f060303;
    public static int material_dynamic_tertiary0 = 0x7f060304;
    public static int material_dynamic_tertiary10 = 0x7f060305;
    public static int material_dynamic_tertiary100 = 0x7f060306;
    public static int material_dynamic_tertiary20 = 0x7f060307;
    public static int material_dynamic_tertiary30 = 0x7f060308;
    public static int material_dynamic_tertiary40 = 0x7f060309;
    public static int material_dynamic_tertiary50 = 0x7f06030a;
    public static int material_dynamic_tertiary60 = 0x7f06030b;
    public static int material_dynamic_tertiary70 = 0x7f06030c;
    public static int material_dynamic_tertiary80 = 0x7f06030d;
    public static int material_dynamic_tertiary90 = 0x7f06030e;
    public static int material_dynamic_tertiary95 = 0x7f06030f;
    public static int material_dynamic_tertiary99 = 0x7f060310;
    /**
     * Suffix widths differ here, so text order and numeric order diverge. grey_100 (0x7f060311)
     * and grey_300 (0x7f060312) come before grey_50 (0x7f060313), followed by 600, 800, 850 and
     * 900.
     */
    public static int material_grey_100 = 0x7f060311;
    public static int material_grey_300 = 0x7f060312;
    public static int material_grey_50 = 0x7f060313;
    public static int material_grey_600 = 0x7f060314;
    public static int material_grey_800 = 0x7f060315;
    public static int material_grey_850 = 0x7f060316;
    public static int material_grey_900 = 0x7f060317;
    /**
     * The four material_harmonized fields fill 0x7f060318 to 0x7f06031b. The on_ names follow the
     * plain ones because e sorts before o.
     */
    public static int material_harmonized_color_error = 0x7f060318;
    public static int material_harmonized_color_error_container = 0x7f060319;
    public static int material_harmonized_color_on_error = 0x7f06031a;
    public static int material_harmonized_color_on_error_container = 0x7f06031b;
    /**
     * Ten material_on_ fields fill 0x7f06031c to 0x7f060325 in background, primary, surface order.
     * Each has disabled, emphasis_high_type and emphasis_medium, and material_on_surface_stroke
     * closes the group.
     */
    public static int material_on_background_disabled = 0x7f06031c;
    public static int material_on_background_emphasis_high_type = 0x7f06031d;
    public static int material_on_background_emphasis_medium = 0x7f06031e;
    public static int material_on_primary_disabled = 0x7f06031f;
    public static int material_on_primary_emphasis_high_type = 0x7f060320;
    public static int material_on_primary_emphasis_medium = 0x7f060321;
    public static int material_on_surface_disabled = 0x7f060322;
    public static int material_on_surface_emphasis_high_type = 0x7f060323;
    public static int material_on_surface_emphasis_medium = 0x7f060324;
    public static int material_on_surface_stroke = 0x7f060325;
    /**
     * The 52 material_personalized fields fill 0x7f060326 to 0x7f060359. The two names with a
     * double underscore come first because underscore sorts before any lowercase letter, ahead of
     * material_personalized_color_background at 0x7f060328.
     */
    public static int material_personalized__highlighted_text = 0x7f060326;
    public static int material_personalized__highlighted_text_inverse = 0x7f060327;
    public static int material_personalized_color_background = 0x7f060328;
    public static int material_personalized_color_control_activated = 0x7f060329;
    public static int material_personalized_color_control_highlight = 0x7f06032a;
    public static int material_personalized_color_control_normal = 0x7f06032b;
    public static int material_personalized_color_error = 0x7f06032c;
    public static int material_personalized_color_error_container = 0x7f06032d;
    public static int material_personalized_color_on_background = 0x7f06032e;
    public static int material_personalized_color_on_error = 0x7f06032f;
    public static int material_personalized_color_on_error_container = 0x7f060330;
    public static int material_personalized_color_on_primary = 0x7f060331;
    public static int material_personalized_color_on_primary_container = 0x7f060332;
    public static int material_personalized_color_on_secondary = 0x7f060333;
    public static int material_personalized_color_on_secondary_container = 0x7f060334;
    public static int material_personalized_color_on_surface = 0x7f060335;
    public static int material_personalized_color_on_surface_inverse = 0x7f060336;
    public static int material_personalized_color_on_surface_variant = 0x7f060337;
    public static int material_personalized_color_on_tertiary = 0x7f060338;
    public static int material_personalized_color_on_tertiary_container = 0x7f060339;
    public static int material_personalized_color_outline = 0x7f06033a;
    public static int material_personalized_color_outline_variant = 0x7f06033b;
    public static int material_personalized_color_primary = 0x7f06033c;
    public static int material_personalized_color_primary_container = 0x7f06033d;
    public static int material_personalized_color_primary_inverse = 0x7f06033e;
    public static int material_personalized_color_primary_text = 0x7f06033f;
    public static int material_personalized_color_primary_text_inverse = 0x7f060340;
    public static int material_personalized_color_secondary = 0x7f060341;
    public static int material_personalized_color_secondary_container = 0x7f060342;
    public static int material_personalized_color_secondary_text = 0x7f060343;
    public static int material_personalized_color_secondary_text_inverse = 0x7f060344;
    public static int material_personalized_color_surface = 0x7f060345;
    public static int material_personalized_color_surface_bright = 0x7f060346;
    public static int material_personalized_color_surface_container = 0x7f060347;
    public static int material_personalized_color_surface_container_high = 0x7f060348;
    public static int material_personalized_color_surface_container_highest = 0x7f060349;
    public static int material_personalized_color_surface_container_low = 0x7f06034a;
    public static int material_personalized_color_surface_container_lowest = 0x7f06034b;
    public static int material_personalized_color_surface_dim = 0x7f06034c;
    public static int material_personalized_color_surface_inverse = 0x7f06034d;
    public static int material_personalized_color_surface_variant = 0x7f06034e;
    public static int material_personalized_color_tertiary = 0x7f06034f;
    public static int material_personalized_color_tertiary_container = 0x7f060350;
    /**
     * The color_text_ names sort after tertiary_container because x follows r, so they take
     * 0x7f060351 to 0x7f060355.
     */
    public static int material_personalized_color_text_hint_foreground_inverse = 0x7f060351;
    public static int material_personalized_color_text_primary_inverse = 0x7f060352;
    public static int material_personalized_color_text_primary_inverse_disable_only = 0x7f060353;
    public static int material_personalized_color_text_secondary_and_tertiary_inverse = 0x7f060354;
    public static int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 0x7f060355;
    public static int material_personalized_hint_foreground = 0x7f060356;
    public static int material_personalized_hint_foreground_inverse = 0x7f060357;
    public static int material_personalized_primary_inverse_text_disable_only = 0x7f060358;
    public static int material_personalized_primary_text_disable_only = 0x7f060359;
    /**
     * The six material_slider fields fill 0x7f06035a to 0x7f06035f. active_tick_marks comes before
     * active_track because i sorts before r.
     */
    public static int material_slider_active_tick_marks_color = 0x7f06035a;
    public static int material_slider_active_track_color = 0x7f06035b;
    public static int material_slider_halo_color = 0x7f06035c;
    public static int material_slider_inactive_tick_marks_color = 0x7f06035d;
    public static int material_slider_inactive_track_color = 0x7f06035e;
    public static int material_slider_thumb_color = 0x7f06035f;
    public static int material_timepicker_button_background = 0x7f060360;
    public static int material_timepicker_button_stroke = 0x7f060361;
    public static int material_timepicker_clock_text_color = 0x7f060362;
    public static int material_timepicker_clockface = 0x7f060363;
    public static int material_timepicker_modebutton_tint = 0x7f060364;
    /**
     * Start of an unbroken run of 55 mtrl_ fields, from 0x7f060365 to 0x7f06039b.
     */
    public static int mtrl_btn_bg_color_selector = 0x7f060365;
    public static int mtrl_btn_ripple_color = 0x7f060366;
    public static int mtrl_btn_stroke_color_selector = 0x7f060367;
    public static int mtrl_btn_text_btn_bg_color_selector = 0x7f060368;
    public static int mtrl_btn_text_btn_ripple_color = 0x7f060369;
    public static int mtrl_btn_text_color_disabled = 0x7f06036a;
    public static int mtrl_btn_text_color_selector = 0x7f06036b;
    public static int mtrl_btn_transparent_bg_color = 0x7f06036c;
    public static int mtrl_calendar_item_stroke_color = 0x7f06036d;
    public static int mtrl_calendar_selected_range = 0x7f06036e;
    public static int mtrl_card_view_foreground = 0x7f06036f;
    public static int mtrl_card_view_ripple = 0x7f060370;
    public static int mtrl_chip_background_color = 0x7f060371;
    public static int mtrl_chip_close_icon_tint = 0x7f060372;
    public static int mtrl_chip_surface_color = 0x7f060373;
    public static int mtrl_chip_text_color = 0x7f060374;
    public static int mtrl_choice_chip_background_color = 0x7f060375;
    public static int mtrl_choice_chip_ripple_color = 0x7f060376;
    public static int mtrl_choice_chip_text_color = 0x7f060377;
    public static int mtrl_error = 0x7f060378;
    public static int mtrl_fab_bg_color_selector = 0x7f060379;
    public static int mtrl_fab_icon_text_color_selector = 0x7f06037a;
    public static int mtrl_fab_ripple_color = 0x7f06037b;
    public static int mtrl_filled_background_color = 0x7f06037c;
    public static int mtrl_filled_icon_tint = 0x7f06037d;
    public static int mtrl_filled_stroke_color = 0x7f06037e;
    public static int mtrl_indicator_text_color = 0x7f06037f;
    /**
     * The navigation_bar names with colored_ come first because c sorts before i and r:
     * colored_item_tint 0x7f060380 and colored_ripple_color 0x7f060381, then item_tint 0x7f060382
     * and ripple_color 0x7f060383.
     */
    public static int mtrl_navigation_bar_colored_item_tint = 0x7f060380;
    public static int mtrl_navigation_bar_colored_ripple_color = 0x7f060381;
    public static int mtrl_navigation_bar_item_tint = 0x7f060382;
    public static int mtrl_navigation_bar_ripple_color = 0x7f060383;
    public static int mtrl_navigation_item_background_color = 0x7f060384;
    public static int mtrl_navigation_item_icon_tint = 0x7f060385;
    public static int mtrl_navigation_item_text_color = 0x7f060386;
    public static int mtrl_on_primary_text_btn_text_color_selector = 0x7f060387;
    public static int mtrl_on_surface_ripple_color = 0x7f060388;
    public static int mtrl_outlined_icon_tint = 0x7f060389;
    public static int mtrl_outlined_stroke_color = 0x7f06038a;
    public static int mtrl_popupmenu_overlay_color = 0x7f06038b;
    public static int mtrl_scrim_color = 0x7f06038c;
    public static int mtrl_switch_thumb_icon_tint = 0x7f06038d;
    public static int mtrl_switch_thumb_tint = 0x7f06038e;
    public static int mtrl_switch_track_decoration_tint = 0x7f06038f;
    public static int mtrl_switch_track_tint = 0x7f060390;
    public static int mtrl_tabs_colored_ripple_color = 0x7f060391;
    public static int mtrl_tabs_icon_color_selector = 0x7f060392;
    public static int mtrl_tabs_icon_color_selector_colored = 0x7f060393;
    public static int mtrl_tabs_legacy_text_color_selector = 0x7f060394;
    public static int mtrl_tabs_ripple_color = 0x7f060395;
    public static int mtrl_text_btn_text_color_selector = 0x7f060396;
    /**
     * The five mtrl_textinput fields end the mtrl_ run at 0x7f060397 to 0x7f06039b, in the order
     * default, disabled, filled, focused, hovered.
     */
    public static int mtrl_textinput_default_box_stroke_color = 0x7f060397;
    public static int mtrl_textinput_disabled_color = 0x7f060398;
    public static int mtrl_textinput_filled_box_default_background_color = 0x7f060399;
    public static int mtrl_textinput_focused_box_stroke_color = 0x7f06039a;
    public static int mtrl_textinput_hovered_box_stroke_color = 0x7f06039b;
    /**
     * The three notification_ fields follow the mtrl_ run directly, at 0x7f06039c to 0x7f06039e.
     */
    public static int notification_action_color_filter = 0x7f06039c;
    public static int notification_icon_bg_color = 0x7f06039d;
    public static int notification_material_background_media_default_color = 0x7f06039e;
    public static int orange = 0x7f06039f;
    public static int paragraphGrey = 0x7f0603a0;
    /**
     * paragraphGrey holds 0x7f0603a0 and 0x7f0603a1 is skipped, so the primary_ fields start here
     * at 0x7f0603a2.
     */
    public static int primary_dark_material_dark = 0x7f0603a2;
    public static int primary_dark_material_light = 0x7f0603a3;
    public static int primary_material_dark = 0x7f0603a4;
    public static int primary_material_light = 0x7f0603a5;
    public static int primary_text_default_material_dark = 0x7f0603a6;
    public static int primary_text_default_material_light = 0x7f0603a7;
    public static int primary_text_disabled_material_dark = 0x7f0603a8;
    public static int primary_text_disabled_material_light = 0x7f0603a9;
    /**
     * red50WCL, redClub and redWCL take 0x7f0603aa to 0x7f0603ac, because the digit 5 sorts before
     * capital C, and C before W.
     */
    public static int red50WCL = 0x7f0603aa;
    public static int redClub = 0x7f0603ab;
    public static int redWCL = 0x7f0603ac;
    public static int ripple_material_dark = 0x7f0603ad;
    public static int ripple_material_light = 0x7f0603ae;
    public static int secondary_text_default_material_dark = 0x7f0603af;
    public static int secondary_text_default_material_light = 0x7f0603b0;
    public static int secondary_text_disabled_material_dark = 0x7f0603b1;
    public static int secondary_text_disabled_material_light = 0x7f0603b2;
    public static int selector_menu_item = 0x7f0603b3;
    public static int silverLoyalty = 0x7f0603b4;
    /**
     * selector_menu_item (0x7f0603b3) and silverLoyalty (0x7f0603b4) are consecutive, but
     * 0x7f0603b5 is skipped. The six switch_thumb fields then run disabled, plain, normal, each as
     * a dark-then-light pair, from 0x7f0603b6 to 0x7f0603bb.
     */
    public static int switch_thumb_disabled_material_dark = 0x7f0603b6;
    public static int switch_thumb_disabled_material_light = 0x7f0603b7;
    public static int switch_thumb_material_dark = 0x7f0603b8;
    public static int switch_thumb_material_light = 0x7f0603b9;
    public static int switch_thumb_normal_material_dark = 0x7f0603ba;
    public static int switch_thumb_normal_material_light = 0x7f0603bb;
    public static int switch_track_color = 0x7f0603bc;
    public static int text_hint_color = 0x7f0603bd;
    public static int text_primary_color = 0x7f0603be;
    public static int text_selected_color = 0x7f0603bf;
    /**
     * text_selected_color holds 0x7f0603bf and 0x7f0603c0 is skipped, so the tooltip_background
     * pair takes 0x7f0603c1 and 0x7f0603c2.
     */
    public static int tooltip_background_dark = 0x7f0603c1;
    public static int tooltip_background_light = 0x7f0603c2;
    public static int transparent = 0x7f0603c3;
    public static int view_unpaid_services_background_color = 0x7f0603c4;
    public static int waitingForPaymentStatus = 0x7f0603c5;
    /**
     * white and its three numbered forms close the class. white is 0x7f0603c6, and white40,
     * white50 and white60 follow up to 0x7f0603c9, the highest value here.
     */
    public static int white = 0x7f0603c6;
    public static int white40 = 0x7f0603c7;
    public static int white50 = 0x7f0603c8;
    public static int white60 = 0x7f0603c9;
}
