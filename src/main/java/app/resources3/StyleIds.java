/*
 * Maps each style or theme name to a fixed int, with one public static field per name and nothing
 * else: no methods, no shared state beyond the fields, and no order of calls to keep. Values run
 * from 2132082688 in the first field to 2132084008 in the last, 1320 apart across 1321 fields.
 * Numbers mostly rise in source order, but some DialogWhenLarge, ButtonBar and ButtonNew entries
 * sit out of numeric order. The fields are not final, so every read fetches the field's current
 * value at run time rather than a number fixed into the reading code.
 */
package app.resources3;

/**
 * Style resource ids.
 */
public final class StyleIds {
  /**
   * Lowest value in the class; every other field holds a larger number, up to 2132084008 in
   * userBubble. The field is static but not final, so Java does not treat it as a constant
   * expression. It cannot serve as a switch case label, and an assignment made anywhere is seen by
   * every later reader. Reading any of these fields triggers initialization of the class, which
   * runs the initializers in textual order.
   */
  public static int AccentButtonStyle = 2132082688;

  /**
   * The two AlertDialog_ entries take 2132082689 and 2132082690, directly after AccentButtonStyle,
   * so numbering and name order agree here with no gap.
   */
  public static int AlertDialog_AppCompat = 2132082689;

  public static int AlertDialog_AppCompat_Light = 2132082690;

  /**
   * Nine Animation_ entries fill 2132082691 through 2132082699 in the order listed. Among the
   * three Material3 side-sheet entries, the bare SideSheetDialog name comes first, then Left, then
   * Right, each one number higher than the last.
   */
  public static int Animation_AppCompat_Dialog = 2132082691;

  public static int Animation_AppCompat_DropDownUp = 2132082692;

  public static int Animation_AppCompat_Tooltip = 2132082693;

  public static int Animation_Design_BottomSheetDialog = 2132082694;

  public static int Animation_Material3_BottomSheetDialog = 2132082695;

  public static int Animation_Material3_SideSheetDialog = 2132082696;

  public static int Animation_Material3_SideSheetDialog_Left = 2132082697;

  public static int Animation_Material3_SideSheetDialog_Right = 2132082698;

  public static int Animation_MaterialComponents_BottomSheetDialog = 2132082699;

  /**
   * Eight App-prefixed entries, from AppDialogTitleStyle to AppToolbar_CardDetails, hold
   * 2132082700 to 2132082707 one after another. AppToolbar precedes AppToolbar_CardDetails both in
   * source and by number, so a name that extends a shorter one gets the higher id in this run.
   */
  public static int AppDialogTitleStyle = 2132082700;

  public static int AppInputEditText = 2132082701;

  public static int AppInputLayout = 2132082702;

  public static int AppInputLayoutOverlayFilledPadding = 2132082703;

  public static int AppInputTextView = 2132082704;

  public static int AppTabLayoutStyle = 2132082705;

  public static int AppToolbar = 2132082706;

  public static int AppToolbar_CardDetails = 2132082707;

  /**
   * Start of the largest Base_ run: 284 fields from here to Base_v27_Theme_SplashScreen_Light,
   * holding 2132082708 to 2132082991. The run has no gap even though a few entries inside it are
   * declared out of numeric order.
   */
  public static int Base_AlertDialog_AppCompat = 2132082708;

  public static int Base_AlertDialog_AppCompat_Light = 2132082709;

  public static int Base_Animation_AppCompat_Dialog = 2132082710;

  public static int Base_Animation_AppCompat_DropDownUp = 2132082711;

  public static int Base_Animation_AppCompat_Tooltip = 2132082712;

  public static int Base_CardView = 2132082713;

  public static int Base_DialogWindowTitle_AppCompat = 2132082714;

  public static int Base_DialogWindowTitleBackground_AppCompat = 2132082715;

  /**
   * The three MaterialAlertDialog title entries, Icon, Panel and Text, take 2132082716 to
   * 2132082718 in that order, between the dialog-window-title pair and the first
   * Base_TextAppearance entry.
   */
  public static int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2132082716;

  public static int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2132082717;

  public static int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2132082718;

  /**
   * Fifty-three Base_TextAppearance_ entries hold 2132082719 to 2132082771, and every one of them
   * is declared in ascending order, so the position within this block gives the offset from the
   * first value.
   */
  public static int Base_TextAppearance_AppCompat = 2132082719;

  public static int Base_TextAppearance_AppCompat_Body1 = 2132082720;

  public static int Base_TextAppearance_AppCompat_Body2 = 2132082721;

  public static int Base_TextAppearance_AppCompat_Button = 2132082722;

  public static int Base_TextAppearance_AppCompat_Caption = 2132082723;

  public static int Base_TextAppearance_AppCompat_Display1 = 2132082724;

  public static int Base_TextAppearance_AppCompat_Display2 = 2132082725;

  public static int Base_TextAppearance_AppCompat_Display3 = 2132082726;

  public static int Base_TextAppearance_AppCompat_Display4 = 2132082727;

  public static int Base_TextAppearance_AppCompat_Headline = 2132082728;

  public static int Base_TextAppearance_AppCompat_Inverse = 2132082729;

  public static int Base_TextAppearance_AppCompat_Large = 2132082730;

  public static int Base_TextAppearance_AppCompat_Large_Inverse = 2132082731;

  /**
   * The two Light PopupMenu entries, 2132082732 and 2132082733, come before Medium at 2132082734
   * because the numbering compares the letter L before M, even though they describe popup menus
   * rather than a size step.
   */
  public static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132082732;

  public static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132082733;

  public static int Base_TextAppearance_AppCompat_Medium = 2132082734;

  public static int Base_TextAppearance_AppCompat_Medium_Inverse = 2132082735;

  public static int Base_TextAppearance_AppCompat_Menu = 2132082736;

  public static int Base_TextAppearance_AppCompat_SearchResult = 2132082737;

  public static int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2132082738;

  public static int Base_TextAppearance_AppCompat_SearchResult_Title = 2132082739;

  public static int Base_TextAppearance_AppCompat_Small = 2132082740;

  public static int Base_TextAppearance_AppCompat_Small_Inverse = 2132082741;

  public static int Base_TextAppearance_AppCompat_Subhead = 2132082742;

  public static int Base_TextAppearance_AppCompat_Subhead_Inverse = 2132082743;

  public static int Base_TextAppearance_AppCompat_Title = 2132082744;

  public static int Base_TextAppearance_AppCompat_Title_Inverse = 2132082745;

  public static int Base_TextAppearance_AppCompat_Tooltip = 2132082746;

  public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132082747;

  public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132082748;

  public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132082749;

  public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2132082750;

  public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132082751;

  public static int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132082752;

  public static int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2132082753;

  public static int Base_TextAppearance_AppCompat_Widget_Button = 2132082754;

  public static int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132082755;

  public static int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2132082756;

  public static int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2132082757;

  public static int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2132082758;

  public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132082759;

  public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132082760;

  public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132082761;

  public static int Base_TextAppearance_AppCompat_Widget_Switch = 2132082762;

  public static int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132082763;

  /**
   * The single Material3 entry, 2132082764, splits the AppCompat names, which end at 2132082763,
   * from the MaterialComponents names, which start at 2132082765; the numbering places 3 before
   * the letter M.
   */
  public static int Base_TextAppearance_Material3_Search = 2132082764;

  public static int Base_TextAppearance_MaterialComponents_Badge = 2132082765;

  public static int Base_TextAppearance_MaterialComponents_Button = 2132082766;

  public static int Base_TextAppearance_MaterialComponents_Headline6 = 2132082767;

  public static int Base_TextAppearance_MaterialComponents_Subtitle2 = 2132082768;

  public static int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132082769;

  public static int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132082770;

  public static int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2132082771;

  /**
   * Forty-eight Base_Theme_ entries hold 2132082772 to 2132082819. Inside this block, each
   * DialogWhenLarge entry is declared before its Dialog_ siblings but numbered after them, so
   * neighbouring declarations do not always hold rising numbers.
   */
  public static int Base_Theme_AppCompat = 2132082772;

  public static int Base_Theme_AppCompat_CompactMenu = 2132082773;

  public static int Base_Theme_AppCompat_Dialog = 2132082774;

  /**
   * Declared right after Base_Theme_AppCompat_Dialog but numbered later. Dialog is 2132082774, the
   * three Dialog_ entries below take 2132082775 to 2132082777, and this one is 2132082778. The
   * rule, checked in each such block here, is DialogWhenLarge = Dialog + number of Dialog_ entries
   * + 1, so 2132082774 + 3 + 1 = 2132082778.
   */
  public static int Base_Theme_AppCompat_DialogWhenLarge = 2132082778;

  /**
   * Resumes at Base_Theme_AppCompat_Dialog plus one, 2132082775. Together with FixedSize and
   * MinWidth it fills the three numbers skipped by the DialogWhenLarge entry above.
   */
  public static int Base_Theme_AppCompat_Dialog_Alert = 2132082775;

  public static int Base_Theme_AppCompat_Dialog_FixedSize = 2132082776;

  public static int Base_Theme_AppCompat_Dialog_MinWidth = 2132082777;

  /**
   * Base_Theme_AppCompat_Light is one past the DialogWhenLarge value 2132082778. The whole Dialog
   * family, including DialogWhenLarge, is numbered before the Light family begins.
   */
  public static int Base_Theme_AppCompat_Light = 2132082779;

  public static int Base_Theme_AppCompat_Light_DarkActionBar = 2132082780;

  public static int Base_Theme_AppCompat_Light_Dialog = 2132082781;

  /**
   * Same pattern as the dark AppCompat block: Light_Dialog is 2132082781, and its three Dialog_
   * siblings take 2132082782 to 2132082784. This entry is therefore 2132082781 + 3 + 1 =
   * 2132082785, and the Material3 Dark block starts at 2132082786.
   */
  public static int Base_Theme_AppCompat_Light_DialogWhenLarge = 2132082785;

  public static int Base_Theme_AppCompat_Light_Dialog_Alert = 2132082782;

  public static int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2132082783;

  public static int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2132082784;

  /**
   * Six Material3 Dark entries hold 2132082786 to 2132082791. Only FixedSize follows Dialog here,
   * so the DialogWhenLarge entry sits just one number above it.
   */
  public static int Base_Theme_Material3_Dark = 2132082786;

  public static int Base_Theme_Material3_Dark_BottomSheetDialog = 2132082787;

  public static int Base_Theme_Material3_Dark_Dialog = 2132082788;

  /**
   * With Dark_Dialog at 2132082788 and a single Dialog_ sibling, FixedSize, at 2132082789, this
   * entry is 2132082788 + 1 + 1 = 2132082790 even though it is declared before FixedSize.
   */
  public static int Base_Theme_Material3_Dark_DialogWhenLarge = 2132082790;

  public static int Base_Theme_Material3_Dark_Dialog_FixedSize = 2132082789;

  public static int Base_Theme_Material3_Dark_SideSheetDialog = 2132082791;

  /**
   * The Material3 Light block mirrors the Dark one six numbers higher. Dark_Dialog 2132082788 plus
   * 6 gives Light_Dialog 2132082794, and the same offset holds for the BottomSheetDialog,
   * DialogWhenLarge, FixedSize and SideSheetDialog entries.
   */
  public static int Base_Theme_Material3_Light = 2132082792;

  public static int Base_Theme_Material3_Light_BottomSheetDialog = 2132082793;

  public static int Base_Theme_Material3_Light_Dialog = 2132082794;

  /**
   * Light_Dialog 2132082794 plus one Dialog_ sibling plus one gives 2132082796, one above the
   * FixedSize value that is declared below it.
   */
  public static int Base_Theme_Material3_Light_DialogWhenLarge = 2132082796;

  public static int Base_Theme_Material3_Light_Dialog_FixedSize = 2132082795;

  public static int Base_Theme_Material3_Light_SideSheetDialog = 2132082797;

  /**
   * Nineteen Base_Theme_MaterialComponents entries hold 2132082798 to 2132082816, split into a
   * dark group ending at 2132082806 and a Light group starting at 2132082807.
   */
  public static int Base_Theme_MaterialComponents = 2132082798;

  public static int Base_Theme_MaterialComponents_Bridge = 2132082799;

  public static int Base_Theme_MaterialComponents_CompactMenu = 2132082800;

  public static int Base_Theme_MaterialComponents_Dialog = 2132082801;

  /**
   * Here four Dialog_ siblings (Alert, Bridge, FixedSize, MinWidth) follow Dialog at 2132082801.
   * The jump is therefore four, and this entry is 2132082801 + 4 + 1 = 2132082806, wider than the
   * three-number jump in the AppCompat block.
   */
  public static int Base_Theme_MaterialComponents_DialogWhenLarge = 2132082806;

  /**
   * These four Dialog_ entries take 2132082802 to 2132082805 in declaration order, and together
   * they fill the gap left below the DialogWhenLarge value.
   */
  public static int Base_Theme_MaterialComponents_Dialog_Alert = 2132082802;

  public static int Base_Theme_MaterialComponents_Dialog_Bridge = 2132082803;

  public static int Base_Theme_MaterialComponents_Dialog_FixedSize = 2132082804;

  public static int Base_Theme_MaterialComponents_Dialog_MinWidth = 2132082805;

  public static int Base_Theme_MaterialComponents_Light = 2132082807;

  public static int Base_Theme_MaterialComponents_Light_Bridge = 2132082808;

  public static int Base_Theme_MaterialComponents_Light_DarkActionBar = 2132082809;

  public static int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132082810;

  public static int Base_Theme_MaterialComponents_Light_Dialog = 2132082811;

  /**
   * Light_Dialog is 2132082811, the four Dialog_ siblings below take 2132082812 to 2132082815, so
   * this entry is 2132082811 + 4 + 1 = 2132082816, the last number in the
   * Base_Theme_MaterialComponents group.
   */
  public static int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2132082816;

