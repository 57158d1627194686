/*
 * Declares one static int field per name and nothing else: no methods, no logic, and no code in
 * the class reads these fields. The class initializer stores every value once. The names are
 * listed in character-code order: uppercase letters come before the underscore, and the underscore
 * comes before lowercase letters. The values rise strictly with that order, so no two fields share
 * a number. The fields are not final, so they are not compile-time constants. Java will not inline
 * them or accept them as switch case labels, and each read returns whatever value was last stored
 * in the field.
 */
package app.layout;

/**
 * Resource identifiers of views, in the manner of R.id.
 */
public final class ViewIds {
  /**
   * Smallest value in the class. Every later field holds a larger number. The eight uppercase
   * names come first because capital letters have lower character codes than any lowercase letter.
   */
  public static int BOTTOM_END = 2131361793;

  /**
   * One more than BOTTOM_END (2131361794 − 2131361793 = 1). The next field, NO_DEBUG, jumps by
   * four, so neighbouring fields are not always consecutive. Never derive a field's value from a
   * neighbour's by counting positions.
   */
  public static int BOTTOM_START = 2131361794;

  public static int NO_DEBUG = 2131361798;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS hold the consecutive values 2131361800 to 2131361802, in
   * the same order as their names.
   */
  public static int SHOW_ALL = 2131361800;

  public static int SHOW_PATH = 2131361801;

  public static int SHOW_PROGRESS = 2131361802;

  /**
   * TOP_END and TOP_START are the last uppercase names, and TOP_START is TOP_END plus one. The
   * lowercase names begin after them at accelerate, which is six higher (2131361811 − 2131361805 =
   * 6).
   */
  public static int TOP_END = 2131361804;

  public static int TOP_START = 2131361805;

  public static int accelerate = 2131361811;

  public static int accessibility_action_clickable_span = 2131361812;

  /**
   * The thirty-two accessibility_custom_action fields fill the unbroken range 2131361813 to
   * 2131361844. They follow the string order of their suffixes, not numeric order: 0, 1, 10 to 19,
   * 2, 20 to 29, 3, 30, 31, then 4 to 9. So the value for suffix n cannot be found by adding n to
   * action_0. For example, action_0 plus 2 is 2131361815, and that value belongs to action_10.
   */
  public static int accessibility_custom_action_0 = 2131361813;

  public static int accessibility_custom_action_1 = 2131361814;

  /**
   * Follows action_1 directly because the text "10" sorts before "2". Its value, 2131361815, is
   * action_0 plus 2 even though its suffix is 10.
   */
  public static int accessibility_custom_action_10 = 2131361815;

  public static int accessibility_custom_action_11 = 2131361816;

  public static int accessibility_custom_action_12 = 2131361817;

  public static int accessibility_custom_action_13 = 2131361818;

  public static int accessibility_custom_action_14 = 2131361819;

  public static int accessibility_custom_action_15 = 2131361820;

  public static int accessibility_custom_action_16 = 2131361821;

  public static int accessibility_custom_action_17 = 2131361822;

  public static int accessibility_custom_action_18 = 2131361823;

  public static int accessibility_custom_action_19 = 2131361824;

  /**
   * Equals action_0 plus 12 (2131361813 + 12 = 2131361825), because twelve suffixes (0, 1 and 10
   * through 19) sort ahead of "2".
   */
  public static int accessibility_custom_action_2 = 2131361825;

  public static int accessibility_custom_action_20 = 2131361826;

  public static int accessibility_custom_action_21 = 2131361827;

  public static int accessibility_custom_action_22 = 2131361828;

  public static int accessibility_custom_action_23 = 2131361829;

  public static int accessibility_custom_action_24 = 2131361830;

  public static int accessibility_custom_action_25 = 2131361831;

  public static int accessibility_custom_action_26 = 2131361832;

  public static int accessibility_custom_action_27 = 2131361833;

  public static int accessibility_custom_action_28 = 2131361834;

  public static int accessibility_custom_action_29 = 2131361835;

  public static int accessibility_custom_action_3 = 2131361836;

  public static int accessibility_custom_action_30 = 2131361837;

  public static int accessibility_custom_action_31 = 2131361838;

  public static int accessibility_custom_action_4 = 2131361839;

  public static int accessibility_custom_action_5 = 2131361840;

