/*
 * Maps 596 symbolic names to int identifiers, each held in a public static field, so other code
 * can refer to an element by name rather than by a literal number. Every value shares the upper
 * half 0x7f0a and differs only in the low 16 bits. Those low bits run from 0x0001 up to 0x0945
 * with many gaps, so most numbers in that span have no name here. Read from top to bottom, the
 * values strictly increase, which also means no two fields hold the same number. Nothing is
 * computed or validated: callers just read a field, and because none is final, an assignment made
 * anywhere changes what every later read returns.
 */
package app.resources13;

/**
 * Holds only static state, so code reaches it through the class name. Being final, it can't be
 * subclassed, and an instance made through the public constructor carries no data of its own.
 * Because each field is a plain non-final static, none is a compile-time constant. A switch case
 * label such as case ResourceIds.title won't compile, and the compiler can't fold these values
 * into other classes, so each use loads the field at run time. The first such read initializes the
 * class, which assigns all 596 values before that read completes.
 */
public final class ResourceIds {
    
    /**
     * A worked check of the decimal-to-hex pairing used on every line: 0x7f0a0000 is 2131361792,
     * made of 0x7f000000 (2130706432) plus 0x0a0000 (655360). Adding the low part 0x0001 gives
     * 2131361793. The same sum, 2131361792 plus the low 16 bits, yields each value below, so
     * anyone editing a value can check the decimal against its hex comment this way. No field uses
     * the low part 0x0000.
     */
    public static int BOTTOM_END = 2131361793; // 0x7f0a0001
    
    /**
     * Differs from BOTTOM_END by exactly one. The upper-case names occupy low parts 0x0001 to
     * 0x000d, and 0x0003, 0x0004, 0x0005, 0x0007 and 0x000b have no field. A reverse lookup of,
     * say, 0x7f0a0003 in this class therefore finds nothing.
     */
    public static int BOTTOM_START = 2131361794; // 0x7f0a0002
    
    public static int NO_DEBUG = 2131361798; // 0x7f0a0006
    
    public static int SHOW_ALL = 2131361800; // 0x7f0a0008
    
    public static int SHOW_PATH = 2131361801; // 0x7f0a0009
    
    /**
     * Decimal 2131361802 ends in 02, while its hex low part is 0x000a (2131361792 + 10). The
     * trailing decimal digits don't track the hex digits, so compare the hex comments, not the
     * decimal endings, when reasoning about where an id falls.
     */
    public static int SHOW_PROGRESS = 2131361802; // 0x7f0a000a
    
    public static int TOP_END = 2131361804; // 0x7f0a000c
    
    public static int TOP_START = 2131361805; // 0x7f0a000d
    
    /**
     * Takes 0x000f, right after TOP_START at 0x000d, so the rising order of values continues
     * across the switch from upper-case to lower-case names. The upper-case block is not a
     * separate numbering that restarts.
     */
    public static int aboutObjectivesButton = 2131361807; // 0x7f0a000f
    
    public static int accelerate = 2131361811; // 0x7f0a0013
    
    /**
     * At 0x0014, directly before the custom-action block that begins at 0x0015. Together with
     * aboutObjectivesButton at 0x000f and accelerate at 0x0013, it leaves 0x0010 to 0x0012 without
     * a name.
     */
    public static int accessibility_action_clickable_span = 2131361812; // 0x7f0a0014
    
    /**
     * First of 32 fields, suffixes 0 to 31, that fill the unbroken run 0x0015 to 0x0034 (0x34 -
     * 0x15 + 1 = 32). The run follows the text order of the suffixes, not their numeric order: _0,
     * _1, _10 through _19, _2, _20 through _29, _3, _30, _31, then _4 through _9. So the value
     * equals 0x7f0a0015 plus the suffix only for 0 and 1. Code that turns an index into one of
     * these ids needs an explicit table in numeric order rather than base-plus-offset arithmetic.
     */
    public static int accessibility_custom_action_0 = 2131361813; // 0x7f0a0015
    
    public static int accessibility_custom_action_1 = 2131361814; // 0x7f0a0016
    
    /**
     * _10 sits at 0x0017, right after _1 at 0x0016. Base 0x0015 plus 10 would give 0x001f, which
     * belongs to _18 here, so offset arithmetic would pick the wrong action.
     */
    public static int accessibility_custom_action_10 = 2131361815; // 0x7f0a0017
    
    public static int accessibility_custom_action_11 = 2131361816; // 0x7f0a0018
    
    public static int accessibility_custom_action_12 = 2131361817; // 0x7f0a0019
    
    public static int accessibility_custom_action_13 = 2131361818; // 0x7f0a001a
    
    public static int accessibility_custom_action_14 = 2131361819; // 0x7f0a001b
    
    public static int accessibility_custom_action_15 = 2131361820; // 0x7f0a001c
    
    public static int accessibility_custom_action_16 = 2131361821; // 0x7f0a001d
    
    public static int accessibility_custom_action_17 = 2131361822; // 0x7f0a001e
    
    public static int accessibility_custom_action_18 = 2131361823; // 0x7f0a001f
    
    public static int accessibility_custom_action_19 = 2131361824; // 0x7f0a0020
    
    /**
     * _2 lands at 0x0021, twelve past _0 (0x21 - 0x15 = 12). This happens because all ten of _10
     * to _19, at 0x0017 to 0x0020, come between them in text order.
     */
    public static int accessibility_custom_action_2 = 2131361825; // 0x7f0a0021
    
    public static int accessibility_custom_action_20 = 2131361826; // 0x7f0a0022
    
    public static int accessibility_custom_action_21 = 2131361827; // 0x7f0a0023
    
    public static int accessibility_custom_action_22 = 2131361828; // 0x7f0a0024
    
    public static int accessibility_custom_action_23 = 2131361829; // 0x7f0a0025
    
    public static int accessibility_custom_action_24 = 2131361830; // 0x7f0a0026
    
    public static int accessibility_custom_action_25 = 2131361831; // 0x7f0a0027
    
    public static int accessibility_custom_action_26 = 2131361832; // 0x7f0a0028
    
    public static int accessibility_custom_action_27 = 2131361833; // 0x7f0a0029
    
    public static int accessibility_custom_action_28 = 2131361834; // 0x7f0a002a
    
    public static int accessibility_custom_action_29 = 2131361835; // 0x7f0a002b
    
    /**
     * _3 is 0x002c, directly after _29 at 0x002b. _30 and _31 follow at 0x002d and 0x002e, so the
     * two highest suffixes still sit below _4 in value.
     */
    public static int accessibility_custom_action_3 = 2131361836; // 0x7f0a002c
    
    public static int accessibility_custom_action_30 = 2131361837; // 0x7f0a002d
    
    public static int accessibility_custom_action_31 = 2131361838; // 0x7f0a002e
    
    /**
     * From _4 at 0x002f to _9 at 0x0034, suffix and low part rise together one step at a time, as
     * they also do inside the runs _10 to _19 and _20 to _29. Only the jumps between such runs
     * break the arithmetic. _9 closes the block at its top value, 0x0034.
     */
    public static int accessibility_custom_action_4 = 2131361839; // 0x7f0a002f
    
