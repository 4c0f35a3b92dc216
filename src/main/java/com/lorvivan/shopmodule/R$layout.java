/*
 * Maps each layout resource name to the int ID the Android resource system uses to find that
 * layout, so code can pass a field such as R$layout.shop_activity_main to layout inflation instead
 * of a raw number. The class holds only public static final int fields, with no method, no shared
 * mutable state and no call order to keep. Each value is a compile-time constant, so Java copies
 * it into every class that reads it when that class is compiled, and a changed value here reaches
 * callers only after they are compiled again. The fields run in name order with values rising down
 * the list, but the values have gaps, so an ID must always be read from its own field, never
 * computed from a neighbour.
 */
package com.lorvivan.shopmodule;

/**
 * Holds 642 fields, one per layout name, and nothing else; being final it cannot be extended, and
 * since every member is static an instance would carry no data of its own. Because each field is a
 * constant variable, reading one does not trigger initialization of this class, and code compiled
 * with this class can use the names as case labels in a switch over a layout ID.
 */
public final class R$layout {
    /**
     * Every value here has the form 0x7f0cEEEE. Under the Android resource ID layout 0xPPTTEEEE
     * the top byte 0x7f is the application package, the next byte 0x0c is the type shared by all
     * fields in this class, and the low 16 bits are the entry index, so this field is entry 0 and
     * equals 2131492864 in decimal. The top byte is below 0x80, so every value is a positive int.
     */
    public static final int _xpopup_adapter_text = 0x7f0c0000;
    /**
     * The first 17 fields, whose names begin with an underscore, take entries 0 through 16 with no
     * break; the underscore sorts ahead of every lowercase letter, which is why these names come
     * before the abc_ names and hold the lowest values.
     */
    public static final int _xpopup_adapter_text_match = 0x7f0c0001;
    /**
     * Values rise strictly from each field to the next through the whole class, so no two names
     * share an ID, and a table from ID back to name built from these fields would have no
     * collisions. None of the values is 0, the ID Android treats as no resource.
     */
    public static final int _xpopup_attach_impl_list = 0x7f0c0002;
    public static final int _xpopup_attach_popup_view = 0x7f0c0003;
    public static final int _xpopup_bottom_impl_list = 0x7f0c0004;
    public static final int _xpopup_bottom_popup_view = 0x7f0c0005;
    public static final int _xpopup_bubble_attach_popup_view = 0x7f0c0006;
    public static final int _xpopup_center_impl_confirm = 0x7f0c0007;
    public static final int _xpopup_center_impl_list = 0x7f0c0008;
    public static final int _xpopup_center_impl_loading = 0x7f0c0009;
    public static final int _xpopup_center_popup_view = 0x7f0c000a;
    public static final int _xpopup_divider = 0x7f0c000b;
    public static final int _xpopup_drawer_popup_view = 0x7f0c000c;
    public static final int _xpopup_fullscreen_popup_view = 0x7f0c000d;
    public static final int _xpopup_image_viewer_popup_view = 0x7f0c000e;
    public static final int _xpopup_partshadow_popup_view = 0x7f0c000f;
    public static final int _xpopup_position_popup_view = 0x7f0c0010;
    /**
     * The abc_ fields continue the count without a break: 0x7f0c0011 is entry 17, directly after
     * the underscore-prefixed entry at 16, and the run ends at abc_tooltip, 0x7f0c002c, entry 44.
     */
    public static final int abc_action_bar_title_item = 0x7f0c0011;
    public static final int abc_action_bar_up_container = 0x7f0c0012;
    public static final int abc_action_menu_item_layout = 0x7f0c0013;
    public static final int abc_action_menu_layout = 0x7f0c0014;
    public static final int abc_action_mode_bar = 0x7f0c0015;
    public static final int abc_action_mode_close_item_material = 0x7f0c0016;
    public static final int abc_activity_chooser_view = 0x7f0c0017;
    public static final int abc_activity_chooser_view_list_item = 0x7f0c0018;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0c0019;
    public static final int abc_alert_dialog_material = 0x7f0c001a;
    public static final int abc_alert_dialog_title_material = 0x7f0c001b;
    public static final int abc_cascading_menu_item_layout = 0x7f0c001c;
    public static final int abc_dialog_title_material = 0x7f0c001d;
    public static final int abc_expanded_menu_layout = 0x7f0c001e;
    public static final int abc_list_menu_item_checkbox = 0x7f0c001f;
    public static final int abc_list_menu_item_icon = 0x7f0c0020;
    public static final int abc_list_menu_item_layout = 0x7f0c0021;
    public static final int abc_list_menu_item_radio = 0x7f0c0022;
    public static final int abc_popup_menu_header_item_layout = 0x7f0c0023;
    public static final int abc_popup_menu_item_layout = 0x7f0c0024;
    public static final int abc_screen_content_include = 0x7f0c0025;
    public static final int abc_screen_simple = 0x7f0c0026;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0027;
    public static final int abc_screen_toolbar = 0x7f0c0028;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0029;
    public static final int abc_search_view = 0x7f0c002a;
    public static final int abc_select_dialog_material = 0x7f0c002b;
    public static final int abc_tooltip = 0x7f0c002c;
    /**
     * The value jumps from 0x7f0c002c (entry 44) to 0x7f0c0031 (entry 49), so indexes 45 through
     * 48 have no field in this class; stepping from abc_tooltip to the next ID by adding 1 would
     * land on a number with no name here, which is why IDs are read from fields rather than
     * derived.
     */
    public static final int activity_endisable_service = 0x7f0c0031;
    /**
     * Another jump: the previous field is entry 49 and this one is 0x45, entry 69, leaving the 19
     * indexes 50 through 68 without a name in this class.
     */
    public static final int biometricprompt_layout_fingerprint_dialog = 0x7f0c0045;
    public static final int brvah_quick_view_load_more = 0x7f0c0046;
    /**
     * The business_ fields run without gaps from 0x7f0c0047 (entry 71) to business_webview at
     * 0x7f0c006d (entry 109), 39 consecutive IDs; within this run adjacent names differ by exactly
     * 1, though the gaps elsewhere show that pattern does not hold across the class.
     */
    public static final int business_activity_capture = 0x7f0c0047;
    public static final int business_base_camera = 0x7f0c0048;
    public static final int business_content_view = 0x7f0c0049;
    public static final int business_custom_week_bar = 0x7f0c004a;
    public static final int business_dialog_add_associate = 0x7f0c004b;
    public static final int business_dialog_app_update = 0x7f0c004c;
    public static final int business_dialog_common = 0x7f0c004d;
    public static final int business_dialog_hint = 0x7f0c004e;
    public static final int business_dialog_list_select = 0x7f0c004f;
    public static final int business_dialog_protocol = 0x7f0c0050;
    public static final int business_dialog_qy_builder = 0x7f0c0051;
    public static final int business_dialog_service_stop = 0x7f0c0052;
    public static final int business_dialog_share = 0x7f0c0053;
    public static final int business_dialog_wheel = 0x7f0c0054;
    /**
     * Entry 85 (0x55) sits in the middle of the unbroken business_ run: 71 plus the 14 fields
     * above it in that run gives 85, a check that this stretch has no hole.
     */
    public static final int business_download_notification = 0x7f0c0055;
    public static final int business_fragment_list_base = 0x7f0c0056;
    public static final int business_fragment_record_audio = 0x7f0c0057;
    public static final int business_layout_toast = 0x7f0c0058;
    public static final int business_refresh_footer = 0x7f0c0059;
    public static final int business_rv_coupons_item = 0x7f0c005a;
    public static final int business_rv_indicator = 0x7f0c005b;
    public static final int business_rv_select_item = 0x7f0c005c;
    public static final int business_view_amount = 0x7f0c005d;
    public static final int business_view_camera_item = 0x7f0c005e;
    public static final int business_view_content = 0x7f0c005f;
    public static final int business_view_crop = 0x7f0c0060;
    public static final int business_view_empty = 0x7f0c0061;
    public static final int business_view_error = 0x7f0c0062;
    public static final int business_view_list_base = 0x7f0c0063;
    public static final int business_view_load_more = 0x7f0c0064;
    public static final int business_view_loading = 0x7f0c0065;
    public static final int business_view_loading_pager = 0x7f0c0066;
    public static final int business_view_picker_item = 0x7f0c0067;
    public static final int business_view_preview = 0x7f0c0068;
    public static final int business_view_title = 0x7f0c0069;
    public static final int business_view_title_1 = 0x7f0c006a;
    public static final int business_view_title_2 = 0x7f0c006b;
    public static final int business_view_video = 0x7f0c006c;
    public static final int business_webview = 0x7f0c006d;
    /**
     * 0x7f0c006e is entry 110, one past the last business_ value at 109.
     */
    public static final int common_activity_base = 0x7f0c006e;
    /**
     * The value jumps from entry 110 to 0x75, entry 117, so indexes 111 through 116, six in all,
     * have no field here.
     */
    public static final int custom_dialog = 0x7f0c0075;
    /**
     * Entries 118 and 119 follow custom_dialog with no break, and the design_ run starts right
     * after at 120.
     */
    public static final int cv_layout_calendar_view = 0x7f0c0076;
    public static final int cv_week_bar = 0x7f0c0077;
    /**
     * The design_ fields run without gaps from 0x7f0c0078 (entry 120) to 0x7f0c0086 (entry 134),
     * 15 consecutive IDs.
     */
    public static final int design_bottom_navigation_item = 0x7f0c0078;
    public static final int design_bottom_sheet_dialog = 0x7f0c0079;
    public static final int design_layout_snackbar = 0x7f0c007a;
    public static final int design_layout_snackbar_include = 0x7f0c007b;
    public static final int design_layout_tab_icon = 0x7f0c007c;
    public static final int design_layout_tab_text = 0x7f0c007d;
    public static final int design_menu_item_action_area = 0x7f0c007e;
    public static final int design_navigation_item = 0x7f0c007f;
    public static final int design_navigation_item_header = 0x7f0c0080;
    public static final int design_navigation_item_separator = 0x7f0c0081;
    public static final int design_navigation_item_subheader = 0x7f0c0082;
    public static final int design_navigation_menu = 0x7f0c0083;
    public static final int design_navigation_menu_item = 0x7f0c0084;
    public static final int design_text_input_end_icon = 0x7f0c0085;
    public static final int design_text_input_start_icon = 0x7f0c0086;
    /**
     * After entry 134 the value jumps to 0x98, entry 152, so the 17 indexes 135 through 151 have
     * no field in this class.
     */
    public static final int hwpush_trans_activity = 0x7f0c0098;
    /**
     * Entry 153 (0x99), directly after 152; the next field skips ahead again.
     */
    public static final int include_pickerview_topbar = 0x7f0c0099;
    /**
     * 0x9e is entry 158, so indexes 154 through 157, four in all, have no field here.
     */
    public static final int layout_basepickerview = 0x7f0c009e;
    /**
     * 0xa6 is entry 166, leaving the seven indexes 159 through 165 without a field; the six
     * layout_tab fields then run without a break to 0xab, entry 171.
     */
    public static final int layout_tab = 0x7f0c00a6;
    public static final int layout_tab_bottom = 0x7f0c00a7;
    public static final int layout_tab_left = 0x7f0c00a8;
    public static final int layout_tab_right = 0x7f0c00a9;
    public static final int layout_tab_segment = 0x7f0c00aa;
    public static final int layout_tab_top = 0x7f0c00ab;
    /**
     * The map_ fields run without gaps from 0x7f0c00ac (entry 172) to map_view_guide_line at
     * 0x7f0c00e1 (entry 225), 54 consecutive IDs, the names in alphabetical order and the values
     * rising with them.
     */
    public static final int map_activity_base = 0x7f0c00ac;
    public static final int map_activity_map_address_detail = 0x7f0c00ad;
    public static final int map_activity_map_guide = 0x7f0c00ae;
    public static final int map_activity_map_guide_bike = 0x7f0c00af;
    public static final int map_activity_map_guide_bus = 0x7f0c00b0;
    public static final int map_activity_map_guide_driver = 0x7f0c00b1;
    public static final int map_activity_map_guide_search = 0x7f0c00b2;
    /**
     * The suffix 1 sorts before a following letter, so map_activity_map_guide_search1 takes entry
     * 179, directly after map_activity_map_guide_search at 178 and before the walk entry at 180.
     */
    public static final int map_activity_map_guide_search1 = 0x7f0c00b3;
    public static final int map_activity_map_guide_walk = 0x7f0c00b4;
    public static final int map_activity_map_img_browser = 0x7f0c00b5;
    public static final int map_activity_map_main = 0x7f0c00b6;
    public static final int map_activity_map_search = 0x7f0c00b7;
    public static final int map_activity_map_search_around = 0x7f0c00b8;
    public static final int map_activity_map_search_base = 0x7f0c00b9;
    public static final int map_activity_map_select_point = 0x7f0c00ba;
    public static final int map_activity_org_detail = 0x7f0c00bb;
    public static final int map_activity_qy_detail = 0x7f0c00bc;
    public static final int map_activity_tijian_list = 0x7f0c00bd;
    public static final int map_dialog_org_detail = 0x7f0c00be;
    public static final int map_dialog_org_detail_1 = 0x7f0c00bf;
    public static final int map_layout_area_pop = 0x7f0c00c0;
    public static final int map_layout_discount_pop = 0x7f0c00c1;
    public static final int map_layout_guide_bus_empty = 0x7f0c00c2;
    public static final int map_layout_guide_tab_title = 0x7f0c00c3;
    public static final int map_layout_main_main_banner = 0x7f0c00c4;
    public static final int map_layout_main_main_banner_1 = 0x7f0c00c5;
    public static final int map_layout_main_main_list = 0x7f0c00c6;
    public static final int map_layout_main_tab = 0x7f0c00c7;
    public static final int map_layout_map_main_filter = 0x7f0c00c8;
    public static final int map_layout_mark = 0x7f0c00c9;
    public static final int map_layout_mark_search = 0x7f0c00ca;
    public static final int map_layout_mark_search_1 = 0x7f0c00cb;
    public static final int map_layout_type_select_pop = 0x7f0c00cc;
    public static final int map_layout_window = 0x7f0c00cd;
    public static final int map_rv_bus_guide_detail_bus = 0x7f0c00ce;
    public static final int map_rv_bus_guide_detail_position = 0x7f0c00cf;
    public static final int map_rv_bus_guide_detail_walk = 0x7f0c00d0;
    public static final int map_rv_bus_guide_item = 0x7f0c00d1;
    public static final int map_rv_bus_guide_item_1 = 0x7f0c00d2;
    public static final int map_rv_filter_item = 0x7f0c00d3;
    public static final int map_rv_guide_bug_detail = 0x7f0c00d4;
    public static final int map_rv_guide_driver = 0x7f0c00d5;
    public static final int map_rv_item_hospital = 0x7f0c00d6;
    public static final int map_rv_layout_type_select_item = 0x7f0c00d7;
    public static final int map_rv_main_tab = 0x7f0c00d8;
    public static final int map_rv_org_grid_img = 0x7f0c00d9;
    public static final int map_rv_org_view_pager_img = 0x7f0c00da;
    public static final int map_rv_poi_address_item = 0x7f0c00db;
    public static final int map_rv_search_hist_footer = 0x7f0c00dc;
    public static final int map_rv_search_hist_item = 0x7f0c00dd;
    public static final int map_rv_search_result_item = 0x7f0c00de;
    public static final int map_rv_search_result_item_1 = 0x7f0c00df;
    public static final int map_search_empty = 0x7f0c00e0;
    public static final int map_view_guide_line = 0x7f0c00e1;
    /**
     * 0xe3 is entry 227, so the single index 226 (0xe2) has no field here.
     */
    public static final int marqueeview_item_view = 0x7f0c00e3;
    /**
     * The material_ fields run without gaps from 0x7f0c00e4 (entry 228) to 0x7f0c00f1 (entry 241),
     * 14 consecutive IDs.
     */
    public static final int material_chip_input_combo = 0x7f0c00e4;
    public static final int material_clock_display = 0x7f0c00e5;
    public static final int material_clock_display_divider = 0x7f0c00e6;
    public static final int material_clock_period_toggle = 0x7f0c00e7;
    public static final int material_clock_period_toggle_land = 0x7f0c00e8;
    public static final int material_clockface_textview = 0x7f0c00e9;
    public static final int material_clockface_view = 0x7f0c00ea;
    public static final int material_radial_view_group = 0x7f0c00eb;
    public static final int material_textinput_timepicker = 0x7f0c00ec;
    public static final int material_time_chip = 0x7f0c00ed;
    public static final int material_time_input = 0x7f0c00ee;
    public static final int material_timepicker = 0x7f0c00ef;
    public static final int material_timepicker_dialog = 0x7f0c00f0;
    public static final int material_timepicker_textinput_display = 0x7f0c00f1;
    /**
     * 0xf3 is entry 243, so the single index 242 has no field here; from this field the mtrl_
     * names run without gaps to 0x7f0c010f, entry 271, 29 consecutive IDs.
     */
    public static final int mtrl_alert_dialog = 0x7f0c00f3;
    public static final int mtrl_alert_dialog_actions = 0x7f0c00f4;
    public static final int mtrl_alert_dialog_title = 0x7f0c00f5;
    public static final int mtrl_alert_select_dialog_item = 0x7f0c00f6;
    public static final int mtrl_alert_select_dialog_multichoice = 0x7f0c00f7;
    public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0c00f8;
    public static final int mtrl_calendar_day = 0x7f0c00f9;
    public static final int mtrl_calendar_day_of_week = 0x7f0c00fa;
    public static final int mtrl_calendar_days_of_week = 0x7f0c00fb;
    public static final int mtrl_calendar_horizontal = 0x7f0c00fc;
    public static final int mtrl_calendar_month = 0x7f0c00fd;
    public static final int mtrl_calendar_month_labeled = 0x7f0c00fe;
    public static final int mtrl_calendar_month_navigation = 0x7f0c00ff;
    public static final int mtrl_calendar_months = 0x7f0c0100;
    public static final int mtrl_calendar_vertical = 0x7f0c0101;
    public static final int mtrl_calendar_year = 0x7f0c0102;
    public static final int mtrl_layout_snackbar = 0x7f0c0103;
    public static final int mtrl_layout_snackbar_include = 0x7f0c0104;
    public static final int mtrl_navigation_rail_item = 0x7f0c0105;
    public static final int mtrl_picker_actions = 0x7f0c0106;
    public static final int mtrl_picker_dialog = 0x7f0c0107;
    public static final int mtrl_picker_fullscreen = 0x7f0c0108;
    public static final int mtrl_picker_header_dialog = 0x7f0c0109;
    public static final int mtrl_picker_header_fullscreen = 0x7f0c010a;
    public static final int mtrl_picker_header_selection_text = 0x7f0c010b;
    public static final int mtrl_picker_header_title_text = 0x7f0c010c;
    public static final int mtrl_picker_header_toggle = 0x7f0c010d;
    public static final int mtrl_picker_text_input_date = 0x7f0c010e;
    public static final int mtrl_picker_text_input_date_range = 0x7f0c010f;
    /**
     * The news_ fields run without gaps from 0x7f0c0110 (entry 272) to 0x7f0c013f (entry 319), 48
     * consecutive IDs.
     */
    public static final int news_activity_activist_consult = 0x7f0c0110;
    public static final int news_activity_activist_content = 0x7f0c0111;
    public static final int news_activity_assessment = 0x7f0c0112;
    public static final int news_activity_assessment_result = 0x7f0c0113;
    public static final int news_activity_find_content = 0x7f0c0114;
    public static final int news_activity_find_search = 0x7f0c0115;
    public static final int news_activity_piyao = 0x7f0c0116;
    public static final int news_activity_rumours_detail = 0x7f0c0117;
    public static final int news_activity_security = 0x7f0c0118;
    public static final int news_activity_to_see_doctor = 0x7f0c0119;
    public static final int news_activity_video_chanel = 0x7f0c011a;
    public static final int news_activity_video_detail = 0x7f0c011b;
    public static final int news_activity_video_list = 0x7f0c011c;
    public static final int news_dialog_video_buy_common = 0x7f0c011d;
    public static final int news_fragment_activist = 0x7f0c011e;
    public static final int news_fragment_find = 0x7f0c011f;
    public static final int news_fragment_find_search_default = 0x7f0c0120;
    public static final int news_fragment_imge = 0x7f0c0121;
    /**
     * Values follow the exact spelling of each name, not its meaning: news_fragment_imge sorts
     * before news_frgment_detail because a comes before g, so they take entries 289 and 290 in
     * that order.
     */
    public static final int news_frgment_detail = 0x7f0c0122;
    public static final int news_item_piyao = 0x7f0c0123;
    public static final int news_layout_activity_finde_search_default = 0x7f0c0124;
    public static final int news_layout_news_title = 0x7f0c0125;
    public static final int news_layout_voice_play_pop = 0x7f0c0126;
    public static final int news_rv_activist_consult_item = 0x7f0c0127;
    public static final int news_rv_assessment_item_one = 0x7f0c0128;
    public static final int news_rv_assessment_item_two = 0x7f0c0129;
    public static final int news_rv_find_news_list_item = 0x7f0c012a;
    public static final int news_rv_find_news_list_top = 0x7f0c012b;
    public static final int news_rv_find_news_list_top_item = 0x7f0c012c;
    public static final int news_rv_find_news_list_video = 0x7f0c012d;
    public static final int news_rv_find_news_type_1 = 0x7f0c012e;
    public static final int news_rv_find_news_type_2 = 0x7f0c012f;
    public static final int news_rv_find_news_type_3 = 0x7f0c0130;
    public static final int news_rv_find_news_type_4 = 0x7f0c0131;
    public static final int news_rv_find_search_hist_item = 0x7f0c0132;
    public static final int news_rv_find_search_hot_item = 0x7f0c0133;
    public static final int news_rv_find_tab_title_item = 0x7f0c0134;
    public static final int news_rv_home_news_list_item = 0x7f0c0135;
    public static final int news_rv_home_news_type_1 = 0x7f0c0136;
    public static final int news_rv_home_news_type_2 = 0x7f0c0137;
    public static final int news_rv_home_news_type_3 = 0x7f0c0138;
    public static final int news_rv_old_video = 0x7f0c0139;
    public static final int news_rv_search_relate_item = 0x7f0c013a;
    public static final int news_rv_see_doctor_item = 0x7f0c013b;
    public static final int news_rv_see_doctor_item_1 = 0x7f0c013c;
    public static final int news_rv_small_video = 0x7f0c013d;
    public static final int news_video_list_tiktok = 0x7f0c013e;
    public static final int news_video_list_tiktok_item = 0x7f0c013f;
    /**
     * The notification_ fields carry on from the news_ run with no gap, 0x140 being entry 320, and
     * reach 0x14e, entry 334.
     */
    public static final int notification_action = 0x7f0c0140;
    public static final int notification_action_tombstone = 0x7f0c0141;
    public static final int notification_media_action = 0x7f0c0142;
    public static final int notification_media_cancel_action = 0x7f0c0143;
    public static final int notification_template_big_media = 0x7f0c0144;
    public static final int notification_template_big_media_custom = 0x7f0c0145;
    public static final int notification_template_big_media_narrow = 0x7f0c0146;
    public static final int notification_template_big_media_narrow_custom = 0x7f0c0147;
    public static final int notification_template_custom_big = 0x7f0c0148;
    public static final int notification_template_icon_group = 0x7f0c0149;
    public static final int notification_template_lines_media = 0x7f0c014a;
    public static final int notification_template_media = 0x7f0c014b;
    public static final int notification_template_media_custom = 0x7f0c014c;
    public static final int notification_template_part_chronometer = 0x7f0c014d;
    public static final int notification_template_part_time = 0x7f0c014e;
    /**
     * Entries 335 and 336 continue the unbroken count between the notification_ and picker_ runs.
     */
    public static final int pager_navigator_layout = 0x7f0c014f;
    public static final int pager_navigator_layout_no_scroll = 0x7f0c0150;
    /**
     * The picker_ fields run from 0x7f0c0151 (entry 337) to 0x7f0c0161 (entry 353) with no gap.
     */
    public static final int picker_activity_crop = 0x7f0c0151;
    public static final int picker_activity_crop_cover = 0x7f0c0152;
    public static final int picker_activity_fragment_wrapper = 0x7f0c0153;
    public static final int picker_activity_multi_crop = 0x7f0c0154;
    public static final int picker_activity_multipick = 0x7f0c0155;
    public static final int picker_activity_preview = 0x7f0c0156;
    public static final int picker_default_bottombar = 0x7f0c0157;
    public static final int picker_default_titlebar = 0x7f0c0158;
    public static final int picker_folder_item = 0x7f0c0159;
    public static final int picker_image_grid_item = 0x7f0c015a;
    public static final int picker_item = 0x7f0c015b;
    public static final int picker_item_camera = 0x7f0c015c;
    public static final int picker_item_image_set = 0x7f0c015d;
    public static final int picker_item_root = 0x7f0c015e;
    public static final int picker_redbook_titlebar = 0x7f0c015f;
    public static final int picker_wx_crop_titlebar = 0x7f0c0160;
    public static final int picker_wx_preview_bottombar = 0x7f0c0161;
    /**
     * The pickerview_ names sort after every picker_ name because the underscore comes before v in
     * character order, so they take entries 354 and 355 rather than sitting among the picker_
     * fields.
     */
    public static final int pickerview_options = 0x7f0c0162;
    public static final int pickerview_time = 0x7f0c0163;
    /**
     * The push_ fields continue without a break from 0x164 (entry 356) to 0x16b (entry 363).
     */
    public static final int push_expandable_big_image_notification = 0x7f0c0164;
    public static final int push_expandable_big_text_notification = 0x7f0c0165;
    public static final int push_pure_pic_notification_f6 = 0x7f0c0166;
    public static final int push_pure_pic_notification_f7 = 0x7f0c0167;
    public static final int push_pure_pic_notification_f8 = 0x7f0c0168;
    public static final int push_pure_pic_notification_f9 = 0x7f0c0169;
    public static final int push_pure_pic_notification_f9_275 = 0x7f0c016a;
    public static final int push_pure_pic_notification_f9_337 = 0x7f0c016b;
    /**
     * The value jumps from entry 363 to 0x186, entry 390, so the 26 indexes 364 through 389 have
     * no field in this class, the widest such gap here. From this field to the end of the class
     * the values run without any further gap, 337 consecutive IDs from 390 to 726.
     */
    public static final int select_dialog_item_material = 0x7f0c0186;
    public static final int select_dialog_multichoice_material = 0x7f0c0187;
    public static final int select_dialog_singlechoice_material = 0x7f0c0188;
    /**
     * The shop_ fields run without gaps from 0x7f0c0189 (entry 393) to 0x7f0c022a (entry 554), 162
     * consecutive IDs.
     */
    public static final int shop_activity_add_contact = 0x7f0c0189;
    public static final int shop_activity_add_invoice = 0x7f0c018a;
    public static final int shop_activity_apply_invoice = 0x7f0c018b;
    public static final int shop_activity_apply_refund_detail_jifen = 0x7f0c018c;
    public static final int shop_activity_apply_refund_jifen = 0x7f0c018d;
    public static final int shop_activity_apply_refund_type = 0x7f0c018e;
    public static final int shop_activity_buy_vegetables = 0x7f0c018f;
    public static final int shop_activity_classify_list = 0x7f0c0190;
    public static final int shop_activity_commit_order = 0x7f0c0191;
    public static final int shop_activity_contact_list = 0x7f0c0192;
    public static final int shop_activity_doctor_main = 0x7f0c0193;
    public static final int shop_activity_find_doctor = 0x7f0c0194;
    public static final int shop_activity_goods_detail = 0x7f0c0195;
    public static final int shop_activity_hotel_detail = 0x7f0c0196;
    public static final int shop_activity_hotel_detail_two = 0x7f0c0197;
    public static final int shop_activity_hotel_list = 0x7f0c0198;
    public static final int shop_activity_hotel_order_detail = 0x7f0c0199;
    public static final int shop_activity_insurance = 0x7f0c019a;
    public static final int shop_activity_insurance_detail = 0x7f0c019b;
    public static final int shop_activity_insurance_order_detail = 0x7f0c019c;
    public static final int shop_activity_invoice_apply_success = 0x7f0c019d;
    public static final int shop_activity_invoice_detail = 0x7f0c019e;
    public static final int shop_activity_invoice_title = 0x7f0c019f;
    public static final int shop_activity_job_detail = 0x7f0c01a0;
    public static final int shop_activity_logistics = 0x7f0c01a1;
    public static final int shop_activity_main = 0x7f0c01a2;
    public static final int shop_activity_main_point = 0x7f0c01a3;
    public static final int shop_activity_market_detail = 0x7f0c01a4;
    public static final int shop_activity_market_list = 0x7f0c01a5;
    public static final int shop_activity_market_order_detail = 0x7f0c01a6;
    public static final int shop_activity_mili_order_detail = 0x7f0c01a7;
    public static final int shop_activity_my_invoice_list = 0x7f0c01a8;
    public static final int shop_activity_older_order_detail = 0x7f0c01a9;
    public static final int shop_activity_order_list_tab = 0x7f0c01aa;
    public static final int shop_activity_order_pay = 0x7f0c01ab;
    public static final int shop_activity_order_pay_info = 0x7f0c01ac;
    public static final int shop_activity_order_preview = 0x7f0c01ad;
    public static final int shop_activity_order_refund = 0x7f0c01ae;
    public static final int shop_activity_order_submit = 0x7f0c01af;
    public static final int shop_activity_pay_result = 0x7f0c01b0;
    public static final int shop_activity_pay_warn = 0x7f0c01b1;
    public static final int shop_activity_point_record = 0x7f0c01b2;
    public static final int shop_activity_search = 0x7f0c01b3;
    public static final int shop_activity_service_detail = 0x7f0c01b4;
    public static final int shop_activity_service_list_tab = 0x7f0c01b5;
    public static final int shop_activity_store_detail = 0x7f0c01b6;
    public static final int shop_activity_worth_buy_list = 0x7f0c01b7;
    /**
     * 0x1b8 is entry 440; the shop_dialog_ fields run from here to 0x1c2, entry 450.
     */
    public static final int shop_dialog_goods_canshu = 0x7f0c01b8;
    public static final int shop_dialog_goods_cars = 0x7f0c01b9;
    public static final int shop_dialog_goods_coupons = 0x7f0c01ba;
    public static final int shop_dialog_goods_coupons_rule = 0x7f0c01bb;
    public static final int shop_dialog_goods_pop = 0x7f0c01bc;
    public static final int shop_dialog_invoice_ein = 0x7f0c01bd;
    public static final int shop_dialog_refund_reason = 0x7f0c01be;
    public static final int shop_dialog_select_bank = 0x7f0c01bf;
    public static final int shop_dialog_select_city_or_meal = 0x7f0c01c0;
    public static final int shop_dialog_select_tag = 0x7f0c01c1;
    public static final int shop_dialog_send_email = 0x7f0c01c2;
    /**
     * The shop_fragment_ fields run from 0x1c3 (entry 451) to 0x1ce (entry 462) with no gap.
     */
    public static final int shop_fragment_attention = 0x7f0c01c3;
    public static final int shop_fragment_cars = 0x7f0c01c4;
    public static final int shop_fragment_classify = 0x7f0c01c5;
    public static final int shop_fragment_goods_list = 0x7f0c01c6;
    public static final int shop_fragment_home = 0x7f0c01c7;
    public static final int shop_fragment_hotel_introduce = 0x7f0c01c8;
    public static final int shop_fragment_hotel_list = 0x7f0c01c9;
    public static final int shop_fragment_hotel_order = 0x7f0c01ca;
    public static final int shop_fragment_hotel_use = 0x7f0c01cb;
    public static final int shop_fragment_mian_order = 0x7f0c01cc;
    public static final int shop_fragment_service_list = 0x7f0c01cd;
    public static final int shop_fragment_use_introduce = 0x7f0c01ce;
    public static final int shop_good_classify = 0x7f0c01cf;
    public static final int shop_guide_layout_point_main_1 = 0x7f0c01d0;
    public static final int shop_guide_layout_point_main_2 = 0x7f0c01d1;
    public static final int shop_home_containt_layout = 0x7f0c01d2;
    public static final int shop_industry_activity = 0x7f0c01d3;
    public static final int shop_item_service_list = 0x7f0c01d4;
    public static final int shop_jifen_home_shop = 0x7f0c01d5;
    public static final int shop_layout_address = 0x7f0c01d6;
    public static final int shop_layout_building = 0x7f0c01d7;
    public static final int shop_layout_common_title = 0x7f0c01d8;
    public static final int shop_layout_edit_num = 0x7f0c01d9;
    public static final int shop_layout_gtood_item = 0x7f0c01da;
    public static final int shop_layout_invoice_hotel_item = 0x7f0c01db;
    public static final int shop_layout_point_main_title = 0x7f0c01dc;
    public static final int shop_layout_product_detail_unfind = 0x7f0c01dd;
    public static final int shop_need_login_layout = 0x7f0c01de;
    public static final int shop_order_tab_title = 0x7f0c01df;
    public static final int shop_recruitment_activity = 0x7f0c01e0;
    /**
     * The shop_rv_ fields run without gaps from 0x7f0c01e1 (entry 481) to 0x7f0c022a (entry 554),
     * 74 consecutive IDs, closing the shop_ range.
     */
    public static final int shop_rv_bank_item = 0x7f0c01e1;
    public static final int shop_rv_car_item = 0x7f0c01e2;
    public static final int shop_rv_car_store_item = 0x7f0c01e3;
    public static final int shop_rv_classify_item = 0x7f0c01e4;
    public static final int shop_rv_classify_item_one = 0x7f0c01e5;
    public static final int shop_rv_classify_item_two = 0x7f0c01e6;
    public static final int shop_rv_contact_item = 0x7f0c01e7;
    public static final int shop_rv_coupon_title_item = 0x7f0c01e8;
    public static final int shop_rv_coupons_item = 0x7f0c01e9;
    public static final int shop_rv_coupons_list_item = 0x7f0c01ea;
    public static final int shop_rv_dialog_canshu_item = 0x7f0c01eb;
    public static final int shop_rv_doctor_blue_tag = 0x7f0c01ec;
    public static final int shop_rv_goods_detail_one = 0x7f0c01ed;
    public static final int shop_rv_goods_detail_two = 0x7f0c01ee;
    public static final int shop_rv_goods_item = 0x7f0c01ef;
    public static final int shop_rv_goods_item_grid = 0x7f0c01f0;
    public static final int shop_rv_home_bdh = 0x7f0c01f1;
    public static final int shop_rv_home_jxpp = 0x7f0c01f2;
    public static final int shop_rv_home_menu = 0x7f0c01f3;
    public static final int shop_rv_home_zbmd = 0x7f0c01f4;
    public static final int shop_rv_hospital_tag_item = 0x7f0c01f5;
    public static final int shop_rv_hotel_detail_list = 0x7f0c01f6;
    public static final int shop_rv_hotel_list = 0x7f0c01f7;
    public static final int shop_rv_hotel_list_meal = 0x7f0c01f8;
    public static final int shop_rv_hotel_meal_list = 0x7f0c01f9;
    public static final int shop_rv_hotel_order_item = 0x7f0c01fa;
    public static final int shop_rv_hotel_product_list = 0x7f0c01fb;
    public static final int shop_rv_hotel_tag_item = 0x7f0c01fc;
    public static final int shop_rv_industry_left_item = 0x7f0c01fd;
    public static final int shop_rv_industry_right_item = 0x7f0c01fe;
    public static final int shop_rv_ins_detail_item = 0x7f0c01ff;
    public static final int shop_rv_insurance_item = 0x7f0c0200;
    /**
     * Name order, not numeric order of the words, decides the values: one, three and two sort in
     * that alphabetical order, so the insurance layouts take entries 513, 514 and 515 as one,
     * three, two.
     */
    public static final int shop_rv_insurance_layout_one = 0x7f0c0201;
    public static final int shop_rv_insurance_layout_three = 0x7f0c0202;
    public static final int shop_rv_insurance_layout_two = 0x7f0c0203;
    public static final int shop_rv_invoice_list = 0x7f0c0204;
    public static final int shop_rv_invoice_title = 0x7f0c0205;
    public static final int shop_rv_invoice_title_1 = 0x7f0c0206;
    public static final int shop_rv_jifen_hwtj = 0x7f0c0207;
    public static final int shop_rv_jifen_jbhw = 0x7f0c0208;
    public static final int shop_rv_jifen_order_item = 0x7f0c0209;
    public static final int shop_rv_jifen_shop_image_item = 0x7f0c020a;
    public static final int shop_rv_job_tag_item = 0x7f0c020b;
    public static final int shop_rv_keshi_item = 0x7f0c020c;
    public static final int shop_rv_market_list = 0x7f0c020d;
    public static final int shop_rv_market_order_list = 0x7f0c020e;
    public static final int shop_rv_market_store_list = 0x7f0c020f;
    public static final int shop_rv_mili_order_detail_one = 0x7f0c0210;
    public static final int shop_rv_mili_order_detail_two = 0x7f0c0211;
    public static final int shop_rv_mili_order_item = 0x7f0c0212;
    public static final int shop_rv_old_order_detail_one = 0x7f0c0213;
    public static final int shop_rv_old_order_detail_two = 0x7f0c0214;
    public static final int shop_rv_order_list_item = 0x7f0c0215;
    public static final int shop_rv_order_list_item_item = 0x7f0c0216;
    public static final int shop_rv_order_market_item = 0x7f0c0217;
    public static final int shop_rv_order_refund_reason_item = 0x7f0c0218;
    public static final int shop_rv_point_record_item = 0x7f0c0219;
    public static final int shop_rv_product_commit_one = 0x7f0c021a;
    public static final int shop_rv_product_commit_two = 0x7f0c021b;
    public static final int shop_rv_product_commit_un_buy = 0x7f0c021c;
    public static final int shop_rv_recruitment_item = 0x7f0c021d;
    public static final int shop_rv_refund_img = 0x7f0c021e;
    public static final int shop_rv_refund_img_footer = 0x7f0c021f;
    public static final int shop_rv_refund_order_reason_item = 0x7f0c0220;
    public static final int shop_rv_search_tab_item = 0x7f0c0221;
    public static final int shop_rv_secvice_key_item = 0x7f0c0222;
    public static final int shop_rv_secvice_tag_item = 0x7f0c0223;
    public static final int shop_rv_ser_detail_tag = 0x7f0c0224;
    public static final int shop_rv_service_item = 0x7f0c0225;
    public static final int shop_rv_shop_common_tag = 0x7f0c0226;
    public static final int shop_rv_store_item = 0x7f0c0227;
    public static final int shop_rv_update_point_item = 0x7f0c0228;
    public static final int shop_rv_use_introduce = 0x7f0c0229;
    public static final int shop_rv_vegetables_item = 0x7f0c022a;
    /**
     * Entry 555 (0x22b), one past the last shop_ value at 554.
     */
    public static final int socialize_share_menu_item = 0x7f0c022b;
    public static final int srl_classics_footer = 0x7f0c022c;
    public static final int srl_classics_header = 0x7f0c022d;
    public static final int support_simple_spinner_dropdown_item = 0x7f0c022e;
    /**
     * The test_ fields run without gaps from 0x22f (entry 559) to 0x238 (entry 568), ten
     * consecutive IDs.
     */
    public static final int test_action_chip = 0x7f0c022f;
    public static final int test_chip_zero_corner_radius = 0x7f0c0230;
    public static final int test_design_checkbox = 0x7f0c0231;
    public static final int test_design_radiobutton = 0x7f0c0232;
    public static final int test_navigation_bar_item_layout = 0x7f0c0233;
    public static final int test_reflow_chipgroup = 0x7f0c0234;
    public static final int test_toolbar = 0x7f0c0235;
    public static final int test_toolbar_custom_background = 0x7f0c0236;
    public static final int test_toolbar_elevation = 0x7f0c0237;
    public static final int test_toolbar_surface = 0x7f0c0238;
    /**
     * The text_view_ fields take entries 569 through 573; text_view_without_line_height comes last
     * because the underscore after with sorts before the o of without.
     */
    public static final int text_view_with_line_height_from_appearance = 0x7f0c0239;
    public static final int text_view_with_line_height_from_layout = 0x7f0c023a;
    public static final int text_view_with_line_height_from_style = 0x7f0c023b;
    public static final int text_view_with_theme_line_height = 0x7f0c023c;
    public static final int text_view_without_line_height = 0x7f0c023d;
    /**
     * Entries 574 through 576 fill the stretch between the text_view_ run and the user_ run with
     * no gap.
     */
    public static final int umeng_socialize_oauth_dialog = 0x7f0c023e;
    public static final int umeng_socialize_share = 0x7f0c023f;
    public static final int upush_notification_banner_layout = 0x7f0c0240;
    /**
     * The user_ fields run without gaps from 0x7f0c0241 (entry 577) to 0x7f0c02cd (entry 717), 141
     * consecutive IDs; user_activity_associate_app1 takes entry 578, between the plain name and
     * the _success name, since 1 sorts before the underscore.
     */
    public static final int user_activity_associate_app = 0x7f0c0241;
    public static final int user_activity_associate_app1 = 0x7f0c0242;
    public static final int user_activity_associate_app_success = 0x7f0c0243;
    public static final int user_activity_associate_by_list = 0x7f0c0244;
    public static final int user_activity_associate_msg = 0x7f0c0245;
    public static final int user_activity_associate_new_success = 0x7f0c0246;
    public static final int user_activity_associate_used_recored = 0x7f0c0247;
    public static final int user_activity_auth_face_confirm = 0x7f0c0248;
    public static final int user_activity_auth_identity = 0x7f0c0249;
    public static final int user_activity_auth_ocr = 0x7f0c024a;
    public static final int user_activity_bank_add = 0x7f0c024b;
    public static final int user_activity_bank_add_suc = 0x7f0c024c;
    public static final int user_activity_bank_add_type = 0x7f0c024d;
    public static final int user_activity_bank_auth = 0x7f0c024e;
    public static final int user_activity_bank_center = 0x7f0c024f;
    public static final int user_activity_bank_choice = 0x7f0c0250;
    public static final int user_activity_bank_detail = 0x7f0c0251;
    public static final int user_activity_bank_no_sure = 0x7f0c0252;
    public static final int user_activity_bank_open_pay = 0x7f0c0253;
    public static final int user_activity_bank_phone_code = 0x7f0c0254;
    public static final int user_activity_bank_refuse_auth = 0x7f0c0255;
    public static final int user_activity_bank_select = 0x7f0c0256;
    public static final int user_activity_cancellation_apply = 0x7f0c0257;
    public static final int user_activity_cancellation_result = 0x7f0c0258;
    public static final int user_activity_change_phone = 0x7f0c0259;
    public static final int user_activity_collection_list = 0x7f0c025a;
    public static final int user_activity_collection_search = 0x7f0c025b;
    public static final int user_activity_discoumt = 0x7f0c025c;
    public static final int user_activity_eps_card_float = 0x7f0c025d;
    public static final int user_activity_eps_qr_tab = 0x7f0c025e;
    public static final int user_activity_eps_register_step_1 = 0x7f0c025f;
    public static final int user_activity_eps_register_step_2 = 0x7f0c0260;
    public static final int user_activity_eps_register_step_3 = 0x7f0c0261;
    public static final int user_activity_eps_register_step_success = 0x7f0c0262;
    public static final int user_activity_eps_set_photo = 0x7f0c0263;
    public static final int user_activity_eps_support_add = 0x7f0c0264;
    public static final int user_activity_eps_support_all_list = 0x7f0c0265;
    public static final int user_activity_eps_support_edit = 0x7f0c0266;
    public static final int user_activity_eps_support_list = 0x7f0c0267;
    public static final int user_activity_eps_upload_photo = 0x7f0c0268;
    public static final int user_activity_family_account_list = 0x7f0c0269;
    public static final int user_activity_family_add_id_card = 0x7f0c026a;
    public static final int user_activity_family_manage = 0x7f0c026b;
    public static final int user_activity_forget_pwd_check = 0x7f0c026c;
    public static final int user_activity_forget_pwd_id_card = 0x7f0c026d;
    public static final int user_activity_forget_pwd_input = 0x7f0c026e;
    public static final int user_activity_forget_pwd_reset = 0x7f0c026f;
    public static final int user_activity_high_age_check = 0x7f0c0270;
    public static final int user_activity_login = 0x7f0c0271;
    public static final int user_activity_my_cards = 0x7f0c0272;
    public static final int user_activity_old_card_authod = 0x7f0c0273;
    public static final int user_activity_om_card_scan_result = 0x7f0c0274;
    public static final int user_activity_one_key_login = 0x7f0c0275;
    public static final int user_activity_pay_list = 0x7f0c0276;
    public static final int user_activity_person_info_edit = 0x7f0c0277;
    public static final int user_activity_person_quanyi = 0x7f0c0278;
    public static final int user_activity_phone_manage = 0x7f0c0279;
    public static final int user_activity_pwd_login_change = 0x7f0c027a;
    public static final int user_activity_pwd_login_change_check = 0x7f0c027b;
    public static final int user_activity_pwd_login_manage = 0x7f0c027c;
    public static final int user_activity_pwd_manage = 0x7f0c027d;
    public static final int user_activity_pwd_manage_finger = 0x7f0c027e;
    public static final int user_activity_pwd_manage_gesture = 0x7f0c027f;
    public static final int user_activity_pwd_om_card = 0x7f0c0280;
    public static final int user_activity_pwd_om_card_manage = 0x7f0c0281;
    public static final int user_activity_pwd_om_check = 0x7f0c0282;
    public static final int user_activity_quanyi_list = 0x7f0c0283;
    public static final int user_activity_register_phone = 0x7f0c0284;
    public static final int user_activity_register_pwd = 0x7f0c0285;
    public static final int user_activity_register_success = 0x7f0c0286;
    public static final int user_activity_single_image = 0x7f0c0287;
    public static final int user_auth_success = 0x7f0c0288;
    /**
     * The user_dialog_ fields run from 0x289 (entry 649) to 0x291 (entry 657) with no gap.
     */
    public static final int user_dialog_add_associate_image = 0x7f0c0289;
    public static final int user_dialog_apply_deal = 0x7f0c028a;
    public static final int user_dialog_card_manage = 0x7f0c028b;
    public static final int user_dialog_change_login_type = 0x7f0c028c;
    public static final int user_dialog_doctor = 0x7f0c028d;
    public static final int user_dialog_enter_identity_info = 0x7f0c028e;
    public static final int user_dialog_eps_result = 0x7f0c028f;
    public static final int user_dialog_guide = 0x7f0c0290;
    public static final int user_dialog_upload_example = 0x7f0c0291;
    public static final int user_empty_support = 0x7f0c0292;
    public static final int user_eps_card_demo = 0x7f0c0293;
    public static final int user_fragment_auth_input = 0x7f0c0294;
    public static final int user_fragment_eps_card_demo = 0x7f0c0295;
    public static final int user_fragment_eps_qr_code = 0x7f0c0296;
    public static final int user_fragment_eps_qr_tab = 0x7f0c0297;
    public static final int user_fragment_mine = 0x7f0c0298;
    public static final int user_fragment_scan_id_card = 0x7f0c0299;
    public static final int user_fragment_support_list = 0x7f0c029a;
    public static final int user_get_jifen_dialog = 0x7f0c029b;
    public static final int user_guide_layout_mine_1 = 0x7f0c029c;
    public static final int user_guide_layout_mine_2 = 0x7f0c029d;
    public static final int user_guide_layout_mine_3 = 0x7f0c029e;
    public static final int user_guide_layout_mine_4 = 0x7f0c029f;
    public static final int user_guide_layout_mine_no_login_1 = 0x7f0c02a0;
    public static final int user_home_coupons_dialog = 0x7f0c02a1;
    public static final int user_item_consume = 0x7f0c02a2;
    public static final int user_item_discoumt_info = 0x7f0c02a3;
    public static final int user_item_discoumt_info_1 = 0x7f0c02a4;
    public static final int user_item_discoumt_info_2 = 0x7f0c02a5;
    public static final int user_item_mine_menu = 0x7f0c02a6;
    public static final int user_item_relation_support = 0x7f0c02a7;
    public static final int user_item_yanglaojin = 0x7f0c02a8;
    public static final int user_item_yanglaojin_info = 0x7f0c02a9;
    public static final int user_layout_associate_list = 0x7f0c02aa;
    public static final int user_layout_card_activate = 0x7f0c02ab;
    public static final int user_layout_code_activate = 0x7f0c02ac;
    public static final int user_layout_common_title = 0x7f0c02ad;
    public static final int user_layout_emergency_contact = 0x7f0c02ae;
    public static final int user_layout_empty = 0x7f0c02af;
    public static final int user_layout_eps_card = 0x7f0c02b0;
    public static final int user_layout_eps_family_tab_title = 0x7f0c02b1;
    public static final int user_layout_eps_tab_title = 0x7f0c02b2;
    public static final int user_layout_family_account_list_empty = 0x7f0c02b3;
    public static final int user_layout_family_card = 0x7f0c02b4;
    public static final int user_layout_family_qr_code = 0x7f0c02b5;
    public static final int user_layout_old_card_back = 0x7f0c02b6;
    public static final int user_layout_support_all_list = 0x7f0c02b7;
    public static final int user_layout_title = 0x7f0c02b8;
    public static final int user_layout_yanglaojin = 0x7f0c02b9;
    /**
     * The user_rv_ fields run without gaps from 0x2ba (entry 698) to 0x2cd (entry 717), 20
     * consecutive IDs, closing the user_ range.
     */
    public static final int user_rv_associate_account = 0x7f0c02ba;
    public static final int user_rv_associate_account_h = 0x7f0c02bb;
    public static final int user_rv_associate_record_item = 0x7f0c02bc;
    public static final int user_rv_bank_list_add = 0x7f0c02bd;
    public static final int user_rv_bank_list_item = 0x7f0c02be;
    public static final int user_rv_bank_order_by_item = 0x7f0c02bf;
    public static final int user_rv_bank_select_item = 0x7f0c02c0;
    public static final int user_rv_collect_list = 0x7f0c02c1;
    public static final int user_rv_eps_document_item = 0x7f0c02c2;
    public static final int user_rv_eps_support_empty = 0x7f0c02c3;
    public static final int user_rv_esp_support_item = 0x7f0c02c4;
    public static final int user_rv_family_list_footer = 0x7f0c02c5;
    public static final int user_rv_find_news_type_1 = 0x7f0c02c6;
    public static final int user_rv_find_news_type_2 = 0x7f0c02c7;
    public static final int user_rv_find_news_type_3 = 0x7f0c02c8;
    public static final int user_rv_find_news_type_4 = 0x7f0c02c9;
    public static final int user_rv_find_news_type_5 = 0x7f0c02ca;
    public static final int user_rv_find_news_type_6 = 0x7f0c02cb;
    public static final int user_rv_mine_function_item = 0x7f0c02cc;
    public static final int user_rv_search_hist_item = 0x7f0c02cd;
    /**
     * Entry 718 (0x2ce), one past the last user_ value at 717.
     */
    public static final int utils_toast_view = 0x7f0c02ce;
    /**
     * The video_ fields take the last eight entries, 719 through 726, with no gap.
     */
    public static final int video_brightness = 0x7f0c02cf;
    public static final int video_layout_ad = 0x7f0c02d0;
    public static final int video_layout_custom = 0x7f0c02d1;
    public static final int video_layout_normal = 0x7f0c02d2;
    public static final int video_layout_sample_ad = 0x7f0c02d3;
    public static final int video_layout_standard = 0x7f0c02d4;
    public static final int video_progress_dialog = 0x7f0c02d5;
    /**
     * 0x7f0c02d6 is entry 726, 2131493590 in decimal, the largest value in the class. With 642
     * fields spread over indexes 0 to 726, 85 indexes in that range have no field here, and all of
     * them fall in the nine gaps before 0x7f0c0186.
     */
    public static final int video_volume_dialog = 0x7f0c02d6;
}