  public static int accessibility_custom_action_6 = 2131361841;

  public static int accessibility_custom_action_7 = 2131361842;

  public static int accessibility_custom_action_8 = 2131361843;

  /**
   * Closes the accessibility run at action_0 plus 31. The next field, actionButton, jumps eleven
   * higher, to 2131361855.
   */
  public static int accessibility_custom_action_9 = 2131361844;

  /**
   * Sorts before action_bar because capital "B" has a lower character code than the underscore.
   * Names that mix camelCase and underscores are ordered by raw character code, not by word.
   */
  public static int actionButton = 2131361855;

  public static int actionDown = 2131361857;

  public static int actionDownUp = 2131361858;

  public static int actionUp = 2131361860;

  public static int action_bar = 2131361861;

  public static int action_bar_activity_content = 2131361862;

  public static int action_bar_container = 2131361863;

  public static int action_bar_root = 2131361864;

  public static int action_bar_spinner = 2131361865;

  public static int action_bar_subtitle = 2131361866;

  public static int action_bar_title = 2131361867;

  public static int action_container = 2131361869;

  public static int action_context_bar = 2131361870;

  public static int action_divider = 2131361871;

  public static int action_image = 2131361872;

  public static int action_menu_divider = 2131361873;

  public static int action_menu_presenter = 2131361874;

  public static int action_mode_bar = 2131361875;

  public static int action_mode_bar_stub = 2131361876;

  public static int action_mode_close_button = 2131361877;

  public static int action_text = 2131361878;

  /**
   * Comes after every action_ name because the underscore's code is below that of "s".
   */
  public static int actions = 2131361879;

  public static int activity_chooser_view_content = 2131361899;

  public static int add = 2131361915;

  public static int alertTitle = 2131361931;

  public static int aligned = 2131361932;

  public static int allStates = 2131361941;

  public static int animateToEnd = 2131361947;

  public static int animateToStart = 2131361948;

  public static int antiClockwise = 2131361951;

  public static int anticipate = 2131361952;

  public static int arc = 2131361969;

  public static int asConfigured = 2131361977;

  public static int async = 2131361978;

  /**
   * auto, the three autoComplete names and automatic hold the consecutive values 2131361982 to
   * 2131361986. A name that is a prefix of another, such as auto, sorts and numbers before its
   * longer forms.
   */
  public static int auto = 2131361982;

  public static int autoComplete = 2131361983;

  public static int autoCompleteToEnd = 2131361984;

  public static int autoCompleteToStart = 2131361985;

  public static int automatic = 2131361986;

  public static int backIcon = 2131361993;

  public static int baseline = 2131362008;

  public static int bestChoice = 2131362012;

  public static int blocking = 2131362021;

  public static int bottom = 2131362025;

  public static int bottomSheetLayout = 2131362026;

  public static int bounce = 2131362030;

  /**
   * The five browser_actions fields run from 2131362040 to 2131362044, and btnCancel and btnOk
   * continue the same run to 2131362046. browser_actions_menu_item_text comes before
   * browser_actions_menu_items because the underscore sorts before "s".
   */
  public static int browser_actions_header_text = 2131362040;

  public static int browser_actions_menu_item_icon = 2131362041;

  public static int browser_actions_menu_item_text = 2131362042;

  public static int browser_actions_menu_items = 2131362043;

  public static int browser_actions_menu_view = 2131362044;

  public static int btnCancel = 2131362045;

  public static int btnOk = 2131362046;

  public static int buttonPanel = 2131362059;

  public static int buttonText = 2131362060;

  /**
   * The calendar fields are not one unbroken run. For example, calendarBox is 2131362070, but
   * calendarDayTextView is 2131362072.
   */
  public static int calendarArrowLeft = 2131362067;

  public static int calendarArrowRight = 2131362068;

  public static int calendarBlackout = 2131362069;

  public static int calendarBox = 2131362070;

  public static int calendarDayTextView = 2131362072;

  /**
   * The seven ordinal day-title fields are ordered by spelling, not by position: Fifth, First,
   * Forth, Second, Seventh, Sixth, Third. Their values follow that spelling order, so
   * calendarFirstDayTitle (2131362075) is one above calendarFifthDayTitle (2131362074). No title's
   * value can be computed from another's by day arithmetic.
   */
  public static int calendarFifthDayTitle = 2131362074;