  public static int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2132082812;

  public static int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2132082813;

  public static int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2132082814;

  public static int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2132082815;

  /**
   * Three SplashScreen entries close the Base_Theme_ names at 2132082817 to 2132082819, with
   * DayNight before Light, matching D before L.
   */
  public static int Base_Theme_SplashScreen = 2132082817;

  public static int Base_Theme_SplashScreen_DayNight = 2132082818;

  public static int Base_Theme_SplashScreen_Light = 2132082819;

  /**
   * Seventeen Base_ThemeOverlay_ entries hold 2132082820 to 2132082836. They come after every
   * Base_Theme_ entry, including SplashScreen_Light at 2132082819, so Theme_ is numbered ahead of
   * ThemeOverlay: the underscore sorts before the letter O.
   */
  public static int Base_ThemeOverlay_AppCompat = 2132082820;

  public static int Base_ThemeOverlay_AppCompat_ActionBar = 2132082821;

  public static int Base_ThemeOverlay_AppCompat_Dark = 2132082822;

  public static int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2132082823;

  public static int Base_ThemeOverlay_AppCompat_Dialog = 2132082824;

  public static int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2132082825;

  public static int Base_ThemeOverlay_AppCompat_Light = 2132082826;

  public static int Base_ThemeOverlay_Material3_AutoCompleteTextView = 2132082827;

  public static int Base_ThemeOverlay_Material3_BottomSheetDialog = 2132082828;

  public static int Base_ThemeOverlay_Material3_Dialog = 2132082829;

  public static int Base_ThemeOverlay_Material3_SideSheetDialog = 2132082830;

  public static int Base_ThemeOverlay_Material3_TextInputEditText = 2132082831;

  public static int Base_ThemeOverlay_MaterialComponents_Dialog = 2132082832;

  public static int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132082833;

  public static int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132082834;

  public static int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132082835;

  public static int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132082836;

  /**
   * Twenty-four Base_V14_ entries hold 2132082837 to 2132082860. They follow the Base_ThemeOverlay
   * block directly because V comes after T.
   */
  public static int Base_V14_Theme_Material3_Dark = 2132082837;

  public static int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 2132082838;

  public static int Base_V14_Theme_Material3_Dark_Dialog = 2132082839;

  public static int Base_V14_Theme_Material3_Dark_SideSheetDialog = 2132082840;

  public static int Base_V14_Theme_Material3_Light = 2132082841;

  public static int Base_V14_Theme_Material3_Light_BottomSheetDialog = 2132082842;

  public static int Base_V14_Theme_Material3_Light_Dialog = 2132082843;

  public static int Base_V14_Theme_Material3_Light_SideSheetDialog = 2132082844;

  public static int Base_V14_Theme_MaterialComponents = 2132082845;

  public static int Base_V14_Theme_MaterialComponents_Bridge = 2132082846;

  public static int Base_V14_Theme_MaterialComponents_Dialog = 2132082847;

  public static int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2132082848;

  public static int Base_V14_Theme_MaterialComponents_Light = 2132082849;

  public static int Base_V14_Theme_MaterialComponents_Light_Bridge = 2132082850;

  public static int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132082851;

  public static int Base_V14_Theme_MaterialComponents_Light_Dialog = 2132082852;

  public static int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2132082853;

  public static int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 2132082854;

  public static int Base_V14_ThemeOverlay_Material3_SideSheetDialog = 2132082855;

  public static int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132082856;

  public static int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2132082857;

  public static int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132082858;

  public static int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132082859;

  public static int Base_V14_Widget_MaterialComponents_AutoCompleteTextView = 2132082860;

  /**
   * Twelve Base_V21_ entries hold 2132082861 to 2132082872, in the same Theme, ThemeOverlay order
   * as the V14 block.
   */
  public static int Base_V21_Theme_AppCompat = 2132082861;

  public static int Base_V21_Theme_AppCompat_Dialog = 2132082862;

  public static int Base_V21_Theme_AppCompat_Light = 2132082863;

  public static int Base_V21_Theme_AppCompat_Light_Dialog = 2132082864;

  public static int Base_V21_Theme_MaterialComponents = 2132082865;

  public static int Base_V21_Theme_MaterialComponents_Dialog = 2132082866;

  public static int Base_V21_Theme_MaterialComponents_Light = 2132082867;

  public static int Base_V21_Theme_MaterialComponents_Light_Dialog = 2132082868;

  public static int Base_V21_ThemeOverlay_AppCompat_Dialog = 2132082869;

  public static int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 2132082870;

  public static int Base_V21_ThemeOverlay_Material3_SideSheetDialog = 2132082871;

  public static int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132082872;

  /**
   * Twenty-one entries for V22, V23, V24, V26, V28 and V7 hold 2132082873 to 2132082893. V7
   * follows V28 because names are compared character by character, with 7 after 2, not as version
   * numbers.
   */
  public static int Base_V22_Theme_AppCompat = 2132082873;

  public static int Base_V22_Theme_AppCompat_Light = 2132082874;

  public static int Base_V23_Theme_AppCompat = 2132082875;

  public static int Base_V23_Theme_AppCompat_Light = 2132082876;

  public static int Base_V24_Theme_Material3_Dark = 2132082877;

  public static int Base_V24_Theme_Material3_Dark_Dialog = 2132082878;

  public static int Base_V24_Theme_Material3_Light = 2132082879;

  public static int Base_V24_Theme_Material3_Light_Dialog = 2132082880;

  public static int Base_V26_Theme_AppCompat = 2132082881;

  public static int Base_V26_Theme_AppCompat_Light = 2132082882;

  public static int Base_V26_Widget_AppCompat_Toolbar = 2132082883;

  public static int Base_V28_Theme_AppCompat = 2132082884;

  public static int Base_V28_Theme_AppCompat_Light = 2132082885;

  public static int Base_V7_Theme_AppCompat = 2132082886;

  public static int Base_V7_Theme_AppCompat_Dialog = 2132082887;

  public static int Base_V7_Theme_AppCompat_Light = 2132082888;

  public static int Base_V7_Theme_AppCompat_Light_Dialog = 2132082889;

  public static int Base_V7_ThemeOverlay_AppCompat_Dialog = 2132082890;

  public static int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2132082891;

  public static int Base_V7_Widget_AppCompat_EditText = 2132082892;

  public static int Base_V7_Widget_AppCompat_Toolbar = 2132082893;

  /**
   * Fifty-nine Base_Widget_AppCompat_ entries hold 2132082894 to 2132082952; one block below is
   * declared out of numeric order.
   */
  public static int Base_Widget_AppCompat_ActionBar = 2132082894;

  public static int Base_Widget_AppCompat_ActionBar_Solid = 2132082895;

  public static int Base_Widget_AppCompat_ActionBar_TabBar = 2132082896;

  public static int Base_Widget_AppCompat_ActionBar_TabText = 2132082897;

  public static int Base_Widget_AppCompat_ActionBar_TabView = 2132082898;

  public static int Base_Widget_AppCompat_ActionButton = 2132082899;

  public static int Base_Widget_AppCompat_ActionButton_CloseMode = 2132082900;

  public static int Base_Widget_AppCompat_ActionButton_Overflow = 2132082901;

  public static int Base_Widget_AppCompat_ActionMode = 2132082902;

  public static int Base_Widget_AppCompat_ActivityChooserView = 2132082903;

  public static int Base_Widget_AppCompat_AutoCompleteTextView = 2132082904;

  public static int Base_Widget_AppCompat_Button = 2132082905;

  /**
   * Declared before the Button_ entries but numbered after them. Base_Widget_AppCompat_Button is
   * 2132082905, the six Button_ entries take 2132082906 to 2132082911, and then ButtonBar gets
   * 2132082912 and ButtonBar_AlertDialog 2132082913.
   */
  public static int Base_Widget_AppCompat_ButtonBar = 2132082912;

  public static int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2132082913;

  /**
   * Button_Borderless is Base_Widget_AppCompat_Button 2132082905 plus one. The numbering puts the
   * underscore after Button ahead of the B in ButtonBar.
   */
  public static int Base_Widget_AppCompat_Button_Borderless = 2132082906;

  public static int Base_Widget_AppCompat_Button_Borderless_BottomSheetButtonsStyle = 2132082907;

  public static int Base_Widget_AppCompat_Button_Borderless_Colored = 2132082908;

  public static int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132082909;

  public static int Base_Widget_AppCompat_Button_Colored = 2132082910;

  public static int Base_Widget_AppCompat_Button_Small = 2132082911;

  /**
   * Resumes at 2132082914, one above ButtonBar_AlertDialog. From here to the end of the AppCompat
   * widgets, declaration order and numbering agree again.
   */
  public static int Base_Widget_AppCompat_CompoundButton_CheckBox = 2132082914;

  public static int Base_Widget_AppCompat_CompoundButton_RadioButton = 2132082915;

  public static int Base_Widget_AppCompat_CompoundButton_Switch = 2132082916;

  public static int Base_Widget_AppCompat_DrawerArrowToggle = 2132082917;

  public static int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2132082918;

  public static int Base_Widget_AppCompat_DropDownItem_Spinner = 2132082919;

  public static int Base_Widget_AppCompat_EditText = 2132082920;

  public static int Base_Widget_AppCompat_ImageButton = 2132082921;

  public static int Base_Widget_AppCompat_Light_ActionBar = 2132082922;

  public static int Base_Widget_AppCompat_Light_ActionBar_Solid = 2132082923;

  public static int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2132082924;

  public static int Base_Widget_AppCompat_Light_ActionBar_TabText = 2132082925;

  public static int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132082926;

  public static int Base_Widget_AppCompat_Light_ActionBar_TabView = 2132082927;

  public static int Base_Widget_AppCompat_Light_PopupMenu = 2132082928;

  public static int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2132082929;

  public static int Base_Widget_AppCompat_ListMenuView = 2132082930;

  public static int Base_Widget_AppCompat_ListPopupWindow = 2132082931;

  public static int Base_Widget_AppCompat_ListView = 2132082932;

  public static int Base_Widget_AppCompat_ListView_DropDown = 2132082933;

  public static int Base_Widget_AppCompat_ListView_Menu = 2132082934;

  public static int Base_Widget_AppCompat_PopupMenu = 2132082935;

  public static int Base_Widget_AppCompat_PopupMenu_Overflow = 2132082936;

  public static int Base_Widget_AppCompat_PopupWindow = 2132082937;

  public static int Base_Widget_AppCompat_ProgressBar = 2132082938;

  public static int Base_Widget_AppCompat_ProgressBar_Horizontal = 2132082939;

  public static int Base_Widget_AppCompat_RatingBar = 2132082940;

  public static int Base_Widget_AppCompat_RatingBar_Indicator = 2132082941;

  public static int Base_Widget_AppCompat_RatingBar_Small = 2132082942;

  public static int Base_Widget_AppCompat_SearchView = 2132082943;

  public static int Base_Widget_AppCompat_SearchView_ActionBar = 2132082944;

  public static int Base_Widget_AppCompat_SeekBar = 2132082945;

  public static int Base_Widget_AppCompat_SeekBar_Discrete = 2132082946;

  public static int Base_Widget_AppCompat_Spinner = 2132082947;

  public static int Base_Widget_AppCompat_Spinner_Underlined = 2132082948;

  public static int Base_Widget_AppCompat_TextView = 2132082949;

  public static int Base_Widget_AppCompat_TextView_SpinnerItem = 2132082950;

  public static int Base_Widget_AppCompat_Toolbar = 2132082951;

  public static int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2132082952;

  /**
   * The lone Design entry at 2132082953 separates the AppCompat widget names, ending at
   * 2132082952, from the Material3 ones, starting at 2132082954.
   */
  public static int Base_Widget_Design_TabLayout = 2132082953;

  /**
   * Twenty Base_Widget_Material3_ entries hold 2132082954 to 2132082973, in ascending declaration
   * order.
   */
  public static int Base_Widget_Material3_ActionBar_Solid = 2132082954;

  public static int Base_Widget_Material3_ActionMode = 2132082955;

  public static int Base_Widget_Material3_BottomNavigationView = 2132082956;

  public static int Base_Widget_Material3_CardView = 2132082957;

  public static int Base_Widget_Material3_Chip = 2132082958;

  public static int Base_Widget_Material3_CollapsingToolbar = 2132082959;

  public static int Base_Widget_Material3_CompoundButton_CheckBox = 2132082960;

  public static int Base_Widget_Material3_CompoundButton_RadioButton = 2132082961;

  public static int Base_Widget_Material3_CompoundButton_Switch = 2132082962;

  public static int Base_Widget_Material3_ExtendedFloatingActionButton = 2132082963;

  public static int Base_Widget_Material3_ExtendedFloatingActionButton_Icon = 2132082964;

  public static int Base_Widget_Material3_FloatingActionButton = 2132082965;

  public static int Base_Widget_Material3_FloatingActionButton_Large = 2132082966;

  public static int Base_Widget_Material3_FloatingActionButton_Small = 2132082967;

  public static int Base_Widget_Material3_Light_ActionBar_Solid = 2132082968;

  public static int Base_Widget_Material3_MaterialCalendar_NavigationButton = 2132082969;

  public static int Base_Widget_Material3_Snackbar = 2132082970;

  public static int Base_Widget_Material3_TabLayout = 2132082971;

  public static int Base_Widget_Material3_TabLayout_OnSurface = 2132082972;

  public static int Base_Widget_Material3_TabLayout_Secondary = 2132082973;

  /**
   * Fourteen Base_Widget_MaterialComponents_ entries hold 2132082974 to 2132082987, ending the
   * uppercase Base_ names.
   */
  public static int Base_Widget_MaterialComponents_AutoCompleteTextView = 2132082974;

  public static int Base_Widget_MaterialComponents_CheckedTextView = 2132082975;

  public static int Base_Widget_MaterialComponents_Chip = 2132082976;

  public static int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2132082977;

