/*
 * Holds a fixed table of named int constants, one for each drawable name, that other code reads by
 * name to refer to a drawable resource. Nothing here runs: there are no methods and no mutable
 * state, so the only contract is that each name maps to one int value. Values rise strictly as the
 * names go through alphabetical order, and every value is distinct. The sequence is not
 * contiguous, though, so callers must treat each id as an opaque key and never derive one from
 * another by arithmetic.
 */
package com.lorvivan.mapmodule;

/**
 * Every field is public static final and set from an int literal, which makes it a constant
 * variable in Java. The compiler copies the number into each class that reads it, so a value
 * changed here has no effect on callers compiled against the old one until they are rebuilt too.
 */
public final class R$drawable {
  /**
   * Lowest value in the table, 2131230726. The highest, video_volume_progress_bg, is 2131231174,
   * so the 348 names span 449 possible values and 101 of those values are assigned to no name
   * here.
   */
  public static final int _xpopup_shadow = 2131230726;

  /**
   * Neighbouring names step by one here, 2131230726 then 2131230727, which makes nearby entries
   * look like offsets of each other. That pattern breaks at several points further down the table.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

  public static final int abc_action_bar_item_background_material = 2131230728;

  public static final int abc_btn_borderless_material = 2131230729;

  /**
   * Worked example: abc_btn_check_material is 2131230730, exactly four above _xpopup_shadow. That
   * offset of four holds only for these two names as currently numbered, so code must reference
   * the field itself.
   */
  public static final int abc_btn_check_material = 2131230730;

  public static final int abc_btn_check_material_anim = 2131230731;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

  public static final int abc_btn_colored_material = 2131230734;

  public static final int abc_btn_default_mtrl_shape = 2131230735;

  public static final int abc_btn_radio_material = 2131230736;

  public static final int abc_btn_radio_material_anim = 2131230737;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

  /**
   * The digit runs in these names are just part of the identifiers. The values still only step by
   * one, 2131230740 then 2131230741, and carry nothing from the suffix.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

  /**
   * Because every value is a compile-time constant and no two are equal, any set of these fields
   * can serve as case labels in one switch statement; two equal values would be rejected as
   * duplicate labels.
   */
  public static final int abc_cab_background_internal_bg = 2131230742;

  public static final int abc_cab_background_top_material = 2131230743;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

  public static final int abc_control_background_material = 2131230745;

  public static final int abc_dialog_material_background = 2131230746;

  public static final int abc_edit_text_material = 2131230747;

  public static final int abc_ic_ab_back_material = 2131230748;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

  public static final int abc_ic_clear_material = 2131230750;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

  public static final int abc_ic_go_search_api_material = 2131230752;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;

  public static final int abc_ic_menu_overflow_material = 2131230755;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;

  public static final int abc_ic_search_api_material = 2131230759;

  public static final int abc_ic_voice_search_api_material = 2131230760;

  /**
   * The holo_dark and holo_light variants have separate ids, 2131230761 and 2131230762. Code that
   * picks one by theme has to choose between the two fields rather than adjust a number.
   */
  public static final int abc_item_background_holo_dark = 2131230761;

  public static final int abc_item_background_holo_light = 2131230762;

  public static final int abc_list_divider_material = 2131230763;

  public static final int abc_list_divider_mtrl_alpha = 2131230764;

  public static final int abc_list_focused_holo = 2131230765;

  public static final int abc_list_longpressed_holo = 2131230766;

  public static final int abc_list_pressed_holo_dark = 2131230767;

  public static final int abc_list_pressed_holo_light = 2131230768;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230769;

  public static final int abc_list_selector_background_transition_holo_light = 2131230770;

  public static final int abc_list_selector_disabled_holo_dark = 2131230771;

  public static final int abc_list_selector_disabled_holo_light = 2131230772;

  public static final int abc_list_selector_holo_dark = 2131230773;

  public static final int abc_list_selector_holo_light = 2131230774;

  /**
   * Values keep rising with alphabetical order even where the prefix stays the same, so sorting
   * names and sorting values give the same order throughout this class.
   */
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;

  public static final int abc_popup_background_mtrl_mult = 2131230776;

  public static final int abc_ratingbar_indicator_material = 2131230777;

  public static final int abc_ratingbar_material = 2131230778;

  public static final int abc_ratingbar_small_material = 2131230779;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230784;

  public static final int abc_seekbar_thumb_material = 2131230785;

