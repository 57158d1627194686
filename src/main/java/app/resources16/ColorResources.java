package app.resources16;

/**
 * Holds the integer ids of color resources, one public field per resource name, with each id
 * recorded in the comment above its field. Every id uses the packed aapt layout 0xPPTTEEEE: all of
 * them share the package byte 0x7f and the type byte 0x06, and the low 16 bits are the entry
 * index. For example, 0x7f06001c is entry 0x1c, which is 28. The ids increase in the order the
 * fields appear, but they are not contiguous; 0x7f06001b and 0x7f060023 have no field here. So one
 * id must never be derived from another by adding an offset, and each must be read from its own
 * field. The fields are static but not final, so they are not compile-time constants. They cannot
 * serve as switch case labels, and any code can reassign them. Each value must stay equal to the
 * id of the same name in the built resource table, or it refers to a different entry or to none.
 * An id names a resource rather than holding an ARGB value, so it has to go through a resource
 * lookup before it can be drawn with.
 */
public final class ColorResources {

	// aapt resource value: 0x7f060000
	public static int abc_background_cache_hint_selector_material_dark = 0x7f060000;

	// aapt resource value: 0x7f060001
	public static int abc_background_cache_hint_selector_material_light = 0x7f060001;

	// aapt resource value: 0x7f060002
	public static int abc_btn_colored_borderless_text_material = 0x7f060002;

	// aapt resource value: 0x7f060003
	public static int abc_btn_colored_text_material = 0x7f060003;

	// aapt resource value: 0x7f060004
	public static int abc_color_highlight_material = 0x7f060004;

	// aapt resource value: 0x7f060005
	public static int abc_decor_view_status_guard = 0x7f060005;

	// aapt resource value: 0x7f060006
	public static int abc_decor_view_status_guard_light = 0x7f060006;

	// aapt resource value: 0x7f060007
	public static int abc_hint_foreground_material_dark = 0x7f060007;

	// aapt resource value: 0x7f060008
	public static int abc_hint_foreground_material_light = 0x7f060008;

	// aapt resource value: 0x7f060009
	public static int abc_primary_text_disable_only_material_dark = 0x7f060009;

	// aapt resource value: 0x7f06000a
	public static int abc_primary_text_disable_only_material_light = 0x7f06000a;

	// aapt resource value: 0x7f06000b
	public static int abc_primary_text_material_dark = 0x7f06000b;

	// aapt resource value: 0x7f06000c
	public static int abc_primary_text_material_light = 0x7f06000c;

	// aapt resource value: 0x7f06000d
	public static int abc_search_url_text = 0x7f06000d;

	// aapt resource value: 0x7f06000e
	public static int abc_search_url_text_normal = 0x7f06000e;

	// aapt resource value: 0x7f06000f
	public static int abc_search_url_text_pressed = 0x7f06000f;

	// aapt resource value: 0x7f060010
	public static int abc_search_url_text_selected = 0x7f060010;

	// aapt resource value: 0x7f060011
	public static int abc_secondary_text_material_dark = 0x7f060011;

	// aapt resource value: 0x7f060012
	public static int abc_secondary_text_material_light = 0x7f060012;

	// aapt resource value: 0x7f060013
	public static int abc_tint_btn_checkable = 0x7f060013;

	// aapt resource value: 0x7f060014
	public static int abc_tint_default = 0x7f060014;

	// aapt resource value: 0x7f060015
	public static int abc_tint_edittext = 0x7f060015;

	// aapt resource value: 0x7f060016
	public static int abc_tint_seek_thumb = 0x7f060016;

	// aapt resource value: 0x7f060017
	public static int abc_tint_spinner = 0x7f060017;

	// aapt resource value: 0x7f060018
	public static int abc_tint_switch_track = 0x7f060018;

	// aapt resource value: 0x7f060019
	public static int accent_material_dark = 0x7f060019;

	// aapt resource value: 0x7f06001a
	public static int accent_material_light = 0x7f06001a;

	// aapt resource value: 0x7f06001c
	public static int androidx_core_ripple_material_light = 0x7f06001c;

	// aapt resource value: 0x7f06001d
	public static int androidx_core_secondary_text_default_material_light = 0x7f06001d;

	// aapt resource value: 0x7f06001e
	public static int background_floating_material_dark = 0x7f06001e;

	// aapt resource value: 0x7f06001f
	public static int background_floating_material_light = 0x7f06001f;

	// aapt resource value: 0x7f060020
	public static int background_material_dark = 0x7f060020;

	// aapt resource value: 0x7f060021
	public static int background_material_light = 0x7f060021;

	// aapt resource value: 0x7f060022
	public static int baseLoyalty = 0x7f060022;

	// aapt resource value: 0x7f060024
	public static int black = 0x7f060024;

	// aapt resource value: 0x7f060025
	public static int black08 = 0x7f060025;

	// aapt resource value: 0x7f060026
	public static int black20 = 0x7f060026;

	// aapt resource value: 0x7f060027
	public static int black30 = 0x7f060027;

	// aapt resource value: 0x7f060028
	public static int black50 = 0x7f060028;

	// aapt resource value: 0x7f060029
	public static int black70 = 0x7f060029;

	// aapt resource value: 0x7f06002a
	public static int blackClub = 0x7f06002a;

	// aapt resource value: 0x7f06002b
	public static int blackLoyalty = 0x7f06002b;

	// aapt resource value: 0x7f06002c
	public static int blackWCL = 0x7f06002c;

	// aapt resource value: 0x7f06002d
	public static int blue = 0x7f06002d;

	// aapt resource value: 0x7f06002e
	public static int blue2 = 0x7f06002e;

	// aapt resource value: 0x7f06002f
	public static int bright_foreground_disabled_material_dark = 0x7f06002f;

	// aapt resource value: 0x7f060030
	public static int bright_foreground_disabled_material_light = 0x7f060030;

	// aapt resource value: 0x7f060031
	public static int bright_foreground_inverse_material_dark = 0x7f060031;

	// aapt resource value: 0x7f060032
	public static int bright_foreground_inverse_material_light = 0x7f060032;

	// aapt resource value: 0x7f060033
	public static int bright_foreground_material_dark = 0x7f060033;

	// aapt resource value: 0x7f060034
	public static int bright_foreground_material_light = 0x7f060034;

	// aapt resource value: 0x7f060035
	public static int bronzeLoyalty = 0x7f060035;

	// aapt resource value: 0x7f06003a
	public static int button_action_background = 0x7f06003a;

	// aapt resource value: 0x7f06003b
	public static int button_action_card_details_background = 0x7f06003b;

	// aapt resource value: 0x7f06003c
	public static int button_action_text_color = 0x7f06003c;

	// aapt resource value: 0x7f06003d
	public static int button_action_tip_background = 0x7f06003d;

	// aapt resource value: 0x7f06003e
	public static int button_cancel_enrollment_background = 0x7f06003e;

	// aapt resource value: 0x7f06003f
	public static int button_disappearing_text_color = 0x7f06003f;

	// aapt resource value: 0x7f060040
	public static int button_light_background = 0x7f060040;

	// aapt resource value: 0x7f060041
	public static int button_material_dark = 0x7f060041;

	// aapt resource value: 0x7f060042
	public static int button_material_light = 0x7f060042;

	// aapt resource value: 0x7f060043
	public static int button_outlined_background = 0x7f060043;

	// aapt resource value: 0x7f060044
	public static int button_outlined_stroke = 0x7f060044;

	// aapt resource value: 0x7f060045
	public static int button_outlined_text_color = 0x7f060045;

	// aapt resource value: 0x7f060046
	public static int button_outlined_transparent_background = 0x7f060046;

	// aapt resource value: 0x7f060047
	public static int button_pin_number_background = 0x7f060047;

	// aapt resource value: 0x7f060048
	public static int button_primary_background = 0x7f060048;

	// aapt resource value: 0x7f060049
	public static int button_primary_text_color = 0x7f060049;

	// aapt resource value: 0x7f06004a
	public static int button_resend_otp_background = 0x7f06004a;

	// aapt resource value: 0x7f06004b
	public static int button_selected_color = 0x7f06004b;

	// aapt resource value: 0x7f06004c
	public static int call_notification_answer_color = 0x7f06004c;

	// aapt resource value: 0x7f06004d
	public static int call_notification_decline_color = 0x7f06004d;

	// aapt resource value: 0x7f06004e
	public static int cardview_dark_background = 0x7f06004e;

	// aapt resource value: 0x7f06004f
	public static int cardview_light_background = 0x7f06004f;

	// aapt resource value: 0x7f060050
	public static int cardview_shadow_end_color = 0x7f060050;

	// aapt resource value: 0x7f060051
	public static int cardview_shadow_start_color = 0x7f060051;

	// aapt resource value: 0x7f060052
	public static int chip_feedback_background_color = 0x7f060052;

	// aapt resource value: 0x7f060053
	public static int chip_filter_background_color = 0x7f060053;

	// aapt resource value: 0x7f060054
	public static int chip_filter_text_color = 0x7f060054;

	// aapt resource value: 0x7f060055
	public static int chip_with_stroke_background_color = 0x7f060055;

	// aapt resource value: 0x7f060056
	public static int chip_with_stroke_stroke_color = 0x7f060056;

	// aapt resource value: 0x7f060057
	public static int chip_with_stroke_text_color = 0x7f060057;

	// aapt resource value: 0x7f060058
	public static int circleDefaultColor = 0x7f060058;

	// aapt resource value: 0x7f060064
	public static int darkBlack = 0x7f060064;

	// aapt resource value: 0x7f060065
	public static int darkGrey = 0x7f060065;

	// aapt resource value: 0x7f060066
	public static int design_bottom_navigation_shadow_color = 0x7f060066;

	// aapt resource value: 0x7f060067
	public static int design_box_stroke_color = 0x7f060067;

	// aapt resource value: 0x7f060068
	public static int design_dark_default_color_background = 0x7f060068;

	// aapt resource value: 0x7f060069
	public static int design_dark_default_color_error = 0x7f060069;

	// aapt resource value: 0x7f06006a
	public static int design_dark_default_color_on_background = 0x7f06006a;

	// aapt resource value: 0x7f06006b
	public static int design_dark_default_color_on_error = 0x7f06006b;

	// aapt resource value: 0x7f06006c
	public static int design_dark_default_color_on_primary = 0x7f06006c;

	// aapt resource value: 0x7f06006d
	public static int design_dark_default_color_on_secondary = 0x7f06006d;

	// aapt resource value: 0x7f06006e
	public static int design_dark_default_color_on_surface = 0x7f06006e;

	// aapt resource value: 0x7f06006f
	public static int design_dark_default_color_primary = 0x7f06006f;

	// aapt resource value: 0x7f060070
	public static int design_dark_default_color_primary_dark = 0x7f060070;

	// aapt resource value: 0x7f060071
	public static int design_dark_default_color_primary_variant = 0x7f060071;

	// aapt resource value: 0x7f060072
	public static int design_dark_default_color_secondary = 0x7f060072;

	// aapt resource value: 0x7f060073
	public static int design_dark_default_color_secondary_variant = 0x7f060073;

	// aapt resource value: 0x7f060074
	public static int design_dark_default_color_surface = 0x7f060074;

	// aapt resource value: 0x7f060075
	public static int design_default_color_background = 0x7f060075;

	// aapt resource value: 0x7f060076
	public static int design_default_color_error = 0x7f060076;

	// aapt resource value: 0x7f060077
	public static int design_default_color_on_background = 0x7f060077;

	// aapt resource value: 0x7f060078
	public static int design_default_color_on_error = 0x7f060078;

	// aapt resource value: 0x7f060079
	public static int design_default_color_on_primary = 0x7f060079;

	// aapt resource value: 0x7f06007a
	public static int design_default_color_on_secondary = 0x7f06007a;

	// aapt resource value: 0x7f06007b
	public static int design_default_color_on_surface = 0x7f06007b;

	// aapt resource value: 0x7f06007c
	public static int design_default_color_primary = 0x7f06007c;

	// aapt resource value: 0x7f06007d
	public static int design_default_color_primary_dark = 0x7f06007d;

	// aapt resource value: 0x7f06007e
	public static int design_default_color_primary_variant = 0x7f06007e;

