/*
 * Gives every layout resource in the build a named int id that Android calls taking a layout id,
 * such as LayoutInflater.inflate or Activity.setContentView, accept as their argument. Nothing
 * runs here and no state changes; callers read a field by name, as in
 * R$layout.business_dialog_common. Every field is static final with a literal value, so javac
 * copies the number into each class that reads it, and a changed value reaches a caller only once
 * that caller is compiled again. The 239 values rise strictly from the first field to the last, so
 * no two names share an id.
 */
package com.lorvivan.business.base;

/**
 * Declared final, so it cannot be subclassed. With no constructor written, Java supplies a default
 * one, but no instance is needed because every member is static. The dollar sign is an ordinary
 * identifier character, so code refers to the class exactly as R$layout.
 */
public final class R$layout {
    /**
     * This is the smallest value in the table. From here through _xpopup_position_popup_view at
     * 2131492880, each field is exactly one above the previous, so these entries fill an unbroken
     * run: 2131492880 - 2131492864 + 1 = 17.
     */
    public static final int _xpopup_adapter_text = 2131492864;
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
    public static final int _xpopup_position_popup_view = 2131492880;
    /**
     * The abc_ entries carry on straight after the last _xpopup_ value, since 2131492880 + 1 =
     * 2131492881. They keep rising by one through abc_tooltip at 2131492908, which makes 28
     * consecutive ids.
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
    public static final int abc_tooltip = 2131492908;
    /**
     * From here the step between neighbours is no longer fixed: 2131492913 - 2131492908 = 5. Code
     * therefore must not derive one id from another by adding an offset or by looping over a
     * numeric range; each layout has to be reached through its own field.
     */
    public static final int activity_endisable_service = 2131492913;
    public static final int biometricprompt_layout_fingerprint_dialog = 2131492933;
    public static final int brvah_quick_view_load_more = 2131492934;
    /**
     * The business_ entries form one consecutive run from 2131492935 to 2131492973, giving 39 ids,
     * with business_webview as the last of them. Because all these are compile-time constants and
     * pairwise distinct, any mix of them can serve as case labels in a single switch without a
     * duplicate-label compile error.
     */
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
    public static final int business_webview = 2131492973;
    /**
     * This value sits one above business_webview. The next field, custom_dialog, is 2131492981, a
     * step of 7, so nearness in this listing does not mean numeric nearness.
     */
    public static final int common_activity_base = 2131492974;
    public static final int custom_dialog = 2131492981;
    public static final int cv_layout_calendar_view = 2131492982;
    public static final int cv_week_bar = 2131492983;
    /**
     * The design_ entries run consecutively from 2131492984 to 2131492998, 15 ids. Across this
     * whole table, ascending value matches the ascending character-code order of the names. For
     * example, _xpopup_ sorts before abc_ because '_' (95) precedes 'a' (97), and
     * business_view_load_more sorts before business_view_loading because '_' precedes 'i'.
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
     * Here the values jump again, since 2131493016 - 2131492998 = 18. The name is used as it
     * stands; its field is read like any other in this class.
     */
    public static final int hwpush_trans_activity = 2131493016;
    public static final int include_pickerview_topbar = 2131493017;
    public static final int layout_basepickerview = 2131493022;
    /**
     * The six layout_tab entries are consecutive, from 2131493030 to 2131493035. The bare
     * layout_tab has the shortest name, so it takes the smallest of the six values.
     */
    public static final int layout_tab = 2131493030;
    public static final int layout_tab_bottom = 2131493031;
    public static final int layout_tab_left = 2131493032;
    public static final int layout_tab_right = 2131493033;
    public static final int layout_tab_segment = 2131493034;
    public static final int layout_tab_top = 2131493035;
    /**
     * This value is 56 above layout_tab_top: 2131493091 - 2131493035.
     */
    public static final int marqueeview_item_view = 2131493091;
    /**
     * The material_ entries are 14 consecutive ids, from 2131493092 to 2131493105.
     */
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
     * The mtrl_ entries are 29 consecutive ids, from 2131493107 to 2131493135. The value one below
     * the first of them, 2131493106, is taken by no field here.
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
     * The notification_ entries are 15 consecutive ids, from 2131493184 to 2131493198. The
     * pager_navigator_ pair follows directly at 2131493199 and 2131493200.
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
     * The picker_ entries run from 2131493201 to 2131493217, 17 ids. The pickerview_ pair follows
     * at 2131493218 and 2131493219. The two prefixes sort apart because '_' (95) precedes 'v'
     * (118), which is why the pickerview_ pair comes after every picker_ entry.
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
     * These push_ entries are eight consecutive ids, from 2131493220 to 2131493227. The numeric
     * suffixes are part of the names and carry no meaning in this class.
     */
    public static final int push_expandable_big_image_notification = 2131493220;
    public static final int push_expandable_big_text_notification = 2131493221;
    public static final int push_pure_pic_notification_f6 = 2131493222;
    public static final int push_pure_pic_notification_f7 = 2131493223;
    public static final int push_pure_pic_notification_f8 = 2131493224;
    public static final int push_pure_pic_notification_f9 = 2131493225;
    public static final int push_pure_pic_notification_f9_275 = 2131493226;
    public static final int push_pure_pic_notification_f9_337 = 2131493227;
    /**
     * The three select_dialog_ entries are consecutive. The next field, socialize_share_menu_item,
     * jumps to 2131493419, which is 163 above 2131493256.
     */
    public static final int select_dialog_item_material = 2131493254;
    public static final int select_dialog_multichoice_material = 2131493255;
    public static final int select_dialog_singlechoice_material = 2131493256;
    /**
     * From here to upush_notification_banner_layout, the values run without a break from
     * 2131493419 to 2131493440, which is 22 ids across several prefixes.
     */
    public static final int socialize_share_menu_item = 2131493419;
    public static final int srl_classics_footer = 2131493420;
    public static final int srl_classics_header = 2131493421;
    public static final int support_simple_spinner_dropdown_item = 2131493422;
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
     * The five text_view_ entries continue the same consecutive run. They are ordinary constants
     * and are read the same way as the rest.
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
     * This value is 91 above upush_notification_banner_layout: 2131493531 - 2131493440. The next
     * field, user_home_coupons_dialog, is 6 higher still.
     */
    public static final int user_get_jifen_dialog = 2131493531;
    public static final int user_home_coupons_dialog = 2131493537;
    public static final int utils_toast_view = 2131493582;
    public static final int video_brightness = 2131493583;
    public static final int video_layout_ad = 2131493584;
    public static final int video_layout_custom = 2131493585;
    public static final int video_layout_normal = 2131493586;
    public static final int video_layout_sample_ad = 2131493587;
    public static final int video_layout_standard = 2131493588;
    public static final int video_progress_dialog = 2131493589;
    /**
     * This is the largest value here. The table spans 2131493590 - 2131492864 = 726, so its 239
     * fields occupy only part of the 727 values in that range. Every value is 15990057 below
     * Integer.MAX_VALUE, so all stay positive ints, and a plain signed comparison orders them as
     * listed.
     */
    public static final int video_volume_dialog = 2131493590;
}