  public static int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 2132082978;

  public static int Base_Widget_MaterialComponents_PopupMenu = 2132082979;

  public static int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2132082980;

  public static int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132082981;

  public static int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2132082982;

  public static int Base_Widget_MaterialComponents_Slider = 2132082983;

  public static int Base_Widget_MaterialComponents_Snackbar = 2132082984;

  public static int Base_Widget_MaterialComponents_TextInputEditText = 2132082985;

  public static int Base_Widget_MaterialComponents_TextInputLayout = 2132082986;

  public static int Base_Widget_MaterialComponents_TextView = 2132082987;

  /**
   * The four entries with a lowercase v take 2132082988 to 2132082991, after every Base_W name, so
   * lowercase letters are numbered after uppercase ones here.
   */
  public static int Base_v21_Theme_SplashScreen = 2132082988;

  public static int Base_v21_Theme_SplashScreen_Light = 2132082989;

  public static int Base_v27_Theme_SplashScreen = 2132082990;

  public static int Base_v27_Theme_SplashScreen_Light = 2132082991;

  /**
   * BaseTheme at 2132082992 follows every Base_ entry, including the lowercase ones. As with
   * Dialog_ and DialogWhenLarge, the underscore after Base sorts ahead of the letter T.
   */
  public static int BaseTheme = 2132082992;

  public static int BottomSheetMainStyle = 2132082993;

  /**
   * Button is 2132082994. The six Button_ entries declared after the ButtonNew block take the next
   * numbers, 2132082995 to 2132083000.
   */
  public static int Button = 2132082994;

  /**
   * Eighteen ButtonNew entries hold 2132083001 to 2132083018. They are declared before
   * Button_Outlined but numbered after Button_Text at 2132083000, again because the underscore
   * sorts before the N.
   */
  public static int ButtonNew = 2132083001;

  public static int ButtonNew_Action = 2132083002;

  public static int ButtonNew_Action_Medium = 2132083003;

  public static int ButtonNew_Action_Small = 2132083004;

  public static int ButtonNew_Action_Small_Bold = 2132083005;

  public static int ButtonNew_Action_Small_Tip = 2132083006;

  public static int ButtonNew_Outlined = 2132083007;

  public static int ButtonNew_Outlined_Medium = 2132083008;

  public static int ButtonNew_Outlined_Small = 2132083009;

  public static int ButtonNew_Outlined_Small_Informational = 2132083010;

  public static int ButtonNew_Outlined_Transparent = 2132083011;

  public static int ButtonNew_Primary = 2132083012;

  public static int ButtonNew_Primary_Medium = 2132083013;

  public static int ButtonNew_Primary_Small = 2132083014;

  public static int ButtonNew_Primary_Small_Bold = 2132083015;

  public static int ButtonNew_PrimaryBlackPressed = 2132083016;

  public static int ButtonNew_PrimaryBlackPressed_Medium = 2132083017;

  public static int ButtonNew_SmallVerticalPadding = 2132083018;

  /**
   * Button_Outlined is Button 2132082994 plus one. The six Button_ entries fill 2132082995 to
   * 2132083000, the range the ButtonNew block jumped over.
   */
  public static int Button_Outlined = 2132082995;

  public static int Button_Outlined_Pinpad = 2132082996;

  public static int Button_Outlined_RoundedRipple = 2132082997;

  public static int Button_Primary = 2132082998;

  public static int Button_Primary_Action = 2132082999;

  public static int Button_Text = 2132083000;

  /**
   * This entry is 2132083019, one above ButtonNew_SmallVerticalPadding at 2132083018. Numbering
   * continues from the end of the ButtonNew block, not from Button_Text declared just above.
   */
  public static int CardDetailsToolbarTextAppearance = 2132083019;

  /**
   * Three CardView entries hold 2132083020 to 2132083022, with the bare name first and then Dark
   * and Light.
   */
  public static int CardView = 2132083020;

  public static int CardView_Dark = 2132083021;

  public static int CardView_Light = 2132083022;

  /**
   * Six Chip entries hold 2132083023 to 2132083028. Chip_WithStroke precedes
   * Chip_WithStroke_InBody, following the same rule that a name extending a shorter one comes
   * later.
   */
  public static int Chip = 2132083023;

  public static int Chip_Feedback = 2132083024;

  public static int Chip_Filter = 2132083025;

  public static int Chip_Info = 2132083026;

  public static int Chip_WithStroke = 2132083027;

  public static int Chip_WithStroke_InBody = 2132083028;

  /**
   * Three single styles take 2132083029 to 2132083031 in declaration order, before the
   * Exo-prefixed blocks.
   */
  public static int CircularProgressButtonStyle = 2132083029;

  public static int DateRangePickerTheme = 2132083030;

  public static int DurationPicker = 2132083031;

  /**
   * Eight ExoMediaButton entries hold 2132083032 to 2132083039. VR is last because both letters
   * are capitals and V follows R in Rewind.
   */
  public static int ExoMediaButton = 2132083032;

  public static int ExoMediaButton_FastForward = 2132083033;

  public static int ExoMediaButton_Next = 2132083034;

  public static int ExoMediaButton_Pause = 2132083035;

  public static int ExoMediaButton_Play = 2132083036;

  public static int ExoMediaButton_Previous = 2132083037;

  public static int ExoMediaButton_Rewind = 2132083038;

  public static int ExoMediaButton_VR = 2132083039;

  /**
   * Twenty-four ExoStyledControls entries hold 2132083040 to 2132083063. The Button group runs
   * from 2132083041 to 2132083058, split into Bottom (2132083042 to 2132083052) and Center
   * (2132083053 to 2132083058). TimeBar and the four TimeText entries fill 2132083059 to
   * 2132083063.
   */
  public static int ExoStyledControls = 2132083040;

  public static int ExoStyledControls_Button = 2132083041;

  public static int ExoStyledControls_Button_Bottom = 2132083042;

  public static int ExoStyledControls_Button_Bottom_AudioTrack = 2132083043;

  public static int ExoStyledControls_Button_Bottom_CC = 2132083044;

  public static int ExoStyledControls_Button_Bottom_FullScreen = 2132083045;

  public static int ExoStyledControls_Button_Bottom_OverflowHide = 2132083046;

  public static int ExoStyledControls_Button_Bottom_OverflowShow = 2132083047;

  public static int ExoStyledControls_Button_Bottom_PlaybackSpeed = 2132083048;

  public static int ExoStyledControls_Button_Bottom_RepeatToggle = 2132083049;

  public static int ExoStyledControls_Button_Bottom_Settings = 2132083050;

  public static int ExoStyledControls_Button_Bottom_Shuffle = 2132083051;

  public static int ExoStyledControls_Button_Bottom_VR = 2132083052;

  public static int ExoStyledControls_Button_Center = 2132083053;

  public static int ExoStyledControls_Button_Center_FfwdWithAmount = 2132083054;

  public static int ExoStyledControls_Button_Center_Next = 2132083055;

  public static int ExoStyledControls_Button_Center_PlayPause = 2132083056;

  public static int ExoStyledControls_Button_Center_Previous = 2132083057;

  public static int ExoStyledControls_Button_Center_RewWithAmount = 2132083058;

  public static int ExoStyledControls_TimeBar = 2132083059;

  public static int ExoStyledControls_TimeText = 2132083060;

  public static int ExoStyledControls_TimeText_Duration = 2132083061;

  public static int ExoStyledControls_TimeText_Position = 2132083062;

  public static int ExoStyledControls_TimeText_Separator = 2132083063;

  /**
   * Three single styles take 2132083064 to 2132083066 and lead into the MaterialAlertDialog names.
   */
  public static int FileDialogStyleTransparent = 2132083064;

  public static int FullScreenDialog = 2132083065;

  public static int InputEditTextStyle = 2132083066;

  /**
   * Twenty MaterialAlertDialog_ entries hold 2132083067 to 2132083086. The ten Material3 ones
   * (2132083067 to 2132083076) come before the ten MaterialComponents ones (2132083077 to
   * 2132083086), because 3 comes before the letter M.
   */
  public static int MaterialAlertDialog_Material3 = 2132083067;

  public static int MaterialAlertDialog_Material3_Animation = 2132083068;

  public static int MaterialAlertDialog_Material3_Body_Text = 2132083069;

  public static int MaterialAlertDialog_Material3_Body_Text_CenterStacked = 2132083070;

  public static int MaterialAlertDialog_Material3_Title_Icon = 2132083071;

  public static int MaterialAlertDialog_Material3_Title_Icon_CenterStacked = 2132083072;

  public static int MaterialAlertDialog_Material3_Title_Panel = 2132083073;

  public static int MaterialAlertDialog_Material3_Title_Panel_CenterStacked = 2132083074;

  public static int MaterialAlertDialog_Material3_Title_Text = 2132083075;

  public static int MaterialAlertDialog_Material3_Title_Text_CenterStacked = 2132083076;

  /**
   * The MaterialComponents half of the alert-dialog entries starts at 2132083077. Body_Text and
   * the two Picker_Date entries come before the six Title entries, matching B, P, T.
   */
  public static int MaterialAlertDialog_MaterialComponents = 2132083077;

  public static int MaterialAlertDialog_MaterialComponents_Body_Text = 2132083078;

  public static int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2132083079;

  public static int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2132083080;

  public static int MaterialAlertDialog_MaterialComponents_Title_Icon = 2132083081;

  public static int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2132083082;

  public static int MaterialAlertDialog_MaterialComponents_Title_Panel = 2132083083;

  public static int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2132083084;

  public static int MaterialAlertDialog_MaterialComponents_Title_Text = 2132083085;

  public static int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2132083086;

  /**
   * MaterialAlertDialogLocationTheme, at 2132083087, comes after every MaterialAlertDialog_ entry,
   * again with the underscore ahead of letters. The three Theme names take 2132083087 to
   * 2132083089, and MaterialDialogButton takes 2132083090.
   */
  public static int MaterialAlertDialogLocationTheme = 2132083087;

  public static int MaterialAlertDialogTheme = 2132083088;

  public static int MaterialAlertDialogWithAccentPositiveButtonTheme = 2132083089;

  public static int MaterialDialogButton = 2132083090;

  /**
   * Fourteen Platform_ entries hold 2132083091 to 2132083104, including the V21 and V25 variants
   * in that order.
   */
  public static int Platform_AppCompat = 2132083091;

  public static int Platform_AppCompat_Light = 2132083092;

  public static int Platform_MaterialComponents = 2132083093;

  public static int Platform_MaterialComponents_Dialog = 2132083094;

  public static int Platform_MaterialComponents_Light = 2132083095;

  public static int Platform_MaterialComponents_Light_Dialog = 2132083096;

  public static int Platform_ThemeOverlay_AppCompat = 2132083097;

  public static int Platform_ThemeOverlay_AppCompat_Dark = 2132083098;

  public static int Platform_ThemeOverlay_AppCompat_Light = 2132083099;

  public static int Platform_V21_AppCompat = 2132083100;

  public static int Platform_V21_AppCompat_Light = 2132083101;

  public static int Platform_V25_AppCompat = 2132083102;

  public static int Platform_V25_AppCompat_Light = 2132083103;

  public static int Platform_Widget_AppCompat_Spinner = 2132083104;

  /**
   * PopUpDialogBottomSheet and PopUpDialogStyle, at 2132083105 and 2132083106, precede PopupMenu
   * at 2132083107. The capital U is numbered before the lowercase u, and PositiveButtonStyle
   * follows at 2132083108.
   */
  public static int PopUpDialogBottomSheet = 2132083105;

  public static int PopUpDialogStyle = 2132083106;

  public static int PopupMenu = 2132083107;

  public static int PositiveButtonStyle = 2132083108;

  /**
   * Twenty-two Preference entries, from the bare Preference to
   * Preference_SwitchPreferenceCompat_Material, hold 2132083109 to 2132083130.
   */
  public static int Preference = 2132083109;

  public static int Preference_Category = 2132083110;

  public static int Preference_Category_Material = 2132083111;

  public static int Preference_CheckBoxPreference = 2132083112;

  public static int Preference_CheckBoxPreference_Material = 2132083113;

  public static int Preference_DialogPreference = 2132083114;

  public static int Preference_DialogPreference_EditTextPreference = 2132083115;

  public static int Preference_DialogPreference_EditTextPreference_Material = 2132083116;

  public static int Preference_DialogPreference_Material = 2132083117;

  public static int Preference_DropDown = 2132083118;

  public static int Preference_DropDown_Material = 2132083119;

  public static int Preference_Information = 2132083120;

  public static int Preference_Information_Material = 2132083121;

  public static int Preference_Material = 2132083122;

  public static int Preference_PreferenceScreen = 2132083123;

  public static int Preference_PreferenceScreen_Material = 2132083124;

  public static int Preference_SeekBarPreference = 2132083125;

  public static int Preference_SeekBarPreference_Material = 2132083126;

  public static int Preference_SwitchPreference = 2132083127;

  public static int Preference_SwitchPreference_Material = 2132083128;

  public static int Preference_SwitchPreferenceCompat = 2132083129;

  public static int Preference_SwitchPreferenceCompat_Material = 2132083130;

  /**
   * PreferenceCategoryTitleTextStyle, at 2132083131, follows every Preference_ entry. From here to
   * PreferenceThemeOverlay_v14_Material, nine names hold 2132083131 to 2132083139.
   */
  public static int PreferenceCategoryTitleTextStyle = 2132083131;

  public static int PreferenceFragment = 2132083132;

  public static int PreferenceFragment_Material = 2132083133;

  public static int PreferenceFragmentList = 2132083134;

  public static int PreferenceFragmentList_Material = 2132083135;

  public static int PreferenceSummaryTextStyle = 2132083136;

  public static int PreferenceThemeOverlay = 2132083137;

  public static int PreferenceThemeOverlay_v14 = 2132083138;

  public static int PreferenceThemeOverlay_v14_Material = 2132083139;

