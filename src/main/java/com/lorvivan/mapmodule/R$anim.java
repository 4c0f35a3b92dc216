/*
 * Maps each animation resource name to the 32-bit integer ID that Android resource lookups such as
 * AnimationUtils.loadAnimation expect. Every value follows the platform's 0xPPTTEEEE layout: the
 * top byte 0x7f is the application package, the next byte 0x01 is the resource type shared by all
 * entries here, and the low 16 bits are the entry index. The ints carry no meaning on their own
 * and must agree with the resource table packaged with the app, so changing one by hand makes
 * lookups resolve to a different or missing resource.
 */
package com.lorvivan.mapmodule;

/**
 * Holds only static constants and no instance state; final prevents subclassing.
 */
public final class R$anim {
  /**
   * As a public static final int set from a literal, each field is a compile-time constant that
   * javac inlines into callers, so a changed value reaches other classes only after they are
   * recompiled.
   */
  public static final int abc_fade_in = 0x7f010000;

  public static final int abc_fade_out = 0x7f010001;

  public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

  public static final int abc_popup_enter = 0x7f010003;

  public static final int abc_popup_exit = 0x7f010004;

  public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

  public static final int abc_slide_in_bottom = 0x7f010006;

  public static final int abc_slide_in_top = 0x7f010007;

  public static final int abc_slide_out_bottom = 0x7f010008;

  public static final int abc_slide_out_top = 0x7f010009;

  public static final int abc_tooltip_enter = 0x7f01000a;

  public static final int abc_tooltip_exit = 0x7f01000b;

  public static final int anim_bottom_in = 0x7f01000c;

  public static final int anim_bottom_out = 0x7f01000d;

  /**
   * Indices are not contiguous: 0x7f01000d is followed by 0x7f01000f, so an ID must never be
   * derived by adding one to a neighbour.
   */
  public static final int anim_left_in = 0x7f01000f;

  public static final int anim_left_out = 0x7f010010;

  public static final int anim_marquee_in = 0x7f010011;

  public static final int anim_marquee_out = 0x7f010012;

  public static final int anim_right_in = 0x7f010013;

  public static final int anim_right_out = 0x7f010014;

  public static final int anim_top_in = 0x7f010016;

  public static final int anim_top_out = 0x7f010017;

  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010018;

  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010019;

  public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f01001a;

  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f01001b;

  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f01001c;

  public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f01001d;

  public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f01001e;

  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f01001f;

  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010020;

  public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010021;

  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010022;

  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010023;

  /**
   * Entries run in ascending name and ID order, yet 0x7f010024 is skipped here between the radio
   * and bottom-sheet entries.
   */
  public static final int design_bottom_sheet_slide_in = 0x7f010025;

  public static final int design_bottom_sheet_slide_out = 0x7f010026;

  public static final int design_snackbar_in = 0x7f010027;

  public static final int design_snackbar_out = 0x7f010028;

  public static final int dialog_enter_anim = 0x7f010029;

  public static final int dialog_exit_anim = 0x7f01002a;

  public static final int dialog_hidden_anim = 0x7f01002b;

  public static final int dialog_show_anim = 0x7f01002c;

  public static final int fade_in = 0x7f01002d;

  public static final int fade_out = 0x7f01002e;

  public static final int fragment_fast_out_extra_slow_in = 0x7f01002f;

  public static final int mtrl_bottom_sheet_slide_in = 0x7f010030;

  public static final int mtrl_bottom_sheet_slide_out = 0x7f010031;

  public static final int mtrl_card_lowers_interpolator = 0x7f010032;

  public static final int nav_default_enter_anim = 0x7f010033;

  public static final int nav_default_exit_anim = 0x7f010034;

  public static final int nav_default_pop_enter_anim = 0x7f010035;

  public static final int nav_default_pop_exit_anim = 0x7f010036;

  /**
   * The largest gap in this table: after 0x7f010036 the next ID is 0x7f01003b, so four indices are
   * skipped.
   */
  public static final int picker_anim_in = 0x7f01003b;

  public static final int picker_anim_up = 0x7f01003c;

  public static final int picker_fade_in = 0x7f01003d;

  public static final int picker_fade_out = 0x7f01003e;

  public static final int picker_hide2bottom = 0x7f01003f;

  public static final int picker_show2bottom = 0x7f010040;

  public static final int picker_top_in = 0x7f010041;

  public static final int picker_top_out = 0x7f010042;

  public static final int pickerview_dialog_scale_in = 0x7f010043;

  public static final int pickerview_dialog_scale_out = 0x7f010044;

  public static final int pickerview_slide_in_bottom = 0x7f010045;

  public static final int pickerview_slide_out_bottom = 0x7f010046;
}
