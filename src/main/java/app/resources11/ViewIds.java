/*
 * Holds a table of named int values as public static fields of a final class with no methods, so
 * other code reads them by name, for example ViewIds.title. Every value has the same upper half,
 * 0x7f0a, and differs only in its low 16 bits, which run from 0x0001 to 0x0945. The fields are
 * declared in ASCII order of their names, and the values rise strictly down the list with gaps, so
 * no two fields share a value. The fields are not final, so they are assigned when the class is
 * first initialized and are not copied into callers at compile time.
 */
package app.resources11;

/**
 * Only static members are declared, so an instance would carry no data and all access goes through
 * the class name. Because the class is final, no subclass can declare fields that hide these
 * names.
 */
public final class ViewIds {
	/**
	 * BOTTOM_END comes first because uppercase letters sort below lowercase ones in ASCII. Its
	 * value 0x7f0a0001 is 2131361793 in decimal, one above the shared base 0x7f0a0000 =
	 * 2131361792. Masking any field with 0xffff gives its low part, which here is 1.
	 */
	public static int BOTTOM_END = 0x7f0a0001;

	public static int BOTTOM_START = 0x7f0a0002;

	/**
	 * NO_DEBUG is 0x7f0a0006 while BOTTOM_START is 0x7f0a0002, so neighboring fields can differ by
	 * more than one. Code must not reach the next field by adding 1; it should compare against the
	 * named field.
	 */
	public static int NO_DEBUG = 0x7f0a0006;

	public static int SHOW_ALL = 0x7f0a0008;

	public static int SHOW_PATH = 0x7f0a0009;

	public static int SHOW_PROGRESS = 0x7f0a000a;

	public static int TOP_END = 0x7f0a000c;

	public static int TOP_START = 0x7f0a000d;

	/**
	 * accelerate starts the lowercase run at 0x7f0a0013. Every lowercase name sits after every
	 * uppercase one, both in order and in value, because 'a' (0x61) is above 'T' (0x54) in ASCII.
	 */
	public static int accelerate = 0x7f0a0013;

	public static int accessibility_action_clickable_span = 0x7f0a0014;

	/**
	 * accessibility_custom_action_0 through _31 fill the unbroken block 0x7f0a0015 to 0x7f0a0034,
	 * 32 values in all. They are ordered by the suffix as a string, not as a number. So the value
	 * for suffix n cannot be computed as 0x15 + n and has to be read from the field itself.
	 */
	public static int accessibility_custom_action_0 = 0x7f0a0015;

	public static int accessibility_custom_action_1 = 0x7f0a0016;

	public static int accessibility_custom_action_10 = 0x7f0a0017;

	public static int accessibility_custom_action_11 = 0x7f0a0018;

	public static int accessibility_custom_action_12 = 0x7f0a0019;

	public static int accessibility_custom_action_13 = 0x7f0a001a;

	public static int accessibility_custom_action_14 = 0x7f0a001b;

	public static int accessibility_custom_action_15 = 0x7f0a001c;

	public static int accessibility_custom_action_16 = 0x7f0a001d;

	public static int accessibility_custom_action_17 = 0x7f0a001e;

	public static int accessibility_custom_action_18 = 0x7f0a001f;

	public static int accessibility_custom_action_19 = 0x7f0a0020;

	/**
	 * accessibility_custom_action_2 gets low part 0x21 because _0 takes 0x15, _1 takes 0x16, and
	 * _10 to _19 take 0x17 to 0x20 before it in string order. By the same rule _20 follows at 0x22
	 * and _3 comes only after _29, at 0x2c.
	 */
	public static int accessibility_custom_action_2 = 0x7f0a0021;

	public static int accessibility_custom_action_20 = 0x7f0a0022;

	public static int accessibility_custom_action_21 = 0x7f0a0023;

	public static int accessibility_custom_action_22 = 0x7f0a0024;

	public static int accessibility_custom_action_23 = 0x7f0a0025;

	public static int accessibility_custom_action_24 = 0x7f0a0026;

	public static int accessibility_custom_action_25 = 0x7f0a0027;

	public static int accessibility_custom_action_26 = 0x7f0a0028;

	public static int accessibility_custom_action_27 = 0x7f0a0029;

	public static int accessibility_custom_action_28 = 0x7f0a002a;

	public static int accessibility_custom_action_29 = 0x7f0a002b;

	public static int accessibility_custom_action_3 = 0x7f0a002c;

	public static int accessibility_custom_action_30 = 0x7f0a002d;

	public static int accessibility_custom_action_31 = 0x7f0a002e;

	public static int accessibility_custom_action_4 = 0x7f0a002f;

	public static int accessibility_custom_action_5 = 0x7f0a0030;

	public static int accessibility_custom_action_6 = 0x7f0a0031;

	public static int accessibility_custom_action_7 = 0x7f0a0032;

	public static int accessibility_custom_action_8 = 0x7f0a0033;

	public static int accessibility_custom_action_9 = 0x7f0a0034;

