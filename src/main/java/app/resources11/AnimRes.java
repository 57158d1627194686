package app.resources11;

/**
 * These are non-final static ints, so they are not compile-time constants. They cannot serve as
 * case labels, every reader sees the field's current value, and an assignment anywhere changes
 * what later readers get.
 */
public final class AnimRes {
  /**
   * Every value here has the upper half 0x7f01. The lower half counts up from 0x0000 in name order
   * with no gaps: abc_fade_in is 0x7f010000 and nav_default_pop_exit_anim is 0x7f01003d, 62
   * entries in all.
   */
  public static int abc_fade_in = 0x7f010000;

  public static int abc_fade_out = 0x7f010001;

  public static int abc_grow_fade_in_from_bottom = 0x7f010002;

  public static int abc_popup_enter = 0x7f010003;

  public static int abc_popup_exit = 0x7f010004;

  public static int abc_shrink_fade_out_from_bottom = 0x7f010005;

  public static int abc_slide_in_bottom = 0x7f010006;

  public static int abc_slide_in_top = 0x7f010007;

  public static int abc_slide_out_bottom = 0x7f010008;

  public static int abc_slide_out_top = 0x7f010009;

  public static int abc_tooltip_enter = 0x7f01000a;

  public static int abc_tooltip_exit = 0x7f01000b;

  public static int anim_fade_in = 0x7f01000c;

  public static int anim_fade_in_activity = 0x7f01000d;

  public static int anim_fade_out = 0x7f01000e;

  public static int anim_fade_out_activity = 0x7f01000f;

  public static int anim_scale_to_full = 0x7f010010;

  public static int anim_scale_to_zero = 0x7f010011;

  public static int anim_slide_in_bottom = 0x7f010012;

  public static int anim_slide_in_left = ru.galvofen.lifestyle.R.anim.anim_slide_in_left; // aapt v1 cannot place anims at 0x7f01 (build/public-ids.py)

  public static int anim_slide_in_right = ru.galvofen.lifestyle.R.anim.anim_slide_in_right; // aapt v1 cannot place anims at 0x7f01 (build/public-ids.py)

  public static int anim_slide_in_top = 0x7f010015;

  public static int anim_slide_out_bottom = 0x7f010016;

  public static int anim_slide_out_left = ru.galvofen.lifestyle.R.anim.anim_slide_out_left; // aapt v1 cannot place anims at 0x7f01 (build/public-ids.py)

  public static int anim_slide_out_right = ru.galvofen.lifestyle.R.anim.anim_slide_out_right; // aapt v1 cannot place anims at 0x7f01 (build/public-ids.py)

  public static int anim_slide_out_top = 0x7f010019;

  public static int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01001a;

  public static int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01001b;

  public static int btn_checkbox_to_checked_icon_null_animation = 0x7f01001c;

  public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f01001d;

  public static int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f01001e;

  public static int btn_checkbox_to_unchecked_icon_null_animation = 0x7f01001f;

  public static int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010020;

  public static int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010021;

  public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010022;

  public static int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010023;

  public static int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010024;

  public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010025;

  public static int design_bottom_sheet_slide_in = 0x7f010026;

  public static int design_bottom_sheet_slide_out = 0x7f010027;

  public static int design_snackbar_in = 0x7f010028;

  public static int design_snackbar_out = 0x7f010029;

  public static int fragment_fast_out_extra_slow_in = 0x7f01002a;

  public static int linear_indeterminate_line1_head_interpolator = 0x7f01002b;

  public static int linear_indeterminate_line1_tail_interpolator = 0x7f01002c;

  public static int linear_indeterminate_line2_head_interpolator = 0x7f01002d;

  public static int linear_indeterminate_line2_tail_interpolator = 0x7f01002e;

  public static int m3_bottom_sheet_slide_in = 0x7f01002f;

  public static int m3_bottom_sheet_slide_out = 0x7f010030;

  public static int m3_motion_fade_enter = 0x7f010031;

  public static int m3_motion_fade_exit = 0x7f010032;

  public static int m3_side_sheet_enter_from_left = 0x7f010033;

  public static int m3_side_sheet_enter_from_right = 0x7f010034;

  public static int m3_side_sheet_exit_to_left = 0x7f010035;

  public static int m3_side_sheet_exit_to_right = 0x7f010036;

  public static int mtrl_bottom_sheet_slide_in = 0x7f010037;

  public static int mtrl_bottom_sheet_slide_out = 0x7f010038;

  public static int mtrl_card_lowers_interpolator = 0x7f010039;

  public static int nav_default_enter_anim = 0x7f01003a;

  public static int nav_default_exit_anim = 0x7f01003b;

  public static int nav_default_pop_enter_anim = 0x7f01003c;

  public static int nav_default_pop_exit_anim = 0x7f01003d;
}