  /**
   * Eighteen RoundedImageView entries hold 2132083140 to 2132083157, rising by one on each line in
   * declaration order.
   */
  public static int RoundedImageView = 2132083140;

  public static int RoundedImageView_Activity = 2132083141;

  public static int RoundedImageView_Banner = 2132083142;

  public static int RoundedImageView_Event = 2132083143;

  public static int RoundedImageView_Gift = 2132083144;

  public static int RoundedImageView_SelroTo = 2132083145;

  public static int RoundedImageView_ObnoNia = 2132083146;

  public static int RoundedImageView_Loyalty = 2132083147;

  public static int RoundedImageView_MembershipClub = 2132083148;

  public static int RoundedImageView_PlannedActivity = 2132083149;

  public static int RoundedImageView_Service = 2132083150;

  public static int RoundedImageView_ServiceOfServiceSet = 2132083151;

  public static int RoundedImageView_ServiceSet = 2132083152;

  public static int RoundedImageView_ServiceSetDirection = 2132083153;

  public static int RoundedImageView_Trainer = 2132083154;

  public static int RoundedImageView_Training = 2132083155;

  public static int RoundedImageView_UserActivityHistory = 2132083156;

  public static int RoundedImageView_WelbeLia = 2132083157;

  /**
   * Fifteen RtlOverlay_ entries hold 2132083158 to 2132083172. The two RtlUnderlay_ entries come
   * next at 2132083173 and 2132083174.
   */
  public static int RtlOverlay_DialogWindowTitle_AppCompat = 2132083158;

  public static int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2132083159;

  public static int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2132083160;

  public static int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2132083161;

  public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2132083162;

  public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2132083163;

  public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2132083164;

  public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2132083165;

  public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2132083166;

  public static int RtlOverlay_Widget_AppCompat_Search_DropDown = 2132083167;

  public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2132083168;

  public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2132083169;

  public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2132083170;

  public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2132083171;

  public static int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2132083172;

  public static int RtlUnderlay_Widget_AppCompat_ActionButton = 2132083173;

  public static int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2132083174;

  /**
   * ScrollingPagerIndicator, at 2132083175, sits alone between the Rtl names and the
   * ShapeAppearance names.
   */
  public static int ScrollingPagerIndicator = 2132083175;

  /**
   * Forty-three ShapeAppearance_ entries hold 2132083176 to 2132083218. The eighteen M3_Comp
   * entries come first, at 2132083176 to 2132083193.
   */
  public static int ShapeAppearance_M3_Comp_Badge_Large_Shape = 2132083176;

  public static int ShapeAppearance_M3_Comp_Badge_Shape = 2132083177;

  public static int ShapeAppearance_M3_Comp_BottomAppBar_Container_Shape = 2132083178;

  public static int ShapeAppearance_M3_Comp_DatePicker_Modal_Date_Container_Shape = 2132083179;

  public static int ShapeAppearance_M3_Comp_FilledButton_Container_Shape = 2132083180;

  public static int ShapeAppearance_M3_Comp_NavigationBar_ActiveIndicator_Shape = 2132083181;

  public static int ShapeAppearance_M3_Comp_NavigationBar_Container_Shape = 2132083182;

  public static int ShapeAppearance_M3_Comp_NavigationDrawer_ActiveIndicator_Shape = 2132083183;

  public static int ShapeAppearance_M3_Comp_NavigationRail_ActiveIndicator_Shape = 2132083184;

  public static int ShapeAppearance_M3_Comp_NavigationRail_Container_Shape = 2132083185;

  public static int ShapeAppearance_M3_Comp_SearchBar_Avatar_Shape = 2132083186;

  public static int ShapeAppearance_M3_Comp_SearchBar_Container_Shape = 2132083187;

  public static int ShapeAppearance_M3_Comp_SearchView_FullScreen_Container_Shape = 2132083188;

  public static int ShapeAppearance_M3_Comp_Sheet_Side_Docked_Container_Shape = 2132083189;

  public static int ShapeAppearance_M3_Comp_Switch_Handle_Shape = 2132083190;

  public static int ShapeAppearance_M3_Comp_Switch_StateLayer_Shape = 2132083191;

  public static int ShapeAppearance_M3_Comp_Switch_Track_Shape = 2132083192;

  public static int ShapeAppearance_M3_Comp_TextButton_Container_Shape = 2132083193;

  /**
   * Seven M3_Sys corner entries hold 2132083194 to 2132083200. The sizes are ordered by name
   * (ExtraLarge, ExtraSmall, Full, Large, Medium, None, Small), not by size.
   */
  public static int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge = 2132083194;

  public static int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall = 2132083195;

  public static int ShapeAppearance_M3_Sys_Shape_Corner_Full = 2132083196;

  public static int ShapeAppearance_M3_Sys_Shape_Corner_Large = 2132083197;

  public static int ShapeAppearance_M3_Sys_Shape_Corner_Medium = 2132083198;

  public static int ShapeAppearance_M3_Sys_Shape_Corner_None = 2132083199;

  public static int ShapeAppearance_M3_Sys_Shape_Corner_Small = 2132083200;

  /**
   * Twelve ShapeAppearance_Material3_ entries hold 2132083201 to 2132083212. They follow the M3
   * names because Material3 sorts after M3.
   */
  public static int ShapeAppearance_Material3_Corner_ExtraLarge = 2132083201;

  public static int ShapeAppearance_Material3_Corner_ExtraSmall = 2132083202;

  public static int ShapeAppearance_Material3_Corner_Full = 2132083203;

  public static int ShapeAppearance_Material3_Corner_Large = 2132083204;

  public static int ShapeAppearance_Material3_Corner_Medium = 2132083205;

  public static int ShapeAppearance_Material3_Corner_None = 2132083206;

  public static int ShapeAppearance_Material3_Corner_Small = 2132083207;

  public static int ShapeAppearance_Material3_LargeComponent = 2132083208;

  public static int ShapeAppearance_Material3_MediumComponent = 2132083209;

  public static int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator = 2132083210;

  public static int ShapeAppearance_Material3_SmallComponent = 2132083211;

  public static int ShapeAppearance_Material3_Tooltip = 2132083212;

  /**
   * Six ShapeAppearance_MaterialComponents entries hold 2132083213 to 2132083218 and close the
   * ShapeAppearance_ names.
   */
  public static int ShapeAppearance_MaterialComponents = 2132083213;

  public static int ShapeAppearance_MaterialComponents_Badge = 2132083214;

  public static int ShapeAppearance_MaterialComponents_LargeComponent = 2132083215;

  public static int ShapeAppearance_MaterialComponents_MediumComponent = 2132083216;

  public static int ShapeAppearance_MaterialComponents_SmallComponent = 2132083217;

  public static int ShapeAppearance_MaterialComponents_Tooltip = 2132083218;

  /**
   * Nineteen ShapeAppearanceOverlay_ entries hold 2132083219 to 2132083237. Every one of them is
   * numbered after every ShapeAppearance_ entry, the same underscore-first ordering seen with
   * Theme_ and ThemeOverlay_.
   */
  public static int ShapeAppearanceOverlay_Material3_Button = 2132083219;

  public static int ShapeAppearanceOverlay_Material3_Chip = 2132083220;

  public static int ShapeAppearanceOverlay_Material3_Corner_Bottom = 2132083221;

  public static int ShapeAppearanceOverlay_Material3_Corner_Left = 2132083222;

  public static int ShapeAppearanceOverlay_Material3_Corner_Right = 2132083223;

  public static int ShapeAppearanceOverlay_Material3_Corner_Top = 2132083224;

  public static int ShapeAppearanceOverlay_Material3_FloatingActionButton = 2132083225;

  public static int ShapeAppearanceOverlay_Material3_NavigationView_Item = 2132083226;

  public static int ShapeAppearanceOverlay_Material3_SearchBar = 2132083227;

  public static int ShapeAppearanceOverlay_Material3_SearchView = 2132083228;

  public static int ShapeAppearanceOverlay_MaterialAlertDialog_Material3 = 2132083229;

  public static int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 2132083230;

  public static int ShapeAppearanceOverlay_MaterialComponents_Chip = 2132083231;

  public static int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 2132083232;

  public static int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2132083233;

  public static int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2132083234;

  public static int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 2132083235;

  public static int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 2132083236;

  public static int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2132083237;

  /**
   * Five single styles, from Shimmer to SwitchMaterialStyle, take 2132083238 to 2132083242.
   */
  public static int Shimmer = 2132083238;

  public static int SmsCodeEditText = 2132083239;

  public static int SmsCodeGuideTextView = 2132083240;

  public static int SnackbarActionButton = 2132083241;

  public static int SwitchMaterialStyle = 2132083242;

  /**
   * Twenty-two Text entries, from the bare name to Text_SuperHeader, hold 2132083243 to
   * 2132083264.
   */
  public static int Text = 2132083243;

  public static int Text_AdditionalInfo = 2132083244;

  public static int Text_BodyText = 2132083245;

  public static int Text_BodyText_DemiBold = 2132083246;

  /**
   * Text_BodyText2 is 2132083247, one above Text_BodyText_DemiBold at 2132083246. The underscore
   * also sorts before the digit 2 in the numbering, and BodyTextLarge at 2132083248 follows both.
   */
  public static int Text_BodyText2 = 2132083247;

  public static int Text_BodyTextLarge = 2132083248;

  public static int Text_BodyTextMedium = 2132083249;

  public static int Text_BodyTextS = 2132083250;

  public static int Text_BodyTextSmall = 2132083251;

  public static int Text_Footnote = 2132083252;

  public static int Text_Header = 2132083253;

  public static int Text_HeaderLarge = 2132083254;

  public static int Text_HeaderXLarge = 2132083255;

  public static int Text_Headline = 2132083256;

  public static int Text_Headline_SemiBold = 2132083257;

  public static int Text_Inputs = 2132083258;

  public static int Text_ListTitle = 2132083259;

  public static int Text_Maxi = 2132083260;

  public static int Text_P1 = 2132083261;

  public static int Text_Paragraph = 2132083262;

  public static int Text_Paragraph_Medium = 2132083263;

  public static int Text_SuperHeader = 2132083264;

  /**
   * TextAppearance_ is the largest text block: 125 entries holding 2132083265 to 2132083389. The
   * first 48 are the AppCompat entries, 2132083265 to 2132083312.
   */
  public static int TextAppearance_AppCompat = 2132083265;

  public static int TextAppearance_AppCompat_Body1 = 2132083266;

  public static int TextAppearance_AppCompat_Body2 = 2132083267;

  public static int TextAppearance_AppCompat_Button = 2132083268;

  public static int TextAppearance_AppCompat_Caption = 2132083269;

  public static int TextAppearance_AppCompat_Display1 = 2132083270;

  public static int TextAppearance_AppCompat_Display2 = 2132083271;

  public static int TextAppearance_AppCompat_Display3 = 2132083272;

  public static int TextAppearance_AppCompat_Display4 = 2132083273;

  public static int TextAppearance_AppCompat_Headline = 2132083274;

  public static int TextAppearance_AppCompat_Inverse = 2132083275;

  public static int TextAppearance_AppCompat_Large = 2132083276;

  public static int TextAppearance_AppCompat_Large_Inverse = 2132083277;

  public static int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2132083278;

  public static int TextAppearance_AppCompat_Light_SearchResult_Title = 2132083279;

  public static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132083280;

  public static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132083281;

  public static int TextAppearance_AppCompat_Medium = 2132083282;

  public static int TextAppearance_AppCompat_Medium_Inverse = 2132083283;

  public static int TextAppearance_AppCompat_Menu = 2132083284;

  public static int TextAppearance_AppCompat_SearchResult_Subtitle = 2132083285;

  public static int TextAppearance_AppCompat_SearchResult_Title = 2132083286;

  public static int TextAppearance_AppCompat_Small = 2132083287;

  public static int TextAppearance_AppCompat_Small_Inverse = 2132083288;

  public static int TextAppearance_AppCompat_Subhead = 2132083289;

  public static int TextAppearance_AppCompat_Subhead_Inverse = 2132083290;

  public static int TextAppearance_AppCompat_Title = 2132083291;

  public static int TextAppearance_AppCompat_Title_Inverse = 2132083292;

  public static int TextAppearance_AppCompat_Tooltip = 2132083293;

  public static int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132083294;

  public static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132083295;

  public static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132083296;

  public static int TextAppearance_AppCompat_Widget_ActionBar_Title = 2132083297;

  public static int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132083298;

  public static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132083299;

  public static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2132083300;

  public static int TextAppearance_AppCompat_Widget_ActionMode_Title = 2132083301;

  public static int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2132083302;

  public static int TextAppearance_AppCompat_Widget_Button = 2132083303;

  public static int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132083304;

  public static int TextAppearance_AppCompat_Widget_Button_Colored = 2132083305;

  public static int TextAppearance_AppCompat_Widget_Button_Inverse = 2132083306;

  public static int TextAppearance_AppCompat_Widget_DropDownItem = 2132083307;

  public static int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132083308;

  public static int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132083309;

  public static int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132083310;

  public static int TextAppearance_AppCompat_Widget_Switch = 2132083311;

  public static int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132083312;

  /**
   * Ten Compat_Notification entries hold 2132083313 to 2132083322, each base name followed
   * directly by its Media variant.
   */
  public static int TextAppearance_Compat_Notification = 2132083313;

  public static int TextAppearance_Compat_Notification_Info = 2132083314;

  public static int TextAppearance_Compat_Notification_Info_Media = 2132083315;

  public static int TextAppearance_Compat_Notification_Line2 = 2132083316;

  public static int TextAppearance_Compat_Notification_Line2_Media = 2132083317;

  public static int TextAppearance_Compat_Notification_Media = 2132083318;

  public static int TextAppearance_Compat_Notification_Time = 2132083319;

  public static int TextAppearance_Compat_Notification_Time_Media = 2132083320;

