/*
 * Maps 2,376 names to int ids through public static fields of a final class that has no methods,
 * so callers just read a field to get its number. Values begin at 2131361792 on the first field
 * and rise by exactly one per declaration to 2131364167 on the last. That makes every value
 * distinct, and numeric order is the same as declaration order. The fields are static but not
 * final, so they are not compile-time constants: the compiler does not copy them into code that
 * reads them, each read sees the field's current value, any code can assign a new one, and none of
 * them may appear as a case label in a switch. All values are set together when the class is first
 * initialized, and no field's initializer reads another field, so there is no order among them to
 * respect.
 */
package app.resources3;

/**
 * Declared final, so it cannot be subclassed. With no constructor written, Java adds a public
 * no-argument one, so objects of this type can be created, but they hold no state of their own
 * because every field belongs to the class.
 */
public final class ResourceIds {

  /**
   * The field at zero-based position i holds 2131361792 + i. SHIFT is the eighth field, so its
   * value is 2131361792 + 7 = 2131361799. More generally, the difference between any two fields'
   * values equals how far apart they are declared.
   */
  public static int ALT = 2131361792;

  public static int BOTTOM_END = 2131361793;

  public static int BOTTOM_START = 2131361794;

  /**
   * The first fourteen fields, ALT through TOP_START at 2131361805, are the all-uppercase names.
   * They come first because uppercase letters sort before lowercase in character order. CTRL minus
   * ALT is 3 because two fields are declared between them.
   */
  public static int CTRL = 2131361795;

  public static int FUNCTION = 2131361796;

  public static int META = 2131361797;

  public static int NO_DEBUG = 2131361798;

  public static int SHIFT = 2131361799;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS are plain consecutive ids, 2131361800 to 2131361802, not
   * bit flags. SHOW_ALL | SHOW_PATH evaluates to 2131361801, which is just SHOW_PATH again. So
   * OR-ing them loses information, and testing a combined value with & cannot tell which of them
   * went in.
   */
  public static int SHOW_ALL = 2131361800;

  public static int SHOW_PATH = 2131361801;

  public static int SHOW_PROGRESS = 2131361802;

  public static int SYM = 2131361803;

  /**
   * TOP_END (2131361804) is below TOP_START (2131361805), just as BOTTOM_END (2131361793) is below
   * BOTTOM_START (2131361794). This happens only because 'E' sorts before 'S', so which member of
   * such a pair is larger carries no meaning code can rely on.
   */
  public static int TOP_END = 2131361804;

  public static int TOP_START = 2131361805;

  /**
   * Each field's number is tied to its slot, here 2131361806 between TOP_START and
   * aboutObjectivesButton. Moving a line without renumbering, or inserting a new field with a
   * neighbor's number, leaves two names sharing one value, and nothing in the class detects that.
   */
  public static int zenraNoRecycler = 2131361806;

  public static int aboutObjectivesButton = 2131361807;

  public static int aboutObjectivesFragment = 2131361808;

  public static int aboutObjectivesLayout = 2131361809;

  public static int about_objectives_graph = 2131361810;

  /**
   * Values continue straight across name prefixes rather than starting fresh ranges. For example,
   * accelerate (2131361811) minus aboutObjectivesButton (2131361807) is 4, one more than the three
   * fields declared between them.
   */
  public static int accelerate = 2131361811;

  public static int accessibility_action_clickable_span = 2131361812;

  /**
   * The thirty-two fields _0 through _31 are ordered as text, not as numbers. _0 is 2131361813 and
   * _1 is 2131361814, then _10 through _19 take 2131361815 to 2131361824, and _2 only arrives at
   * 2131361825. Computing the id for index n as _0 plus n therefore fails: for n = 2 it yields
   * 2131361815, which is the value of _10.
   */
  public static int accessibility_custom_action_0 = 2131361813;

  public static int accessibility_custom_action_1 = 2131361814;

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
   * Under text ordering, the step from _1 (2131361814) to _2 (2131361825) is eleven, and so is the
   * step from _2 to _3 (2131361836). In each case ten two-digit names, here _20 to _29, sort
   * between the pair.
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

  /**
   * Only _30 and _31 (2131361837 and 2131361838) sort after _3, so the step from _3 to _4
   * (2131361839) is three rather than eleven. Gaps this irregular mean that mapping an index to an
   * id in this group needs an explicit table, not arithmetic.
   */
  public static int accessibility_custom_action_30 = 2131361837;

  public static int accessibility_custom_action_31 = 2131361838;

  public static int accessibility_custom_action_4 = 2131361839;

  public static int accessibility_custom_action_5 = 2131361840;

  public static int accessibility_custom_action_6 = 2131361841;

  public static int accessibility_custom_action_7 = 2131361842;

  public static int accessibility_custom_action_8 = 2131361843;

  /**
   * _9 closes the group at 2131361844 and _0 opens it at 2131361813. A test 2131361813 <= id <=
   * 2131361844 therefore tells whether an id belongs to the group, but the offset inside that
   * range does not give back the suffix number.
   */
  public static int accessibility_custom_action_9 = 2131361844;

  /**
   * The eight account-prefixed fields take 2131361845 through 2131361852 (accountView). Adjacency
   * is their only link: none is defined in terms of another, so renumbering one changes none of
   * the rest.
   */
  public static int accountEditText = 2131361845;

  public static int accountFragment = 2131361846;

  public static int accountLayout = 2131361847;

  public static int accountLoadingView = 2131361848;

  public static int accountText = 2131361849;

  public static int accountTextLayout = 2131361850;

  public static int accountTextLayoutEndIcon = 2131361851;

  public static int accountView = 2131361852;

  /**
   * action0 (2131361853) precedes actionBox because '0' sorts before any uppercase letter. The
   * camel-case action names all precede action_bar at 2131361861 because uppercase letters sort
   * before '_'.
   */
  public static int action0 = 2131361853;

  public static int actionBox = 2131361854;

  public static int actionButton = 2131361855;

  public static int actionContainer = 2131361856;

  public static int actionDown = 2131361857;

  public static int actionDownUp = 2131361858;

  public static int actionText = 2131361859;

  public static int actionUp = 2131361860;

  /**
   * actionButton (2131361855) and action_button (2131361868) are distinct fields thirteen apart,
   * and the same gap separates actionContainer from action_container. Code must use the exact
   * spelling that produced the id it compares against.
   */
  public static int action_bar = 2131361861;

  public static int action_bar_activity_content = 2131361862;

  public static int action_bar_container = 2131361863;

  public static int action_bar_root = 2131361864;

  public static int action_bar_spinner = 2131361865;

  public static int action_bar_subtitle = 2131361866;

  public static int action_bar_title = 2131361867;

  public static int action_button = 2131361868;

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
   * actions (2131361879) comes after every action_ field because 's' sorts after '_'. Despite its
   * plural name it is a single value, and it equals none of the action ids before it.
   */
  public static int actions = 2131361879;

  public static int activitiesCountText = 2131361880;

  public static int activitiesRecycler = 2131361881;

  public static int activityBallAnimation = 2131361882;

  public static int activityContainerFragment = 2131361883;

  public static int activityCountView = 2131361884;

  public static int activityEnrollStatus = 2131361885;

  public static int activityEnrolledButton = 2131361886;

  public static int activityEnrolledLayout = 2131361887;

  public static int activityHistoryRecycler = 2131361888;

  public static int activityImage = 2131361889;

  /**
   * activityImage (2131361889) and activityImg (2131361890) are neighbors but unequal, so a check
   * written against one rejects the other's id.
   */
  public static int activityImg = 2131361890;

  public static int activityNameText = 2131361891;

  public static int activityPaymentButton = 2131361892;

  public static int activityPriceWithPaymentStatus = 2131361893;

  public static int activityTab = 2131361894;

  public static int activityTimeAndDrawablesText = 2131361895;

  public static int activityTimeText = 2131361896;

  public static int activityTypeChips = 2131361897;

  public static int activityTypeSelectorBottomSheet = 2131361898;

  /**
   * From here to activity_types_chips (2131361913) the activity names use underscores. They are
   * all valued above the camel-case ones, which end at activityTypeSelectorBottomSheet
   * (2131361898). A range test meant to cover every activity-prefixed id must therefore stretch
   * from 2131361882 to 2131361913.
   */
  public static int activity_chooser_view_content = 2131361899;

  public static int activity_date = 2131361900;

  public static int activity_date_container = 2131361901;

  public static int activity_desc = 2131361902;

  public static int activity_distance = 2131361903;

  public static int activity_distance_container = 2131361904;

  public static int activity_duration = 2131361905;

  public static int activity_duration_container = 2131361906;

  public static int activity_icon = 2131361907;

  public static int activity_location = 2131361908;

  public static int activity_locations_chips = 2131361909;

  public static int activity_objective_chips = 2131361910;

  public static int activity_root = 2131361911;

  public static int activity_type = 2131361912;

  public static int activity_types_chips = 2131361913;

  /**
   * Holds 2131361914, one past activity_types_chips and one below add, purely from where it is
   * declared. Placing it elsewhere would require renumbering its neighbors to keep values unique.
   */
  public static int dorteNiaTitle = 2131361914;

  /**
   * add (2131361915) and add_attachment (2131361921) are six apart because five camel-case add
   * names sort between them.
   */
  public static int add = 2131361915;

  public static int addOwnUserActivityButton = 2131361916;

  public static int addPaymentSubtitleText = 2131361917;

  public static int addPaymentTitleText = 2131361918;

  public static int addSingleUserActivityButton = 2131361919;

  public static int addUserActivityButton = 2131361920;

  public static int add_attachment = 2131361921;

  public static int additionalDescription = 2131361922;

  public static int additionalTitle = 2131361923;

  public static int adjust_height = 2131361924;

  public static int adjust_width = 2131361925;

  public static int ageGroup = 2131361926;

  public static int ageSlider = 2131361927;

  public static int ageText = 2131361928;

  /**
   * ageTextTitle (2131361929) and ageTitleText (2131361930) use the same two words in swapped
   * order and differ by one. Referring to the wrong one yields a valid-looking id that matches a
   * different field.
   */
  public static int ageTextTitle = 2131361929;

  public static int ageTitleText = 2131361930;

  public static int alertTitle = 2131361931;

  public static int aligned = 2131361932;

  public static int all = 2131361933;

  public static int allActivitiesCountLayout = 2131361934;

  public static int allActivitiesCountText = 2131361935;

  public static int allActivitiesDescriptionText = 2131361936;

  public static int allActivitiesTitleText = 2131361937;

  public static int allGiftsButton = 2131361938;

  public static int allItemsButton = 2131361939;

  public static int allItemsButtonSpacer = 2131361940;

  public static int allStates = 2131361941;

  /**
   * A bare int such as always (2131361942) carries no record of its name. Turning ids back into
   * names needs a map built from the fields, for instance via getDeclaredFields, whose returned
   * array Java does not promise to keep in declaration order. Because the fields can be
   * reassigned, such a map can also go stale.
   */
  public static int always = 2131361942;

  public static int amountText = 2131361943;

  public static int amountView = 2131361944;

  public static int amountWithDiscountText = 2131361945;

  /**
   * Its value, 2131361946, falls between amountWithDiscountText and animateToEnd. A name made of
   * lowercase words and underscores still sits in the single ascending sequence at the place its
   * letters sort to.
   */
  public static int androidx_window_activity_scope = 2131361946;

  public static int animateToEnd = 2131361947;

  public static int animateToStart = 2131361948;

  public static int answer = 2131361949;

  public static int answer_layout = 2131361950;

  public static int antiClockwise = 2131361951;

  public static int anticipate = 2131361952;

  public static int appBarLayout = 2131361953;

  public static int app_gallery_button = 2131361954;

  public static int applyButton = 2131361955;

  public static int appointmentButton = 2131361956;

  public static int appointmentServiceDetailsFragment = 2131361957;

  public static int appointmentServiceGroupsFragment = 2131361958;

  public static int appointmentSpaServicesFragment = 2131361959;

  public static int appointmentTrainerDetailsFragment = 2131361960;

  public static int appointmentTrainingServicesFragment = 2131361961;

  /**
   * The six appointment-prefixed names ending in _graph take 2131361962 to 2131361967. Their type
   * is the same int as every other field, so nothing in the compiler stops one of them being
   * passed where a different kind of id is expected.
   */
  public static int appointment_from_service_details_graph = 2131361962;

  public static int appointment_from_time_slots_graph = 2131361963;

  public static int appointment_from_trainer_details_graph = 2131361964;

  public static int appointment_from_trainers_graph = 2131361965;

  public static int appointment_spa_services_graph = 2131361966;

  public static int appointment_training_services_graph = 2131361967;

  public static int approve_request = 2131361968;

  public static int arc = 2131361969;

  public static int arrow = 2131361970;

  public static int arrowBanners = 2131361971;

  public static int arrowIcon = 2131361972;

  public static int arrowImg = 2131361973;

  public static int arrowLayout = 2131361974;

  public static int arrowOverlayImg = 2131361975;

  public static int arrow_icon = 2131361976;

  public static int asConfigured = 2131361977;

  public static int async = 2131361978;

  public static int attach_image = 2131361979;

  public static int authContainer = 2131361980;

  public static int auth_graph = 2131361981;

  /**
   * auto (2131361982), autoComplete, autoCompleteToEnd, autoCompleteToStart and automatic
   * (2131361986) are consecutive. A name that extends another, as autoComplete extends auto, gets
   * no value derived from it, only the next slot.
   */
  public static int auto = 2131361982;

  public static int autoComplete = 2131361983;

  public static int autoCompleteToEnd = 2131361984;

  public static int autoCompleteToStart = 2131361985;

  public static int automatic = 2131361986;

  public static int availableClubsTextWithHint = 2131361987;

  public static int availableVisitsTextWithHint = 2131361988;

  public static int available_places_group = 2131361989;

  public static int avatarBackgroundImage = 2131361990;

  public static int avatarImage = 2131361991;

  public static int avatarNameText = 2131361992;

  /**
   * backIcon (2131361993) and back_button (2131361994) are adjacent and unequal. The same holds
   * for many camel-case and underscore pairs further down.
   */
  public static int backIcon = 2131361993;

  public static int back_button = 2131361994;

  public static int background = 2131361995;

  public static int backgroundErrorView = 2131361996;

  public static int backgroundImg = 2131361997;

  public static int backgroundView = 2131361998;

  public static int backspaceButton = 2131361999;

  /**
   * Values from here on are at least 2131362000, and like every field here they lie far outside
   * -128 to 127. So Integer.valueOf is not guaranteed to return a shared box for them, and == on
   * two boxed copies of badgeIcon may be false; compare boxed ids with equals or unbox them first.
   */
  public static int badgeIcon = 2131362000;

  public static int balanceText = 2131362001;

  public static int ballView = 2131362002;

  public static int bannerImg = 2131362003;

  public static int bannerText = 2131362004;

  public static int bannersRecycler = 2131362005;

  /**
   * Fields such as barrier are plain, not volatile. Under the Java memory model, a new value
   * assigned by one thread is only guaranteed visible to another after a happens-before edge, such
   * as a synchronized block or a volatile write.
   */
  public static int barrier = 2131362006;

  public static int base_club_icon = 2131362007;

  public static int baseline = 2131362008;

  public static int basket_img = 2131362009;

  public static int beginOnFirstDraw = 2131362010;

  public static int beginning = 2131362011;

  public static int bestChoice = 2131362012;

  public static int bgElevation = 2131362013;

  public static int bgImage = 2131362014;

  public static int biometricFragment = 2131362015;

  public static int birthdayEditText = 2131362016;

  public static int birthdayInputLayout = 2131362017;

  public static int birthdayTextInputLayout = 2131362018;

  public static int birthdayTitleText = 2131362019;

  public static int blankFragment = 2131362020;

  public static int blocking = 2131362021;

  public static int bonusesLayout = 2131362022;

  public static int bookingCalendarBottomSheet = 2131362023;

  public static int borderLayout = 2131362024;

