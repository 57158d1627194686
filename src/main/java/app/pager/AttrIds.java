/*
 * Gives int values to attribute names, one public static field per name. The fields are declared
 * in name order, and their values rise strictly with that order from 2130968635 to 2130970100, so
 * each value belongs to exactly one name here. The fields are not final, so a write anywhere
 * changes what every later read sees.
 */
package app.pager;

public final class AttrIds {
  public static int alpha = 2130968635;

  /**
   * The five fastScroll names take consecutive values 2130969146 to 2130969150.
   */
  public static int fastScrollEnabled = 2130969146;

  public static int fastScrollHorizontalThumbDrawable = 2130969147;

  public static int fastScrollHorizontalTrackDrawable = 2130969148;

  public static int fastScrollVerticalThumbDrawable = 2130969149;

  public static int fastScrollVerticalTrackDrawable = 2130969150;

  public static int font = 2130969191;

  /**
   * The seven fontProvider names run from 2130969193 to 2130969199, starting two above font rather
   * than one.
   */
  public static int fontProviderAuthority = 2130969193;

  public static int fontProviderCerts = 2130969194;

  public static int fontProviderFetchStrategy = 2130969195;

  public static int fontProviderFetchTimeout = 2130969196;

  public static int fontProviderPackage = 2130969197;

  public static int fontProviderQuery = 2130969198;

  public static int fontProviderSystemFontFamily = 2130969199;

  public static int fontStyle = 2130969200;

  public static int fontVariationSettings = 2130969201;

  public static int fontWeight = 2130969202;

  public static int lStar = 2130969313;

  public static int layoutManager = 2130969325;

  public static int nestedScrollViewStyle = 2130969598;

  public static int queryPatterns = 2130969696;

  public static int recyclerViewStyle = 2130969706;

  public static int reverseLayout = 2130969716;

  public static int scrollingPagerIndicatorStyle = 2130969730;

  public static int shortcutMatchRequired = 2130969788;

  /**
   * spanCount, at 2130969834, sits directly below the spi_ block.
   */
  public static int spanCount = 2130969834;

  /**
   * The twelve spi_ names are consecutive, 2130969835 to 2130969846, so spi_visibleDotThreshold
   * equals spi_dotColor plus 11.
   */
  public static int spi_dotColor = 2130969835;

  public static int spi_dotMinimumSize = 2130969836;

  public static int spi_dotSelectedColor = 2130969837;

  public static int spi_dotSelectedSize = 2130969838;

  public static int spi_dotSize = 2130969839;

  public static int spi_dotSpacing = 2130969840;

  public static int spi_firstDotDrawable = 2130969841;

  public static int spi_lastDotDrawable = 2130969842;

  public static int spi_looped = 2130969843;

  public static int spi_orientation = 2130969844;

  public static int spi_visibleDotCount = 2130969845;

  public static int spi_visibleDotThreshold = 2130969846;

  public static int stackFromEnd = 2130969862;

  public static int ttcIndex = 2130970100;
}
