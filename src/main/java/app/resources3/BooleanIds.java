/*
 * Holds seventeen named integer ids, 2131034112 through 2131034128, one per field and rising by
 * one in declaration order.
 */
package app.resources3;

public final class BooleanIds
{
    /**
     * Like every field here, this one is not final, so it is not a compile-time constant and
     * cannot serve as a switch case label.
     */
    public static int abc_action_bar_embed_tabs = 2131034112;
    
    public static int abc_config_actionMenuItemAllCaps = 2131034113;
    
    public static int alt_threads_chat_is_light_status_bar = 2131034114;
    
    public static int alt_threads_chat_title_shadow_is_visible = 2131034115;
    
    public static int config_materialPreferenceIconSpaceReserved = 2131034116;
    
    /**
     * The six ecc_chat_* ids are consecutive, 2131034117 to 2131034122.
     */
    public static int ecc_chat_fixed_chat_subtitle = 2131034117;
    
    public static int ecc_chat_fixed_chat_title = 2131034118;
    
    public static int ecc_chat_is_light_status_bar = 2131034119;
    
    public static int ecc_chat_search_enabled = 2131034120;
    
    public static int ecc_chat_subtitle_is_visible = 2131034121;
    
    public static int ecc_chat_title_shadow_is_visible = 2131034122;
    
    /**
     * The three enable_system_*_default ids are 2131034123, 2131034124 and 2131034125.
     */
    public static int enable_system_alarm_service_default = 2131034123;
    
    public static int enable_system_foreground_service_default = 2131034124;
    
    public static int enable_system_job_service_default = 2131034125;
    
    public static int mtrl_btn_textappearance_all_caps = 2131034126;
    
    public static int set_chat_subtitle_visibility = 2131034127;
    
    public static int workmanager_test_configuration = 2131034128;
}
