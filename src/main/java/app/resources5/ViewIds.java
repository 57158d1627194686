/*
 * Gathers view and resource ID integers from R.id under one class, with each field a mutable
 * static int copied from R.id. R has no import, so it resolves to the R class in this same
 * package. There are no methods. The first read of any field initializes the class, and that runs
 * every initializer from top to bottom. Because the fields are not final, they are not
 * compile-time constants: each read loads the field at run time, the fields cannot label switch
 * cases, and any code that writes one changes it for all later readers. Fields are sorted by
 * character code, so uppercase names come first.
 */
package app.resources5;

import androidx.annotation.IdRes;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one. Every member is static, so an instance holds no state of its own, and
 * all reads go through the class name.
 */
public final class ViewIds
{
  /**
   * Uppercase names sort ahead of every lowercase one because 'A' to 'Z' (codes 65 to 90) lie
   * below 'a' to 'z' (97 to 122). That puts all eight uppercase fields here, from BOTTOM_END
   * through TOP_START, before accelerate. Within the group, BOTTOM_END precedes BOTTOM_START
   * because 'E' (69) is lower than 'S' (83).
   */
  @IdRes
  public static int BOTTOM_END = R.id.BOTTOM_END;

  @IdRes
  public static int BOTTOM_START = R.id.BOTTOM_START;

  /**
   * NO_DEBUG sits between the BOTTOM_ and SHOW_ names because 'N' (78) falls between 'B' (66) and
   * 'S' (83). New uppercase IDs go wherever their first differing character places them, not at
   * the end of the block.
   */
  @IdRes
  public static int NO_DEBUG = R.id.NO_DEBUG;

  /**
   * The three SHOW_ entries run ALL, PATH, PROGRESS. 'A' (65) comes before 'P' (80), and PATH
   * precedes PROGRESS because 'A' is lower than 'R' (82) at the first character where the two
   * differ.
   */
  @IdRes
  public static int SHOW_ALL = R.id.SHOW_ALL;

  @IdRes
  public static int SHOW_PATH = R.id.SHOW_PATH;

  @IdRes
  public static int SHOW_PROGRESS = R.id.SHOW_PROGRESS;

  @IdRes
  public static int TOP_END = R.id.TOP_END;

  @IdRes
  public static int TOP_START = R.id.TOP_START;

  /**
   * accelerate is the first lowercase name. All lowercase and mixed-case names after it follow the
   * same code-point order. For example, camelCase names come before names that continue with an
   * underscore, because uppercase letters (65 to 90) sort below '_' (95).
   */
  @IdRes
  public static int accelerate = R.id.accelerate;

  @IdRes
  public static int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;

  /**
   * The numbered custom-action fields run from 0 to 31, thirty-two in all, and sort as strings
   * rather than as numbers. After _1 come _10 through _19, and only then _2. To find a given
   * index, compare it digit by digit instead of counting down the list.
   */
  @IdRes
  public static int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;

  @IdRes
  public static int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;

  @IdRes
  public static int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;

  @IdRes
  public static int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;

  @IdRes
  public static int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;

  @IdRes
  public static int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;

  @IdRes
  public static int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;

  @IdRes
  public static int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;

  @IdRes
  public static int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;

  @IdRes
  public static int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;

  @IdRes
  public static int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;

  @IdRes
  public static int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;

  /**
   * _2 follows _19 because the comparison stops at the first differing character: '1' (49) in "19"
   * is lower than '2' (50). For the same reason _20 through _29 come next, before _3.
   */
  @IdRes
  public static int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;

  @IdRes
  public static int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;

  @IdRes
  public static int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;

  @IdRes
  public static int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;

  @IdRes
  public static int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;

  @IdRes
  public static int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;

  @IdRes
  public static int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;

  @IdRes
  public static int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;

  @IdRes
  public static int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;

  @IdRes
  public static int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;

  @IdRes
  public static int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;

  @IdRes
  public static int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;

  /**
   * _30 and _31 follow _3 because a name that is a prefix of a longer one sorts first. _4 comes
   * only after _31, because '3' (51) is lower than '4' (52).
   */
  @IdRes
  public static int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;

  @IdRes
  public static int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;

  /**
   * _4 through _9 close the numbered run in plain numeric order. Each is a single digit, and every
   * two-digit index sharing its first character has already been placed after the matching single
   * digit.
   */
  @IdRes
  public static int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;

  @IdRes
  public static int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;

  @IdRes
  public static int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;

  @IdRes
  public static int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;

  @IdRes
  public static int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;

  @IdRes
  public static int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;

  /**
   * actionButton, actionDown, actionDownUp and actionUp all precede action_bar. After "action",
   * the uppercase 'B', 'D' or 'U' (66, 68, 85) is lower than '_' (95), so these four camelCase
   * names come before the whole underscore group.
   */
  @IdRes
  public static int actionButton = R.id.actionButton;

  @IdRes
  public static int actionDown = R.id.actionDown;

  /**
   * actionDownUp follows actionDown because actionDown is its exact prefix, and the shorter of two
   * strings that agree up to the end of the shorter one sorts first.
   */
  @IdRes
  public static int actionDownUp = R.id.actionDownUp;

  @IdRes
  public static int actionUp = R.id.actionUp;

  /**
   * The action_bar family sorts among itself by the character after "action_bar". action_bar has
   * nothing more, so it comes first. action_bar_activity_content and the others follow it in the
   * order of their next letters.
   */
  @IdRes
  public static int action_bar = R.id.action_bar;

  @IdRes
  public static int action_bar_activity_content = R.id.action_bar_activity_content;

  @IdRes
  public static int action_bar_container = R.id.action_bar_container;

  @IdRes
  public static int action_bar_root = R.id.action_bar_root;

  @IdRes
  public static int action_bar_spinner = R.id.action_bar_spinner;

  @IdRes
  public static int action_bar_subtitle = R.id.action_bar_subtitle;

  @IdRes
  public static int action_bar_title = R.id.action_bar_title;

  @IdRes
  public static int action_container = R.id.action_container;

  @IdRes
  public static int action_context_bar = R.id.action_context_bar;

  @IdRes
  public static int action_divider = R.id.action_divider;

  @IdRes
  public static int action_image = R.id.action_image;

  @IdRes
  public static int action_menu_divider = R.id.action_menu_divider;

  @IdRes
  public static int action_menu_presenter = R.id.action_menu_presenter;

  @IdRes
  public static int action_mode_bar = R.id.action_mode_bar;

  @IdRes
  public static int action_mode_bar_stub = R.id.action_mode_bar_stub;

  @IdRes
  public static int action_mode_close_button = R.id.action_mode_close_button;

  @IdRes
  public static int action_text = R.id.action_text;

  /**
   * actions comes after every "action_" name because 's' (115) is higher than '_' (95). It comes
   * before activity_chooser_view_content because "acti" with 'o' (111) is lower than "acti" with
   * 'v' (118).
   */
  @IdRes
  public static int actions = R.id.actions;