  public static final int abc_seekbar_tick_mark_material = 2131230786;

  public static final int abc_seekbar_track_material = 2131230787;

  public static final int abc_spinner_mtrl_am_alpha = 2131230788;

  public static final int abc_spinner_textfield_background_material = 2131230789;

  /**
   * abc_star_black_48dp and abc_star_half_black_48dp sit one apart (2131230790, 2131230791) only
   * because their names sort next to each other.
   */
  public static final int abc_star_black_48dp = 2131230790;

  public static final int abc_star_half_black_48dp = 2131230791;

  public static final int abc_switch_thumb_material = 2131230792;

  public static final int abc_switch_track_mtrl_alpha = 2131230793;

  public static final int abc_tab_indicator_material = 2131230794;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230795;

  public static final int abc_text_cursor_material = 2131230796;

  public static final int abc_text_select_handle_left_mtrl = 2131230797;

  public static final int abc_text_select_handle_middle_mtrl = 2131230798;

  public static final int abc_text_select_handle_right_mtrl = 2131230799;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230800;

  public static final int abc_textfield_default_mtrl_alpha = 2131230801;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;

  public static final int abc_textfield_search_material = 2131230804;

  public static final int abc_vector_test = 2131230805;

  /**
   * avd_hide_password and avd_show_password are adjacent at 2131230806 and 2131230807. Code that
   * toggles between them should hold both fields rather than add or subtract one.
   */
  public static final int avd_hide_password = 2131230806;

  public static final int avd_show_password = 2131230807;

  /**
   * The preceding entry is 2131230807 and this one is 2131230809, so 2131230808 belongs to no name
   * in this class. It is the first break in the sequence, and a loop that walks ids by adding one
   * would land on it.
   */
  public static final int brvah_sample_footer_loading = 2131230809;

  public static final int brvah_sample_footer_loading_progress = 2131230810;

  public static final int btn_checkbox_checked_mtrl = 2131230811;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230812;

  public static final int btn_checkbox_unchecked_mtrl = 2131230813;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230814;

  public static final int btn_radio_off_mtrl = 2131230815;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230816;

  public static final int btn_radio_on_mtrl = 2131230817;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230818;

  /**
   * The business_ entries are the longest run with one prefix. They cover 2131230819 through
   * 2131230945 with no value skipped: 127 names on 127 consecutive values.
   */
  public static final int business_amount_divider = 2131230819;

  public static final int business_bg_amount_layout = 2131230820;

  public static final int business_bg_progress = 2131230821;

  public static final int business_btn_amount = 2131230822;

  public static final int business_gradient_fef990_theme = 2131230823;

  public static final int business_gradient_ff9500_ffbd6f_bg = 2131230824;

  public static final int business_gradient_fff1d3_f1fed6_bg = 2131230825;

  public static final int business_gradient_home_header_theme = 2131230826;

  public static final int business_gradient_home_header_theme_1 = 2131230827;

  public static final int business_gradient_home_header_theme_2 = 2131230828;

  public static final int business_gradient_main_50a_theme = 2131230829;

  public static final int business_gradient_main_theme = 2131230830;

  public static final int business_gradient_main_theme_1 = 2131230831;

  public static final int business_gradient_main_theme_1_x25 = 2131230832;

  public static final int business_gradient_main_theme_ask = 2131230833;

  public static final int business_gradient_main_theme_bottom_bottom_x25 = 2131230834;

  public static final int business_gradient_main_theme_enable = 2131230835;

  public static final int business_gradient_main_theme_enable_x25 = 2131230836;

  public static final int business_gradient_main_theme_resp = 2131230837;

  public static final int business_gradient_main_theme_x25 = 2131230838;

  public static final int business_gradient_main_theme_x27 = 2131230839;

  public static final int business_gradient_main_theme_x8 = 2131230840;

  /**
   * Horizontal and vertical variants are separate constants, 2131230841 and 2131230842, so each
   * orientation must be named explicitly.
   */
  public static final int business_line_stroke_horizontal = 2131230841;

  public static final int business_line_stroke_vertical = 2131230842;

  public static final int business_loading = 2131230843;

  public static final int business_loading_pager = 2131230844;

  public static final int business_seekbar_thumb_stork_white = 2131230845;

  public static final int business_selector_btn_main_theme = 2131230846;

  public static final int business_selector_btn_main_theme_1 = 2131230847;

