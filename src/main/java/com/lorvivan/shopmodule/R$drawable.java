/*
 * Holds a flat table of public static final int constants, one per name, that other code reads by
 * field reference; the class has no methods and no instance state. Most fields get a hexadecimal
 * literal in their declaration and so are compile-time constants. The remaining 25 are declared
 * blank and receive decimal literals in the static initializer at the end. The two kinds behave
 * differently for callers: reads of constant fields are copied into the caller's class file at
 * compile time, while a read of a blank field makes the JVM initialize this class and then fetches
 * the value at run time. After class initialization nothing here changes, so the values are
 * read-only state shared by every reader.
 */
package com.lorvivan.shopmodule;

/**
 * Marked final so it cannot be subclassed. With no declared constructor Java supplies a public
 * no-argument one, but an instance would hold nothing because every field is static.
 */
public final class R$drawable {
    /**
     * Worked example: 0x7f080006 is 2130706432 + 524288 + 6 = 2131230726. Every hex literal in
     * this class has 0x7f08 in its high 16 bits, so only the low 16 bits separate one entry from
     * another.
     */
    public static final int _xpopup_shadow = 0x7f080006;
    /**
     * Public access plus final means any class can read these fields but none can assign them.
     * Changing a value therefore means editing the literal here, or editing the static block for
     * the blank fields.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    public static final int abc_btn_check_material_anim = 0x7f08000b;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
    public static final int abc_btn_colored_material = 0x7f08000e;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
    public static final int abc_btn_radio_material = 0x7f080010;
    public static final int abc_btn_radio_material_anim = 0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
    public static final int abc_cab_background_internal_bg = 0x7f080016;
    public static final int abc_cab_background_top_material = 0x7f080017;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
    public static final int abc_control_background_material = 0x7f080019;
    public static final int abc_dialog_material_background = 0x7f08001a;
    public static final int abc_edit_text_material = 0x7f08001b;
    public static final int abc_ic_ab_back_material = 0x7f08001c;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
    public static final int abc_ic_clear_material = 0x7f08001e;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
    public static final int abc_ic_go_search_api_material = 0x7f080020;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
    public static final int abc_ic_menu_overflow_material = 0x7f080023;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_search_api_material = 0x7f080027;
    public static final int abc_ic_voice_search_api_material = 0x7f080028;
    public static final int abc_item_background_holo_dark = 0x7f080029;
    public static final int abc_item_background_holo_light = 0x7f08002a;
    public static final int abc_list_divider_material = 0x7f08002b;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
    public static final int abc_list_focused_holo = 0x7f08002d;
    public static final int abc_list_longpressed_holo = 0x7f08002e;
    public static final int abc_list_pressed_holo_dark = 0x7f08002f;
    public static final int abc_list_pressed_holo_light = 0x7f080030;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080034;
    public static final int abc_list_selector_holo_dark = 0x7f080035;
    public static final int abc_list_selector_holo_light = 0x7f080036;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;
    public static final int abc_popup_background_mtrl_mult = 0x7f080038;
    public static final int abc_ratingbar_indicator_material = 0x7f080039;
    public static final int abc_ratingbar_material = 0x7f08003a;
    public static final int abc_ratingbar_small_material = 0x7f08003b;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;
    public static final int abc_seekbar_thumb_material = 0x7f080041;
    public static final int abc_seekbar_tick_mark_material = 0x7f080042;
    public static final int abc_seekbar_track_material = 0x7f080043;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;
    public static final int abc_spinner_textfield_background_material = 0x7f080045;
    public static final int abc_star_black_48dp = 0x7f080046;
    public static final int abc_star_half_black_48dp = 0x7f080047;
    public static final int abc_switch_thumb_material = 0x7f080048;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
    public static final int abc_tab_indicator_material = 0x7f08004a;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
    public static final int abc_text_cursor_material = 0x7f08004c;
    public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;
    public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
    public static final int abc_textfield_search_material = 0x7f080054;
    public static final int abc_vector_test = 0x7f080055;
    public static final int avd_hide_password = 0x7f080056;
    public static final int avd_show_password = 0x7f080057;
    /**
     * A constant field's value is inlined into every class compiled against it. If a hex literal
     * here is edited, callers built earlier keep the old number until they are recompiled.
     */
    public static final int brvah_sample_footer_loading = 0x7f080059;
    public static final int brvah_sample_footer_loading_progress = 0x7f08005a;
    public static final int btn_checkbox_checked_mtrl = 0x7f08005b;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08005c;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f08005d;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08005e;
    public static final int btn_radio_off_mtrl = 0x7f08005f;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080060;
    public static final int btn_radio_on_mtrl = 0x7f080061;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080062;
    /**
     * The values are plain ints with no distinct type, so the compiler accepts one of them
     * wherever any int is expected. Only the field name at the call site shows which entry was
     * meant.
     */
    public static final int business_amount_divider = 0x7f080063;
    public static final int business_bg_amount_layout = 0x7f080064;
    public static final int business_bg_progress = 0x7f080065;
    public static final int business_btn_amount = 0x7f080066;
    public static final int business_gradient_fef990_theme = 0x7f080067;
    public static final int business_gradient_ff9500_ffbd6f_bg = 0x7f080068;
    public static final int business_gradient_fff1d3_f1fed6_bg = 0x7f080069;
    public static final int business_gradient_home_header_theme = 0x7f08006a;
    public static final int business_gradient_home_header_theme_1 = 0x7f08006b;
    public static final int business_gradient_home_header_theme_2 = 0x7f08006c;
    public static final int business_gradient_main_50a_theme = 0x7f08006d;
    public static final int business_gradient_main_theme = 0x7f08006e;
    public static final int business_gradient_main_theme_1 = 0x7f08006f;
    public static final int business_gradient_main_theme_1_x25 = 0x7f080070;
    public static final int business_gradient_main_theme_ask = 0x7f080071;
    public static final int business_gradient_main_theme_bottom_bottom_x25 = 0x7f080072;
    public static final int business_gradient_main_theme_enable = 0x7f080073;
    /**
     * Declared without an initializer, so this is not a constant variable. It cannot be a switch
     * case label or an annotation element value. A read from another class goes through a real
     * field access, which first initializes this class. Its value comes from the static block.
     */
    public static final int business_gradient_main_theme_enable_x25;
    public static final int business_gradient_main_theme_resp = 0x7f080075;
    /**
     * Like the other blank fields, this holds the default 0 until the static block assigns it.
     * Only code that ran during this class's own initialization, before that assignment, could
     * observe the 0.
     */
    public static final int business_gradient_main_theme_x25;
    public static final int business_gradient_main_theme_x27 = 0x7f080077;
    public static final int business_gradient_main_theme_x8 = 0x7f080078;
    public static final int business_line_stroke_horizontal = 0x7f080079;
    public static final int business_line_stroke_vertical = 0x7f08007a;
    public static final int business_loading = 0x7f08007b;
    public static final int business_loading_pager = 0x7f08007c;
    public static final int business_seekbar_thumb_stork_white = 0x7f08007d;
    /**
     * Blank final, so writing this field as a switch case label would not compile. Its
     * hex-initialized neighbours are allowed there because they are constant expressions.
     */
    public static final int business_selector_btn_main_theme;
    public static final int business_selector_btn_main_theme_1 = 0x7f080080;
    public static final int business_selector_btn_text_color = 0x7f080081;
    public static final int business_selector_switch_thumb_main_theme = 0x7f080082;
    public static final int business_selector_switch_track_main_theme = 0x7f080083;
    /**
     * Assigned in the static block. A class that reads only hex-initialized fields never forces
     * this class to initialize, but reading this field does.
     */
    public static final int business_shape_12b362_stork_white_x4;
    public static final int business_shape_666_x4 = 0x7f080085;
    public static final int business_shape_6aca4d_x4 = 0x7f080086;
    public static final int business_shape_999_stork_white_x15 = 0x7f080087;
    /**
     * The static block must assign this exactly once. Java's definite-assignment check rejects the
     * class if that assignment is deleted or repeated.
     */
    public static final int business_shape_999_stork_white_x4;
    public static final int business_shape_bg_528eff_x25 = 0x7f080089;
    public static final int business_shape_bg_main_x25 = 0x7f08008a;
    public static final int business_shape_bg_white_bottom_bottom_x12 = 0x7f08008b;
    public static final int business_shape_bg_white_bottom_bottom_x8 = 0x7f08008c;
    public static final int business_shape_black_x8 = 0x7f08008d;
    public static final int business_shape_border_stroke_x8 = 0x7f08008e;
    public static final int business_shape_border_white_x18 = 0x7f08008f;
    public static final int business_shape_border_white_x8 = 0x7f080090;
    public static final int business_shape_bottom_ebedf0_border = 0x7f080091;
    public static final int business_shape_bottom_shade = 0x7f080092;
    public static final int business_shape_btn_fe7003_x29 = 0x7f080093;
    /**
     * Because this value is fixed only at run time, the compiler cannot fold it into callers.
     * Every use loads the static field instead.
     */
    public static final int business_shape_btn_gray_x25;
    public static final int business_shape_btn_main_theme = 0x7f080095;
    public static final int business_shape_cecece_x27 = 0x7f080096;
    public static final int business_shape_color_theme_x2 = 0x7f080097;
    public static final int business_shape_color_theme_x5 = 0x7f080098;
    public static final int business_shape_cursor = 0x7f080099;
    public static final int business_shape_dash_bg_cecece_x4 = 0x7f08009a;
    public static final int business_shape_dash_bg_white_x8 = 0x7f08009b;
    public static final int business_shape_dash_eee_line = 0x7f08009c;
    public static final int business_shape_dcdee0_stork_white_x18 = 0x7f08009d;
    /**
     * This field and the next are both blank and are set one after the other in the static block,
     * to consecutive decimals 2131230877 and 2131230878.
     */
    public static final int business_shape_dcdee0_stork_white_x27;
    public static final int business_shape_dcdee0_stork_white_x64;
    public static final int business_shape_eaeaea_x27 = 0x7f08009f;
    public static final int business_shape_ececec_x8 = 0x7f0800a0;
    public static final int business_shape_eee_stork_white = 0x7f0800a1;
    public static final int business_shape_eee_stork_white_x4 = 0x7f0800a2;
    public static final int business_shape_eee_stork_white_x8 = 0x7f0800a3;
    /**
     * Blank final. Its static-block value, 2131230884, is 2131230720 + 164 = 0x7f0800a4, which
     * sits between the 0x7f0800a3 and 0x7f0800a5 literals on the neighbouring declarations.
     */
    public static final int business_shape_f2f2f2_x18;
    public static final int business_shape_f2f2f2_x2 = 0x7f0800a5;
    public static final int business_shape_f2f2f2_x8 = 0x7f0800a6;
    public static final int business_shape_f50_stork_white_x15 = 0x7f0800a7;
    public static final int business_shape_f50_stork_white_x18 = 0x7f0800a8;
    public static final int business_shape_f50_stork_white_x27 = 0x7f0800a9;
    /**
     * This field and the x64 field after it are set in the static block to the consecutive
     * decimals 2131230890 and 2131230891.
     */
    public static final int business_shape_f50_stork_white_x4;
    public static final int business_shape_f50_stork_white_x64;
    public static final int business_shape_f50_stork_white_x8 = 0x7f0800ab;
    public static final int business_shape_f5f5f5_x8 = 0x7f0800ac;
    public static final int business_shape_f6f6f6_x27 = 0x7f0800ad;
    public static final int business_shape_f9f7f8_x8 = 0x7f0800ae;
    public static final int business_shape_f9f9f9_x14_top = 0x7f0800af;
    public static final int business_shape_f9f9f9_x4 = 0x7f0800b0;
    public static final int business_shape_fafafa_x8 = 0x7f0800b1;
    public static final int business_shape_fef6ee_x4 = 0x7f0800b2;
    public static final int business_shape_ff5500_x27 = 0x7f0800b3;
    public static final int business_shape_ff711a_x4 = 0x7f0800b4;
    public static final int business_shape_ff9500_x8 = 0x7f0800b5;
    public static final int business_shape_ffa149_left_radius = 0x7f0800b6;
    public static final int business_shape_ffece3_x2 = 0x7f0800b7;
    public static final int business_shape_fff9f3_x8 = 0x7f0800b8;
    public static final int business_shape_gray_oval = 0x7f0800b9;
    public static final int business_shape_gray_oval_light = 0x7f0800ba;
    public static final int business_shape_gray_stork_gray_x8 = 0x7f0800bb;
    public static final int business_shape_gray_stork_white_x8 = 0x7f0800bc;
    public static final int business_shape_gray_stork_x8 = 0x7f0800bd;
    public static final int business_shape_gray_x2 = 0x7f0800be;
    public static final int business_shape_gray_x8 = 0x7f0800bf;
    public static final int business_shape_green_oval = 0x7f0800c0;
    public static final int business_shape_left_left_gray_x4 = 0x7f0800c1;
    public static final int business_shape_loading_x5 = 0x7f0800c2;
    public static final int business_shape_red_oval = 0x7f0800c3;
    public static final int business_shape_red_x20 = 0x7f0800c4;
    public static final int business_shape_right_right_gradient_main_x27 = 0x7f0800c5;
    public static final int business_shape_right_right_gray_x4 = 0x7f0800c6;
    public static final int business_shape_shade_bg = 0x7f0800c7;
    public static final int business_shape_shade_top_bg = 0x7f0800c8;
    /**
     * Blank final set to 2131230922, which is 2131230720 + 202, or 0x7f0800ca. That lies between
     * shape_shade_top_bg's 0x7f0800c8 and the 0x7f0800cb of the next declaration.
     */
    public static final int business_shape_stork_gray_x24;
    public static final int business_shape_stork_theme_color_x12 = 0x7f0800cb;
    /**
     * Receives 2131230924, or 0x7f0800cc, from the static block. That is one below the 0x7f0800cd
     * given to business_shape_stork_theme_white_x24.
     */
    public static final int business_shape_stork_theme_color_x24;
    public static final int business_shape_stork_theme_white_x24 = 0x7f0800cd;
    public static final int business_shape_stork_white_color_x24 = 0x7f0800ce;
    public static final int business_shape_top_top_f2f2f2_x8 = 0x7f0800cf;
    public static final int business_shape_top_top_stork_white_x35 = 0x7f0800d0;
    public static final int business_shape_top_top_white_x20 = 0x7f0800d1;
    public static final int business_shape_top_top_white_x8 = 0x7f0800d2;
    public static final int business_shape_top_white_x12 = 0x7f0800d3;
    public static final int business_shape_white_stork_e5d6b6_x8 = 0x7f0800d4;
    public static final int business_shape_white_x12 = 0x7f0800d5;
    public static final int business_shape_white_x18 = 0x7f0800d6;
    public static final int business_shape_white_x24 = 0x7f0800d7;
    public static final int business_shape_white_x27 = 0x7f0800d8;
    public static final int business_shape_white_x4 = 0x7f0800d9;
    public static final int business_shape_white_x8 = 0x7f0800da;
    public static final int business_shape_yellow_1_oval = 0x7f0800db;
    public static final int business_shape_yellow_oval = 0x7f0800dc;
    public static final int business_switch_thumb_gray = 0x7f0800dd;
    public static final int business_switch_thumb_main_theme = 0x7f0800de;
    public static final int business_switch_track_gray = 0x7f0800df;
    public static final int business_switch_track_main_theme = 0x7f0800e0;
    public static final int business_video_bg_progress = 0x7f0800e1;
    /**
     * Reflection sees both kinds of field the same way. Reading a static field through
     * java.lang.reflect.Field initializes the class first, so blank fields show their assigned
     * values rather than 0.
     */
    public static final int cv_bg_material = 0x7f0800e4;
    public static final int dafault_indexBar_background = 0x7f0800e5;
    public static final int design_fab_background = 0x7f0800e6;
    public static final int design_ic_visibility = 0x7f0800e7;
    public static final int design_ic_visibility_off = 0x7f0800e8;
    public static final int design_password_eye = 0x7f0800e9;
    public static final int design_snackbar_background = 0x7f0800ea;
    public static final int empty_drawable = 0x7f0800eb;
    public static final int ic_arrow_right_12 = 0x7f0800ed;
    public static final int ic_clock_black_24dp = 0x7f0800ee;
    public static final int ic_keyboard_black_24dp = 0x7f0800f1;
    public static final int ic_mtrl_checked_circle = 0x7f0800f3;
    public static final int ic_mtrl_chip_checked_black = 0x7f0800f4;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0800f5;
    public static final int ic_mtrl_chip_close_circle = 0x7f0800f6;
    public static final int icon_dot = 0x7f0800f7;
    public static final int indexable_bg_center_overlay = 0x7f0800f8;
    public static final int indexable_bg_md_overlay = 0x7f0800f9;
    public static final int lock = 0x7f0800fa;
    public static final int map_ic_bus = 0x7f0800fb;
    public static final int map_ic_change_station = 0x7f0800fc;
    public static final int map_ic_guide_line = 0x7f0800fd;
    public static final int map_ic_ring = 0x7f0800fe;
    public static final int map_ic_subway = 0x7f0800ff;
    public static final int map_line_info_green = 0x7f080100;
    public static final int map_line_info_red = 0x7f080101;
    public static final int map_line_info_red_more = 0x7f080102;
    public static final int map_line_info_yellow = 0x7f080103;
    public static final int map_line_no_info_blue = 0x7f080104;
    public static final int map_rating_bar = 0x7f080105;
    public static final int map_selector_guide_title_color = 0x7f080106;
    public static final int map_selector_guide_title_color2 = 0x7f080107;
    public static final int map_shape_bus_line_x2 = 0x7f080108;
    public static final int map_shape_fffaf6_x4 = 0x7f080109;
    public static final int map_shape_ring_green = 0x7f08010a;
    public static final int map_shape_ring_green_white = 0x7f08010b;
    public static final int map_shape_ring_theme = 0x7f08010c;
    /**
     * The only blank field among the map_ entries. The static block gives it 2131230989, which is
     * 2131230720 + 269 = 0x7f08010d, between 0x7f08010c and 0x7f08010e on its neighbours.
     */
    public static final int map_shape_theme_stork_12b362_x2;
    public static final int map_shape_theme_stork_ff7b00_x24 = 0x7f08010e;
    public static final int material_cursor_drawable = 0x7f08010f;
    public static final int material_ic_calendar_black_24dp = 0x7f080110;
    public static final int material_ic_clear_black_24dp = 0x7f080111;
    public static final int material_ic_edit_black_24dp = 0x7f080112;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080113;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080114;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080115;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080116;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080117;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080118;
    public static final int mtrl_dialog_background = 0x7f080119;
    public static final int mtrl_dropdown_arrow = 0x7f08011a;
    public static final int mtrl_ic_arrow_drop_down = 0x7f08011b;
    public static final int mtrl_ic_arrow_drop_up = 0x7f08011c;
    public static final int mtrl_ic_cancel = 0x7f08011d;
    public static final int mtrl_ic_error = 0x7f08011e;
    public static final int mtrl_navigation_bar_item_background = 0x7f08011f;
    public static final int mtrl_popupmenu_background = 0x7f080120;
    public static final int mtrl_popupmenu_background_dark = 0x7f080121;
    public static final int mtrl_tabs_default_indicator = 0x7f080122;
    public static final int navigation_empty_icon = 0x7f080123;
    public static final int news_bg_play_progress = 0x7f080124;
    public static final int news_select_ic_check = 0x7f080125;
    public static final int news_shape_292828_x27 = 0x7f080126;
    public static final int news_shape_black_x25 = 0x7f080127;
    public static final int news_shape_d2d2d2_x25 = 0x7f080128;
    public static final int notification_action_background = 0x7f080129;
    public static final int notification_bg = 0x7f08012a;
    public static final int notification_bg_low = 0x7f08012b;
    public static final int notification_bg_low_normal = 0x7f08012c;
    public static final int notification_bg_low_pressed = 0x7f08012d;
    public static final int notification_bg_normal = 0x7f08012e;
    public static final int notification_bg_normal_pressed = 0x7f08012f;
    public static final int notification_icon_background = 0x7f080130;
    public static final int notification_template_icon_bg = 0x7f080131;
    public static final int notification_template_icon_low_bg = 0x7f080132;
    public static final int notification_tile_bg = 0x7f080133;
    public static final int notify_panel_notification_icon_bg = 0x7f080134;
    public static final int picker_selector_list_item_bg = 0x7f080135;
    public static final int push_pure_close = 0x7f080136;
    public static final int selector_pickerview_btn = 0x7f080137;
    public static final int shape_15_black_oval = 0x7f080139;
    public static final int shape_color_white_x48 = 0x7f08013f;
    public static final int shape_dialog = 0x7f080141;
    public static final int shape_find_indicator_tab = 0x7f080142;
    public static final int shape_white_oval = 0x7f080147;
    public static final int shop_graint_f2f2f2_fff_x15_bg = 0x7f080148;
    public static final int shop_graint_f9ecc9_fff_bg = 0x7f080149;
    public static final int shop_graint_ffbf00_ff7500_x3_bg = 0x7f08014a;
    public static final int shop_graint_ffc300_f90_x25_bg = 0x7f08014b;
    public static final int shop_hotel_order_detail_bg = 0x7f08014c;
    public static final int shop_indicator_tab = 0x7f08014d;
    public static final int shop_selector_ic_check = 0x7f08014e;
    public static final int shop_service_detail_bg = 0x7f08014f;
    public static final int shop_shape_black_x44 = 0x7f080150;
    public static final int shop_shape_blue_x2 = 0x7f080151;
    /**
     * First of the shop_ blank finals. From its assignment onward, every remaining assignment in
     * the static block targets a shop_ field.
     */
    public static final int shop_shape_dcdee0_stork_white_x25;
    public static final int shop_shape_eb3030_stork_white_x25 = 0x7f080153;
    /**
     * shop_shape_eee_x15 and shop_shape_eee_x20 receive 2131231060 and 2131231061, which are
     * 0x7f080154 and 0x7f080155. They fall between 0x7f080153 and 0x7f080156 on the fields around
     * them.
     */
    public static final int shop_shape_eee_x15;
    public static final int shop_shape_eee_x20;
    public static final int shop_shape_eef5f7_x4 = 0x7f080156;
    public static final int shop_shape_f50_tag = 0x7f080157;
    public static final int shop_shape_f50_x12 = 0x7f080158;
    public static final int shop_shape_f50_x2 = 0x7f080159;
    /**
     * shop_shape_f50_x4 and shop_shape_f6f7f9_x4 take 2131231066 and 2131231067, which are
     * 0x7f08015a and 0x7f08015b. They fill the span between 0x7f080159 and 0x7f08015c.
     */
    public static final int shop_shape_f50_x4;
    public static final int shop_shape_f6f7f9_x4;
    public static final int shop_shape_fafafa_x4 = 0x7f08015c;
    public static final int shop_shape_ff2600_x12 = 0x7f08015d;
    public static final int shop_shape_ff2600_x2 = 0x7f08015e;
    /**
     * shop_shape_ff4900_x15 and shop_shape_ff4900_x20 get 2131231071 and 2131231072, which are
     * 0x7f08015f and 0x7f080160. Those sit between shop_shape_ff2600_x2's 0x7f08015e and the
     * 0x7f080161 that follows.
     */
    public static final int shop_shape_ff4900_x15;
    public static final int shop_shape_ff4900_x20;
    public static final int shop_shape_ff5500_stork_white_x12 = 0x7f080161;
    public static final int shop_shape_ff5500_stork_white_x18 = 0x7f080162;
    public static final int shop_shape_ff9500_stork_white_x2 = 0x7f080163;
    /**
     * Four blank finals in a row start here. The static block gives them 2131231076 through
     * 2131231079, which are 0x7f080164 to 0x7f080167, just below shop_shape_theme_stork_f50_x27's
     * 0x7f080168.
     */
    public static final int shop_shape_stork_eee;
    public static final int shop_shape_stork_f50;
    public static final int shop_shape_theme_stork_f50_x18;
    public static final int shop_shape_theme_stork_f50_x2;
    public static final int shop_shape_theme_stork_f50_x27 = 0x7f080168;
    public static final int shop_shape_white_stork_e5e5e5_x8 = 0x7f080169;
    public static final int shop_shape_white_stork_ff2600_x2 = 0x7f08016a;
    public static final int stat_sys_third_app_notify = 0x7f08016b;
    public static final int test_custom_background = 0x7f08016c;
    public static final int tooltip_frame_dark = 0x7f08016d;
    public static final int tooltip_frame_light = 0x7f08016e;
    public static final int umeng_socialize_back_icon = 0x7f08016f;
    public static final int umeng_socialize_btn_bg = 0x7f080170;
    public static final int umeng_socialize_copy = 0x7f080171;
    public static final int umeng_socialize_copyurl = 0x7f080172;
    public static final int umeng_socialize_delete = 0x7f080173;
    public static final int umeng_socialize_edit_bg = 0x7f080174;
    public static final int umeng_socialize_fav = 0x7f080175;
    public static final int umeng_socialize_menu_default = 0x7f080176;
    public static final int umeng_socialize_more = 0x7f080177;
    public static final int umeng_socialize_share_music = 0x7f080178;
    public static final int umeng_socialize_share_video = 0x7f080179;
    public static final int umeng_socialize_share_web = 0x7f08017a;
    public static final int umeng_socialize_wechat = 0x7f08017b;
    public static final int umeng_socialize_wxcircle = 0x7f08017c;
    public static final int unlock = 0x7f08017d;
    public static final int user_bg_associate_tab = 0x7f08017e;
    public static final int user_indicator_month_tab = 0x7f08017f;
    public static final int user_selector_eps_associate_title = 0x7f080180;
    public static final int user_selector_eps_associate_title_color = 0x7f080181;
    public static final int user_selector_eps_rg = 0x7f080182;
    public static final int user_selector_eps_title = 0x7f080183;
    public static final int user_selector_eps_title_color = 0x7f080184;
    public static final int user_selector_ic_check = 0x7f080185;
    public static final int user_selector_title_f50_333_color = 0x7f080186;
    public static final int user_selector_title_f50_666_color = 0x7f080187;
    public static final int user_shape_000073_x8 = 0x7f080188;
    public static final int user_shape_00509c_x8 = 0x7f080189;
    public static final int user_shape_0072bc_x8 = 0x7f08018a;
    public static final int user_shape_007aff_x4 = 0x7f08018b;
    public static final int user_shape_009c96_x8 = 0x7f08018c;
    public static final int user_shape_00c97e_x4 = 0x7f08018d;
    public static final int user_shape_02724a_x8 = 0x7f08018e;
    public static final int user_shape_314693_x8 = 0x7f08018f;
    public static final int user_shape_459bf4_left_x8 = 0x7f080190;
    public static final int user_shape_47f9b4_x8 = 0x7f080191;
    public static final int user_shape_6a1685_x8 = 0x7f080192;
    public static final int user_shape_a30030_x8 = 0x7f080193;
    public static final int user_shape_a71e32_x8 = 0x7f080194;
    public static final int user_shape_bg_mine = 0x7f080195;
    public static final int user_shape_c22b26_x8 = 0x7f080196;
    public static final int user_shape_d5effe_x8 = 0x7f080197;
    public static final int user_shape_f50_border_x2 = 0x7f080198;
    public static final int user_shape_f50_border_x27 = 0x7f080199;
    public static final int user_shape_f5f5f5_x22 = 0x7f08019a;
    public static final int user_shape_f6f7f8_x4 = 0x7f08019b;
    public static final int user_shape_f9f9f9_x8 = 0x7f08019c;
    public static final int user_shape_ff711a_x4 = 0x7f08019d;
    public static final int user_shape_ff711a_x64 = 0x7f08019e;
    public static final int user_shape_ff9a00_x2 = 0x7f08019f;
    public static final int user_shape_ffb500_x12 = 0x7f0801a0;
    public static final int user_shape_ffd85f_x4 = 0x7f0801a1;
    public static final int user_shape_gradient_piechart_14c8f7_x3 = 0x7f0801a2;
    public static final int user_shape_gradient_piechart_f80_x3 = 0x7f0801a3;
    public static final int user_shape_line = 0x7f0801a4;
    public static final int user_shape_mine_point_bg = 0x7f0801a5;
    public static final int user_shape_round_white = 0x7f0801a6;
    public static final int user_shape_shadow_white_x8 = 0x7f0801a7;
    public static final int user_shape_white_x5 = 0x7f0801a8;
    public static final int utils_toast_bg = 0x7f0801a9;
    public static final int video_back = 0x7f0801aa;
    public static final int video_backward_icon = 0x7f0801ab;
    public static final int video_brightness_6_white_36dp = 0x7f0801ac;
    public static final int video_click_error_selector = 0x7f0801ad;
    public static final int video_click_pause_selector = 0x7f0801ae;
    public static final int video_click_play_selector = 0x7f0801af;
    public static final int video_dialog_progress = 0x7f0801b0;
    public static final int video_dialog_progress_bg = 0x7f0801b1;
    public static final int video_enlarge = 0x7f0801b2;
    public static final int video_error_normal = 0x7f0801b3;
    public static final int video_error_pressed = 0x7f0801b4;
    public static final int video_forward_icon = 0x7f0801b5;
    public static final int video_jump_btn_bg = 0x7f0801b6;
    public static final int video_loading = 0x7f0801b7;
    public static final int video_loading_bg = 0x7f0801b8;
    public static final int video_pause_normal = 0x7f0801b9;
    public static final int video_pause_pressed = 0x7f0801ba;
    public static final int video_play_normal = 0x7f0801bb;
    public static final int video_play_pressed = 0x7f0801bc;
    public static final int video_progress = 0x7f0801bd;
    public static final int video_seek_progress = 0x7f0801be;
    public static final int video_seek_thumb = 0x7f0801bf;
    public static final int video_seek_thumb_normal = 0x7f0801c0;
    public static final int video_seek_thumb_pressed = 0x7f0801c1;
    public static final int video_shrink = 0x7f0801c2;
    public static final int video_small_close = 0x7f0801c3;
    public static final int video_title_bg = 0x7f0801c4;
    public static final int video_volume_icon = 0x7f0801c5;
    /**
     * 0x7f0801c6 = 2131230720 + 454 = 2131231174, the largest value in the class. Nothing here
     * derives a count or a range from the entries.
     */
    public static final int video_volume_progress_bg = 0x7f0801c6;