    public static int accessibility_custom_action_5 = 2131361840; // 0x7f0a0030
    
    public static int accessibility_custom_action_6 = 2131361841; // 0x7f0a0031
    
    public static int accessibility_custom_action_7 = 2131361842; // 0x7f0a0032
    
    public static int accessibility_custom_action_8 = 2131361843; // 0x7f0a0033
    
    public static int accessibility_custom_action_9 = 2131361844; // 0x7f0a0034
    
    /**
     * After the custom-action block ends at 0x0034, the low parts 0x0035 to 0x003e carry no field,
     * so the next value here is 0x003f. A gap like this means only that no name in this class
     * holds those numbers.
     */
    public static int actionButton = 2131361855; // 0x7f0a003f
    
    public static int actionDown = 2131361857; // 0x7f0a0041
    
    /**
     * actionDown, actionDownUp and actionUp take 0x0041, 0x0042 and 0x0044, with 0x0043 unnamed.
     * The three are not a contiguous range, so a check such as "value between actionDown and
     * actionUp" would also admit 0x7f0a0043.
     */
    public static int actionDownUp = 2131361858; // 0x7f0a0042
    
    public static int actionUp = 2131361860; // 0x7f0a0044
    
    /**
     * Eighteen underscored action names, from action_bar to actions, fill 0x0045 to 0x0057 except
     * 0x004c, which has no field. action_bar follows actionUp because an upper-case letter sorts
     * before the underscore in character order, and the values follow that order.
     */
    public static int action_bar = 2131361861; // 0x7f0a0045
    
    public static int action_bar_activity_content = 2131361862; // 0x7f0a0046
    
    public static int action_bar_container = 2131361863; // 0x7f0a0047
    
    public static int action_bar_root = 2131361864; // 0x7f0a0048
    
    public static int action_bar_spinner = 2131361865; // 0x7f0a0049
    
    public static int action_bar_subtitle = 2131361866; // 0x7f0a004a
    
    public static int action_bar_title = 2131361867; // 0x7f0a004b
    
    public static int action_container = 2131361869; // 0x7f0a004d
    
    public static int action_context_bar = 2131361870; // 0x7f0a004e
    
    public static int action_divider = 2131361871; // 0x7f0a004f
    
    public static int action_image = 2131361872; // 0x7f0a0050
    
    public static int action_menu_divider = 2131361873; // 0x7f0a0051
    
    public static int action_menu_presenter = 2131361874; // 0x7f0a0052
    
    public static int action_mode_bar = 2131361875; // 0x7f0a0053
    
    public static int action_mode_bar_stub = 2131361876; // 0x7f0a0054
    
    public static int action_mode_close_button = 2131361877; // 0x7f0a0055
    
    public static int action_text = 2131361878; // 0x7f0a0056
    
    public static int actions = 2131361879; // 0x7f0a0057
    
    /**
     * Lies at 0x006a, just below activity_chooser_view_content at 0x006b. In this class an
     * upper-case letter sorts before the underscore, which in turn sorts before lower-case
     * letters. That is why a camelCase name precedes an underscored name sharing its prefix, and
     * the values keep the same order.
     */
    public static int activityTypeSelectorBottomSheet = 2131361898; // 0x7f0a006a
    
    public static int activity_chooser_view_content = 2131361899; // 0x7f0a006b
    
    public static int activity_date = 2131361900; // 0x7f0a006c
    
    public static int activity_date_container = 2131361901; // 0x7f0a006d
    
    public static int activity_distance = 2131361903; // 0x7f0a006f
    
    public static int activity_distance_container = 2131361904; // 0x7f0a0070
    
    public static int activity_duration = 2131361905; // 0x7f0a0071
    
    public static int activity_duration_container = 2131361906; // 0x7f0a0072
    
    public static int activity_locations_chips = 2131361909; // 0x7f0a0075
    
    public static int activity_objective_chips = 2131361910; // 0x7f0a0076
    
    /**
     * activity_type (0x0078) and activity_types_chips (0x0079) differ by one letter but are
     * separate ids. The number 0x0077, between activity_objective_chips and activity_type, has no
     * name.
     */
    public static int activity_type = 2131361912; // 0x7f0a0078
    
    public static int activity_types_chips = 2131361913; // 0x7f0a0079
    
    public static int add = 2131361915; // 0x7f0a007b
    
    public static int alertTitle = 2131361931; // 0x7f0a008b
    
    public static int aligned = 2131361932; // 0x7f0a008c
    
    public static int allStates = 2131361941; // 0x7f0a0095
    
    public static int animateToEnd = 2131361947; // 0x7f0a009b
    
    public static int animateToStart = 2131361948; // 0x7f0a009c
    
    public static int antiClockwise = 2131361951; // 0x7f0a009f
    
    public static int anticipate = 2131361952; // 0x7f0a00a0
    
    public static int arc = 2131361969; // 0x7f0a00b1
    
    public static int asConfigured = 2131361977; // 0x7f0a00b9
    
    public static int async = 2131361978; // 0x7f0a00ba
    
    public static int auto = 2131361982; // 0x7f0a00be
    
    public static int autoComplete = 2131361983; // 0x7f0a00bf
    
    public static int autoCompleteToEnd = 2131361984; // 0x7f0a00c0
    
    public static int autoCompleteToStart = 2131361985; // 0x7f0a00c1
    
    public static int automatic = 2131361986; // 0x7f0a00c2
    
    public static int backIcon = 2131361993; // 0x7f0a00c9
    
    public static int baseline = 2131362008; // 0x7f0a00d8
    
    public static int bestChoice = 2131362012; // 0x7f0a00dc
    
    public static int blocking = 2131362021; // 0x7f0a00e5
    
    /**
     * bottom, at 0x00e9, is a different field from BOTTOM_END and BOTTOM_START. Java names are
     * case-sensitive, so the lower-case one is not interchangeable with either upper-case id, and
     * their values are far apart.
     */
    public static int bottom = 2131362025; // 0x7f0a00e9
    
    public static int bottomSheetLayout = 2131362026; // 0x7f0a00ea
    
    public static int bounce = 2131362030; // 0x7f0a00ee
    
    public static int browser_actions_header_text = 2131362040; // 0x7f0a00f8
    
    public static int browser_actions_menu_item_icon = 2131362041; // 0x7f0a00f9
    
    public static int browser_actions_menu_item_text = 2131362042; // 0x7f0a00fa
    
    public static int browser_actions_menu_items = 2131362043; // 0x7f0a00fb
    
    public static int browser_actions_menu_view = 2131362044; // 0x7f0a00fc
    
    public static int btnCancel = 2131362045; // 0x7f0a00fd
    
    public static int btnOk = 2131362046; // 0x7f0a00fe
    
    public static int buttonPanel = 2131362059; // 0x7f0a010b
    
    public static int buttonText = 2131362060; // 0x7f0a010c
    