	/**
	 * actionButton (0x3f) through actionUp (0x44) come before action_bar (0x45) because 'B', 'D'
	 * and 'U' all sort below '_' (0x5f). Camel-case and underscore names with the same prefix are
	 * therefore interleaved by character code, not grouped by style.
	 */
	public static int actionButton = 0x7f0a003f;

	public static int actionDown = 0x7f0a0041;

	public static int actionDownUp = 0x7f0a0042;

	public static int actionUp = 0x7f0a0044;

	/**
	 * action_bar through action_text run from 0x45 to 0x56, with only 0x4c skipped. actions at
	 * 0x57 follows action_text because '_' sorts below 's'.
	 */
	public static int action_bar = 0x7f0a0045;

	public static int action_bar_activity_content = 0x7f0a0046;

	public static int action_bar_container = 0x7f0a0047;

	public static int action_bar_root = 0x7f0a0048;

	public static int action_bar_spinner = 0x7f0a0049;

	public static int action_bar_subtitle = 0x7f0a004a;

	public static int action_bar_title = 0x7f0a004b;

	public static int action_container = 0x7f0a004d;

	public static int action_context_bar = 0x7f0a004e;

	public static int action_divider = 0x7f0a004f;

	public static int action_image = 0x7f0a0050;

	public static int action_menu_divider = 0x7f0a0051;

	public static int action_menu_presenter = 0x7f0a0052;

	public static int action_mode_bar = 0x7f0a0053;

	public static int action_mode_bar_stub = 0x7f0a0054;

	public static int action_mode_close_button = 0x7f0a0055;

	public static int action_text = 0x7f0a0056;

	public static int actions = 0x7f0a0057;

	/**
	 * activity_chooser_view_content at 0x6b follows actions at 0x57, a jump of 20. The low parts
	 * are sparse, so their spacing cannot be inferred from the names next to them.
	 */
	public static int activity_chooser_view_content = 0x7f0a006b;

	public static int add = 0x7f0a007b;

	public static int alertTitle = 0x7f0a008b;

	public static int aligned = 0x7f0a008c;

	public static int allStates = 0x7f0a0095;

	public static int animateToEnd = 0x7f0a009b;

	public static int animateToStart = 0x7f0a009c;

	public static int antiClockwise = 0x7f0a009f;

	public static int anticipate = 0x7f0a00a0;

	public static int arc = 0x7f0a00b1;

	public static int asConfigured = 0x7f0a00b9;

	public static int async = 0x7f0a00ba;

	/**
	 * auto through automatic take 0x7f0a00be to 0x7f0a00c2 in a row. autoComplete precedes
	 * autoCompleteToEnd because a name sorts before any longer name that extends it. automatic
	 * comes last because 'm' is above 'C'.
	 */
	public static int auto = 0x7f0a00be;

	public static int autoComplete = 0x7f0a00bf;

	public static int autoCompleteToEnd = 0x7f0a00c0;

	public static int autoCompleteToStart = 0x7f0a00c1;

	public static int automatic = 0x7f0a00c2;

	public static int backIcon = 0x7f0a00c9;

	public static int baseline = 0x7f0a00d8;

	public static int bestChoice = 0x7f0a00dc;

	public static int blocking = 0x7f0a00e5;

	public static int bottom = 0x7f0a00e9;

	public static int bottomSheetLayout = 0x7f0a00ea;

	public static int bounce = 0x7f0a00ee;

	public static int browser_actions_header_text = 0x7f0a00f8;

	public static int browser_actions_menu_item_icon = 0x7f0a00f9;

	public static int browser_actions_menu_item_text = 0x7f0a00fa;

	public static int browser_actions_menu_items = 0x7f0a00fb;

	public static int browser_actions_menu_view = 0x7f0a00fc;

	public static int btnCancel = 0x7f0a00fd;

	public static int btnOk = 0x7f0a00fe;

	public static int buttonPanel = 0x7f0a010b;

	public static int buttonText = 0x7f0a010c;

	/**
	 * Because values follow name order, every field whose name starts with calendar lies between
	 * calendarArrowLeft (0x7f0a0113) and calendarYears (0x7f0a012b), and no other field does.
	 * buttonText (0x10c) lies below that range and callMeasure (0x12f) above it.
	 */
	public static int calendarArrowLeft = 0x7f0a0113;

	public static int calendarArrowRight = 0x7f0a0114;

	public static int calendarBlackout = 0x7f0a0115;

	public static int calendarBox = 0x7f0a0116;

	public static int calendarDayTextView = 0x7f0a0118;

	/**
	 * calendarFifthDayTitle (0x11a) precedes calendarFirstDayTitle (0x11b) and
	 * calendarForthDayTitle (0x11c) because 'if' sorts before 'ir' and 'or'. The weekday titles
	 * therefore do not follow their position in a week, and code must not pick one by offset from
	 * another.
	 */
	public static int calendarFifthDayTitle = 0x7f0a011a;

	public static int calendarFirstDayTitle = 0x7f0a011b;