  @IdRes
  public static int activity_chooser_view_content = R.id.activity_chooser_view_content;

  /**
   * add follows activity_chooser_view_content because its second letter 'd' (100) is higher than
   * the 'c' (99) they share at that position.
   */
  @IdRes
  public static int add = R.id.add;

  @IdRes
  public static int alertTitle = R.id.alertTitle;

  @IdRes
  public static int aligned = R.id.aligned;

  /**
   * allGiftsButton precedes allStates because 'G' (71) is lower than 'S' (83). The whole all- pair
   * follows aligned because "all" is higher than "ali" at the third letter.
   */
  @IdRes
  public static int allGiftsButton = R.id.allGiftsButton;

  @IdRes
  public static int allStates = R.id.allStates;

  @IdRes
  public static int animateToEnd = R.id.animateToEnd;

  @IdRes
  public static int animateToStart = R.id.animateToStart;

  @IdRes
  public static int antiClockwise = R.id.antiClockwise;

  @IdRes
  public static int anticipate = R.id.anticipate;

  @IdRes
  public static int arc = R.id.arc;

  @IdRes
  public static int asConfigured = R.id.asConfigured;

  @IdRes
  public static int async = R.id.async;

  @IdRes
  public static int auto = R.id.auto;

  /**
   * autoComplete, autoCompleteToEnd and autoCompleteToStart follow auto by the prefix rule.
   * automatic comes after all three, since 'C' (67) is lower than 'm' (109).
   */
  @IdRes
  public static int autoComplete = R.id.autoComplete;

  @IdRes
  public static int autoCompleteToEnd = R.id.autoCompleteToEnd;

  @IdRes
  public static int autoCompleteToStart = R.id.autoCompleteToStart;

  @IdRes
  public static int automatic = R.id.automatic;

  @IdRes
  public static int backIcon = R.id.backIcon;

  @IdRes
  public static int baseline = R.id.baseline;

  @IdRes
  public static int bestChoice = R.id.bestChoice;

  @IdRes
  public static int blocking = R.id.blocking;

  @IdRes
  public static int bottom = R.id.bottom;

  @IdRes
  public static int bottomSheetLayout = R.id.bottomSheetLayout;

  @IdRes
  public static int bottom_to_top = R.id.bottom_to_top;

  @IdRes
  public static int bounce = R.id.bounce;

  @IdRes
  public static int browser_actions_header_text = R.id.browser_actions_header_text;

  @IdRes
  public static int browser_actions_menu_item_icon = R.id.browser_actions_menu_item_icon;

  @IdRes
  public static int browser_actions_menu_item_text = R.id.browser_actions_menu_item_text;

  @IdRes
  public static int browser_actions_menu_items = R.id.browser_actions_menu_items;

  @IdRes
  public static int browser_actions_menu_view = R.id.browser_actions_menu_view;

  @IdRes
  public static int btnCancel = R.id.btnCancel;

  @IdRes
  public static int btnOk = R.id.btnOk;

  @IdRes
  public static int buttonPanel = R.id.buttonPanel;

  @IdRes
  public static int buttonText = R.id.buttonText;

  /**
   * The calendar fields sort by the text after "calendar", so arrows, boxes, titles and layouts
   * mix in code-point order rather than on-screen order.
   */
  @IdRes
  public static int calendarArrowLeft = R.id.calendarArrowLeft;

  @IdRes
  public static int calendarArrowRight = R.id.calendarArrowRight;

  @IdRes
  public static int calendarBlackout = R.id.calendarBlackout;

  @IdRes
  public static int calendarBox = R.id.calendarBox;

  @IdRes
  public static int calendarDayTextView = R.id.calendarDayTextView;

  /**
   * The seven day-title fields are ordered by the spelled word, not by position in a week: Fifth,
   * First, Forth, Second, Seventh, Sixth, Third. Fifth comes before First because 'f' (102) is
   * lower than 'r' (114), and Second precedes Seventh because 'c' (99) is lower than 'v' (118).
   */
  @IdRes
  public static int calendarFifthDayTitle = R.id.calendarFifthDayTitle;

  @IdRes
  public static int calendarFirstDayTitle = R.id.calendarFirstDayTitle;

  @IdRes
  public static int calendarForthDayTitle = R.id.calendarForthDayTitle;

  @IdRes
  public static int calendarLayout = R.id.calendarLayout;

  @IdRes
  public static int calendarMonthAndYear = R.id.calendarMonthAndYear;

  @IdRes
  public static int calendarMonthAndYearTitle = R.id.calendarMonthAndYearTitle;

  @IdRes
  public static int calendarSecondDayTitle = R.id.calendarSecondDayTitle;

  @IdRes
  public static int calendarSeventhDayTitle = R.id.calendarSeventhDayTitle;

  @IdRes
  public static int calendarSixthDayTitle = R.id.calendarSixthDayTitle;

  @IdRes
  public static int calendarThirdDayTitle = R.id.calendarThirdDayTitle;

  @IdRes
  public static int calendarView = R.id.calendarView;

  @IdRes
  public static int calendarYearLayout = R.id.calendarYearLayout;

  @IdRes
  public static int calendarYears = R.id.calendarYears;

  /**
   * callMeasure sorts after every calendar name because, at the fourth character, 'l' (108) is
   * higher than 'e' (101).
   */
  @IdRes
  public static int callMeasure = R.id.callMeasure;

  @IdRes
  public static int cancel_button = R.id.cancel_button;

  @IdRes
  public static int cardSchedule = R.id.cardSchedule;

  @IdRes
  public static int carryVelocity = R.id.carryVelocity;

  @IdRes
  public static int center = R.id.center;

  @IdRes
  public static int centerCrop = R.id.centerCrop;

  @IdRes
  public static int centerInside = R.id.centerInside;

  @IdRes
  public static int chain = R.id.chain;

  /**
   * chain2 follows chain by the prefix rule. It also comes before checkbox because 'a' (97) is
   * lower than 'e' (101) at the third letter.
   */
  @IdRes
  public static int chain2 = R.id.chain2;

  @IdRes
  public static int checkbox = R.id.checkbox;

  @IdRes
  public static int checked = R.id.checked;

  @IdRes
  public static int chipGroup = R.id.chipGroup;

  @IdRes
  public static int chronometer = R.id.chronometer;

  @IdRes
  public static int circle_center = R.id.circle_center;

  @IdRes
  public static int clear_text = R.id.clear_text;

  @IdRes
  public static int clockwise = R.id.clockwise;

  @IdRes
  public static int close = R.id.close;

  @IdRes
  public static int closest = R.id.closest;

  /**
   * The club fields run Address, Image, Schedule, Title by their first uppercase letter after
   * "club". clubsChipsView comes after them all because a lowercase 's' (115) is higher than any
   * uppercase letter.
   */
  @IdRes
  public static int clubAddress = R.id.clubAddress;

  @IdRes
  public static int clubImage = R.id.clubImage;