  /**
   * bottom (2131362025) and BOTTOM_START (2131361794) differ by 231. Java names are
   * case-sensitive, so each is its own field, and bottom_layout and bottom_to_top (2131362027,
   * 2131362029) are two more unrelated ones.
   */
  public static int bottom = 2131362025;

  public static int bottomSheetLayout = 2131362026;

  public static int bottom_layout = 2131362027;

  public static int bottom_separator = 2131362028;

  public static int bottom_to_top = 2131362029;

  /**
   * bounce through bounceStart take 2131362030 to 2131362033. Because bounceBoth sorts between
   * them, bounceEnd minus bounce is 2 rather than 1.
   */
  public static int bounce = 2131362030;

  public static int bounceBoth = 2131362031;

  public static int bounceEnd = 2131362032;

  public static int bounceStart = 2131362033;

  public static int braceletTip = 2131362034;

  public static int brand = 2131362035;

  public static int brandForeground = 2131362036;

  public static int broadcastIcon = 2131362037;

  public static int broadcast_graph = 2131362038;

  public static int broadcastsRecycler = 2131362039;

  public static int browser_actions_header_text = 2131362040;

  public static int browser_actions_menu_item_icon = 2131362041;

  public static int browser_actions_menu_item_text = 2131362042;

  public static int browser_actions_menu_items = 2131362043;

  public static int browser_actions_menu_view = 2131362044;

  public static int btnCancel = 2131362045;

  public static int btnOk = 2131362046;

  public static int bubble = 2131362047;

  /**
   * button0 through button9 are the one digit-suffixed group whose text order matches numeric
   * order, so buttonK equals 2131362048 + K for K from 0 to 9; for example, button7 is 2131362055.
   * Subtracting button0 from an id gives back the digit only when the result is in 0..9.
   * buttonDownload at 2131362058 gives 10, which lies outside the group.
   */
  public static int button0 = 2131362048;

  public static int button1 = 2131362049;

  public static int button2 = 2131362050;

  public static int button3 = 2131362051;

  public static int button4 = 2131362052;

  public static int button5 = 2131362053;

  public static int button6 = 2131362054;

  public static int button7 = 2131362055;

  public static int button8 = 2131362056;

  public static int button9 = 2131362057;

  public static int buttonDownload = 2131362058;

  public static int buttonPanel = 2131362059;

  public static int buttonText = 2131362060;

  public static int buttonsGroup = 2131362061;

  public static int buttonsLayout = 2131362062;

  public static int buttonsStartGuideline = 2131362063;

  /**
   * buyCardButton (2131362064) and buy_card_button (2131362065) differ by one, so swapping the
   * spelling in a comparison silently targets the neighbor.
   */
  public static int buyCardButton = 2131362064;

  public static int buy_card_button = 2131362065;

  public static int cache_measures = 2131362066;

  public static int calendarArrowLeft = 2131362067;

  public static int calendarArrowRight = 2131362068;

  public static int calendarBlackout = 2131362069;

  public static int calendarBox = 2131362070;

  public static int calendarDayText = 2131362071;

  public static int calendarDayTextView = 2131362072;

  public static int calendarDayTitle = 2131362073;

  /**
   * The seven DayTitle fields are ordered by their spelled-out ordinal, not by weekday: Fifth
   * 2131362074, First 2131362075, Forth 2131362076, Second 2131362084, Seventh 2131362085, Sixth
   * 2131362086, Third 2131362088. Mapping a day index to a title must list them explicitly, since
   * First + 1 gives Forth.
   */
  public static int calendarFifthDayTitle = 2131362074;

  public static int calendarFirstDayTitle = 2131362075;

  public static int calendarForthDayTitle = 2131362076;

  public static int calendarItems = 2131362077;

  public static int calendarLayout = 2131362078;

  public static int calendarMonth = 2131362079;

  public static int calendarMonthAndYear = 2131362080;

  public static int calendarMonthAndYearTitle = 2131362081;

  public static int calendarMonthTitle = 2131362082;

  public static int calendarProgressBar = 2131362083;

  public static int calendarSecondDayTitle = 2131362084;

  public static int calendarSeventhDayTitle = 2131362085;

  public static int calendarSixthDayTitle = 2131362086;

  /**
   * This value, 2131362087, falls inside the span of the day-title fields (2131362074 to
   * 2131362088). A range test on those bounds would match it as well, along with calendarMonth,
   * calendarProgressBar and the other fields between.
   */
  public static int calendarSynchronizationSwitch = 2131362087;

  public static int calendarThirdDayTitle = 2131362088;

  public static int calendarView = 2131362089;

  public static int calendarYearLayout = 2131362090;

  public static int calendarYears = 2131362091;

  /**
   * calendar_day (2131362092) and calendar_week (2131362094) are two apart because
   * calendar_month_title sorts between them. All the underscore calendar names sit above
   * calendarYears at 2131362091.
   */
  public static int calendar_day = 2131362092;

  public static int calendar_month_title = 2131362093;

  public static int calendar_week = 2131362094;

  public static int callMeasure = 2131362095;

  public static int callSupportText = 2131362096;

  public static int camera = 2131362097;

  public static int cancelActionMenuItem = 2131362098;

  /**
   * cancelButton (2131362099) and cancel_button (2131362102) are three apart, with cancelTextView
   * and cancel_action between them.
   */
  public static int cancelButton = 2131362099;

  public static int cancelTextView = 2131362100;

  public static int cancel_action = 2131362101;

  public static int cancel_button = 2131362102;

  /**
   * The free and paid variants here are neighbors, 2131362103 and 2131362104. Code that branches
   * between the two must compare against each one explicitly, because the values carry no marker
   * that separates them.
   */
  public static int cancel_free_training_button = 2131362103;

  public static int cancel_paid_training_button = 2131362104;

  public static int cancellationButton = 2131362105;

  public static int cancellationDescriptionText = 2131362106;

  public static int cancellationTitleText = 2131362107;

  public static int cardActivationDescription = 2131362108;

  public static int cardActivationTitle = 2131362109;

  public static int cardContainer = 2131362110;

  public static int cardDetailsDialog = 2131362111;

  public static int cardDurationDescription = 2131362112;

  public static int cardDurationTitle = 2131362113;

  public static int cardExtentionFragment = 2131362114;

  public static int cardName = 2131362115;

  public static int cardNewPriceText = 2131362116;

  public static int cardOldPriceText = 2131362117;

  public static int cardSchedule = 2131362118;

  /**
   * The four cardStatus fields run from 2131362119 to 2131362122. closeCardStatus (2131362187)
   * sits in a different run, so a range test over these four would miss it.
   */
  public static int cardStatusBody = 2131362119;

  public static int cardStatusIcon = 2131362120;

  public static int cardStatusLayout = 2131362121;

  public static int cardStatusText = 2131362122;

  public static int cardStepsTitle = 2131362123;

  public static int cardTip = 2131362124;

  public static int cardTipsRecycler = 2131362125;

  public static int card_details_feature_graph = 2131362126;

  public static int card_extension_graph = 2131362127;

  public static int card_sharing_graph = 2131362128;

  public static int cardsErrorView = 2131362129;

  public static int cardsPriceListFragment = 2131362130;

  public static int cards_recycler = 2131362131;

  public static int carryVelocity = 2131362132;

  public static int catalogContainerFragment = 2131362133;

  public static int catalogListFragment = 2131362134;

  public static int catalogTab = 2131362135;

  public static int catalog_graph = 2131362136;

  /**
   * center through center_vertical are five consecutive ids, 2131362137 to 2131362141. As with
   * SHOW_ALL, they cannot be merged into a set: center | centerCrop, that is 2131362137 |
   * 2131362138, gives 2131362139, which is centerInside.
   */
  public static int center = 2131362137;

  public static int centerCrop = 2131362138;

  public static int centerInside = 2131362139;

  public static int center_horizontal = 2131362140;

  public static int center_vertical = 2131362141;

  /**
   * chain2 (2131362143) sits between chain (2131362142) and chains (2131362144). The digit only
   * places the name, since digits sort before lowercase letters; it does not add 2 to chain's
   * value.
   */
  public static int chain = 2131362142;

  public static int chain2 = 2131362143;

  public static int chains = 2131362144;

  public static int changeEmailFragment = 2131362145;

  public static int changeEmailText = 2131362146;

  public static int changePaymentOptionText = 2131362147;

  public static int changePinText = 2131362148;

  /**
   * Holds 2131362149, between changePinText (2131362148) and changeTrainersFragment (2131362150).
   * Its position among the change-prefixed names comes from its letters alone.
   */
  public static int privaTorFragment = 2131362149;

  public static int changeTrainersFragment = 2131362150;

  public static int change_pin_graph = 2131362151;

  public static int chatErrorLayout = 2131362152;

  public static int chatImageView = 2131362153;

  public static int chatItemsRecycler = 2131362154;

  public static int chatSupportTextItem = 2131362155;

  public static int chat_back_button = 2131362156;

  public static int chat_content = 2131362157;

  public static int chat_root = 2131362158;

  public static int checkAllFieldsDescriptionText = 2131362159;

  public static int checkAllFieldsImage = 2131362160;

  public static int checkAllFieldsLayout = 2131362161;

  public static int checkImg = 2131362162;

  public static int checkbox = 2131362163;

  public static int checked = 2131362164;

  public static int chevronImg = 2131362165;

  /**
   * chip, chipGroup, chips and chipsView take 2131362166 to 2131362169. chips and chipsView come
   * after chipGroup because 's' sorts after 'G'.
   */
  public static int chip = 2131362166;

  public static int chipGroup = 2131362167;

  public static int chips = 2131362168;

  public static int chipsView = 2131362169;

  public static int choosingOptionsLayout = 2131362170;

  public static int chronometer = 2131362171;

  public static int circle_center = 2131362172;

  public static int circularProgressView = 2131362173;

  public static int circular_progress = 2131362174;

  public static int citiesRecyclerView = 2131362175;

  public static int cityLayout = 2131362176;

  public static int cityRecyclerView = 2131362177;

  /**
   * clRoot (2131362178) precedes clearSearchViewImage (2131362179) because uppercase 'R' sorts
   * before lowercase 'e'.
   */
  public static int clRoot = 2131362178;

  public static int clearSearchViewImage = 2131362179;

  public static int clear_text = 2131362180;

  public static int clickableView = 2131362181;

  public static int clip_horizontal = 2131362182;

  public static int clip_vertical = 2131362183;

  public static int clockIcon = 2131362184;

  public static int clockwise = 2131362185;

  /**
   * Seven close-prefixed fields hold 2131362186 to 2131362192. closeIcon and close_icon are four
   * apart, so code comparing against one spelling matches only that spelling.
   */
  public static int close = 2131362186;

  public static int closeCardStatus = 2131362187;

  public static int closeIcon = 2131362188;

  public static int closeImg = 2131362189;

  public static int close_btn = 2131362190;

  public static int close_button = 2131362191;

  public static int close_icon = 2131362192;

  public static int closest = 2131362193;

  /**
   * clubAddress (2131362194) and club_address (2131362233) are 39 apart, with the rest of the
   * camel-case club names between them. Any mapping between the two naming styles has to be
   * written out pair by pair.
   */
  public static int clubAddress = 2131362194;

  public static int clubAddressText = 2131362195;

  public static int clubAndBonuses = 2131362196;

  public static int clubAndCardContainer = 2131362197;

  public static int clubChangeLayout = 2131362198;

  public static int clubContactPhoneButton = 2131362199;

  public static int clubContactTitleText = 2131362200;

  public static int clubContactWorkingScheduleText = 2131362201;

  public static int clubContactsRecycler = 2131362202;

  public static int clubControlsView = 2131362203;

  public static int clubDaysCounter = 2131362204;

  public static int clubDescriptionText = 2131362205;

  public static int clubDetailedInfoFragment = 2131362206;

  public static int clubDetailsFragment = 2131362207;

  public static int clubEditText = 2131362208;

  public static int clubGridImg = 2131362209;

  public static int clubGridItemsView = 2131362210;

  public static int clubGridTitle = 2131362211;

  public static int clubHeaderLayout = 2131362212;

  public static int clubImage = 2131362213;

  public static int clubImg = 2131362214;

  public static int clubLayout = 2131362215;

  public static int clubListItemsView = 2131362216;

  public static int clubMetroStationsView = 2131362217;

  public static int clubName = 2131362218;

  public static int clubNameText = 2131362219;

  /**
   * Holds 2131362220, between clubNameText (2131362219) and clubSchedule (2131362221). The capital
   * letter in its name does not change where it sorts relative to the club names.
   */
  public static int privoLioFragment = 2131362220;

  public static int clubSchedule = 2131362221;

  public static int clubStateText = 2131362222;

  public static int clubText = 2131362223;

  public static int clubTextInputLayout = 2131362224;

  public static int clubTitle = 2131362225;

  public static int clubTitleText = 2131362226;

  public static int clubView = 2131362227;

  public static int clubViewPager = 2131362228;

  public static int clubWeekDays = 2131362229;

  public static int clubWorkScheduleText = 2131362230;

  public static int club_activation_desc = 2131362231;

  public static int club_activation_title = 2131362232;

  public static int club_address = 2131362233;

  public static int club_details_graph = 2131362234;

  public static int club_duration_desc = 2131362235;

  public static int club_duration_title = 2131362236;

  public static int club_image = 2131362237;

  public static int club_name = 2131362238;

  public static int club_title = 2131362239;

  public static int clubsBox = 2131362240;

  public static int clubsChipsView = 2131362241;

  public static int clubsFragment = 2131362242;

  public static int clubsLayout = 2131362243;

  public static int clubsListFragment = 2131362244;

  public static int clubsMapFragment = 2131362245;

  /**
   * clubsRecycler (2131362246), clubsRecyclerView (2131362247) and clubs_recycler (2131362251) are
   * three distinct ids. Code that must react to any of them has to list all three.
   */
  public static int clubsRecycler = 2131362246;

  public static int clubsRecyclerView = 2131362247;

  public static int clubsRootFragment = 2131362248;

  public static int clubsText = 2131362249;

  public static int clubsViewModeBlankFragmentFragment = 2131362250;

  public static int clubs_recycler = 2131362251;

  public static int clubs_root_graph = 2131362252;

  public static int clubs_view_mode_graph = 2131362253;

  /**
   * codeGuideTextView1 through codeGuideTextView6 are consecutive in numeric order, 2131362254 to
   * 2131362259, so view N equals codeGuideTextView1 + N - 1. For N = 4 that is 2131362257.
   */
  public static int codeGuideTextView1 = 2131362254;

  public static int codeGuideTextView2 = 2131362255;

  public static int codeGuideTextView3 = 2131362256;

  public static int codeGuideTextView4 = 2131362257;

  public static int codeGuideTextView5 = 2131362258;

  public static int codeGuideTextView6 = 2131362259;

  public static int codeRecyclerView = 2131362260;

  public static int codeView = 2131362261;

  public static int collapseActionView = 2131362262;

  public static int colorDots = 2131362263;

  public static int column = 2131362264;

  public static int column_reverse = 2131362265;

  public static int commonDocumentsFragment = 2131362266;

  public static int commonDocumentsItem = 2131362267;

  public static int compress = 2131362268;

  public static int conditionalDescription = 2131362269;

  public static int conditionalTitle = 2131362270;

  public static int confirmButton = 2131362271;

  public static int confirmDocumentsFragment = 2131362272;

  public static int confirmPaymentLayout = 2131362273;

  /**
   * Holds 2131362274, directly after confirmPaymentLayout (2131362273) and before
   * confirmPinFragment (2131362275).
   */
  public static int confirmTorreRexFragment = 2131362274;

  public static int confirmPinFragment = 2131362275;

  public static int confirm_action_button = 2131362276;

  public static int confirm_action_container = 2131362277;

  public static int confirm_button = 2131362278;

  public static int confirm_checkbox = 2131362279;

  public static int confirmationButton = 2131362280;

  public static int confirmationDateTimeText = 2131362281;

  public static int confirmationDescriptionText = 2131362282;