  public static int calendarFirstDayTitle = 2131362075;

  public static int calendarForthDayTitle = 2131362076;

  public static int calendarLayout = 2131362078;

  public static int calendarMonthAndYear = 2131362080;

  public static int calendarMonthAndYearTitle = 2131362081;

  public static int calendarSecondDayTitle = 2131362084;

  public static int calendarSeventhDayTitle = 2131362085;

  public static int calendarSixthDayTitle = 2131362086;

  public static int calendarThirdDayTitle = 2131362088;

  public static int calendarView = 2131362089;

  /**
   * Comes before calendarYears, one higher, because capital "L" sorts before lowercase "s".
   */
  public static int calendarYearLayout = 2131362090;

  public static int calendarYears = 2131362091;

  public static int callMeasure = 2131362095;

  /**
   * cancel_button, cancel_free_training_button and cancel_paid_training_button hold the
   * consecutive values 2131362102 to 2131362104. The underscore sorts before "l", so
   * cancellationDescriptionText follows them, at 2131362106.
   */
  public static int cancel_button = 2131362102;

  public static int cancel_free_training_button = 2131362103;

  public static int cancel_paid_training_button = 2131362104;

  public static int cancellationDescriptionText = 2131362106;

  public static int cancellationTitleText = 2131362107;

  public static int cardSchedule = 2131362118;

  public static int carryVelocity = 2131362132;

  public static int center = 2131362137;

  public static int centerCrop = 2131362138;

  public static int centerInside = 2131362139;

  public static int chain = 2131362142;

  /**
   * One above chain, because a name extended by a digit sorts right after its prefix.
   */
  public static int chain2 = 2131362143;

  public static int checkbox = 2131362163;

  public static int checked = 2131362164;

  public static int chipGroup = 2131362167;

  public static int chronometer = 2131362171;

  public static int circle_center = 2131362172;

  public static int clear_text = 2131362180;

  public static int clockwise = 2131362185;

  public static int close = 2131362186;

  public static int closest = 2131362193;

  public static int clubAddress = 2131362194;

  public static int clubImage = 2131362213;

  public static int clubSchedule = 2131362221;

  public static int clubTitle = 2131362225;

  /**
   * column and column_reverse are consecutive, 2131362264 and 2131362265. The prefix-first rule
   * places the plain name first.
   */
  public static int column = 2131362264;

  public static int column_reverse = 2131362265;

  public static int compress = 2131362268;

  public static int confirm_button = 2131362278;

  public static int confirmationLayout = 2131362284;

  public static int constraint = 2131362288;

  public static int container = 2131362302;

  public static int content = 2131362303;

  public static int contentLayout = 2131362306;

  public static int contentPanel = 2131362307;

  /**
   * Comes before continuousVelocity because at the sixth letter "g" sorts before "n". The two
   * values differ by two.
   */
  public static int contiguous = 2131362317;

  public static int continuousVelocity = 2131362319;

  public static int coordinator = 2131362321;

  public static int cos = 2131362324;

  /**
   * Comes three below counterclockwise (2131362325 versus 2131362328) because capital "T" sorts
   * before lowercase "e".
   */
  public static int countText = 2131362325;

  public static int counterclockwise = 2131362328;

  public static int cradle = 2131362332;

  public static int currentState = 2131362338;

  public static int custom = 2131362339;

  public static int customPanel = 2131362340;

  public static int cut = 2131362341;

  public static int date_picker_actions = 2131362356;

  public static int day_of_month = 2131362359;

  public static int day_of_week = 2131362360;

  public static int daysOfWeekContainer = 2131362361;

  public static int decelerate = 2131362365;

  public static int decelerateAndComplete = 2131362366;

  public static int decor_content_parent = 2131362367;

  public static int default_activity_button = 2131362369;

  public static int deltaRelative = 2131362379;

  public static int description = 2131362383;

  public static int design_bottom_sheet = 2131362386;

  public static int design_menu_item_action_area = 2131362387;

  public static int design_menu_item_action_area_stub = 2131362388;

  public static int design_menu_item_text = 2131362389;

  public static int design_navigation_view = 2131362390;

  public static int dialog_button = 2131362396;

  public static int disabled = 2131362409;

  public static int disjoint = 2131362416;

  public static int dismiss_button = 2131362418;

