/*
 * Maps fourteen string names to int values from 0x7f120000 to 0x7f120014, declared in name order
 * with rising values. Like the layout table, the fields are static but not final, so they are
 * neither inlined into callers nor usable as case labels.
 */
package app.resources14;

public final class StringIds {

    public static int age_restriction_months = 0x7f120000;

    public static int age_restriction_years = 0x7f120001;

    public static int available_places_count = 0x7f120002;

    public static int card_tip_frozen_days = 0x7f120003;

    public static int days = 0x7f120004;

    public static int enter_pin_attempts_left = 0x7f120009;

    public static int hours = 0x7f12000c;

    public static int minutes = 0x7f12000d;

    public static int mtrl_badge_content_description = 0x7f12000e;

    public static int schedule_filters_year_title = 0x7f12000f;

    public static int services_count = 0x7f120011;

    public static int share_days_count = 0x7f120012;

    public static int unpaid_services_count = 0x7f120013;

    public static int visits_left = 0x7f120014;
}