	public static int calendarForthDayTitle = 0x7f0a011c;

	public static int calendarLayout = 0x7f0a011e;

	public static int calendarMonthAndYear = 0x7f0a0120;

	public static int calendarMonthAndYearTitle = 0x7f0a0121;

	public static int calendarSecondDayTitle = 0x7f0a0124;

	public static int calendarSeventhDayTitle = 0x7f0a0125;

	public static int calendarSixthDayTitle = 0x7f0a0126;

	public static int calendarThirdDayTitle = 0x7f0a0128;

	public static int calendarView = 0x7f0a0129;

	public static int calendarYearLayout = 0x7f0a012a;

	public static int calendarYears = 0x7f0a012b;

	public static int callMeasure = 0x7f0a012f;

	public static int cancel_button = 0x7f0a0136;

	public static int cardSchedule = 0x7f0a0146;

	public static int carryVelocity = 0x7f0a0154;

	/**
	 * center (0x159), centerCrop (0x15a) and centerInside (0x15b) show the prefix rule: the bare
	 * name comes first, then its extensions ordered by the next character, 'C' before 'I'.
	 */
	public static int center = 0x7f0a0159;

	public static int centerCrop = 0x7f0a015a;

	public static int centerInside = 0x7f0a015b;

	public static int chain = 0x7f0a015e;

	public static int chain2 = 0x7f0a015f;

	public static int checkbox = 0x7f0a0173;

	public static int checked = 0x7f0a0174;

	public static int chipGroup = 0x7f0a0177;

	public static int chronometer = 0x7f0a017b;

	public static int circle_center = 0x7f0a017c;

	public static int clear_text = 0x7f0a0184;

	public static int clockwise = 0x7f0a0189;

	public static int close = 0x7f0a018a;

	public static int closest = 0x7f0a0191;

	/**
	 * clubAddress, clubImage, clubSchedule and clubTitle sit at 0x192, 0x1a5, 0x1ad and 0x1b1. No
	 * field in this class takes any value in the gaps between them.
	 */
	public static int clubAddress = 0x7f0a0192;

	public static int clubImage = 0x7f0a01a5;

	public static int clubSchedule = 0x7f0a01ad;

	public static int clubTitle = 0x7f0a01b1;

	public static int column = 0x7f0a01d8;

	public static int column_reverse = 0x7f0a01d9;

	public static int compress = 0x7f0a01dc;

	public static int confirm_button = 0x7f0a01e6;

	public static int constraint = 0x7f0a01f0;

	public static int container = 0x7f0a01fe;

	public static int content = 0x7f0a01ff;

	public static int contentLayout = 0x7f0a0202;

	public static int contentPanel = 0x7f0a0203;

	public static int contiguous = 0x7f0a020d;

	public static int continuousVelocity = 0x7f0a020f;

	public static int coordinator = 0x7f0a0211;

	public static int cos = 0x7f0a0214;

	public static int countText = 0x7f0a0215;

	public static int counterclockwise = 0x7f0a0218;

	public static int cradle = 0x7f0a021c;

	public static int currentState = 0x7f0a0222;

	public static int custom = 0x7f0a0223;

	public static int customPanel = 0x7f0a0224;

	public static int cut = 0x7f0a0225;

	public static int date_picker_actions = 0x7f0a0234;

	public static int day_of_month = 0x7f0a0237;

	public static int day_of_week = 0x7f0a0238;

	public static int daysOfWeekContainer = 0x7f0a0239;

	public static int decelerate = 0x7f0a023d;

	public static int decelerateAndComplete = 0x7f0a023e;

	public static int decor_content_parent = 0x7f0a023f;

	public static int default_activity_button = 0x7f0a0241;

	public static int deltaRelative = 0x7f0a024b;

	public static int description = 0x7f0a024f;

	public static int design_bottom_sheet = 0x7f0a0252;

	public static int design_menu_item_action_area = 0x7f0a0253;

	public static int design_menu_item_action_area_stub = 0x7f0a0254;

	public static int design_menu_item_text = 0x7f0a0255;

	public static int design_navigation_view = 0x7f0a0256;

	public static int dialog_button = 0x7f0a025c;

	public static int disabled = 0x7f0a0269;

	public static int disjoint = 0x7f0a0270;

	/**
	 * dragAnticlockwise to dragUp occupy 0x287 through 0x28e with no gaps. dropdown_menu follows
	 * at 0x28f because 'o' sorts after 'a'.
	 */
	public static int dragAnticlockwise = 0x7f0a0287;

	public static int dragClockwise = 0x7f0a0288;

	public static int dragDown = 0x7f0a0289;

	public static int dragEnd = 0x7f0a028a;

	public static int dragLeft = 0x7f0a028b;

	public static int dragRight = 0x7f0a028c;

	public static int dragStart = 0x7f0a028d;

	public static int dragUp = 0x7f0a028e;

	public static int dropdown_menu = 0x7f0a028f;

	public static int easeIn = 0x7f0a0298;

