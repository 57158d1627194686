/*
 * Integer ids of array resources, read as static fields by other code.
 */
package app.resources16;

/**
 * Array resource ids.
 */
public final class ResourceIds {
  public static int common_months = 2130903043;

  public static int common_upper_case_days = 2130903044;

  public static int ecc_swipe_refresh_colors = 2130903048;
}
