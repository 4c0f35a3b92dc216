/*
 * Holds integer identifiers for Android animation resources, one public static final int per
 * resource name, so code can pass a name such as fade_in to animation and transition APIs instead
 * of a raw number. The class is final and has only static fields, which callers read by name.
 */
package com.lorvivan.business.base;

/**
 * Each field is a static final int with a constant initializer, so Java copies its value into
 * every class that reads it at compile time; a changed value only reaches callers once they are
 * recompiled.
 */
public final class R$anim {
    /**
     * Values in this class share one base and mostly rise by one per entry: abc_fade_in is
     * 2130771968 and abc_fade_out is 2130771969. Every name here maps to a distinct number, so no
     * two fields resolve to the same resource.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    public static final int anim_bottom_in = 2130771980;
    public static final int anim_bottom_out = 2130771981;
    /**
     * The sequence skips 2130771982 between anim_bottom_out (2130771981) and anim_left_in
     * (2130771983), so callers should use the field names and not assume consecutive numbers.
     */
    public static final int anim_left_in = 2130771983;
    public static final int anim_left_out = 2130771984;
    public static final int anim_marquee_in = 2130771985;
    public static final int anim_marquee_out = 2130771986;
    public static final int anim_right_in = 2130771987;
    public static final int anim_right_out = 2130771988;
    /**
     * Likewise 2130771989 is absent here, so anim_top_in is 2130771990.
     */
    public static final int anim_top_in = 2130771990;
    public static final int anim_top_out = 2130771991;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771992;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771993;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771994;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771995;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771996;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771997;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771998;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771999;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772000;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772001;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772002;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772003;
    /**
     * 2130772004 is not assigned in this class, so numbering resumes at 2130772005.
     */
    public static final int design_bottom_sheet_slide_in = 2130772005;
    public static final int design_bottom_sheet_slide_out = 2130772006;
    public static final int design_snackbar_in = 2130772007;
    public static final int design_snackbar_out = 2130772008;
    public static final int dialog_enter_anim = 2130772009;
    public static final int dialog_exit_anim = 2130772010;
    public static final int dialog_hidden_anim = 2130772011;
    public static final int dialog_show_anim = 2130772012;
    public static final int fade_in = 2130772013;
    public static final int fade_out = 2130772014;
    public static final int fragment_fast_out_extra_slow_in = 2130772015;
    public static final int mtrl_bottom_sheet_slide_in = 2130772016;
    public static final int mtrl_bottom_sheet_slide_out = 2130772017;
    public static final int mtrl_card_lowers_interpolator = 2130772018;
    public static final int nav_default_enter_anim = 2130772019;
    public static final int nav_default_exit_anim = 2130772020;
    public static final int nav_default_pop_enter_anim = 2130772021;
    public static final int nav_default_pop_exit_anim = 2130772022;
    /**
     * From here the fields are not in numeric order: picker_fade_in is 2130772029, while
     * picker_anim_in and picker_anim_up below take 2130772027 and 2130772028.
     */
    public static final int picker_fade_in = 2130772029;
    public static final int picker_fade_out = 2130772030;
    public static final int picker_hide2bottom = 2130772031;
    public static final int picker_show2bottom = 2130772032;
    public static final int picker_top_in = 2130772033;
    public static final int picker_top_out = 2130772034;
    public static final int pickerview_dialog_scale_in = 2130772035;
    public static final int pickerview_dialog_scale_out = 2130772036;
    public static final int pickerview_slide_in_bottom = 2130772037;
    public static final int pickerview_slide_out_bottom = 2130772038;
    /**
     * These two ids fill the slots just before picker_fade_in, and 2130772023 through 2130772026
     * belong to no field in this class.
     */
    public static final int picker_anim_in = 2130772027;
    public static final int picker_anim_up = 2130772028;
}