	public static int easeInOut = 0x7f0a0299;

	public static int easeOut = 0x7f0a029a;

	public static int east = 0x7f0a029b;

	public static int edge = 0x7f0a029c;

	public static int edit_query = 0x7f0a029f;

	public static int edit_text_id = 0x7f0a02a0;

	public static int elastic = 0x7f0a02a1;

	public static int embed = 0x7f0a02aa;

	public static int emptyContentDescription = 0x7f0a02ad;

	public static int emptyContentImg = 0x7f0a02ae;

	public static int emptyContentTitle = 0x7f0a02b0;

	public static int enabled = 0x7f0a02c8;

	public static int end = 0x7f0a02c9;

	public static int endOfGrid = 0x7f0a02cb;

	public static int endOfRow = 0x7f0a02cc;

	public static int endToStart = 0x7f0a02cd;

	public static int errorDescription = 0x7f0a02dd;

	public static int errorGroup = 0x7f0a02df;

	public static int errorImg = 0x7f0a02e1;

	public static int errorText = 0x7f0a02e4;

	public static int errorTitle = 0x7f0a02e6;

	public static int errorView = 0x7f0a02e7;

	/**
	 * expand_activities_button at 0x332 follows errorView at 0x2e7, a gap of 75 (818 minus 743).
	 * The distance between two values says nothing about how many fields lie between their names.
	 */
	public static int expand_activities_button = 0x7f0a0332;

	public static int expanded_menu = 0x7f0a0336;

	public static int fade = 0x7f0a0337;

	/**
	 * fill (0x35a) precedes filled (0x35d) by the prefix rule, and the two values differ by 3 even
	 * though they are neighbors in the list.
	 */
	public static int fill = 0x7f0a035a;

	public static int filled = 0x7f0a035d;

	public static int fitCenter = 0x7f0a0372;

	public static int fitEnd = 0x7f0a0373;

	public static int fitStart = 0x7f0a0374;

	public static int fitXY = 0x7f0a0376;

	public static int fixed = 0x7f0a0379;

	public static int flex_end = 0x7f0a037d;

	public static int flex_start = 0x7f0a037e;

	public static int flip = 0x7f0a037f;

	public static int floating = 0x7f0a0380;

	public static int followDaySize = 0x7f0a0382;

	public static int forever = 0x7f0a038d;

	public static int fragment_container_view_tag = 0x7f0a038f;

	public static int freeForm = 0x7f0a0392;

	public static int frost = 0x7f0a039d;

	public static int fullscreen_header = 0x7f0a03a3;

	public static int ghost_view = 0x7f0a03a8;

	public static int ghost_view_holder = 0x7f0a03a9;

	public static int glide_custom_view_target_tag = 0x7f0a03b3;

	public static int gone = 0x7f0a03b4;

	public static int group_divider = 0x7f0a03bc;

	public static int guideView = 0x7f0a03c0;

	public static int handleView = 0x7f0a03c2;

	public static int hardware = 0x7f0a03c3;

	public static int header = 0x7f0a03c4;

	public static int header_title = 0x7f0a03cb;

	public static int hide_ime_id = 0x7f0a03ce;

	public static int home = 0x7f0a03dc;

	public static int honorRequest = 0x7f0a03e7;

	public static int horizontal = 0x7f0a03e8;

	public static int horizontal_only = 0x7f0a03e9;

	public static int icon = 0x7f0a03ee;

	public static int iconImageView = 0x7f0a03f0;

	public static int icon_group = 0x7f0a03f2;

	public static int ignore = 0x7f0a03f9;

	public static int ignoreRequest = 0x7f0a03fa;

	public static int image = 0x7f0a03fb;

	public static int imageView = 0x7f0a0401;

	public static int immediateStop = 0x7f0a0404;

	public static int included = 0x7f0a0414;

	public static int indeterminate = 0x7f0a0418;

	public static int info = 0x7f0a041a;

	public static int invisible = 0x7f0a0422;

	public static int inward = 0x7f0a0423;

	public static int italic = 0x7f0a0425;

	public static int item_touch_helper_previous_elevation = 0x7f0a042a;

	public static int ivHeader = 0x7f0a042b;

	public static int jumpToEnd = 0x7f0a042e;

	public static int jumpToStart = 0x7f0a042f;

	public static int labeled = 0x7f0a0433;

	public static int layout = 0x7f0a0437;

	public static int left = 0x7f0a043b;

	public static int leftToRight = 0x7f0a043c;

	public static int legacy = 0x7f0a043e;

	/**
	 * line1 and line3 have the adjacent values 0x444 and 0x445 although no line2 field exists.
	 * Adjacent values do not imply adjacent numbers inside the names.
	 */
	public static int line1 = 0x7f0a0444;

	public static int line3 = 0x7f0a0445;

	public static int linear = 0x7f0a0446;

	public static int listMode = 0x7f0a044b;

	public static int list_item = 0x7f0a044c;

	public static int loadingView = 0x7f0a0455;

