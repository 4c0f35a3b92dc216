/*
 * Maps each layout name to a fixed int resource ID, so code gets a compile-time constant to pass
 * wherever the Android platform takes a layout ID, such as setContentView(int) or
 * LayoutInflater.inflate(int, ViewGroup). The class holds only public static final int constants
 * and no methods, so it has no state, no call order and nothing to initialise. Every value shares
 * the high half 0x7f0c. The low half counts up by one from 0x0000 to 0x02d7 in the alphabetical
 * order of the names, which gives 728 distinct IDs. Each field is a constant variable, so javac
 * copies its value into every class that reads it, and callers must be recompiled along with any
 * change here.
 */
package cn.gov.melnevia.nepsp;

/** @noextend This class is not intended to be subclassed by clients. */
public final class R$layout {
  /**
   * First entry. 0x7f0c0000 splits into package byte 0x7f, type byte 0x0c and entry index 0x0000.
   * As an int it is 127 × 16777216 + 12 × 65536 = 2131492864, and every later value is that number
   * plus its index. The leading underscore puts this name ahead of every name that starts with a
   * letter, because '_' is 0x5F and lowercase letters start at 0x61. That is why the seventeen
   * underscore names hold indexes 0 to 16.
   */
  public static final int _xpopup_adapter_text = 0x7f0c0000;

  /**
   * A name that extends another with a suffix sorts right after it, because the shorter string is
   * a prefix of the longer one. So _xpopup_adapter_text takes index 0 and this name takes index 1,
   * and the two values differ by exactly one.
   */
  public static final int _xpopup_adapter_text_match = 0x7f0c0001;

  public static final int _xpopup_attach_impl_list = 0x7f0c0002;

  public static final int _xpopup_attach_popup_view = 0x7f0c0003;

  public static final int _xpopup_bottom_impl_list = 0x7f0c0004;

  public static final int _xpopup_bottom_popup_view = 0x7f0c0005;

  public static final int _xpopup_bubble_attach_popup_view = 0x7f0c0006;

  public static final int _xpopup_center_impl_confirm = 0x7f0c0007;

  public static final int _xpopup_center_impl_list = 0x7f0c0008;

  public static final int _xpopup_center_impl_loading = 0x7f0c0009;

  /**
   * Index 0x0a is 10. The hex digits a to f continue the count with no gap, so 0x0f follows at 15
   * and 0x10 at 16. A value can be checked against its position by reading the low half as a plain
   * hexadecimal count.
   */
  public static final int _xpopup_center_popup_view = 0x7f0c000a;

  public static final int _xpopup_divider = 0x7f0c000b;

  public static final int _xpopup_drawer_popup_view = 0x7f0c000c;

  public static final int _xpopup_fullscreen_popup_view = 0x7f0c000d;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0c000e;

  public static final int _xpopup_partshadow_popup_view = 0x7f0c000f;

  /**
   * Index 0x10 = 16 is the last of the underscore-prefixed names, and the next name, which starts
   * with a letter, takes 17. Adding another underscore name while keeping the values dense and
   * ordered would push this and every later value up by one.
   */
  public static final int _xpopup_position_popup_view = 0x7f0c0010;

  /**
   * Index 0x11 = 17 is the first name that starts with a letter. Among names starting with 'a',
   * the 'abc_' ones come before 'activity_' ones because 'b' sorts before 'c' at the second
   * character, so all abc_ entries hold indexes 17 to 44 and activity_about starts at 45.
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
   * 0x2d = 45, the 46th field when counting from index 0. Any value here can be split back into
   * its parts: id >>> 24 gives 0x7f, (id >>> 16) & 0xff gives 0x0c and id & 0xffff gives the
   * index. For 0x7f0c002d these give 127, 12 and 45.
   */
  public static final int activity_about = 0x7f0c002d;

  public static final int activity_code_bar_float = 0x7f0c002e;

  public static final int activity_code_qr_float = 0x7f0c002f;

  public static final int activity_config_server = 0x7f0c0030;

  public static final int activity_endisable_service = 0x7f0c0031;