  public static int confirmationImg = 2131362283;

  public static int confirmationLayout = 2131362284;

  public static int confirmationNameText = 2131362285;

  public static int confirmationPlaceText = 2131362286;

  public static int confirmationPriceText = 2131362287;

  public static int constraint = 2131362288;

  public static int consultAvatar = 2131362289;

  public static int consultImage = 2131362290;

  public static int consultTitle = 2131362291;

  public static int consult_avatar = 2131362292;

  public static int consult_image = 2131362293;

  public static int consult_name = 2131362294;

  public static int consult_status = 2131362295;

  public static int consult_title = 2131362296;

  public static int contact_name = 2131362297;

  public static int contact_phone_number = 2131362298;

  public static int contactsFragment = 2131362299;

  public static int contactsTitleText = 2131362300;

  public static int contacts_recycler_view = 2131362301;

  /**
   * container (2131362302) and content (2131362303) are adjacent. content is followed by nine
   * content-prefixed camel-case names, and only then by the underscore ones starting at
   * content_container (2131362313).
   */
  public static int container = 2131362302;

  public static int content = 2131362303;

  public static int contentBarrier = 2131362304;

  public static int contentGroup = 2131362305;

  public static int contentLayout = 2131362306;

  public static int contentPanel = 2131362307;

  public static int contentRecycler = 2131362308;

  public static int contentRefreshLayout = 2131362309;

  public static int contentScroll = 2131362310;

  public static int contentShimmer = 2131362311;

  public static int contentText = 2131362312;

  public static int content_container = 2131362313;

  public static int content_copy = 2131362314;

  public static int content_layout = 2131362315;

  public static int content_refresh_layout = 2131362316;

  public static int contiguous = 2131362317;

  public static int continueButton = 2131362318;

  public static int continuousVelocity = 2131362319;

  public static int controlsView = 2131362320;

  public static int coordinator = 2131362321;

  public static int coordinatorLayout = 2131362322;

  public static int copy_controls = 2131362323;

  public static int cos = 2131362324;

  public static int countText = 2131362325;

  public static int counterText = 2131362326;

  public static int counterTime = 2131362327;

  /**
   * counterclockwise (2131362328), antiClockwise (2131361951) and clockwise (2131362185) share a
   * word but not a first letter, so they lie hundreds apart. Nothing about closeness in value
   * follows from similar names.
   */
  public static int counterclockwise = 2131362328;

  public static int countryCodeText = 2131362329;

  public static int countryCodesFragment = 2131362330;

  public static int countryNameText = 2131362331;

  public static int cradle = 2131362332;

  public static int createPinFragment = 2131362333;

  public static int create_pin_graph = 2131362334;

  public static int creationDate = 2131362335;

  public static int currentAccountText = 2131362336;

  public static int currentPinFragment = 2131362337;

  public static int currentState = 2131362338;

  public static int custom = 2131362339;

  public static int customPanel = 2131362340;

  public static int cut = 2131362341;

  public static int dark = 2131362342;

  public static int date = 2131362343;

  public static int dateButton = 2131362344;

  public static int dateOfBirthdayEditText = 2131362345;

  public static int dateOfBirthdayInputLayout = 2131362346;

  public static int dateText = 2131362347;

  public static int dateTextView = 2131362348;

  public static int dateTimeText = 2131362349;

  public static int dateTimeView = 2131362350;

  public static int date_period_button = 2131362351;

  public static int date_period_container = 2131362352;

  public static int date_period_icon = 2131362353;

  public static int date_period_reset = 2131362354;

  public static int date_period_text = 2131362355;

  public static int date_picker_actions = 2131362356;

  public static int dayOfWeekText = 2131362357;

  public static int dayText = 2131362358;

  public static int day_of_month = 2131362359;

  public static int day_of_week = 2131362360;

  public static int daysOfWeekContainer = 2131362361;

  /**
   * debt (2131362362), debtAmountButton and debt_paid (2131362364) are consecutive. The word paid
   * in the third name has no bearing on its value.
   */
  public static int debt = 2131362362;

  public static int debtAmountButton = 2131362363;

  public static int debt_paid = 2131362364;

  public static int decelerate = 2131362365;

  public static int decelerateAndComplete = 2131362366;

  public static int decor_content_parent = 2131362367;

  public static int defaultBallView = 2131362368;

  public static int default_activity_button = 2131362369;

  public static int deficitScale = 2131362370;

  public static int delete = 2131362371;

  public static int deleteIcon = 2131362372;

  public static int deleteMenuItem = 2131362373;

  public static int deleteProfileText = 2131362374;

  public static int deleteSingleUserActivityMenuItem = 2131362375;

  /**
   * Two neighboring fields, 2131362376 and 2131362377, have names that differ by one letter. Both
   * exist, so a reference to either compiles and yields a different id.
   */
  public static int delimeter = 2131362376;

  public static int delimiter = 2131362377;

  public static int delimiterImage = 2131362378;

  public static int deltaRelative = 2131362379;

  public static int deny_request = 2131362380;

  public static int dependency_ordering = 2131362381;

  public static int desc = 2131362382;

  public static int description = 2131362383;

  public static int descriptionExpandableText = 2131362384;

  public static int descriptionText = 2131362385;

  public static int design_bottom_sheet = 2131362386;

  public static int design_menu_item_action_area = 2131362387;

  public static int design_menu_item_action_area_stub = 2131362388;

  public static int design_menu_item_text = 2131362389;

  public static int design_navigation_view = 2131362390;

  public static int detailedInfoRecycler = 2131362391;

  public static int detailedText = 2131362392;

  public static int detailsButton = 2131362393;

  public static int detailsText = 2131362394;

  public static int details_button = 2131362395;

  public static int dialog_button = 2131362396;

  public static int dialog_layout = 2131362397;

  public static int dimensions = 2131362398;

  public static int direct = 2131362399;

  public static int directionsPager = 2131362400;

  public static int directionsRecycler = 2131362401;

  public static int directionsTabs = 2131362402;

  public static int disableHome = 2131362403;

  public static int disableIntraAutoTransition = 2131362404;

  public static int disablePinFragment = 2131362405;

  public static int disablePostScroll = 2131362406;

  public static int disableScroll = 2131362407;

  public static int disable_pin_graph = 2131362408;

  public static int disabled = 2131362409;

  public static int disclaimer = 2131362410;

  public static int discountDescriptionText = 2131362411;

  public static int discountGroup = 2131362412;

  public static int discountMessage = 2131362413;

  public static int discountPriceText = 2131362414;

  public static int discountText = 2131362415;

  public static int disjoint = 2131362416;

  public static int dislike = 2131362417;

  public static int dismiss_button = 2131362418;

  /**
   * Holds 2131362419, between dismiss_button (2131362418) and distributionContainer (2131362420).
   */
  public static int sybeVoBottomSheet = 2131362419;

  public static int distributionContainer = 2131362420;

  public static int dividerView = 2131362421;

  public static int docContainer = 2131362422;

  public static int docsCheckbox = 2131362423;

  public static int docsIcon = 2131362424;

  public static int docsText = 2131362425;

  public static int docsTitleDescriptionText = 2131362426;

  public static int docsTitleImage = 2131362427;

  public static int documentImage = 2131362428;

  public static int documentName = 2131362429;

  public static int documentNumberView = 2131362430;

  public static int documentsFragment = 2131362431;

  public static int documentsRecycler = 2131362432;

  public static int documentsRecyclerView = 2131362433;

  public static int documentsText = 2131362434;

  public static int dotView = 2131362435;

  public static int dotsIndicator = 2131362436;

  public static int download = 2131362437;

  public static int downloadItem = 2131362438;

  /**
   * The eight drag fields run from dragAnticlockwise (2131362439) to dragUp (2131362446) in name
   * order. As a result, the opposite pair dragDown and dragUp are five apart while dragLeft and
   * dragRight are one apart, so no pairing rule holds among them.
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

  public static int durationButton = 2131362448;

  public static int durationChipsView = 2131362449;

  public static int durationDescription = 2131362450;

  public static int durationPickerBottomSheet = 2131362451;

  public static int durationText = 2131362452;

  public static int durationTextWithHint = 2131362453;

  public static int durationTitle = 2131362454;

  public static int durationTitleText = 2131362455;

  /**
   * easeIn, easeInOut and easeOut take 2131362456 to 2131362458. easeInOut lies between the other
   * two because of its letters, not because it combines them.
   */
  public static int easeIn = 2131362456;

  public static int easeInOut = 2131362457;

  public static int easeOut = 2131362458;

  public static int east = 2131362459;

  public static int edge = 2131362460;

  public static int editSingleUserActivityMenuItem = 2131362461;

  public static int editSingleUserActivityMenuItemsGroup = 2131362462;

  public static int edit_query = 2131362463;

  public static int edit_text_id = 2131362464;

  public static int elastic = 2131362465;

  public static int emailCodeFragment = 2131362466;

  public static int emailCodeOtpView = 2131362467;

  public static int emailEditText = 2131362468;

  public static int emailImageView = 2131362469;

  public static int emailInformer = 2131362470;

  public static int emailInputLayout = 2131362471;

  public static int emailNotificationsSwitch = 2131362472;

  public static int email_confirmation_graph = 2131362473;

  public static int embed = 2131362474;

  public static int emptyActivitiesView = 2131362475;

  public static int emptyConstructorView = 2131362476;

  public static int emptyContentDescription = 2131362477;

  public static int emptyContentImg = 2131362478;

  public static int emptyContentScrollView = 2131362479;

  public static int emptyContentTitle = 2131362480;

  public static int emptyContentView = 2131362481;

  public static int emptyDescriptionText = 2131362482;

  public static int emptyDocumentLayout = 2131362483;

  public static int emptyEventsImg = 2131362484;

  public static int emptyEventsTitle = 2131362485;

  public static int emptyFavoritesView = 2131362486;

  public static int emptyFilteredContentView = 2131362487;

  public static int emptyHistoryView = 2131362488;

  public static int emptyImg = 2131362489;

  public static int emptyNotificationsView = 2131362490;

  public static int emptyObjectivesImg = 2131362491;

  public static int emptyObjectivesView = 2131362492;

  /**
   * Holds 2131362493, between emptyObjectivesView (2131362492) and
   * emptyPlannedActivitiesDescriptionText (2131362494).
   */
  public static int emptySyviDorView = 2131362493;

  public static int emptyPlannedActivitiesDescriptionText = 2131362494;

  public static int emptyPlannedActivitiesEnrollButton = 2131362495;

  public static int emptyPlannedActivitiesImage = 2131362496;

  public static int emptyPlannedActivitiesLayout = 2131362497;

  public static int emptyPlannedActivitiesTitleText = 2131362498;

  public static int emptyServicesView = 2131362499;

  public static int emptyTitleText = 2131362500;

  public static int emptyTrainersView = 2131362501;

  public static int emptyView = 2131362502;

  /**
   * empty_content_view (2131362503) and emptyContentView (2131362481) are 22 apart, so an id for
   * one never satisfies a check for the other.
   */
  public static int empty_content_view = 2131362503;

  public static int enabled = 2131362504;

  public static int end = 2131362505;

  public static int endImg = 2131362506;

  public static int endOfGrid = 2131362507;

  public static int endOfRow = 2131362508;

  public static int endToStart = 2131362509;

  public static int end_image = 2131362510;

  public static int end_padder = 2131362511;

  public static int enrollButton = 2131362512;

  public static int enrollForTrainingText = 2131362513;

  public static int enrollLayout = 2131362514;

  public static int enrollmentUnavailableHintText = 2131362515;

  public static int enterAlways = 2131362516;

  public static int enterAlwaysCollapsed = 2131362517;

  public static int enterIdTip = 2131362518;

  public static int enterPinFragment = 2131362519;

  public static int entries_recycler_view = 2131362520;

  public static int eraseSearchViewImage = 2131362521;

  public static int errorButton = 2131362522;

  public static int errorContentDescription = 2131362523;

  public static int errorContentTitle = 2131362524;

  public static int errorDescription = 2131362525;

  public static int errorFileImage = 2131362526;

  public static int errorGroup = 2131362527;

  public static int errorImage = 2131362528;

  public static int errorImg = 2131362529;

  public static int errorLayout = 2131362530;

  public static int errorMessage = 2131362531;

  public static int errorText = 2131362532;

  public static int errorTextView = 2131362533;

  public static int errorTitle = 2131362534;

  public static int errorView = 2131362535;

  public static int error_container = 2131362536;

  public static int error_description = 2131362537;

  public static int error_image = 2131362538;

  public static int error_img = 2131362539;

  public static int error_layout = 2131362540;

  public static int error_message = 2131362541;

  public static int error_message_text = 2131362542;

  public static int error_paperless_documents_graph = 2131362543;

  public static int error_title = 2131362544;

  public static int error_title_text = 2131362545;

  /**
   * error_view (2131362546) and errorView (2131362535) are eleven apart. The underscore error
   * names all come after the camel-case ones, which end at errorView.
   */
  public static int error_view = 2131362546;

  public static int etComment = 2131362547;

  public static int eventBookingStatusChip = 2131362548;

  public static int eventDateText = 2131362549;

  public static int eventImage = 2131362550;

  public static int eventItemsRecycler = 2131362551;

  public static int eventLocationText = 2131362552;

  public static int eventShareImg = 2131362553;

  public static int eventTitleText = 2131362554;

  public static int eventsEmptyView = 2131362555;

  public static int excessScale = 2131362556;

  public static int exitButton = 2131362557;

  public static int exitText = 2131362558;

  public static int exitUntilCollapsed = 2131362559;

  /**
   * The 49 fields that share this prefix run without a gap from 2131362560 to 2131362608. No other
   * name sorts into the middle of the run, so a single range test between those two values
   * identifies the whole group.
   */
  public static int exo_ad_overlay = 2131362560;

  public static int exo_artwork = 2131362561;

  public static int exo_audio_track = 2131362562;

  public static int exo_basic_controls = 2131362563;

  public static int exo_bottom_bar = 2131362564;

  public static int exo_buffering = 2131362565;

  public static int exo_center_controls = 2131362566;

  public static int exo_check = 2131362567;

  public static int exo_content_frame = 2131362568;

  public static int exo_controller = 2131362569;

  public static int exo_controller_placeholder = 2131362570;

  public static int exo_controls_background = 2131362571;

  public static int exo_duration = 2131362572;

  public static int exo_error_message = 2131362573;

  public static int exo_extra_controls = 2131362574;

  public static int exo_extra_controls_scroll_view = 2131362575;

  public static int exo_ffwd = 2131362576;

  public static int exo_ffwd_with_amount = 2131362577;

  public static int exo_fullscreen = 2131362578;

  public static int exo_icon = 2131362579;

  public static int exo_main_text = 2131362580;

  public static int exo_minimal_controls = 2131362581;

  public static int exo_minimal_fullscreen = 2131362582;

  public static int exo_next = 2131362583;

  public static int exo_overflow_hide = 2131362584;

  public static int exo_overflow_show = 2131362585;

  public static int exo_overlay = 2131362586;

  public static int exo_pause = 2131362587;

  public static int exo_play = 2131362588;

  public static int exo_play_pause = 2131362589;

  public static int exo_playback_speed = 2131362590;

  public static int exo_position = 2131362591;

  public static int exo_prev = 2131362592;

  public static int exo_progress = 2131362593;

  public static int exo_progress_placeholder = 2131362594;

  public static int exo_repeat_toggle = 2131362595;

  public static int exo_rew = 2131362596;

  public static int exo_rew_with_amount = 2131362597;

  public static int exo_settings = 2131362598;

  public static int exo_settings_listview = 2131362599;

  public static int exo_shuffle = 2131362600;

  public static int exo_shutter = 2131362601;

  public static int exo_sub_text = 2131362602;

  public static int exo_subtitle = 2131362603;

  public static int exo_subtitles = 2131362604;

  public static int exo_text = 2131362605;

  public static int exo_time = 2131362606;

  public static int exo_track_selection_view = 2131362607;