	// aapt resource value: 0x7f06007f
	public static int design_default_color_secondary = 0x7f06007f;

	// aapt resource value: 0x7f060080
	public static int design_default_color_secondary_variant = 0x7f060080;

	// aapt resource value: 0x7f060081
	public static int design_default_color_surface = 0x7f060081;

	// aapt resource value: 0x7f060082
	public static int design_error = 0x7f060082;

	// aapt resource value: 0x7f060083
	public static int design_fab_shadow_end_color = 0x7f060083;

	// aapt resource value: 0x7f060084
	public static int design_fab_shadow_mid_color = 0x7f060084;

	// aapt resource value: 0x7f060085
	public static int design_fab_shadow_start_color = 0x7f060085;

	// aapt resource value: 0x7f060086
	public static int design_fab_stroke_end_inner_color = 0x7f060086;

	// aapt resource value: 0x7f060087
	public static int design_fab_stroke_end_outer_color = 0x7f060087;

	// aapt resource value: 0x7f060088
	public static int design_fab_stroke_top_inner_color = 0x7f060088;

	// aapt resource value: 0x7f060089
	public static int design_fab_stroke_top_outer_color = 0x7f060089;

	// aapt resource value: 0x7f06008a
	public static int design_icon_tint = 0x7f06008a;

	// aapt resource value: 0x7f06008b
	public static int design_snackbar_background_color = 0x7f06008b;

	// aapt resource value: 0x7f06008c
	public static int dim_foreground_disabled_material_dark = 0x7f06008c;

	// aapt resource value: 0x7f06008d
	public static int dim_foreground_disabled_material_light = 0x7f06008d;

	// aapt resource value: 0x7f06008e
	public static int dim_foreground_material_dark = 0x7f06008e;

	// aapt resource value: 0x7f06008f
	public static int dim_foreground_material_light = 0x7f06008f;

	// aapt resource value: 0x7f0600e9
	public static int ecc_survey_selected_icon_tint = 0x7f0600e9;

	// aapt resource value: 0x7f0600ea
	public static int ecc_survey_unselected_icon_tint = 0x7f0600ea;

	// aapt resource value: 0x7f0600f5
	public static int error_color_material_dark = 0x7f0600f5;

	// aapt resource value: 0x7f0600f6
	public static int error_color_material_light = 0x7f0600f6;

	// aapt resource value: 0x7f0600ff
	public static int expiringSoonStatus = 0x7f0600ff;

	// aapt resource value: 0x7f060100
	public static int foreground_material_dark = 0x7f060100;

	// aapt resource value: 0x7f060101
	public static int foreground_material_light = 0x7f060101;

	// aapt resource value: 0x7f060102
	public static int frozenStatus = 0x7f060102;

	// aapt resource value: 0x7f060103
	public static int goldLoyalty = 0x7f060103;

	// aapt resource value: 0x7f060104
	public static int greenClub = 0x7f060104;

	// aapt resource value: 0x7f060105
	public static int grey = 0x7f060105;

	// aapt resource value: 0x7f060106
	public static int grey50 = 0x7f060106;

	// aapt resource value: 0x7f060107
	public static int greyDescription = 0x7f060107;

	// aapt resource value: 0x7f060108
	public static int greyDisabledWCL = 0x7f060108;

	// aapt resource value: 0x7f060109
	public static int highlighted_text_material_dark = 0x7f060109;

	// aapt resource value: 0x7f06010a
	public static int highlighted_text_material_light = 0x7f06010a;

	// aapt resource value: 0x7f06010b
	public static int home_top_bg = 0x7f06010b;

	// aapt resource value: 0x7f06010d
	public static int lightBlue = 0x7f06010d;

	// aapt resource value: 0x7f06010e
	public static int lightGrey = 0x7f06010e;

	// aapt resource value: 0x7f06010f
	public static int lightTertiary = 0x7f06010f;

	// aapt resource value: 0x7f060110
	public static int limeGreen = 0x7f060110;

	// aapt resource value: 0x7f060111
	public static int m3_appbar_overlay_color = 0x7f060111;

	// aapt resource value: 0x7f060112
	public static int m3_assist_chip_icon_tint_color = 0x7f060112;

	// aapt resource value: 0x7f060113
	public static int m3_assist_chip_stroke_color = 0x7f060113;

	// aapt resource value: 0x7f060114
	public static int m3_bottom_sheet_drag_handle_color = 0x7f060114;

	// aapt resource value: 0x7f060115
	public static int m3_button_background_color_selector = 0x7f060115;

	// aapt resource value: 0x7f060116
	public static int m3_button_foreground_color_selector = 0x7f060116;

	// aapt resource value: 0x7f060117
	public static int m3_button_outline_color_selector = 0x7f060117;

	// aapt resource value: 0x7f060118
	public static int m3_button_ripple_color = 0x7f060118;

	// aapt resource value: 0x7f060119
	public static int m3_button_ripple_color_selector = 0x7f060119;

	// aapt resource value: 0x7f06011a
	public static int m3_calendar_item_disabled_text = 0x7f06011a;

	// aapt resource value: 0x7f06011b
	public static int m3_calendar_item_stroke_color = 0x7f06011b;

	// aapt resource value: 0x7f06011c
	public static int m3_card_foreground_color = 0x7f06011c;

	// aapt resource value: 0x7f06011d
	public static int m3_card_ripple_color = 0x7f06011d;

	// aapt resource value: 0x7f06011e
	public static int m3_card_stroke_color = 0x7f06011e;

	// aapt resource value: 0x7f06011f
	public static int m3_checkbox_button_icon_tint = 0x7f06011f;

	// aapt resource value: 0x7f060120
	public static int m3_checkbox_button_tint = 0x7f060120;

	// aapt resource value: 0x7f060121
	public static int m3_chip_assist_text_color = 0x7f060121;

	// aapt resource value: 0x7f060122
	public static int m3_chip_background_color = 0x7f060122;

	// aapt resource value: 0x7f060123
	public static int m3_chip_ripple_color = 0x7f060123;

	// aapt resource value: 0x7f060124
	public static int m3_chip_stroke_color = 0x7f060124;

	// aapt resource value: 0x7f060125
	public static int m3_chip_text_color = 0x7f060125;

	// aapt resource value: 0x7f060126
	public static int m3_dark_default_color_primary_text = 0x7f060126;

	// aapt resource value: 0x7f060127
	public static int m3_dark_default_color_secondary_text = 0x7f060127;

	// aapt resource value: 0x7f060128
	public static int m3_dark_highlighted_text = 0x7f060128;

	// aapt resource value: 0x7f060129
	public static int m3_dark_hint_foreground = 0x7f060129;

	// aapt resource value: 0x7f06012a
	public static int m3_dark_primary_text_disable_only = 0x7f06012a;

	// aapt resource value: 0x7f06012b
	public static int m3_default_color_primary_text = 0x7f06012b;

	// aapt resource value: 0x7f06012c
	public static int m3_default_color_secondary_text = 0x7f06012c;

	// aapt resource value: 0x7f06012d
	public static int m3_dynamic_dark_default_color_primary_text = 0x7f06012d;

	// aapt resource value: 0x7f06012e
	public static int m3_dynamic_dark_default_color_secondary_text = 0x7f06012e;

	// aapt resource value: 0x7f06012f
	public static int m3_dynamic_dark_highlighted_text = 0x7f06012f;

	// aapt resource value: 0x7f060130
	public static int m3_dynamic_dark_hint_foreground = 0x7f060130;

	// aapt resource value: 0x7f060131
	public static int m3_dynamic_dark_primary_text_disable_only = 0x7f060131;

	// aapt resource value: 0x7f060132
	public static int m3_dynamic_default_color_primary_text = 0x7f060132;

	// aapt resource value: 0x7f060133
	public static int m3_dynamic_default_color_secondary_text = 0x7f060133;

	// aapt resource value: 0x7f060134
	public static int m3_dynamic_highlighted_text = 0x7f060134;

	// aapt resource value: 0x7f060135
	public static int m3_dynamic_hint_foreground = 0x7f060135;

	// aapt resource value: 0x7f060136
	public static int m3_dynamic_primary_text_disable_only = 0x7f060136;

	// aapt resource value: 0x7f060137
	public static int m3_efab_ripple_color_selector = 0x7f060137;

	// aapt resource value: 0x7f060138
	public static int m3_elevated_chip_background_color = 0x7f060138;

	// aapt resource value: 0x7f060139
	public static int m3_fab_efab_background_color_selector = 0x7f060139;

	// aapt resource value: 0x7f06013a
	public static int m3_fab_efab_foreground_color_selector = 0x7f06013a;

	// aapt resource value: 0x7f06013b
	public static int m3_fab_ripple_color_selector = 0x7f06013b;

	// aapt resource value: 0x7f06013c
	public static int m3_filled_icon_button_container_color_selector = 0x7f06013c;

	// aapt resource value: 0x7f06013d
	public static int m3_highlighted_text = 0x7f06013d;

	// aapt resource value: 0x7f06013e
	public static int m3_hint_foreground = 0x7f06013e;

	// aapt resource value: 0x7f06013f
	public static int m3_icon_button_icon_color_selector = 0x7f06013f;

	// aapt resource value: 0x7f060140
	public static int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f060140;

	// aapt resource value: 0x7f060141
	public static int m3_navigation_bar_item_with_indicator_label_tint = 0x7f060141;

	// aapt resource value: 0x7f060142
	public static int m3_navigation_bar_ripple_color_selector = 0x7f060142;

	// aapt resource value: 0x7f060143
	public static int m3_navigation_item_background_color = 0x7f060143;

	// aapt resource value: 0x7f060144
	public static int m3_navigation_item_icon_tint = 0x7f060144;

	// aapt resource value: 0x7f060145
	public static int m3_navigation_item_ripple_color = 0x7f060145;

	// aapt resource value: 0x7f060146
	public static int m3_navigation_item_text_color = 0x7f060146;

	// aapt resource value: 0x7f060147
	public static int m3_navigation_rail_item_with_indicator_icon_tint = 0x7f060147;

	// aapt resource value: 0x7f060148
	public static int m3_navigation_rail_item_with_indicator_label_tint = 0x7f060148;

	// aapt resource value: 0x7f060149
	public static int m3_navigation_rail_ripple_color_selector = 0x7f060149;

	// aapt resource value: 0x7f06014a
	public static int m3_popupmenu_overlay_color = 0x7f06014a;

	// aapt resource value: 0x7f06014b
	public static int m3_primary_text_disable_only = 0x7f06014b;

	// aapt resource value: 0x7f06014c
	public static int m3_radiobutton_button_tint = 0x7f06014c;

	// aapt resource value: 0x7f06014d
	public static int m3_radiobutton_ripple_tint = 0x7f06014d;

	// aapt resource value: 0x7f06014e
	public static int m3_ref_palette_black = 0x7f06014e;

	// aapt resource value: 0x7f06014f
	public static int m3_ref_palette_dynamic_neutral0 = 0x7f06014f;

	// aapt resource value: 0x7f060150
	public static int m3_ref_palette_dynamic_neutral10 = 0x7f060150;

	// aapt resource value: 0x7f060151
	public static int m3_ref_palette_dynamic_neutral100 = 0x7f060151;

	// aapt resource value: 0x7f060152
	public static int m3_ref_palette_dynamic_neutral12 = 0x7f060152;

	// aapt resource value: 0x7f060153
	public static int m3_ref_palette_dynamic_neutral17 = 0x7f060153;

	// aapt resource value: 0x7f060154
	public static int m3_ref_palette_dynamic_neutral20 = 0x7f060154;

	// aapt resource value: 0x7f060155
	public static int m3_ref_palette_dynamic_neutral22 = 0x7f060155;

	// aapt resource value: 0x7f060156
	public static int m3_ref_palette_dynamic_neutral24 = 0x7f060156;

	// aapt resource value: 0x7f060157
	public static int m3_ref_palette_dynamic_neutral30 = 0x7f060157;

	// aapt resource value: 0x7f060158
	public static int m3_ref_palette_dynamic_neutral4 = 0x7f060158;