  /**
   * The eight drag fields take the consecutive values 2131362439 to 2131362446, in alphabetical
   * order of their suffixes. dropdown_menu follows them at 2131362447.
   */
  public static int dragAnticlockwise = 2131362439;

  public static int dragClockwise = 2131362440;

  public static int dragDown = 2131362441;

  public static int dragEnd = 2131362442;

  public static int dragLeft = 2131362443;

  public static int dragRight = 2131362444;

  public static int dragStart = 2131362445;

  public static int dragUp = 2131362446;

  public static int dropdown_menu = 2131362447;

  /**
   * easeIn, easeInOut and easeOut are consecutive. easeInOut sits between the other two because it
   * extends easeIn, and "I" sorts before "O".
   */
  public static int easeIn = 2131362456;

  public static int easeInOut = 2131362457;

  public static int easeOut = 2131362458;

  public static int east = 2131362459;

  public static int edge = 2131362460;

  public static int edit_query = 2131362463;

  public static int edit_text_id = 2131362464;

  public static int elastic = 2131362465;

  public static int embed = 2131362474;

  public static int emptyContentDescription = 2131362477;

  public static int emptyContentImg = 2131362478;

  public static int emptyContentTitle = 2131362480;

  /**
   * Follows the emptyContent names because "m" sorts before "n" at the second letter. It is 24
   * above emptyContentTitle.
   */
  public static int enabled = 2131362504;

  public static int end = 2131362505;

  public static int endOfGrid = 2131362507;

  public static int endOfRow = 2131362508;

  public static int endToStart = 2131362509;

  public static int errorDescription = 2131362525;

  public static int errorGroup = 2131362527;

  public static int errorImg = 2131362529;

  public static int errorText = 2131362532;

  public static int errorTitle = 2131362534;

  public static int errorView = 2131362535;

  /**
   * Opens one of the widest gaps in the class: it is 75 above errorView (2131362610 − 2131362535).
   */
  public static int expand_activities_button = 2131362610;

  public static int expanded_menu = 2131362614;

  public static int fade = 2131362615;

  public static int fill = 2131362650;

  public static int filled = 2131362653;

  public static int fitCenter = 2131362674;

  public static int fitEnd = 2131362675;

  public static int fitStart = 2131362676;

  public static int fitXY = 2131362678;

  public static int fixed = 2131362681;

  public static int flex_end = 2131362685;

  public static int flex_start = 2131362686;

  public static int flip = 2131362687;

  public static int floating = 2131362688;

  public static int followDaySize = 2131362690;

  public static int forever = 2131362701;

  public static int fragment_container_view_tag = 2131362703;

  public static int freeForm = 2131362706;

  public static int free_section = 2131362707;

  public static int frost = 2131362717;

  public static int fullscreen_header = 2131362723;

  public static int ghost_view = 2131362728;

  public static int ghost_view_holder = 2131362729;

  public static int glide_custom_view_target_tag = 2131362739;

  public static int gone = 2131362740;

  public static int group_divider = 2131362748;

  public static int guideView = 2131362752;

  public static int handleView = 2131362754;

  public static int hardware = 2131362755;

  public static int header = 2131362756;

  public static int header_title = 2131362763;

  public static int hide_ime_id = 2131362766;

  public static int home = 2131362780;

  public static int honorRequest = 2131362791;

  public static int horizontal = 2131362792;

  public static int horizontal_only = 2131362793;

  /**
   * icon, iconImageView and icon_group hold the values 2131362798, 2131362800 and 2131362802.
   * iconImageView sorts ahead of icon_group because capital letters come before the underscore.
   */
  public static int icon = 2131362798;

  public static int iconImageView = 2131362800;

  public static int icon_group = 2131362802;

  public static int ignore = 2131362809;

  public static int ignoreRequest = 2131362810;

  public static int image = 2131362811;

  public static int imageView = 2131362817;

  public static int immediateStop = 2131362820;

  public static int included = 2131362836;

  public static int indeterminate = 2131362840;

  public static int info = 2131362842;

  public static int invisible = 2131362850;

  public static int inward = 2131362851;

  public static int italic = 2131362853;

  public static int item_touch_helper_previous_elevation = 2131362858;

  public static int ivHeader = 2131362859;

  public static int jumpToEnd = 2131362862;

  public static int jumpToStart = 2131362863;