	public static int lottie_layer_name = 0x7f0a045f;

	public static int m3_side_sheet = 0x7f0a0468;

	public static int mark = 0x7f0a0478;

	public static int marquee = 0x7f0a047b;

	public static int masked = 0x7f0a047c;

	public static int match_constraint = 0x7f0a047d;

	public static int match_parent = 0x7f0a047e;

	/**
	 * material_clock_display through material_value_index fill 0x47f to 0x492 with no gap, and
	 * matrix follows at 0x493. Within that block material_hour_text_input (0x487) precedes
	 * material_hour_tv (0x488) because 'e' sorts below 'v'.
	 */
	public static int material_clock_display = 0x7f0a047f;

	public static int material_clock_display_and_toggle = 0x7f0a0480;

	public static int material_clock_face = 0x7f0a0481;

	public static int material_clock_hand = 0x7f0a0482;

	public static int material_clock_level = 0x7f0a0483;

	public static int material_clock_period_am_button = 0x7f0a0484;

	public static int material_clock_period_pm_button = 0x7f0a0485;

	public static int material_clock_period_toggle = 0x7f0a0486;

	public static int material_hour_text_input = 0x7f0a0487;

	public static int material_hour_tv = 0x7f0a0488;

	public static int material_label = 0x7f0a0489;

	public static int material_minute_text_input = 0x7f0a048a;

	public static int material_minute_tv = 0x7f0a048b;

	public static int material_textinput_timepicker = 0x7f0a048c;

	public static int material_timepicker_cancel_button = 0x7f0a048d;

	public static int material_timepicker_container = 0x7f0a048e;

	public static int material_timepicker_mode_button = 0x7f0a048f;

	public static int material_timepicker_ok_button = 0x7f0a0490;

	public static int material_timepicker_view = 0x7f0a0491;

	public static int material_value_index = 0x7f0a0492;

	public static int matrix = 0x7f0a0493;

	public static int message = 0x7f0a04ab;

	public static int messageText = 0x7f0a04ac;

	public static int middle = 0x7f0a04af;

	public static int mini = 0x7f0a04b1;

	public static int month_grid = 0x7f0a04b6;

	public static int month_navigation_bar = 0x7f0a04b8;

	public static int month_navigation_fragment_toggle = 0x7f0a04b9;

	public static int month_navigation_next = 0x7f0a04ba;

	public static int month_navigation_previous = 0x7f0a04bb;

	public static int month_title = 0x7f0a04bc;

	public static int motion_base = 0x7f0a04c0;

	/**
	 * mtrl_anchor_parent to multiply run from 0x4c1 through 0x4d8 with no gaps. The mtrl_ names
	 * sort before multiply because 't' is below 'u'.
	 */
	public static int mtrl_anchor_parent = 0x7f0a04c1;

	public static int mtrl_calendar_day_selector_frame = 0x7f0a04c2;

	public static int mtrl_calendar_days_of_week = 0x7f0a04c3;

	public static int mtrl_calendar_frame = 0x7f0a04c4;

	public static int mtrl_calendar_main_pane = 0x7f0a04c5;

	public static int mtrl_calendar_months = 0x7f0a04c6;

	public static int mtrl_calendar_selection_frame = 0x7f0a04c7;

	public static int mtrl_calendar_text_input_frame = 0x7f0a04c8;

	public static int mtrl_calendar_year_selector_frame = 0x7f0a04c9;

	public static int mtrl_card_checked_layer_id = 0x7f0a04ca;

	public static int mtrl_child_content_container = 0x7f0a04cb;

	public static int mtrl_internal_children_alpha_tag = 0x7f0a04cc;

	public static int mtrl_motion_snapshot_view = 0x7f0a04cd;

	public static int mtrl_picker_fullscreen = 0x7f0a04ce;

	public static int mtrl_picker_header = 0x7f0a04cf;

	public static int mtrl_picker_header_selection_text = 0x7f0a04d0;

	public static int mtrl_picker_header_title_and_selection = 0x7f0a04d1;

	public static int mtrl_picker_header_toggle = 0x7f0a04d2;

	public static int mtrl_picker_text_input_date = 0x7f0a04d3;

	public static int mtrl_picker_text_input_range_end = 0x7f0a04d4;

	public static int mtrl_picker_text_input_range_start = 0x7f0a04d5;

	public static int mtrl_picker_title_text = 0x7f0a04d6;

	public static int mtrl_view_tag_bottom_padding = 0x7f0a04d7;

	public static int multiply = 0x7f0a04d8;

	public static int nav_controller_view_tag = 0x7f0a04e5;

	public static int nav_host_fragment_container = 0x7f0a04e7;

	public static int navigation_bar_item_active_indicator_view = 0x7f0a04e9;

	public static int navigation_bar_item_icon_container = 0x7f0a04ea;

	public static int navigation_bar_item_icon_view = 0x7f0a04eb;

	public static int navigation_bar_item_labels_group = 0x7f0a04ec;

	public static int navigation_bar_item_large_label_view = 0x7f0a04ed;