  public static final int activity_family_mag_detail = 0x7f0c0032;

  public static final int activity_feedback_activity = 0x7f0c0033;

  public static final int activity_finger_check = 0x7f0c0034;

  public static final int activity_finger_lock = 0x7f0c0035;

  public static final int activity_font_setting = 0x7f0c0036;

  public static final int activity_lock = 0x7f0c0037;

  public static final int activity_lock_setup = 0x7f0c0038;

  /**
   * 0x39 = 57, so this constant equals 2131492864 + 57 = 2131492921. The top bit is clear because
   * the package byte 0x7f is below 0x80, so every value in the class is a positive int. None of
   * them equals 0, the value Android treats as no resource.
   */
  public static final int activity_main = 0x7f0c0039;

  /**
   * activity_message_center at 0x3a = 58 sorts before activity_message_detail at 59, because 'c'
   * is less than 'd' where the two names first differ. Both share the activity_message_ prefix and
   * differ only from that point on.
   */
  public static final int activity_message_center = 0x7f0c003a;

  public static final int activity_message_detail = 0x7f0c003b;

  public static final int activity_news_detail = 0x7f0c003c;

  public static final int activity_order_list = 0x7f0c003d;

  /**
   * activity_search at 0x3e = 62 is a prefix of activity_search_title, which follows at 63.
   * activity_select_city comes next at 64, because "sea" sorts before "sel" ('a' is less than 'l'
   * at the third character), even though "search_title" is the longer string.
   */
  public static final int activity_search = 0x7f0c003e;

  public static final int activity_search_title = 0x7f0c003f;

  public static final int activity_select_city = 0x7f0c0040;

  public static final int activity_select_city_title = 0x7f0c0041;

  public static final int activity_setting = 0x7f0c0042;

  public static final int activity_smart_voice = 0x7f0c0043;

  /**
   * 0x44 = 68. These are constant variables, so a switch statement can use them as case labels.
   * Two labels with the same value would not compile, and the dense numbering here keeps every
   * value in the class distinct. The numbering is unique only inside this class and type byte
   * 0x0c, though, so an ID from another resource type can share the same low half.
   */
  public static final int activity_splash = 0x7f0c0044;

  /**
   * 0x45 = 69. 'biometricprompt' sorts ahead of 'brvah' because 'i' is less than 'r' at the second
   * character. 'brvah' in turn precedes 'business' because 'r' is less than 'u', so this name,
   * brvah_quick_view_load_more and then the business_ block follow one another in that order.
   */
  public static final int biometricprompt_layout_fingerprint_dialog = 0x7f0c0045;

  public static final int brvah_quick_view_load_more = 0x7f0c0046;

  /**
   * First of the business_ names. They run from 0x47 = 71 to 0x6d = 109, 39 consecutive values
   * with no gap, so the block's size can be checked as 109 − 71 + 1.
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

  /**
   * business_view_title at 0x69 = 105 is followed by business_view_title_1 at 106 and
   * business_view_title_2 at 107. The bare name sorts first because it is a prefix of the other
   * two, and the digits order the suffixed ones.
   */
  public static final int business_view_title = 0x7f0c0069;

  public static final int business_view_title_1 = 0x7f0c006a;

  public static final int business_view_title_2 = 0x7f0c006b;

  public static final int business_view_video = 0x7f0c006c;

  public static final int business_webview = 0x7f0c006d;

  /**
   * 0x6e = 110 starts the common_ names, which end at common_silent_toast_view, 0x74 = 116. That
   * makes seven entries, and the run of "silent" names sits last because 's' is the highest first
   * letter after "common_" in this block.
   */
  public static final int common_activity_base = 0x7f0c006e;

  public static final int common_activity_liveness_silent = 0x7f0c006f;

  public static final int common_activity_unbind_bank = 0x7f0c0070;

  public static final int common_silent_check = 0x7f0c0071;

  public static final int common_silent_foot_bar = 0x7f0c0072;

  public static final int common_silent_title_bar = 0x7f0c0073;