  public static int labeled = 2131362867;

  public static int layout = 2131362871;

  public static int left = 2131362875;

  public static int leftToRight = 2131362876;

  public static int legacy = 2131362878;

  /**
   * line1 and line3 are adjacent values, 2131362884 and 2131362885, and there is no field between
   * them. Digits sort before letters, so linear follows at 2131362886.
   */
  public static int line1 = 2131362884;

  public static int line3 = 2131362885;

  public static int linear = 2131362886;

  public static int listMode = 2131362891;

  public static int list_item = 2131362892;

  public static int loadingView = 2131362901;

  public static int lottie_layer_name = 2131362911;

  /**
   * Comes before mark because the digit "3" sorts before the letter "a".
   */
  public static int m3_side_sheet = 2131362920;

  public static int mark = 2131362936;

  public static int marquee = 2131362939;

  public static int masked = 2131362940;

  public static int match_constraint = 2131362941;

  public static int match_parent = 2131362942;

  /**
   * The twenty material_ fields hold the unbroken range 2131362943 to 2131362962, and matrix
   * continues it at 2131362963.
   */
  public static int material_clock_display = 2131362943;

  public static int material_clock_display_and_toggle = 2131362944;

  public static int material_clock_face = 2131362945;

  public static int material_clock_hand = 2131362946;

  public static int material_clock_level = 2131362947;

  public static int material_clock_period_am_button = 2131362948;

  public static int material_clock_period_pm_button = 2131362949;

  public static int material_clock_period_toggle = 2131362950;

  public static int material_hour_text_input = 2131362951;

  public static int material_hour_tv = 2131362952;

  public static int material_label = 2131362953;

  public static int material_minute_text_input = 2131362954;

  public static int material_minute_tv = 2131362955;

  public static int material_textinput_timepicker = 2131362956;

  public static int material_timepicker_cancel_button = 2131362957;

  public static int material_timepicker_container = 2131362958;

  public static int material_timepicker_mode_button = 2131362959;

  public static int material_timepicker_ok_button = 2131362960;

  public static int material_timepicker_view = 2131362961;

  public static int material_value_index = 2131362962;

  public static int matrix = 2131362963;

  public static int message = 2131362987;

  public static int messageText = 2131362988;

  public static int middle = 2131362991;

  public static int mini = 2131362993;

  public static int month_grid = 2131362998;

  public static int month_navigation_bar = 2131363000;

  public static int month_navigation_fragment_toggle = 2131363001;

  public static int month_navigation_next = 2131363002;

  public static int month_navigation_previous = 2131363003;

  public static int month_title = 2131363004;

  public static int motion_base = 2131363008;

  /**
   * The twenty-three mtrl_ fields span 2131363009 to 2131363031, and multiply follows at
   * 2131363032 because "t" sorts before "u".
   */
  public static int mtrl_anchor_parent = 2131363009;

  public static int mtrl_calendar_day_selector_frame = 2131363010;

  public static int mtrl_calendar_days_of_week = 2131363011;

  public static int mtrl_calendar_frame = 2131363012;

  public static int mtrl_calendar_main_pane = 2131363013;

  public static int mtrl_calendar_months = 2131363014;

  public static int mtrl_calendar_selection_frame = 2131363015;

  public static int mtrl_calendar_text_input_frame = 2131363016;

  public static int mtrl_calendar_year_selector_frame = 2131363017;

  public static int mtrl_card_checked_layer_id = 2131363018;

  public static int mtrl_child_content_container = 2131363019;

  public static int mtrl_internal_children_alpha_tag = 2131363020;

  public static int mtrl_motion_snapshot_view = 2131363021;

  public static int mtrl_picker_fullscreen = 2131363022;

  public static int mtrl_picker_header = 2131363023;

  public static int mtrl_picker_header_selection_text = 2131363024;

  public static int mtrl_picker_header_title_and_selection = 2131363025;

  public static int mtrl_picker_header_toggle = 2131363026;

  public static int mtrl_picker_text_input_date = 2131363027;

  public static int mtrl_picker_text_input_range_end = 2131363028;

  public static int mtrl_picker_text_input_range_start = 2131363029;

  public static int mtrl_picker_title_text = 2131363030;

  public static int mtrl_view_tag_bottom_padding = 2131363031;

  public static int multiply = 2131363032;