	// aapt resource value: 0x7f060159
	public static int m3_ref_palette_dynamic_neutral40 = 0x7f060159;

	// aapt resource value: 0x7f06015a
	public static int m3_ref_palette_dynamic_neutral50 = 0x7f06015a;

	// aapt resource value: 0x7f06015b
	public static int m3_ref_palette_dynamic_neutral6 = 0x7f06015b;

	// aapt resource value: 0x7f06015c
	public static int m3_ref_palette_dynamic_neutral60 = 0x7f06015c;

	// aapt resource value: 0x7f06015d
	public static int m3_ref_palette_dynamic_neutral70 = 0x7f06015d;

	// aapt resource value: 0x7f06015e
	public static int m3_ref_palette_dynamic_neutral80 = 0x7f06015e;

	// aapt resource value: 0x7f06015f
	public static int m3_ref_palette_dynamic_neutral87 = 0x7f06015f;

	// aapt resource value: 0x7f060160
	public static int m3_ref_palette_dynamic_neutral90 = 0x7f060160;

	// aapt resource value: 0x7f060161
	public static int m3_ref_palette_dynamic_neutral92 = 0x7f060161;

	// aapt resource value: 0x7f060162
	public static int m3_ref_palette_dynamic_neutral94 = 0x7f060162;

	// aapt resource value: 0x7f060163
	public static int m3_ref_palette_dynamic_neutral95 = 0x7f060163;

	// aapt resource value: 0x7f060164
	public static int m3_ref_palette_dynamic_neutral96 = 0x7f060164;

	// aapt resource value: 0x7f060165
	public static int m3_ref_palette_dynamic_neutral98 = 0x7f060165;

	// aapt resource value: 0x7f060166
	public static int m3_ref_palette_dynamic_neutral99 = 0x7f060166;

	// aapt resource value: 0x7f060167
	public static int m3_ref_palette_dynamic_neutral_variant0 = 0x7f060167;

	// aapt resource value: 0x7f060168
	public static int m3_ref_palette_dynamic_neutral_variant10 = 0x7f060168;

	// aapt resource value: 0x7f060169
	public static int m3_ref_palette_dynamic_neutral_variant100 = 0x7f060169;

	// aapt resource value: 0x7f06016a
	public static int m3_ref_palette_dynamic_neutral_variant12 = 0x7f06016a;

	// aapt resource value: 0x7f06016b
	public static int m3_ref_palette_dynamic_neutral_variant17 = 0x7f06016b;

	// aapt resource value: 0x7f06016c
	public static int m3_ref_palette_dynamic_neutral_variant20 = 0x7f06016c;

	// aapt resource value: 0x7f06016d
	public static int m3_ref_palette_dynamic_neutral_variant22 = 0x7f06016d;

	// aapt resource value: 0x7f06016e
	public static int m3_ref_palette_dynamic_neutral_variant24 = 0x7f06016e;

	// aapt resource value: 0x7f06016f
	public static int m3_ref_palette_dynamic_neutral_variant30 = 0x7f06016f;

	// aapt resource value: 0x7f060170
	public static int m3_ref_palette_dynamic_neutral_variant4 = 0x7f060170;

	// aapt resource value: 0x7f060171
	public static int m3_ref_palette_dynamic_neutral_variant40 = 0x7f060171;

	// aapt resource value: 0x7f060172
	public static int m3_ref_palette_dynamic_neutral_variant50 = 0x7f060172;

	// aapt resource value: 0x7f060173
	public static int m3_ref_palette_dynamic_neutral_variant6 = 0x7f060173;

	// aapt resource value: 0x7f060174
	public static int m3_ref_palette_dynamic_neutral_variant60 = 0x7f060174;

	// aapt resource value: 0x7f060175
	public static int m3_ref_palette_dynamic_neutral_variant70 = 0x7f060175;

	// aapt resource value: 0x7f060176
	public static int m3_ref_palette_dynamic_neutral_variant80 = 0x7f060176;

	// aapt resource value: 0x7f060177
	public static int m3_ref_palette_dynamic_neutral_variant87 = 0x7f060177;

	// aapt resource value: 0x7f060178
	public static int m3_ref_palette_dynamic_neutral_variant90 = 0x7f060178;

	// aapt resource value: 0x7f060179
	public static int m3_ref_palette_dynamic_neutral_variant92 = 0x7f060179;

	// aapt resource value: 0x7f06017a
	public static int m3_ref_palette_dynamic_neutral_variant94 = 0x7f06017a;

	// aapt resource value: 0x7f06017b
	public static int m3_ref_palette_dynamic_neutral_variant95 = 0x7f06017b;

	// aapt resource value: 0x7f06017c
	public static int m3_ref_palette_dynamic_neutral_variant96 = 0x7f06017c;

	// aapt resource value: 0x7f06017d
	public static int m3_ref_palette_dynamic_neutral_variant98 = 0x7f06017d;

	// aapt resource value: 0x7f06017e
	public static int m3_ref_palette_dynamic_neutral_variant99 = 0x7f06017e;

	// aapt resource value: 0x7f06017f
	public static int m3_ref_palette_dynamic_primary0 = 0x7f06017f;

	// aapt resource value: 0x7f060180
	public static int m3_ref_palette_dynamic_primary10 = 0x7f060180;

	// aapt resource value: 0x7f060181
	public static int m3_ref_palette_dynamic_primary100 = 0x7f060181;

	// aapt resource value: 0x7f060182
	public static int m3_ref_palette_dynamic_primary20 = 0x7f060182;

	// aapt resource value: 0x7f060183
	public static int m3_ref_palette_dynamic_primary30 = 0x7f060183;

	// aapt resource value: 0x7f060184
	public static int m3_ref_palette_dynamic_primary40 = 0x7f060184;

	// aapt resource value: 0x7f060185
	public static int m3_ref_palette_dynamic_primary50 = 0x7f060185;

	// aapt resource value: 0x7f060186
	public static int m3_ref_palette_dynamic_primary60 = 0x7f060186;

	// aapt resource value: 0x7f060187
	public static int m3_ref_palette_dynamic_primary70 = 0x7f060187;

	// aapt resource value: 0x7f060188
	public static int m3_ref_palette_dynamic_primary80 = 0x7f060188;

	// aapt resource value: 0x7f060189
	public static int m3_ref_palette_dynamic_primary90 = 0x7f060189;

	// aapt resource value: 0x7f06018a
	public static int m3_ref_palette_dynamic_primary95 = 0x7f06018a;

	// aapt resource value: 0x7f06018b
	public static int m3_ref_palette_dynamic_primary99 = 0x7f06018b;

	// aapt resource value: 0x7f06018c
	public static int m3_ref_palette_dynamic_secondary0 = 0x7f06018c;

	// aapt resource value: 0x7f06018d
	public static int m3_ref_palette_dynamic_secondary10 = 0x7f06018d;

	// aapt resource value: 0x7f06018e
	public static int m3_ref_palette_dynamic_secondary100 = 0x7f06018e;

	// aapt resource value: 0x7f06018f
	public static int m3_ref_palette_dynamic_secondary20 = 0x7f06018f;

	// aapt resource value: 0x7f060190
	public static int m3_ref_palette_dynamic_secondary30 = 0x7f060190;

	// aapt resource value: 0x7f060191
	public static int m3_ref_palette_dynamic_secondary40 = 0x7f060191;

	// aapt resource value: 0x7f060192
	public static int m3_ref_palette_dynamic_secondary50 = 0x7f060192;

	// aapt resource value: 0x7f060193
	public static int m3_ref_palette_dynamic_secondary60 = 0x7f060193;

	// aapt resource value: 0x7f060194
	public static int m3_ref_palette_dynamic_secondary70 = 0x7f060194;

	// aapt resource value: 0x7f060195
	public static int m3_ref_palette_dynamic_secondary80 = 0x7f060195;

	// aapt resource value: 0x7f060196
	public static int m3_ref_palette_dynamic_secondary90 = 0x7f060196;

	// aapt resource value: 0x7f060197
	public static int m3_ref_palette_dynamic_secondary95 = 0x7f060197;

	// aapt resource value: 0x7f060198
	public static int m3_ref_palette_dynamic_secondary99 = 0x7f060198;

	// aapt resource value: 0x7f060199
	public static int m3_ref_palette_dynamic_tertiary0 = 0x7f060199;

	// aapt resource value: 0x7f06019a
	public static int m3_ref_palette_dynamic_tertiary10 = 0x7f06019a;

	// aapt resource value: 0x7f06019b
	public static int m3_ref_palette_dynamic_tertiary100 = 0x7f06019b;

	// aapt resource value: 0x7f06019c
	public static int m3_ref_palette_dynamic_tertiary20 = 0x7f06019c;

	// aapt resource value: 0x7f06019d
	public static int m3_ref_palette_dynamic_tertiary30 = 0x7f06019d;

	// aapt resource value: 0x7f06019e
	public static int m3_ref_palette_dynamic_tertiary40 = 0x7f06019e;

	// aapt resource value: 0x7f06019f
	public static int m3_ref_palette_dynamic_tertiary50 = 0x7f06019f;

	// aapt resource value: 0x7f0601a0
	public static int m3_ref_palette_dynamic_tertiary60 = 0x7f0601a0;

	// aapt resource value: 0x7f0601a1
	public static int m3_ref_palette_dynamic_tertiary70 = 0x7f0601a1;

	// aapt resource value: 0x7f0601a2
	public static int m3_ref_palette_dynamic_tertiary80 = 0x7f0601a2;

	// aapt resource value: 0x7f0601a3
	public static int m3_ref_palette_dynamic_tertiary90 = 0x7f0601a3;

	// aapt resource value: 0x7f0601a4
	public static int m3_ref_palette_dynamic_tertiary95 = 0x7f0601a4;

	// aapt resource value: 0x7f0601a5
	public static int m3_ref_palette_dynamic_tertiary99 = 0x7f0601a5;

	// aapt resource value: 0x7f0601a6
	public static int m3_ref_palette_error0 = 0x7f0601a6;

	// aapt resource value: 0x7f0601a7
	public static int m3_ref_palette_error10 = 0x7f0601a7;

	// aapt resource value: 0x7f0601a8
	public static int m3_ref_palette_error100 = 0x7f0601a8;

	// aapt resource value: 0x7f0601a9
	public static int m3_ref_palette_error20 = 0x7f0601a9;

	// aapt resource value: 0x7f0601aa
	public static int m3_ref_palette_error30 = 0x7f0601aa;

	// aapt resource value: 0x7f0601ab
	public static int m3_ref_palette_error40 = 0x7f0601ab;

	// aapt resource value: 0x7f0601ac
	public static int m3_ref_palette_error50 = 0x7f0601ac;

	// aapt resource value: 0x7f0601ad
	public static int m3_ref_palette_error60 = 0x7f0601ad;

	// aapt resource value: 0x7f0601ae
	public static int m3_ref_palette_error70 = 0x7f0601ae;

	// aapt resource value: 0x7f0601af
	public static int m3_ref_palette_error80 = 0x7f0601af;

	// aapt resource value: 0x7f0601b0
	public static int m3_ref_palette_error90 = 0x7f0601b0;

	// aapt resource value: 0x7f0601b1
	public static int m3_ref_palette_error95 = 0x7f0601b1;

	// aapt resource value: 0x7f0601b2
	public static int m3_ref_palette_error99 = 0x7f0601b2;

	// aapt resource value: 0x7f0601b3
	public static int m3_ref_palette_neutral0 = 0x7f0601b3;

	// aapt resource value: 0x7f0601b4
	public static int m3_ref_palette_neutral10 = 0x7f0601b4;

	// aapt resource value: 0x7f0601b5
	public static int m3_ref_palette_neutral100 = 0x7f0601b5;

	// aapt resource value: 0x7f0601b6
	public static int m3_ref_palette_neutral12 = 0x7f0601b6;

	// aapt resource value: 0x7f0601b7
	public static int m3_ref_palette_neutral17 = 0x7f0601b7;

	// aapt resource value: 0x7f0601b8
	public static int m3_ref_palette_neutral20 = 0x7f0601b8;

	// aapt resource value: 0x7f0601b9
	public static int m3_ref_palette_neutral22 = 0x7f0601b9;