  @IdRes
  public static int clubSchedule = R.id.clubSchedule;

  @IdRes
  public static int clubTitle = R.id.clubTitle;

  @IdRes
  public static int clubsChipsView = R.id.clubsChipsView;

  @IdRes
  public static int column = R.id.column;

  /**
   * column_reverse follows column by the prefix rule. A future column plus a camelCase suffix
   * would go between them, because uppercase letters sort below '_'.
   */
  @IdRes
  public static int column_reverse = R.id.column_reverse;

  @IdRes
  public static int compress = R.id.compress;

  @IdRes
  public static int confirm_button = R.id.confirm_button;

  @IdRes
  public static int constraint = R.id.constraint;

  @IdRes
  public static int container = R.id.container;

  /**
   * content, contentLayout, contentPanel and contentScroll follow one another by the prefix rule
   * and then by 'L' (76), 'P' (80) and 'S' (83).
   */
  @IdRes
  public static int content = R.id.content;

  @IdRes
  public static int contentLayout = R.id.contentLayout;

  @IdRes
  public static int contentPanel = R.id.contentPanel;

  @IdRes
  public static int contentScroll = R.id.contentScroll;

  @IdRes
  public static int contiguous = R.id.contiguous;

  @IdRes
  public static int continuousVelocity = R.id.continuousVelocity;

  @IdRes
  public static int coordinator = R.id.coordinator;

  /**
   * cos follows coordinator because 's' (115) is higher than 'o' (111) at the third letter.
   */
  @IdRes
  public static int cos = R.id.cos;

  @IdRes
  public static int countText = R.id.countText;

  /**
   * counterclockwise follows countText because 'T' (84) is lower than 'e' (101) at the sixth
   * character, so the camelCase name wins even though the word "counter" is longer.
   */
  @IdRes
  public static int counterclockwise = R.id.counterclockwise;

  @IdRes
  public static int cradle = R.id.cradle;

  @IdRes
  public static int currentState = R.id.currentState;

  @IdRes
  public static int custom = R.id.custom;

  @IdRes
  public static int customPanel = R.id.customPanel;

  @IdRes
  public static int cut = R.id.cut;

  @IdRes
  public static int date_picker_actions = R.id.date_picker_actions;

  @IdRes
  public static int day_of_month = R.id.day_of_month;

  @IdRes
  public static int day_of_week = R.id.day_of_week;

  @IdRes
  public static int daysOfWeekContainer = R.id.daysOfWeekContainer;

  @IdRes
  public static int decelerate = R.id.decelerate;

  @IdRes
  public static int decelerateAndComplete = R.id.decelerateAndComplete;

  @IdRes
  public static int decor_content_parent = R.id.decor_content_parent;

  @IdRes
  public static int default_activity_button = R.id.default_activity_button;

  @IdRes
  public static int deltaRelative = R.id.deltaRelative;

  @IdRes
  public static int description = R.id.description;

  @IdRes
  public static int descriptionText = R.id.descriptionText;

  @IdRes
  public static int design_bottom_sheet = R.id.design_bottom_sheet;

  @IdRes
  public static int design_menu_item_action_area = R.id.design_menu_item_action_area;

  @IdRes
  public static int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;

  @IdRes
  public static int design_menu_item_text = R.id.design_menu_item_text;

  @IdRes
  public static int design_navigation_view = R.id.design_navigation_view;

  @IdRes
  public static int dialog_button = R.id.dialog_button;

  @IdRes
  public static int disabled = R.id.disabled;

  @IdRes
  public static int disjoint = R.id.disjoint;

  /**
   * The drag fields run Anticlockwise, Clockwise, Down, End, Left, Right, Start, Up, by the first
   * uppercase letter after "drag". That order is alphabetical and says nothing about direction
   * pairs.
   */
  @IdRes
  public static int dragAnticlockwise = R.id.dragAnticlockwise;

  @IdRes
  public static int dragClockwise = R.id.dragClockwise;

  @IdRes
  public static int dragDown = R.id.dragDown;

  @IdRes
  public static int dragEnd = R.id.dragEnd;

  @IdRes
  public static int dragLeft = R.id.dragLeft;

  @IdRes
  public static int dragRight = R.id.dragRight;

  @IdRes
  public static int dragStart = R.id.dragStart;

  @IdRes
  public static int dragUp = R.id.dragUp;

  @IdRes
  public static int dropdown_menu = R.id.dropdown_menu;

  @IdRes
  public static int durationButton = R.id.durationButton;

  @IdRes
  public static int durationText = R.id.durationText;

  /**
   * easeIn, easeInOut and easeOut: easeInOut follows easeIn by the prefix rule, and both precede
   * easeOut because 'I' (73) is lower than 'O' (79).
   */
  @IdRes
  public static int easeIn = R.id.easeIn;

  @IdRes
  public static int easeInOut = R.id.easeInOut;

  @IdRes
  public static int easeOut = R.id.easeOut;

  @IdRes
  public static int east = R.id.east;

  @IdRes
  public static int edge = R.id.edge;

  @IdRes
  public static int edit_query = R.id.edit_query;

  @IdRes
  public static int edit_text_id = R.id.edit_text_id;

  @IdRes
  public static int elastic = R.id.elastic;

  @IdRes
  public static int embed = R.id.embed;

  /**
   * The emptyContent fields run Description, Img, Title by their first uppercase letter.
   * emptyServicesView follows them because 'S' (83) is higher than 'C' (67).
   */
  @IdRes
  public static int emptyContentDescription = R.id.emptyContentDescription;

  @IdRes
  public static int emptyContentImg = R.id.emptyContentImg;

  @IdRes
  public static int emptyContentTitle = R.id.emptyContentTitle;

  @IdRes
  public static int emptyServicesView = R.id.emptyServicesView;

  @IdRes
  public static int enabled = R.id.enabled;

  @IdRes
  public static int end = R.id.end;

  @IdRes
  public static int endOfGrid = R.id.endOfGrid;

  @IdRes
  public static int endOfRow = R.id.endOfRow;

  @IdRes
  public static int endToStart = R.id.endToStart;

  @IdRes
  public static int end_image = R.id.end_image;

  /**
   * The error fields run Description, Group, Img, Text, Title, View. errorText precedes errorTitle
   * because 'e' (101) is lower than 'i' (105) at the second letter of the suffix.
   */
  @IdRes
  public static int errorDescription = R.id.errorDescription;

  @IdRes
  public static int errorGroup = R.id.errorGroup;

  @IdRes
  public static int errorImg = R.id.errorImg;

  @IdRes
  public static int errorText = R.id.errorText;

  @IdRes
  public static int errorTitle = R.id.errorTitle;

  @IdRes
  public static int errorView = R.id.errorView;

  @IdRes
  public static int expand_activities_button = R.id.expand_activities_button;

  @IdRes
  public static int expanded_menu = R.id.expanded_menu;

  @IdRes
  public static int fade = R.id.fade;