  /**
   * The nav_ names come before the navigation_ names because the underscore sorts before "i".
   */
  public static int nav_controller_view_tag = 2131363045;

  public static int nav_host_fragment_container = 2131363047;

  /**
   * The six navigation_bar_item fields run from 2131363049 to 2131363054, and
   * navigation_header_container follows at 2131363055.
   */
  public static int navigation_bar_item_active_indicator_view = 2131363049;

  public static int navigation_bar_item_icon_container = 2131363050;

  public static int navigation_bar_item_icon_view = 2131363051;

  public static int navigation_bar_item_labels_group = 2131363052;

  public static int navigation_bar_item_large_label_view = 2131363053;

  public static int navigation_bar_item_small_label_view = 2131363054;

  public static int navigation_header_container = 2131363055;

  public static int neverCompleteToEnd = 2131363059;

  public static int neverCompleteToStart = 2131363060;

  public static int noState = 2131363073;

  public static int none = 2131363074;

  public static int normal = 2131363077;

  public static int north = 2131363079;

  public static int notification_background = 2131363087;

  public static int notification_main_column = 2131363088;

  public static int notification_main_column_container = 2131363089;

  public static int nowrap = 2131363095;

  public static int nspkWebViewFragment = 2131363096;

  public static int off = 2131363120;

  public static int on = 2131363134;

  /**
   * open_search_bar_text_view (2131363148) and the thirteen open_search_view fields after it form
   * an unbroken run that ends at 2131363161.
   */
  public static int open_search_bar_text_view = 2131363148;

  public static int open_search_view_background = 2131363149;

  public static int open_search_view_clear_button = 2131363150;

  public static int open_search_view_content_container = 2131363151;

  public static int open_search_view_divider = 2131363152;

  public static int open_search_view_dummy_toolbar = 2131363153;

  public static int open_search_view_edit_text = 2131363154;

  public static int open_search_view_header_container = 2131363155;

  public static int open_search_view_root = 2131363156;

  public static int open_search_view_scrim = 2131363157;

  public static int open_search_view_search_prefix = 2131363158;

  public static int open_search_view_status_bar_spacer = 2131363159;

  public static int open_search_view_toolbar = 2131363160;

  public static int open_search_view_toolbar_container = 2131363161;

  public static int outline = 2131363167;

  public static int outward = 2131363168;

  public static int overshoot = 2131363169;

  public static int packed = 2131363178;

  public static int paid_section = 2131363180;

  public static int parallax = 2131363184;

  public static int parent = 2131363185;

  public static int parentPanel = 2131363186;

  public static int parentRelative = 2131363187;

  public static int parentRoot = 2131363188;

  /**
   * Comes after parentRoot because capital "R" sorts before the underscore. It is two above
   * parentRoot, not one.
   */
  public static int parent_matrix = 2131363190;

  public static int password_toggle = 2131363193;

  public static int path = 2131363194;

  public static int pathRelative = 2131363195;

  public static int percent = 2131363221;

  public static int pin = 2131363254;

  public static int popUp = 2131363262;

  public static int position = 2131363264;

  public static int postLayout = 2131363266;

  public static int pressed = 2131363272;

  public static int progressAnimation = 2131363300;

  public static int progressBar = 2131363301;

  public static int progress_circular = 2131363303;

  public static int progress_horizontal = 2131363304;

  public static int radio = 2131363348;

  public static int rectangle = 2131363360;

  public static int rectangles = 2131363361;

  public static int report_drawn = 2131363378;

  public static int reschedule_button = 2131363381;

  public static int restart = 2131363387;

  public static int retryButton = 2131363388;

  public static int reverse = 2131363394;

  public static int reverseSawtooth = 2131363395;

  public static int right = 2131363398;

  public static int rightToLeft = 2131363401;

  public static int right_icon = 2131363402;

  public static int right_side = 2131363403;

  public static int root = 2131363405;

  public static int rootLayout = 2131363406;

  public static int rounded = 2131363409;

  public static int row = 2131363410;

  /**
   * rounded, row, row_index_key and row_reverse are consecutive, 2131363409 to 2131363412. rounded
   * comes first because "u" sorts before "w".
   */
  public static int row_index_key = 2131363411;

  public static int row_reverse = 2131363412;

  public static int save_non_transition_alpha = 2131363415;