  public static final int business_selector_btn_text_color = 2131230848;

  public static final int business_selector_switch_thumb_main_theme = 2131230849;

  public static final int business_selector_switch_track_main_theme = 2131230850;

  /**
   * Every fragment after business_shape_ is part of the identifier only. The value 2131230851
   * encodes none of it and simply rises with the name's sort order, like every other entry.
   */
  public static final int business_shape_12b362_stork_white_x4 = 2131230851;

  public static final int business_shape_666_x4 = 2131230852;

  public static final int business_shape_6aca4d_x4 = 2131230853;

  public static final int business_shape_999_stork_white_x15 = 2131230854;

  public static final int business_shape_999_stork_white_x4 = 2131230855;

  public static final int business_shape_bg_528eff_x25 = 2131230856;

  public static final int business_shape_bg_main_x25 = 2131230857;

  public static final int business_shape_bg_white_bottom_bottom_x12 = 2131230858;

  public static final int business_shape_bg_white_bottom_bottom_x8 = 2131230859;

  public static final int business_shape_black_x8 = 2131230860;

  public static final int business_shape_border_stroke_x8 = 2131230861;

  public static final int business_shape_border_white_x18 = 2131230862;

  public static final int business_shape_border_white_x8 = 2131230863;

  public static final int business_shape_bottom_ebedf0_border = 2131230864;

  public static final int business_shape_bottom_shade = 2131230865;

  public static final int business_shape_btn_fe7003_x29 = 2131230866;

  public static final int business_shape_btn_gray_x25 = 2131230867;

  public static final int business_shape_btn_main_theme = 2131230868;

  public static final int business_shape_cecece_x27 = 2131230869;

  public static final int business_shape_color_theme_x2 = 2131230870;

  public static final int business_shape_color_theme_x5 = 2131230871;

  /**
   * A renamed or deleted field breaks compilation for every class that names it, while a changed
   * value goes unnoticed by callers that are not recompiled.
   */
  public static final int business_shape_cursor = 2131230872;

  public static final int business_shape_dash_bg_cecece_x4 = 2131230873;

  public static final int business_shape_dash_bg_white_x8 = 2131230874;

  public static final int business_shape_dash_eee_line = 2131230875;

  public static final int business_shape_dcdee0_stork_white_x18 = 2131230876;

  public static final int business_shape_dcdee0_stork_white_x27 = 2131230877;

  public static final int business_shape_dcdee0_stork_white_x64 = 2131230878;

  public static final int business_shape_eaeaea_x27 = 2131230879;

  public static final int business_shape_ececec_x8 = 2131230880;

  public static final int business_shape_eee_stork_white = 2131230881;

  public static final int business_shape_eee_stork_white_x4 = 2131230882;

  public static final int business_shape_eee_stork_white_x8 = 2131230883;

  public static final int business_shape_f2f2f2_x18 = 2131230884;

  public static final int business_shape_f2f2f2_x2 = 2131230885;

  public static final int business_shape_f2f2f2_x8 = 2131230886;

  public static final int business_shape_f50_stork_white_x15 = 2131230887;

  public static final int business_shape_f50_stork_white_x18 = 2131230888;

  public static final int business_shape_f50_stork_white_x27 = 2131230889;

  public static final int business_shape_f50_stork_white_x4 = 2131230890;

  public static final int business_shape_f50_stork_white_x64 = 2131230891;

  public static final int business_shape_f50_stork_white_x8 = 2131230892;

  public static final int business_shape_f5f5f5_x8 = 2131230893;

  public static final int business_shape_f6f6f6_x27 = 2131230894;

  public static final int business_shape_f9f7f8_x8 = 2131230895;

  public static final int business_shape_f9f9f9_x14_top = 2131230896;

  public static final int business_shape_f9f9f9_x4 = 2131230897;

  public static final int business_shape_fafafa_x8 = 2131230898;

  public static final int business_shape_fef6ee_x4 = 2131230899;

  public static final int business_shape_ff5500_x27 = 2131230900;

  public static final int business_shape_ff711a_x4 = 2131230901;

  public static final int business_shape_ff9500_x8 = 2131230902;

  public static final int business_shape_ffa149_left_radius = 2131230903;

  public static final int business_shape_ffece3_x2 = 2131230904;

  public static final int business_shape_fff9f3_x8 = 2131230905;