	// aapt resource value: 0x7f0601ba
	public static int m3_ref_palette_neutral24 = 0x7f0601ba;

	// aapt resource value: 0x7f0601bb
	public static int m3_ref_palette_neutral30 = 0x7f0601bb;

	// aapt resource value: 0x7f0601bc
	public static int m3_ref_palette_neutral4 = 0x7f0601bc;

	// aapt resource value: 0x7f0601bd
	public static int m3_ref_palette_neutral40 = 0x7f0601bd;

	// aapt resource value: 0x7f0601be
	public static int m3_ref_palette_neutral50 = 0x7f0601be;

	// aapt resource value: 0x7f0601bf
	public static int m3_ref_palette_neutral6 = 0x7f0601bf;

	// aapt resource value: 0x7f0601c0
	public static int m3_ref_palette_neutral60 = 0x7f0601c0;

	// aapt resource value: 0x7f0601c1
	public static int m3_ref_palette_neutral70 = 0x7f0601c1;

	// aapt resource value: 0x7f0601c2
	public static int m3_ref_palette_neutral80 = 0x7f0601c2;

	// aapt resource value: 0x7f0601c3
	public static int m3_ref_palette_neutral87 = 0x7f0601c3;

	// aapt resource value: 0x7f0601c4
	public static int m3_ref_palette_neutral90 = 0x7f0601c4;

	// aapt resource value: 0x7f0601c5
	public static int m3_ref_palette_neutral92 = 0x7f0601c5;

	// aapt resource value: 0x7f0601c6
	public static int m3_ref_palette_neutral94 = 0x7f0601c6;

	// aapt resource value: 0x7f0601c7
	public static int m3_ref_palette_neutral95 = 0x7f0601c7;

	// aapt resource value: 0x7f0601c8
	public static int m3_ref_palette_neutral96 = 0x7f0601c8;

	// aapt resource value: 0x7f0601c9
	public static int m3_ref_palette_neutral98 = 0x7f0601c9;

	// aapt resource value: 0x7f0601ca
	public static int m3_ref_palette_neutral99 = 0x7f0601ca;

	// aapt resource value: 0x7f0601cb
	public static int m3_ref_palette_neutral_variant0 = 0x7f0601cb;

	// aapt resource value: 0x7f0601cc
	public static int m3_ref_palette_neutral_variant10 = 0x7f0601cc;

	// aapt resource value: 0x7f0601cd
	public static int m3_ref_palette_neutral_variant100 = 0x7f0601cd;

	// aapt resource value: 0x7f0601ce
	public static int m3_ref_palette_neutral_variant20 = 0x7f0601ce;

	// aapt resource value: 0x7f0601cf
	public static int m3_ref_palette_neutral_variant30 = 0x7f0601cf;

	// aapt resource value: 0x7f0601d0
	public static int m3_ref_palette_neutral_variant40 = 0x7f0601d0;

	// aapt resource value: 0x7f0601d1
	public static int m3_ref_palette_neutral_variant50 = 0x7f0601d1;

	// aapt resource value: 0x7f0601d2
	public static int m3_ref_palette_neutral_variant60 = 0x7f0601d2;

	// aapt resource value: 0x7f0601d3
	public static int m3_ref_palette_neutral_variant70 = 0x7f0601d3;

	// aapt resource value: 0x7f0601d4
	public static int m3_ref_palette_neutral_variant80 = 0x7f0601d4;

	// aapt resource value: 0x7f0601d5
	public static int m3_ref_palette_neutral_variant90 = 0x7f0601d5;

	// aapt resource value: 0x7f0601d6
	public static int m3_ref_palette_neutral_variant95 = 0x7f0601d6;

	// aapt resource value: 0x7f0601d7
	public static int m3_ref_palette_neutral_variant99 = 0x7f0601d7;

	// aapt resource value: 0x7f0601d8
	public static int m3_ref_palette_primary0 = 0x7f0601d8;

	// aapt resource value: 0x7f0601d9
	public static int m3_ref_palette_primary10 = 0x7f0601d9;

	// aapt resource value: 0x7f0601da
	public static int m3_ref_palette_primary100 = 0x7f0601da;

	// aapt resource value: 0x7f0601db
	public static int m3_ref_palette_primary20 = 0x7f0601db;

	// aapt resource value: 0x7f0601dc
	public static int m3_ref_palette_primary30 = 0x7f0601dc;

	// aapt resource value: 0x7f0601dd
	public static int m3_ref_palette_primary40 = 0x7f0601dd;

	// aapt resource value: 0x7f0601de
	public static int m3_ref_palette_primary50 = 0x7f0601de;

	// aapt resource value: 0x7f0601df
	public static int m3_ref_palette_primary60 = 0x7f0601df;

	// aapt resource value: 0x7f0601e0
	public static int m3_ref_palette_primary70 = 0x7f0601e0;

	// aapt resource value: 0x7f0601e1
	public static int m3_ref_palette_primary80 = 0x7f0601e1;

	// aapt resource value: 0x7f0601e2
	public static int m3_ref_palette_primary90 = 0x7f0601e2;

	// aapt resource value: 0x7f0601e3
	public static int m3_ref_palette_primary95 = 0x7f0601e3;

	// aapt resource value: 0x7f0601e4
	public static int m3_ref_palette_primary99 = 0x7f0601e4;

	// aapt resource value: 0x7f0601e5
	public static int m3_ref_palette_secondary0 = 0x7f0601e5;

	// aapt resource value: 0x7f0601e6
	public static int m3_ref_palette_secondary10 = 0x7f0601e6;

	// aapt resource value: 0x7f0601e7
	public static int m3_ref_palette_secondary100 = 0x7f0601e7;

	// aapt resource value: 0x7f0601e8
	public static int m3_ref_palette_secondary20 = 0x7f0601e8;

	// aapt resource value: 0x7f0601e9
	public static int m3_ref_palette_secondary30 = 0x7f0601e9;

	// aapt resource value: 0x7f0601ea
	public static int m3_ref_palette_secondary40 = 0x7f0601ea;

	// aapt resource value: 0x7f0601eb
	public static int m3_ref_palette_secondary50 = 0x7f0601eb;

	// aapt resource value: 0x7f0601ec
	public static int m3_ref_palette_secondary60 = 0x7f0601ec;

	// aapt resource value: 0x7f0601ed
	public static int m3_ref_palette_secondary70 = 0x7f0601ed;

	// aapt resource value: 0x7f0601ee
	public static int m3_ref_palette_secondary80 = 0x7f0601ee;

	// aapt resource value: 0x7f0601ef
	public static int m3_ref_palette_secondary90 = 0x7f0601ef;

	// aapt resource value: 0x7f0601f0
	public static int m3_ref_palette_secondary95 = 0x7f0601f0;

	// aapt resource value: 0x7f0601f1
	public static int m3_ref_palette_secondary99 = 0x7f0601f1;

	// aapt resource value: 0x7f0601f2
	public static int m3_ref_palette_tertiary0 = 0x7f0601f2;

	// aapt resource value: 0x7f0601f3
	public static int m3_ref_palette_tertiary10 = 0x7f0601f3;

	// aapt resource value: 0x7f0601f4
	public static int m3_ref_palette_tertiary100 = 0x7f0601f4;

	// aapt resource value: 0x7f0601f5
	public static int m3_ref_palette_tertiary20 = 0x7f0601f5;

	// aapt resource value: 0x7f0601f6
	public static int m3_ref_palette_tertiary30 = 0x7f0601f6;

	// aapt resource value: 0x7f0601f7
	public static int m3_ref_palette_tertiary40 = 0x7f0601f7;

	// aapt resource value: 0x7f0601f8
	public static int m3_ref_palette_tertiary50 = 0x7f0601f8;

	// aapt resource value: 0x7f0601f9
	public static int m3_ref_palette_tertiary60 = 0x7f0601f9;

	// aapt resource value: 0x7f0601fa
	public static int m3_ref_palette_tertiary70 = 0x7f0601fa;

	// aapt resource value: 0x7f0601fb
	public static int m3_ref_palette_tertiary80 = 0x7f0601fb;

	// aapt resource value: 0x7f0601fc
	public static int m3_ref_palette_tertiary90 = 0x7f0601fc;

	// aapt resource value: 0x7f0601fd
	public static int m3_ref_palette_tertiary95 = 0x7f0601fd;

	// aapt resource value: 0x7f0601fe
	public static int m3_ref_palette_tertiary99 = 0x7f0601fe;

	// aapt resource value: 0x7f0601ff
	public static int m3_ref_palette_white = 0x7f0601ff;

	// aapt resource value: 0x7f060200
	public static int m3_selection_control_ripple_color_selector = 0x7f060200;

	// aapt resource value: 0x7f060201
	public static int m3_simple_item_ripple_color = 0x7f060201;

	// aapt resource value: 0x7f060202
	public static int m3_slider_active_track_color = 0x7f060202;

	// aapt resource value: 0x7f060203
	public static int m3_slider_halo_color = 0x7f060203;

	// aapt resource value: 0x7f060204
	public static int m3_slider_inactive_track_color = 0x7f060204;

	// aapt resource value: 0x7f060205
	public static int m3_slider_thumb_color = 0x7f060205;

	// aapt resource value: 0x7f060206
	public static int m3_switch_thumb_tint = 0x7f060206;

	// aapt resource value: 0x7f060207
	public static int m3_switch_track_tint = 0x7f060207;

	// aapt resource value: 0x7f060208
	public static int m3_sys_color_dark_background = 0x7f060208;

	// aapt resource value: 0x7f060209
	public static int m3_sys_color_dark_error = 0x7f060209;

	// aapt resource value: 0x7f06020a
	public static int m3_sys_color_dark_error_container = 0x7f06020a;

	// aapt resource value: 0x7f06020b
	public static int m3_sys_color_dark_inverse_on_surface = 0x7f06020b;

	// aapt resource value: 0x7f06020c
	public static int m3_sys_color_dark_inverse_primary = 0x7f06020c;

	// aapt resource value: 0x7f06020d
	public static int m3_sys_color_dark_inverse_surface = 0x7f06020d;

	// aapt resource value: 0x7f06020e
	public static int m3_sys_color_dark_on_background = 0x7f06020e;

	// aapt resource value: 0x7f06020f
	public static int m3_sys_color_dark_on_error = 0x7f06020f;

	// aapt resource value: 0x7f060210
	public static int m3_sys_color_dark_on_error_container = 0x7f060210;

	// aapt resource value: 0x7f060211
	public static int m3_sys_color_dark_on_primary = 0x7f060211;

	// aapt resource value: 0x7f060212
	public static int m3_sys_color_dark_on_primary_container = 0x7f060212;

	// aapt resource value: 0x7f060213
	public static int m3_sys_color_dark_on_secondary = 0x7f060213;

	// aapt resource value: 0x7f060214
	public static int m3_sys_color_dark_on_secondary_container = 0x7f060214;

	// aapt resource value: 0x7f060215
	public static int m3_sys_color_dark_on_surface = 0x7f060215;

	// aapt resource value: 0x7f060216
	public static int m3_sys_color_dark_on_surface_variant = 0x7f060216;

	// aapt resource value: 0x7f060217
	public static int m3_sys_color_dark_on_tertiary = 0x7f060217;

	// aapt resource value: 0x7f060218
	public static int m3_sys_color_dark_on_tertiary_container = 0x7f060218;

	// aapt resource value: 0x7f060219
	public static int m3_sys_color_dark_outline = 0x7f060219;

	// aapt resource value: 0x7f06021a
	public static int m3_sys_color_dark_outline_variant = 0x7f06021a;

	// aapt resource value: 0x7f06021b
	public static int m3_sys_color_dark_primary = 0x7f06021b;

	// aapt resource value: 0x7f06021c
	public static int m3_sys_color_dark_primary_container = 0x7f06021c;

	// aapt resource value: 0x7f06021d
	public static int m3_sys_color_dark_secondary = 0x7f06021d;

	// aapt resource value: 0x7f06021e
	public static int m3_sys_color_dark_secondary_container = 0x7f06021e;

	// aapt resource value: 0x7f06021f
	public static int m3_sys_color_dark_surface = 0x7f06021f;