  public static final int common_silent_toast_view = 0x7f0c0074;

  /**
   * custom_dialog at 0x75 = 117 lands between the common_ and cv_ names. "co" sorts before "cu"
   * and "cu" before "cv", by the second character in each case.
   */
  public static final int custom_dialog = 0x7f0c0075;

  public static final int cv_layout_calendar_view = 0x7f0c0076;

  public static final int cv_week_bar = 0x7f0c0077;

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

  public static final int dialog_attach_card_layout = 0x7f0c0087;

  public static final int dialog_find_news_menu = 0x7f0c0088;

  public static final int fragment_home_shop = 0x7f0c0089;

  public static final int fragment_msg_detail_associate_add = 0x7f0c008a;

  public static final int fragment_new_home = 0x7f0c008b;

  public static final int fragment_order_tab = 0x7f0c008c;

  public static final int fragment_service_list = 0x7f0c008d;

  /**
   * fragmnet_city_search_list is used as spelled and sorts after fragment_service_list because 'e'
   * is less than 'n' at the sixth character, which puts it at 0x8e = 142. Under another spelling
   * that sorts before the fragment_ names, it would move ahead of them, and with dense numbering
   * every value between the old and new place would shift by one.
   */
  public static final int fragmnet_city_search_list = 0x7f0c008e;

  /**
   * guide_layout_main_1 to guide_layout_main_7 hold 0x8f to 0x95, which is 143 to 149. With single
   * digits the alphabetical order matches the numeric order. Adding a two-digit suffix such as 10
   * would break that match, because "10" sorts before "2".
   */
  public static final int guide_layout_main_1 = 0x7f0c008f;

  public static final int guide_layout_main_2 = 0x7f0c0090;

  public static final int guide_layout_main_3 = 0x7f0c0091;

  public static final int guide_layout_main_4 = 0x7f0c0092;

  public static final int guide_layout_main_5 = 0x7f0c0093;

  public static final int guide_layout_main_6 = 0x7f0c0094;

  public static final int guide_layout_main_7 = 0x7f0c0095;

  public static final int home_main_content = 0x7f0c0096;

  public static final int home_tip_dialog = 0x7f0c0097;

  public static final int hwpush_trans_activity = 0x7f0c0098;

  public static final int include_pickerview_topbar = 0x7f0c0099;

  public static final int item_home_huilao = 0x7f0c009a;

  public static final int item_home_quanyi = 0x7f0c009b;

  public static final int item_home_recommend_server = 0x7f0c009c;

  public static final int layout_activity_search_default = 0x7f0c009d;

  public static final int layout_basepickerview = 0x7f0c009e;

  public static final int layout_home_notice = 0x7f0c009f;

  public static final int layout_main_content = 0x7f0c00a0;

  public static final int layout_main_service_top = 0x7f0c00a1;

  public static final int layout_main_top = 0x7f0c00a2;

  public static final int layout_rv_home_item = 0x7f0c00a3;

  public static final int layout_service_title = 0x7f0c00a4;

  public static final int layout_smart_voice_tip = 0x7f0c00a5;

  /**
   * layout_tab at 0xa6 = 166 is a prefix of the five names after it, so it comes first. Those five
   * then follow by their next letter, bottom, left, right, segment and top, at 167 to 171.
   */
  public static final int layout_tab = 0x7f0c00a6;

  public static final int layout_tab_bottom = 0x7f0c00a7;

  public static final int layout_tab_left = 0x7f0c00a8;

  public static final int layout_tab_right = 0x7f0c00a9;

  public static final int layout_tab_segment = 0x7f0c00aa;

  public static final int layout_tab_top = 0x7f0c00ab;

  /**
   * The map_ names start here at 0xac = 172 and end at map_view_guide_line, 0xe1 = 225, which
   * makes 54 entries. Within the block, "map_activity_" names sort before "map_dialog_",
   * "map_layout_", "map_rv_", "map_search_" and "map_view_" by the letter after the second
   * underscore.
   */
  public static final int map_activity_base = 0x7f0c00ac;