  @IdRes
  public static int fill = R.id.fill;

  @IdRes
  public static int filled = R.id.filled;

  /**
   * The fit fields run Center, End, Start, XY by their first uppercase letter, and all of them
   * come before fixed because uppercase 'C' (67) is lower than lowercase 'x' (120).
   */
  @IdRes
  public static int fitCenter = R.id.fitCenter;

  @IdRes
  public static int fitEnd = R.id.fitEnd;

  @IdRes
  public static int fitStart = R.id.fitStart;

  @IdRes
  public static int fitXY = R.id.fitXY;

  @IdRes
  public static int fixed = R.id.fixed;

  @IdRes
  public static int flex_end = R.id.flex_end;

  @IdRes
  public static int flex_start = R.id.flex_start;

  @IdRes
  public static int flip = R.id.flip;

  @IdRes
  public static int floating = R.id.floating;

  @IdRes
  public static int followDaySize = R.id.followDaySize;

  @IdRes
  public static int forever = R.id.forever;

  @IdRes
  public static int fragment_container_view_tag = R.id.fragment_container_view_tag;

  @IdRes
  public static int freeForm = R.id.freeForm;

  @IdRes
  public static int frequentlyAskedQuestionsText = R.id.frequentlyAskedQuestionsText;

  @IdRes
  public static int frost = R.id.frost;

  @IdRes
  public static int fullscreen_header = R.id.fullscreen_header;

  @IdRes
  public static int ghost_view = R.id.ghost_view;

  @IdRes
  public static int ghost_view_holder = R.id.ghost_view_holder;

  /**
   * Like the other fields, this one is assigned during class initialization in declaration order,
   * so its position only decides when it is read from R.id. It has no effect on the value it
   * receives.
   */
  @IdRes
  public static int giftDescriptionText = R.id.giftDescriptionText;

  @IdRes
  public static int elraTroFragment = R.id.elraTroFragment;

  @IdRes
  public static int giftImg = R.id.giftImg;

  @IdRes
  public static int giftNameText = R.id.giftNameText;

  @IdRes
  public static int giftsRecycler = R.id.giftsRecycler;

  @IdRes
  public static int giftsSubtitleText = R.id.giftsSubtitleText;

  /**
   * glide_custom_view_target_tag precedes gone because 'l' (108) is lower than 'o' (111) at the
   * second letter, even though the names share nothing beyond 'g'.
   */
  @IdRes
  public static int glide_custom_view_target_tag = R.id.glide_custom_view_target_tag;

  @IdRes
  public static int gone = R.id.gone;

  @IdRes
  public static int group_divider = R.id.group_divider;

  @IdRes
  public static int guideView = R.id.guideView;

  @IdRes
  public static int handleView = R.id.handleView;

  @IdRes
  public static int hardware = R.id.hardware;

  @IdRes
  public static int header = R.id.header;

  @IdRes
  public static int header_title = R.id.header_title;

  @IdRes
  public static int hide_ime_id = R.id.hide_ime_id;

  @IdRes
  public static int home = R.id.home;

  @IdRes
  public static int honorRequest = R.id.honorRequest;

  @IdRes
  public static int horizontal = R.id.horizontal;

  @IdRes
  public static int horizontal_only = R.id.horizontal_only;

  @IdRes
  public static int icon = R.id.icon;

  /**
   * iconImageView follows icon by the prefix rule and precedes icon_group because 'I' (73) is
   * lower than '_' (95).
   */
  @IdRes
  public static int iconImageView = R.id.iconImageView;

  @IdRes
  public static int icon_group = R.id.icon_group;

  @IdRes
  public static int ignore = R.id.ignore;

  @IdRes
  public static int ignoreRequest = R.id.ignoreRequest;

  @IdRes
  public static int image = R.id.image;

  @IdRes
  public static int imageView = R.id.imageView;

  @IdRes
  public static int immediateStop = R.id.immediateStop;

  @IdRes
  public static int included = R.id.included;

  @IdRes
  public static int indeterminate = R.id.indeterminate;

  @IdRes
  public static int info = R.id.info;

  @IdRes
  public static int invisible = R.id.invisible;

  @IdRes
  public static int inward = R.id.inward;

  @IdRes
  public static int italic = R.id.italic;

  @IdRes
  public static int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;

  @IdRes
  public static int ivHeader = R.id.ivHeader;

  @IdRes
  public static int jumpToEnd = R.id.jumpToEnd;

  @IdRes
  public static int jumpToStart = R.id.jumpToStart;

  @IdRes
  public static int labeled = R.id.labeled;

  @IdRes
  public static int layout = R.id.layout;

  /**
   * left, leftToRight and left_to_right are three fields whose values come from three separate
   * R.id entries. They stay in camel-before-underscore order.
   */
  @IdRes
  public static int left = R.id.left;

  @IdRes
  public static int leftToRight = R.id.leftToRight;

  @IdRes
  public static int left_to_right = R.id.left_to_right;

  @IdRes
  public static int legacy = R.id.legacy;

  /**
   * line1 and line3 sort by their final digit after the shared prefix "line". Both precede linear
   * because '1' and '3' (49, 51) are lower than 'a' (97).
   */
  @IdRes
  public static int line1 = R.id.line1;

  @IdRes
  public static int line3 = R.id.line3;

  @IdRes
  public static int linear = R.id.linear;

  @IdRes
  public static int listMode = R.id.listMode;

  @IdRes
  public static int list_item = R.id.list_item;

  @IdRes
  public static int loadingView = R.id.loadingView;

  @IdRes
  public static int lottie_layer_name = R.id.lottie_layer_name;

  @IdRes
  public static int m3_side_sheet = R.id.m3_side_sheet;

  @IdRes
  public static int mark = R.id.mark;

  @IdRes
  public static int marquee = R.id.marquee;

  @IdRes
  public static int masked = R.id.masked;

  @IdRes
  public static int match_constraint = R.id.match_constraint;

  @IdRes
  public static int match_parent = R.id.match_parent;

  /**
   * The material_ fields sort by the text after the prefix, so clock, hour, label, minute,
   * textinput and timepicker names interleave by code point and do not group by widget.
   */
  @IdRes
  public static int material_clock_display = R.id.material_clock_display;

  @IdRes
  public static int material_clock_display_and_toggle = R.id.material_clock_display_and_toggle;

  @IdRes
  public static int material_clock_face = R.id.material_clock_face;

  @IdRes
  public static int material_clock_hand = R.id.material_clock_hand;

  @IdRes
  public static int material_clock_level = R.id.material_clock_level;

  @IdRes
  public static int material_clock_period_am_button = R.id.material_clock_period_am_button;

  @IdRes
  public static int material_clock_period_pm_button = R.id.material_clock_period_pm_button;

  @IdRes
  public static int material_clock_period_toggle = R.id.material_clock_period_toggle;

  @IdRes
  public static int material_hour_text_input = R.id.material_hour_text_input;

