/*
 * Maps 30 names to int constants in one unbroken run, 2131361792 through 2131361821, each value
 * one above the previous in alphabetical order of the names. As with any static final int set from
 * a literal, callers have the number copied in at compile time, so a changed value reaches them
 * only once they are recompiled.
 */
package com.lorvivan.mapmodule;

public final class R$integer {
  /**
   * First value is 2131361792. The last, status_bar_notification_info_maxnum, is 2131361821,
   * exactly 29 higher, so unlike the drawable table no value in between is left unassigned.
   */
  public static final int abc_config_activityDefaultDur = 2131361792;

  public static final int abc_config_activityShortDur = 2131361793;

  public static final int animation_default_duration = 2131361794;

  public static final int app_bar_elevation_anim_duration = 2131361795;

  public static final int bottom_sheet_slide_duration = 2131361796;

  public static final int cancel_button_image_alpha = 2131361797;

  public static final int config_navAnimTime = 2131361798;

  public static final int config_tooltipAnimTime = 2131361799;

  public static final int design_snackbar_text_max_lines = 2131361800;

  public static final int design_tab_indicator_anim_duration_ms = 2131361801;

  public static final int hide_password_duration = 2131361802;

  public static final int material_motion_duration_long_1 = 2131361803;

  public static final int material_motion_duration_long_2 = 2131361804;

  public static final int material_motion_duration_medium_1 = 2131361805;

  public static final int material_motion_duration_medium_2 = 2131361806;

  public static final int material_motion_duration_short_1 = 2131361807;

  public static final int material_motion_duration_short_2 = 2131361808;

  /**
   * material_motion_path sits among the duration names but holds only its own identifier,
   * 2131361809, like every field here.
   */
  public static final int material_motion_path = 2131361809;

  public static final int mtrl_badge_max_character_count = 2131361810;

  public static final int mtrl_btn_anim_delay_ms = 2131361811;

  public static final int mtrl_btn_anim_duration_ms = 2131361812;

  public static final int mtrl_calendar_header_orientation = 2131361813;

  public static final int mtrl_calendar_selection_text_lines = 2131361814;

  public static final int mtrl_calendar_year_selector_span = 2131361815;

  public static final int mtrl_card_anim_delay_ms = 2131361816;

  public static final int mtrl_card_anim_duration_ms = 2131361817;

  public static final int mtrl_chip_anim_duration = 2131361818;

  public static final int mtrl_tab_indicator_anim_duration_ms = 2131361819;

  public static final int show_password_duration = 2131361820;

  /**
   * This field holds the identifier 2131361821, not a count. Reading it directly as a maximum
   * would yield that large number.
   */
  public static final int status_bar_notification_info_maxnum = 2131361821;
}