  public static int save_overlay_view = 2131363416;

  public static int sawtooth = 2131363417;

  public static int scale = 2131363418;

  public static int sched = 2131363425;

  public static int screen = 2131363446;

  public static int scrollIndicatorDown = 2131363448;

  public static int scrollIndicatorUp = 2131363449;

  public static int scrollView = 2131363450;

  public static int scrollable = 2131363455;

  public static int search_badge = 2131363465;

  public static int search_bar = 2131363466;

  public static int search_button = 2131363467;

  public static int search_close_btn = 2131363468;

  public static int search_edit_frame = 2131363469;

  public static int search_go_btn = 2131363470;

  public static int search_mag_icon = 2131363471;

  public static int search_plate = 2131363473;

  public static int search_src_text = 2131363474;

  public static int search_voice_btn = 2131363475;

  /**
   * Comes before selected because the underscore (code 95) sorts below lowercase "e" (code 101).
   * Against uppercase letters the opposite holds.
   */
  public static int select_dialog_listview = 2131363484;

  public static int selected = 2131363486;

  public static int selection_type = 2131363495;

  public static int seventhWidth = 2131363554;

  public static int sharedValueSet = 2131363558;

  public static int sharedValueUnset = 2131363559;

  public static int shortcut = 2131363563;

  public static int sin = 2131363568;

  public static int skipped = 2131363572;

  public static int slide = 2131363573;

  public static int sliding_pane_detail_container = 2131363576;

  public static int sliding_pane_layout = 2131363577;

  public static int snackbar_action = 2131363594;

  public static int snackbar_text = 2131363595;

  public static int software = 2131363598;

  public static int south = 2131363599;

  /**
   * The three space_ fields hold 2131363604 to 2131363606. spacer, at 2131363607, follows them
   * because the underscore sorts before "r".
   */
  public static int space_around = 2131363604;

  public static int space_between = 2131363605;

  public static int space_evenly = 2131363606;

  public static int spacer = 2131363607;

  public static int special_effects_controller_view_tag = 2131363608;

  public static int spline = 2131363612;

  public static int split_action_bar = 2131363613;

  public static int spread = 2131363614;

  public static int spread_inside = 2131363615;

  public static int spring = 2131363616;

  public static int square = 2131363617;

  public static int src_atop = 2131363618;

  public static int src_in = 2131363619;

  public static int src_over = 2131363620;

  public static int standard = 2131363621;

  public static int start = 2131363623;

  public static int startHorizontal = 2131363624;

  public static int startToEnd = 2131363626;

  public static int startVertical = 2131363627;

  public static int staticLayout = 2131363632;

  public static int staticPostLayout = 2131363633;

  public static int stop = 2131363652;

  public static int stretch = 2131363663;

  public static int submenuarrow = 2131363670;

  public static int submit_area = 2131363672;

  public static int surface_view = 2131363686;

  public static int tabMode = 2131363698;

  /**
   * The thirteen tag_ fields take the unbroken range 2131363702 to 2131363714.
   */
  public static int tag_accessibility_actions = 2131363702;

  public static int tag_accessibility_clickable_spans = 2131363703;

  public static int tag_accessibility_heading = 2131363704;

  public static int tag_accessibility_pane_title = 2131363705;

  public static int tag_on_apply_window_listener = 2131363706;

  public static int tag_on_receive_content_listener = 2131363707;

  public static int tag_on_receive_content_mime_types = 2131363708;

  public static int tag_screen_reader_focusable = 2131363709;

  public static int tag_state_description = 2131363710;

  public static int tag_transition_group = 2131363711;

  public static int tag_unhandled_key_event_manager = 2131363712;

  public static int tag_unhandled_key_listeners = 2131363713;

  public static int tag_window_insets_animation_callback = 2131363714;

  /**
   * text and text2 are consecutive. textSpacerNoButtons follows two higher, because the digit "2"
   * sorts before capital "S".
   */
  public static int text = 2131363725;

  public static int text2 = 2131363726;

  public static int textSpacerNoButtons = 2131363728;

  public static int textSpacerNoTitle = 2131363729;

  /**
   * text_input_, textinput_ and texture_view form one run of ten values, 2131363732 to 2131363741.
   * The underscore sorts before "i", and "i" sorts before "u".
   */
  public static int text_input_end_icon = 2131363732;