  /**
   * Oval, rounded and stroked variants all share the same flat int space; nothing in a value
   * distinguishes the shape kind.
   */
  public static final int business_shape_gray_oval = 2131230906;

  public static final int business_shape_gray_oval_light = 2131230907;

  public static final int business_shape_gray_stork_gray_x8 = 2131230908;

  public static final int business_shape_gray_stork_white_x8 = 2131230909;

  public static final int business_shape_gray_stork_x8 = 2131230910;

  public static final int business_shape_gray_x2 = 2131230911;

  public static final int business_shape_gray_x8 = 2131230912;

  public static final int business_shape_green_oval = 2131230913;

  public static final int business_shape_left_left_gray_x4 = 2131230914;

  /**
   * business_shape_loading_x5 (2131230915) and business_loading (2131230843) are far apart despite
   * similar names, because ordering follows the full name.
   */
  public static final int business_shape_loading_x5 = 2131230915;

  public static final int business_shape_red_oval = 2131230916;

  public static final int business_shape_red_x20 = 2131230917;

  public static final int business_shape_right_right_gradient_main_x27 = 2131230918;

  public static final int business_shape_right_right_gray_x4 = 2131230919;

  public static final int business_shape_shade_bg = 2131230920;

  public static final int business_shape_shade_top_bg = 2131230921;

  public static final int business_shape_stork_gray_x24 = 2131230922;

  public static final int business_shape_stork_theme_color_x12 = 2131230923;

  public static final int business_shape_stork_theme_color_x24 = 2131230924;

  public static final int business_shape_stork_theme_white_x24 = 2131230925;

  public static final int business_shape_stork_white_color_x24 = 2131230926;

  public static final int business_shape_top_top_f2f2f2_x8 = 2131230927;

  public static final int business_shape_top_top_stork_white_x35 = 2131230928;

  public static final int business_shape_top_top_white_x20 = 2131230929;

  public static final int business_shape_top_top_white_x8 = 2131230930;

  public static final int business_shape_top_white_x12 = 2131230931;

  public static final int business_shape_white_stork_e5d6b6_x8 = 2131230932;

  public static final int business_shape_white_x12 = 2131230933;

  public static final int business_shape_white_x18 = 2131230934;

  public static final int business_shape_white_x24 = 2131230935;

  public static final int business_shape_white_x27 = 2131230936;

  public static final int business_shape_white_x4 = 2131230937;

  public static final int business_shape_white_x8 = 2131230938;

  public static final int business_shape_yellow_1_oval = 2131230939;

  public static final int business_shape_yellow_oval = 2131230940;

  /**
   * The four switch thumb and track constants sit on consecutive values, 2131230941 to 2131230944,
   * because their names sort together.
   */
  public static final int business_switch_thumb_gray = 2131230941;

  public static final int business_switch_thumb_main_theme = 2131230942;

  public static final int business_switch_track_gray = 2131230943;

  public static final int business_switch_track_main_theme = 2131230944;

  /**
   * Last entry of the unbroken business_ run at 2131230945. The next value used in this class is
   * three higher.
   */
  public static final int business_video_bg_progress = 2131230945;

  /**
   * The preceding entry is 2131230945 and this one is 2131230948, so 2131230946 and 2131230947 are
   * unassigned here.
   */
  public static final int cv_bg_material = 2131230948;

  /**
   * The spelling dafault_ is part of the field name. References must use it exactly, and renaming
   * the field breaks every caller that names it.
   */
  public static final int dafault_indexBar_background = 2131230949;

  public static final int design_fab_background = 2131230950;

  public static final int design_ic_visibility = 2131230951;

  public static final int design_ic_visibility_off = 2131230952;

  public static final int design_password_eye = 2131230953;

  public static final int design_snackbar_background = 2131230954;

  public static final int empty_drawable = 2131230955;

  /**
   * The previous value is 2131230955 and this one is 2131230957, leaving 2131230956 unassigned.
   */
  public static final int ic_arrow_right_12 = 2131230957;

  public static final int ic_clock_black_24dp = 2131230958;

  /**
   * The previous entry is 2131230958 and this one is 2131230961, so 2131230959 and 2131230960 are
   * not used by any name here.
   */
  public static final int ic_keyboard_black_24dp = 2131230961;

  /**
   * One more break: 2131230961 is followed by 2131230963, skipping 2131230962.
   */
  public static final int ic_mtrl_checked_circle = 2131230963;

  public static final int ic_mtrl_chip_checked_black = 2131230964;