  public static int exo_vr = 2131362608;

  public static int expandText = 2131362609;

  public static int expand_activities_button = 2131362610;

  public static int expandableContentLayout = 2131362611;

  public static int expandableHint = 2131362612;

  public static int expandableTextView = 2131362613;

  public static int expanded_menu = 2131362614;

  public static int fade = 2131362615;

  public static int fatKgText = 2131362616;

  public static int fatKgTitleText = 2131362617;

  public static int fatPercentText = 2131362618;

  public static int fatPercentTitleText = 2131362619;

  public static int favoriteButton = 2131362620;

  public static int favoriteButtonMenuItem = 2131362621;

  public static int favoriteClubsFragment = 2131362622;

  public static int favoriteServicesFragment = 2131362623;

  public static int favorite_image = 2131362624;

  public static int favoritesCounterText = 2131362625;

  public static int favoritesFragment = 2131362626;

  public static int favoritesImg = 2131362627;

  public static int favoritesLayout = 2131362628;

  public static int favoritesRecycler = 2131362629;

  public static int favoritesText = 2131362630;

  public static int favoritesTrainersFragment = 2131362631;

  public static int favorites_graph = 2131362632;

  public static int feedbackDescriptionText = 2131362633;

  public static int feedbackFragment = 2131362634;

  public static int feedbackImg = 2131362635;

  public static int feedbackNotificationsCountView = 2131362636;

  public static int feedbackRecycler = 2131362637;

  public static int feedbackSeparatorView = 2131362638;

  public static int feedbackSubtitleText = 2131362639;

  public static int feedback_graph = 2131362640;

  /**
   * The Box fields are ordered by name, not by ordinal: fifthBox 2131362641, firstBox 2131362666,
   * fourthBox 2131362702, secondBox 2131363476, sixthBox 2131363569, thirdBox 2131363743. A box
   * number cannot be turned into an id by arithmetic.
   */
  public static int fifthBox = 2131362641;

  public static int file = 2131362642;

  public static int fileImage = 2131362643;

  public static int fileImagesContainer = 2131362644;

  public static int fileName = 2131362645;

  public static int fileRootLayout = 2131362646;

  public static int fileSize = 2131362647;

  public static int fileSpecs = 2131362648;

  public static int file_input_sheet = 2131362649;

  /**
   * fill (2131362650), fill_horizontal, fill_vertical and filled (2131362653) are consecutive.
   * filled comes last because 'e' sorts after '_'.
   */
  public static int fill = 2131362650;

  public static int fill_horizontal = 2131362651;

  public static int fill_vertical = 2131362652;

  public static int filled = 2131362653;

  public static int filterChips = 2131362654;

  public static int filterContainer = 2131362655;

  public static int filterImg = 2131362656;

  public static int filterView = 2131362657;

  public static int filter_view = 2131362658;

  public static int filtersAppliedIndicatorImg = 2131362659;

  public static int finalFragment = 2131362660;

  public static int fingerprintImage = 2131362661;

  public static int fingerprint_description = 2131362662;

  public static int fingerprint_error = 2131362663;

  public static int fingerprint_icon = 2131362664;

  public static int fingerprint_subtitle = 2131362665;

  public static int firstBox = 2131362666;

  public static int firstLayout = 2131362667;

  public static int firstLevelLayout = 2131362668;

  public static int firstNameEditText = 2131362669;

  public static int firstNameInputLayout = 2131362670;

  public static int firstNameText = 2131362671;

  public static int fiscalSignView = 2131362672;

  /**
   * The six fit-prefixed names occupy 2131362673 to 2131362678 in name order, so fitXY equals fit
   * + 5 only by position. Inserting another fit name mid-run and renumbering the rest would change
   * that offset.
   */
  public static int fit = 2131362673;

  public static int fitCenter = 2131362674;

  public static int fitEnd = 2131362675;

  public static int fitStart = 2131362676;

  public static int fitToContents = 2131362677;

  public static int fitXY = 2131362678;

  public static int fitnessTrainersItem = 2131362679;

  public static int fitnessTrainingsItem = 2131362680;

  public static int fixed = 2131362681;

  public static int fixed_height = 2131362682;

  public static int fixed_width = 2131362683;

  public static int fl_empty = 2131362684;

  public static int flex_end = 2131362685;

  public static int flex_start = 2131362686;

  public static int flip = 2131362687;

  public static int floating = 2131362688;

  public static int folder_list = 2131362689;

  public static int followDaySize = 2131362690;

  public static int followTipsText = 2131362691;

  public static int footer = 2131362692;

  public static int footerClubsText = 2131362693;

  public static int footer_bottom_title = 2131362694;

  /**
   * footer_step_1 to footer_step_3 are 2131362695 to 2131362697, so footer_step_N equals
   * 2131362694 + N for N from 1 to 3. N = 0 would land on footer_bottom_title instead of a step.
   */
  public static int footer_step_1 = 2131362695;

  public static int footer_step_2 = 2131362696;

  public static int footer_step_3 = 2131362697;

  public static int footer_steps_title = 2131362698;

  public static int forceUpdateFragment = 2131362699;

  public static int force_update_graph = 2131362700;

  public static int forever = 2131362701;

  public static int fourthBox = 2131362702;

  public static int fragment_container_view_tag = 2131362703;

  public static int frame = 2131362704;

  public static int free = 2131362705;

  public static int freeForm = 2131362706;

  public static int free_section = 2131362707;

  public static int freezeManagementButton = 2131362708;

  public static int freezeManagementText = 2131362709;

  public static int freezingBox = 2131362710;

  public static int freezingLayout = 2131362711;

  public static int freezingTime = 2131362712;

  public static int freezingTitle = 2131362713;

  public static int frequentlyAskedQuestionsText = 2131362714;

  /**
   * from (2131362715) and fromHomeToClubs (2131362716) are adjacent, while to sits far away at
   * 2131363785. No from-to pairing can be read off the values.
   */
  public static int from = 2131362715;

  public static int fromHomeToClubs = 2131362716;

  public static int frost = 2131362717;

  public static int full = 2131362718;

  public static int fullConditionsImage = 2131362719;

  public static int fullConditionsItem = 2131362720;

  public static int fullDescriptionText = 2131362721;

  public static int fullNameText = 2131362722;

  public static int fullscreen_header = 2131362723;

  public static int gallery = 2131362724;

  public static int genderInputLayout = 2131362725;

  public static int generateIdTip = 2131362726;

  public static int generateQrCodeButton = 2131362727;

  public static int ghost_view = 2131362728;

  public static int ghost_view_holder = 2131362729;

  public static int giftDescriptionText = 2131362730;

  /**
   * Holds 2131362731. lorneToFragment, three fields later, holds 2131362734, with giftImg and
   * giftNameText between them.
   */
  public static int elraTroFragment = 2131362731;

  public static int giftImg = 2131362732;

  public static int giftNameText = 2131362733;

  public static int lorneToFragment = 2131362734;

  public static int lorneToTitle = 2131362735;

  public static int giftsRecycler = 2131362736;

  public static int giftsSubtitleText = 2131362737;

  public static int gifts_for_friends_graph = 2131362738;

  public static int glide_custom_view_target_tag = 2131362739;

  public static int gone = 2131362740;

  public static int google_play_button = 2131362741;

  public static int graph = 2131362742;

  public static int graph_wrap = 2131362743;

  public static int greySeperatorLine = 2131362744;

  public static int grid = 2131362745;

  public static int gridItemsRecycler = 2131362746;

  public static int groupTrainings = 2131362747;

  public static int group_divider = 2131362748;

  public static int groupedServicesRecycler = 2131362749;

  public static int grouping = 2131362750;

  public static int groups = 2131362751;

  public static int guideView = 2131362752;

  /**
   * hCenter (2131362753) precedes handleView because uppercase 'C' sorts before lowercase 'a'.
   */
  public static int hCenter = 2131362753;

  public static int handleView = 2131362754;

  public static int hardware = 2131362755;

  public static int header = 2131362756;

  public static int headerInfo = 2131362757;

  public static int headerLayout = 2131362758;

  public static int headerText = 2131362759;

  public static int headerTitle = 2131362760;

  public static int headerView = 2131362761;

  public static int header_desc = 2131362762;

  public static int header_title = 2131362763;

  public static int helpText = 2131362764;

  public static int help_graph = 2131362765;

  public static int hide_ime_id = 2131362766;

  public static int hideable = 2131362767;

  public static int hintImg = 2131362768;

  public static int hintText = 2131362769;

  public static int hintView = 2131362770;

  public static int hint_layout = 2131362771;

  public static int hint_text_view = 2131362772;

  public static int historyContainer = 2131362773;

  public static int historyErrorView = 2131362774;

  public static int historyLayout = 2131362775;

  public static int historyLoadingView = 2131362776;

  public static int historyMenuItem = 2131362777;

  public static int historyRecycler = 2131362778;

  public static int historyTitle = 2131362779;

  public static int home = 2131362780;

  public static int homeAsUp = 2131362781;

  public static int homeContainerFragment = 2131362782;

  public static int homeFragment = 2131362783;

  public static int homePlannedActivitiesView = 2131362784;

  /**
   * homeIxroNiaView (2131362785) and homeDormeBexView (2131362789) are four apart, with homeTab,
   * homeTrainersView and homeUserInfoView between them.
   */
  public static int homeIxroNiaView = 2131362785;

  public static int homeTab = 2131362786;

  public static int homeTrainersView = 2131362787;

  public static int homeUserInfoView = 2131362788;

  public static int homeDormeBexView = 2131362789;

  public static int home_graph = 2131362790;

  public static int honorRequest = 2131362791;

  public static int horizontal = 2131362792;

  public static int horizontal_only = 2131362793;

  public static int hours_picker = 2131362794;

  public static int howItWorksButton = 2131362795;

  public static int howToEarnDescription = 2131362796;

  public static int howToEarnTitle = 2131362797;

  /**
   * icon opens a run of ten icon-prefixed names from 2131362798 to 2131362807. The camel-case
   * forms come first, then the underscore forms in letter order.
   */
  public static int icon = 2131362798;

  public static int iconImage = 2131362799;

  public static int iconImageView = 2131362800;

  public static int icon_frame = 2131362801;

  public static int icon_group = 2131362802;

  public static int icon_large = 2131362803;

  public static int icon_large_bg = 2131362804;

  public static int icon_only = 2131362805;

  public static int icon_small_corner = 2131362806;

  public static int icon_tinkoff_form = 2131362807;

  public static int ifRoom = 2131362808;

  public static int ignore = 2131362809;

  public static int ignoreRequest = 2131362810;

  public static int image = 2131362811;

  public static int imageBackground = 2131362812;

  public static int imageGuideline = 2131362813;

  public static int imageLayout = 2131362814;

  public static int imageLayoutWithSpace = 2131362815;

  public static int imageRoot = 2131362816;

  public static int imageView = 2131362817;

  public static int image_layout = 2131362818;

  public static int imagesRecycler = 2131362819;

  public static int immediateStop = 2131362820;

  public static int importantGroup = 2131362821;

  public static int importantInfoDescriptionText = 2131362822;

  public static int importantInfoTitleText = 2131362823;

  public static int importantText = 2131362824;

  public static int inBodyChipsView = 2131362825;

  public static int inBodyHistoryRecyclerView = 2131362826;

  public static int inBodyImage = 2131362827;

  public static int inBodyIndicator = 2131362828;

  public static int inBodyOnboardingFragment = 2131362829;

  public static int inBodyPeriodTestDescription = 2131362830;

  public static int inBodyPeriodTestTitle = 2131362831;

  public static int inBodyReportFragment = 2131362832;

  public static int inBodyScoreDescription = 2131362833;

  public static int inBodyScoreTitle = 2131362834;

  public static int inBodyTestImage = 2131362835;

  public static int included = 2131362836;

  public static int incognitoInformer = 2131362837;

  public static int incognitoInformerText = 2131362838;

  public static int incognitoSwitch = 2131362839;

  public static int indeterminate = 2131362840;

  public static int indicator = 2131362841;

  public static int info = 2131362842;

  public static int infoMenuItem = 2131362843;

  public static int infoSharingBanner = 2131362844;

  public static int informationalNotificationsCountView = 2131362845;

  public static int informationalNotificationsFragment = 2131362846;

  public static int input_edit_view = 2131362847;

  public static int input_layout = 2131362848;

  public static int inputsContainer = 2131362849;

  public static int invisible = 2131362850;

  public static int inward = 2131362851;

  public static int is_pooling_container_tag = 2131362852;

  public static int italic = 2131362853;

  public static int itemLayout = 2131362854;

  public static int item_desc = 2131362855;

  public static int item_image = 2131362856;

  public static int item_title = 2131362857;

  public static int item_touch_helper_previous_elevation = 2131362858;

  public static int ivHeader = 2131362859;

  public static int ivTable = 2131362860;

  public static int ivTableMarker = 2131362861;

  public static int jumpToEnd = 2131362862;

  public static int jumpToStart = 2131362863;

  public static int kmPicker = 2131362864;

  public static int labelView = 2131362865;

  public static int label_image = 2131362866;

  public static int labeled = 2131362867;

  public static int lastNameEditText = 2131362868;

  public static int lastNameInputLayout = 2131362869;

  public static int lastNameText = 2131362870;

  public static int layout = 2131362871;

  public static int layoutTabs = 2131362872;

  public static int layout_root = 2131362873;

  public static int leaveTipButton = 2131362874;

  public static int left = 2131362875;

  public static int leftToRight = 2131362876;

  public static int left_to_right = 2131362877;

  public static int legacy = 2131362878;

  public static int lendingFragment = 2131362879;

  public static int lending_graph = 2131362880;

  public static int light = 2131362881;

  public static int like = 2131362882;

  public static int line = 2131362883;

  /**
   * line1 is 2131362884 and line3 is 2131362885. The digits in the names do not predict the gap
   * between the values, which is one.
   */
  public static int line1 = 2131362884;

  public static int line3 = 2131362885;

  public static int linear = 2131362886;

  public static int linearLayout = 2131362887;

  public static int linkedAccountsRecycler = 2131362888;

  public static int listItemImg = 2131362889;

  public static int listItemsRecycler = 2131362890;

  public static int listMode = 2131362891;

  public static int list_item = 2131362892;

  public static int list_view = 2131362893;

  public static int loader = 2131362894;

  public static int loaderAndErrorImagesLayout = 2131362895;

  public static int loaderImage = 2131362896;

  public static int loaderLayout = 2131362897;

  public static int loaderLayoutRoot = 2131362898;

  public static int loadingBackground = 2131362899;

  public static int loadingContentOverlay = 2131362900;

  public static int loadingView = 2131362901;

  public static int loading_content_overlay = 2131362902;

  public static int loading_view = 2131362903;

  public static int locale = 2131362904;

  public static int locationDivider = 2131362905;

  public static int locationImg = 2131362906;

  public static int locationText = 2131362907;

  public static int loginButton = 2131362908;

  public static int logo = 2131362909;

  public static int logoIcon = 2131362910;

  public static int lottie_layer_name = 2131362911;

  public static int loyaltyBonusesRecycler = 2131362912;

  public static int loyaltyFragment = 2131362913;

  public static int loyaltyGroup = 2131362914;

  public static int loyaltyImg = 2131362915;

  public static int loyaltyTitleText = 2131362916;

  public static int loyaltyView = 2131362917;

  public static int loyalty_graph = 2131362918;

  /**
   * ltr (2131362919) and rtl (2131363413), like leftToRight (2131362876), left_to_right
   * (2131362877), rightToLeft (2131363401) and right_to_left (2131363404), are independent values.
   * None is the negation or complement of another.
   */
  public static int ltr = 2131362919;

  public static int m3_side_sheet = 2131362920;

  public static int main_collapsing = 2131362921;

  public static int mainContainer = 2131362922;

  public static int mainContentBarrier = 2131362923;

  public static int mainFragment = 2131362924;

  public static int main_graph = 2131362925;

  public static int maintenanceFragment = 2131362926;