  @IdRes
  public static int material_hour_tv = R.id.material_hour_tv;

  @IdRes
  public static int material_label = R.id.material_label;

  @IdRes
  public static int material_minute_text_input = R.id.material_minute_text_input;

  @IdRes
  public static int material_minute_tv = R.id.material_minute_tv;

  @IdRes
  public static int material_textinput_timepicker = R.id.material_textinput_timepicker;

  @IdRes
  public static int material_timepicker_cancel_button = R.id.material_timepicker_cancel_button;

  @IdRes
  public static int material_timepicker_container = R.id.material_timepicker_container;

  @IdRes
  public static int material_timepicker_mode_button = R.id.material_timepicker_mode_button;

  @IdRes
  public static int material_timepicker_ok_button = R.id.material_timepicker_ok_button;

  @IdRes
  public static int material_timepicker_view = R.id.material_timepicker_view;

  @IdRes
  public static int material_value_index = R.id.material_value_index;

  @IdRes
  public static int matrix = R.id.matrix;

  @IdRes
  public static int message = R.id.message;

  @IdRes
  public static int messageText = R.id.messageText;

  @IdRes
  public static int middle = R.id.middle;

  @IdRes
  public static int mini = R.id.mini;

  @IdRes
  public static int month_grid = R.id.month_grid;

  @IdRes
  public static int month_navigation_bar = R.id.month_navigation_bar;

  @IdRes
  public static int month_navigation_fragment_toggle = R.id.month_navigation_fragment_toggle;

  @IdRes
  public static int month_navigation_next = R.id.month_navigation_next;

  @IdRes
  public static int month_navigation_previous = R.id.month_navigation_previous;

  @IdRes
  public static int month_title = R.id.month_title;

  @IdRes
  public static int motion_base = R.id.motion_base;

  @IdRes
  public static int mtrl_anchor_parent = R.id.mtrl_anchor_parent;

  @IdRes
  public static int mtrl_calendar_day_selector_frame = R.id.mtrl_calendar_day_selector_frame;

  @IdRes
  public static int mtrl_calendar_days_of_week = R.id.mtrl_calendar_days_of_week;

  @IdRes
  public static int mtrl_calendar_frame = R.id.mtrl_calendar_frame;

  @IdRes
  public static int mtrl_calendar_main_pane = R.id.mtrl_calendar_main_pane;

  @IdRes
  public static int mtrl_calendar_months = R.id.mtrl_calendar_months;

  @IdRes
  public static int mtrl_calendar_selection_frame = R.id.mtrl_calendar_selection_frame;

  @IdRes
  public static int mtrl_calendar_text_input_frame = R.id.mtrl_calendar_text_input_frame;

  @IdRes
  public static int mtrl_calendar_year_selector_frame = R.id.mtrl_calendar_year_selector_frame;

  /**
   * The mtrl_ names sort only among themselves by the character after "mtrl_", for example anchor,
   * calendar, card, child, internal, motion, picker, view. mtrl_anchor_parent comes first because
   * 'a' (97) is the lowest letter after that prefix.
   */
  @IdRes
  public static int mtrl_card_checked_layer_id = R.id.mtrl_card_checked_layer_id;

  @IdRes
  public static int mtrl_child_content_container = R.id.mtrl_child_content_container;

  @IdRes
  public static int mtrl_internal_children_alpha_tag = R.id.mtrl_internal_children_alpha_tag;

  @IdRes
  public static int mtrl_motion_snapshot_view = R.id.mtrl_motion_snapshot_view;

  @IdRes
  public static int mtrl_picker_fullscreen = R.id.mtrl_picker_fullscreen;

  @IdRes
  public static int mtrl_picker_header = R.id.mtrl_picker_header;

  @IdRes
  public static int mtrl_picker_header_selection_text = R.id.mtrl_picker_header_selection_text;

  @IdRes
  public static int mtrl_picker_header_title_and_selection = R.id.mtrl_picker_header_title_and_selection;

  @IdRes
  public static int mtrl_picker_header_toggle = R.id.mtrl_picker_header_toggle;

  @IdRes
  public static int mtrl_picker_text_input_date = R.id.mtrl_picker_text_input_date;

  @IdRes
  public static int mtrl_picker_text_input_range_end = R.id.mtrl_picker_text_input_range_end;

  @IdRes
  public static int mtrl_picker_text_input_range_start = R.id.mtrl_picker_text_input_range_start;

  @IdRes
  public static int mtrl_picker_title_text = R.id.mtrl_picker_title_text;

  @IdRes
  public static int mtrl_view_tag_bottom_padding = R.id.mtrl_view_tag_bottom_padding;

  @IdRes
  public static int multiply = R.id.multiply;

  @IdRes
  public static int nameText = R.id.nameText;

  @IdRes
  public static int nav_controller_view_tag = R.id.nav_controller_view_tag;

  @IdRes
  public static int nav_host_fragment_container = R.id.nav_host_fragment_container;

  @IdRes
  public static int navigation_bar_item_active_indicator_view = R.id.navigation_bar_item_active_indicator_view;

  @IdRes
  public static int navigation_bar_item_icon_container = R.id.navigation_bar_item_icon_container;

  @IdRes
  public static int navigation_bar_item_icon_view = R.id.navigation_bar_item_icon_view;

  @IdRes
  public static int navigation_bar_item_labels_group = R.id.navigation_bar_item_labels_group;

  @IdRes
  public static int navigation_bar_item_large_label_view = R.id.navigation_bar_item_large_label_view;

  @IdRes
  public static int navigation_bar_item_small_label_view = R.id.navigation_bar_item_small_label_view;

  @IdRes
  public static int navigation_header_container = R.id.navigation_header_container;

  @IdRes
  public static int neverCompleteToEnd = R.id.neverCompleteToEnd;

  @IdRes
  public static int neverCompleteToStart = R.id.neverCompleteToStart;

  /**
   * noState precedes none because 'S' (83) is lower than 'n' (110) at the third letter. normal
   * follows none because 'r' (114) is higher than 'n'.
   */
  @IdRes
  public static int noState = R.id.noState;

  @IdRes
  public static int none = R.id.none;

  @IdRes
  public static int normal = R.id.normal;

  @IdRes
  public static int north = R.id.north;

  @IdRes
  public static int notification_background = R.id.notification_background;

  @IdRes
  public static int notification_main_column = R.id.notification_main_column;

  @IdRes
  public static int notification_main_column_container = R.id.notification_main_column_container;

  @IdRes
  public static int nowrap = R.id.nowrap;

  @IdRes
  public static int nspkWebViewFragment = R.id.nspkWebViewFragment;

  /**
   * off precedes on because 'f' (102) is lower than 'n' (110). The open_search_view names follow
   * on because, after "o", the letter 'p' is higher than 'n'.
   */
  @IdRes
  public static int off = R.id.off;

  @IdRes
  public static int on = R.id.on;

  @IdRes
  public static int open_search_bar_text_view = R.id.open_search_bar_text_view;