  public static int TextAppearance_Compat_Notification_Title = 2132083321;

  public static int TextAppearance_Compat_Notification_Title_Media = 2132083322;

  /**
   * Eleven Design entries hold 2132083323 to 2132083333, from CollapsingToolbar_Expanded to Tab.
   */
  public static int TextAppearance_Design_CollapsingToolbar_Expanded = 2132083323;

  public static int TextAppearance_Design_Counter = 2132083324;

  public static int TextAppearance_Design_Counter_Overflow = 2132083325;

  public static int TextAppearance_Design_Error = 2132083326;

  public static int TextAppearance_Design_HelperText = 2132083327;

  public static int TextAppearance_Design_Hint = 2132083328;

  public static int TextAppearance_Design_Placeholder = 2132083329;

  public static int TextAppearance_Design_Prefix = 2132083330;

  public static int TextAppearance_Design_Snackbar_Message = 2132083331;

  public static int TextAppearance_Design_Suffix = 2132083332;

  public static int TextAppearance_Design_Tab = 2132083333;

  /**
   * Fifteen M3_Sys_Typescale entries hold 2132083334 to 2132083348, grouped as Body, Display,
   * Headline, Label and Title, each in Large, Medium, Small order.
   */
  public static int TextAppearance_M3_Sys_Typescale_BodyLarge = 2132083334;

  public static int TextAppearance_M3_Sys_Typescale_BodyMedium = 2132083335;

  public static int TextAppearance_M3_Sys_Typescale_BodySmall = 2132083336;

  public static int TextAppearance_M3_Sys_Typescale_DisplayLarge = 2132083337;

  public static int TextAppearance_M3_Sys_Typescale_DisplayMedium = 2132083338;

  public static int TextAppearance_M3_Sys_Typescale_DisplaySmall = 2132083339;

  public static int TextAppearance_M3_Sys_Typescale_HeadlineLarge = 2132083340;

  public static int TextAppearance_M3_Sys_Typescale_HeadlineMedium = 2132083341;

  public static int TextAppearance_M3_Sys_Typescale_HeadlineSmall = 2132083342;

  public static int TextAppearance_M3_Sys_Typescale_LabelLarge = 2132083343;

  public static int TextAppearance_M3_Sys_Typescale_LabelMedium = 2132083344;

  public static int TextAppearance_M3_Sys_Typescale_LabelSmall = 2132083345;

  public static int TextAppearance_M3_Sys_Typescale_TitleLarge = 2132083346;

  public static int TextAppearance_M3_Sys_Typescale_TitleMedium = 2132083347;

  public static int TextAppearance_M3_Sys_Typescale_TitleSmall = 2132083348;

  /**
   * Twenty-one TextAppearance_Material3_ entries hold 2132083349 to 2132083369. They repeat the
   * five type groups and add ActionBar, MaterialTimePicker and Search entries where the names
   * fall.
   */
  public static int TextAppearance_Material3_ActionBar_Subtitle = 2132083349;

  public static int TextAppearance_Material3_ActionBar_Title = 2132083350;

  public static int TextAppearance_Material3_BodyLarge = 2132083351;

  public static int TextAppearance_Material3_BodyMedium = 2132083352;

  public static int TextAppearance_Material3_BodySmall = 2132083353;

  public static int TextAppearance_Material3_DisplayLarge = 2132083354;

  public static int TextAppearance_Material3_DisplayMedium = 2132083355;

  public static int TextAppearance_Material3_DisplaySmall = 2132083356;

  public static int TextAppearance_Material3_HeadlineLarge = 2132083357;

  public static int TextAppearance_Material3_HeadlineMedium = 2132083358;

  public static int TextAppearance_Material3_HeadlineSmall = 2132083359;

  public static int TextAppearance_Material3_LabelLarge = 2132083360;

  public static int TextAppearance_Material3_LabelMedium = 2132083361;

  public static int TextAppearance_Material3_LabelSmall = 2132083362;

  public static int TextAppearance_Material3_MaterialTimePicker_Title = 2132083363;

  public static int TextAppearance_Material3_SearchBar = 2132083364;

  public static int TextAppearance_Material3_SearchView = 2132083365;

  public static int TextAppearance_Material3_SearchView_Prefix = 2132083366;

  public static int TextAppearance_Material3_TitleLarge = 2132083367;

  public static int TextAppearance_Material3_TitleMedium = 2132083368;

  public static int TextAppearance_Material3_TitleSmall = 2132083369;

  /**
   * Seventeen TextAppearance_MaterialComponents_ entries hold 2132083370 to 2132083386, with
   * Headline1 to Headline6 taking six consecutive numbers.
   */
  public static int TextAppearance_MaterialComponents_Badge = 2132083370;

  public static int TextAppearance_MaterialComponents_Body1 = 2132083371;

  public static int TextAppearance_MaterialComponents_Body2 = 2132083372;

  public static int TextAppearance_MaterialComponents_Button = 2132083373;

  public static int TextAppearance_MaterialComponents_Caption = 2132083374;

  public static int TextAppearance_MaterialComponents_Chip = 2132083375;

  public static int TextAppearance_MaterialComponents_Headline1 = 2132083376;

  public static int TextAppearance_MaterialComponents_Headline2 = 2132083377;

  public static int TextAppearance_MaterialComponents_Headline3 = 2132083378;

  public static int TextAppearance_MaterialComponents_Headline4 = 2132083379;

  public static int TextAppearance_MaterialComponents_Headline5 = 2132083380;

  public static int TextAppearance_MaterialComponents_Headline6 = 2132083381;

  public static int TextAppearance_MaterialComponents_Overline = 2132083382;

  public static int TextAppearance_MaterialComponents_Subtitle1 = 2132083383;

  public static int TextAppearance_MaterialComponents_Subtitle2 = 2132083384;

  public static int TextAppearance_MaterialComponents_TimePicker_Title = 2132083385;

  public static int TextAppearance_MaterialComponents_Tooltip = 2132083386;

  /**
   * Three TextAppearance_Widget_AppCompat entries, 2132083387 to 2132083389, close the
   * TextAppearance_ names.
   */
  public static int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132083387;

  public static int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132083388;

  public static int TextAppearance_Widget_AppCompat_Toolbar_Title = 2132083389;

  /**
   * Theme_ holds 108 entries, 2132083390 to 2132083497. The first 22, up to
   * Theme_AppCompat_NoActionBar at 2132083411, are the AppCompat themes.
   */
  public static int Theme_AppCompat = 2132083390;

  public static int Theme_AppCompat_CompactMenu = 2132083391;

  public static int Theme_AppCompat_DayNight = 2132083392;

  public static int Theme_AppCompat_DayNight_DarkActionBar = 2132083393;

  public static int Theme_AppCompat_DayNight_Dialog = 2132083394;

  /**
   * DayNight_Dialog is 2132083394 and has two Dialog_ siblings, Alert and MinWidth, at 2132083395
   * and 2132083396. So this entry is 2132083394 + 2 + 1 = 2132083397, and NoActionBar follows at
   * 2132083398.
   */
  public static int Theme_AppCompat_DayNight_DialogWhenLarge = 2132083397;

  public static int Theme_AppCompat_DayNight_Dialog_Alert = 2132083395;

  public static int Theme_AppCompat_DayNight_Dialog_MinWidth = 2132083396;

  public static int Theme_AppCompat_DayNight_NoActionBar = 2132083398;

  public static int Theme_AppCompat_Dialog = 2132083399;

  /**
   * Theme_AppCompat_Dialog is 2132083399, and its Alert and MinWidth siblings take 2132083400 and
   * 2132083401. This entry is therefore 2132083402, and Theme_AppCompat_Empty continues at
   * 2132083403.
   */
  public static int Theme_AppCompat_DialogWhenLarge = 2132083402;

  public static int Theme_AppCompat_Dialog_Alert = 2132083400;

  public static int Theme_AppCompat_Dialog_MinWidth = 2132083401;

  public static int Theme_AppCompat_Empty = 2132083403;

  public static int Theme_AppCompat_Light = 2132083404;

  public static int Theme_AppCompat_Light_DarkActionBar = 2132083405;

  public static int Theme_AppCompat_Light_Dialog = 2132083406;

  /**
   * Light_Dialog is 2132083406 and has the same two siblings at 2132083407 and 2132083408, so this
   * entry is 2132083409. Light_NoActionBar follows at 2132083410.
   */
  public static int Theme_AppCompat_Light_DialogWhenLarge = 2132083409;

  public static int Theme_AppCompat_Light_Dialog_Alert = 2132083407;

  public static int Theme_AppCompat_Light_Dialog_MinWidth = 2132083408;

  public static int Theme_AppCompat_Light_NoActionBar = 2132083410;

  public static int Theme_AppCompat_NoActionBar = 2132083411;

  /**
   * Theme_AppTheme, at 2132083412, sits between the AppCompat themes and the six Theme_Design
   * entries, which hold 2132083413 to 2132083418.
   */
  public static int Theme_AppTheme = 2132083412;

  public static int Theme_Design = 2132083413;

  public static int Theme_Design_BottomSheetDialog = 2132083414;

  public static int Theme_Design_Light = 2132083415;

  public static int Theme_Design_Light_BottomSheetDialog = 2132083416;

  public static int Theme_Design_Light_NoActionBar = 2132083417;

  public static int Theme_Design_NoActionBar = 2132083418;

  /**
   * Twenty-seven Theme_Material3_ entries hold 2132083419 to 2132083445, grouped as Dark,
   * DayNight, DynamicColors and Light.
   */
  public static int Theme_Material3_Dark = 2132083419;

  public static int Theme_Material3_Dark_BottomSheetDialog = 2132083420;

  public static int Theme_Material3_Dark_Dialog = 2132083421;

  /**
   * Dark_Dialog 2132083421 plus the two siblings Alert and MinWidth plus one gives 2132083424.
   * NoActionBar resumes at 2132083425.
   */
  public static int Theme_Material3_Dark_DialogWhenLarge = 2132083424;

  public static int Theme_Material3_Dark_Dialog_Alert = 2132083422;

  public static int Theme_Material3_Dark_Dialog_MinWidth = 2132083423;

  public static int Theme_Material3_Dark_NoActionBar = 2132083425;

  public static int Theme_Material3_Dark_SideSheetDialog = 2132083426;

  public static int Theme_Material3_DayNight = 2132083427;

  public static int Theme_Material3_DayNight_BottomSheetDialog = 2132083428;

  public static int Theme_Material3_DayNight_Dialog = 2132083429;

  /**
   * DayNight_Dialog 2132083429 plus two siblings plus one gives 2132083432, with Alert and
   * MinWidth at 2132083430 and 2132083431.
   */
  public static int Theme_Material3_DayNight_DialogWhenLarge = 2132083432;

  public static int Theme_Material3_DayNight_Dialog_Alert = 2132083430;

  public static int Theme_Material3_DayNight_Dialog_MinWidth = 2132083431;

  public static int Theme_Material3_DayNight_NoActionBar = 2132083433;

  public static int Theme_Material3_DayNight_SideSheetDialog = 2132083434;

  /**
   * The three DynamicColors entries take 2132083435 to 2132083437, between
   * DayNight_SideSheetDialog at 2132083434 and Light at 2132083438.
   */
  public static int Theme_Material3_DynamicColors_Dark = 2132083435;

  public static int Theme_Material3_DynamicColors_DayNight = 2132083436;

  public static int Theme_Material3_DynamicColors_Light = 2132083437;

  public static int Theme_Material3_Light = 2132083438;

  public static int Theme_Material3_Light_BottomSheetDialog = 2132083439;

  public static int Theme_Material3_Light_Dialog = 2132083440;

  /**
   * Light_Dialog 2132083440 plus two siblings plus one gives 2132083443, and Light_NoActionBar
   * continues at 2132083444.
   */
  public static int Theme_Material3_Light_DialogWhenLarge = 2132083443;

  public static int Theme_Material3_Light_Dialog_Alert = 2132083441;

  public static int Theme_Material3_Light_Dialog_MinWidth = 2132083442;

  public static int Theme_Material3_Light_NoActionBar = 2132083444;

  public static int Theme_Material3_Light_SideSheetDialog = 2132083445;

  /**
   * Forty-seven Theme_MaterialComponents entries hold 2132083446 to 2132083492. Several names also
   * appear with a Bridge suffix, and each Bridge variant sits one number above its base name.
   */
  public static int Theme_MaterialComponents = 2132083446;

  public static int Theme_MaterialComponents_BottomSheetDialog = 2132083447;

  public static int Theme_MaterialComponents_Bridge = 2132083448;

  public static int Theme_MaterialComponents_CompactMenu = 2132083449;

  public static int Theme_MaterialComponents_DayNight = 2132083450;

  public static int Theme_MaterialComponents_DayNight_BottomSheetDialog = 2132083451;

  public static int Theme_MaterialComponents_DayNight_Bridge = 2132083452;

  public static int Theme_MaterialComponents_DayNight_DarkActionBar = 2132083453;

  public static int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 2132083454;

  public static int Theme_MaterialComponents_DayNight_Dialog = 2132083455;

  /**
   * DayNight_Dialog is 2132083455, and its seven Dialog_ siblings take 2132083456 to 2132083462.
   * This entry is 2132083455 + 7 + 1 = 2132083463, and DayNight_NoActionBar follows at 2132083464.
   */
  public static int Theme_MaterialComponents_DayNight_DialogWhenLarge = 2132083463;

  public static int Theme_MaterialComponents_DayNight_Dialog_Alert = 2132083456;

  public static int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 2132083457;

  public static int Theme_MaterialComponents_DayNight_Dialog_Bridge = 2132083458;

  public static int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 2132083459;

  public static int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 2132083460;

  public static int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 2132083461;

  public static int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 2132083462;

  public static int Theme_MaterialComponents_DayNight_NoActionBar = 2132083464;