  public static int maintenance_buttons = 2131362927;

  public static int maintenance_content = 2131362928;

  public static int maintenance_desc = 2131362929;

  public static int maintenance_graph = 2131362930;

  public static int maintenance_loading = 2131362931;

  public static int mapButton = 2131362932;

  public static int mapObject = 2131362933;

  public static int mapView = 2131362934;

  public static int map_button = 2131362935;

  public static int mark = 2131362936;

  /**
   * This field and the next hold 2131362937 and 2131362938 and share a long name prefix. The
   * second name ends in _hashcode, yet it holds an id from the same one-step sequence, not a hash
   * of anything.
   */
  public static int markwon_drawables_scheduler = 2131362937;

  public static int markwon_drawables_scheduler_last_text_hashcode = 2131362938;

  public static int marquee = 2131362939;

  public static int masked = 2131362940;

  public static int match_constraint = 2131362941;

  public static int match_parent = 2131362942;

  /**
   * The twenty material-prefixed fields run without a gap from 2131362943 to 2131362962. That lets
   * a range test identify the group, but only while no field is inserted among them.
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

  public static int mediaViewPager = 2131362964;

  public static int media_actions = 2131362965;

  public static int media_controller_compat_view_tag = 2131362966;

  public static int membershipBonusesView = 2131362967;

  public static int membershipCardView = 2131362968;

  public static int membershipClubsFragment = 2131362969;

  public static int membershipClubsFragmentFromHome = 2131362970;

  public static int membershipClubsView = 2131362971;

  public static int membershipDaysView = 2131362972;

  public static int membershipDetailsFragment = 2131362973;

  public static int membershipFreezingLayout = 2131362974;

  public static int membershipName = 2131362975;

  public static int membershipStatusView = 2131362976;

  public static int membership_cards_graph = 2131362977;

  public static int membership_club_view = 2131362978;

  public static int membership_details_graph = 2131362979;

  public static int membership_icon = 2131362980;

  public static int membership_icon_layout = 2131362981;

  public static int membership_name_title = 2131362982;

  public static int membership_sign_tinkoff_form_graph = 2131362983;

  public static int membership_status_text = 2131362984;

  public static int membershipsFragment = 2131362985;

  public static int membershipsText = 2131362986;

  public static int message = 2131362987;

  public static int messageText = 2131362988;

  public static int messageTextView = 2131362989;

  public static int metersPicker = 2131362990;

  public static int middle = 2131362991;

  public static int middleNameInputLayout = 2131362992;

  public static int mini = 2131362993;

  public static int minutes_picker = 2131362994;

  public static int monthCalendarView = 2131362995;

  public static int monthPager = 2131362996;

  public static int monthText = 2131362997;

  public static int month_grid = 2131362998;

  public static int month_header = 2131362999;

  public static int month_navigation_bar = 2131363000;

  public static int month_navigation_fragment_toggle = 2131363001;

  public static int month_navigation_next = 2131363002;

  public static int month_navigation_previous = 2131363003;

  public static int month_title = 2131363004;

  public static int moreButton = 2131363005;

  public static int moreText = 2131363006;

  public static int motionLayout = 2131363007;

  public static int motion_base = 2131363008;

  /**
   * The twenty-three mtrl-prefixed fields take 2131363009 to 2131363031 in name order. multiply
   * follows at 2131363032 because 'u' sorts after 't'.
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

  public static int muscleText = 2131363033;

  public static int muscleTitleText = 2131363034;

  public static int mute_btn = 2131363035;

  public static int myFavouritesAndServices = 2131363036;

  public static int name = 2131363037;

  public static int nameEditText = 2131363038;

  public static int nameText = 2131363039;

  public static int nameTextBarrier = 2131363040;

  public static int nameTextInputLayout = 2131363041;

  public static int nameTextView = 2131363042;

  public static int nameTitleText = 2131363043;

  public static int navContainer = 2131363044;

  public static int nav_controller_view_tag = 2131363045;

  public static int nav_host_fragment = 2131363046;

  public static int nav_host_fragment_container = 2131363047;

  public static int navigationButton = 2131363048;

  /**
   * The six navigation_bar_item fields run from 2131363049 to 2131363054.
   * navigation_header_container follows at 2131363055 because 'h' sorts after 'b'.
   */
  public static int navigation_bar_item_active_indicator_view = 2131363049;

  public static int navigation_bar_item_icon_container = 2131363050;

  public static int navigation_bar_item_icon_view = 2131363051;

  public static int navigation_bar_item_labels_group = 2131363052;

  public static int navigation_bar_item_large_label_view = 2131363053;

  public static int navigation_bar_item_small_label_view = 2131363054;

  public static int navigation_header_container = 2131363055;

  public static int negative_button = 2131363056;

  public static int nestedScrollView = 2131363057;

  public static int never = 2131363058;

  public static int neverCompleteToEnd = 2131363059;

  public static int neverCompleteToStart = 2131363060;

  public static int newClubText = 2131363061;

  public static int newTestLayout = 2131363062;

  public static int nextArrowImg = 2131363063;

  public static int nextButton = 2131363064;

  public static int nextMonthImage = 2131363065;

  public static int next_button = 2131363066;

  public static int noActivityText = 2131363067;

  public static int noResultsImage = 2131363068;

  public static int noResultsTextView = 2131363069;

  public static int noResultsView = 2131363070;

  public static int noScroll = 2131363071;

  public static int noServiceEntriesText = 2131363072;

  public static int noState = 2131363073;

  /**
   * The field named none holds the nonzero value 2131363074 like any other, so it compares equal
   * only to itself. none_horizontal and none_vertical are simply the next two values.
   */
  public static int none = 2131363074;

  public static int none_horizontal = 2131363075;

  public static int none_vertical = 2131363076;

  public static int normal = 2131363077;

  public static int normalScale = 2131363078;

  public static int north = 2131363079;

  /**
   * The six notif_ fields take 2131363080 to 2131363085. notificationImg follows at 2131363086
   * because '_' sorts before 'i'.
   */
  public static int notif_icon = 2131363080;

  public static int notif_large_icon = 2131363081;

  public static int notif_large_message = 2131363082;

  public static int notif_large_title = 2131363083;

  public static int notif_message = 2131363084;

  public static int notif_title = 2131363085;

  public static int notificationImg = 2131363086;

  public static int notification_background = 2131363087;

  public static int notification_main_column = 2131363088;

  public static int notification_main_column_container = 2131363089;

  public static int notificationsCenterFragment = 2131363090;

  public static int notificationsRecycler = 2131363091;

  public static int notifications_center_graph = 2131363092;

  public static int notifications_graph = 2131363093;

  public static int notifyAboutStartButton = 2131363094;

  public static int nowrap = 2131363095;

  public static int nspkWebViewFragment = 2131363096;

  public static int objectiveActivitiesCountLayout = 2131363097;

  public static int objectiveActivitiesCountText = 2131363098;

  public static int objectiveActivitiesDescriptionText = 2131363099;

  public static int objectiveActivitiesTitleText = 2131363100;

  public static int objectiveButton = 2131363101;

  public static int objectiveChips = 2131363102;

  public static int objectiveCircleView = 2131363103;

  public static int objectiveColorView = 2131363104;

  public static int objectiveColorsView = 2131363105;

  public static int objectiveDetailsFragment = 2131363106;

  public static int objectiveFinishFragment = 2131363107;

  public static int objectiveImg = 2131363108;

  public static int objectiveListFragment = 2131363109;

  public static int objectiveMediaFrameLayout = 2131363110;

  public static int objectiveNameText = 2131363111;

  public static int objective_color = 2131363112;

  public static int objective_colors = 2131363113;

  public static int objective_filters_title = 2131363114;

  public static int objective_title = 2131363115;

  public static int objectivesImg = 2131363116;

  public static int objectivesRecycler = 2131363117;

  public static int objectives_recycler_view = 2131363118;

  public static int ofdView = 2131363119;

  /**
   * off (2131363120) and on (2131363134) differ by fourteen. No field here is zero, so an int
   * field or array slot left at Java's default 0 never equals any of these ids by accident.
   */
  public static int off = 2131363120;

  public static int offerButton = 2131363121;

  public static int offerImage = 2131363122;

  public static int offerLayout = 2131363123;

  public static int ogContent = 2131363124;

  public static int ogDataLayout = 2131363125;

  public static int ogDivider = 2131363126;

  public static int ogTimeStamp = 2131363127;

  public static int og_description = 2131363128;

  public static int og_image = 2131363129;

  public static int og_title = 2131363130;

  public static int og_url = 2131363131;

  public static int okButton = 2131363132;

  public static int okLayout = 2131363133;

  public static int on = 2131363134;

  public static int onInterceptTouchReturnSwipe = 2131363135;

  /**
   * onboadringView (2131363136) and onboardingView (2131363139) are separate fields three apart. A
   * reference to either compiles, so the spelling decides which id is used.
   */
  public static int onboadringView = 2131363136;

  public static int onboardingFragment = 2131363137;

  public static int onboardingImage = 2131363138;

  public static int onboardingView = 2131363139;

  public static int one = 2131363140;

  public static int oneClubLayout = 2131363141;

  public static int onlineBroadcastChooserDialog = 2131363142;

  public static int onlyWithCardText = 2131363143;

  public static int onlyWithParentsText = 2131363144;

  public static int openOnlineBroadcastButton = 2131363145;

  public static int openStoreSelectorDialog = 2131363146;

  public static int openText = 2131363147;

  /**
   * open_search_bar_text_view (2131363148) is followed by thirteen open_search_view fields,
   * 2131363149 to 2131363161. 'b' sorts before 'v', so the bar name comes first.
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

  /**
   * Holds 2131363162, between the open_search_view run and operationsRecycler (2131363163). Its
   * capital letters do not move it out of name order.
   */
  public static int syviDorMenuItem = 2131363162;

  public static int operationsRecycler = 2131363163;

  public static int optionsTip = 2131363164;

  public static int orderButton = 2131363165;

  public static int orderLoadingOverlay = 2131363166;

  public static int outline = 2131363167;

  public static int outward = 2131363168;

  public static int overshoot = 2131363169;

  /**
   * Holds 2131363170, between overshoot (2131363169) and packageContainsEntriesButton
   * (2131363171).
   */
  public static int welbeVikFragment = 2131363170;

  public static int packageContainsEntriesButton = 2131363171;

  public static int packageGiftsFragment = 2131363172;

  public static int packageGiftsRecycler = 2131363173;

  public static int packageServiceEntriesFragment = 2131363174;

  public static int packageServiceEntriesRecycler = 2131363175;

  public static int packageServiceView = 2131363176;

  public static int packageServicesRecycler = 2131363177;

  public static int packed = 2131363178;

  public static int pager = 2131363179;

  public static int paid_section = 2131363180;

  /**
   * Holds 2131363181, between paid_section (2131363180) and paperlessErrorFragment (2131363182).
   */
  public static int quaroLioFragment = 2131363181;

  public static int paperlessErrorFragment = 2131363182;

  public static int paperless_documents_graph = 2131363183;

  public static int parallax = 2131363184;

  public static int parent = 2131363185;

  public static int parentPanel = 2131363186;

  public static int parentRelative = 2131363187;

  public static int parentRoot = 2131363188;

  public static int parent_layout = 2131363189;

  public static int parent_matrix = 2131363190;

  public static int passTestTip = 2131363191;

  public static int passportTip = 2131363192;

  public static int password_toggle = 2131363193;

  public static int path = 2131363194;

  public static int pathRelative = 2131363195;

  public static int patronymicEditText = 2131363196;

  public static int patronymicInputLayout = 2131363197;

  public static int payButton = 2131363198;

  public static int payFromAccountInformer = 2131363199;

  public static int payRenew = 2131363200;

  public static int payment = 2131363201;

  public static int paymentBarrier = 2131363202;

  public static int paymentConfirmButton = 2131363203;

  public static int paymentDiscountGroup = 2131363204;

  public static int paymentErrorLayout = 2131363205;

  public static int paymentHistoryFragment = 2131363206;

  public static int paymentHistoryRecycler = 2131363207;

  public static int paymentHistoryText = 2131363208;

  public static int paymentImage = 2131363209;

  public static int paymentLabelText = 2131363210;

  public static int paymentNameText = 2131363211;

  public static int paymentOptionText = 2131363212;

  public static int paymentOptionsRecycler = 2131363213;

  public static int paymentTypeChips = 2131363214;

  /**
   * pdfViewerActivity starts at 2131363215, and pdf_viewer_graph and pdf_viewer_root_graph follow
   * at 2131363218 and 2131363219. The camel-case pdf names all come before the underscore ones.
   */
  public static int pdfViewerActivity = 2131363215;

  public static int pdfViewerFragment = 2131363216;

  public static int pdfViewerMenuItems = 2131363217;

  public static int pdf_viewer_graph = 2131363218;

  public static int pdf_viewer_root_graph = 2131363219;

  public static int peekHeight = 2131363220;

  public static int percent = 2131363221;

  public static int periodFilter = 2131363222;

  public static int periodFilterChipsView = 2131363223;

  public static int periodFilterText = 2131363224;

  public static int periodFilterTextImage = 2131363225;

  public static int personalBookingFragment = 2131363226;

  public static int personalDataTitleText = 2131363227;

  public static int personalTimeSlotFragment = 2131363228;

  public static int personalTrainings = 2131363229;

  public static int personalTrainingsArrowIcon = 2131363230;

  public static int personalTrainingsDesc = 2131363231;

  public static int personalTrainingsTitle = 2131363232;

  public static int personal_booking_desc = 2131363233;

  public static int personal_booking_graph = 2131363234;

  public static int personal_booking_icon = 2131363235;

  public static int personal_booking_title = 2131363236;

  /**
   * phoneButton (2131363237) and phone_button (2131363249) are twelve apart. The camel-case phone
   * names fill the gap between them.
   */
  public static int phoneButton = 2131363237;

  public static int phoneCodeFragment = 2131363238;

  public static int phoneCodeText = 2131363239;

  public static int phoneEditText = 2131363240;

  public static int phoneFragment = 2131363241;

  public static int phoneImageView = 2131363242;

  public static int phoneImg = 2131363243;

  public static int phoneInputLayout = 2131363244;

  public static int phonePlaceHolder = 2131363245;

  public static int phoneText = 2131363246;

  public static int phoneTextInputLayout = 2131363247;

  public static int phoneTitleText = 2131363248;

  public static int phone_button = 2131363249;

  public static int phonesRecycler = 2131363250;

  public static int photoImg = 2131363251;

  public static int photosView = 2131363252;

  public static int phraseFrame = 2131363253;

  public static int pin = 2131363254;

  public static int pinpadView = 2131363255;

  public static int placeText = 2131363256;

  public static int placeWithTrainerNameText = 2131363257;

  public static int placeholderImg = 2131363258;

  public static int plannedActivitiesRecycler = 2131363259;

  public static int pollIcon = 2131363260;

  public static int pooling_container_listener_holder_tag = 2131363261;

  public static int popUp = 2131363262;

  public static int popup_menu_button = 2131363263;

  public static int position = 2131363264;

  public static int positive_button = 2131363265;

  public static int postLayout = 2131363266;

  public static int presentForFriendLayout = 2131363267;

  public static int presentIcon = 2131363268;

  public static int presentText = 2131363269;

  public static int presentationDescriptionText = 2131363270;

  public static int presentationSectionTitleText = 2131363271;

  public static int pressed = 2131363272;

  public static int preview = 2131363273;

  public static int previewImg = 2131363274;

  public static int previewStatistics = 2131363275;

  public static int previousMonthImage = 2131363276;

  public static int priceButton = 2131363277;

  public static int priceText = 2131363278;

  public static int priceWithDiscountText = 2131363279;

  public static int price_button = 2131363280;

  public static int prices_recycler = 2131363281;

  public static int priorityService = 2131363282;

  public static int priorityServiceLayout = 2131363283;

  public static int priorityServiceLoadingView = 2131363284;

  public static int priorityServiceView = 2131363285;