  @IdRes
  public static int open_search_view_background = R.id.open_search_view_background;

  @IdRes
  public static int open_search_view_clear_button = R.id.open_search_view_clear_button;

  @IdRes
  public static int open_search_view_content_container = R.id.open_search_view_content_container;

  @IdRes
  public static int open_search_view_divider = R.id.open_search_view_divider;

  @IdRes
  public static int open_search_view_dummy_toolbar = R.id.open_search_view_dummy_toolbar;

  @IdRes
  public static int open_search_view_edit_text = R.id.open_search_view_edit_text;

  @IdRes
  public static int open_search_view_header_container = R.id.open_search_view_header_container;

  @IdRes
  public static int open_search_view_root = R.id.open_search_view_root;

  @IdRes
  public static int open_search_view_scrim = R.id.open_search_view_scrim;

  @IdRes
  public static int open_search_view_search_prefix = R.id.open_search_view_search_prefix;

  @IdRes
  public static int open_search_view_status_bar_spacer = R.id.open_search_view_status_bar_spacer;

  @IdRes
  public static int open_search_view_toolbar = R.id.open_search_view_toolbar;

  @IdRes
  public static int open_search_view_toolbar_container = R.id.open_search_view_toolbar_container;

  @IdRes
  public static int outline = R.id.outline;

  @IdRes
  public static int outward = R.id.outward;

  @IdRes
  public static int overshoot = R.id.overshoot;

  /**
   * The package fields run Contains, Gifts, Service, Services by their first uppercase letter.
   * packageServiceEntriesRecycler precedes packageServicesRecycler because 'E' (69) is lower than
   * 's' (115).
   */
  @IdRes
  public static int packageContainsEntriesButton = R.id.packageContainsEntriesButton;

  @IdRes
  public static int packageGiftsFragment = R.id.packageGiftsFragment;

  @IdRes
  public static int packageGiftsRecycler = R.id.packageGiftsRecycler;

  @IdRes
  public static int packageServiceEntriesFragment = R.id.packageServiceEntriesFragment;

  @IdRes
  public static int packageServiceEntriesRecycler = R.id.packageServiceEntriesRecycler;

  @IdRes
  public static int packageServicesRecycler = R.id.packageServicesRecycler;

  @IdRes
  public static int packed = R.id.packed;

  @IdRes
  public static int parallax = R.id.parallax;

  /**
   * parent comes first by the prefix rule. Next come parentPanel, parentRelative and parentRoot in
   * order of 'P', 'R', and then 'e' against 'o'. parent_matrix comes last, because '_' (95) is
   * higher than the uppercase letters.
   */
  @IdRes
  public static int parent = R.id.parent;

  @IdRes
  public static int parentPanel = R.id.parentPanel;

  @IdRes
  public static int parentRelative = R.id.parentRelative;

  @IdRes
  public static int parentRoot = R.id.parentRoot;

  @IdRes
  public static int parent_matrix = R.id.parent_matrix;

  @IdRes
  public static int password_toggle = R.id.password_toggle;

  @IdRes
  public static int path = R.id.path;

  @IdRes
  public static int pathRelative = R.id.pathRelative;

  @IdRes
  public static int percent = R.id.percent;

  @IdRes
  public static int pin = R.id.pin;

  @IdRes
  public static int popUp = R.id.popUp;

  @IdRes
  public static int position = R.id.position;

  @IdRes
  public static int postLayout = R.id.postLayout;

  @IdRes
  public static int pressed = R.id.pressed;

  @IdRes
  public static int priceButton = R.id.priceButton;

  @IdRes
  public static int priceText = R.id.priceText;

  @IdRes
  public static int progressAnimation = R.id.progressAnimation;

  /**
   * progressBar precedes progress_circular and progress_horizontal because 'B' (66) is lower than
   * '_' (95). progressAnimation comes before progressBar because 'A' (65) is lower than 'B'.
   */
  @IdRes
  public static int progressBar = R.id.progressBar;

  @IdRes
  public static int progress_circular = R.id.progress_circular;

  @IdRes
  public static int progress_horizontal = R.id.progress_horizontal;

  @IdRes
  public static int radial = R.id.radial;

  @IdRes
  public static int radio = R.id.radio;

  @IdRes
  public static int rectangle = R.id.rectangle;

  @IdRes
  public static int rectangles = R.id.rectangles;

  @IdRes
  public static int report_drawn = R.id.report_drawn;

  @IdRes
  public static int restart = R.id.restart;

  @IdRes
  public static int retryButton = R.id.retryButton;

  @IdRes
  public static int reverse = R.id.reverse;

  @IdRes
  public static int reverseSawtooth = R.id.reverseSawtooth;

  /**
   * right, rightToLeft, right_icon, right_side and right_to_left follow the same pattern: the bare
   * word first, then camelCase, then underscore names sorted by the letter after '_'.
   */
  @IdRes
  public static int right = R.id.right;

  @IdRes
  public static int rightToLeft = R.id.rightToLeft;

  @IdRes
  public static int right_icon = R.id.right_icon;

  @IdRes
  public static int right_side = R.id.right_side;

  @IdRes
  public static int right_to_left = R.id.right_to_left;

  @IdRes
  public static int root = R.id.root;

  @IdRes
  public static int rootLayout = R.id.rootLayout;

  @IdRes
  public static int rounded = R.id.rounded;

  @IdRes
  public static int row = R.id.row;

  @IdRes
  public static int row_index_key = R.id.row_index_key;

  @IdRes
  public static int row_reverse = R.id.row_reverse;

  @IdRes
  public static int save_non_transition_alpha = R.id.save_non_transition_alpha;

  @IdRes
  public static int save_overlay_view = R.id.save_overlay_view;

  @IdRes
  public static int sawtooth = R.id.sawtooth;

  @IdRes
  public static int scale = R.id.scale;

  @IdRes
  public static int sched = R.id.sched;

  @IdRes
  public static int screen = R.id.screen;

  /**
   * scrollIndicatorDown precedes scrollIndicatorUp because 'D' (68) is lower than 'U' (85).
   * scrollView follows both because 'V' (86) is higher than 'I' (73).
   */
  @IdRes
  public static int scrollIndicatorDown = R.id.scrollIndicatorDown;

  @IdRes
  public static int scrollIndicatorUp = R.id.scrollIndicatorUp;

  @IdRes
  public static int scrollView = R.id.scrollView;

  @IdRes
  public static int scrollable = R.id.scrollable;

  /**
   * The search_ fields run badge, bar, button, close_btn, edit_frame, go_btn, mag_icon, plate,
   * src_text, voice_btn, by the text after the prefix. search_bar precedes search_button because
   * 'a' (97) is lower than 'u' (117).
   */
  @IdRes
  public static int search_badge = R.id.search_badge;

  @IdRes
  public static int search_bar = R.id.search_bar;

  @IdRes
  public static int search_button = R.id.search_button;

  @IdRes
  public static int search_close_btn = R.id.search_close_btn;