    public static int calendarArrowLeft = 2131362067; // 0x7f0a0113
    
    public static int calendarArrowRight = 2131362068; // 0x7f0a0114
    
    public static int calendarBlackout = 2131362069; // 0x7f0a0115
    
    public static int calendarBox = 2131362070; // 0x7f0a0116
    
    public static int calendarDayTextView = 2131362072; // 0x7f0a0118
    
    /**
     * The seven day-title fields are not numbered in weekday order. By low part they run Fifth
     * 0x011a, First 0x011b, Forth 0x011c, then Second 0x0124, Seventh 0x0125, Sixth 0x0126 and
     * Third 0x0128, with other calendar names in between. A loop from First to Seventh has to list
     * the fields by name, since neither adding one nor sorting by value yields that sequence.
     */
    public static int calendarFifthDayTitle = 2131362074; // 0x7f0a011a
    
    public static int calendarFirstDayTitle = 2131362075; // 0x7f0a011b
    
    public static int calendarForthDayTitle = 2131362076; // 0x7f0a011c
    
    public static int calendarLayout = 2131362078; // 0x7f0a011e
    
    public static int calendarMonthAndYear = 2131362080; // 0x7f0a0120
    
    public static int calendarMonthAndYearTitle = 2131362081; // 0x7f0a0121
    
    public static int calendarSecondDayTitle = 2131362084; // 0x7f0a0124
    
    public static int calendarSeventhDayTitle = 2131362085; // 0x7f0a0125
    
    public static int calendarSixthDayTitle = 2131362086; // 0x7f0a0126
    
    public static int calendarThirdDayTitle = 2131362088; // 0x7f0a0128
    
    public static int calendarView = 2131362089; // 0x7f0a0129
    
    public static int calendarYearLayout = 2131362090; // 0x7f0a012a
    
    public static int calendarYears = 2131362091; // 0x7f0a012b
    
    public static int callMeasure = 2131362095; // 0x7f0a012f
    
    public static int cancel_button = 2131362102; // 0x7f0a0136
    
    public static int cardSchedule = 2131362118; // 0x7f0a0146
    
    public static int carryVelocity = 2131362132; // 0x7f0a0154
    
    public static int center = 2131362137; // 0x7f0a0159
    
    public static int centerCrop = 2131362138; // 0x7f0a015a
    
    public static int centerInside = 2131362139; // 0x7f0a015b
    
    public static int chain = 2131362142; // 0x7f0a015e
    
    public static int chain2 = 2131362143; // 0x7f0a015f
    
    public static int checkbox = 2131362163; // 0x7f0a0173
    
    public static int checked = 2131362164; // 0x7f0a0174
    
    public static int chipGroup = 2131362167; // 0x7f0a0177
    
    public static int chronometer = 2131362171; // 0x7f0a017b
    
    public static int circle_center = 2131362172; // 0x7f0a017c
    
    public static int clear_text = 2131362180; // 0x7f0a0184
    
    public static int clockwise = 2131362185; // 0x7f0a0189
    
    public static int close = 2131362186; // 0x7f0a018a
    
    public static int closest = 2131362193; // 0x7f0a0191
    
    public static int clubAddress = 2131362194; // 0x7f0a0192
    
    public static int clubImage = 2131362213; // 0x7f0a01a5
    
    public static int clubSchedule = 2131362221; // 0x7f0a01ad
    
    public static int clubTitle = 2131362225; // 0x7f0a01b1
    
    public static int column = 2131362264; // 0x7f0a01d8
    
    public static int column_reverse = 2131362265; // 0x7f0a01d9
    
    public static int compress = 2131362268; // 0x7f0a01dc
    
    public static int confirmButton = 2131362271; // 0x7f0a01df
    
    public static int confirm_action_button = 2131362276; // 0x7f0a01e4
    
    public static int confirm_action_container = 2131362277; // 0x7f0a01e5
    
    public static int confirm_button = 2131362278; // 0x7f0a01e6
    
    /**
     * constraint, container, content, contentLayout, contentPanel and content_container take
     * 0x01f0, 0x01fe, 0x01ff, 0x0202, 0x0203 and 0x0209. container and content are adjacent values
     * yet distinct ids, and content_container is a third id unrelated in value to either.
     */
    public static int constraint = 2131362288; // 0x7f0a01f0
    
    public static int container = 2131362302; // 0x7f0a01fe
    
    public static int content = 2131362303; // 0x7f0a01ff
    
    public static int contentLayout = 2131362306; // 0x7f0a0202
    
    public static int contentPanel = 2131362307; // 0x7f0a0203
    
    public static int content_container = 2131362313; // 0x7f0a0209
    
    public static int contiguous = 2131362317; // 0x7f0a020d
    
    public static int continuousVelocity = 2131362319; // 0x7f0a020f
    
    public static int coordinator = 2131362321; // 0x7f0a0211
    
    public static int cos = 2131362324; // 0x7f0a0214
    
    public static int countText = 2131362325; // 0x7f0a0215
    
    public static int counterclockwise = 2131362328; // 0x7f0a0218
    
    public static int cradle = 2131362332; // 0x7f0a021c
    
    public static int currentState = 2131362338; // 0x7f0a0222
    
    public static int custom = 2131362339; // 0x7f0a0223
    
    public static int customPanel = 2131362340; // 0x7f0a0224
    
    public static int cut = 2131362341; // 0x7f0a0225
    
    public static int date_picker_actions = 2131362356; // 0x7f0a0234
    
    public static int day_of_month = 2131362359; // 0x7f0a0237
    
    public static int day_of_week = 2131362360; // 0x7f0a0238
    
    public static int daysOfWeekContainer = 2131362361; // 0x7f0a0239
    
    public static int decelerate = 2131362365; // 0x7f0a023d
    
    public static int decelerateAndComplete = 2131362366; // 0x7f0a023e
    
    public static int decor_content_parent = 2131362367; // 0x7f0a023f
    
    public static int default_activity_button = 2131362369; // 0x7f0a0241
    
    public static int deltaRelative = 2131362379; // 0x7f0a024b
    
    public static int description = 2131362383; // 0x7f0a024f
    
    public static int descriptionText = 2131362385; // 0x7f0a0251
    
    public static int design_bottom_sheet = 2131362386; // 0x7f0a0252
    
    public static int design_menu_item_action_area = 2131362387; // 0x7f0a0253
    
    public static int design_menu_item_action_area_stub = 2131362388; // 0x7f0a0254
    
    public static int design_menu_item_text = 2131362389; // 0x7f0a0255
    
    public static int design_navigation_view = 2131362390; // 0x7f0a0256
    
    public static int dialog_button = 2131362396; // 0x7f0a025c
    
    public static int disabled = 2131362409; // 0x7f0a0269
    
    public static int disjoint = 2131362416; // 0x7f0a0270
    
    /**
     * Out of name order: it sits between disjoint and dragAnticlockwise, yet its value 0x0273
     * still falls between theirs, 0x0270 and 0x0287. Value order holds even where name order
     * breaks. This is one of three such spots, with toSybeVo and welbeLiaPromotionFragment, so a
     * search by name should not assume alphabetical placement.
     */
    public static int sybeVoBottomSheet = 2131362419; // 0x7f0a0273
    