	// aapt resource value: 0x7f060220
	public static int m3_sys_color_dark_surface_bright = 0x7f060220;

	// aapt resource value: 0x7f060221
	public static int m3_sys_color_dark_surface_container = 0x7f060221;

	// aapt resource value: 0x7f060222
	public static int m3_sys_color_dark_surface_container_high = 0x7f060222;

	// aapt resource value: 0x7f060223
	public static int m3_sys_color_dark_surface_container_highest = 0x7f060223;

	// aapt resource value: 0x7f060224
	public static int m3_sys_color_dark_surface_container_low = 0x7f060224;

	// aapt resource value: 0x7f060225
	public static int m3_sys_color_dark_surface_container_lowest = 0x7f060225;

	// aapt resource value: 0x7f060226
	public static int m3_sys_color_dark_surface_dim = 0x7f060226;

	// aapt resource value: 0x7f060227
	public static int m3_sys_color_dark_surface_variant = 0x7f060227;

	// aapt resource value: 0x7f060228
	public static int m3_sys_color_dark_tertiary = 0x7f060228;

	// aapt resource value: 0x7f060229
	public static int m3_sys_color_dark_tertiary_container = 0x7f060229;

	// aapt resource value: 0x7f06022a
	public static int m3_sys_color_dynamic_dark_background = 0x7f06022a;

	// aapt resource value: 0x7f06022b
	public static int m3_sys_color_dynamic_dark_error = 0x7f06022b;

	// aapt resource value: 0x7f06022c
	public static int m3_sys_color_dynamic_dark_error_container = 0x7f06022c;

	// aapt resource value: 0x7f06022d
	public static int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f06022d;

	// aapt resource value: 0x7f06022e
	public static int m3_sys_color_dynamic_dark_inverse_primary = 0x7f06022e;

	// aapt resource value: 0x7f06022f
	public static int m3_sys_color_dynamic_dark_inverse_surface = 0x7f06022f;

	// aapt resource value: 0x7f060230
	public static int m3_sys_color_dynamic_dark_on_background = 0x7f060230;

	// aapt resource value: 0x7f060231
	public static int m3_sys_color_dynamic_dark_on_error = 0x7f060231;

	// aapt resource value: 0x7f060232
	public static int m3_sys_color_dynamic_dark_on_error_container = 0x7f060232;

	// aapt resource value: 0x7f060233
	public static int m3_sys_color_dynamic_dark_on_primary = 0x7f060233;

	// aapt resource value: 0x7f060234
	public static int m3_sys_color_dynamic_dark_on_primary_container = 0x7f060234;

	// aapt resource value: 0x7f060235
	public static int m3_sys_color_dynamic_dark_on_secondary = 0x7f060235;

	// aapt resource value: 0x7f060236
	public static int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f060236;

	// aapt resource value: 0x7f060237
	public static int m3_sys_color_dynamic_dark_on_surface = 0x7f060237;

	// aapt resource value: 0x7f060238
	public static int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f060238;

	// aapt resource value: 0x7f060239
	public static int m3_sys_color_dynamic_dark_on_tertiary = 0x7f060239;

	// aapt resource value: 0x7f06023a
	public static int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f06023a;

	// aapt resource value: 0x7f06023b
	public static int m3_sys_color_dynamic_dark_outline = 0x7f06023b;

	// aapt resource value: 0x7f06023c
	public static int m3_sys_color_dynamic_dark_outline_variant = 0x7f06023c;

	// aapt resource value: 0x7f06023d
	public static int m3_sys_color_dynamic_dark_primary = 0x7f06023d;

	// aapt resource value: 0x7f06023e
	public static int m3_sys_color_dynamic_dark_primary_container = 0x7f06023e;

	// aapt resource value: 0x7f06023f
	public static int m3_sys_color_dynamic_dark_secondary = 0x7f06023f;

	// aapt resource value: 0x7f060240
	public static int m3_sys_color_dynamic_dark_secondary_container = 0x7f060240;

	// aapt resource value: 0x7f060241
	public static int m3_sys_color_dynamic_dark_surface = 0x7f060241;

	// aapt resource value: 0x7f060242
	public static int m3_sys_color_dynamic_dark_surface_bright = 0x7f060242;

	// aapt resource value: 0x7f060243
	public static int m3_sys_color_dynamic_dark_surface_container = 0x7f060243;

	// aapt resource value: 0x7f060244
	public static int m3_sys_color_dynamic_dark_surface_container_high = 0x7f060244;

	// aapt resource value: 0x7f060245
	public static int m3_sys_color_dynamic_dark_surface_container_highest = 0x7f060245;

	// aapt resource value: 0x7f060246
	public static int m3_sys_color_dynamic_dark_surface_container_low = 0x7f060246;

	// aapt resource value: 0x7f060247
	public static int m3_sys_color_dynamic_dark_surface_container_lowest = 0x7f060247;

	// aapt resource value: 0x7f060248
	public static int m3_sys_color_dynamic_dark_surface_dim = 0x7f060248;

	// aapt resource value: 0x7f060249
	public static int m3_sys_color_dynamic_dark_surface_variant = 0x7f060249;

	// aapt resource value: 0x7f06024a
	public static int m3_sys_color_dynamic_dark_tertiary = 0x7f06024a;

	// aapt resource value: 0x7f06024b
	public static int m3_sys_color_dynamic_dark_tertiary_container = 0x7f06024b;

	// aapt resource value: 0x7f06024c
	public static int m3_sys_color_dynamic_light_background = 0x7f06024c;

	// aapt resource value: 0x7f06024d
	public static int m3_sys_color_dynamic_light_error = 0x7f06024d;

	// aapt resource value: 0x7f06024e
	public static int m3_sys_color_dynamic_light_error_container = 0x7f06024e;

	// aapt resource value: 0x7f06024f
	public static int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f06024f;

	// aapt resource value: 0x7f060250
	public static int m3_sys_color_dynamic_light_inverse_primary = 0x7f060250;

	// aapt resource value: 0x7f060251
	public static int m3_sys_color_dynamic_light_inverse_surface = 0x7f060251;

	// aapt resource value: 0x7f060252
	public static int m3_sys_color_dynamic_light_on_background = 0x7f060252;

	// aapt resource value: 0x7f060253
	public static int m3_sys_color_dynamic_light_on_error = 0x7f060253;

	// aapt resource value: 0x7f060254
	public static int m3_sys_color_dynamic_light_on_error_container = 0x7f060254;

	// aapt resource value: 0x7f060255
	public static int m3_sys_color_dynamic_light_on_primary = 0x7f060255;

	// aapt resource value: 0x7f060256
	public static int m3_sys_color_dynamic_light_on_primary_container = 0x7f060256;

	// aapt resource value: 0x7f060257
	public static int m3_sys_color_dynamic_light_on_secondary = 0x7f060257;

	// aapt resource value: 0x7f060258
	public static int m3_sys_color_dynamic_light_on_secondary_container = 0x7f060258;

	// aapt resource value: 0x7f060259
	public static int m3_sys_color_dynamic_light_on_surface = 0x7f060259;

	// aapt resource value: 0x7f06025a
	public static int m3_sys_color_dynamic_light_on_surface_variant = 0x7f06025a;

	// aapt resource value: 0x7f06025b
	public static int m3_sys_color_dynamic_light_on_tertiary = 0x7f06025b;

	// aapt resource value: 0x7f06025c
	public static int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f06025c;

	// aapt resource value: 0x7f06025d
	public static int m3_sys_color_dynamic_light_outline = 0x7f06025d;

	// aapt resource value: 0x7f06025e
	public static int m3_sys_color_dynamic_light_outline_variant = 0x7f06025e;

	// aapt resource value: 0x7f06025f
	public static int m3_sys_color_dynamic_light_primary = 0x7f06025f;

	// aapt resource value: 0x7f060260
	public static int m3_sys_color_dynamic_light_primary_container = 0x7f060260;

	// aapt resource value: 0x7f060261
	public static int m3_sys_color_dynamic_light_secondary = 0x7f060261;

	// aapt resource value: 0x7f060262
	public static int m3_sys_color_dynamic_light_secondary_container = 0x7f060262;

	// aapt resource value: 0x7f060263
	public static int m3_sys_color_dynamic_light_surface = 0x7f060263;

	// aapt resource value: 0x7f060264
	public static int m3_sys_color_dynamic_light_surface_bright = 0x7f060264;

	// aapt resource value: 0x7f060265
	public static int m3_sys_color_dynamic_light_surface_container = 0x7f060265;

	// aapt resource value: 0x7f060266
	public static int m3_sys_color_dynamic_light_surface_container_high = 0x7f060266;

	// aapt resource value: 0x7f060267
	public static int m3_sys_color_dynamic_light_surface_container_highest = 0x7f060267;

	// aapt resource value: 0x7f060268
	public static int m3_sys_color_dynamic_light_surface_container_low = 0x7f060268;

	// aapt resource value: 0x7f060269
	public static int m3_sys_color_dynamic_light_surface_container_lowest = 0x7f060269;

	// aapt resource value: 0x7f06026a
	public static int m3_sys_color_dynamic_light_surface_dim = 0x7f06026a;

	// aapt resource value: 0x7f06026b
	public static int m3_sys_color_dynamic_light_surface_variant = 0x7f06026b;

	// aapt resource value: 0x7f06026c
	public static int m3_sys_color_dynamic_light_tertiary = 0x7f06026c;

	// aapt resource value: 0x7f06026d
	public static int m3_sys_color_dynamic_light_tertiary_container = 0x7f06026d;

	// aapt resource value: 0x7f06026e
	public static int m3_sys_color_dynamic_on_primary_fixed = 0x7f06026e;

	// aapt resource value: 0x7f06026f
	public static int m3_sys_color_dynamic_on_primary_fixed_variant = 0x7f06026f;

	// aapt resource value: 0x7f060270
	public static int m3_sys_color_dynamic_on_secondary_fixed = 0x7f060270;

	// aapt resource value: 0x7f060271
	public static int m3_sys_color_dynamic_on_secondary_fixed_variant = 0x7f060271;

	// aapt resource value: 0x7f060272
	public static int m3_sys_color_dynamic_on_tertiary_fixed = 0x7f060272;

	// aapt resource value: 0x7f060273
	public static int m3_sys_color_dynamic_on_tertiary_fixed_variant = 0x7f060273;

	// aapt resource value: 0x7f060274
	public static int m3_sys_color_dynamic_primary_fixed = 0x7f060274;

	// aapt resource value: 0x7f060275
	public static int m3_sys_color_dynamic_primary_fixed_dim = 0x7f060275;

	// aapt resource value: 0x7f060276
	public static int m3_sys_color_dynamic_secondary_fixed = 0x7f060276;

	// aapt resource value: 0x7f060277
	public static int m3_sys_color_dynamic_secondary_fixed_dim = 0x7f060277;

	// aapt resource value: 0x7f060278
	public static int m3_sys_color_dynamic_tertiary_fixed = 0x7f060278;

	// aapt resource value: 0x7f060279
	public static int m3_sys_color_dynamic_tertiary_fixed_dim = 0x7f060279;

	// aapt resource value: 0x7f06027a
	public static int m3_sys_color_light_background = 0x7f06027a;

	// aapt resource value: 0x7f06027b
	public static int m3_sys_color_light_error = 0x7f06027b;

	// aapt resource value: 0x7f06027c
	public static int m3_sys_color_light_error_container = 0x7f06027c;

	// aapt resource value: 0x7f06027d
	public static int m3_sys_color_light_inverse_on_surface = 0x7f06027d;

	// aapt resource value: 0x7f06027e
	public static int m3_sys_color_light_inverse_primary = 0x7f06027e;

	// aapt resource value: 0x7f06027f
	public static int m3_sys_color_light_inverse_surface = 0x7f06027f;

	// aapt resource value: 0x7f060280
	public static int m3_sys_color_light_on_background = 0x7f060280;

	// aapt resource value: 0x7f060281
	public static int m3_sys_color_light_on_error = 0x7f060281;

	// aapt resource value: 0x7f060282
	public static int m3_sys_color_light_on_error_container = 0x7f060282;

	// aapt resource value: 0x7f060283
	public static int m3_sys_color_light_on_primary = 0x7f060283;