	public static int navigation_bar_item_small_label_view = 0x7f0a04ee;

	public static int navigation_header_container = 0x7f0a04ef;

	public static int neverCompleteToEnd = 0x7f0a04f3;

	public static int neverCompleteToStart = 0x7f0a04f4;

	public static int noState = 0x7f0a0501;

	/**
	 * none is 0x502 and noState is 0x501. noState sorts first because 'S' (0x53) is below 'n'
	 * (0x6e), and normal follows at 0x505 because 'r' is above 'n'.
	 */
	public static int none = 0x7f0a0502;

	public static int normal = 0x7f0a0505;

	public static int north = 0x7f0a0507;

	public static int notification_background = 0x7f0a050f;

	public static int notification_main_column = 0x7f0a0510;

	public static int notification_main_column_container = 0x7f0a0511;

	public static int nowrap = 0x7f0a0517;

	/**
	 * nspkWebViewFragment at 0x518 and toNspkWebViewFragment at 0x80b are far apart even though
	 * both names contain NspkWebViewFragment. Placement follows the first differing character, not
	 * shared substrings.
	 */
	public static int nspkWebViewFragment = 0x7f0a0518;

	public static int off = 0x7f0a0530;

	public static int on = 0x7f0a053e;

	/**
	 * The open_search_view_ names fill 0x54d through 0x559 in one run. open_search_bar_text_view
	 * sits just below at 0x54c because 'b' sorts before 'v'.
	 */
	public static int open_search_bar_text_view = 0x7f0a054c;

	public static int open_search_view_background = 0x7f0a054d;

	public static int open_search_view_clear_button = 0x7f0a054e;

	public static int open_search_view_content_container = 0x7f0a054f;

	public static int open_search_view_divider = 0x7f0a0550;

	public static int open_search_view_dummy_toolbar = 0x7f0a0551;

	public static int open_search_view_edit_text = 0x7f0a0552;

	public static int open_search_view_header_container = 0x7f0a0553;

	public static int open_search_view_root = 0x7f0a0554;

	public static int open_search_view_scrim = 0x7f0a0555;

	public static int open_search_view_search_prefix = 0x7f0a0556;

	public static int open_search_view_status_bar_spacer = 0x7f0a0557;

	public static int open_search_view_toolbar = 0x7f0a0558;

	public static int open_search_view_toolbar_container = 0x7f0a0559;

	public static int outline = 0x7f0a055f;

	public static int outward = 0x7f0a0560;

	public static int overshoot = 0x7f0a0561;

	public static int packed = 0x7f0a056a;

	public static int parallax = 0x7f0a0570;

	public static int parent = 0x7f0a0571;

	public static int parentPanel = 0x7f0a0572;

	public static int parentRelative = 0x7f0a0573;

	public static int parentRoot = 0x7f0a0574;

	public static int parent_matrix = 0x7f0a0576;

	public static int password_toggle = 0x7f0a0579;

	public static int path = 0x7f0a057a;

	public static int pathRelative = 0x7f0a057b;

	public static int percent = 0x7f0a0595;

	public static int pin = 0x7f0a05b6;

	public static int popUp = 0x7f0a05be;

	public static int position = 0x7f0a05c0;

	public static int postLayout = 0x7f0a05c2;

	public static int pressed = 0x7f0a05c8;

	public static int progressAnimation = 0x7f0a05e4;

	public static int progressBar = 0x7f0a05e5;

	public static int progress_circular = 0x7f0a05e7;

	public static int progress_horizontal = 0x7f0a05e8;

	public static int radio = 0x7f0a0614;

	public static int rectangle = 0x7f0a0620;

	public static int rectangles = 0x7f0a0621;

	public static int report_drawn = 0x7f0a0632;

	public static int restart = 0x7f0a063b;

	public static int retryButton = 0x7f0a063c;

	public static int reverse = 0x7f0a0642;

	public static int reverseSawtooth = 0x7f0a0643;

	public static int right = 0x7f0a0646;

	public static int rightToLeft = 0x7f0a0649;

	public static int right_icon = 0x7f0a064a;

	public static int right_side = 0x7f0a064b;

	public static int root = 0x7f0a064d;

	public static int rootLayout = 0x7f0a064e;

	public static int rounded = 0x7f0a0651;

	public static int row = 0x7f0a0652;

	public static int row_index_key = 0x7f0a0653;

	public static int row_reverse = 0x7f0a0654;

	public static int save_non_transition_alpha = 0x7f0a0657;

	public static int save_overlay_view = 0x7f0a0658;

	public static int sawtooth = 0x7f0a0659;

	public static int scale = 0x7f0a065a;

	public static int sched = 0x7f0a0661;

	public static int screen = 0x7f0a0676;

	public static int scrollIndicatorDown = 0x7f0a0678;

	public static int scrollIndicatorUp = 0x7f0a0679;

	public static int scrollView = 0x7f0a067a;

	public static int scrollable = 0x7f0a067f;