    public static int dragAnticlockwise = 2131362439; // 0x7f0a0287
    
    public static int dragClockwise = 2131362440; // 0x7f0a0288
    
    public static int dragDown = 2131362441; // 0x7f0a0289
    
    public static int dragEnd = 2131362442; // 0x7f0a028a
    
    public static int dragLeft = 2131362443; // 0x7f0a028b
    
    public static int dragRight = 2131362444; // 0x7f0a028c
    
    public static int dragStart = 2131362445; // 0x7f0a028d
    
    public static int dragUp = 2131362446; // 0x7f0a028e
    
    public static int dropdown_menu = 2131362447; // 0x7f0a028f
    
    public static int durationPickerBottomSheet = 2131362451; // 0x7f0a0293
    
    public static int easeIn = 2131362456; // 0x7f0a0298
    
    public static int easeInOut = 2131362457; // 0x7f0a0299
    
    public static int easeOut = 2131362458; // 0x7f0a029a
    
    public static int east = 2131362459; // 0x7f0a029b
    
    public static int edge = 2131362460; // 0x7f0a029c
    
    public static int edit_query = 2131362463; // 0x7f0a029f
    
    public static int edit_text_id = 2131362464; // 0x7f0a02a0
    
    public static int elastic = 2131362465; // 0x7f0a02a1
    
    public static int embed = 2131362474; // 0x7f0a02aa
    
    public static int emptyContentDescription = 2131362477; // 0x7f0a02ad
    
    public static int emptyContentImg = 2131362478; // 0x7f0a02ae
    
    public static int emptyContentTitle = 2131362480; // 0x7f0a02b0
    
    public static int enabled = 2131362504; // 0x7f0a02c8
    
    public static int end = 2131362505; // 0x7f0a02c9
    
    public static int endOfGrid = 2131362507; // 0x7f0a02cb
    
    public static int endOfRow = 2131362508; // 0x7f0a02cc
    
    public static int endToStart = 2131362509; // 0x7f0a02cd
    
    /**
     * The error names span 0x02dd to 0x02e7 with holes: 0x02de, 0x02e0, 0x02e2, 0x02e3 and 0x02e5
     * are unnamed. Their adjacency in the listing says nothing about consecutive values.
     */
    public static int errorDescription = 2131362525; // 0x7f0a02dd
    
    public static int errorGroup = 2131362527; // 0x7f0a02df
    
    public static int errorImg = 2131362529; // 0x7f0a02e1
    
    public static int errorText = 2131362532; // 0x7f0a02e4
    
    public static int errorTitle = 2131362534; // 0x7f0a02e6
    
    /**
     * errorView (0x02e7) and error_view (0x02f2, declared just below) are two distinct ids whose
     * names differ only in case and an underscore. Using one in place of the other silently yields
     * a different number, and nothing in this class links them.
     */
    public static int errorView = 2131362535; // 0x7f0a02e7
    
    public static int error_view = 2131362546; // 0x7f0a02f2
    
    public static int expand_activities_button = 2131362610; // 0x7f0a0332
    
    public static int expanded_menu = 2131362614; // 0x7f0a0336
    
    public static int fade = 2131362615; // 0x7f0a0337
    
    public static int fill = 2131362650; // 0x7f0a035a
    
    public static int filled = 2131362653; // 0x7f0a035d
    
    public static int fitCenter = 2131362674; // 0x7f0a0372
    
    public static int fitEnd = 2131362675; // 0x7f0a0373
    
    public static int fitStart = 2131362676; // 0x7f0a0374
    
    public static int fitXY = 2131362678; // 0x7f0a0376
    
    public static int fixed = 2131362681; // 0x7f0a0379
    
    public static int flex_end = 2131362685; // 0x7f0a037d
    
    public static int flex_start = 2131362686; // 0x7f0a037e
    
    public static int flip = 2131362687; // 0x7f0a037f
    
    public static int floating = 2131362688; // 0x7f0a0380
    
    public static int followDaySize = 2131362690; // 0x7f0a0382
    
    public static int forever = 2131362701; // 0x7f0a038d
    
    public static int fragment_container_view_tag = 2131362703; // 0x7f0a038f
    
    public static int freeForm = 2131362706; // 0x7f0a0392
    
    public static int frost = 2131362717; // 0x7f0a039d
    
    public static int fullscreen_header = 2131362723; // 0x7f0a03a3
    
    public static int ghost_view = 2131362728; // 0x7f0a03a8
    
    public static int ghost_view_holder = 2131362729; // 0x7f0a03a9
    
    public static int glide_custom_view_target_tag = 2131362739; // 0x7f0a03b3
    
    public static int gone = 2131362740; // 0x7f0a03b4
    
    public static int group_divider = 2131362748; // 0x7f0a03bc
    
    public static int guideView = 2131362752; // 0x7f0a03c0
    
    public static int handleView = 2131362754; // 0x7f0a03c2
    
    public static int hardware = 2131362755; // 0x7f0a03c3
    
    public static int header = 2131362756; // 0x7f0a03c4
    
    public static int headerText = 2131362759; // 0x7f0a03c7
    
    public static int header_title = 2131362763; // 0x7f0a03cb
    
    public static int hide_ime_id = 2131362766; // 0x7f0a03ce
    
    public static int home = 2131362780; // 0x7f0a03dc
    
    public static int honorRequest = 2131362791; // 0x7f0a03e7
    
    public static int horizontal = 2131362792; // 0x7f0a03e8
    
    public static int horizontal_only = 2131362793; // 0x7f0a03e9
    
    public static int hours_picker = 2131362794; // 0x7f0a03ea
    
    public static int icon = 2131362798; // 0x7f0a03ee
    
    public static int iconImageView = 2131362800; // 0x7f0a03f0
    
    public static int icon_group = 2131362802; // 0x7f0a03f2
    
    public static int ignore = 2131362809; // 0x7f0a03f9
    
    public static int ignoreRequest = 2131362810; // 0x7f0a03fa
    
    public static int image = 2131362811; // 0x7f0a03fb
    
    public static int imageView = 2131362817; // 0x7f0a0401
    
    public static int immediateStop = 2131362820; // 0x7f0a0404
    
    public static int included = 2131362836; // 0x7f0a0414
    
    public static int indeterminate = 2131362840; // 0x7f0a0418
    
    public static int info = 2131362842; // 0x7f0a041a
    
    public static int invisible = 2131362850; // 0x7f0a0422
    
    public static int inward = 2131362851; // 0x7f0a0423
    
    public static int italic = 2131362853; // 0x7f0a0425
    
    public static int item_touch_helper_previous_elevation = 2131362858; // 0x7f0a042a
    
    public static int ivHeader = 2131362859; // 0x7f0a042b
    
    public static int jumpToEnd = 2131362862; // 0x7f0a042e
    
    public static int jumpToStart = 2131362863; // 0x7f0a042f
    