  public static int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 2132083465;

  public static int Theme_MaterialComponents_Dialog = 2132083466;

  /**
   * Theme_MaterialComponents_Dialog is 2132083466, and its seven siblings hold 2132083467 to
   * 2132083473, so this entry is 2132083474. Light begins at 2132083475.
   */
  public static int Theme_MaterialComponents_DialogWhenLarge = 2132083474;

  public static int Theme_MaterialComponents_Dialog_Alert = 2132083467;

  public static int Theme_MaterialComponents_Dialog_Alert_Bridge = 2132083468;

  public static int Theme_MaterialComponents_Dialog_Bridge = 2132083469;

  public static int Theme_MaterialComponents_Dialog_FixedSize = 2132083470;

  public static int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 2132083471;

  public static int Theme_MaterialComponents_Dialog_MinWidth = 2132083472;

  public static int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 2132083473;

  public static int Theme_MaterialComponents_Light = 2132083475;

  public static int Theme_MaterialComponents_Light_BottomSheetDialog = 2132083476;

  public static int Theme_MaterialComponents_Light_Bridge = 2132083477;

  public static int Theme_MaterialComponents_Light_DarkActionBar = 2132083478;

  public static int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132083479;

  public static int Theme_MaterialComponents_Light_Dialog = 2132083480;

  /**
   * Light_Dialog is 2132083480, and its seven siblings take 2132083481 to 2132083487. This entry
   * is therefore 2132083488, and Light_NoActionBar is 2132083489.
   */
  public static int Theme_MaterialComponents_Light_DialogWhenLarge = 2132083488;

  public static int Theme_MaterialComponents_Light_Dialog_Alert = 2132083481;

  public static int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 2132083482;

  public static int Theme_MaterialComponents_Light_Dialog_Bridge = 2132083483;

  public static int Theme_MaterialComponents_Light_Dialog_FixedSize = 2132083484;

  public static int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 2132083485;

  public static int Theme_MaterialComponents_Light_Dialog_MinWidth = 2132083486;

  public static int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 2132083487;

  public static int Theme_MaterialComponents_Light_NoActionBar = 2132083489;

  public static int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2132083490;

  public static int Theme_MaterialComponents_NoActionBar = 2132083491;

  public static int Theme_MaterialComponents_NoActionBar_Bridge = 2132083492;

  /**
   * Two Transparent themes take 2132083493 and 2132083494. The three SplashScreen entries then
   * take 2132083495 to 2132083497, ending the Theme_ names.
   */
  public static int Theme_PlayCore_Transparent = 2132083493;

  public static int Theme_RuStoreSdk_Transparent = 2132083494;

  public static int Theme_SplashScreen = 2132083495;

  public static int Theme_SplashScreen_Common = 2132083496;

  public static int Theme_SplashScreen_IconBackground = 2132083497;

  /**
   * ThemeOverlay_ holds 117 entries, 2132083498 to 2132083614. The nine AppCompat overlays come
   * first, at 2132083498 to 2132083506.
   */
  public static int ThemeOverlay_AppCompat = 2132083498;

  public static int ThemeOverlay_AppCompat_ActionBar = 2132083499;

  public static int ThemeOverlay_AppCompat_Dark = 2132083500;

  public static int ThemeOverlay_AppCompat_Dark_ActionBar = 2132083501;

  public static int ThemeOverlay_AppCompat_DayNight = 2132083502;

  public static int ThemeOverlay_AppCompat_DayNight_ActionBar = 2132083503;

  public static int ThemeOverlay_AppCompat_Dialog = 2132083504;

  public static int ThemeOverlay_AppCompat_Dialog_Alert = 2132083505;

  public static int ThemeOverlay_AppCompat_Light = 2132083506;

  /**
   * Three ChatCenter slider overlays hold 2132083507 to 2132083509, and
   * ThemeOverlay_Design_TextInputEditText follows at 2132083510.
   */
  public static int ThemeOverlay_ChatCenter_Slider_Consult = 2132083507;

  public static int ThemeOverlay_ChatCenter_Slider_Preview = 2132083508;

  public static int ThemeOverlay_ChatCenter_Slider_User = 2132083509;

  public static int ThemeOverlay_Design_TextInputEditText = 2132083510;

  /**
   * Sixty-three ThemeOverlay_Material3 entries hold 2132083511 to 2132083573. The eight Button
   * overlays among them take 2132083522 to 2132083529.
   */
  public static int ThemeOverlay_Material3 = 2132083511;

  public static int ThemeOverlay_Material3_ActionBar = 2132083512;

  public static int ThemeOverlay_Material3_AutoCompleteTextView = 2132083513;

  public static int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 2132083514;

  public static int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 2132083515;

  public static int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 2132083516;

  public static int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2132083517;

  public static int ThemeOverlay_Material3_BottomAppBar = 2132083518;

  public static int ThemeOverlay_Material3_BottomAppBar_Legacy = 2132083519;

  public static int ThemeOverlay_Material3_BottomNavigationView = 2132083520;

  public static int ThemeOverlay_Material3_BottomSheetDialog = 2132083521;

  public static int ThemeOverlay_Material3_Button = 2132083522;

  public static int ThemeOverlay_Material3_Button_ElevatedButton = 2132083523;

  public static int ThemeOverlay_Material3_Button_IconButton = 2132083524;

  public static int ThemeOverlay_Material3_Button_IconButton_Filled = 2132083525;

  public static int ThemeOverlay_Material3_Button_IconButton_Filled_Tonal = 2132083526;

  public static int ThemeOverlay_Material3_Button_TextButton = 2132083527;

  public static int ThemeOverlay_Material3_Button_TextButton_Snackbar = 2132083528;

  public static int ThemeOverlay_Material3_Button_TonalButton = 2132083529;

  public static int ThemeOverlay_Material3_Chip = 2132083530;

  public static int ThemeOverlay_Material3_Chip_Assist = 2132083531;

  public static int ThemeOverlay_Material3_Dark = 2132083532;

  public static int ThemeOverlay_Material3_Dark_ActionBar = 2132083533;

  public static int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 2132083534;

  public static int ThemeOverlay_Material3_DayNight_SideSheetDialog = 2132083535;

  public static int ThemeOverlay_Material3_Dialog = 2132083536;

  public static int ThemeOverlay_Material3_Dialog_Alert = 2132083537;

  public static int ThemeOverlay_Material3_Dialog_Alert_Framework = 2132083538;

  public static int ThemeOverlay_Material3_DynamicColors_Dark = 2132083539;

  public static int ThemeOverlay_Material3_DynamicColors_DayNight = 2132083540;

  public static int ThemeOverlay_Material3_DynamicColors_Light = 2132083541;

  public static int ThemeOverlay_Material3_ExtendedFloatingActionButton_Primary = 2132083542;

  public static int ThemeOverlay_Material3_ExtendedFloatingActionButton_Secondary = 2132083543;

  public static int ThemeOverlay_Material3_ExtendedFloatingActionButton_Surface = 2132083544;

  public static int ThemeOverlay_Material3_ExtendedFloatingActionButton_Tertiary = 2132083545;

  public static int ThemeOverlay_Material3_FloatingActionButton_Primary = 2132083546;

  public static int ThemeOverlay_Material3_FloatingActionButton_Secondary = 2132083547;

  public static int ThemeOverlay_Material3_FloatingActionButton_Surface = 2132083548;

  public static int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 2132083549;

  public static int ThemeOverlay_Material3_HarmonizedColors = 2132083550;

  public static int ThemeOverlay_Material3_HarmonizedColors_Empty = 2132083551;

  public static int ThemeOverlay_Material3_Light = 2132083552;

  public static int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 2132083553;

  public static int ThemeOverlay_Material3_MaterialAlertDialog = 2132083554;

  public static int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 2132083555;

  public static int ThemeOverlay_Material3_MaterialCalendar = 2132083556;

  public static int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 2132083557;

  public static int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 2132083558;

  public static int ThemeOverlay_Material3_MaterialTimePicker = 2132083559;

  public static int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 2132083560;

  public static int ThemeOverlay_Material3_NavigationRailView = 2132083561;

  public static int ThemeOverlay_Material3_NavigationView = 2132083562;

  public static int ThemeOverlay_Material3_PersonalizedColors = 2132083563;

  public static int ThemeOverlay_Material3_Search = 2132083564;

  public static int ThemeOverlay_Material3_SideSheetDialog = 2132083565;

  public static int ThemeOverlay_Material3_Snackbar = 2132083566;

  public static int ThemeOverlay_Material3_TabLayout = 2132083567;

  public static int ThemeOverlay_Material3_TextInputEditText = 2132083568;

  public static int ThemeOverlay_Material3_TextInputEditText_FilledBox = 2132083569;

  public static int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 2132083570;

  public static int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 2132083571;

  public static int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 2132083572;

  public static int ThemeOverlay_Material3_Toolbar_Surface = 2132083573;

  /**
   * This entry, at 2132083574, comes after every ThemeOverlay_Material3 name: after the shared
   * prefix Material, the digit 3 sorts before the letter A.
   */
  public static int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 2132083574;

  /**
   * Forty ThemeOverlay_MaterialComponents entries hold 2132083575 to 2132083614. They include
   * seven MaterialAlertDialog picker overlays and the three Toolbar overlays at the end.
   */
  public static int ThemeOverlay_MaterialComponents = 2132083575;

  public static int ThemeOverlay_MaterialComponents_ActionBar = 2132083576;

  public static int ThemeOverlay_MaterialComponents_ActionBar_Primary = 2132083577;

  public static int ThemeOverlay_MaterialComponents_ActionBar_Surface = 2132083578;

  public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 2132083579;

  public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 2132083580;

  public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132083581;

  public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132083582;

  public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132083583;

  public static int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 2132083584;

  public static int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 2132083585;

  public static int ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132083586;

  public static int ThemeOverlay_MaterialComponents_Dark = 2132083587;

  public static int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2132083588;

  public static int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 2132083589;

  public static int ThemeOverlay_MaterialComponents_Dialog = 2132083590;

  public static int ThemeOverlay_MaterialComponents_Dialog_Alert = 2132083591;

  public static int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132083592;

  public static int ThemeOverlay_MaterialComponents_Light = 2132083593;

  public static int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132083594;

  public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132083595;

  public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 2132083596;

  public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 2132083597;

  public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 2132083598;

  public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 2132083599;

  public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 2132083600;

  public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 2132083601;

  public static int ThemeOverlay_MaterialComponents_MaterialCalendar = 2132083602;

  public static int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 2132083603;

  public static int ThemeOverlay_MaterialComponents_TextInputEditText = 2132083604;

  public static int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2132083605;

  public static int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132083606;

  public static int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2132083607;

  public static int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132083608;

  public static int ThemeOverlay_MaterialComponents_TimePicker = 2132083609;

  public static int ThemeOverlay_MaterialComponents_TimePicker_Display = 2132083610;

  public static int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 2132083611;

  public static int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 2132083612;

  public static int ThemeOverlay_MaterialComponents_Toolbar_Primary = 2132083613;

  public static int ThemeOverlay_MaterialComponents_Toolbar_Surface = 2132083614;

  /**
   * Nine single styles, from ThreadsGalleryStyle to WebDialogStyle, take 2132083615 to 2132083623
   * in declaration order.
   */
  public static int ThreadsGalleryStyle = 2132083615;

  public static int ThreadsStyle = 2132083616;

  public static int ThreadsStyleConsultPage = 2132083617;

  public static int ToolbarTextAppearance = 2132083618;

  public static int Translucent = 2132083619;

  public static int Transparent = 2132083620;

  public static int WebDialogBottomSheet = 2132083621;

  public static int WebDialogShapeAppearanceBottomSheetDialog = 2132083622;

  public static int WebDialogStyle = 2132083623;

  /**
   * Widget_ holds 379 entries, 2132083624 to 2132084002. The first 73, up to
   * Widget_AppCompat_Toolbar_Button_Navigation, are the AppCompat widgets at 2132083624 to
   * 2132083696.
   */
  public static int Widget_AppCompat_ActionBar = 2132083624;

  public static int Widget_AppCompat_ActionBar_Solid = 2132083625;

  public static int Widget_AppCompat_ActionBar_TabBar = 2132083626;

  public static int Widget_AppCompat_ActionBar_TabText = 2132083627;

  public static int Widget_AppCompat_ActionBar_TabView = 2132083628;

  public static int Widget_AppCompat_ActionButton = 2132083629;

  public static int Widget_AppCompat_ActionButton_CloseMode = 2132083630;

  public static int Widget_AppCompat_ActionButton_Overflow = 2132083631;

  public static int Widget_AppCompat_ActionMode = 2132083632;

  public static int Widget_AppCompat_ActivityChooserView = 2132083633;

  public static int Widget_AppCompat_AutoCompleteTextView = 2132083634;

  public static int Widget_AppCompat_Button = 2132083635;

  public static int Widget_AppCompat_Button_Borderless = 2132083636;

  public static int Widget_AppCompat_Button_Borderless_Colored = 2132083637;

  public static int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132083638;

  public static int Widget_AppCompat_Button_Colored = 2132083639;

  public static int Widget_AppCompat_Button_Small = 2132083640;

  /**
   * Unlike the Base_Widget_AppCompat block, ButtonBar is declared after the Button_ entries here.
   * Declaration and numbering therefore agree: Button_Small is 2132083640 and ButtonBar is
   * 2132083641.
   */
  public static int Widget_AppCompat_ButtonBar = 2132083641;

  public static int Widget_AppCompat_ButtonBar_AlertDialog = 2132083642;

  public static int Widget_AppCompat_CompoundButton_CheckBox = 2132083643;

  public static int Widget_AppCompat_CompoundButton_RadioButton = 2132083644;

  public static int Widget_AppCompat_CompoundButton_Switch = 2132083645;

  public static int Widget_AppCompat_DrawerArrowToggle = 2132083646;