	// aapt resource value: 0x7f060284
	public static int m3_sys_color_light_on_primary_container = 0x7f060284;

	// aapt resource value: 0x7f060285
	public static int m3_sys_color_light_on_secondary = 0x7f060285;

	// aapt resource value: 0x7f060286
	public static int m3_sys_color_light_on_secondary_container = 0x7f060286;

	// aapt resource value: 0x7f060287
	public static int m3_sys_color_light_on_surface = 0x7f060287;

	// aapt resource value: 0x7f060288
	public static int m3_sys_color_light_on_surface_variant = 0x7f060288;

	// aapt resource value: 0x7f060289
	public static int m3_sys_color_light_on_tertiary = 0x7f060289;

	// aapt resource value: 0x7f06028a
	public static int m3_sys_color_light_on_tertiary_container = 0x7f06028a;

	// aapt resource value: 0x7f06028b
	public static int m3_sys_color_light_outline = 0x7f06028b;

	// aapt resource value: 0x7f06028c
	public static int m3_sys_color_light_outline_variant = 0x7f06028c;

	// aapt resource value: 0x7f06028d
	public static int m3_sys_color_light_primary = 0x7f06028d;

	// aapt resource value: 0x7f06028e
	public static int m3_sys_color_light_primary_container = 0x7f06028e;

	// aapt resource value: 0x7f06028f
	public static int m3_sys_color_light_secondary = 0x7f06028f;

	// aapt resource value: 0x7f060290
	public static int m3_sys_color_light_secondary_container = 0x7f060290;

	// aapt resource value: 0x7f060291
	public static int m3_sys_color_light_surface = 0x7f060291;

	// aapt resource value: 0x7f060292
	public static int m3_sys_color_light_surface_bright = 0x7f060292;

	// aapt resource value: 0x7f060293
	public static int m3_sys_color_light_surface_container = 0x7f060293;

	// aapt resource value: 0x7f060294
	public static int m3_sys_color_light_surface_container_high = 0x7f060294;

	// aapt resource value: 0x7f060295
	public static int m3_sys_color_light_surface_container_highest = 0x7f060295;

	// aapt resource value: 0x7f060296
	public static int m3_sys_color_light_surface_container_low = 0x7f060296;

	// aapt resource value: 0x7f060297
	public static int m3_sys_color_light_surface_container_lowest = 0x7f060297;

	// aapt resource value: 0x7f060298
	public static int m3_sys_color_light_surface_dim = 0x7f060298;

	// aapt resource value: 0x7f060299
	public static int m3_sys_color_light_surface_variant = 0x7f060299;

	// aapt resource value: 0x7f06029a
	public static int m3_sys_color_light_tertiary = 0x7f06029a;

	// aapt resource value: 0x7f06029b
	public static int m3_sys_color_light_tertiary_container = 0x7f06029b;

	// aapt resource value: 0x7f06029c
	public static int m3_sys_color_on_primary_fixed = 0x7f06029c;

	// aapt resource value: 0x7f06029d
	public static int m3_sys_color_on_primary_fixed_variant = 0x7f06029d;

	// aapt resource value: 0x7f06029e
	public static int m3_sys_color_on_secondary_fixed = 0x7f06029e;

	// aapt resource value: 0x7f06029f
	public static int m3_sys_color_on_secondary_fixed_variant = 0x7f06029f;

	// aapt resource value: 0x7f0602a0
	public static int m3_sys_color_on_tertiary_fixed = 0x7f0602a0;

	// aapt resource value: 0x7f0602a1
	public static int m3_sys_color_on_tertiary_fixed_variant = 0x7f0602a1;

	// aapt resource value: 0x7f0602a2
	public static int m3_sys_color_primary_fixed = 0x7f0602a2;

	// aapt resource value: 0x7f0602a3
	public static int m3_sys_color_primary_fixed_dim = 0x7f0602a3;

	// aapt resource value: 0x7f0602a4
	public static int m3_sys_color_secondary_fixed = 0x7f0602a4;

	// aapt resource value: 0x7f0602a5
	public static int m3_sys_color_secondary_fixed_dim = 0x7f0602a5;

	// aapt resource value: 0x7f0602a6
	public static int m3_sys_color_tertiary_fixed = 0x7f0602a6;

	// aapt resource value: 0x7f0602a7
	public static int m3_sys_color_tertiary_fixed_dim = 0x7f0602a7;

	// aapt resource value: 0x7f0602a8
	public static int m3_tabs_icon_color = 0x7f0602a8;

	// aapt resource value: 0x7f0602a9
	public static int m3_tabs_icon_color_secondary = 0x7f0602a9;

	// aapt resource value: 0x7f0602aa
	public static int m3_tabs_ripple_color = 0x7f0602aa;

	// aapt resource value: 0x7f0602ab
	public static int m3_tabs_ripple_color_secondary = 0x7f0602ab;

	// aapt resource value: 0x7f0602ac
	public static int m3_tabs_text_color = 0x7f0602ac;

	// aapt resource value: 0x7f0602ad
	public static int m3_tabs_text_color_secondary = 0x7f0602ad;

	// aapt resource value: 0x7f0602ae
	public static int m3_text_button_background_color_selector = 0x7f0602ae;

	// aapt resource value: 0x7f0602af
	public static int m3_text_button_foreground_color_selector = 0x7f0602af;

	// aapt resource value: 0x7f0602b0
	public static int m3_text_button_ripple_color_selector = 0x7f0602b0;

	// aapt resource value: 0x7f0602b1
	public static int m3_textfield_filled_background_color = 0x7f0602b1;

	// aapt resource value: 0x7f0602b2
	public static int m3_textfield_indicator_text_color = 0x7f0602b2;

	// aapt resource value: 0x7f0602b3
	public static int m3_textfield_input_text_color = 0x7f0602b3;

	// aapt resource value: 0x7f0602b4
	public static int m3_textfield_label_color = 0x7f0602b4;

	// aapt resource value: 0x7f0602b5
	public static int m3_textfield_stroke_color = 0x7f0602b5;

	// aapt resource value: 0x7f0602b6
	public static int m3_timepicker_button_background_color = 0x7f0602b6;

	// aapt resource value: 0x7f0602b7
	public static int m3_timepicker_button_ripple_color = 0x7f0602b7;

	// aapt resource value: 0x7f0602b8
	public static int m3_timepicker_button_text_color = 0x7f0602b8;

	// aapt resource value: 0x7f0602b9
	public static int m3_timepicker_clock_text_color = 0x7f0602b9;

	// aapt resource value: 0x7f0602ba
	public static int m3_timepicker_display_background_color = 0x7f0602ba;

	// aapt resource value: 0x7f0602bb
	public static int m3_timepicker_display_ripple_color = 0x7f0602bb;

	// aapt resource value: 0x7f0602bc
	public static int m3_timepicker_display_text_color = 0x7f0602bc;

	// aapt resource value: 0x7f0602bd
	public static int m3_timepicker_secondary_text_button_ripple_color = 0x7f0602bd;

	// aapt resource value: 0x7f0602be
	public static int m3_timepicker_secondary_text_button_text_color = 0x7f0602be;

	// aapt resource value: 0x7f0602bf
	public static int m3_timepicker_time_input_stroke_color = 0x7f0602bf;

	// aapt resource value: 0x7f0602c0
	public static int m3_tonal_button_ripple_color_selector = 0x7f0602c0;

	// aapt resource value: 0x7f0602c1
	public static int material_blue_grey_800 = 0x7f0602c1;

	// aapt resource value: 0x7f0602c2
	public static int material_blue_grey_900 = 0x7f0602c2;

	// aapt resource value: 0x7f0602c3
	public static int material_blue_grey_950 = 0x7f0602c3;

	// aapt resource value: 0x7f0602c4
	public static int material_cursor_color = 0x7f0602c4;

	// aapt resource value: 0x7f0602c5
	public static int material_deep_teal_200 = 0x7f0602c5;

	// aapt resource value: 0x7f0602c6
	public static int material_deep_teal_500 = 0x7f0602c6;

	// aapt resource value: 0x7f0602c7
	public static int material_divider_color = 0x7f0602c7;

	// aapt resource value: 0x7f0602c8
	public static int material_dynamic_color_dark_error = 0x7f0602c8;

	// aapt resource value: 0x7f0602c9
	public static int material_dynamic_color_dark_error_container = 0x7f0602c9;

	// aapt resource value: 0x7f0602ca
	public static int material_dynamic_color_dark_on_error = 0x7f0602ca;

	// aapt resource value: 0x7f0602cb
	public static int material_dynamic_color_dark_on_error_container = 0x7f0602cb;

	// aapt resource value: 0x7f0602cc
	public static int material_dynamic_color_light_error = 0x7f0602cc;

	// aapt resource value: 0x7f0602cd
	public static int material_dynamic_color_light_error_container = 0x7f0602cd;

	// aapt resource value: 0x7f0602ce
	public static int material_dynamic_color_light_on_error = 0x7f0602ce;

	// aapt resource value: 0x7f0602cf
	public static int material_dynamic_color_light_on_error_container = 0x7f0602cf;

	// aapt resource value: 0x7f0602d0
	public static int material_dynamic_neutral0 = 0x7f0602d0;

	// aapt resource value: 0x7f0602d1
	public static int material_dynamic_neutral10 = 0x7f0602d1;

	// aapt resource value: 0x7f0602d2
	public static int material_dynamic_neutral100 = 0x7f0602d2;

	// aapt resource value: 0x7f0602d3
	public static int material_dynamic_neutral20 = 0x7f0602d3;

	// aapt resource value: 0x7f0602d4
	public static int material_dynamic_neutral30 = 0x7f0602d4;

	// aapt resource value: 0x7f0602d5
	public static int material_dynamic_neutral40 = 0x7f0602d5;

	// aapt resource value: 0x7f0602d6
	public static int material_dynamic_neutral50 = 0x7f0602d6;

	// aapt resource value: 0x7f0602d7
	public static int material_dynamic_neutral60 = 0x7f0602d7;

	// aapt resource value: 0x7f0602d8
	public static int material_dynamic_neutral70 = 0x7f0602d8;

	// aapt resource value: 0x7f0602d9
	public static int material_dynamic_neutral80 = 0x7f0602d9;

	// aapt resource value: 0x7f0602da
	public static int material_dynamic_neutral90 = 0x7f0602da;

	// aapt resource value: 0x7f0602db
	public static int material_dynamic_neutral95 = 0x7f0602db;

	// aapt resource value: 0x7f0602dc
	public static int material_dynamic_neutral99 = 0x7f0602dc;

	// aapt resource value: 0x7f0602dd
	public static int material_dynamic_neutral_variant0 = 0x7f0602dd;

	// aapt resource value: 0x7f0602de
	public static int material_dynamic_neutral_variant10 = 0x7f0602de;

	// aapt resource value: 0x7f0602df
	public static int material_dynamic_neutral_variant100 = 0x7f0602df;

	// aapt resource value: 0x7f0602e0
	public static int material_dynamic_neutral_variant20 = 0x7f0602e0;

	// aapt resource value: 0x7f0602e1
	public static int material_dynamic_neutral_variant30 = 0x7f0602e1;

	// aapt resource value: 0x7f0602e2
	public static int material_dynamic_neutral_variant40 = 0x7f0602e2;

	// aapt resource value: 0x7f0602e3
	public static int material_dynamic_neutral_variant50 = 0x7f0602e3;

	// aapt resource value: 0x7f0602e4
	public static int material_dynamic_neutral_variant60 = 0x7f0602e4;

	// aapt resource value: 0x7f0602e5
	public static int material_dynamic_neutral_variant70 = 0x7f0602e5;

	// aapt resource value: 0x7f0602e6
	public static int material_dynamic_neutral_variant80 = 0x7f0602e6;

	// aapt resource value: 0x7f0602e7
	public static int material_dynamic_neutral_variant90 = 0x7f0602e7;

	// aapt resource value: 0x7f0602e8
	public static int material_dynamic_neutral_variant95 = 0x7f0602e8;

	// aapt resource value: 0x7f0602e9
	public static int material_dynamic_neutral_variant99 = 0x7f0602e9;

