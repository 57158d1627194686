/*
 * Holds 81 named integer ids, one per non-final public static field, rising by one from 2131427328
 * to 2131427408 in declaration order, which is also ascending name order.
 */
package app.resources3;

public final class DimenIds
{
    /**
     * A field's id is 2131427328 plus its position counted from zero, so
     * app_bar_elevation_anim_duration, the third field, is 2131427330.
     */
    public static int abc_config_activityDefaultDur = 2131427328;
    
    public static int abc_config_activityShortDur = 2131427329;
    
    public static int app_bar_elevation_anim_duration = 2131427330;
    
    public static int banners_offscreen_page_limit = 2131427331;
    
    public static int bottom_sheet_slide_duration = 2131427332;
    
    public static int cancel_button_image_alpha = 2131427333;
    
    public static int code_view_indicators_count = 2131427334;
    
    public static int config_navAnimTime = 2131427335;
    
    public static int config_tooltipAnimTime = 2131427336;
    
    public static int default_icon_animation_duration = 2131427337;
    
    public static int design_snackbar_text_max_lines = 2131427338;
    
    public static int design_tab_indicator_anim_duration_ms = 2131427339;
    
    /**
     * ecc_max_count_attached_images and its _final variant are separate fields with separate ids,
     * 2131427340 and 2131427341.
     */
    public static int ecc_max_count_attached_images = 2131427340;
    
    public static int ecc_max_count_attached_images_final = 2131427341;
    
    public static int exo_media_button_opacity_percentage_disabled = 2131427342;
    
    public static int exo_media_button_opacity_percentage_enabled = 2131427343;
    
    public static int google_play_services_version = 2131427344;
    
    public static int hide_password_duration = 2131427345;
    
    public static int m3_badge_max_number = 2131427346;
    
    /**
     * The mtrl_btn_*, mtrl_card_* and mtrl_chip_* fields further down share these suffixes but
     * hold other ids, 2131427383 to 2131427384 and 2131427388 to 2131427390, because mtrl_ sorts
     * after m3_.
     */
    public static int m3_btn_anim_delay_ms = 2131427347;
    
    public static int m3_btn_anim_duration_ms = 2131427348;
    
    public static int m3_card_anim_delay_ms = 2131427349;
    
    public static int m3_card_anim_duration_ms = 2131427350;
    
    public static int m3_chip_anim_duration = 2131427351;
    
    /**
     * The sixteen m3_sys_motion_duration_* ids run 2131427352 to 2131427367, grouped extra_long,
     * long, medium, short with suffixes 1 to 4; medium2, for example, is 2131427352 + 2 × 4 + 1 =
     * 2131427361.
     */
    public static int m3_sys_motion_duration_extra_long1 = 2131427352;
    
    public static int m3_sys_motion_duration_extra_long2 = 2131427353;
    
    public static int m3_sys_motion_duration_extra_long3 = 2131427354;
    
    public static int m3_sys_motion_duration_extra_long4 = 2131427355;
    
    public static int m3_sys_motion_duration_long1 = 2131427356;
    
    public static int m3_sys_motion_duration_long2 = 2131427357;
    
    public static int m3_sys_motion_duration_long3 = 2131427358;
    
    public static int m3_sys_motion_duration_long4 = 2131427359;
    
    public static int m3_sys_motion_duration_medium1 = 2131427360;
    
    public static int m3_sys_motion_duration_medium2 = 2131427361;
    
    public static int m3_sys_motion_duration_medium3 = 2131427362;
    
    public static int m3_sys_motion_duration_medium4 = 2131427363;
    
    public static int m3_sys_motion_duration_short1 = 2131427364;
    
    public static int m3_sys_motion_duration_short2 = 2131427365;
    
    public static int m3_sys_motion_duration_short3 = 2131427366;
    
    public static int m3_sys_motion_duration_short4 = 2131427367;
    
    public static int m3_sys_motion_path = 2131427368;
    
    /**
     * The six corner-family ids, 2131427369 to 2131427374, follow name order, so extra_large and
     * extra_small sit next to each other.
     */
    public static int m3_sys_shape_corner_extra_large_corner_family = 2131427369;
    
    public static int m3_sys_shape_corner_extra_small_corner_family = 2131427370;
    
    public static int m3_sys_shape_corner_full_corner_family = 2131427371;
    
    public static int m3_sys_shape_corner_large_corner_family = 2131427372;
    
    public static int m3_sys_shape_corner_medium_corner_family = 2131427373;
    
    public static int m3_sys_shape_corner_small_corner_family = 2131427374;
    
    /**
     * material_motion_duration_* takes 2131427375 to 2131427380 in long, medium, short order with
     * _1 before _2, and material_motion_path follows at 2131427381.
     */
    public static int material_motion_duration_long_1 = 2131427375;
    
    public static int material_motion_duration_long_2 = 2131427376;
    
    public static int material_motion_duration_medium_1 = 2131427377;
    
    public static int material_motion_duration_medium_2 = 2131427378;
    
    public static int material_motion_duration_short_1 = 2131427379;
    
    public static int material_motion_duration_short_2 = 2131427380;
    
    public static int material_motion_path = 2131427381;
    
    public static int mtrl_badge_max_character_count = 2131427382;
    
    public static int mtrl_btn_anim_delay_ms = 2131427383;
    
    public static int mtrl_btn_anim_duration_ms = 2131427384;
    
    public static int mtrl_calendar_header_orientation = 2131427385;
    
    public static int mtrl_calendar_selection_text_lines = 2131427386;
    
    public static int mtrl_calendar_year_selector_span = 2131427387;
    
    public static int mtrl_card_anim_delay_ms = 2131427388;
    
    public static int mtrl_card_anim_duration_ms = 2131427389;
    
    public static int mtrl_chip_anim_duration = 2131427390;
    
    /**
     * Eight mtrl_switch_* ids run 2131427391 to 2131427398, thumb entries before track entries.
     */
    public static int mtrl_switch_thumb_motion_duration = 2131427391;
    
    public static int mtrl_switch_thumb_post_morphing_duration = 2131427392;
    
    public static int mtrl_switch_thumb_pre_morphing_duration = 2131427393;
    
    public static int mtrl_switch_thumb_pressed_duration = 2131427394;
    
    public static int mtrl_switch_thumb_viewport_center_coordinate = 2131427395;
    
    public static int mtrl_switch_thumb_viewport_size = 2131427396;
    
    public static int mtrl_switch_track_viewport_height = 2131427397;
    
    public static int mtrl_switch_track_viewport_width = 2131427398;
    
    public static int mtrl_tab_indicator_anim_duration_ms = 2131427399;
    
    /**
     * The gone, invisible and visible ids are consecutive, 2131427400 to 2131427402.
     */
    public static int mtrl_view_gone = 2131427400;
    
    public static int mtrl_view_invisible = 2131427401;
    
    public static int mtrl_view_visible = 2131427402;
    
    /**
     * scale_anim_activity_duration precedes scale_anim_duration because activity sorts before
     * duration, giving 2131427403 and 2131427404.
     */
    public static int scale_anim_activity_duration = 2131427403;
    
    public static int scale_anim_duration = 2131427404;
    
    public static int show_password_duration = 2131427405;
    
    public static int slide_anim_duration = 2131427406;
    
    public static int status_bar_notification_info_maxnum = 2131427407;
    
    /**
     * Last field of the block: with 81 fields starting at 2131427328, the final id is 2131427328 +
     * 80 = 2131427408.
     */
    public static int user_registration_input_max_length = 2131427408;
}