  public static final int map_activity_map_address_detail = 0x7f0c00ad;

  public static final int map_activity_map_guide = 0x7f0c00ae;

  public static final int map_activity_map_guide_bike = 0x7f0c00af;

  public static final int map_activity_map_guide_bus = 0x7f0c00b0;

  public static final int map_activity_map_guide_driver = 0x7f0c00b1;

  public static final int map_activity_map_guide_search = 0x7f0c00b2;

  /**
   * map_activity_map_guide_search at 0xb2 = 178 is a prefix of this name, so this one follows at
   * 179. 'search1' precedes map_activity_map_guide_walk at 180 because 's' sorts before 'w'.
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
   * marqueeview_item at 0xe2 = 226 follows directly after the last map_ name. "mar" sorts after
   * "map" because 'r' is greater than 'p', and marqueeview_item_view then follows at 227 as an
   * extension of this name.
   */
  public static final int marqueeview_item = 0x7f0c00e2;

  public static final int marqueeview_item_view = 0x7f0c00e3;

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

  public static final int mfr_message_layout = 0x7f0c00f2;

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

  /**
   * 0x100 = 256 is the first index with a third hex digit. The carry from 0xff stays within the
   * low half, so the type byte 0x0c is unchanged. mtrl_calendar_months sorts after
   * mtrl_calendar_month_navigation (255) because '_' (0x5F) is less than 's' (0x73) where "month_"
   * and "months" differ.
   */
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
   * The news_ names start here at 0x110 = 272 and end at news_video_list_tiktok_item, 0x13f = 319,
   * which makes 48 entries. Names are used as spelled, such as news_frgment_detail and
   * news_fragment_imge, and they sort by those spellings.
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

  /**
   * news_rv_find_news_type_1 to _4 hold 0x12e to 0x131, which is 302 to 305. The
   * user_rv_find_news_type_1 to _6 names, under another prefix, hold 710 to 715. Matching suffixes
   * under different prefixes never share a value, so one cannot be derived from the other by a
   * fixed offset.
   */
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
   * The notification_ names run from 0x140 = 320 to 0x14e = 334, 15 entries. Names that extend
   * another, such as notification_template_big_media and its _custom, _narrow and _narrow_custom
   * forms at 324 to 327, sort directly after their base name.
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

  public static final int pager_navigator_layout = 0x7f0c014f;

  public static final int pager_navigator_layout_no_scroll = 0x7f0c0150;

  /**
   * The picker_ names run from 0x151 = 337 to 0x161 = 353, 17 entries. They all come before
   * pickerview_options because '_' (0x5F) sorts below 'v' (0x76) where "picker_" and "pickerv"
   * differ.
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
   * pickerview_options at 0x162 = 354 and pickerview_time at 355 follow the whole picker_ block
   * for the reason given above. include_pickerview_topbar sits far earlier at 153 because it
   * starts with 'i'.
   */
  public static final int pickerview_options = 0x7f0c0162;

  public static final int pickerview_time = 0x7f0c0163;

  public static final int push_expandable_big_image_notification = 0x7f0c0164;

  public static final int push_expandable_big_text_notification = 0x7f0c0165;

  public static final int push_pure_pic_notification_f6 = 0x7f0c0166;

  public static final int push_pure_pic_notification_f7 = 0x7f0c0167;

  public static final int push_pure_pic_notification_f8 = 0x7f0c0168;

  public static final int push_pure_pic_notification_f9 = 0x7f0c0169;

  /**
   * The suffixes after f9 order character by character. 'f9' is a prefix of 'f9_275', and '2'
   * sorts before '3', so the f9 name holds 0x169 = 361, this one 362 and the f9_337 name 363. The
   * digits are compared as text, not as numbers.
   */
  public static final int push_pure_pic_notification_f9_275 = 0x7f0c016a;

  public static final int push_pure_pic_notification_f9_337 = 0x7f0c016b;

  /**
   * The rv_ names run from 0x16c = 364 to 0x185 = 389. They sort after the push_ names because 'r'
   * follows 'p'. Within them, group and hot variants order by their next letters, as in
   * rv_city_group_item at 364 before rv_city_group_title at 365.
   */
  public static final int rv_city_group_item = 0x7f0c016c;