	// aapt resource value: 0x7f0602ea
	public static int material_dynamic_primary0 = 0x7f0602ea;

	// aapt resource value: 0x7f0602eb
	public static int material_dynamic_primary10 = 0x7f0602eb;

	// aapt resource value: 0x7f0602ec
	public static int material_dynamic_primary100 = 0x7f0602ec;

	// aapt resource value: 0x7f0602ed
	public static int material_dynamic_primary20 = 0x7f0602ed;

	// aapt resource value: 0x7f0602ee
	public static int material_dynamic_primary30 = 0x7f0602ee;

	// aapt resource value: 0x7f0602ef
	public static int material_dynamic_primary40 = 0x7f0602ef;

	// aapt resource value: 0x7f0602f0
	public static int material_dynamic_primary50 = 0x7f0602f0;

	// aapt resource value: 0x7f0602f1
	public static int material_dynamic_primary60 = 0x7f0602f1;

	// aapt resource value: 0x7f0602f2
	public static int material_dynamic_primary70 = 0x7f0602f2;

	// aapt resource value: 0x7f0602f3
	public static int material_dynamic_primary80 = 0x7f0602f3;

	// aapt resource value: 0x7f0602f4
	public static int material_dynamic_primary90 = 0x7f0602f4;

	// aapt resource value: 0x7f0602f5
	public static int material_dynamic_primary95 = 0x7f0602f5;

	// aapt resource value: 0x7f0602f6
	public static int material_dynamic_primary99 = 0x7f0602f6;

	// aapt resource value: 0x7f0602f7
	public static int material_dynamic_secondary0 = 0x7f0602f7;

	// aapt resource value: 0x7f0602f8
	public static int material_dynamic_secondary10 = 0x7f0602f8;

	// aapt resource value: 0x7f0602f9
	public static int material_dynamic_secondary100 = 0x7f0602f9;

	// aapt resource value: 0x7f0602fa
	public static int material_dynamic_secondary20 = 0x7f0602fa;

	// aapt resource value: 0x7f0602fb
	public static int material_dynamic_secondary30 = 0x7f0602fb;

	// aapt resource value: 0x7f0602fc
	public static int material_dynamic_secondary40 = 0x7f0602fc;

	// aapt resource value: 0x7f0602fd
	public static int material_dynamic_secondary50 = 0x7f0602fd;

	// aapt resource value: 0x7f0602fe
	public static int material_dynamic_secondary60 = 0x7f0602fe;

	// aapt resource value: 0x7f0602ff
	public static int material_dynamic_secondary70 = 0x7f0602ff;

	// aapt resource value: 0x7f060300
	public static int material_dynamic_secondary80 = 0x7f060300;

	// aapt resource value: 0x7f060301
	public static int material_dynamic_secondary90 = 0x7f060301;

	// aapt resource value: 0x7f060302
	public static int material_dynamic_secondary95 = 0x7f060302;

	// aapt resource value: 0x7f060303
	public static int material_dynamic_secondary99 = 0x7f060303;

	// aapt resource value: 0x7f060304
	public static int material_dynamic_tertiary0 = 0x7f060304;

	// aapt resource value: 0x7f060305
	public static int material_dynamic_tertiary10 = 0x7f060305;

	// aapt resource value: 0x7f060306
	public static int material_dynamic_tertiary100 = 0x7f060306;

	// aapt resource value: 0x7f060307
	public static int material_dynamic_tertiary20 = 0x7f060307;

	// aapt resource value: 0x7f060308
	public static int material_dynamic_tertiary30 = 0x7f060308;

	// aapt resource value: 0x7f060309
	public static int material_dynamic_tertiary40 = 0x7f060309;

	// aapt resource value: 0x7f06030a
	public static int material_dynamic_tertiary50 = 0x7f06030a;

	// aapt resource value: 0x7f06030b
	public static int material_dynamic_tertiary60 = 0x7f06030b;

	// aapt resource value: 0x7f06030c
	public static int material_dynamic_tertiary70 = 0x7f06030c;

	// aapt resource value: 0x7f06030d
	public static int material_dynamic_tertiary80 = 0x7f06030d;

	// aapt resource value: 0x7f06030e
	public static int material_dynamic_tertiary90 = 0x7f06030e;

	// aapt resource value: 0x7f06030f
	public static int material_dynamic_tertiary95 = 0x7f06030f;

	// aapt resource value: 0x7f060310
	public static int material_dynamic_tertiary99 = 0x7f060310;

	// aapt resource value: 0x7f060311
	public static int material_grey_100 = 0x7f060311;

	// aapt resource value: 0x7f060312
	public static int material_grey_300 = 0x7f060312;

	// aapt resource value: 0x7f060313
	public static int material_grey_50 = 0x7f060313;

	// aapt resource value: 0x7f060314
	public static int material_grey_600 = 0x7f060314;

	// aapt resource value: 0x7f060315
	public static int material_grey_800 = 0x7f060315;

	// aapt resource value: 0x7f060316
	public static int material_grey_850 = 0x7f060316;

	// aapt resource value: 0x7f060317
	public static int material_grey_900 = 0x7f060317;

	// aapt resource value: 0x7f060318
	public static int material_harmonized_color_error = 0x7f060318;

	// aapt resource value: 0x7f060319
	public static int material_harmonized_color_error_container = 0x7f060319;

	// aapt resource value: 0x7f06031a
	public static int material_harmonized_color_on_error = 0x7f06031a;

	// aapt resource value: 0x7f06031b
	public static int material_harmonized_color_on_error_container = 0x7f06031b;

	// aapt resource value: 0x7f06031c
	public static int material_on_background_disabled = 0x7f06031c;

	// aapt resource value: 0x7f06031d
	public static int material_on_background_emphasis_high_type = 0x7f06031d;

	// aapt resource value: 0x7f06031e
	public static int material_on_background_emphasis_medium = 0x7f06031e;

	// aapt resource value: 0x7f06031f
	public static int material_on_primary_disabled = 0x7f06031f;

	// aapt resource value: 0x7f060320
	public static int material_on_primary_emphasis_high_type = 0x7f060320;

	// aapt resource value: 0x7f060321
	public static int material_on_primary_emphasis_medium = 0x7f060321;

	// aapt resource value: 0x7f060322
	public static int material_on_surface_disabled = 0x7f060322;

	// aapt resource value: 0x7f060323
	public static int material_on_surface_emphasis_high_type = 0x7f060323;

	// aapt resource value: 0x7f060324
	public static int material_on_surface_emphasis_medium = 0x7f060324;

	// aapt resource value: 0x7f060325
	public static int material_on_surface_stroke = 0x7f060325;

	// aapt resource value: 0x7f060326
	public static int material_personalized__highlighted_text = 0x7f060326;

	// aapt resource value: 0x7f060327
	public static int material_personalized__highlighted_text_inverse = 0x7f060327;

	// aapt resource value: 0x7f060328
	public static int material_personalized_color_background = 0x7f060328;

	// aapt resource value: 0x7f060329
	public static int material_personalized_color_control_activated = 0x7f060329;

	// aapt resource value: 0x7f06032a
	public static int material_personalized_color_control_highlight = 0x7f06032a;

	// aapt resource value: 0x7f06032b
	public static int material_personalized_color_control_normal = 0x7f06032b;

	// aapt resource value: 0x7f06032c
	public static int material_personalized_color_error = 0x7f06032c;

	// aapt resource value: 0x7f06032d
	public static int material_personalized_color_error_container = 0x7f06032d;

	// aapt resource value: 0x7f06032e
	public static int material_personalized_color_on_background = 0x7f06032e;

	// aapt resource value: 0x7f06032f
	public static int material_personalized_color_on_error = 0x7f06032f;

	// aapt resource value: 0x7f060330
	public static int material_personalized_color_on_error_container = 0x7f060330;

	// aapt resource value: 0x7f060331
	public static int material_personalized_color_on_primary = 0x7f060331;

	// aapt resource value: 0x7f060332
	public static int material_personalized_color_on_primary_container = 0x7f060332;

	// aapt resource value: 0x7f060333
	public static int material_personalized_color_on_secondary = 0x7f060333;

	// aapt resource value: 0x7f060334
	public static int material_personalized_color_on_secondary_container = 0x7f060334;

	// aapt resource value: 0x7f060335
	public static int material_personalized_color_on_surface = 0x7f060335;

	// aapt resource value: 0x7f060336
	public static int material_personalized_color_on_surface_inverse = 0x7f060336;

	// aapt resource value: 0x7f060337
	public static int material_personalized_color_on_surface_variant = 0x7f060337;

	// aapt resource value: 0x7f060338
	public static int material_personalized_color_on_tertiary = 0x7f060338;

	// aapt resource value: 0x7f060339
	public static int material_personalized_color_on_tertiary_container = 0x7f060339;

	// aapt resource value: 0x7f06033a
	public static int material_personalized_color_outline = 0x7f06033a;

	// aapt resource value: 0x7f06033b
	public static int material_personalized_color_outline_variant = 0x7f06033b;

	// aapt resource value: 0x7f06033c
	public static int material_personalized_color_primary = 0x7f06033c;

	// aapt resource value: 0x7f06033d
	public static int material_personalized_color_primary_container = 0x7f06033d;

	// aapt resource value: 0x7f06033e
	public static int material_personalized_color_primary_inverse = 0x7f06033e;

	// aapt resource value: 0x7f06033f
	public static int material_personalized_color_primary_text = 0x7f06033f;

	// aapt resource value: 0x7f060340
	public static int material_personalized_color_primary_text_inverse = 0x7f060340;

	// aapt resource value: 0x7f060341
	public static int material_personalized_color_secondary = 0x7f060341;

	// aapt resource value: 0x7f060342
	public static int material_personalized_color_secondary_container = 0x7f060342;

	// aapt resource value: 0x7f060343
	public static int material_personalized_color_secondary_text = 0x7f060343;

	// aapt resource value: 0x7f060344
	public static int material_personalized_color_secondary_text_inverse = 0x7f060344;

	// aapt resource value: 0x7f060345
	public static int material_personalized_color_surface = 0x7f060345;

	// aapt resource value: 0x7f060346
	public static int material_personalized_color_surface_bright = 0x7f060346;

	// aapt resource value: 0x7f060347
	public static int material_personalized_color_surface_container = 0x7f060347;

	// aapt resource value: 0x7f060348
	public static int material_personalized_color_surface_container_high = 0x7f060348;

	// aapt resource value: 0x7f060349
	public static int material_personalized_color_surface_container_highest = 0x7f060349;

	// aapt resource value: 0x7f06034a
	public static int material_personalized_color_surface_container_low = 0x7f06034a;

	// aapt resource value: 0x7f06034b
	public static int material_personalized_color_surface_container_lowest = 0x7f06034b;

	// aapt resource value: 0x7f06034c
	public static int material_personalized_color_surface_dim = 0x7f06034c;

	// aapt resource value: 0x7f06034d
	public static int material_personalized_color_surface_inverse = 0x7f06034d;

	// aapt resource value: 0x7f06034e
	public static int material_personalized_color_surface_variant = 0x7f06034e;

	// aapt resource value: 0x7f06034f
	public static int material_personalized_color_tertiary = 0x7f06034f;

	// aapt resource value: 0x7f060350
	public static int material_personalized_color_tertiary_container = 0x7f060350;

	// aapt resource value: 0x7f060351
	public static int material_personalized_color_text_hint_foreground_inverse = 0x7f060351;

	// aapt resource value: 0x7f060352
	public static int material_personalized_color_text_primary_inverse = 0x7f060352;

	// aapt resource value: 0x7f060353
	public static int material_personalized_color_text_primary_inverse_disable_only = 0x7f060353;

	// aapt resource value: 0x7f060354
	public static int material_personalized_color_text_secondary_and_tertiary_inverse = 0x7f060354;

	// aapt resource value: 0x7f060355
	public static int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 0x7f060355;

	// aapt resource value: 0x7f060356
	public static int material_personalized_hint_foreground = 0x7f060356;

	// aapt resource value: 0x7f060357
	public static int material_personalized_hint_foreground_inverse = 0x7f060357;

	// aapt resource value: 0x7f060358
	public static int material_personalized_primary_inverse_text_disable_only = 0x7f060358;