    public static int kmPicker = 2131362864; // 0x7f0a0430
    
    public static int labeled = 2131362867; // 0x7f0a0433
    
    public static int layout = 2131362871; // 0x7f0a0437
    
    public static int left = 2131362875; // 0x7f0a043b
    
    public static int leftToRight = 2131362876; // 0x7f0a043c
    
    public static int legacy = 2131362878; // 0x7f0a043e
    
    /**
     * line1 and line3 are consecutive values, 0x0444 and 0x0445, even though their suffixes skip
     * 2; there is no line2 here. The same holds for text and text2 and for chain and chain2: a
     * digit in a name never predicts a value.
     */
    public static int line1 = 2131362884; // 0x7f0a0444
    
    public static int line3 = 2131362885; // 0x7f0a0445
    
    public static int linear = 2131362886; // 0x7f0a0446
    
    public static int listMode = 2131362891; // 0x7f0a044b
    
    public static int list_item = 2131362892; // 0x7f0a044c
    
    /**
     * The same pairing as errorView and error_view: loadingView at 0x0455 and loading_view at
     * 0x0457 are separate ids, and loadingContentOverlay at 0x0454 sits just before them.
     */
    public static int loadingContentOverlay = 2131362900; // 0x7f0a0454
    
    public static int loadingView = 2131362901; // 0x7f0a0455
    
    public static int loading_view = 2131362903; // 0x7f0a0457
    
    public static int lottie_layer_name = 2131362911; // 0x7f0a045f
    
    public static int m3_side_sheet = 2131362920; // 0x7f0a0468
    
    public static int mark = 2131362936; // 0x7f0a0478
    
    public static int marquee = 2131362939; // 0x7f0a047b
    
    public static int masked = 2131362940; // 0x7f0a047c
    
    public static int match_constraint = 2131362941; // 0x7f0a047d
    
    public static int match_parent = 2131362942; // 0x7f0a047e
    
    /**
     * From material_clock_display at 0x047f through material_value_index at 0x0492, twenty
     * material_ names hold every low part without a gap (0x492 - 0x47f + 1 = 20). matrix continues
     * the run at 0x0493.
     */
    public static int material_clock_display = 2131362943; // 0x7f0a047f
    
    public static int material_clock_display_and_toggle = 2131362944; // 0x7f0a0480
    
    public static int material_clock_face = 2131362945; // 0x7f0a0481
    
    public static int material_clock_hand = 2131362946; // 0x7f0a0482
    
    public static int material_clock_level = 2131362947; // 0x7f0a0483
    
    public static int material_clock_period_am_button = 2131362948; // 0x7f0a0484
    
    public static int material_clock_period_pm_button = 2131362949; // 0x7f0a0485
    
    public static int material_clock_period_toggle = 2131362950; // 0x7f0a0486
    
    public static int material_hour_text_input = 2131362951; // 0x7f0a0487
    
    public static int material_hour_tv = 2131362952; // 0x7f0a0488
    
    public static int material_label = 2131362953; // 0x7f0a0489
    
    public static int material_minute_text_input = 2131362954; // 0x7f0a048a
    
    public static int material_minute_tv = 2131362955; // 0x7f0a048b
    
    public static int material_textinput_timepicker = 2131362956; // 0x7f0a048c
    
    public static int material_timepicker_cancel_button = 2131362957; // 0x7f0a048d
    
    public static int material_timepicker_container = 2131362958; // 0x7f0a048e
    
    public static int material_timepicker_mode_button = 2131362959; // 0x7f0a048f
    
    public static int material_timepicker_ok_button = 2131362960; // 0x7f0a0490
    
    public static int material_timepicker_view = 2131362961; // 0x7f0a0491
    
    public static int material_value_index = 2131362962; // 0x7f0a0492
    
    public static int matrix = 2131362963; // 0x7f0a0493
    
    public static int message = 2131362987; // 0x7f0a04ab
    
    public static int messageText = 2131362988; // 0x7f0a04ac
    
    public static int metersPicker = 2131362990; // 0x7f0a04ae
    
    public static int middle = 2131362991; // 0x7f0a04af
    
    public static int mini = 2131362993; // 0x7f0a04b1
    
    public static int minutes_picker = 2131362994; // 0x7f0a04b2
    
    public static int month_grid = 2131362998; // 0x7f0a04b6
    
    public static int month_navigation_bar = 2131363000; // 0x7f0a04b8
    
    public static int month_navigation_fragment_toggle = 2131363001; // 0x7f0a04b9
    
    public static int month_navigation_next = 2131363002; // 0x7f0a04ba
    
    public static int month_navigation_previous = 2131363003; // 0x7f0a04bb
    
    public static int month_title = 2131363004; // 0x7f0a04bc
    
    public static int motion_base = 2131363008; // 0x7f0a04c0
    
    /**
     * motion_base at 0x04c0, the mtrl_ names and multiply at 0x04d8 form an unbroken run of 25
     * values (0x04d8 - 0x04c0 + 1). The mtrl_ prefix alone covers 23 of them, 0x04c1 to 0x04d7.
     */
    public static int mtrl_anchor_parent = 2131363009; // 0x7f0a04c1
    
    public static int mtrl_calendar_day_selector_frame = 2131363010; // 0x7f0a04c2
    
    public static int mtrl_calendar_days_of_week = 2131363011; // 0x7f0a04c3
    
    public static int mtrl_calendar_frame = 2131363012; // 0x7f0a04c4
    
    public static int mtrl_calendar_main_pane = 2131363013; // 0x7f0a04c5
    
    public static int mtrl_calendar_months = 2131363014; // 0x7f0a04c6
    
    public static int mtrl_calendar_selection_frame = 2131363015; // 0x7f0a04c7
    
    public static int mtrl_calendar_text_input_frame = 2131363016; // 0x7f0a04c8
    
    public static int mtrl_calendar_year_selector_frame = 2131363017; // 0x7f0a04c9
    
    public static int mtrl_card_checked_layer_id = 2131363018; // 0x7f0a04ca
    
    public static int mtrl_child_content_container = 2131363019; // 0x7f0a04cb
    
    public static int mtrl_internal_children_alpha_tag = 2131363020; // 0x7f0a04cc
    
    public static int mtrl_motion_snapshot_view = 2131363021; // 0x7f0a04cd
    
    public static int mtrl_picker_fullscreen = 2131363022; // 0x7f0a04ce
    
    public static int mtrl_picker_header = 2131363023; // 0x7f0a04cf
    
    public static int mtrl_picker_header_selection_text = 2131363024; // 0x7f0a04d0
    
    public static int mtrl_picker_header_title_and_selection = 2131363025; // 0x7f0a04d1
    
    public static int mtrl_picker_header_toggle = 2131363026; // 0x7f0a04d2
    
    public static int mtrl_picker_text_input_date = 2131363027; // 0x7f0a04d3
    
    public static int mtrl_picker_text_input_range_end = 2131363028; // 0x7f0a04d4
    