  public static int Widget_AppCompat_DropDownItem_Spinner = 2132083647;

  public static int Widget_AppCompat_EditText = 2132083648;

  public static int Widget_AppCompat_ImageButton = 2132083649;

  /**
   * The seventeen Light-prefixed AppCompat widgets hold 2132083650 to 2132083666 up to
   * ListPopupWindow. Each Inverse variant sits one above its base name, for example Solid at
   * 2132083651 and Solid_Inverse at 2132083652.
   */
  public static int Widget_AppCompat_Light_ActionBar = 2132083650;

  public static int Widget_AppCompat_Light_ActionBar_Solid = 2132083651;

  public static int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2132083652;

  public static int Widget_AppCompat_Light_ActionBar_TabBar = 2132083653;

  public static int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2132083654;

  public static int Widget_AppCompat_Light_ActionBar_TabText = 2132083655;

  public static int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132083656;

  public static int Widget_AppCompat_Light_ActionBar_TabView = 2132083657;

  public static int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2132083658;

  public static int Widget_AppCompat_Light_ActionButton = 2132083659;

  public static int Widget_AppCompat_Light_ActionButton_CloseMode = 2132083660;

  public static int Widget_AppCompat_Light_ActionButton_Overflow = 2132083661;

  public static int Widget_AppCompat_Light_ActionMode_Inverse = 2132083662;

  public static int Widget_AppCompat_Light_ActivityChooserView = 2132083663;

  public static int Widget_AppCompat_Light_AutoCompleteTextView = 2132083664;

  public static int Widget_AppCompat_Light_DropDownItem_Spinner = 2132083665;

  public static int Widget_AppCompat_Light_ListPopupWindow = 2132083666;

  public static int Widget_AppCompat_Light_ListView_DropDown = 2132083667;

  public static int Widget_AppCompat_Light_PopupMenu = 2132083668;

  public static int Widget_AppCompat_Light_PopupMenu_Overflow = 2132083669;

  public static int Widget_AppCompat_Light_SearchView = 2132083670;

  public static int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2132083671;

  public static int Widget_AppCompat_ListMenuView = 2132083672;

  public static int Widget_AppCompat_ListPopupWindow = 2132083673;

  public static int Widget_AppCompat_ListView = 2132083674;

  public static int Widget_AppCompat_ListView_DropDown = 2132083675;

  public static int Widget_AppCompat_ListView_Menu = 2132083676;

  public static int Widget_AppCompat_PopupMenu = 2132083677;

  public static int Widget_AppCompat_PopupMenu_Overflow = 2132083678;

  public static int Widget_AppCompat_PopupWindow = 2132083679;

  public static int Widget_AppCompat_ProgressBar = 2132083680;

  public static int Widget_AppCompat_ProgressBar_Horizontal = 2132083681;

  public static int Widget_AppCompat_RatingBar = 2132083682;

  public static int Widget_AppCompat_RatingBar_Indicator = 2132083683;

  public static int Widget_AppCompat_RatingBar_Small = 2132083684;

  public static int Widget_AppCompat_SearchView = 2132083685;

  public static int Widget_AppCompat_SearchView_ActionBar = 2132083686;

  public static int Widget_AppCompat_SeekBar = 2132083687;

  public static int Widget_AppCompat_SeekBar_Discrete = 2132083688;

  public static int Widget_AppCompat_Spinner = 2132083689;

  public static int Widget_AppCompat_Spinner_DropDown = 2132083690;

  public static int Widget_AppCompat_Spinner_DropDown_ActionBar = 2132083691;

  public static int Widget_AppCompat_Spinner_Underlined = 2132083692;

  public static int Widget_AppCompat_TextView = 2132083693;

  public static int Widget_AppCompat_TextView_SpinnerItem = 2132083694;

  public static int Widget_AppCompat_Toolbar = 2132083695;

  public static int Widget_AppCompat_Toolbar_Button_Navigation = 2132083696;

  /**
   * Two Compat notification entries take 2132083697 and 2132083698. The eleven Design widgets then
   * follow at 2132083699 to 2132083709.
   */
  public static int Widget_Compat_NotificationActionContainer = 2132083697;

  public static int Widget_Compat_NotificationActionText = 2132083698;

  public static int Widget_Design_AppBarLayout = 2132083699;

  public static int Widget_Design_BottomNavigationView = 2132083700;

  public static int Widget_Design_BottomSheet_Modal = 2132083701;

  public static int Widget_Design_CollapsingToolbar = 2132083702;

  public static int Widget_Design_FloatingActionButton = 2132083703;

  public static int Widget_Design_NavigationView = 2132083704;

  public static int Widget_Design_ScrimInsetsFrameLayout = 2132083705;

  public static int Widget_Design_Snackbar = 2132083706;

  public static int Widget_Design_TabLayout = 2132083707;

  public static int Widget_Design_TextInputEditText = 2132083708;

  public static int Widget_Design_TextInputLayout = 2132083709;

  /**
   * Widget_Material3_ is the largest sub-block: 164 entries holding 2132083710 to 2132083873. The
   * nineteen Button entries among them run from 2132083728 to 2132083746.
   */
  public static int Widget_Material3_ActionBar_Solid = 2132083710;

  public static int Widget_Material3_ActionMode = 2132083711;

  public static int Widget_Material3_AppBarLayout = 2132083712;

  public static int Widget_Material3_AutoCompleteTextView_FilledBox = 2132083713;

  public static int Widget_Material3_AutoCompleteTextView_FilledBox_Dense = 2132083714;

  public static int Widget_Material3_AutoCompleteTextView_OutlinedBox = 2132083715;

  public static int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2132083716;

  public static int Widget_Material3_Badge = 2132083717;

  public static int Widget_Material3_Badge_AdjustToBounds = 2132083718;

  public static int Widget_Material3_BottomAppBar = 2132083719;

  public static int Widget_Material3_BottomAppBar_Button_Navigation = 2132083720;

  public static int Widget_Material3_BottomAppBar_Legacy = 2132083721;

  public static int Widget_Material3_BottomNavigation_Badge = 2132083722;

  public static int Widget_Material3_BottomNavigationView = 2132083723;

  public static int Widget_Material3_BottomNavigationView_ActiveIndicator = 2132083724;

  public static int Widget_Material3_BottomSheet = 2132083725;

  public static int Widget_Material3_BottomSheet_DragHandle = 2132083726;

  public static int Widget_Material3_BottomSheet_Modal = 2132083727;

  public static int Widget_Material3_Button = 2132083728;

  public static int Widget_Material3_Button_ElevatedButton = 2132083729;

  public static int Widget_Material3_Button_ElevatedButton_Icon = 2132083730;

  public static int Widget_Material3_Button_Icon = 2132083731;

  public static int Widget_Material3_Button_IconButton = 2132083732;

  public static int Widget_Material3_Button_IconButton_Filled = 2132083733;

  public static int Widget_Material3_Button_IconButton_Filled_Tonal = 2132083734;

  public static int Widget_Material3_Button_IconButton_Outlined = 2132083735;

  public static int Widget_Material3_Button_OutlinedButton = 2132083736;

  public static int Widget_Material3_Button_OutlinedButton_Icon = 2132083737;

  public static int Widget_Material3_Button_TextButton = 2132083738;

  public static int Widget_Material3_Button_TextButton_Dialog = 2132083739;

  public static int Widget_Material3_Button_TextButton_Dialog_Flush = 2132083740;

  public static int Widget_Material3_Button_TextButton_Dialog_Icon = 2132083741;

  public static int Widget_Material3_Button_TextButton_Icon = 2132083742;

  public static int Widget_Material3_Button_TextButton_Snackbar = 2132083743;

  public static int Widget_Material3_Button_TonalButton = 2132083744;

  public static int Widget_Material3_Button_TonalButton_Icon = 2132083745;

  public static int Widget_Material3_Button_UnelevatedButton = 2132083746;

  public static int Widget_Material3_CardView_Elevated = 2132083747;

  public static int Widget_Material3_CardView_Filled = 2132083748;

  public static int Widget_Material3_CardView_Outlined = 2132083749;

  public static int Widget_Material3_CheckedTextView = 2132083750;

  /**
   * Ten Chip entries hold 2132083751 to 2132083760. Each Elevated variant sits one above its base
   * chip name.
   */
  public static int Widget_Material3_Chip_Assist = 2132083751;

  public static int Widget_Material3_Chip_Assist_Elevated = 2132083752;

  public static int Widget_Material3_Chip_Filter = 2132083753;

  public static int Widget_Material3_Chip_Filter_Elevated = 2132083754;

  public static int Widget_Material3_Chip_Input = 2132083755;

  public static int Widget_Material3_Chip_Input_Elevated = 2132083756;

  public static int Widget_Material3_Chip_Input_Icon = 2132083757;

  public static int Widget_Material3_Chip_Input_Icon_Elevated = 2132083758;

  public static int Widget_Material3_Chip_Suggestion = 2132083759;

  public static int Widget_Material3_Chip_Suggestion_Elevated = 2132083760;

  public static int Widget_Material3_ChipGroup = 2132083761;

  public static int Widget_Material3_CircularProgressIndicator = 2132083762;

  public static int Widget_Material3_CircularProgressIndicator_ExtraSmall = 2132083763;

  public static int Widget_Material3_CircularProgressIndicator_Medium = 2132083764;

  public static int Widget_Material3_CircularProgressIndicator_Small = 2132083765;

  public static int Widget_Material3_CollapsingToolbar = 2132083766;

  public static int Widget_Material3_CollapsingToolbar_Large = 2132083767;

  public static int Widget_Material3_CollapsingToolbar_Medium = 2132083768;

  public static int Widget_Material3_CompoundButton_CheckBox = 2132083769;

  public static int Widget_Material3_CompoundButton_MaterialSwitch = 2132083770;

  public static int Widget_Material3_CompoundButton_RadioButton = 2132083771;

  public static int Widget_Material3_CompoundButton_Switch = 2132083772;

  public static int Widget_Material3_DrawerLayout = 2132083773;

  /**
   * Eight ExtendedFloatingActionButton entries hold 2132083774 to 2132083781, the Icon ones first.
   * Twelve FloatingActionButton entries follow at 2132083782 to 2132083793.
   */
  public static int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary = 2132083774;

  public static int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary = 2132083775;

  public static int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface = 2132083776;

  public static int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary = 2132083777;

  public static int Widget_Material3_ExtendedFloatingActionButton_Primary = 2132083778;

  public static int Widget_Material3_ExtendedFloatingActionButton_Secondary = 2132083779;

  public static int Widget_Material3_ExtendedFloatingActionButton_Surface = 2132083780;

  public static int Widget_Material3_ExtendedFloatingActionButton_Tertiary = 2132083781;

  public static int Widget_Material3_FloatingActionButton_Large_Primary = 2132083782;

  public static int Widget_Material3_FloatingActionButton_Large_Secondary = 2132083783;

  public static int Widget_Material3_FloatingActionButton_Large_Surface = 2132083784;

  public static int Widget_Material3_FloatingActionButton_Large_Tertiary = 2132083785;

  public static int Widget_Material3_FloatingActionButton_Primary = 2132083786;

  public static int Widget_Material3_FloatingActionButton_Secondary = 2132083787;

  public static int Widget_Material3_FloatingActionButton_Small_Primary = 2132083788;

  public static int Widget_Material3_FloatingActionButton_Small_Secondary = 2132083789;

  public static int Widget_Material3_FloatingActionButton_Small_Surface = 2132083790;

  public static int Widget_Material3_FloatingActionButton_Small_Tertiary = 2132083791;

  public static int Widget_Material3_FloatingActionButton_Surface = 2132083792;

  public static int Widget_Material3_FloatingActionButton_Tertiary = 2132083793;

  public static int Widget_Material3_Light_ActionBar_Solid = 2132083794;

  public static int Widget_Material3_LinearProgressIndicator = 2132083795;

  public static int Widget_Material3_MaterialButtonToggleGroup = 2132083796;

  /**
   * Twenty-three MaterialCalendar entries hold 2132083797 to 2132083819. Day and its three
   * variants take 2132083798 to 2132083801, and Year and its two variants take 2132083816 to
   * 2132083818.
   */
  public static int Widget_Material3_MaterialCalendar = 2132083797;

  public static int Widget_Material3_MaterialCalendar_Day = 2132083798;

  public static int Widget_Material3_MaterialCalendar_Day_Invalid = 2132083799;

  public static int Widget_Material3_MaterialCalendar_Day_Selected = 2132083800;

  public static int Widget_Material3_MaterialCalendar_Day_Today = 2132083801;

  public static int Widget_Material3_MaterialCalendar_DayOfWeekLabel = 2132083802;

  public static int Widget_Material3_MaterialCalendar_DayTextView = 2132083803;

  public static int Widget_Material3_MaterialCalendar_Fullscreen = 2132083804;

  public static int Widget_Material3_MaterialCalendar_HeaderCancelButton = 2132083805;

  public static int Widget_Material3_MaterialCalendar_HeaderDivider = 2132083806;

  public static int Widget_Material3_MaterialCalendar_HeaderLayout = 2132083807;

  public static int Widget_Material3_MaterialCalendar_HeaderLayout_Fullscreen = 2132083808;

  public static int Widget_Material3_MaterialCalendar_HeaderSelection = 2132083809;

  public static int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen = 2132083810;

  public static int Widget_Material3_MaterialCalendar_HeaderTitle = 2132083811;

  public static int Widget_Material3_MaterialCalendar_HeaderToggleButton = 2132083812;

  public static int Widget_Material3_MaterialCalendar_Item = 2132083813;

  public static int Widget_Material3_MaterialCalendar_MonthNavigationButton = 2132083814;

  public static int Widget_Material3_MaterialCalendar_MonthTextView = 2132083815;

  public static int Widget_Material3_MaterialCalendar_Year = 2132083816;

  public static int Widget_Material3_MaterialCalendar_Year_Selected = 2132083817;