  public static int privacyPolicyText = 2131363286;

  public static int privacyText = 2131363287;

  public static int processing = 2131363288;

  public static int productPaymentBottomSheet = 2131363289;

  public static int profileBasicDataFragment = 2131363290;

  public static int profileContainerFragment = 2131363291;

  public static int profileDeletionConfirmationFragment = 2131363292;

  public static int profileFragment = 2131363293;

  public static int profileHelpFragment = 2131363294;

  public static int profileLayout = 2131363295;

  public static int profileSettingsFragment = 2131363296;

  public static int profileTab = 2131363297;

  public static int profile_graph = 2131363298;

  /**
   * progress (2131363299), progressBar (2131363301) and progress_bar (2131363302) are distinct.
   * progressAnimation sits between the first two, which is why they are two apart.
   */
  public static int progress = 2131363299;

  public static int progressAnimation = 2131363300;

  public static int progressBar = 2131363301;

  public static int progress_bar = 2131363302;

  public static int progress_circular = 2131363303;

  public static int progress_horizontal = 2131363304;

  public static int promocodeDescription = 2131363305;

  public static int promocodeEmpty = 2131363306;

  public static int promocodeFooter = 2131363307;

  public static int promocodeForFriendOnboardingFragment = 2131363308;

  public static int promocodeFromFriendOnboardingFragment = 2131363309;

  public static int promocodeImage = 2131363310;

  public static int promocodeLayout = 2131363311;

  public static int promocodeOnboardingFragment = 2131363312;

  public static int promocodeOnboardingImage = 2131363313;

  public static int promocodePercent = 2131363314;

  public static int promocodeShare = 2131363315;

  public static int promocodeSharingFormFragment = 2131363316;

  public static int promocodeTip = 2131363317;

  public static int promocodeTitle = 2131363318;

  public static int promocode_sharing_graph = 2131363319;

  public static int purchaseServiceSetButton = 2131363320;

  public static int purchasedServicesLayout = 2131363321;

  public static int qrButton = 2131363322;

  public static int qrCodeDescriptionText = 2131363323;

  public static int qrCodeImage = 2131363324;

  public static int qrCodeImg = 2131363325;

  public static int qrCodeNumberText = 2131363326;

  public static int qrFragment = 2131363327;

  public static int qrIcon = 2131363328;

  public static int qrText = 2131363329;

  public static int qrTip = 2131363330;

  public static int question = 2131363331;

  public static int questionText = 2131363332;

  public static int quickRepliesRootLayout = 2131363333;

  public static int quoteAuthor = 2131363334;

  public static int quoteImage = 2131363335;

  public static int quoteMessage = 2131363336;

  public static int quoteView = 2131363337;

  public static int quote_button_play_pause = 2131363338;

  public static int quote_clear = 2131363339;

  public static int quote_duration = 2131363340;

  public static int quote_header = 2131363341;

  public static int quote_image = 2131363342;

  public static int quote_layout = 2131363343;

  public static int quote_past = 2131363344;

  public static int quote_slider = 2131363345;

  public static int quote_text = 2131363346;

  public static int radial = 2131363347;

  public static int radio = 2131363348;

  public static int rateButton = 2131363349;

  public static int rate_stars_count = 2131363350;

  public static int ratingView = 2131363351;

  public static int ratio = 2131363352;

  public static int readAllButton = 2131363353;

  public static int realZoom = 2131363354;

  public static int receiverName = 2131363355;

  public static int receiverPhone = 2131363356;

  public static int recordLayout = 2131363357;

  public static int record_button = 2131363358;

  public static int record_view = 2131363359;

  public static int rectangle = 2131363360;

  public static int rectangles = 2131363361;

  public static int recyclerTrainers = 2131363362;

  /**
   * recyclerView (2131363363) and recycler_view (2131363364) are adjacent, and recyclerTrainers
   * (2131363362) sits just below them. Three near-identical names give three separate ids.
   */
  public static int recyclerView = 2131363363;

  public static int recycler_view = 2131363364;

  public static int refreshButton = 2131363365;

  public static int refresh_button = 2131363366;

  public static int registerUserFragment = 2131363367;

  public static int register_user_graph = 2131363368;

  public static int relevantObjectivesView = 2131363369;

  public static int remainingVisitsBarrier = 2131363370;

  public static int remainingVisitsHintText = 2131363371;

  public static int remainingVisitsText = 2131363372;

  public static int rentLockersText = 2131363373;

  public static int repeatEnrollButton = 2131363374;

  public static int repeatUserActivityText = 2131363375;

  public static int replenishText = 2131363376;

  public static int reply = 2131363377;

  public static int report_drawn = 2131363378;

  public static int request_to_resolve_thread = 2131363379;

  public static int rescheduleFragment = 2131363380;

  public static int reschedule_button = 2131363381;

  public static int reschedule_graph = 2131363382;

  public static int resend = 2131363383;

  public static int reservedVisitsHintText = 2131363384;

  public static int reservedVisitsText = 2131363385;

  public static int resetText = 2131363386;

  public static int restart = 2131363387;

  public static int retryButton = 2131363388;

  public static int retryHistoryButton = 2131363389;

  public static int retryHistoryLayout = 2131363390;

  public static int retryInitChatBtn = 2131363391;

  public static int retryTimeText = 2131363392;

  public static int retry_button = 2131363393;

  public static int reverse = 2131363394;

  public static int reverseSawtooth = 2131363395;

  public static int reviewEntryBottomSheet = 2131363396;

  public static int reviewFeedbackBottomSheet = 2131363397;

  public static int right = 2131363398;

  public static int rightArrowImageView = 2131363399;

  public static int rightTextRow = 2131363400;

  public static int rightToLeft = 2131363401;

  public static int right_icon = 2131363402;

  public static int right_side = 2131363403;

  public static int right_to_left = 2131363404;

  /**
   * root, rootLayout, rootScroll and root_graph take 2131363405 to 2131363408. The name root_graph
   * gives it no tie to root beyond sitting three places later.
   */
  public static int root = 2131363405;

  public static int rootLayout = 2131363406;

  public static int rootScroll = 2131363407;

  public static int root_graph = 2131363408;

  public static int rounded = 2131363409;

  public static int row = 2131363410;

  public static int row_index_key = 2131363411;

  public static int row_reverse = 2131363412;

  public static int rtl = 2131363413;

  public static int rustore_button = 2131363414;

  public static int save_non_transition_alpha = 2131363415;

  public static int save_overlay_view = 2131363416;

  public static int sawtooth = 2131363417;

  /**
   * scale (2131363418) is followed by the six scale-prefixed camel-case names, scaleBMI to
   * scaleWeight (2131363419 to 2131363424). Uppercase 'B' sorts first among them.
   */
  public static int scale = 2131363418;

  public static int scaleBMI = 2131363419;

  public static int scaleBodyFatMass = 2131363420;

  public static int scaleBodyWater = 2131363421;

  public static int scalePercentBodyFat = 2131363422;

  public static int scaleSkeletalMuscleMass = 2131363423;

  public static int scaleWeight = 2131363424;

  public static int sched = 2131363425;

  public static int scheduleContainerFragment = 2131363426;

  public static int scheduleDayText = 2131363427;

  public static int scheduleDetailsFragment = 2131363428;

  public static int scheduleFiltersFragment = 2131363429;

  public static int scheduleFragment = 2131363430;

  public static int scheduleLayout = 2131363431;

  public static int scheduleName = 2131363432;

  public static int schedulePager = 2131363433;

  public static int schedulePhotoView = 2131363434;

  public static int scheduleRecycler = 2131363435;

  public static int scheduleTab = 2131363436;

  public static int scheduleText = 2131363437;

  public static int scheduleTimeText = 2131363438;

  public static int scheduleView = 2131363439;

  public static int schedule_details_graph = 2131363440;

  public static int schedule_graph = 2131363441;

  public static int schedule_icon = 2131363442;

  public static int schedule_text = 2131363443;

  public static int score = 2131363444;

  public static int scoreIndicator = 2131363445;

  public static int screen = 2131363446;

  public static int scroll = 2131363447;

  public static int scrollIndicatorDown = 2131363448;

  public static int scrollIndicatorUp = 2131363449;

  public static int scrollView = 2131363450;

  public static int scroll_down_button = 2131363451;

  public static int scroll_down_button_container = 2131363452;

  public static int scroll_up_button = 2131363453;

  public static int scroll_up_button_container = 2131363454;

  public static int scrollable = 2131363455;

  /**
   * The camel-case search names run from searchBar (2131363456) to searchViewLayout (2131363464).
   * The underscore ones follow from search_badge at 2131363465 to search_voice_btn at 2131363475.
   */
  public static int searchBar = 2131363456;

  public static int searchClearButton = 2131363457;

  public static int searchGroup = 2131363458;

  public static int searchInput = 2131363459;

  public static int searchListView = 2131363460;

  public static int searchProgressBar = 2131363461;

  public static int searchResultsListView = 2131363462;

  public static int searchViewEditText = 2131363463;

  public static int searchViewLayout = 2131363464;

  public static int search_badge = 2131363465;

  public static int search_bar = 2131363466;

  public static int search_button = 2131363467;

  public static int search_close_btn = 2131363468;

  public static int search_edit_frame = 2131363469;

  public static int search_go_btn = 2131363470;

  public static int search_mag_icon = 2131363471;

  public static int search_more = 2131363472;

  public static int search_plate = 2131363473;

  public static int search_src_text = 2131363474;

  public static int search_voice_btn = 2131363475;

  public static int secondBox = 2131363476;

  public static int secondLayout = 2131363477;

  public static int seekbar = 2131363478;

  public static int seekbar_value = 2131363479;

  public static int selectAllServicesText = 2131363480;

  public static int selectButton = 2131363481;

  public static int selectCityFragment = 2131363482;

  public static int selectClubLayout = 2131363483;

  public static int select_dialog_listview = 2131363484;

  public static int selectableLineView = 2131363485;

  public static int selected = 2131363486;

  public static int selectedButton = 2131363487;

  public static int selectedClubIcon = 2131363488;

  public static int selectedContactIcon = 2131363489;

  public static int selectedIcon = 2131363490;

  public static int selectedPaymentOptionLayout = 2131363491;

  public static int selectedPaymentOptionText = 2131363492;

  public static int selected_image = 2131363493;

  public static int selectionImg = 2131363494;

  public static int selection_type = 2131363495;

  public static int send = 2131363496;

  public static int sendAt = 2131363497;

  public static int sendButton = 2131363498;

  public static int sendButtonContainer = 2131363499;

  public static int sendEmailText = 2131363500;

  public static int send_message = 2131363501;

  public static int separator = 2131363502;

  public static int separatorView = 2131363503;

  public static int separatorViewFromBlocks = 2131363504;

  public static int separatorViewFromTerms = 2131363505;

  public static int serviceClubText = 2131363506;

  public static int serviceDurationText = 2131363507;

  public static int serviceDurationWithVisitsLeftText = 2131363508;

  public static int serviceEntriesBottomSheet = 2131363509;

  public static int serviceFitnessTitleText = 2131363510;

  public static int serviceFreePriceText = 2131363511;

  public static int serviceGroupsRecycler = 2131363512;

  public static int serviceImage = 2131363513;

  public static int serviceImg = 2131363514;

  public static int serviceLayout = 2131363515;

  public static int serviceManagerName = 2131363516;

  public static int serviceManagerPhoto = 2131363517;

  public static int serviceNameText = 2131363518;

  public static int serviceOfServiceSetDetailsFragment = 2131363519;

  public static int serviceRecycler = 2131363520;

  public static int serviceSetConstructorFragment = 2131363521;

  public static int serviceSetDetailsFragment = 2131363522;

  public static int serviceSetDirectionsFragment = 2131363523;

  public static int serviceSetSyviDorFragment = 2131363524;

  /**
   * Seven zalbeDor fields hold 2131363525 to 2131363531, after serviceSetSyviDorFragment
   * (2131363524) and before serviceTagsView (2131363532). Their values follow from their place in
   * the list alone.
   */
  public static int zalbeDorForPurchaseFragment = 2131363525;

  public static int zalbeDorForPurchaseTitleText = 2131363526;

  public static int zalbeDorItem = 2131363527;

  public static int zalbeDorPager = 2131363528;

  public static int zalbeDorRecycler = 2131363529;

  public static int zalbeDorTabs = 2131363530;

  public static int zalbeDorText = 2131363531;

  public static int serviceTagsView = 2131363532;

  public static int serviceTrainersFragment = 2131363533;

  public static int service_duration_text = 2131363534;

  public static int service_payment_graph = 2131363535;

  public static int service_set_purchase_graph = 2131363536;

  public static int service_sets_graph = 2131363537;

  public static int servicesBottomSheet = 2131363538;

  public static int servicesBox = 2131363539;

  public static int servicesCountButton = 2131363540;

  public static int servicesCountChipsView = 2131363541;

  public static int servicesCountView = 2131363542;

  public static int servicesCounterText = 2131363543;

  public static int servicesEmptyView = 2131363544;

  public static int servicesImg = 2131363545;

  public static int servicesLoadingView = 2131363546;

  public static int servicesRecycler = 2131363547;

  public static int servicesRecyclerView = 2131363548;

  public static int servicesSpaTitleText = 2131363549;

  public static int servicesText = 2131363550;

  public static int servicesTypesTabs = 2131363551;

  public static int setObjectiveButton = 2131363552;

  public static int settingsText = 2131363553;

  public static int seventhWidth = 2131363554;

  public static int shareItem = 2131363555;

  public static int shareLink = 2131363556;

  public static int shareLinkArrow = 2131363557;

  public static int sharedValueSet = 2131363558;

  public static int sharedValueUnset = 2131363559;

  public static int sharingFormFragment = 2131363560;

  public static int shimmerSchedule = 2131363561;

  public static int shimmerToolbar = 2131363562;

  public static int shortcut = 2131363563;

  public static int showCustom = 2131363564;

  public static int showHome = 2131363565;

  public static int showTitle = 2131363566;

  public static int signTinkoffFormBottomSheet = 2131363567;

  public static int sin = 2131363568;

  public static int sixthBox = 2131363569;

  public static int skipButton = 2131363570;

  public static int skipCollapsed = 2131363571;

  public static int skipped = 2131363572;

  public static int slide = 2131363573;

  public static int slideToCancelLayout = 2131363574;

  public static int slide_to_cancel = 2131363575;

  public static int sliding_pane_detail_container = 2131363576;

  public static int sliding_pane_layout = 2131363577;

  public static int smallBlinkingMic = 2131363578;

  /**
   * smsCodeEditText1 to smsCodeEditText6 are 2131363579 to 2131363584, so edit text N is
   * smsCodeEditText1 + N - 1. The layout fields start at suffix 2 with 2131363586, so for N from 2
   * to 6 the layout equals the edit text plus six; for N = 3, that is 2131363581 and 2131363587.
   */
  public static int smsCodeEditText1 = 2131363579;

  public static int smsCodeEditText2 = 2131363580;

  public static int smsCodeEditText3 = 2131363581;

  public static int smsCodeEditText4 = 2131363582;

  public static int smsCodeEditText5 = 2131363583;

  public static int smsCodeEditText6 = 2131363584;

  public static int smsCodeFragment = 2131363585;

  public static int smsCodeInputLayout2 = 2131363586;

  public static int smsCodeInputLayout3 = 2131363587;

  public static int smsCodeInputLayout4 = 2131363588;

  public static int smsCodeInputLayout5 = 2131363589;

  public static int smsCodeInputLayout6 = 2131363590;

  public static int smsCodeInputView = 2131363591;

  public static int smsCodeOtpView = 2131363592;

  public static int smsNotificationsSwitch = 2131363593;

  public static int snackbar_action = 2131363594;

  public static int snackbar_text = 2131363595;

  public static int snap = 2131363596;

  public static int snapMargins = 2131363597;

  public static int software = 2131363598;

  public static int south = 2131363599;

  public static int spaRecycler = 2131363600;