    public static int mtrl_picker_text_input_range_start = 2131363029; // 0x7f0a04d5
    
    public static int mtrl_picker_title_text = 2131363030; // 0x7f0a04d6
    
    public static int mtrl_view_tag_bottom_padding = 2131363031; // 0x7f0a04d7
    
    public static int multiply = 2131363032; // 0x7f0a04d8
    
    public static int nav_controller_view_tag = 2131363045; // 0x7f0a04e5
    
    public static int nav_host_fragment_container = 2131363047; // 0x7f0a04e7
    
    /**
     * Six navigation_bar_item_ names take 0x04e9 to 0x04ee, and navigation_header_container
     * follows at 0x04ef. nav_controller_view_tag (0x04e5) and nav_host_fragment_container (0x04e7)
     * leave 0x04e6 and 0x04e8 unnamed.
     */
    public static int navigation_bar_item_active_indicator_view = 2131363049; // 0x7f0a04e9
    
    public static int navigation_bar_item_icon_container = 2131363050; // 0x7f0a04ea
    
    public static int navigation_bar_item_icon_view = 2131363051; // 0x7f0a04eb
    
    public static int navigation_bar_item_labels_group = 2131363052; // 0x7f0a04ec
    
    public static int navigation_bar_item_large_label_view = 2131363053; // 0x7f0a04ed
    
    public static int navigation_bar_item_small_label_view = 2131363054; // 0x7f0a04ee
    
    public static int navigation_header_container = 2131363055; // 0x7f0a04ef
    
    public static int neverCompleteToEnd = 2131363059; // 0x7f0a04f3
    
    public static int neverCompleteToStart = 2131363060; // 0x7f0a04f4
    
    public static int noState = 2131363073; // 0x7f0a0501
    
    public static int none = 2131363074; // 0x7f0a0502
    
    public static int normal = 2131363077; // 0x7f0a0505
    
    public static int north = 2131363079; // 0x7f0a0507
    
    public static int notification_background = 2131363087; // 0x7f0a050f
    
    public static int notification_main_column = 2131363088; // 0x7f0a0510
    
    public static int notification_main_column_container = 2131363089; // 0x7f0a0511
    
    public static int nowrap = 2131363095; // 0x7f0a0517
    
    public static int nspkWebViewFragment = 2131363096; // 0x7f0a0518
    
    public static int off = 2131363120; // 0x7f0a0530
    
    public static int on = 2131363134; // 0x7f0a053e
    
    /**
     * Heads an unbroken run of fourteen open_search_ values through
     * open_search_view_toolbar_container at 0x0559 (0x559 - 0x54c + 1 = 14). The view names inside
     * it follow text order, so background comes first and toolbar_container last.
     */
    public static int open_search_bar_text_view = 2131363148; // 0x7f0a054c
    
    public static int open_search_view_background = 2131363149; // 0x7f0a054d
    
    public static int open_search_view_clear_button = 2131363150; // 0x7f0a054e
    
    public static int open_search_view_content_container = 2131363151; // 0x7f0a054f
    
    public static int open_search_view_divider = 2131363152; // 0x7f0a0550
    
    public static int open_search_view_dummy_toolbar = 2131363153; // 0x7f0a0551
    
    public static int open_search_view_edit_text = 2131363154; // 0x7f0a0552
    
    public static int open_search_view_header_container = 2131363155; // 0x7f0a0553
    
    public static int open_search_view_root = 2131363156; // 0x7f0a0554
    
    public static int open_search_view_scrim = 2131363157; // 0x7f0a0555
    
    public static int open_search_view_search_prefix = 2131363158; // 0x7f0a0556
    
    public static int open_search_view_status_bar_spacer = 2131363159; // 0x7f0a0557
    
    public static int open_search_view_toolbar = 2131363160; // 0x7f0a0558
    
    public static int open_search_view_toolbar_container = 2131363161; // 0x7f0a0559
    
    public static int outline = 2131363167; // 0x7f0a055f
    
    public static int outward = 2131363168; // 0x7f0a0560
    
    public static int overshoot = 2131363169; // 0x7f0a0561
    
    public static int packed = 2131363178; // 0x7f0a056a
    
    public static int parallax = 2131363184; // 0x7f0a0570
    
    public static int parent = 2131363185; // 0x7f0a0571
    
    public static int parentPanel = 2131363186; // 0x7f0a0572
    
    public static int parentRelative = 2131363187; // 0x7f0a0573
    
    public static int parentRoot = 2131363188; // 0x7f0a0574
    
    public static int parent_matrix = 2131363190; // 0x7f0a0576
    
    public static int password_toggle = 2131363193; // 0x7f0a0579
    
    public static int path = 2131363194; // 0x7f0a057a
    
    public static int pathRelative = 2131363195; // 0x7f0a057b
    
    public static int percent = 2131363221; // 0x7f0a0595
    
    public static int pin = 2131363254; // 0x7f0a05b6
    
    public static int popUp = 2131363262; // 0x7f0a05be
    
    public static int position = 2131363264; // 0x7f0a05c0
    
    public static int postLayout = 2131363266; // 0x7f0a05c2
    
    public static int pressed = 2131363272; // 0x7f0a05c8
    
    public static int progressAnimation = 2131363300; // 0x7f0a05e4
    
    public static int progressBar = 2131363301; // 0x7f0a05e5
    
    public static int progress_circular = 2131363303; // 0x7f0a05e7
    
    public static int progress_horizontal = 2131363304; // 0x7f0a05e8
    
    public static int radio = 2131363348; // 0x7f0a0614
    
    public static int rectangle = 2131363360; // 0x7f0a0620
    
    public static int rectangles = 2131363361; // 0x7f0a0621
    
    public static int report_drawn = 2131363378; // 0x7f0a0632
    
    public static int restart = 2131363387; // 0x7f0a063b
    
    public static int retryButton = 2131363388; // 0x7f0a063c
    
    public static int reverse = 2131363394; // 0x7f0a0642
    
    public static int reverseSawtooth = 2131363395; // 0x7f0a0643
    
    public static int right = 2131363398; // 0x7f0a0646
    
    public static int rightToLeft = 2131363401; // 0x7f0a0649
    
    public static int right_icon = 2131363402; // 0x7f0a064a
    
    public static int right_side = 2131363403; // 0x7f0a064b
    
    public static int root = 2131363405; // 0x7f0a064d
    
    public static int rootLayout = 2131363406; // 0x7f0a064e
    
    public static int rounded = 2131363409; // 0x7f0a0651
    
    public static int row = 2131363410; // 0x7f0a0652
    
    public static int row_index_key = 2131363411; // 0x7f0a0653
    
    public static int row_reverse = 2131363412; // 0x7f0a0654
    
    public static int save_non_transition_alpha = 2131363415; // 0x7f0a0657
    
    public static int save_overlay_view = 2131363416; // 0x7f0a0658
    
    public static int sawtooth = 2131363417; // 0x7f0a0659
    
    public static int scale = 2131363418; // 0x7f0a065a
    
    public static int sched = 2131363425; // 0x7f0a0661
    
