/*
 * Holds integer identifiers for plural resources as mutable public static fields, read by name;
 * values ascend in declaration order with gaps, as 2131886084 to 2131886089.
 */
package app.resources13;

public final class PluralIds {
  public static int age_restriction_months = 2131886080;

  public static int age_restriction_years = 2131886081;

  public static int available_places_count = 2131886082;

  public static int card_tip_frozen_days = 2131886083;

  public static int days = 2131886084;

  public static int enter_pin_attempts_left = 2131886089;

  public static int hours = 2131886092;

  public static int minutes = 2131886093;

  public static int mtrl_badge_content_description = 2131886094;

  public static int schedule_filters_year_title = 2131886095;

  public static int services_count = 2131886097;

  public static int share_days_count = 2131886098;

  public static int unpaid_services_count = 2131886099;

  /**
   * Largest value here, 2131886100; not final, so not usable as a switch label.
   */
  public static int visits_left = 2131886100;
}