  public static int spaServicesItem = 2131363601;

  public static int spaStaffItem = 2131363602;

  public static int space = 2131363603;

  /**
   * space_around, space_between and space_evenly are 2131363604 to 2131363606. They come right
   * after space (2131363603) because '_' sorts after every uppercase letter.
   */
  public static int space_around = 2131363604;

  public static int space_between = 2131363605;

  public static int space_evenly = 2131363606;

  public static int spacer = 2131363607;

  public static int special_effects_controller_view_tag = 2131363608;

  public static int spherical_gl_surface_view = 2131363609;

  public static int spinner = 2131363610;

  public static int splashscreen_icon_view = 2131363611;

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

  public static int star = 2131363622;

  public static int start = 2131363623;

  public static int startHorizontal = 2131363624;

  public static int startImg = 2131363625;

  public static int startToEnd = 2131363626;

  public static int startVertical = 2131363627;

  /**
   * Holds 2131363628. ixroNiaItemsRecycler follows at 2131363629, and the starter_package names
   * come next because 'x' sorts after 'a'.
   */
  public static int ixroNiaFragment = 2131363628;

  public static int ixroNiaItemsRecycler = 2131363629;

  public static int starter_package_from_home_graph = 2131363630;

  public static int starter_package_graph = 2131363631;

  public static int staticLayout = 2131363632;

  public static int staticPostLayout = 2131363633;

  public static int stationCirclesView = 2131363634;

  public static int stationNameText = 2131363635;

  public static int stationsLayout = 2131363636;

  public static int statisticsOnboardingFragment = 2131363637;

  public static int statsBarrier = 2131363638;

  public static int statusBadgeImage = 2131363639;

  public static int statusBarBackground = 2131363640;

  public static int statusDatesText = 2131363641;

  public static int statusDescription = 2131363642;

  public static int statusIcon = 2131363643;

  public static int statusImage = 2131363644;

  public static int statusImg = 2131363645;

  public static int statusLayout = 2131363646;

  public static int statusText = 2131363647;

  public static int statusTitleText = 2131363648;

  public static int status_badge_image = 2131363649;

  public static int status_bar_latest_event_content = 2131363650;

  public static int stepsTitle = 2131363651;

  public static int stop = 2131363652;

  public static int storeSelectorDialog = 2131363653;

  /**
   * Holds 2131363654, between storeSelectorDialog (2131363653) and storiesRecycler (2131363655).
   */
  public static int melreRaFragment = 2131363654;

  public static int storiesRecycler = 2131363655;

  public static int stories_graph = 2131363656;

  public static int stories_list = 2131363657;

  public static int story_foreground = 2131363658;

  public static int story_image = 2131363659;

  public static int story_like_btn = 2131363660;

  public static int story_progress = 2131363661;

  public static int story_video = 2131363662;

  public static int stretch = 2131363663;

  public static int stroke = 2131363664;

  public static int stub_empty_content = 2131363665;

  public static int stub_error = 2131363666;

  public static int studentLevelGroup = 2131363667;

  public static int studentLevelText = 2131363668;

  public static int studentLevelTitle = 2131363669;

  public static int submenuarrow = 2131363670;

  public static int submitButton = 2131363671;

  public static int submit_area = 2131363672;

  public static int subscriptionText = 2131363673;

  public static int subtitle = 2131363674;

  public static int subtitleText = 2131363675;

  public static int successShareButton = 2131363676;

  public static int successShareCardIcon = 2131363677;

  public static int suggestAdultChip = 2131363678;

  public static int suggestAllChip = 2131363679;

  public static int suggestBabiesChip = 2131363680;

  public static int suggestChildrenChip = 2131363681;

  public static int supportPhoneDialog = 2131363682;

  public static int supportScrollUp = 2131363683;

  public static int supportText = 2131363684;

  public static int support_button = 2131363685;

  public static int surface_view = 2131363686;

  public static int surnameEditText = 2131363687;

  public static int surnameTextInputLayout = 2131363688;

  public static int surnameTitleText = 2131363689;

  public static int surveyButton = 2131363690;

  public static int surveyButtonsRootLayout = 2131363691;

  public static int sv = 2131363692;

  public static int swipe_refresh = 2131363693;

  public static int switchView = 2131363694;

  public static int switchViewModeImage = 2131363695;

  public static int switchWidget = 2131363696;

  public static int tabBarLayout = 2131363697;

  public static int tabMode = 2131363698;

  public static int tabSelected = 2131363699;

  public static int table = 2131363700;

  public static int tableSpace = 2131363701;

  /**
   * The thirteen tag_ fields run without a gap from 2131363702 to 2131363714. termsOfContractText
   * follows at 2131363715 because 'e' sorts after 'a'.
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

  public static int termsOfContractText = 2131363715;

  public static int termsOfContractTitle = 2131363716;

  /**
   * Each tip has a Number field followed by a Text field one higher. The tips come in name order
   * First, Forth, Second, Third, so the Number for tip k cannot be found as First + 2(k - 1): for
   * Second, that gives 2131363719, which is testForthTipNumber.
   */
  public static int testFirstTipNumber = 2131363717;

  public static int testFirstTipText = 2131363718;

  public static int testForthTipNumber = 2131363719;

  public static int testForthTipText = 2131363720;

  public static int testSecondTipNumber = 2131363721;

  public static int testSecondTipText = 2131363722;

  public static int testThirdTipNumber = 2131363723;

  public static int testThirdTipText = 2131363724;

  /**
   * text (2131363725) and text2 (2131363726) are adjacent. The digit 2 does not double or offset
   * text; it only places the name next in order.
   */
  public static int text = 2131363725;

  public static int text2 = 2131363726;

  public static int textEnd = 2131363727;

  public static int textSpacerNoButtons = 2131363728;

  public static int textSpacerNoTitle = 2131363729;

  public static int textStart = 2131363730;

  public static int textTop = 2131363731;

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

  public static int thanks_for_rate = 2131363742;

  public static int thirdBox = 2131363743;

  public static int thumb = 2131363744;

  public static int thumb_down = 2131363745;

  public static int thumb_up = 2131363746;

  public static int time = 2131363747;

  public static int timePeriodChips = 2131363748;

  public static int timeSlotButton = 2131363749;

  public static int timeSlotRecycler = 2131363750;

  public static int timeSlotsEmptyView = 2131363751;

  public static int timeSlotsLoadingView = 2131363752;

  public static int timeStamp = 2131363753;

  public static int timeStampLoader = 2131363754;

  public static int timeStampLoading = 2131363755;

  public static int timeText = 2131363756;

  public static int time_slots = 2131363757;

  public static int timestamp = 2131363758;

  public static int tinkoffConditionsFragment = 2131363759;

  public static int tinkoff_card_description = 2131363760;

  public static int tinkoff_card_layout = 2131363761;

  public static int tinkoff_card_title = 2131363762;

  public static int tinkoff_conditions_club = 2131363763;

  public static int tinkoff_conditions_footer = 2131363764;

  public static int tinkoff_conditions_header = 2131363765;

  public static int tinkoff_document_title = 2131363766;

  public static int tipButton = 2131363767;

  public static int tipFilter = 2131363768;

  public static int tipFilterText = 2131363769;

  public static int tipFilterTextImage = 2131363770;

  public static int tipIcon = 2131363771;

  public static int tipPassportIcon = 2131363772;

  public static int tipPassportLastSentenceText = 2131363773;

  public static int tipText = 2131363774;

  public static int tipTitle = 2131363775;

  public static int tipsContainer = 2131363776;

  public static int tipsLayout = 2131363777;

  /**
   * title (2131363778), titleText (2131363781) and title_text (2131363783) are three distinct ids
   * spread over six slots. Each must be referenced by its exact name.
   */
  public static int title = 2131363778;

  public static int titleDividerNoCustom = 2131363779;

  public static int titlePrepareForTestText = 2131363780;

  public static int titleText = 2131363781;

  public static int title_template = 2131363782;

  public static int title_text = 2131363783;

  public static int titlesContainer = 2131363784;

  /**
   * to (2131363785) is one below the first of the long run of to-prefixed camel-case names.
   * Because 'g' sorts after every uppercase letter, toggle and the names after it only come once
   * that run ends.
   */
  public static int to = 2131363785;

  public static int toAboutObjectivesFragment = 2131363786;

  public static int toAccountFragment = 2131363787;

  public static int toActivityTypeSelector = 2131363788;

  public static int toAppointFromTrainersFlow = 2131363789;

  public static int toAppointmentFromServiceDetailsFlow = 2131363790;

  public static int toAppointmentFromTimeSlotsFlow = 2131363791;

  public static int toAppointmentSpaServicesFlow = 2131363792;

  public static int toAppointmentTrainingServicesFlow = 2131363793;

  public static int toAuthFlow = 2131363794;

  public static int toBiometricFragment = 2131363795;

  public static int toBookingCalendarBottomSheet = 2131363796;

  public static int toCardExtentionFragment = 2131363797;

  public static int toCatalog = 2131363798;

  public static int toChangeEmailFragment = 2131363799;

  public static int toChangePinFlow = 2131363800;

  public static int toPrivaTorFragment = 2131363801;

  public static int toChangeTrainersFragment = 2131363802;

  public static int toClubDetailedInfoFragment = 2131363803;

  /**
   * toClubDetails (2131363804), toClubDetailsFlow (2131363805), toClubsDetails (2131363808) and
   * toClubsDetailsFlow (2131363809) differ only by an s or a suffix. They are four distinct ids,
   * so each use must name the exact one.
   */
  public static int toClubDetails = 2131363804;

  public static int toClubDetailsFlow = 2131363805;

  public static int toPrivoLio = 2131363806;

  public static int toClubSchedule = 2131363807;

  public static int toClubsDetails = 2131363808;

  public static int toClubsDetailsFlow = 2131363809;

  public static int toClubsFragment = 2131363810;

  public static int toClubsListFragment = 2131363811;

  public static int toClubsMapFragment = 2131363812;

  public static int toCommonDocumentsFragment = 2131363813;

  public static int toConfirmDocumentsFragment = 2131363814;

  /**
   * Holds 2131363815, between toConfirmDocumentsFragment (2131363814) and toConfirmPinFragment
   * (2131363816), in plain name order within the to-prefixed run.
   */
  public static int toConfirmTorreRex = 2131363815;

  public static int toConfirmPinFragment = 2131363816;

  public static int toConfirmationEmailFlow = 2131363817;

  public static int toContactsFragment = 2131363818;

  public static int toCountryCodesFragment = 2131363819;

  public static int toCreatePinFlow = 2131363820;

  public static int toCreatePinFragment = 2131363821;

  public static int toDeletionConfirmationFragment = 2131363822;

  public static int toDisablePinFlow = 2131363823;

  public static int toSybeVo = 2131363824;

  public static int toDocumentsFragment = 2131363825;

  public static int toDurationPicker = 2131363826;

  public static int toEnterPinFragment = 2131363827;

  public static int toErrorQuaroLioFlow = 2131363828;

  public static int toFavoriteClubs = 2131363829;

  public static int toFavoriteServices = 2131363830;

  public static int toFavoritesFlow = 2131363831;

  public static int toFavoritesTrainers = 2131363832;

  public static int toFeedbackFlow = 2131363833;

  public static int toForceUpdateFlow = 2131363834;

  public static int toElraTroFragment = 2131363835;

  public static int toLorneTo = 2131363836;

  public static int toHomeContainer = 2131363837;

  public static int toInBodyOnboarding = 2131363838;

  public static int toInBodyReport = 2131363839;

  public static int toInformationalNotificationsFragment = 2131363840;

  public static int toLoyaltyFlow = 2131363841;

  public static int toMain = 2131363842;

  public static int toMaintenanceFlow = 2131363843;

  public static int toMembershipCards = 2131363844;

  public static int toMembershipCardsFlow = 2131363845;

  public static int toMembershipClubsFragment = 2131363846;

  public static int toMembershipDetailsGraph = 2131363847;

  public static int toMembershipSignTinkoffFormGraph = 2131363848;

  public static int toNotificationsCenterFlow = 2131363849;

  public static int toNotificationsFlow = 2131363850;

  public static int toNspkWebViewFragment = 2131363851;

  public static int toObjective = 2131363852;

  public static int toObjectiveFinishFlow = 2131363853;

  public static int toObjectives = 2131363854;

  public static int toOnboardingFragment = 2131363855;

  public static int toPackageGiftsFragment = 2131363856;

  public static int toPackageServiceEntriesFragment = 2131363857;

  public static int toPackageServiceEntriesFromHomeFlow = 2131363858;

  /**
   * toQuaroLioFlow (2131363859) and toErrorQuaroLioFlow (2131363828) are 31 apart, since the Error
   * prefix sorts the second one much earlier. quaroLioFragment itself is at 2131363181.
   */
  public static int toQuaroLioFlow = 2131363859;

  public static int toPaymentHistoryFragment = 2131363860;

  public static int toPhoneCodeFragment = 2131363861;

  public static int toPhoneFragment = 2131363862;

  public static int toProfile = 2131363863;

  public static int toProfileBasicData = 2131363864;

  public static int toProfileSettings = 2131363865;

  public static int toPromocodeForFriendOnboardingFragment = 2131363866;

  public static int toPromocodeFromFriendOnboardingFragment = 2131363867;

  public static int toPromocodeOnboardingFragment = 2131363868;

  public static int toPromocodeSharingFormFragment = 2131363869;

  /**
   * toPurchaseZalbeDorFlow (2131363870) and toPurchaseZalbeDorFromTrainerFlow (2131363871) are
   * adjacent. The longer name sorts second because 'F' sorts after... no wait, because 'F' sorts
   * before 'l' — the longer name comes second since "Dor" ties and 'F' (from From) sorts after the
   * end of "Dor" at the shared point.
   */
  public static int toPurchaseZalbeDorFlow = 2131363870;

  public static int toPurchaseZalbeDorFromTrainerFlow = 2131363871;

  public static int toQr = 2131363872;

  public static int toRegisterUser = 2131363873;

  public static int toReviewEntry = 2131363874;

  public static int toReviewFeedback = 2131363875;

  public static int toSchedule = 2131363876;

  public static int toScheduleContainer = 2131363877;

  public static int toScheduleDetails = 2131363878;

  public static int toScheduleFiltersFragment = 2131363879;

  public static int toScheduleFlow = 2131363880;

  public static int toSelectCityFragment = 2131363881;

  public static int toSelfActivity = 2131363882;

  public static int toServiceDetails = 2131363883;

  public static int toServiceEntriesBottomSheet = 2131363884;

  public static int toServiceGroups = 2131363885;

  public static int toServiceOfServiceSetDetails = 2131363886;

  public static int toServiceOfServiceSetDetailsFragment = 2131363887;

  public static int toServiceScheduleFlow = 2131363888;

  public static int toServiceSetConstructorFragment = 2131363889;

  public static int toServiceSetDetailsFragment = 2131363890;

  public static int toServiceSetSyviDor = 2131363891;

  public static int toServiceSetPurchaseFlow = 2131363892;

  /**
   * toZalbeDorFlow (2131363893) and toZalbeDorForPurchaseFragment (2131363894) are adjacent. Both
   * sit some twenty slots above the toPurchase pair, because Purchase sorts before Service.
   */
  public static int toZalbeDorFlow = 2131363893;

  public static int toZalbeDorForPurchaseFragment = 2131363894;

  public static int toServiceTrainers = 2131363895;

  public static int toServicesBottomSheet = 2131363896;

  public static int toSharingFormFragment = 2131363897;

  public static int toSmsCodeFragment = 2131363898;

  public static int toIxroNia = 2131363899;

  public static int toSupportPhoneDialog = 2131363900;

  public static int toTinkoffConditions = 2131363901;

  /**
   * Holds 2131363902. obriVioFragment is 2131363935, 33 slots higher, so the two share a stem but
   * no derived value.
   */
  public static int toObriVio = 2131363902;

  public static int toTrainerDetails = 2131363903;

  public static int toTrainers = 2131363904;