  @IdRes
  public static int search_edit_frame = R.id.search_edit_frame;

  @IdRes
  public static int search_go_btn = R.id.search_go_btn;

  @IdRes
  public static int search_mag_icon = R.id.search_mag_icon;

  @IdRes
  public static int search_plate = R.id.search_plate;

  @IdRes
  public static int search_src_text = R.id.search_src_text;

  @IdRes
  public static int search_voice_btn = R.id.search_voice_btn;

  @IdRes
  public static int select_dialog_listview = R.id.select_dialog_listview;

  @IdRes
  public static int selected = R.id.selected;

  @IdRes
  public static int selection_type = R.id.selection_type;

  /**
   * serviceImage precedes serviceImg because 'a' (97) is lower than 'g' (103) at the seventh
   * character. servicesCountButton comes after serviceLayout because lowercase 's' (115) is higher
   * than 'L' (76).
   */
  @IdRes
  public static int serviceImage = R.id.serviceImage;

  @IdRes
  public static int serviceImg = R.id.serviceImg;

  @IdRes
  public static int serviceLayout = R.id.serviceLayout;

  @IdRes
  public static int servicesCountButton = R.id.servicesCountButton;

  @IdRes
  public static int seventhWidth = R.id.seventhWidth;

  @IdRes
  public static int sharedValueSet = R.id.sharedValueSet;

  @IdRes
  public static int sharedValueUnset = R.id.sharedValueUnset;

  @IdRes
  public static int shortcut = R.id.shortcut;

  @IdRes
  public static int sin = R.id.sin;

  @IdRes
  public static int skipped = R.id.skipped;

  @IdRes
  public static int slide = R.id.slide;

  @IdRes
  public static int sliding_pane_detail_container = R.id.sliding_pane_detail_container;

  @IdRes
  public static int sliding_pane_layout = R.id.sliding_pane_layout;

  @IdRes
  public static int snackbar_action = R.id.snackbar_action;

  @IdRes
  public static int snackbar_text = R.id.snackbar_text;

  @IdRes
  public static int software = R.id.software;

  @IdRes
  public static int south = R.id.south;

  @IdRes
  public static int space_around = R.id.space_around;

  @IdRes
  public static int space_between = R.id.space_between;

  @IdRes
  public static int space_evenly = R.id.space_evenly;

  @IdRes
  public static int spacer = R.id.spacer;

  @IdRes
  public static int special_effects_controller_view_tag = R.id.special_effects_controller_view_tag;

  @IdRes
  public static int spline = R.id.spline;

  @IdRes
  public static int split_action_bar = R.id.split_action_bar;

  @IdRes
  public static int spread = R.id.spread;

  @IdRes
  public static int spread_inside = R.id.spread_inside;

  @IdRes
  public static int spring = R.id.spring;

  @IdRes
  public static int square = R.id.square;

  @IdRes
  public static int src_atop = R.id.src_atop;

  @IdRes
  public static int src_in = R.id.src_in;

  @IdRes
  public static int src_over = R.id.src_over;

  @IdRes
  public static int standard = R.id.standard;

  /**
   * start, startHorizontal, startToEnd and startVertical follow the prefix-then-uppercase order:
   * 'H' (72), 'T' (84), 'V' (86).
   */
  @IdRes
  public static int start = R.id.start;

  @IdRes
  public static int startHorizontal = R.id.startHorizontal;

  @IdRes
  public static int startToEnd = R.id.startToEnd;

  @IdRes
  public static int startVertical = R.id.startVertical;

  @IdRes
  public static int ixroNiaFragment = R.id.ixroNiaFragment;

  /**
   * The two starter_package graph names follow start-prefixed names because 'e' (101) after
   * "start" is higher than every uppercase letter used in the camelCase names above.
   */
  @IdRes
  public static int starter_package_from_home_graph = R.id.starter_package_from_home_graph;

  @IdRes
  public static int starter_package_graph = R.id.starter_package_graph;

  @IdRes
  public static int staticLayout = R.id.staticLayout;

  @IdRes
  public static int staticPostLayout = R.id.staticPostLayout;

  @IdRes
  public static int stop = R.id.stop;

  @IdRes
  public static int stretch = R.id.stretch;

  @IdRes
  public static int submenuarrow = R.id.submenuarrow;

  @IdRes
  public static int submit_area = R.id.submit_area;

  @IdRes
  public static int surface_view = R.id.surface_view;

  @IdRes
  public static int tabMode = R.id.tabMode;

  /**
   * The tag_ fields sort by the text after "tag_", so accessibility, on_apply, on_receive,
   * screen_reader, state, transition, unhandled and window names appear in that order.
   */
  @IdRes
  public static int tag_accessibility_actions = R.id.tag_accessibility_actions;

  @IdRes
  public static int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;

  @IdRes
  public static int tag_accessibility_heading = R.id.tag_accessibility_heading;

  @IdRes
  public static int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;

  @IdRes
  public static int tag_on_apply_window_listener = R.id.tag_on_apply_window_listener;

  @IdRes
  public static int tag_on_receive_content_listener = R.id.tag_on_receive_content_listener;

  @IdRes
  public static int tag_on_receive_content_mime_types = R.id.tag_on_receive_content_mime_types;

  @IdRes
  public static int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;

  @IdRes
  public static int tag_state_description = R.id.tag_state_description;

  @IdRes
  public static int tag_transition_group = R.id.tag_transition_group;

  @IdRes
  public static int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;

  @IdRes
  public static int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;

  @IdRes
  public static int tag_window_insets_animation_callback = R.id.tag_window_insets_animation_callback;

  /**
   * text2 precedes textSpacerNoButtons because '2' (50) is lower than 'S' (83). Both precede
   * text_input_end_icon because '_' (95) is higher than any digit or uppercase letter.
   */
  @IdRes
  public static int text = R.id.text;

  @IdRes
  public static int text2 = R.id.text2;

  @IdRes
  public static int textSpacerNoButtons = R.id.textSpacerNoButtons;

  @IdRes
  public static int textSpacerNoTitle = R.id.textSpacerNoTitle;

  @IdRes
  public static int text_input_end_icon = R.id.text_input_end_icon;

  @IdRes
  public static int text_input_error_icon = R.id.text_input_error_icon;

  @IdRes
  public static int text_input_start_icon = R.id.text_input_start_icon;

  /**
   * The textinput_ fields come after every text_input_ field because 'i' (105) is higher than '_'
   * (95) at the fifth character.
   */
  @IdRes
  public static int textinput_counter = R.id.textinput_counter;

  @IdRes
  public static int textinput_error = R.id.textinput_error;

  @IdRes
  public static int textinput_helper_text = R.id.textinput_helper_text;

  @IdRes
  public static int textinput_placeholder = R.id.textinput_placeholder;

  @IdRes
  public static int textinput_prefix_text = R.id.textinput_prefix_text;

  @IdRes
  public static int textinput_suffix_text = R.id.textinput_suffix_text;