    public static int screen = 2131363446; // 0x7f0a0676
    
    public static int scrollIndicatorDown = 2131363448; // 0x7f0a0678
    
    public static int scrollIndicatorUp = 2131363449; // 0x7f0a0679
    
    public static int scrollView = 2131363450; // 0x7f0a067a
    
    public static int scrollable = 2131363455; // 0x7f0a067f
    
    public static int search_badge = 2131363465; // 0x7f0a0689
    
    public static int search_bar = 2131363466; // 0x7f0a068a
    
    public static int search_button = 2131363467; // 0x7f0a068b
    
    public static int search_close_btn = 2131363468; // 0x7f0a068c
    
    public static int search_edit_frame = 2131363469; // 0x7f0a068d
    
    public static int search_go_btn = 2131363470; // 0x7f0a068e
    
    public static int search_mag_icon = 2131363471; // 0x7f0a068f
    
    public static int search_plate = 2131363473; // 0x7f0a0691
    
    public static int search_src_text = 2131363474; // 0x7f0a0692
    
    public static int search_voice_btn = 2131363475; // 0x7f0a0693
    
    public static int select_dialog_listview = 2131363484; // 0x7f0a069c
    
    public static int selected = 2131363486; // 0x7f0a069e
    
    public static int selection_type = 2131363495; // 0x7f0a06a7
    
    public static int setObjectiveButton = 2131363552; // 0x7f0a06e0
    
    public static int seventhWidth = 2131363554; // 0x7f0a06e2
    
    public static int sharedValueSet = 2131363558; // 0x7f0a06e6
    
    public static int sharedValueUnset = 2131363559; // 0x7f0a06e7
    
    public static int shortcut = 2131363563; // 0x7f0a06eb
    
    public static int sin = 2131363568; // 0x7f0a06f0
    
    public static int skipped = 2131363572; // 0x7f0a06f4
    
    public static int slide = 2131363573; // 0x7f0a06f5
    
    public static int sliding_pane_detail_container = 2131363576; // 0x7f0a06f8
    
    public static int sliding_pane_layout = 2131363577; // 0x7f0a06f9
    
    public static int snackbar_action = 2131363594; // 0x7f0a070a
    
    public static int snackbar_text = 2131363595; // 0x7f0a070b
    
    public static int software = 2131363598; // 0x7f0a070e
    
    public static int south = 2131363599; // 0x7f0a070f
    
    public static int space_around = 2131363604; // 0x7f0a0714
    
    public static int space_between = 2131363605; // 0x7f0a0715
    
    public static int space_evenly = 2131363606; // 0x7f0a0716
    
    public static int spacer = 2131363607; // 0x7f0a0717
    
    public static int special_effects_controller_view_tag = 2131363608; // 0x7f0a0718
    
    public static int spline = 2131363612; // 0x7f0a071c
    
    public static int split_action_bar = 2131363613; // 0x7f0a071d
    
    public static int spread = 2131363614; // 0x7f0a071e
    
    public static int spread_inside = 2131363615; // 0x7f0a071f
    
    public static int spring = 2131363616; // 0x7f0a0720
    
    public static int square = 2131363617; // 0x7f0a0721
    
    public static int src_atop = 2131363618; // 0x7f0a0722
    
    public static int src_in = 2131363619; // 0x7f0a0723
    
    public static int src_over = 2131363620; // 0x7f0a0724
    
    public static int standard = 2131363621; // 0x7f0a0725
    
    public static int start = 2131363623; // 0x7f0a0727
    
    public static int startHorizontal = 2131363624; // 0x7f0a0728
    
    public static int startToEnd = 2131363626; // 0x7f0a072a
    
    public static int startVertical = 2131363627; // 0x7f0a072b
    
    public static int staticLayout = 2131363632; // 0x7f0a0730
    
    public static int staticPostLayout = 2131363633; // 0x7f0a0731
    
    public static int stop = 2131363652; // 0x7f0a0744
    
    public static int stretch = 2131363663; // 0x7f0a074f
    
    public static int submenuarrow = 2131363670; // 0x7f0a0756
    
    public static int submit_area = 2131363672; // 0x7f0a0758
    
    public static int surface_view = 2131363686; // 0x7f0a0766
    
    public static int tabMode = 2131363698; // 0x7f0a0772
    
    /**
     * Thirteen tag_ names fill 0x0776 to 0x0782 with no gap. tabMode at 0x0772 precedes them, with
     * 0x0773 to 0x0775 unnamed.
     */
    public static int tag_accessibility_actions = 2131363702; // 0x7f0a0776
    
    public static int tag_accessibility_clickable_spans = 2131363703; // 0x7f0a0777
    
    public static int tag_accessibility_heading = 2131363704; // 0x7f0a0778
    
    public static int tag_accessibility_pane_title = 2131363705; // 0x7f0a0779
    
    public static int tag_on_apply_window_listener = 2131363706; // 0x7f0a077a
    
    public static int tag_on_receive_content_listener = 2131363707; // 0x7f0a077b
    
    public static int tag_on_receive_content_mime_types = 2131363708; // 0x7f0a077c
    
    public static int tag_screen_reader_focusable = 2131363709; // 0x7f0a077d
    
    public static int tag_state_description = 2131363710; // 0x7f0a077e
    
    public static int tag_transition_group = 2131363711; // 0x7f0a077f
    
    public static int tag_unhandled_key_event_manager = 2131363712; // 0x7f0a0780
    
    public static int tag_unhandled_key_listeners = 2131363713; // 0x7f0a0781
    
    public static int tag_window_insets_animation_callback = 2131363714; // 0x7f0a0782
    
    public static int text = 2131363725; // 0x7f0a078d
    
    public static int text2 = 2131363726; // 0x7f0a078e
    
    public static int textSpacerNoButtons = 2131363728; // 0x7f0a0790
    
    public static int textSpacerNoTitle = 2131363729; // 0x7f0a0791
    
    /**
     * text_input_end_icon, text_input_error_icon and text_input_start_icon (0x0794 to 0x0796) come
     * before the textinput_ names (0x0797 to 0x079c) because the underscore sorts below lower-case
     * i. The two spellings are separate sets of fields, so a search for one prefix misses the
     * other.
     */
    public static int text_input_end_icon = 2131363732; // 0x7f0a0794
    
    public static int text_input_error_icon = 2131363733; // 0x7f0a0795
    
    public static int text_input_start_icon = 2131363734; // 0x7f0a0796
    
    public static int textinput_counter = 2131363735; // 0x7f0a0797
    
    public static int textinput_error = 2131363736; // 0x7f0a0798
    
    public static int textinput_helper_text = 2131363737; // 0x7f0a0799
    
    public static int textinput_placeholder = 2131363738; // 0x7f0a079a
    
    public static int textinput_prefix_text = 2131363739; // 0x7f0a079b
    
    public static int textinput_suffix_text = 2131363740; // 0x7f0a079c
    
    public static int texture_view = 2131363741; // 0x7f0a079d
    
    public static int time = 2131363747; // 0x7f0a07a3
    