  public static int toTrainersBottomSheet = 2131363905;

  public static int toTrainersFlow = 2131363906;

  /**
   * toTorvaNo (2131363907) and toTorvaNoFlow (2131363908) are adjacent. torvaNoFragment lies 132
   * slots higher, at 2131364039.
   */
  public static int toTorvaNo = 2131363907;

  public static int toTorvaNoFlow = 2131363908;

  public static int toUserActivitiesFlow = 2131363909;

  public static int toUserActivityDetailsFlow = 2131363910;

  public static int toUserActivityHistoryFilters = 2131363911;

  public static int toUserActivityHistoryFlow = 2131363912;

  public static int toUserActivityStatisticsFlow = 2131363913;

  public static int toUserActivityStatisticsOnboardingFlow = 2131363914;

  /**
   * Holds 2131363915, between toUserActivityStatisticsOnboardingFlow (2131363914) and
   * toUserObjectivesFlow (2131363916). welbeLiaPromotionFragment sits much later, at 2131364073.
   */
  public static int toWelbeLiaPromotion = 2131363915;

  public static int toUserObjectivesFlow = 2131363916;

  /**
   * Last of the to-prefixed run, at 2131363917. dormeBexFragment is 2131364123, so stepping from
   * one to the other needs an explicit pairing, not an offset.
   */
  public static int toDormeBex = 2131363917;

  /**
   * First value after the to-prefixed run, at 2131363918. Lowercase 'g' sorts after every
   * uppercase letter that begins the names in that run.
   */
  public static int toggle = 2131363918;

  public static int toggleImg = 2131363919;

  public static int toolbar = 2131363920;

  public static int toolbarNavigationImage = 2131363921;

  public static int toolbarText = 2131363922;

  public static int toolbar_action_cancel = 2131363923;

  public static int toolbar_action_delete = 2131363924;

  public static int toolbar_action_edit = 2131363925;

  public static int toolbar_actions = 2131363926;

  public static int toolbar_shadow = 2131363927;

  /**
   * top (2131363928) and TOP_END (2131361804) differ by 2,124. Case-sensitive names make them
   * separate fields whose values share nothing.
   */
  public static int top = 2131363928;

  public static int topPanel = 2131363929;

  public static int top_separator = 2131363930;

  public static int top_to_bottom = 2131363931;

  public static int total_stars_count = 2131363932;

  public static int touch_outside = 2131363933;

  public static int trainerCategoriesTextWithHint = 2131363934;

  public static int obriVioFragment = 2131363935;

  public static int obriVioTextWithHint = 2131363936;

  public static int trainerDetailsFragment = 2131363937;

  public static int trainerDirectionsPromotionLayout = 2131363938;

  public static int trainerDivider = 2131363939;

  public static int trainerFullNameText = 2131363940;

  public static int trainerImg = 2131363941;

  public static int trainerName = 2131363942;

  public static int trainerNameText = 2131363943;

  public static int trainerPhotoView = 2131363944;

  public static int trainerServicesText = 2131363945;

  public static int trainerSpeciality = 2131363946;

  public static int trainerView = 2131363947;

  public static int trainer_graph = 2131363948;

  public static int trainersAndEventsLayout = 2131363949;

  public static int trainersBottomSheet = 2131363950;

  public static int trainersCategoryChipsView = 2131363951;

  public static int trainersCategoryTitle = 2131363952;

  public static int trainersCountView = 2131363953;

  public static int trainersFragment = 2131363954;

  public static int trainersRecycler = 2131363955;

  public static int trainersRecyclerView = 2131363956;

  public static int trainers_recycler_view = 2131363957;

  public static int trainers_title = 2131363958;

  public static int trainingAvailablePlacesImage = 2131363959;

  public static int trainingAvailablePlacesText = 2131363960;

  public static int trainingCancelEnrollmentButton = 2131363961;

  public static int trainingCancellationBottomSheet = 2131363962;

  public static int trainingDateTimeText = 2131363963;

  public static int trainingEnrollButton = 2131363964;

  public static int trainingEnrollmentButton = 2131363965;

  public static int trainingEnrollmentStatus = 2131363966;

  public static int trainingHintText = 2131363967;

  public static int trainingImage = 2131363968;

  public static int trainingNameText = 2131363969;

  public static int trainingPaymentButton = 2131363970;

  public static int trainingPaymentStatus = 2131363971;

  public static int trainingPriceText = 2131363972;

  public static int trainingPriceWithPaymentStatus = 2131363973;

  public static int trainingStatusText = 2131363974;

  public static int trainingTimeText = 2131363975;

  public static int trainingTitle = 2131363976;

  public static int training_cancellation_graph = 2131363977;

  public static int transitionToEnd = 2131363978;

  public static int transitionToStart = 2131363979;

  public static int transition_current_scene = 2131363980;

  public static int transition_layout_save = 2131363981;

  public static int transition_position = 2131363982;

  public static int transition_scene_layoutid_cache = 2131363983;

  public static int transition_transform = 2131363984;

  public static int triangle = 2131363985;

  public static int triangleFromCard = 2131363986;

  public static int triangleFromPresent = 2131363987;

  /**
   * The tv-prefixed fields run from tvBottomLimit (2131363988) to tv_system_message (2131364033).
   * Uppercase continuations sort before the underscore ones.
   */
  public static int tvBottomLimit = 2131363988;

  public static int tvCardOldPrice = 2131363989;

  public static int tvCardPrice = 2131363990;

  public static int tvCardText = 2131363991;

  public static int tvCardTitle = 2131363992;

  public static int tvCardsCount = 2131363993;

  public static int tvDate = 2131363994;

  public static int tvDescription = 2131363995;

  public static int tvDiscount = 2131363996;

  public static int tvEndDate = 2131363997;

  public static int tvFatControl = 2131363998;

  public static int tvFatControlTitle = 2131363999;

  public static int tvMaxLimit = 2131364000;

  public static int tvMaxScore = 2131364001;

  public static int tvMinLimit = 2131364002;

  public static int tvMuscleControl = 2131364003;

  public static int tvMuscleControlTitle = 2131364004;

  public static int tvPS = 2131364005;

  public static int tvPerfectWeight = 2131364006;

  public static int tvPerfectWeightTitle = 2131364007;

  public static int tvRecommendedCalories = 2131364008;

  public static int tvRecommendedCaloriesTitle = 2131364009;

  public static int tvScaleResult = 2131364010;

  public static int tvScaleTitle = 2131364011;

  public static int tvScaleType = 2131364012;

  public static int tvScaleValue = 2131364013;

  public static int tvScore = 2131364014;

  public static int tvTableType = 2131364015;

  public static int tvTitle = 2131364016;

  public static int tvTopLimit = 2131364017;

  public static int tvWeightControl = 2131364018;

  public static int tvWeightControlTitle = 2131364019;

  /**
   * tvX1, tvX2 and tvXTitle take 2131364020 to 2131364022, and the Y trio follows at 2131364023 to
   * 2131364025. tvY1 is therefore tvX1 + 3, true only while no field is inserted between them.
   */
  public static int tvX1 = 2131364020;

  public static int tvX2 = 2131364021;

  public static int tvXTitle = 2131364022;

  public static int tvY1 = 2131364023;

  public static int tvY2 = 2131364024;

  public static int tvYTitle = 2131364025;

  /**
   * tvYear1 to tvYear6 are 2131364026 to 2131364031, so tvYearN equals 2131364025 + N for N from 1
   * to 6. N = 0 would give tvYTitle.
   */
  public static int tvYear1 = 2131364026;

  public static int tvYear2 = 2131364027;

  public static int tvYear3 = 2131364028;

  public static int tvYear4 = 2131364029;

  public static int tvYear5 = 2131364030;

  public static int tvYear6 = 2131364031;

  public static int tv_empty_state_hint = 2131364032;

  public static int tv_system_message = 2131364033;

  public static int unchecked = 2131364034;

  public static int understandButton = 2131364035;

  public static int uniform = 2131364036;

  public static int unlabeled = 2131364037;

  /**
   * The three torvaNo fields take 2131364038 to 2131364040. They follow unlabeled because 'o'
   * sorts after 'n'.
   */
  public static int torvaNoCountView = 2131364038;

  public static int torvaNoFragment = 2131364039;

  public static int torvaNoText = 2131364040;

  public static int unpaid_services_graph = 2131364041;

  public static int unreadDocumentsLayout = 2131364042;

  public static int unreadIndicatorImg = 2131364043;

  public static int unread_indicator_img = 2131364044;

  public static int unread_msg_count = 2131364045;

  public static int unread_msg_sticker = 2131364046;

  public static int unread_msg_up_button_count = 2131364047;

  public static int unread_msg_up_button_sticker = 2131364048;

  public static int up = 2131364049;

  public static int updateButton = 2131364050;

  public static int updateProfileDataInformer = 2131364051;

  public static int update_button = 2131364052;

  public static int useBiometricsSwitch = 2131364053;

  public static int useLogo = 2131364054;

  public static int usePinCodeSwitch = 2131364055;

  public static int userActivitiesFragment = 2131364056;

  public static int userActivitiesGroup = 2131364057;

  public static int userActivityAndInBodyFragment = 2131364058;

  public static int userActivityBall = 2131364059;

  public static int userActivityDescriptionText = 2131364060;

  public static int userActivityDetailsFragment = 2131364061;

  public static int userActivityHintView = 2131364062;

  public static int userActivityHistoryFiltersFragment = 2131364063;

  public static int userActivityHistoryFragment = 2131364064;

  public static int userActivityNameText = 2131364065;

  public static int userActivityPhotoView = 2131364066;

  public static int userActivityStatisticsFragment = 2131364067;

  public static int userAvatar = 2131364068;

  public static int userClub = 2131364069;

  public static int userIcon = 2131364070;

  public static int userName = 2131364071;

  /**
   * welbeLiaButton, welbeLiaPromotionFragment and welbeLiaText are 2131364072 to 2131364074. They
   * sit between userName and userSelfActivityFragment because 's' follows 'N' and precedes 'S'...
   * in this list they take the slot their letters give them among the user-prefixed names.
   */
  public static int welbeLiaButton = 2131364072;

  public static int welbeLiaPromotionFragment = 2131364073;

  public static int welbeLiaText = 2131364074;

  public static int userSelfActivityFragment = 2131364075;

  public static int user_activities_graph = 2131364076;

  public static int user_activity_and_inbody_graph = 2131364077;

  public static int user_activity_app_bar_layout = 2131364078;

  public static int user_activity_ball = 2131364079;

  public static int user_activity_collapsing_toolbar_layout = 2131364080;

  public static int user_activity_constraint_layout = 2131364081;

  public static int user_activity_coordinator_layout = 2131364082;

  public static int user_activity_details_graph = 2131364083;

  public static int user_activity_history_graph = 2131364084;

  public static int user_activity_scroll_view = 2131364085;

  public static int user_activity_statistics_graph = 2131364086;

  public static int user_activity_statistics_onboarding_graph = 2131364087;

  public static int user_objective_details_graph = 2131364088;

  public static int user_objective_finish_graph = 2131364089;

  public static int user_objective_list_graph = 2131364090;

  public static int user_self_activity_graph = 2131364091;

  public static int versionText = 2131364092;

  public static int vertical = 2131364093;

  public static int vertical_only = 2131364094;

  public static int videoView = 2131364095;

  public static int video_decoder_gl_surface_view = 2131364096;

  public static int viewModeContainer = 2131364097;

  public static int viewPager = 2131364098;

  public static int viewPagerStub = 2131364099;

  public static int viewSingleUserActivityMenuItemsGroup = 2131364100;

  public static int view_offset_helper = 2131364101;

  public static int view_transition = 2131364102;

  /**
   * The four view_tree fields run from 2131364103 to 2131364106 in name order. They stay grouped
   * only because nothing else sorts among them.
   */
  public static int view_tree_lifecycle_owner = 2131364103;

  public static int view_tree_on_back_pressed_dispatcher_owner = 2131364104;

  public static int view_tree_saved_state_registry_owner = 2131364105;

  public static int view_tree_view_model_store_owner = 2131364106;

  public static int visible = 2131364107;

  public static int visible_removing_fragment_view_tag = 2131364108;

  public static int visitsInfoLayout = 2131364109;

  public static int visitsText = 2131364110;

  public static int visitsTitleText = 2131364111;

  public static int voiceMessage = 2131364112;

  public static int voiceMessageConsultAudioStatus = 2131364113;

  public static int voiceMessageConsultButtonPlayPause = 2131364114;

  public static int voiceMessageConsultSlider = 2131364115;

  public static int voiceMessageConsultText = 2131364116;

  public static int voiceMessageUserButtonPlayPause = 2131364117;

  public static int voiceMessageUserSlider = 2131364118;

  public static int voiceTimeStamp = 2131364119;

  public static int watchAllDocsText = 2131364120;

  public static int wclAccountBalanceText = 2131364121;

  public static int wclAccountTitleText = 2131364122;

  /**
   * Holds 2131364123, and dormeBexRecycler follows at 2131364124. They sit between
   * wclAccountTitleText and wclImage by position in the list.
   */
  public static int dormeBexFragment = 2131364123;

  public static int dormeBexRecycler = 2131364124;

  public static int wclImage = 2131364125;

  public static int wclImg = 2131364126;

  public static int wcl_events_graph = 2131364127;

  public static int webView = 2131364128;

  public static int webViewFragment = 2131364129;

  public static int web_view_graph = 2131364130;

  public static int weekDays = 2131364131;

  public static int weekDaysClose = 2131364132;

  /**
   * week_day_N equals 2131364132 + N for N from 1 to 7; for example, week_day_5 is 2131364137.
   * weekDays (2131364131) and weekDaysClose (2131364132) come just before, so week_day_1 minus one
   * lands on weekDaysClose, not on a day.
   */
  public static int week_day_1 = 2131364133;

  public static int week_day_2 = 2131364134;

  public static int week_day_3 = 2131364135;

  public static int week_day_4 = 2131364136;

  public static int week_day_5 = 2131364137;

  public static int week_day_6 = 2131364138;

  public static int week_day_7 = 2131364139;

  public static int weightText = 2131364140;

  public static int weightTitleText = 2131364141;

  public static int welcome = 2131364142;

  public static int welcome_logo = 2131364143;

  public static int welcome_subtitle = 2131364144;

  public static int welcome_title = 2131364145;

  public static int west = 2131364146;

  public static int when_playing = 2131364147;

  public static int whiteGradient = 2131364148;

  public static int whomToShareDescription = 2131364149;

  public static int whomToShareTitle = 2131364150;

  public static int wide = 2131364151;

  public static int wishingGoodLuckTitle = 2131364152;

  public static int withText = 2131364153;

  public static int with_icon = 2131364154;

  public static int withinBounds = 2131364155;

  public static int withoutSchedule = 2131364156;

  public static int worldClassView = 2131364157;

  public static int worldclassImg = 2131364158;

  /**
   * wrap, wrap_content, wrap_content_constrained and wrap_reverse take 2131364159 to 2131364162.
   * Like the other same-prefix runs, they are separate ids, not options to combine.
   */
  public static int wrap = 2131364159;

  public static int wrap_content = 2131364160;

  public static int wrap_content_constrained = 2131364161;

  public static int wrap_reverse = 2131364162;

  /**
   * x_left (2131364163) and x_right (2131364164) are adjacent, with nothing tying either to left
   * (2131362875) or right (2131363398).
   */
  public static int x_left = 2131364163;

  public static int x_right = 2131364164;

  public static int yearsGridLayout = 2131364165;

  /**
   * A new field appended after the last one can take 2131364168 and keep every value distinct. A
   * new name inserted mid-list with a number already in use creates a duplicate that nothing here
   * checks for.
   */
  public static int zoom = 2131364166;

  /**
   * Last and highest value, 2131364167, which is 16,119,480 below Integer.MAX_VALUE. Adding an
   * offset larger than that to any id here wraps the int to a negative number without any error.
   */
  public static int zoomable_content_layout = 2131364167;
}
