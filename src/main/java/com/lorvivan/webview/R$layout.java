/*
 * Maps each layout name to a fixed int resource ID, held as public static final fields with no
 * methods and no mutable state. Callers pass these values to layout lookups such as
 * Activity.setContentView or LayoutInflater.inflate, which find the matching entry in the app's
 * packaged resource table. Every field is a compile-time constant, so no call order or setup is
 * needed before reading one. Values rise in the same order as the field names sort by character
 * code. All of them share the same upper sixteen bits, so only the low sixteen bits tell one
 * layout from another.
 */
package com.lorvivan.webview;

/**
 * The class is final and holds only constants, so it has no behavior to run and nothing to create
 * before use; fields are read statically through the class name. Because each field is a constant
 * expression, javac copies the literal number into every class that reads it. A value changed here
 * therefore reaches only code that is recompiled against the new value, and already-built callers
 * keep the old number.
 */
public final class R$layout {
    /**
     * Worked breakdown of the first value: 2131492864 is 0x7F0C0000 in hex. Under the standard
     * Android packing of one package byte, one type byte and a sixteen-bit entry index, that is
     * package 0x7F, type 0x0C and entry 0. Every later field keeps the same top sixteen bits; only
     * the entry index grows, reaching 0x02D7 on the last field. Since the high byte 0x7F leaves
     * the sign bit clear, every value is a positive int and none is zero.
     */
    public static final int _xpopup_adapter_text = 2131492864;
    /**
     * This value is 2131492864 + 1, entry index 1. From here each field is its predecessor plus
     * one only where no index is skipped. Later fields show jumps, so the step of one cannot be
     * assumed across the whole class.
     */
    public static final int _xpopup_adapter_text_match = 2131492865;
    public static final int _xpopup_attach_impl_list = 2131492866;
    public static final int _xpopup_attach_popup_view = 2131492867;
    public static final int _xpopup_bottom_impl_list = 2131492868;
    public static final int _xpopup_bottom_popup_view = 2131492869;
    public static final int _xpopup_bubble_attach_popup_view = 2131492870;
    public static final int _xpopup_center_impl_confirm = 2131492871;
    public static final int _xpopup_center_impl_list = 2131492872;
    public static final int _xpopup_center_impl_loading = 2131492873;
    public static final int _xpopup_center_popup_view = 2131492874;
    public static final int _xpopup_divider = 2131492875;
    public static final int _xpopup_drawer_popup_view = 2131492876;
    public static final int _xpopup_fullscreen_popup_view = 2131492877;
    public static final int _xpopup_image_viewer_popup_view = 2131492878;
    public static final int _xpopup_partshadow_popup_view = 2131492879;
    /**
     * The underscore that starts these names is character 0x5F, which sorts before every lowercase
     * letter (0x61 and up). That is why the _xpopup fields come first and take the lowest entry
     * indices, 0 through 16, ending here at 2131492880.
     */
    public static final int _xpopup_position_popup_view = 2131492880;
    /**
     * This field takes 2131492881, exactly one past the last underscore-prefixed field. The
     * numbering carries straight across the change of prefix, so a new prefix alone never resets
     * or jumps the sequence. Only skipped indices break the run of plus-one steps.
     */
    public static final int abc_action_bar_title_item = 2131492881;
    public static final int abc_action_bar_up_container = 2131492882;
    public static final int abc_action_menu_item_layout = 2131492883;
    public static final int abc_action_menu_layout = 2131492884;
    public static final int abc_action_mode_bar = 2131492885;
    public static final int abc_action_mode_close_item_material = 2131492886;
    public static final int abc_activity_chooser_view = 2131492887;
    public static final int abc_activity_chooser_view_list_item = 2131492888;
    public static final int abc_alert_dialog_button_bar_material = 2131492889;
    public static final int abc_alert_dialog_material = 2131492890;
    public static final int abc_alert_dialog_title_material = 2131492891;
    public static final int abc_cascading_menu_item_layout = 2131492892;
    public static final int abc_dialog_title_material = 2131492893;
    public static final int abc_expanded_menu_layout = 2131492894;
    public static final int abc_list_menu_item_checkbox = 2131492895;
    public static final int abc_list_menu_item_icon = 2131492896;
    public static final int abc_list_menu_item_layout = 2131492897;
    public static final int abc_list_menu_item_radio = 2131492898;
    public static final int abc_popup_menu_header_item_layout = 2131492899;
    public static final int abc_popup_menu_item_layout = 2131492900;
    public static final int abc_screen_content_include = 2131492901;
    public static final int abc_screen_simple = 2131492902;
    public static final int abc_screen_simple_overlay_action_mode = 2131492903;
    public static final int abc_screen_toolbar = 2131492904;
    public static final int abc_search_dropdown_item_icons_2line = 2131492905;
    public static final int abc_search_view = 2131492906;
    public static final int abc_select_dialog_material = 2131492907;
    /**
     * This is 2131492908, entry index 44 (0x2C), the last field of an unbroken run that began at
     * 2131492864 with index 0.
     */
    public static final int abc_tooltip = 2131492908;
    /**
     * The value jumps from 2131492908 to 2131492913, a gap of 5, so indices 45 through 48 have no
     * field in this class. Code must not derive a layout ID by adding an offset to a neighbouring
     * field: 2131492908 + 1 names no field here and would not select the next layout listed.
     */
    public static final int activity_endisable_service = 2131492913;
    /**
     * A second jump, from 2131492913 to 2131492933, leaves 19 indices with no field in this class.
     * The name still sorts after the activity_ field because 'b' follows 'a', so name order and
     * value order stay in step even across gaps.
     */
    public static final int biometricprompt_layout_fingerprint_dialog = 2131492933;
    /**
     * From here through common_activity_base the values run unbroken from 2131492934 to 2131492974
     * over 41 consecutive fields. Within this run each value is exactly its predecessor plus one,
     * for example 2131492934 here and 2131492935 on the next field.
     */
    public static final int brvah_quick_view_load_more = 2131492934;
    public static final int business_activity_capture = 2131492935;
    public static final int business_base_camera = 2131492936;
    public static final int business_content_view = 2131492937;
    public static final int business_custom_week_bar = 2131492938;
    public static final int business_dialog_add_associate = 2131492939;
    public static final int business_dialog_app_update = 2131492940;
    public static final int business_dialog_common = 2131492941;
    public static final int business_dialog_hint = 2131492942;
    public static final int business_dialog_list_select = 2131492943;
    public static final int business_dialog_protocol = 2131492944;
    public static final int business_dialog_qy_builder = 2131492945;
    public static final int business_dialog_service_stop = 2131492946;
    public static final int business_dialog_share = 2131492947;
    public static final int business_dialog_wheel = 2131492948;
    public static final int business_download_notification = 2131492949;
    public static final int business_fragment_list_base = 2131492950;
    public static final int business_fragment_record_audio = 2131492951;
    public static final int business_layout_toast = 2131492952;
    public static final int business_refresh_footer = 2131492953;
    public static final int business_rv_coupons_item = 2131492954;
    public static final int business_rv_indicator = 2131492955;
    public static final int business_rv_select_item = 2131492956;
    public static final int business_view_amount = 2131492957;
    public static final int business_view_camera_item = 2131492958;
    public static final int business_view_content = 2131492959;
    public static final int business_view_crop = 2131492960;
    public static final int business_view_empty = 2131492961;
    public static final int business_view_error = 2131492962;
    public static final int business_view_list_base = 2131492963;
    public static final int business_view_load_more = 2131492964;
    public static final int business_view_loading = 2131492965;
    public static final int business_view_loading_pager = 2131492966;
    public static final int business_view_picker_item = 2131492967;
    public static final int business_view_preview = 2131492968;
    public static final int business_view_title = 2131492969;
    public static final int business_view_title_1 = 2131492970;
    public static final int business_view_title_2 = 2131492971;
    public static final int business_view_video = 2131492972;
    /**
     * The package is named webview, yet the class holds layouts under many prefixes (abc_,
     * business_, design_, map_, news_, shop_, user_ and others). Code in this package can
     * therefore name any of these layouts through this one class, and two layouts are told apart
     * only by their field, not by a prefix-specific class.
     */
    public static final int business_webview = 2131492973;
    /**
     * Entry index 110 (2131492974 minus 2131492864), the end of the run that started at index 70.
     */
    public static final int common_activity_base = 2131492974;
    /**
     * The value jumps by 7, from 2131492974 to 2131492981, so indices 111 through 116 have no
     * field here. From this field through design_text_input_start_icon the values are again
     * consecutive, 2131492981 to 2131492998.
     */
    public static final int custom_dialog = 2131492981;
    public static final int cv_layout_calendar_view = 2131492982;
    public static final int cv_week_bar = 2131492983;
    /**
     * The design_ fields fill 2131492984 through 2131492998, fifteen consecutive values over
     * fifteen fields, following directly after the two cv_ fields at 2131492982 and 2131492983.
     */
    public static final int design_bottom_navigation_item = 2131492984;
    public static final int design_bottom_sheet_dialog = 2131492985;
    public static final int design_layout_snackbar = 2131492986;
    public static final int design_layout_snackbar_include = 2131492987;
    public static final int design_layout_tab_icon = 2131492988;
    public static final int design_layout_tab_text = 2131492989;
    public static final int design_menu_item_action_area = 2131492990;
    public static final int design_navigation_item = 2131492991;
    public static final int design_navigation_item_header = 2131492992;
    public static final int design_navigation_item_separator = 2131492993;
    public static final int design_navigation_item_subheader = 2131492994;
    public static final int design_navigation_menu = 2131492995;
    public static final int design_navigation_menu_item = 2131492996;
    public static final int design_text_input_end_icon = 2131492997;
    public static final int design_text_input_start_icon = 2131492998;
    /**
     * After 2131492998 the next value is 2131493016, a gap of 18 leaving 17 indices with no field
     * in this class. This field's entry index is 152 (0x98), found as 2131493016 minus 2131492864.
     */
    public static final int hwpush_trans_activity = 2131493016;
    public static final int include_pickerview_topbar = 2131493017;
    /**
     * Here the step is 5 (2131493017 to 2131493022), and the next field steps by 8 (to
     * 2131493030), so these three neighbouring fields are not consecutive even though their names
     * are adjacent in sort order.
     */
    public static final int layout_basepickerview = 2131493022;
    public static final int layout_tab = 2131493030;
    public static final int layout_tab_bottom = 2131493031;
    public static final int layout_tab_left = 2131493032;
    public static final int layout_tab_right = 2131493033;
    public static final int layout_tab_segment = 2131493034;
    public static final int layout_tab_top = 2131493035;
    /**
     * The map_ fields occupy 2131493036 through 2131493089, fifty-four consecutive values over
     * fifty-four fields, continuing without a break from layout_tab_top at 2131493035.
     */
    public static final int map_activity_base = 2131493036;
    public static final int map_activity_map_address_detail = 2131493037;
    public static final int map_activity_map_guide = 2131493038;
    public static final int map_activity_map_guide_bike = 2131493039;
    public static final int map_activity_map_guide_bus = 2131493040;
    public static final int map_activity_map_guide_driver = 2131493041;
    public static final int map_activity_map_guide_search = 2131493042;
    /**
     * The name map_activity_map_guide_search is a leading substring of this one, and a shorter
     * name sorts before a longer one that extends it. So the former gets 2131493042 and this field
     * 2131493043, while map_activity_map_guide_walk follows at 2131493044 because 'w' sorts after
     * 's'.
     */
    public static final int map_activity_map_guide_search1 = 2131493043;
    public static final int map_activity_map_guide_walk = 2131493044;
    public static final int map_activity_map_img_browser = 2131493045;
    public static final int map_activity_map_main = 2131493046;
    public static final int map_activity_map_search = 2131493047;
    public static final int map_activity_map_search_around = 2131493048;
    public static final int map_activity_map_search_base = 2131493049;
    public static final int map_activity_map_select_point = 2131493050;
    public static final int map_activity_org_detail = 2131493051;
    public static final int map_activity_qy_detail = 2131493052;
    public static final int map_activity_tijian_list = 2131493053;
    public static final int map_dialog_org_detail = 2131493054;
    public static final int map_dialog_org_detail_1 = 2131493055;
    public static final int map_layout_area_pop = 2131493056;
    public static final int map_layout_discount_pop = 2131493057;
    public static final int map_layout_guide_bus_empty = 2131493058;
    public static final int map_layout_guide_tab_title = 2131493059;
    public static final int map_layout_main_main_banner = 2131493060;
    public static final int map_layout_main_main_banner_1 = 2131493061;
    public static final int map_layout_main_main_list = 2131493062;
    public static final int map_layout_main_tab = 2131493063;
    public static final int map_layout_map_main_filter = 2131493064;
    public static final int map_layout_mark = 2131493065;
    public static final int map_layout_mark_search = 2131493066;
    public static final int map_layout_mark_search_1 = 2131493067;
    public static final int map_layout_type_select_pop = 2131493068;
    public static final int map_layout_window = 2131493069;
    public static final int map_rv_bus_guide_detail_bus = 2131493070;
    public static final int map_rv_bus_guide_detail_position = 2131493071;
    public static final int map_rv_bus_guide_detail_walk = 2131493072;
    public static final int map_rv_bus_guide_item = 2131493073;
    public static final int map_rv_bus_guide_item_1 = 2131493074;
    public static final int map_rv_filter_item = 2131493075;
    public static final int map_rv_guide_bug_detail = 2131493076;
    public static final int map_rv_guide_driver = 2131493077;
    public static final int map_rv_item_hospital = 2131493078;
    public static final int map_rv_layout_type_select_item = 2131493079;
    public static final int map_rv_main_tab = 2131493080;
    public static final int map_rv_org_grid_img = 2131493081;
    public static final int map_rv_org_view_pager_img = 2131493082;
    public static final int map_rv_poi_address_item = 2131493083;
    public static final int map_rv_search_hist_footer = 2131493084;
    public static final int map_rv_search_hist_item = 2131493085;
    public static final int map_rv_search_result_item = 2131493086;
    public static final int map_rv_search_result_item_1 = 2131493087;
    public static final int map_search_empty = 2131493088;
    public static final int map_view_guide_line = 2131493089;
    /**
     * The step from 2131493089 to 2131493091 skips one index; 2131493090 has no field in this
     * class and must not be used to reach a layout.
     */
    public static final int marqueeview_item_view = 2131493091;
    public static final int material_chip_input_combo = 2131493092;
    public static final int material_clock_display = 2131493093;
    public static final int material_clock_display_divider = 2131493094;
    public static final int material_clock_period_toggle = 2131493095;
    public static final int material_clock_period_toggle_land = 2131493096;
    public static final int material_clockface_textview = 2131493097;
    public static final int material_clockface_view = 2131493098;
    public static final int material_radial_view_group = 2131493099;
    public static final int material_textinput_timepicker = 2131493100;
    public static final int material_time_chip = 2131493101;
    public static final int material_time_input = 2131493102;
    public static final int material_timepicker = 2131493103;
    public static final int material_timepicker_dialog = 2131493104;
    public static final int material_timepicker_textinput_display = 2131493105;
    /**
     * Another single skipped index: 2131493106 has no field here, since the previous field ends at
     * 2131493105 and this one starts at 2131493107.
     */
    public static final int mtrl_alert_dialog = 2131493107;
    public static final int mtrl_alert_dialog_actions = 2131493108;
    public static final int mtrl_alert_dialog_title = 2131493109;
    public static final int mtrl_alert_select_dialog_item = 2131493110;
    public static final int mtrl_alert_select_dialog_multichoice = 2131493111;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131493112;
    public static final int mtrl_calendar_day = 2131493113;
    public static final int mtrl_calendar_day_of_week = 2131493114;
    public static final int mtrl_calendar_days_of_week = 2131493115;
    public static final int mtrl_calendar_horizontal = 2131493116;
    public static final int mtrl_calendar_month = 2131493117;
    public static final int mtrl_calendar_month_labeled = 2131493118;
    public static final int mtrl_calendar_month_navigation = 2131493119;
    public static final int mtrl_calendar_months = 2131493120;
    public static final int mtrl_calendar_vertical = 2131493121;
    public static final int mtrl_calendar_year = 2131493122;
    public static final int mtrl_layout_snackbar = 2131493123;
    public static final int mtrl_layout_snackbar_include = 2131493124;
    public static final int mtrl_navigation_rail_item = 2131493125;
    public static final int mtrl_picker_actions = 2131493126;
    public static final int mtrl_picker_dialog = 2131493127;
    public static final int mtrl_picker_fullscreen = 2131493128;
    public static final int mtrl_picker_header_dialog = 2131493129;
    public static final int mtrl_picker_header_fullscreen = 2131493130;
    public static final int mtrl_picker_header_selection_text = 2131493131;
    public static final int mtrl_picker_header_title_text = 2131493132;
    public static final int mtrl_picker_header_toggle = 2131493133;
    public static final int mtrl_picker_text_input_date = 2131493134;
    public static final int mtrl_picker_text_input_date_range = 2131493135;
    /**
     * The news_ fields run unbroken from 2131493136 to 2131493183, forty-eight fields over
     * forty-eight values. They continue directly from mtrl_picker_text_input_date_range at
     * 2131493135.
     */
    public static final int news_activity_activist_consult = 2131493136;
    public static final int news_activity_activist_content = 2131493137;
    public static final int news_activity_assessment = 2131493138;
    public static final int news_activity_assessment_result = 2131493139;
    public static final int news_activity_find_content = 2131493140;
    public static final int news_activity_find_search = 2131493141;
    public static final int news_activity_piyao = 2131493142;
    public static final int news_activity_rumours_detail = 2131493143;
    public static final int news_activity_security = 2131493144;
    public static final int news_activity_to_see_doctor = 2131493145;
    public static final int news_activity_video_chanel = 2131493146;
    public static final int news_activity_video_detail = 2131493147;
    public static final int news_activity_video_list = 2131493148;
    public static final int news_dialog_video_buy_common = 2131493149;
    public static final int news_fragment_activist = 2131493150;
    public static final int news_fragment_find = 2131493151;
    public static final int news_fragment_find_search_default = 2131493152;
    public static final int news_fragment_imge = 2131493153;
    public static final int news_frgment_detail = 2131493154;
    public static final int news_item_piyao = 2131493155;
    public static final int news_layout_activity_finde_search_default = 2131493156;
    public static final int news_layout_news_title = 2131493157;
    public static final int news_layout_voice_play_pop = 2131493158;
    public static final int news_rv_activist_consult_item = 2131493159;
    public static final int news_rv_assessment_item_one = 2131493160;
    public static final int news_rv_assessment_item_two = 2131493161;
    public static final int news_rv_find_news_list_item = 2131493162;
    public static final int news_rv_find_news_list_top = 2131493163;
    public static final int news_rv_find_news_list_top_item = 2131493164;
    public static final int news_rv_find_news_list_video = 2131493165;
    /**
     * The news_rv_find_news_type_ fields hold 2131493166 through 2131493169. Fields with the same
     * suffix under another prefix, such as user_rv_find_news_type_1 at 2131493574, carry different
     * values, so passing one in place of the other selects a different layout.
     */
    public static final int news_rv_find_news_type_1 = 2131493166;
    public static final int news_rv_find_news_type_2 = 2131493167;
    public static final int news_rv_find_news_type_3 = 2131493168;
    public static final int news_rv_find_news_type_4 = 2131493169;
    public static final int news_rv_find_search_hist_item = 2131493170;
    public static final int news_rv_find_search_hot_item = 2131493171;
    public static final int news_rv_find_tab_title_item = 2131493172;
    public static final int news_rv_home_news_list_item = 2131493173;
    public static final int news_rv_home_news_type_1 = 2131493174;
    public static final int news_rv_home_news_type_2 = 2131493175;
    public static final int news_rv_home_news_type_3 = 2131493176;
    public static final int news_rv_old_video = 2131493177;
    public static final int news_rv_search_relate_item = 2131493178;
    public static final int news_rv_see_doctor_item = 2131493179;
    public static final int news_rv_see_doctor_item_1 = 2131493180;
    public static final int news_rv_small_video = 2131493181;
    public static final int news_video_list_tiktok = 2131493182;
    public static final int news_video_list_tiktok_item = 2131493183;
    /**
     * The notification_ fields span 2131493184 to 2131493198, fifteen consecutive values. Names
     * that extend a shorter name, such as notification_template_big_media_custom after
     * notification_template_big_media, again take the next value up.
     */
    public static final int notification_action = 2131493184;
    public static final int notification_action_tombstone = 2131493185;
    public static final int notification_media_action = 2131493186;
    public static final int notification_media_cancel_action = 2131493187;
    public static final int notification_template_big_media = 2131493188;
    public static final int notification_template_big_media_custom = 2131493189;
    public static final int notification_template_big_media_narrow = 2131493190;
    public static final int notification_template_big_media_narrow_custom = 2131493191;
    public static final int notification_template_custom_big = 2131493192;
    public static final int notification_template_icon_group = 2131493193;
    public static final int notification_template_lines_media = 2131493194;
    public static final int notification_template_media = 2131493195;
    public static final int notification_template_media_custom = 2131493196;
    public static final int notification_template_part_chronometer = 2131493197;
    public static final int notification_template_part_time = 2131493198;
    public static final int pager_navigator_layout = 2131493199;
    public static final int pager_navigator_layout_no_scroll = 2131493200;
    /**
     * The picker_ fields run from 2131493201 to 2131493217. The two pickerview_ fields come after
     * them at 2131493218 and 2131493219, because the 'v' of pickerview sorts after the underscore
     * that follows picker in these names.
     */
    public static final int picker_activity_crop = 2131493201;
    public static final int picker_activity_crop_cover = 2131493202;
    public static final int picker_activity_fragment_wrapper = 2131493203;
    public static final int picker_activity_multi_crop = 2131493204;
    public static final int picker_activity_multipick = 2131493205;
    public static final int picker_activity_preview = 2131493206;
    public static final int picker_default_bottombar = 2131493207;
    public static final int picker_default_titlebar = 2131493208;
    public static final int picker_folder_item = 2131493209;
    public static final int picker_image_grid_item = 2131493210;
    public static final int picker_item = 2131493211;
    public static final int picker_item_camera = 2131493212;
    public static final int picker_item_image_set = 2131493213;
    public static final int picker_item_root = 2131493214;
    public static final int picker_redbook_titlebar = 2131493215;
    public static final int picker_wx_crop_titlebar = 2131493216;
    public static final int picker_wx_preview_bottombar = 2131493217;
    public static final int pickerview_options = 2131493218;
    public static final int pickerview_time = 2131493219;
    /**
     * The push_ fields occupy 2131493220 through 2131493227, the last values before the largest
     * gap in the class.
     */
    public static final int push_expandable_big_image_notification = 2131493220;
    public static final int push_expandable_big_text_notification = 2131493221;
    public static final int push_pure_pic_notification_f6 = 2131493222;
    public static final int push_pure_pic_notification_f7 = 2131493223;
    public static final int push_pure_pic_notification_f8 = 2131493224;
    public static final int push_pure_pic_notification_f9 = 2131493225;
    /**
     * Ordering shown with three related names: push_pure_pic_notification_f9 (2131493225) comes
     * before push_pure_pic_notification_f9_275 (2131493226), which comes before
     * push_pure_pic_notification_f9_337 (2131493227). The shorter name comes first, and '2' sorts
     * before '3' in the character that follows.
     */
    public static final int push_pure_pic_notification_f9_275 = 2131493226;
    public static final int push_pure_pic_notification_f9_337 = 2131493227;
    /**
     * The largest jump in the class, from 2131493227 to 2131493254, leaves 26 indices with no
     * field here. From this field to the last one every value is consecutive: 2131493254 through
     * 2131493591 over 338 fields.
     */
    public static final int select_dialog_item_material = 2131493254;
    public static final int select_dialog_multichoice_material = 2131493255;
    public static final int select_dialog_singlechoice_material = 2131493256;
    /**
     * The shop_ fields are the largest single-prefix block, 162 consecutive values from 2131493257
     * to 2131493418. Each shop_ layout is identified by its own value alone, so neighbouring
     * fields with similar names still select unrelated layouts.
     */
    public static final int shop_activity_add_contact = 2131493257;
    public static final int shop_activity_add_invoice = 2131493258;
    public static final int shop_activity_apply_invoice = 2131493259;
    public static final int shop_activity_apply_refund_detail_jifen = 2131493260;
    public static final int shop_activity_apply_refund_jifen = 2131493261;
    public static final int shop_activity_apply_refund_type = 2131493262;
    public static final int shop_activity_buy_vegetables = 2131493263;
    public static final int shop_activity_classify_list = 2131493264;
    public static final int shop_activity_commit_order = 2131493265;
    public static final int shop_activity_contact_list = 2131493266;
    public static final int shop_activity_doctor_main = 2131493267;
    public static final int shop_activity_find_doctor = 2131493268;
    public static final int shop_activity_goods_detail = 2131493269;
    public static final int shop_activity_hotel_detail = 2131493270;
    /**
     * Sort example: shop_activity_hotel_detail (2131493270) comes before
     * shop_activity_hotel_detail_two (2131493271), which comes before shop_activity_hotel_list
     * (2131493272). The extended name follows its prefix, and 'd' sorts before 'l'.
     */
    public static final int shop_activity_hotel_detail_two = 2131493271;
    public static final int shop_activity_hotel_list = 2131493272;
    public static final int shop_activity_hotel_order_detail = 2131493273;
    public static final int shop_activity_insurance = 2131493274;
    public static final int shop_activity_insurance_detail = 2131493275;
    public static final int shop_activity_insurance_order_detail = 2131493276;
    public static final int shop_activity_invoice_apply_success = 2131493277;
    public static final int shop_activity_invoice_detail = 2131493278;
    public static final int shop_activity_invoice_title = 2131493279;
    public static final int shop_activity_job_detail = 2131493280;
    public static final int shop_activity_logistics = 2131493281;
    public static final int shop_activity_main = 2131493282;
    public static final int shop_activity_main_point = 2131493283;
    public static final int shop_activity_market_detail = 2131493284;
    public static final int shop_activity_market_list = 2131493285;
    public static final int shop_activity_market_order_detail = 2131493286;
    public static final int shop_activity_mili_order_detail = 2131493287;
    public static final int shop_activity_my_invoice_list = 2131493288;
    public static final int shop_activity_older_order_detail = 2131493289;
    public static final int shop_activity_order_list_tab = 2131493290;
    public static final int shop_activity_order_pay = 2131493291;
    public static final int shop_activity_order_pay_info = 2131493292;
    public static final int shop_activity_order_preview = 2131493293;
    public static final int shop_activity_order_refund = 2131493294;
    public static final int shop_activity_order_submit = 2131493295;
    public static final int shop_activity_pay_result = 2131493296;
    public static final int shop_activity_pay_warn = 2131493297;
    public static final int shop_activity_point_record = 2131493298;
    public static final int shop_activity_search = 2131493299;
    public static final int shop_activity_service_detail = 2131493300;
    public static final int shop_activity_service_list_tab = 2131493301;
    public static final int shop_activity_store_detail = 2131493302;
    public static final int shop_activity_worth_buy_list = 2131493303;
    public static final int shop_dialog_goods_canshu = 2131493304;
    public static final int shop_dialog_goods_cars = 2131493305;
    public static final int shop_dialog_goods_coupons = 2131493306;
    public static final int shop_dialog_goods_coupons_rule = 2131493307;
    public static final int shop_dialog_goods_pop = 2131493308;
    public static final int shop_dialog_invoice_ein = 2131493309;
    public static final int shop_dialog_refund_reason = 2131493310;
    public static final int shop_dialog_select_bank = 2131493311;
    public static final int shop_dialog_select_city_or_meal = 2131493312;
    public static final int shop_dialog_select_tag = 2131493313;
    public static final int shop_dialog_send_email = 2131493314;
    public static final int shop_fragment_attention = 2131493315;
    public static final int shop_fragment_cars = 2131493316;
    public static final int shop_fragment_classify = 2131493317;
    public static final int shop_fragment_goods_list = 2131493318;
    public static final int shop_fragment_home = 2131493319;
    public static final int shop_fragment_hotel_introduce = 2131493320;
    public static final int shop_fragment_hotel_list = 2131493321;
    public static final int shop_fragment_hotel_order = 2131493322;
    public static final int shop_fragment_hotel_use = 2131493323;
    public static final int shop_fragment_mian_order = 2131493324;
    public static final int shop_fragment_service_list = 2131493325;
    public static final int shop_fragment_use_introduce = 2131493326;
    /**
     * Sort example across sub-prefixes: shop_fragment_ names come before this field at 2131493327,
     * which comes before the shop_guide_ fields at 2131493328, because 'f' sorts before 'g', and
     * in "good" versus "guide" 'o' sorts before 'u'.
     */
    public static final int shop_good_classify = 2131493327;
    public static final int shop_guide_layout_point_main_1 = 2131493328;
    public static final int shop_guide_layout_point_main_2 = 2131493329;
    public static final int shop_home_containt_layout = 2131493330;
    public static final int shop_industry_activity = 2131493331;
    public static final int shop_item_service_list = 2131493332;
    public static final int shop_jifen_home_shop = 2131493333;
    public static final int shop_layout_address = 2131493334;
    public static final int shop_layout_building = 2131493335;
    public static final int shop_layout_common_title = 2131493336;
    public static final int shop_layout_edit_num = 2131493337;
    public static final int shop_layout_gtood_item = 2131493338;
    public static final int shop_layout_invoice_hotel_item = 2131493339;
    public static final int shop_layout_point_main_title = 2131493340;
    public static final int shop_layout_product_detail_unfind = 2131493341;
    public static final int shop_need_login_layout = 2131493342;
    public static final int shop_order_tab_title = 2131493343;
    public static final int shop_recruitment_activity = 2131493344;
    public static final int shop_rv_bank_item = 2131493345;
    public static final int shop_rv_car_item = 2131493346;
    public static final int shop_rv_car_store_item = 2131493347;
    public static final int shop_rv_classify_item = 2131493348;
    public static final int shop_rv_classify_item_one = 2131493349;
    public static final int shop_rv_classify_item_two = 2131493350;
    public static final int shop_rv_contact_item = 2131493351;
    public static final int shop_rv_coupon_title_item = 2131493352;
    public static final int shop_rv_coupons_item = 2131493353;
    public static final int shop_rv_coupons_list_item = 2131493354;
    public static final int shop_rv_dialog_canshu_item = 2131493355;
    public static final int shop_rv_doctor_blue_tag = 2131493356;
    public static final int shop_rv_goods_detail_one = 2131493357;
    public static final int shop_rv_goods_detail_two = 2131493358;
    public static final int shop_rv_goods_item = 2131493359;
    public static final int shop_rv_goods_item_grid = 2131493360;
    public static final int shop_rv_home_bdh = 2131493361;
    public static final int shop_rv_home_jxpp = 2131493362;
    public static final int shop_rv_home_menu = 2131493363;
    public static final int shop_rv_home_zbmd = 2131493364;
    public static final int shop_rv_hospital_tag_item = 2131493365;
    public static final int shop_rv_hotel_detail_list = 2131493366;
    public static final int shop_rv_hotel_list = 2131493367;
    public static final int shop_rv_hotel_list_meal = 2131493368;
    public static final int shop_rv_hotel_meal_list = 2131493369;
    public static final int shop_rv_hotel_order_item = 2131493370;
    public static final int shop_rv_hotel_product_list = 2131493371;
    public static final int shop_rv_hotel_tag_item = 2131493372;
    public static final int shop_rv_industry_left_item = 2131493373;
    public static final int shop_rv_industry_right_item = 2131493374;
    public static final int shop_rv_ins_detail_item = 2131493375;
    public static final int shop_rv_insurance_item = 2131493376;
    public static final int shop_rv_insurance_layout_one = 2131493377;
    public static final int shop_rv_insurance_layout_three = 2131493378;
    public static final int shop_rv_insurance_layout_two = 2131493379;
    public static final int shop_rv_invoice_list = 2131493380;
    public static final int shop_rv_invoice_title = 2131493381;
    public static final int shop_rv_invoice_title_1 = 2131493382;
    public static final int shop_rv_jifen_hwtj = 2131493383;
    public static final int shop_rv_jifen_jbhw = 2131493384;
    public static final int shop_rv_jifen_order_item = 2131493385;
    public static final int shop_rv_jifen_shop_image_item = 2131493386;
    public static final int shop_rv_job_tag_item = 2131493387;
    public static final int shop_rv_keshi_item = 2131493388;
    public static final int shop_rv_market_list = 2131493389;
    public static final int shop_rv_market_order_list = 2131493390;
    public static final int shop_rv_market_store_list = 2131493391;
    public static final int shop_rv_mili_order_detail_one = 2131493392;
    public static final int shop_rv_mili_order_detail_two = 2131493393;
    public static final int shop_rv_mili_order_item = 2131493394;
    public static final int shop_rv_old_order_detail_one = 2131493395;
    public static final int shop_rv_old_order_detail_two = 2131493396;
    public static final int shop_rv_order_list_item = 2131493397;
    public static final int shop_rv_order_list_item_item = 2131493398;
    public static final int shop_rv_order_market_item = 2131493399;
    public static final int shop_rv_order_refund_reason_item = 2131493400;
    public static final int shop_rv_point_record_item = 2131493401;
    public static final int shop_rv_product_commit_one = 2131493402;
    public static final int shop_rv_product_commit_two = 2131493403;
    public static final int shop_rv_product_commit_un_buy = 2131493404;
    public static final int shop_rv_recruitment_item = 2131493405;
    public static final int shop_rv_refund_img = 2131493406;
    public static final int shop_rv_refund_img_footer = 2131493407;
    public static final int shop_rv_refund_order_reason_item = 2131493408;
    public static final int shop_rv_search_tab_item = 2131493409;
    public static final int shop_rv_secvice_key_item = 2131493410;
    public static final int shop_rv_secvice_tag_item = 2131493411;
    public static final int shop_rv_ser_detail_tag = 2131493412;
    public static final int shop_rv_service_item = 2131493413;
    public static final int shop_rv_shop_common_tag = 2131493414;
    public static final int shop_rv_store_item = 2131493415;
    public static final int shop_rv_update_point_item = 2131493416;
    public static final int shop_rv_use_introduce = 2131493417;
    public static final int shop_rv_vegetables_item = 2131493418;
    /**
     * This field continues the unbroken run at 2131493419, directly after the last shop_ value of
     * 2131493418.
     */
    public static final int socialize_share_menu_item = 2131493419;
    public static final int srl_classics_footer = 2131493420;
    public static final int srl_classics_header = 2131493421;
    public static final int support_simple_spinner_dropdown_item = 2131493422;
    /**
     * The test_ fields take 2131493423 through 2131493432. They are ordinary constants in the same
     * sequence as every other field, and nothing in the class treats them differently.
     */
    public static final int test_action_chip = 2131493423;
    public static final int test_chip_zero_corner_radius = 2131493424;
    public static final int test_design_checkbox = 2131493425;
    public static final int test_design_radiobutton = 2131493426;
    public static final int test_navigation_bar_item_layout = 2131493427;
    public static final int test_reflow_chipgroup = 2131493428;
    public static final int test_toolbar = 2131493429;
    public static final int test_toolbar_custom_background = 2131493430;
    public static final int test_toolbar_elevation = 2131493431;
    public static final int test_toolbar_surface = 2131493432;
    /**
     * Sort example: text_view_with_line_height_from_appearance through
     * text_view_with_theme_line_height (2131493433 to 2131493436) come before
     * text_view_without_line_height at 2131493437. After "with" the underscore (0x5F) sorts before
     * 'o' (0x6F).
     */
    public static final int text_view_with_line_height_from_appearance = 2131493433;
    public static final int text_view_with_line_height_from_layout = 2131493434;
    public static final int text_view_with_line_height_from_style = 2131493435;
    public static final int text_view_with_theme_line_height = 2131493436;
    public static final int text_view_without_line_height = 2131493437;
    public static final int umeng_socialize_oauth_dialog = 2131493438;
    public static final int umeng_socialize_share = 2131493439;
    public static final int upush_notification_banner_layout = 2131493440;
    /**
     * The user_ fields span 2131493441 to 2131493581, the last long block in the class, with no
     * skipped index inside it.
     */
    public static final int user_activity_associate_app = 2131493441;
    /**
     * Digit before underscore: user_activity_associate_app is 2131493441, this field is
     * 2131493442, and user_activity_associate_app_success is 2131493443, because '1' (0x31) sorts
     * before '_' (0x5F).
     */
    public static final int user_activity_associate_app1 = 2131493442;
    public static final int user_activity_associate_app_success = 2131493443;
    public static final int user_activity_associate_by_list = 2131493444;
    public static final int user_activity_associate_msg = 2131493445;
    public static final int user_activity_associate_new_success = 2131493446;
    public static final int user_activity_associate_used_recored = 2131493447;
    public static final int user_activity_auth_face_confirm = 2131493448;
    public static final int user_activity_auth_identity = 2131493449;
    public static final int user_activity_auth_ocr = 2131493450;
    public static final int user_activity_bank_add = 2131493451;
    public static final int user_activity_bank_add_suc = 2131493452;
    public static final int user_activity_bank_add_type = 2131493453;
    public static final int user_activity_bank_auth = 2131493454;
    public static final int user_activity_bank_center = 2131493455;
    public static final int user_activity_bank_choice = 2131493456;
    public static final int user_activity_bank_detail = 2131493457;
    public static final int user_activity_bank_no_sure = 2131493458;
    public static final int user_activity_bank_open_pay = 2131493459;
    public static final int user_activity_bank_phone_code = 2131493460;
    public static final int user_activity_bank_refuse_auth = 2131493461;
    public static final int user_activity_bank_select = 2131493462;
    public static final int user_activity_cancellation_apply = 2131493463;
    public static final int user_activity_cancellation_result = 2131493464;
    public static final int user_activity_change_phone = 2131493465;
    public static final int user_activity_collection_list = 2131493466;
    public static final int user_activity_collection_search = 2131493467;
    public static final int user_activity_discoumt = 2131493468;
    public static final int user_activity_eps_card_float = 2131493469;
    public static final int user_activity_eps_qr_tab = 2131493470;
    /**
     * The step fields sort by their final character. Digits '1', '2' and '3' (2131493471 to
     * 2131493473) come before "success" at 2131493474, since digits sort before lowercase letters.
     */
    public static final int user_activity_eps_register_step_1 = 2131493471;
    public static final int user_activity_eps_register_step_2 = 2131493472;
    public static final int user_activity_eps_register_step_3 = 2131493473;
    public static final int user_activity_eps_register_step_success = 2131493474;
    public static final int user_activity_eps_set_photo = 2131493475;
    public static final int user_activity_eps_support_add = 2131493476;
    public static final int user_activity_eps_support_all_list = 2131493477;
    public static final int user_activity_eps_support_edit = 2131493478;
    public static final int user_activity_eps_support_list = 2131493479;
    public static final int user_activity_eps_upload_photo = 2131493480;
    public static final int user_activity_family_account_list = 2131493481;
    public static final int user_activity_family_add_id_card = 2131493482;
    public static final int user_activity_family_manage = 2131493483;
    public static final int user_activity_forget_pwd_check = 2131493484;
    public static final int user_activity_forget_pwd_id_card = 2131493485;
    public static final int user_activity_forget_pwd_input = 2131493486;
    public static final int user_activity_forget_pwd_reset = 2131493487;
    public static final int user_activity_high_age_check = 2131493488;
    public static final int user_activity_login = 2131493489;
    public static final int user_activity_my_cards = 2131493490;
    public static final int user_activity_old_card_authod = 2131493491;
    public static final int user_activity_om_card_scan_result = 2131493492;
    public static final int user_activity_one_key_login = 2131493493;
    public static final int user_activity_pay_list = 2131493494;
    public static final int user_activity_person_info_edit = 2131493495;
    public static final int user_activity_person_quanyi = 2131493496;
    public static final int user_activity_phone_manage = 2131493497;
    public static final int user_activity_pwd_login_change = 2131493498;
    public static final int user_activity_pwd_login_change_check = 2131493499;
    public static final int user_activity_pwd_login_manage = 2131493500;
    public static final int user_activity_pwd_manage = 2131493501;
    public static final int user_activity_pwd_manage_finger = 2131493502;
    public static final int user_activity_pwd_manage_gesture = 2131493503;
    public static final int user_activity_pwd_om_card = 2131493504;
    public static final int user_activity_pwd_om_card_manage = 2131493505;
    public static final int user_activity_pwd_om_check = 2131493506;
    public static final int user_activity_quanyi_list = 2131493507;
    public static final int user_activity_register_phone = 2131493508;
    public static final int user_activity_register_pwd = 2131493509;
    public static final int user_activity_register_success = 2131493510;
    /**
     * The last user_activity_ field is 2131493511. user_auth_success follows at 2131493512 because
     * in "activity" versus "auth" 'c' sorts before 'u'.
     */
    public static final int user_activity_single_image = 2131493511;
    public static final int user_auth_success = 2131493512;
    public static final int user_dialog_add_associate_image = 2131493513;
    public static final int user_dialog_apply_deal = 2131493514;
    public static final int user_dialog_card_manage = 2131493515;
    public static final int user_dialog_change_login_type = 2131493516;
    public static final int user_dialog_doctor = 2131493517;
    public static final int user_dialog_enter_identity_info = 2131493518;
    public static final int user_dialog_eps_result = 2131493519;
    public static final int user_dialog_guide = 2131493520;
    public static final int user_dialog_upload_example = 2131493521;
    public static final int user_empty_support = 2131493522;
    public static final int user_eps_card_demo = 2131493523;
    public static final int user_fragment_auth_input = 2131493524;
    public static final int user_fragment_eps_card_demo = 2131493525;
    public static final int user_fragment_eps_qr_code = 2131493526;
    public static final int user_fragment_eps_qr_tab = 2131493527;
    public static final int user_fragment_mine = 2131493528;
    public static final int user_fragment_scan_id_card = 2131493529;
    public static final int user_fragment_support_list = 2131493530;
    public static final int user_get_jifen_dialog = 2131493531;
    public static final int user_guide_layout_mine_1 = 2131493532;
    public static final int user_guide_layout_mine_2 = 2131493533;
    public static final int user_guide_layout_mine_3 = 2131493534;
    public static final int user_guide_layout_mine_4 = 2131493535;
    public static final int user_guide_layout_mine_no_login_1 = 2131493536;
    public static final int user_home_coupons_dialog = 2131493537;
    public static final int user_item_consume = 2131493538;
    public static final int user_item_discoumt_info = 2131493539;
    public static final int user_item_discoumt_info_1 = 2131493540;
    public static final int user_item_discoumt_info_2 = 2131493541;
    public static final int user_item_mine_menu = 2131493542;
    public static final int user_item_relation_support = 2131493543;
    public static final int user_item_yanglaojin = 2131493544;
    public static final int user_item_yanglaojin_info = 2131493545;
    public static final int user_layout_associate_list = 2131493546;
    public static final int user_layout_card_activate = 2131493547;
    public static final int user_layout_code_activate = 2131493548;
    public static final int user_layout_common_title = 2131493549;
    public static final int user_layout_emergency_contact = 2131493550;
    public static final int user_layout_empty = 2131493551;
    public static final int user_layout_eps_card = 2131493552;
    public static final int user_layout_eps_family_tab_title = 2131493553;
    public static final int user_layout_eps_tab_title = 2131493554;
    public static final int user_layout_family_account_list_empty = 2131493555;
    public static final int user_layout_family_card = 2131493556;
    public static final int user_layout_family_qr_code = 2131493557;
    public static final int user_layout_old_card_back = 2131493558;
    public static final int user_layout_support_all_list = 2131493559;
    public static final int user_layout_title = 2131493560;
    public static final int user_layout_yanglaojin = 2131493561;
    public static final int user_rv_associate_account = 2131493562;
    public static final int user_rv_associate_account_h = 2131493563;
    public static final int user_rv_associate_record_item = 2131493564;
    public static final int user_rv_bank_list_add = 2131493565;
    public static final int user_rv_bank_list_item = 2131493566;
    public static final int user_rv_bank_order_by_item = 2131493567;
    public static final int user_rv_bank_select_item = 2131493568;
    public static final int user_rv_collect_list = 2131493569;
    public static final int user_rv_eps_document_item = 2131493570;
    public static final int user_rv_eps_support_empty = 2131493571;
    public static final int user_rv_esp_support_item = 2131493572;
    public static final int user_rv_family_list_footer = 2131493573;
    /**
     * Six consecutive values, 2131493574 to 2131493579, one per suffix 1 through 6. They are
     * separate from the four news_rv_find_news_type_ fields, which sit at 2131493166 to
     * 2131493169.
     */
    public static final int user_rv_find_news_type_1 = 2131493574;
    public static final int user_rv_find_news_type_2 = 2131493575;
    public static final int user_rv_find_news_type_3 = 2131493576;
    public static final int user_rv_find_news_type_4 = 2131493577;
    public static final int user_rv_find_news_type_5 = 2131493578;
    public static final int user_rv_find_news_type_6 = 2131493579;
    public static final int user_rv_mine_function_item = 2131493580;
    public static final int user_rv_search_hist_item = 2131493581;
    /**
     * This value, 2131493582, differs from business_layout_toast at 2131492952, so the two
     * toast-named layouts cannot be swapped by passing one field for the other.
     */
    public static final int utils_toast_view = 2131493582;
    public static final int video_brightness = 2131493583;
    public static final int video_layout_ad = 2131493584;
    public static final int video_layout_custom = 2131493585;
    public static final int video_layout_normal = 2131493586;
    public static final int video_layout_sample_ad = 2131493587;
    public static final int video_layout_standard = 2131493588;
    public static final int video_progress_dialog = 2131493589;
    public static final int video_volume_dialog = 2131493590;
    /**
     * The final and largest value, 2131493591, is 0x7F0C02D7, entry index 727. Indices 0 through
     * 727 give 728 slots. The class has 643 fields, and the gaps noted above leave 4 + 19 + 6 + 17
     * + 4 + 7 + 1 + 1 + 26 = 85 slots unused, so 643 + 85 = 728. The index stays far below the
     * sixteen-bit limit of 65535.
     */
    public static final int webview_activity_pay_order = 2131493591;
}
