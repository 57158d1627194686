/*
 * Holds fourteen named integer ids as public static fields, valued one apart from 2130903040 at
 * the first field to 2130903053 at the last.
 */
package app.resources3;

public final class ArrayIds
{
    /**
     * No field here is final, so none is a compile-time constant: they cannot label switch cases,
     * and each read sees the current value.
     */
    public static int assume_strong_biometrics_models = 2130903040;
    
    public static int club_tabs = 2130903041;
    
    public static int club_tabs_analytics_key = 2130903042;
    
    public static int common_months = 2130903043;
    
    public static int common_upper_case_days = 2130903044;
    
    public static int crypto_fingerprint_fallback_prefixes = 2130903045;
    
    public static int crypto_fingerprint_fallback_vendors = 2130903046;
    
    public static int delay_showing_prompt_models = 2130903047;
    
    public static int ecc_swipe_refresh_colors = 2130903048;
    
    public static int exo_controls_playback_speeds = 2130903049;
    
    public static int hide_fingerprint_instantly_prefixes = 2130903050;
    
    public static int push_serverIdList = 2130903051;
    
    public static int push_serverUrlList = 2130903052;
    
    public static int user_activity_tabs = 2130903053;
}