  public static int Widget_Material3_MaterialCalendar_Year_Today = 2132083818;

  public static int Widget_Material3_MaterialCalendar_YearNavigationButton = 2132083819;

  public static int Widget_Material3_MaterialDivider = 2132083820;

  public static int Widget_Material3_MaterialDivider_Heavy = 2132083821;

  /**
   * Nine MaterialTimePicker entries hold 2132083822 to 2132083830, with the four Display_
   * sub-entries at 2132083826 to 2132083829.
   */
  public static int Widget_Material3_MaterialTimePicker = 2132083822;

  public static int Widget_Material3_MaterialTimePicker_Button = 2132083823;

  public static int Widget_Material3_MaterialTimePicker_Clock = 2132083824;

  public static int Widget_Material3_MaterialTimePicker_Display = 2132083825;

  public static int Widget_Material3_MaterialTimePicker_Display_Divider = 2132083826;

  public static int Widget_Material3_MaterialTimePicker_Display_HelperText = 2132083827;

  public static int Widget_Material3_MaterialTimePicker_Display_TextInputEditText = 2132083828;

  public static int Widget_Material3_MaterialTimePicker_Display_TextInputLayout = 2132083829;

  public static int Widget_Material3_MaterialTimePicker_ImageButton = 2132083830;

  public static int Widget_Material3_NavigationRailView = 2132083831;

  public static int Widget_Material3_NavigationRailView_ActiveIndicator = 2132083832;

  public static int Widget_Material3_NavigationRailView_Badge = 2132083833;

  public static int Widget_Material3_NavigationView = 2132083834;

  public static int Widget_Material3_PopupMenu = 2132083835;

  public static int Widget_Material3_PopupMenu_ContextMenu = 2132083836;

  public static int Widget_Material3_PopupMenu_ListPopupWindow = 2132083837;

  public static int Widget_Material3_PopupMenu_Overflow = 2132083838;

  public static int Widget_Material3_Search_ActionButton_Overflow = 2132083839;

  public static int Widget_Material3_Search_Toolbar_Button_Navigation = 2132083840;

  public static int Widget_Material3_SearchBar = 2132083841;

  public static int Widget_Material3_SearchBar_Outlined = 2132083842;

  public static int Widget_Material3_SearchView = 2132083843;

  public static int Widget_Material3_SearchView_Prefix = 2132083844;

  public static int Widget_Material3_SearchView_Toolbar = 2132083845;

  public static int Widget_Material3_SideSheet = 2132083846;

  public static int Widget_Material3_SideSheet_Detached = 2132083847;

  public static int Widget_Material3_SideSheet_Modal = 2132083848;

  public static int Widget_Material3_SideSheet_Modal_Detached = 2132083849;

  public static int Widget_Material3_Slider = 2132083850;

  public static int Widget_Material3_Slider_Label = 2132083851;

  public static int Widget_Material3_Snackbar = 2132083852;

  public static int Widget_Material3_Snackbar_FullWidth = 2132083853;

  public static int Widget_Material3_Snackbar_TextView = 2132083854;

  public static int Widget_Material3_TabLayout = 2132083855;

  public static int Widget_Material3_TabLayout_OnSurface = 2132083856;

  public static int Widget_Material3_TabLayout_Secondary = 2132083857;

  public static int Widget_Material3_TextInputEditText_FilledBox = 2132083858;

  public static int Widget_Material3_TextInputEditText_FilledBox_Dense = 2132083859;

  public static int Widget_Material3_TextInputEditText_OutlinedBox = 2132083860;

  public static int Widget_Material3_TextInputEditText_OutlinedBox_Dense = 2132083861;

  /**
   * Eight TextInputLayout entries hold 2132083862 to 2132083869. Each box style lists the base
   * name, then Dense, then the ExposedDropdownMenu forms in name order.
   */
  public static int Widget_Material3_TextInputLayout_FilledBox = 2132083862;

  public static int Widget_Material3_TextInputLayout_FilledBox_Dense = 2132083863;

  public static int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132083864;

  public static int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132083865;

  public static int Widget_Material3_TextInputLayout_OutlinedBox = 2132083866;

  public static int Widget_Material3_TextInputLayout_OutlinedBox_Dense = 2132083867;

  public static int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132083868;

  public static int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132083869;

  public static int Widget_Material3_Toolbar = 2132083870;

  public static int Widget_Material3_Toolbar_OnSurface = 2132083871;

  public static int Widget_Material3_Toolbar_Surface = 2132083872;

  public static int Widget_Material3_Tooltip = 2132083873;

  /**
   * Widget_MaterialComponents_ holds 126 entries, 2132083874 to 2132083999, the last being
   * Tooltip.
   */
  public static int Widget_MaterialComponents_ActionBar_Primary = 2132083874;

  public static int Widget_MaterialComponents_ActionBar_PrimarySurface = 2132083875;

  public static int Widget_MaterialComponents_ActionBar_Solid = 2132083876;

  public static int Widget_MaterialComponents_ActionBar_Surface = 2132083877;

  public static int Widget_MaterialComponents_ActionMode = 2132083878;

  public static int Widget_MaterialComponents_AppBarLayout_Primary = 2132083879;

  public static int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 2132083880;

  public static int Widget_MaterialComponents_AppBarLayout_Surface = 2132083881;

  public static int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 2132083882;

  public static int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132083883;

  public static int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132083884;

  public static int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132083885;

  public static int Widget_MaterialComponents_Badge = 2132083886;

  public static int Widget_MaterialComponents_BottomAppBar = 2132083887;

  public static int Widget_MaterialComponents_BottomAppBar_Colored = 2132083888;

  public static int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 2132083889;

  public static int Widget_MaterialComponents_BottomNavigationView = 2132083890;

  public static int Widget_MaterialComponents_BottomNavigationView_Colored = 2132083891;

  public static int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 2132083892;

  public static int Widget_MaterialComponents_BottomSheet = 2132083893;

  public static int Widget_MaterialComponents_BottomSheet_Modal = 2132083894;

  public static int Widget_MaterialComponents_Button = 2132083895;

  public static int Widget_MaterialComponents_Button_Icon = 2132083896;

  public static int Widget_MaterialComponents_Button_OutlinedButton = 2132083897;

  public static int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2132083898;

  public static int Widget_MaterialComponents_Button_TextButton = 2132083899;

  public static int Widget_MaterialComponents_Button_TextButton_Dialog = 2132083900;

  public static int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 2132083901;

  public static int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2132083902;

  public static int Widget_MaterialComponents_Button_TextButton_Icon = 2132083903;

  public static int Widget_MaterialComponents_Button_TextButton_Snackbar = 2132083904;

  public static int Widget_MaterialComponents_Button_UnelevatedButton = 2132083905;

  public static int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2132083906;

  public static int Widget_MaterialComponents_CardView = 2132083907;

  public static int Widget_MaterialComponents_CheckedTextView = 2132083908;

  public static int Widget_MaterialComponents_Chip_Action = 2132083909;

  public static int Widget_MaterialComponents_Chip_Choice = 2132083910;

  public static int Widget_MaterialComponents_Chip_Entry = 2132083911;

  public static int Widget_MaterialComponents_Chip_Filter = 2132083912;

  public static int Widget_MaterialComponents_ChipGroup = 2132083913;

  public static int Widget_MaterialComponents_CircularProgressIndicator = 2132083914;

  public static int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 2132083915;

  public static int Widget_MaterialComponents_CircularProgressIndicator_Medium = 2132083916;

  public static int Widget_MaterialComponents_CircularProgressIndicator_Small = 2132083917;

  public static int Widget_MaterialComponents_CollapsingToolbar = 2132083918;

  public static int Widget_MaterialComponents_CompoundButton_CheckBox = 2132083919;

  public static int Widget_MaterialComponents_CompoundButton_RadioButton = 2132083920;

  public static int Widget_MaterialComponents_CompoundButton_Switch = 2132083921;

  public static int Widget_MaterialComponents_ExtendedFloatingActionButton = 2132083922;

  public static int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 2132083923;

  public static int Widget_MaterialComponents_FloatingActionButton = 2132083924;

  public static int Widget_MaterialComponents_Light_ActionBar_Solid = 2132083925;

  public static int Widget_MaterialComponents_LinearProgressIndicator = 2132083926;

  public static int Widget_MaterialComponents_MaterialButtonToggleGroup = 2132083927;

  /**
   * Twenty-four MaterialCalendar entries hold 2132083928 to 2132083951. That is one more than the
   * Material3 calendar block because HeaderConfirmButton appears only here.
   */
  public static int Widget_MaterialComponents_MaterialCalendar = 2132083928;

  public static int Widget_MaterialComponents_MaterialCalendar_Day = 2132083929;

  public static int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 2132083930;

  public static int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2132083931;

  public static int Widget_MaterialComponents_MaterialCalendar_Day_Today = 2132083932;

  public static int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 2132083933;

  public static int Widget_MaterialComponents_MaterialCalendar_DayTextView = 2132083934;

  public static int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 2132083935;

  public static int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 2132083936;

  public static int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 2132083937;

  public static int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 2132083938;

  public static int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 2132083939;

  public static int Widget_MaterialComponents_MaterialCalendar_HeaderLayout_Fullscreen = 2132083940;

  public static int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 2132083941;

  public static int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 2132083942;

  public static int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 2132083943;

  public static int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2132083944;

  public static int Widget_MaterialComponents_MaterialCalendar_Item = 2132083945;

  public static int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 2132083946;

  public static int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 2132083947;

  public static int Widget_MaterialComponents_MaterialCalendar_Year = 2132083948;

  public static int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 2132083949;

  public static int Widget_MaterialComponents_MaterialCalendar_Year_Today = 2132083950;

  public static int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 2132083951;

  public static int Widget_MaterialComponents_MaterialDivider = 2132083952;

  public static int Widget_MaterialComponents_NavigationRailView = 2132083953;

  public static int Widget_MaterialComponents_NavigationRailView_Colored = 2132083954;

  public static int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 2132083955;

  public static int Widget_MaterialComponents_NavigationRailView_Compact = 2132083956;

  public static int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 2132083957;

  public static int Widget_MaterialComponents_NavigationView = 2132083958;

  public static int Widget_MaterialComponents_PopupMenu = 2132083959;

  public static int Widget_MaterialComponents_PopupMenu_ContextMenu = 2132083960;

  public static int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132083961;

  public static int Widget_MaterialComponents_PopupMenu_Overflow = 2132083962;

  public static int Widget_MaterialComponents_ProgressIndicator = 2132083963;

  public static int Widget_MaterialComponents_ShapeableImageView = 2132083964;

  public static int Widget_MaterialComponents_Slider = 2132083965;

  public static int Widget_MaterialComponents_Snackbar = 2132083966;

  public static int Widget_MaterialComponents_Snackbar_FullWidth = 2132083967;

  public static int Widget_MaterialComponents_Snackbar_TextView = 2132083968;

  public static int Widget_MaterialComponents_TabLayout = 2132083969;

  public static int Widget_MaterialComponents_TabLayout_Colored = 2132083970;

  public static int Widget_MaterialComponents_TabLayout_PrimarySurface = 2132083971;

  public static int Widget_MaterialComponents_TextInputEditText_FilledBox = 2132083972;

  public static int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132083973;

  public static int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2132083974;

  public static int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132083975;

  /**
   * Eight TextInputLayout entries hold 2132083976 to 2132083983, in the same order as the
   * Material3 set.
   */
  public static int Widget_MaterialComponents_TextInputLayout_FilledBox = 2132083976;

  public static int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2132083977;

  public static int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132083978;

  public static int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132083979;

  public static int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2132083980;

  public static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2132083981;

  public static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132083982;

  public static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132083983;

  public static int Widget_MaterialComponents_TextView = 2132083984;

  /**
   * Ten TimePicker entries hold 2132083985 to 2132083994. ImageButton_ShapeAppearance is last, one
   * above ImageButton.
   */
  public static int Widget_MaterialComponents_TimePicker = 2132083985;

  public static int Widget_MaterialComponents_TimePicker_Button = 2132083986;

  public static int Widget_MaterialComponents_TimePicker_Clock = 2132083987;

  public static int Widget_MaterialComponents_TimePicker_Display = 2132083988;

  public static int Widget_MaterialComponents_TimePicker_Display_Divider = 2132083989;

  public static int Widget_MaterialComponents_TimePicker_Display_HelperText = 2132083990;

  public static int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 2132083991;

  public static int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 2132083992;

  public static int Widget_MaterialComponents_TimePicker_ImageButton = 2132083993;

  public static int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 2132083994;

  public static int Widget_MaterialComponents_Toolbar = 2132083995;

  public static int Widget_MaterialComponents_Toolbar_Primary = 2132083996;

  public static int Widget_MaterialComponents_Toolbar_PrimarySurface = 2132083997;

  public static int Widget_MaterialComponents_Toolbar_Surface = 2132083998;

  public static int Widget_MaterialComponents_Tooltip = 2132083999;

  /**
   * Three app-specific Widget_ entries take 2132084000 to 2132084002, ending the uppercase names.
   */
  public static int Widget_MyApp_BottomSheet_Snackbar = 2132084000;

  public static int Widget_Support_CoordinatorLayout = 2132084001;

  public static int Widget_Test_BottomSheet_Modal = 2132084002;

  /**
   * The six names with a lowercase first letter take 2132084003 to 2132084008, after every
   * uppercase name, so lowercase sorts after uppercase here too.
   */
  public static int bottomButtonTransparent = 2132084003;

  public static int consultBubble = 2132084004;

  public static int menuItemTheme = 2132084005;

  public static int menuItemThemeDark = 2132084006;

  public static int timestamp = 2132084007;

  /**
   * Highest value in the class. It is 15399639 below Integer.MAX_VALUE (2147483647), so every
   * value fits in an int.
   */
  public static int userBubble = 2132084008;
}