  public static int text_input_error_icon = 2131363733;

  public static int text_input_start_icon = 2131363734;

  public static int textinput_counter = 2131363735;

  public static int textinput_error = 2131363736;

  public static int textinput_helper_text = 2131363737;

  public static int textinput_placeholder = 2131363738;

  public static int textinput_prefix_text = 2131363739;

  public static int textinput_suffix_text = 2131363740;

  public static int texture_view = 2131363741;

  public static int time = 2131363747;

  public static int tipIcon = 2131363771;

  public static int tipText = 2131363774;

  public static int tipTitle = 2131363775;

  /**
   * title, titleDividerNoCustom, titleText and title_template hold the values 2131363778,
   * 2131363779, 2131363781 and 2131363782. The camelCase forms come before the underscore form.
   */
  public static int title = 2131363778;

  public static int titleDividerNoCustom = 2131363779;

  public static int titleText = 2131363781;

  public static int title_template = 2131363782;

  /**
   * Comes before toolbar because capital "N" sorts before lowercase "o". The gap up to toolbar is
   * 69 (2131363920 − 2131363851).
   */
  public static int toNspkWebViewFragment = 2131363851;

  public static int toolbar = 2131363920;

  public static int top = 2131363928;

  public static int topPanel = 2131363929;

  public static int touch_outside = 2131363933;

  public static int trainingCancellationBottomSheet = 2131363962;

  public static int training_cancellation_graph = 2131363977;

  public static int transition_current_scene = 2131363980;

  public static int transition_layout_save = 2131363981;

  public static int transition_position = 2131363982;

  public static int transition_scene_layoutid_cache = 2131363983;

  public static int transition_transform = 2131363984;

  public static int triangle = 2131363985;

  public static int tvPS = 2131364005;

  public static int unchecked = 2131364034;

  public static int uniform = 2131364036;

  public static int unlabeled = 2131364037;

  public static int up = 2131364049;

  public static int vertical = 2131364093;

  public static int vertical_only = 2131364094;

  public static int viewPager = 2131364098;

  public static int viewPagerStub = 2131364099;

  /**
   * view_offset_helper through visible_removing_fragment_view_tag form an unbroken run of eight
   * values, 2131364101 to 2131364108.
   */
  public static int view_offset_helper = 2131364101;

  public static int view_transition = 2131364102;

  public static int view_tree_lifecycle_owner = 2131364103;

  public static int view_tree_on_back_pressed_dispatcher_owner = 2131364104;

  public static int view_tree_saved_state_registry_owner = 2131364105;

  public static int view_tree_view_model_store_owner = 2131364106;

  public static int visible = 2131364107;

  public static int visible_removing_fragment_view_tag = 2131364108;

  /**
   * webView, webViewFragment and web_view_graph are consecutive, 2131364128 to 2131364130, because
   * capital "V" sorts before the underscore.
   */
  public static int webView = 2131364128;

  public static int webViewFragment = 2131364129;

  public static int web_view_graph = 2131364130;

  /**
   * The seven week_day fields are consecutive, and their single-digit suffixes sort in numeric
   * order. So week_day_n equals 2131364132 + n for n from 1 to 7; for example, week_day_5 is
   * 2131364137.
   */
  public static int week_day_1 = 2131364133;

  public static int week_day_2 = 2131364134;

  public static int week_day_3 = 2131364135;

  public static int week_day_4 = 2131364136;

  public static int week_day_5 = 2131364137;

  public static int week_day_6 = 2131364138;

  public static int week_day_7 = 2131364139;

  public static int west = 2131364146;

  public static int with_icon = 2131364154;

  public static int withinBounds = 2131364155;

  public static int wrap = 2131364159;

  public static int wrap_content = 2131364160;

  public static int wrap_content_constrained = 2131364161;

  public static int wrap_reverse = 2131364162;

  /**
   * x_left and x_right are consecutive, 2131364163 and 2131364164.
   */
  public static int x_left = 2131364163;

  public static int x_right = 2131364164;

  /**
   * Last and largest value, still below Integer.MAX_VALUE (2147483647), so every value here is a
   * positive int. The 568 fields span only 2373 numbers (2131364165 − 2131361793 + 1), and the
   * gaps between them hold no field in this class.
   */
  public static int yearsGridLayout = 2131364165;
}