  public static final int rv_city_group_title = 0x7f0c016d;

  public static final int rv_city_hot_item = 0x7f0c016e;

  public static final int rv_city_hot_title = 0x7f0c016f;

  public static final int rv_city_item_header = 0x7f0c0170;

  public static final int rv_feed_back_footer = 0x7f0c0171;

  public static final int rv_feed_back_img = 0x7f0c0172;

  public static final int rv_home_jifen_item = 0x7f0c0173;

  public static final int rv_home_shop_ylj_item = 0x7f0c0174;

  public static final int rv_home_weiquan_item = 0x7f0c0175;

  public static final int rv_home_yanglao_item = 0x7f0c0176;

  public static final int rv_item_order_market = 0x7f0c0177;

  public static final int rv_message_list_item = 0x7f0c0178;

  public static final int rv_search_type_header = 0x7f0c0179;

  /**
   * rv_searcht_all_reult_item is used as spelled at 0x17a = 378. It sorts after
   * rv_search_type_header at 377 because '_' (0x5F) is less than 't' (0x74) where "search_" and
   * "searcht" differ.
   */
  public static final int rv_searcht_all_reult_item = 0x7f0c017a;

  public static final int rv_searcht_reult_item = 0x7f0c017b;

  public static final int rv_serch_default_type_item = 0x7f0c017c;

  public static final int rv_serch_hist_type_item = 0x7f0c017d;

  public static final int rv_service_all_list_item = 0x7f0c017e;

  public static final int rv_service_list_item = 0x7f0c017f;

  public static final int rv_service_small_item = 0x7f0c0180;

  public static final int rv_voice_list_ask_item = 0x7f0c0181;

  public static final int rv_voice_list_resp_error_item = 0x7f0c0182;

  public static final int rv_voice_list_resp_item = 0x7f0c0183;

  public static final int rv_voice_list_resp_item_item = 0x7f0c0184;

  public static final int rv_voice_tip_item = 0x7f0c0185;

  public static final int select_dialog_item_material = 0x7f0c0186;

  public static final int select_dialog_multichoice_material = 0x7f0c0187;

  public static final int select_dialog_singlechoice_material = 0x7f0c0188;

  /**
   * The shop_ names start here at 0x189 = 393 and end at shop_rv_vegetables_item, 0x22a = 554. At
   * 162 entries this is the largest block, so adding or removing a shop_ name while the numbering
   * stays dense moves every name from socialize_ onward.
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

  /**
   * 0x200 = 512 marks the point where the low half reaches 0x0200. The shift from 0x1ff to 0x200
   * is an ordinary increment, and the high half 0x7f0c is the same as on every other field.
   */
  public static final int shop_rv_insurance_item = 0x7f0c0200;

  /**
   * The order is alphabetical, not by the number the suffix spells. _one is at 0x201 = 513, _three
   * at 514 and _two at 515. Code that steps from one ID to the next by adding 1 would not reach
   * these layouts in the order their names suggest, so each one must be referred to by name.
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

  public static final int socialize_share_menu_item = 0x7f0c022b;

  /**
   * srl_classics_footer at 0x22c = 556 and srl_classics_header at 557 sort after
   * socialize_share_menu_item at 555 because 'r' follows 'o' at the second character.
   * support_simple_spinner_dropdown_item then follows at 558.
   */
  public static final int srl_classics_footer = 0x7f0c022c;

  public static final int srl_classics_header = 0x7f0c022d;

  public static final int support_simple_spinner_dropdown_item = 0x7f0c022e;