	public static int search_badge = 0x7f0a0689;

	public static int search_bar = 0x7f0a068a;

	public static int search_button = 0x7f0a068b;

	public static int search_close_btn = 0x7f0a068c;

	public static int search_edit_frame = 0x7f0a068d;

	public static int search_go_btn = 0x7f0a068e;

	public static int search_mag_icon = 0x7f0a068f;

	public static int search_plate = 0x7f0a0691;

	public static int search_src_text = 0x7f0a0692;

	public static int search_voice_btn = 0x7f0a0693;

	public static int select_dialog_listview = 0x7f0a069c;

	public static int selected = 0x7f0a069e;

	public static int selection_type = 0x7f0a06a7;

	/**
	 * seventhWidth at 0x6e2 follows selection_type at 0x6a7, a gap of 59, which is one of the
	 * widest in the lowercase run.
	 */
	public static int seventhWidth = 0x7f0a06e2;

	public static int sharedValueSet = 0x7f0a06e6;

	public static int sharedValueUnset = 0x7f0a06e7;

	public static int shortcut = 0x7f0a06eb;

	public static int sin = 0x7f0a06f0;

	public static int skipped = 0x7f0a06f4;

	public static int slide = 0x7f0a06f5;

	public static int sliding_pane_detail_container = 0x7f0a06f8;

	public static int sliding_pane_layout = 0x7f0a06f9;

	public static int snackbar_action = 0x7f0a070a;

	public static int snackbar_text = 0x7f0a070b;

	public static int software = 0x7f0a070e;

	public static int south = 0x7f0a070f;

	/**
	 * space_around to special_effects_controller_view_tag take 0x714 to 0x718. spline then jumps
	 * to 0x71c, so even names that sort next to each other can skip values.
	 */
	public static int space_around = 0x7f0a0714;

	public static int space_between = 0x7f0a0715;

	public static int space_evenly = 0x7f0a0716;

	public static int spacer = 0x7f0a0717;

	public static int special_effects_controller_view_tag = 0x7f0a0718;

	public static int spline = 0x7f0a071c;

	public static int split_action_bar = 0x7f0a071d;

	public static int spread = 0x7f0a071e;

	public static int spread_inside = 0x7f0a071f;

	public static int spring = 0x7f0a0720;

	public static int square = 0x7f0a0721;

	public static int src_atop = 0x7f0a0722;

	public static int src_in = 0x7f0a0723;

	public static int src_over = 0x7f0a0724;

	public static int standard = 0x7f0a0725;

	public static int start = 0x7f0a0727;

	public static int startHorizontal = 0x7f0a0728;

	public static int startToEnd = 0x7f0a072a;

	public static int startVertical = 0x7f0a072b;

	public static int staticLayout = 0x7f0a0730;

	public static int staticPostLayout = 0x7f0a0731;

	public static int stop = 0x7f0a0744;

	public static int stretch = 0x7f0a074f;

	public static int submenuarrow = 0x7f0a0756;

	public static int submit_area = 0x7f0a0758;

	public static int surface_view = 0x7f0a0766;

	public static int tabMode = 0x7f0a0772;

	/**
	 * The tag_ names run from 0x776 through 0x782 without gaps. tag_on_receive_content_listener
	 * (0x77b) precedes tag_on_receive_content_mime_types (0x77c) because 'l' sorts before 'm'.
	 */
	public static int tag_accessibility_actions = 0x7f0a0776;

	public static int tag_accessibility_clickable_spans = 0x7f0a0777;

	public static int tag_accessibility_heading = 0x7f0a0778;

	public static int tag_accessibility_pane_title = 0x7f0a0779;

	public static int tag_on_apply_window_listener = 0x7f0a077a;

	public static int tag_on_receive_content_listener = 0x7f0a077b;

	public static int tag_on_receive_content_mime_types = 0x7f0a077c;

	public static int tag_screen_reader_focusable = 0x7f0a077d;

	public static int tag_state_description = 0x7f0a077e;

	public static int tag_transition_group = 0x7f0a077f;

	public static int tag_unhandled_key_event_manager = 0x7f0a0780;

	public static int tag_unhandled_key_listeners = 0x7f0a0781;

	public static int tag_window_insets_animation_callback = 0x7f0a0782;

	/**
	 * text (0x78d) and text2 (0x78e) are adjacent, but textSpacerNoButtons jumps to 0x790 and
	 * text_input_end_icon to 0x794. A shorter name always sorts before a longer name that it
	 * prefixes.
	 */
	public static int text = 0x7f0a078d;

	public static int text2 = 0x7f0a078e;

	public static int textSpacerNoButtons = 0x7f0a0790;

	public static int textSpacerNoTitle = 0x7f0a0791;

	public static int text_input_end_icon = 0x7f0a0794;

	public static int text_input_error_icon = 0x7f0a0795;

	public static int text_input_start_icon = 0x7f0a0796;

	public static int textinput_counter = 0x7f0a0797;

	public static int textinput_error = 0x7f0a0798;