    static {
        // Runs once, when the JVM initializes the class. The constant fields already hold their
        // values by then. Each statement is the single assignment Java allows for a blank final.
        // Worked example: 2131230836 is 2131230720 + 116 = 0x7f080074, which falls between the
        // 0x7f080073 and 0x7f080075 literals declared beside
        // business_gradient_main_theme_enable_x25.
        business_gradient_main_theme_enable_x25 = 2131230836;
        // 2131230838 is 2131230720 + 118 = 0x7f080076. That is between the 0x7f080075 and
        // 0x7f080077 on the resp and x27 declarations.
        business_gradient_main_theme_x25 = 2131230838;
        // 2131230846 is 2131230720 + 126 = 0x7f08007e. That is above the 0x7f08007d of
        // business_seekbar_thumb_stork_white and below the 0x7f080080 of
        // business_selector_btn_main_theme_1.
        business_selector_btn_main_theme = 2131230846;
        business_shape_12b362_stork_white_x4 = 2131230851;
        business_shape_999_stork_white_x4 = 2131230855;
        business_shape_btn_gray_x25 = 2131230867;
        business_shape_dcdee0_stork_white_x27 = 2131230877;
        business_shape_dcdee0_stork_white_x64 = 2131230878;
        business_shape_f2f2f2_x18 = 2131230884;
        business_shape_f50_stork_white_x4 = 2131230890;
        business_shape_f50_stork_white_x64 = 2131230891;
        business_shape_stork_gray_x24 = 2131230922;
        business_shape_stork_theme_color_x24 = 2131230924;
        map_shape_theme_stork_12b362_x2 = 2131230989;
        // 2131231058 is 2131230720 + 338 = 0x7f080152. That is between shop_shape_blue_x2's
        // 0x7f080151 and shop_shape_eb3030_stork_white_x25's 0x7f080153.
        shop_shape_dcdee0_stork_white_x25 = 2131231058;
        shop_shape_eee_x15 = 2131231060;
        shop_shape_eee_x20 = 2131231061;
        shop_shape_f50_x4 = 2131231066;
        shop_shape_f6f7f9_x4 = 2131231067;
        shop_shape_ff4900_x15 = 2131231071;
        shop_shape_ff4900_x20 = 2131231072;
        shop_shape_stork_eee = 2131231076;
        shop_shape_stork_f50 = 2131231077;
        shop_shape_theme_stork_f50_x18 = 2131231078;
        // Last assignment. Once it runs, class initialization finishes and every blank field holds
        // its final value for the rest of the program.
        shop_shape_theme_stork_f50_x2 = 2131231079;
    }
}