    public static int tipIcon = 2131363771; // 0x7f0a07bb
    
    public static int tipText = 2131363774; // 0x7f0a07be
    
    public static int tipTitle = 2131363775; // 0x7f0a07bf
    
    public static int title = 2131363778; // 0x7f0a07c2
    
    public static int titleDividerNoCustom = 2131363779; // 0x7f0a07c3
    
    public static int titleText = 2131363781; // 0x7f0a07c5
    
    public static int title_template = 2131363782; // 0x7f0a07c6
    
    /**
     * The five names made of "to" plus an upper-case letter sit at 0x07cc, 0x07f0, 0x07f2, 0x080b
     * and 0x084b, spread far apart. The numbers between them have no name in this class.
     */
    public static int toActivityTypeSelector = 2131363788; // 0x7f0a07cc
    
    /**
     * The second out-of-order name: it comes before toDurationPicker although S follows D. Its
     * value, 0x07f0, still lies between toActivityTypeSelector at 0x07cc and toDurationPicker at
     * 0x07f2.
     */
    public static int toSybeVo = 2131363824; // 0x7f0a07f0
    
    public static int toDurationPicker = 2131363826; // 0x7f0a07f2
    
    public static int toNspkWebViewFragment = 2131363851; // 0x7f0a080b
    
    public static int toWelbeLiaPromotion = 2131363915; // 0x7f0a084b
    
    public static int toolbar = 2131363920; // 0x7f0a0850
    
    public static int toolbar_action_cancel = 2131363923; // 0x7f0a0853
    
    public static int toolbar_action_delete = 2131363924; // 0x7f0a0854
    
    public static int toolbar_action_edit = 2131363925; // 0x7f0a0855
    
    public static int toolbar_actions = 2131363926; // 0x7f0a0856
    
    public static int top = 2131363928; // 0x7f0a0858
    
    public static int topPanel = 2131363929; // 0x7f0a0859
    
    public static int touch_outside = 2131363933; // 0x7f0a085d
    
    public static int transition_current_scene = 2131363980; // 0x7f0a088c
    
    public static int transition_layout_save = 2131363981; // 0x7f0a088d
    
    public static int transition_position = 2131363982; // 0x7f0a088e
    
    public static int transition_scene_layoutid_cache = 2131363983; // 0x7f0a088f
    
    public static int transition_transform = 2131363984; // 0x7f0a0890
    
    public static int triangle = 2131363985; // 0x7f0a0891
    
    public static int tvPS = 2131364005; // 0x7f0a08a5
    
    public static int unchecked = 2131364034; // 0x7f0a08c2
    
    public static int uniform = 2131364036; // 0x7f0a08c4
    
    public static int unlabeled = 2131364037; // 0x7f0a08c5
    
    public static int up = 2131364049; // 0x7f0a08d1
    
    /**
     * The third out-of-order name: it is placed before userSelfActivityFragment although w follows
     * u. Its value, 0x08e9, is still below userSelfActivityFragment's 0x08eb and above up's
     * 0x08d1, so the rising values remain the dependable order.
     */
    public static int welbeLiaPromotionFragment = 2131364073; // 0x7f0a08e9
    
    public static int userSelfActivityFragment = 2131364075; // 0x7f0a08eb
    
    public static int user_self_activity_graph = 2131364091; // 0x7f0a08fb
    
    public static int vertical = 2131364093; // 0x7f0a08fd
    
    public static int vertical_only = 2131364094; // 0x7f0a08fe
    
    public static int viewPager = 2131364098; // 0x7f0a0902
    
    public static int viewPagerStub = 2131364099; // 0x7f0a0903
    
    public static int view_offset_helper = 2131364101; // 0x7f0a0905
    
    public static int view_transition = 2131364102; // 0x7f0a0906
    
    /**
     * view_offset_helper at 0x0905 through visible_removing_fragment_view_tag at 0x090c is an
     * unbroken run of eight, including the four view_tree_ names at 0x0907 to 0x090a.
     * viewPagerStub at 0x0903 leaves 0x0904 unnamed just before the run.
     */
    public static int view_tree_lifecycle_owner = 2131364103; // 0x7f0a0907
    
    public static int view_tree_on_back_pressed_dispatcher_owner = 2131364104; // 0x7f0a0908
    
    public static int view_tree_saved_state_registry_owner = 2131364105; // 0x7f0a0909
    
    public static int view_tree_view_model_store_owner = 2131364106; // 0x7f0a090a
    
    public static int visible = 2131364107; // 0x7f0a090b
    
    public static int visible_removing_fragment_view_tag = 2131364108; // 0x7f0a090c
    
    /**
     * webView, webViewFragment and web_view_graph are consecutive, 0x0920 to 0x0922, yet they are
     * three distinct ids despite their near-identical names.
     */
    public static int webView = 2131364128; // 0x7f0a0920
    
    public static int webViewFragment = 2131364129; // 0x7f0a0921
    
    public static int web_view_graph = 2131364130; // 0x7f0a0922
    
    /**
     * week_day_1 to week_day_7 hold the unbroken run 0x0925 to 0x092b. Here, unlike the custom
     * actions, week_day_1 plus (n - 1) equals week_day_n for n from 1 to 7. With n = 4, that gives
     * 0x0925 + 3 = 0x0928, the value of week_day_4. The arithmetic holds only while these seven
     * fields keep their current values.
     */
    public static int week_day_1 = 2131364133; // 0x7f0a0925
    
    public static int week_day_2 = 2131364134; // 0x7f0a0926
    
    public static int week_day_3 = 2131364135; // 0x7f0a0927
    
    public static int week_day_4 = 2131364136; // 0x7f0a0928
    
    public static int week_day_5 = 2131364137; // 0x7f0a0929
    
    public static int week_day_6 = 2131364138; // 0x7f0a092a
    
    public static int week_day_7 = 2131364139; // 0x7f0a092b
    
    public static int west = 2131364146; // 0x7f0a0932
    
    public static int with_icon = 2131364154; // 0x7f0a093a
    
    public static int withinBounds = 2131364155; // 0x7f0a093b
    
    public static int wrap = 2131364159; // 0x7f0a093f
    
    public static int wrap_content = 2131364160; // 0x7f0a0940
    
    public static int wrap_content_constrained = 2131364161; // 0x7f0a0941
    
    public static int wrap_reverse = 2131364162; // 0x7f0a0942
    
    public static int x_left = 2131364163; // 0x7f0a0943
    
    public static int x_right = 2131364164; // 0x7f0a0944
    
    /**
     * The highest value in the class: 0x7f0a0945 = 2131361792 + 2373. With 596 fields spread over
     * low parts 1 to 2373, about one number in four has a name here.
     */
    public static int yearsGridLayout = 2131364165; // 0x7f0a0945
    
    /**
     * Does nothing. No field belongs to an instance, so constructing ResourceIds sets no value,
     * and all 596 fields hold their numbers once the class is initialized, whether or not an
     * instance is ever made.
     */
    public ResourceIds() {
    }
}