	// aapt resource value: 0x7f060359
	public static int material_personalized_primary_text_disable_only = 0x7f060359;

	// aapt resource value: 0x7f06035a
	public static int material_slider_active_tick_marks_color = 0x7f06035a;

	// aapt resource value: 0x7f06035b
	public static int material_slider_active_track_color = 0x7f06035b;

	// aapt resource value: 0x7f06035c
	public static int material_slider_halo_color = 0x7f06035c;

	// aapt resource value: 0x7f06035d
	public static int material_slider_inactive_tick_marks_color = 0x7f06035d;

	// aapt resource value: 0x7f06035e
	public static int material_slider_inactive_track_color = 0x7f06035e;

	// aapt resource value: 0x7f06035f
	public static int material_slider_thumb_color = 0x7f06035f;

	// aapt resource value: 0x7f060360
	public static int material_timepicker_button_background = 0x7f060360;

	// aapt resource value: 0x7f060361
	public static int material_timepicker_button_stroke = 0x7f060361;

	// aapt resource value: 0x7f060362
	public static int material_timepicker_clock_text_color = 0x7f060362;

	// aapt resource value: 0x7f060363
	public static int material_timepicker_clockface = 0x7f060363;

	// aapt resource value: 0x7f060364
	public static int material_timepicker_modebutton_tint = 0x7f060364;

	// aapt resource value: 0x7f060365
	public static int mtrl_btn_bg_color_selector = 0x7f060365;

	// aapt resource value: 0x7f060366
	public static int mtrl_btn_ripple_color = 0x7f060366;

	// aapt resource value: 0x7f060367
	public static int mtrl_btn_stroke_color_selector = 0x7f060367;

	// aapt resource value: 0x7f060368
	public static int mtrl_btn_text_btn_bg_color_selector = 0x7f060368;

	// aapt resource value: 0x7f060369
	public static int mtrl_btn_text_btn_ripple_color = 0x7f060369;

	// aapt resource value: 0x7f06036a
	public static int mtrl_btn_text_color_disabled = 0x7f06036a;

	// aapt resource value: 0x7f06036b
	public static int mtrl_btn_text_color_selector = 0x7f06036b;

	// aapt resource value: 0x7f06036c
	public static int mtrl_btn_transparent_bg_color = 0x7f06036c;

	// aapt resource value: 0x7f06036d
	public static int mtrl_calendar_item_stroke_color = 0x7f06036d;

	// aapt resource value: 0x7f06036e
	public static int mtrl_calendar_selected_range = 0x7f06036e;

	// aapt resource value: 0x7f06036f
	public static int mtrl_card_view_foreground = 0x7f06036f;

	// aapt resource value: 0x7f060370
	public static int mtrl_card_view_ripple = 0x7f060370;

	// aapt resource value: 0x7f060371
	public static int mtrl_chip_background_color = 0x7f060371;

	// aapt resource value: 0x7f060372
	public static int mtrl_chip_close_icon_tint = 0x7f060372;

	// aapt resource value: 0x7f060373
	public static int mtrl_chip_surface_color = 0x7f060373;

	// aapt resource value: 0x7f060374
	public static int mtrl_chip_text_color = 0x7f060374;

	// aapt resource value: 0x7f060375
	public static int mtrl_choice_chip_background_color = 0x7f060375;

	// aapt resource value: 0x7f060376
	public static int mtrl_choice_chip_ripple_color = 0x7f060376;

	// aapt resource value: 0x7f060377
	public static int mtrl_choice_chip_text_color = 0x7f060377;

	// aapt resource value: 0x7f060378
	public static int mtrl_error = 0x7f060378;

	// aapt resource value: 0x7f060379
	public static int mtrl_fab_bg_color_selector = 0x7f060379;

	// aapt resource value: 0x7f06037a
	public static int mtrl_fab_icon_text_color_selector = 0x7f06037a;

	// aapt resource value: 0x7f06037b
	public static int mtrl_fab_ripple_color = 0x7f06037b;

	// aapt resource value: 0x7f06037c
	public static int mtrl_filled_background_color = 0x7f06037c;

	// aapt resource value: 0x7f06037d
	public static int mtrl_filled_icon_tint = 0x7f06037d;

	// aapt resource value: 0x7f06037e
	public static int mtrl_filled_stroke_color = 0x7f06037e;

	// aapt resource value: 0x7f06037f
	public static int mtrl_indicator_text_color = 0x7f06037f;

	// aapt resource value: 0x7f060380
	public static int mtrl_navigation_bar_colored_item_tint = 0x7f060380;

	// aapt resource value: 0x7f060381
	public static int mtrl_navigation_bar_colored_ripple_color = 0x7f060381;

	// aapt resource value: 0x7f060382
	public static int mtrl_navigation_bar_item_tint = 0x7f060382;

	// aapt resource value: 0x7f060383
	public static int mtrl_navigation_bar_ripple_color = 0x7f060383;

	// aapt resource value: 0x7f060384
	public static int mtrl_navigation_item_background_color = 0x7f060384;

	// aapt resource value: 0x7f060385
	public static int mtrl_navigation_item_icon_tint = 0x7f060385;

	// aapt resource value: 0x7f060386
	public static int mtrl_navigation_item_text_color = 0x7f060386;

	// aapt resource value: 0x7f060387
	public static int mtrl_on_primary_text_btn_text_color_selector = 0x7f060387;

	// aapt resource value: 0x7f060388
	public static int mtrl_on_surface_ripple_color = 0x7f060388;

	// aapt resource value: 0x7f060389
	public static int mtrl_outlined_icon_tint = 0x7f060389;

	// aapt resource value: 0x7f06038a
	public static int mtrl_outlined_stroke_color = 0x7f06038a;

	// aapt resource value: 0x7f06038b
	public static int mtrl_popupmenu_overlay_color = 0x7f06038b;

	// aapt resource value: 0x7f06038c
	public static int mtrl_scrim_color = 0x7f06038c;

	// aapt resource value: 0x7f06038d
	public static int mtrl_switch_thumb_icon_tint = 0x7f06038d;

	// aapt resource value: 0x7f06038e
	public static int mtrl_switch_thumb_tint = 0x7f06038e;

	// aapt resource value: 0x7f06038f
	public static int mtrl_switch_track_decoration_tint = 0x7f06038f;

	// aapt resource value: 0x7f060390
	public static int mtrl_switch_track_tint = 0x7f060390;

	// aapt resource value: 0x7f060391
	public static int mtrl_tabs_colored_ripple_color = 0x7f060391;

	// aapt resource value: 0x7f060392
	public static int mtrl_tabs_icon_color_selector = 0x7f060392;

	// aapt resource value: 0x7f060393
	public static int mtrl_tabs_icon_color_selector_colored = 0x7f060393;

	// aapt resource value: 0x7f060394
	public static int mtrl_tabs_legacy_text_color_selector = 0x7f060394;

	// aapt resource value: 0x7f060395
	public static int mtrl_tabs_ripple_color = 0x7f060395;

	// aapt resource value: 0x7f060396
	public static int mtrl_text_btn_text_color_selector = 0x7f060396;

	// aapt resource value: 0x7f060397
	public static int mtrl_textinput_default_box_stroke_color = 0x7f060397;

	// aapt resource value: 0x7f060398
	public static int mtrl_textinput_disabled_color = 0x7f060398;

	// aapt resource value: 0x7f060399
	public static int mtrl_textinput_filled_box_default_background_color = 0x7f060399;

	// aapt resource value: 0x7f06039a
	public static int mtrl_textinput_focused_box_stroke_color = 0x7f06039a;

	// aapt resource value: 0x7f06039b
	public static int mtrl_textinput_hovered_box_stroke_color = 0x7f06039b;

	// aapt resource value: 0x7f06039c
	public static int notification_action_color_filter = 0x7f06039c;

	// aapt resource value: 0x7f06039d
	public static int notification_icon_bg_color = 0x7f06039d;

	// aapt resource value: 0x7f06039f
	public static int orange = 0x7f06039f;

	// aapt resource value: 0x7f0603a0
	public static int paragraphGrey = 0x7f0603a0;

	// aapt resource value: 0x7f0603a2
	public static int primary_dark_material_dark = 0x7f0603a2;

	// aapt resource value: 0x7f0603a3
	public static int primary_dark_material_light = 0x7f0603a3;

	// aapt resource value: 0x7f0603a4
	public static int primary_material_dark = 0x7f0603a4;

	// aapt resource value: 0x7f0603a5
	public static int primary_material_light = 0x7f0603a5;

	// aapt resource value: 0x7f0603a6
	public static int primary_text_default_material_dark = 0x7f0603a6;

	// aapt resource value: 0x7f0603a7
	public static int primary_text_default_material_light = 0x7f0603a7;

	// aapt resource value: 0x7f0603a8
	public static int primary_text_disabled_material_dark = 0x7f0603a8;

	// aapt resource value: 0x7f0603a9
	public static int primary_text_disabled_material_light = 0x7f0603a9;

	// aapt resource value: 0x7f0603aa
	public static int red50WCL = 0x7f0603aa;

	// aapt resource value: 0x7f0603ab
	public static int redClub = 0x7f0603ab;

	// aapt resource value: 0x7f0603ac
	public static int redWCL = 0x7f0603ac;

	// aapt resource value: 0x7f0603ad
	public static int ripple_material_dark = 0x7f0603ad;

	// aapt resource value: 0x7f0603ae
	public static int ripple_material_light = 0x7f0603ae;

	// aapt resource value: 0x7f0603af
	public static int secondary_text_default_material_dark = 0x7f0603af;

	// aapt resource value: 0x7f0603b0
	public static int secondary_text_default_material_light = 0x7f0603b0;

	// aapt resource value: 0x7f0603b1
	public static int secondary_text_disabled_material_dark = 0x7f0603b1;

	// aapt resource value: 0x7f0603b2
	public static int secondary_text_disabled_material_light = 0x7f0603b2;

	// aapt resource value: 0x7f0603b3
	public static int selector_menu_item = 0x7f0603b3;

	// aapt resource value: 0x7f0603b4
	public static int silverLoyalty = 0x7f0603b4;

	// aapt resource value: 0x7f0603b6
	public static int switch_thumb_disabled_material_dark = 0x7f0603b6;

	// aapt resource value: 0x7f0603b7
	public static int switch_thumb_disabled_material_light = 0x7f0603b7;

	// aapt resource value: 0x7f0603b8
	public static int switch_thumb_material_dark = 0x7f0603b8;

	// aapt resource value: 0x7f0603b9
	public static int switch_thumb_material_light = 0x7f0603b9;

	// aapt resource value: 0x7f0603ba
	public static int switch_thumb_normal_material_dark = 0x7f0603ba;

	// aapt resource value: 0x7f0603bb
	public static int switch_thumb_normal_material_light = 0x7f0603bb;

	// aapt resource value: 0x7f0603bc
	public static int switch_track_color = 0x7f0603bc;

	// aapt resource value: 0x7f0603bd
	public static int text_hint_color = 0x7f0603bd;

	// aapt resource value: 0x7f0603be
	public static int text_primary_color = 0x7f0603be;

	// aapt resource value: 0x7f0603bf
	public static int text_selected_color = 0x7f0603bf;

	// aapt resource value: 0x7f0603c1
	public static int tooltip_background_dark = 0x7f0603c1;

	// aapt resource value: 0x7f0603c2
	public static int tooltip_background_light = 0x7f0603c2;

	// aapt resource value: 0x7f0603c3
	public static int transparent = 0x7f0603c3;

	// aapt resource value: 0x7f0603c4
	public static int view_unpaid_services_background_color = 0x7f0603c4;

	// aapt resource value: 0x7f0603c5
	public static int waitingForPaymentStatus = 0x7f0603c5;

	// aapt resource value: 0x7f0603c6
	public static int white = 0x7f0603c6;

	// aapt resource value: 0x7f0603c7
	public static int white40 = 0x7f0603c7;

	// aapt resource value: 0x7f0603c8
	public static int white50 = 0x7f0603c8;

	// aapt resource value: 0x7f0603c9
	public static int white60 = 0x7f0603c9;
}