  public static final int ic_mtrl_chip_checked_circle = 2131230965;

  public static final int ic_mtrl_chip_close_circle = 2131230966;

  public static final int icon_dot = 2131230967;

  public static final int indexable_bg_center_overlay = 2131230968;

  public static final int indexable_bg_md_overlay = 2131230969;

  /**
   * lock is 2131230970 and unlock is 2131231101. Alphabetical ordering pulls paired names far
   * apart, so code must never expect related ids to be neighbours.
   */
  public static final int lock = 2131230970;

  /**
   * The map_ entries form an unbroken run from 2131230971 to 2131230990: 20 names on 20
   * consecutive values.
   */
  public static final int map_ic_bus = 2131230971;

  public static final int map_ic_change_station = 2131230972;

  public static final int map_ic_guide_line = 2131230973;

  public static final int map_ic_ring = 2131230974;

  public static final int map_ic_subway = 2131230975;

  public static final int map_line_info_green = 2131230976;

  public static final int map_line_info_red = 2131230977;

  public static final int map_line_info_red_more = 2131230978;

  public static final int map_line_info_yellow = 2131230979;

  public static final int map_line_no_info_blue = 2131230980;

  /**
   * A rating bar drawable id is an int like the others. Nothing in its value tells it apart from
   * the icon and shape ids around it.
   */
  public static final int map_rating_bar = 2131230981;

  public static final int map_selector_guide_title_color = 2131230982;

  public static final int map_selector_guide_title_color2 = 2131230983;

  public static final int map_shape_bus_line_x2 = 2131230984;

  public static final int map_shape_fffaf6_x4 = 2131230985;

  public static final int map_shape_ring_green = 2131230986;

  public static final int map_shape_ring_green_white = 2131230987;

  public static final int map_shape_ring_theme = 2131230988;

  public static final int map_shape_theme_stork_12b362_x2 = 2131230989;

  public static final int map_shape_theme_stork_ff7b00_x24 = 2131230990;

  /**
   * material_ entries run contiguously from 2131230991 to 2131231000, with the mtrl_ entries
   * continuing straight on from 2131231001.
   */
  public static final int material_cursor_drawable = 2131230991;

  public static final int material_ic_calendar_black_24dp = 2131230992;

  public static final int material_ic_clear_black_24dp = 2131230993;

  public static final int material_ic_edit_black_24dp = 2131230994;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131230995;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131230996;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131230997;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131230998;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131230999;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131231000;

  /**
   * mtrl_ and material_ are distinct prefixes here and sort separately, so their constants form
   * two neighbouring runs rather than one interleaved list.
   */
  public static final int mtrl_dialog_background = 2131231001;

  public static final int mtrl_dropdown_arrow = 2131231002;

  public static final int mtrl_ic_arrow_drop_down = 2131231003;

  public static final int mtrl_ic_arrow_drop_up = 2131231004;

  public static final int mtrl_ic_cancel = 2131231005;

  public static final int mtrl_ic_error = 2131231006;

  public static final int mtrl_navigation_bar_item_background = 2131231007;

  public static final int mtrl_popupmenu_background = 2131231008;

  public static final int mtrl_popupmenu_background_dark = 2131231009;

  public static final int mtrl_tabs_default_indicator = 2131231010;

  /**
   * navigation_empty_icon is 2131231011, and the next value used is 2131231017.
   */
  public static final int navigation_empty_icon = 2131231011;

  /**
   * Five values, 2131231012 through 2131231016, lie between the previous entry and this one and
   * are assigned to no name in this class.
   */
  public static final int notification_action_background = 2131231017;

  public static final int notification_bg = 2131231018;

  public static final int notification_bg_low = 2131231019;

  public static final int notification_bg_low_normal = 2131231020;

  public static final int notification_bg_low_pressed = 2131231021;

  public static final int notification_bg_normal = 2131231022;

  public static final int notification_bg_normal_pressed = 2131231023;

  public static final int notification_icon_background = 2131231024;

  public static final int notification_template_icon_bg = 2131231025;

  public static final int notification_template_icon_low_bg = 2131231026;

  public static final int notification_tile_bg = 2131231027;

  public static final int notify_panel_notification_icon_bg = 2131231028;

  /**
   * picker_selector_list_item_bg, push_pure_close and selector_pickerview_btn run 2131231029 to
   * 2131231031 with no break.
   */
  public static final int picker_selector_list_item_bg = 2131231029;

