/*
 * Names eight int style values, public static and not final, in name order. Their values rise
 * strictly from 2132083175 to 2132083698, so no two names share a value.
 */
package app.pager;

public final class StyleIds {
  public static int ScrollingPagerIndicator = 2132083175;

  public static int TextAppearance_Compat_Notification = 2132083313;

  public static int TextAppearance_Compat_Notification_Info = 2132083314;

  public static int TextAppearance_Compat_Notification_Line2 = 2132083316;

  public static int TextAppearance_Compat_Notification_Time = 2132083319;

  public static int TextAppearance_Compat_Notification_Title = 2132083321;

  public static int Widget_Compat_NotificationActionContainer = 2132083697;

  public static int Widget_Compat_NotificationActionText = 2132083698;
}