  /**
   * The test_ names run from 0x22f = 559 to 0x238 = 568, 10 entries. test_toolbar at 565 comes
   * before its extended forms _custom_background, _elevation and _surface at 566 to 568.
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

  public static final int text_view_with_line_height_from_appearance = 0x7f0c0239;

  public static final int text_view_with_line_height_from_layout = 0x7f0c023a;

  public static final int text_view_with_line_height_from_style = 0x7f0c023b;

  public static final int text_view_with_theme_line_height = 0x7f0c023c;

  /**
   * 'with_line' sorts before 'with_theme' because 'l' is less than 't', and 'with_' sorts before
   * 'witho' because '_' is below 'o'. That puts text_view_without_line_height last among the text_
   * names at 0x23d = 573.
   */
  public static final int text_view_without_line_height = 0x7f0c023d;

  public static final int umeng_socialize_oauth_dialog = 0x7f0c023e;

  public static final int umeng_socialize_share = 0x7f0c023f;

  public static final int upush_notification_banner_layout = 0x7f0c0240;

  /**
   * The user_ names start here at 0x241 = 577 and end at user_rv_search_hist_item, 0x2cd = 717,
   * which makes 141 entries. user_activity_ names all come before user_auth_success at 648 because
   * 'c' is less than 'u' where "user_ac" and "user_au" differ.
   */
  public static final int user_activity_associate_app = 0x7f0c0241;

  /**
   * user_activity_associate_app1 at 578 sorts between user_activity_associate_app at 577 and
   * user_activity_associate_app_success at 579, because '1' is 0x31 and '_' is 0x5F. A digit
   * suffix therefore always lands before an underscore suffix on the same base name.
   */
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

  /**
   * user_activity_eps_register_step_1 at 0x25f = 607 is followed by _2 and _3 at 608 and 609 and
   * by _success at 610. All digits sort below lowercase letters, so the numbered steps come before
   * the named one.
   */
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

  /**
   * 0x288 = 648. It stands between the last user_activity_ name (user_activity_single_image, 647)
   * and the first user_dialog_ name (649), so its value depends on how many names sort before it
   * in both groups.
   */
  public static final int user_auth_success = 0x7f0c0288;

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

  /**
   * 0x2c6 = 710. The six user_rv_find_news_type_ names hold 710 to 715 in digit order.
   * user_rv_mine_function_item follows at 716, since 'f' sorts before 'm'.
   */
  public static final int user_rv_find_news_type_1 = 0x7f0c02c6;

  public static final int user_rv_find_news_type_2 = 0x7f0c02c7;

  public static final int user_rv_find_news_type_3 = 0x7f0c02c8;

  public static final int user_rv_find_news_type_4 = 0x7f0c02c9;

  public static final int user_rv_find_news_type_5 = 0x7f0c02ca;

  public static final int user_rv_find_news_type_6 = 0x7f0c02cb;

  public static final int user_rv_mine_function_item = 0x7f0c02cc;

  public static final int user_rv_search_hist_item = 0x7f0c02cd;

  /**
   * utils_toast_view at 0x2ce = 718 follows the whole user_ block. "us" sorts before "ut" because
   * 's' is less than 't', so no user_ name can ever land after it.
   */
  public static final int utils_toast_view = 0x7f0c02ce;

  /**
   * The video_ names run from 0x2cf = 719 to 0x2d6 = 726, 8 entries. video_layout_ad at 720 comes
   * before video_layout_custom, _normal, _sample_ad and _standard because 'a' is the lowest letter
   * after the shared prefix.
   */
  public static final int video_brightness = 0x7f0c02cf;

  public static final int video_layout_ad = 0x7f0c02d0;

  public static final int video_layout_custom = 0x7f0c02d1;

  public static final int video_layout_normal = 0x7f0c02d2;

  public static final int video_layout_sample_ad = 0x7f0c02d3;

  public static final int video_layout_standard = 0x7f0c02d4;

  public static final int video_progress_dialog = 0x7f0c02d5;

  public static final int video_volume_dialog = 0x7f0c02d6;

  /**
   * Last entry. 0x2d7 = 727, so the class defines 728 constants, indexes 0 to 727. The low half
   * can count up to 0xffff = 65535 before a further increment would carry into the type byte 0x0c,
   * which leaves room for many more entries without any change to the shared high half.
   */
  public static final int webview_activity_pay_order = 0x7f0c02d7;
}