  public static final int push_pure_close = 2131231030;

  public static final int selector_pickerview_btn = 2131231031;

  /**
   * 2131231031 is followed by 2131231033, so 2131231032 is unassigned here.
   */
  public static final int shape_15_black_oval = 2131231033;

  /**
   * The jump from 2131231033 to 2131231039 leaves five values, 2131231034 to 2131231038, without a
   * name.
   */
  public static final int shape_color_white_x48 = 2131231039;

  /**
   * The previous entry is 2131231039 and this one is 2131231041, skipping 2131231040.
   */
  public static final int shape_dialog = 2131231041;

  public static final int shape_find_indicator_tab = 2131231042;

  /**
   * The step from 2131231042 to 2131231047 leaves four values unassigned.
   */
  public static final int shape_white_oval = 2131231047;

  /**
   * The jump from 2131231047 to 2131231083 leaves 35 values without a name, the second largest
   * break in the table.
   */
  public static final int stat_sys_third_app_notify = 2131231083;

  public static final int test_custom_background = 2131231084;

  public static final int tooltip_frame_dark = 2131231085;

  public static final int tooltip_frame_light = 2131231086;

  /**
   * The umeng_socialize_ entries run unbroken from 2131231087 to 2131231100: 14 names on 14
   * consecutive values.
   */
  public static final int umeng_socialize_back_icon = 2131231087;

  public static final int umeng_socialize_btn_bg = 2131231088;

  public static final int umeng_socialize_copy = 2131231089;

  public static final int umeng_socialize_copyurl = 2131231090;

  public static final int umeng_socialize_delete = 2131231091;

  public static final int umeng_socialize_edit_bg = 2131231092;

  public static final int umeng_socialize_fav = 2131231093;

  public static final int umeng_socialize_menu_default = 2131231094;

  public static final int umeng_socialize_more = 2131231095;

  public static final int umeng_socialize_share_music = 2131231096;

  public static final int umeng_socialize_share_video = 2131231097;

  public static final int umeng_socialize_share_web = 2131231098;

  public static final int umeng_socialize_wechat = 2131231099;

  public static final int umeng_socialize_wxcircle = 2131231100;

  public static final int unlock = 2131231101;

  /**
   * The previous entry is 2131231101 and this one is 2131231145, leaving 43 unassigned values, the
   * largest break in the table.
   */
  public static final int utils_toast_bg = 2131231145;

  /**
   * The video_ entries run unbroken from 2131231146 to the end of the class at 2131231174: 29
   * names on 29 values.
   */
  public static final int video_back = 2131231146;

  public static final int video_backward_icon = 2131231147;

  public static final int video_brightness_6_white_36dp = 2131231148;

  public static final int video_click_error_selector = 2131231149;

  public static final int video_click_pause_selector = 2131231150;

  public static final int video_click_play_selector = 2131231151;

  public static final int video_dialog_progress = 2131231152;

  public static final int video_dialog_progress_bg = 2131231153;

  public static final int video_enlarge = 2131231154;

  public static final int video_error_normal = 2131231155;

  public static final int video_error_pressed = 2131231156;

  public static final int video_forward_icon = 2131231157;

  public static final int video_jump_btn_bg = 2131231158;

  /**
   * video_loading (2131231159) and video_loading_bg (2131231160) are adjacent only because the
   * second name extends the first.
   */
  public static final int video_loading = 2131231159;

  public static final int video_loading_bg = 2131231160;

  public static final int video_pause_normal = 2131231161;

  public static final int video_pause_pressed = 2131231162;

  public static final int video_play_normal = 2131231163;

  public static final int video_play_pressed = 2131231164;

  public static final int video_progress = 2131231165;

  public static final int video_seek_progress = 2131231166;

  public static final int video_seek_thumb = 2131231167;

  public static final int video_seek_thumb_normal = 2131231168;

  public static final int video_seek_thumb_pressed = 2131231169;

  public static final int video_shrink = 2131231170;

  public static final int video_small_close = 2131231171;

  public static final int video_title_bg = 2131231172;

  public static final int video_volume_icon = 2131231173;

  /**
   * Highest value in the table. Every entry is at least 16252473 below Integer.MAX_VALUE
   * (2147483647), so all of them fit in an int and compare as positive numbers.
   */
  public static final int video_volume_progress_bg = 2131231174;
}