	public static int textinput_helper_text = 0x7f0a0799;

	public static int textinput_placeholder = 0x7f0a079a;

	public static int textinput_prefix_text = 0x7f0a079b;

	public static int textinput_suffix_text = 0x7f0a079c;

	public static int texture_view = 0x7f0a079d;

	public static int time = 0x7f0a07a3;

	public static int tipIcon = 0x7f0a07bb;

	public static int tipText = 0x7f0a07be;

	public static int tipTitle = 0x7f0a07bf;

	/**
	 * Because title and every other field here lack final, they are not constant expressions, so a
	 * case label such as case ViewIds.title does not compile; compare with == in if statements
	 * instead. Callers read the field's current value at run time.
	 */
	public static int title = 0x7f0a07c2;

	public static int titleDividerNoCustom = 0x7f0a07c3;

	public static int titleText = 0x7f0a07c5;

	public static int title_template = 0x7f0a07c6;

	public static int toNspkWebViewFragment = 0x7f0a080b;

	public static int toolbar = 0x7f0a0850;

	public static int top = 0x7f0a0858;

	public static int topPanel = 0x7f0a0859;

	public static int touch_outside = 0x7f0a085d;

	/**
	 * transition_current_scene to triangle run from 0x88c to 0x891 in a row. tvPS follows at 0x8a5
	 * because 'v' sorts after 'r'.
	 */
	public static int transition_current_scene = 0x7f0a088c;

	public static int transition_layout_save = 0x7f0a088d;

	public static int transition_position = 0x7f0a088e;

	public static int transition_scene_layoutid_cache = 0x7f0a088f;

	public static int transition_transform = 0x7f0a0890;

	public static int triangle = 0x7f0a0891;

	public static int tvPS = 0x7f0a08a5;

	public static int unchecked = 0x7f0a08c2;

	public static int uniform = 0x7f0a08c4;

	public static int unlabeled = 0x7f0a08c5;

	public static int up = 0x7f0a08d1;

	/**
	 * vertical (0x8fd) and vertical_only (0x8fe) are adjacent, like horizontal (0x3e8) and
	 * horizontal_only (0x3e9). Since no value is shared, two equality checks tell the pair apart
	 * without ambiguity.
	 */
	public static int vertical = 0x7f0a08fd;

	public static int vertical_only = 0x7f0a08fe;

	public static int viewPager = 0x7f0a0902;

	public static int viewPagerStub = 0x7f0a0903;

	public static int view_offset_helper = 0x7f0a0905;

	public static int view_transition = 0x7f0a0906;

	/**
	 * The view_tree_ names fill 0x907 through 0x90a. visible (0x90b) and
	 * visible_removing_fragment_view_tag (0x90c) continue that run directly.
	 */
	public static int view_tree_lifecycle_owner = 0x7f0a0907;

	public static int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0908;

	public static int view_tree_saved_state_registry_owner = 0x7f0a0909;

	public static int view_tree_view_model_store_owner = 0x7f0a090a;

	public static int visible = 0x7f0a090b;

	public static int visible_removing_fragment_view_tag = 0x7f0a090c;

	public static int webView = 0x7f0a0920;

	public static int webViewFragment = 0x7f0a0921;

	public static int web_view_graph = 0x7f0a0922;

	/**
	 * week_day_1 through week_day_7 are consecutive from 0x925 to 0x92b in numeric order, because
	 * single-digit suffixes sort the same way as numbers. Here week_day_n equals 0x7f0a0924 + n;
	 * for example, week_day_4 is 0x7f0a0928. This holds only for n from 1 to 7, unlike the
	 * accessibility_custom_action_ block.
	 */
	public static int week_day_1 = 0x7f0a0925;

	public static int week_day_2 = 0x7f0a0926;

	public static int week_day_3 = 0x7f0a0927;

	public static int week_day_4 = 0x7f0a0928;

	public static int week_day_5 = 0x7f0a0929;

	public static int week_day_6 = 0x7f0a092a;

	public static int week_day_7 = 0x7f0a092b;

	public static int west = 0x7f0a0932;

	public static int with_icon = 0x7f0a093a;

	public static int withinBounds = 0x7f0a093b;

	public static int wrap = 0x7f0a093f;

	public static int wrap_content = 0x7f0a0940;

	public static int wrap_content_constrained = 0x7f0a0941;

	public static int wrap_reverse = 0x7f0a0942;

	/**
	 * x_left and x_right at 0x943 and 0x944 sort after wrap_reverse (0x942) because 'x' follows
	 * 'w'.
	 */
	public static int x_left = 0x7f0a0943;

	public static int x_right = 0x7f0a0944;

	/**
	 * yearsGridLayout holds the largest value, 0x7f0a0945 = 2131364165, with low part 0x945 =
	 * 2373. Every value lies between 2131361793 and this one. All are positive ints, because the
	 * top byte 0x7f leaves the sign bit clear.
	 */
	public static int yearsGridLayout = 0x7f0a0945;
}
