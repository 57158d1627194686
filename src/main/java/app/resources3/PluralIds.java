/*
 * Holds 21 named integer ids, one per non-final public static field, rising by one from 2131886080
 * to 2131886100 in ascending name order.
 */
package app.resources3;

public final class PluralIds
{
    public static int age_restriction_months = 2131886080;
    
    public static int age_restriction_years = 2131886081;
    
    public static int available_places_count = 2131886082;
    
    public static int card_tip_frozen_days = 2131886083;
    
    /**
     * days, hours and minutes are 2131886084, 2131886092 and 2131886093, because ids follow name
     * order and so the time units are not grouped.
     */
    public static int days = 2131886084;
    
    /**
     * The four ecc_* ids run 2131886085 to 2131886088.
     */
    public static int ecc_files = 2131886085;
    
    public static int ecc_images = 2131886086;
    
    public static int ecc_new_messages = 2131886087;
    
    public static int ecc_unread_messages = 2131886088;
    
    public static int enter_pin_attempts_left = 2131886089;
    
    /**
     * The two exo_controls_* ids are 2131886090 and 2131886091.
     */
    public static int exo_controls_fastforward_by_amount_description = 2131886090;
    
    public static int exo_controls_rewind_by_amount_description = 2131886091;
    
    public static int hours = 2131886092;
    
    public static int minutes = 2131886093;
    
    public static int mtrl_badge_content_description = 2131886094;
    
    public static int schedule_filters_year_title = 2131886095;
    
    public static int service_set_constructor_duration_description = 2131886096;
    
    public static int services_count = 2131886097;
    
    public static int share_days_count = 2131886098;
    
    public static int unpaid_services_count = 2131886099;
    
    public static int visits_left = 2131886100;
}