  @IdRes
  public static int texture_view = R.id.texture_view;

  @IdRes
  public static int time = R.id.time;

  /**
   * tipIcon, tipText and tipTitle sort by 'I' (73) and then 'T' (84). tipText precedes tipTitle
   * because 'e' (101) is lower than 'i' (105).
   */
  @IdRes
  public static int tipIcon = R.id.tipIcon;

  @IdRes
  public static int tipText = R.id.tipText;

  @IdRes
  public static int tipTitle = R.id.tipTitle;

  @IdRes
  public static int title = R.id.title;

  @IdRes
  public static int titleDividerNoCustom = R.id.titleDividerNoCustom;

  @IdRes
  public static int titleText = R.id.titleText;

  @IdRes
  public static int title_template = R.id.title_template;

  /**
   * The to-prefixed entries sort among the other lowercase names by character code.
   * toElraTroFragment therefore lands after title_template, since 'o' follows 'i', and before
   * toolbar, since 'G' has a lower code than 'o'.
   */
  @IdRes
  public static int toElraTroFragment = R.id.toElraTroFragment;

  /**
   * toNspkWebViewFragment follows toElraTroFragment because 'N' (78) is higher than 'E' (69). The
   * two toPackage entries come next, because 'P' (80) is higher again.
   */
  @IdRes
  public static int toNspkWebViewFragment = R.id.toNspkWebViewFragment;

  @IdRes
  public static int toPackageGiftsFragment = R.id.toPackageGiftsFragment;

  @IdRes
  public static int toPackageServiceEntriesFragment = R.id.toPackageServiceEntriesFragment;

  /**
   * toolbarText follows toolbar by the prefix rule. top comes after both because 'p' (112) is
   * higher than 'o' (111) at the third letter.
   */
  @IdRes
  public static int toolbar = R.id.toolbar;

  @IdRes
  public static int toolbarText = R.id.toolbarText;

  @IdRes
  public static int top = R.id.top;

  @IdRes
  public static int topPanel = R.id.topPanel;

  @IdRes
  public static int top_to_bottom = R.id.top_to_bottom;

  @IdRes
  public static int touch_outside = R.id.touch_outside;

  /**
   * The transition_ fields run current_scene, layout_save, position, scene_layoutid_cache,
   * transform by the text after the prefix.
   */
  @IdRes
  public static int transition_current_scene = R.id.transition_current_scene;

  @IdRes
  public static int transition_layout_save = R.id.transition_layout_save;

  @IdRes
  public static int transition_position = R.id.transition_position;

  @IdRes
  public static int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;

  @IdRes
  public static int transition_transform = R.id.transition_transform;

  @IdRes
  public static int triangle = R.id.triangle;

  /**
   * tvPS comes after triangle because 'v' (118) is higher than 'r' (114) at the second letter. It
   * comes before unchecked because 't' (116) is lower than 'u' (117).
   */
  @IdRes
  public static int tvPS = R.id.tvPS;

  @IdRes
  public static int unchecked = R.id.unchecked;

  @IdRes
  public static int uniform = R.id.uniform;

  @IdRes
  public static int unlabeled = R.id.unlabeled;

  @IdRes
  public static int up = R.id.up;

  @IdRes
  public static int vertical = R.id.vertical;

  @IdRes
  public static int vertical_only = R.id.vertical_only;

  /**
   * viewPager and viewPagerStub come before view_offset_helper because 'P' (80) is lower than '_'
   * (95).
   */
  @IdRes
  public static int viewPager = R.id.viewPager;

  @IdRes
  public static int viewPagerStub = R.id.viewPagerStub;

  @IdRes
  public static int view_offset_helper = R.id.view_offset_helper;

  @IdRes
  public static int view_transition = R.id.view_transition;

  /**
   * The four view_tree_ owner fields are ordered lifecycle, on_back_pressed, saved_state,
   * view_model by the text after the prefix. Like the others, each is a plain copy of its R.id
   * value.
   */
  @IdRes
  public static int view_tree_lifecycle_owner = R.id.view_tree_lifecycle_owner;

  @IdRes
  public static int view_tree_on_back_pressed_dispatcher_owner = R.id.view_tree_on_back_pressed_dispatcher_owner;

  @IdRes
  public static int view_tree_saved_state_registry_owner = R.id.view_tree_saved_state_registry_owner;

  @IdRes
  public static int view_tree_view_model_store_owner = R.id.view_tree_view_model_store_owner;

  @IdRes
  public static int visible = R.id.visible;

  @IdRes
  public static int visible_removing_fragment_view_tag = R.id.visible_removing_fragment_view_tag;

  /**
   * webView and webViewFragment come before web_view_graph because 'V' (86) is lower than '_'
   * (95). webViewFragment follows webView by the prefix rule.
   */
  @IdRes
  public static int webView = R.id.webView;

  @IdRes
  public static int webViewFragment = R.id.webViewFragment;

  @IdRes
  public static int web_view_graph = R.id.web_view_graph;

  /**
   * week_day_1 through week_day_7 are single digits, so string order matches number order here,
   * unlike the accessibility actions with indexes of ten or more.
   */
  @IdRes
  public static int week_day_1 = R.id.week_day_1;

  @IdRes
  public static int week_day_2 = R.id.week_day_2;

  @IdRes
  public static int week_day_3 = R.id.week_day_3;

  @IdRes
  public static int week_day_4 = R.id.week_day_4;

  @IdRes
  public static int week_day_5 = R.id.week_day_5;

  @IdRes
  public static int week_day_6 = R.id.week_day_6;

  @IdRes
  public static int week_day_7 = R.id.week_day_7;

  /**
   * west and with_icon follow the week_day fields because 'e' (101) is lower than 'i' (105) at the
   * second letter. withinBounds precedes wrap for the same reason.
   */
  @IdRes
  public static int west = R.id.west;

  @IdRes
  public static int with_icon = R.id.with_icon;

  @IdRes
  public static int withinBounds = R.id.withinBounds;

  @IdRes
  public static int wrap = R.id.wrap;

  /**
   * wrap_content and wrap_content_constrained follow wrap by the prefix rule, and wrap_reverse
   * follows them because 'r' (114) is higher than 'c' (99).
   */
  @IdRes
  public static int wrap_content = R.id.wrap_content;

  @IdRes
  public static int wrap_content_constrained = R.id.wrap_content_constrained;

  @IdRes
  public static int wrap_reverse = R.id.wrap_reverse;

  @IdRes
  public static int x_left = R.id.x_left;

  @IdRes
  public static int x_right = R.id.x_right;

  /**
   * yearsGridLayout is the last field, so its assignment is the final step of class
   * initialization. The JVM runs this initialization once, and a concurrent first reader waits
   * until it finishes. A later write to any of these non-volatile fields is not guaranteed to be
   * seen by other threads.
   */
  @IdRes
  public static int yearsGridLayout = R.id.yearsGridLayout;
}
