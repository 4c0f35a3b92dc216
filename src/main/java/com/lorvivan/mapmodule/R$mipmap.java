/*
 * Holds integer identifiers for this module's mipmap image resources, one public static final int
 * per image name, so code can refer to an image by a field such as map_ic_search wherever an
 * Android image resource ID is expected. The class has no methods and no run-time state, and no
 * field depends on another. Each value is a compile-time constant, so the Java compiler copies it
 * into every class that reads it, and a changed value only reaches callers that are recompiled.
 * The values rise with the names in sorted order but leave gaps, so code should never compute one
 * ID from another.
 */
package com.lorvivan.mapmodule;

/**
 * The class is final and has only static fields, so callers read the constants through the class
 * name and never need an instance.
 */
public final class R$mipmap {
  /**
   * Calling code must use each field name exactly as written, including spellings such as
   * busicness and busiiness here. Renaming a field breaks every reference to it.
   */
  public static final int busicness_icon_video_fail = 2131558409;

  public static final int busiiness_ic_no_network = 2131558410;

  public static final int business_arrow_down = 2131558411;

  public static final int business_arrow_up = 2131558412;

  public static final int business_bg_holder = 2131558413;

  public static final int business_ic_arrow_gray = 2131558414;

  public static final int business_ic_arrow_red = 2131558415;

  public static final int business_ic_back_1 = 2131558416;

  public static final int business_ic_back_black = 2131558417;

  public static final int business_ic_back_black_1 = 2131558418;

  public static final int business_ic_back_round = 2131558419;

  public static final int business_ic_back_white = 2131558420;

  public static final int business_ic_clear = 2131558421;

  public static final int business_ic_close = 2131558422;

  public static final int business_ic_close_black = 2131558423;

  public static final int business_ic_default_holder = 2131558424;

  public static final int business_ic_empty = 2131558425;

  public static final int business_ic_error = 2131558426;

  public static final int business_ic_refresh_footer = 2131558427;

  public static final int business_ic_video_expand = 2131558428;

  public static final int business_ic_video_shrink = 2131558429;

  public static final int business_ic_voice_normal = 2131558430;

  public static final int business_ic_voice_record = 2131558431;

  public static final int business_icon_order_empty = 2131558432;

  public static final int business_icon_service_stop = 2131558433;

  /**
   * The sequence skips 2131558434 between business_icon_service_stop and this field, so the values
   * are not contiguous. A loop over a numeric range would reach values that no field here names.
   */
  public static final int business_picker_crop_close = 2131558435;

  public static final int business_picker_crop_ok = 2131558436;

  /**
   * The names sort as strings, so dir1 (2131558438) is followed by dir10 to dir16 (2131558439 to
   * 2131558445), and dir2 only comes at 2131558446. That makes dir2 equal to dir1 plus 8, not plus
   * 1, so the numbered dir images cannot be found by adding N to dir1.
   */
  public static final int dir1 = 2131558438;

  public static final int dir10 = 2131558439;

  public static final int dir11 = 2131558440;

  public static final int dir12 = 2131558441;

  public static final int dir13 = 2131558442;

  public static final int dir14 = 2131558443;

  public static final int dir15 = 2131558444;

  public static final int dir16 = 2131558445;

  public static final int dir2 = 2131558446;

  public static final int dir3 = 2131558447;

  public static final int dir4 = 2131558448;

  public static final int dir5 = 2131558449;

  public static final int dir6 = 2131558450;

  public static final int dir7 = 2131558451;

  public static final int dir8 = 2131558452;

  public static final int dir9 = 2131558453;

  /**
   * dir_end, dir_start and dir_station follow dir9 because the underscore sorts after the digits,
   * which carries the sequence on from 2131558453 to 2131558454.
   */
  public static final int dir_end = 2131558454;

  public static final int dir_start = 2131558455;

  public static final int dir_station = 2131558456;

  /**
   * The value 2131558457 between dir_station and down has no field in this class.
   */
  public static final int down = 2131558458;

  public static final int ic_bank_add_black = 2131558469;

  public static final int ic_bank_add_white = 2131558470;

  public static final int ic_bank_order = 2131558475;

  public static final int ic_bottom_tag = 2131558479;

  public static final int ic_close_round = 2131558484;

  public static final int ic_finger_tip = 2131558502;

  /**
   * The value jumps by 154, from ic_finger_tip at 2131558502 to 2131558656. No constant here names
   * anything from 2131558503 to 2131558655, so the fields cover only part of the numeric range.
   */
  public static final int ic_right_blue = 2131558656;

  public static final int ic_right_gray = 2131558657;

  public static final int ic_service_message = 2131558664;

  public static final int ic_service_voice = 2131558665;

  public static final int ic_share_default = 2131558667;

  public static final int ic_share_msg = 2131558668;

  public static final int ic_share_qq = 2131558669;

  public static final int ic_share_wechat_firend = 2131558670;

  public static final int ic_share_wechat_session = 2131558671;

  public static final int ic_share_wechat_url = 2131558672;

  public static final int ic_share_white = 2131558673;

  public static final int ic_share_zfb = 2131558674;

  public static final int ic_voice = 2131558698;

  public static final int ic_voice_bg = 2131558699;

  public static final int ic_voice_gray = 2131558700;

  public static final int ic_voice_red = 2131558701;

  public static final int ic_voice_small = 2131558702;

  public static final int ic_yh_btn = 2131558723;

  public static final int icon_audio_fail = 2131558732;

  public static final int icon_beijing_hospital = 2131558740;

  public static final int icon_card_active_suc = 2131558741;

  public static final int icon_card_apply_suc = 2131558742;

  public static final int icon_card_assit_bind_suc = 2131558743;

  public static final int icon_card_auth_suc = 2131558744;

  public static final int icon_card_cert_suc = 2131558746;

  public static final int icon_card_support_suc = 2131558747;

  public static final int icon_close = 2131558750;

  public static final int icon_code_lock_normal = 2131558751;

  public static final int icon_code_lock_press = 2131558752;

  public static final int icon_coupons_bg = 2131558754;

  public static final int icon_coupons_item_bg = 2131558755;

  public static final int icon_list_empty = 2131558792;

  public static final int icon_lock_drag_green = 2131558793;

  public static final int icon_lock_drag_red = 2131558794;

  public static final int icon_lock_point = 2131558795;

  public static final int icon_lock_point_green = 2131558796;

  public static final int icon_lock_point_red = 2131558797;

  public static final int icon_pay_fail = 2131558811;

  public static final int icon_pay_success = 2131558816;

  public static final int icon_pay_warn = 2131558817;

  public static final int icon_qy_build = 2131558825;

  public static final int icon_un_login = 2131558834;

  public static final int icon_update_head = 2131558835;

  public static final int iv_coupons_mohu = 2131558846;

  public static final int link = 2131558847;

  /**
   * The m_base_ names come before every map_ name because the underscore after m sorts before the
   * letter a.
   */
  public static final int m_base_qr_code_bg = 2131558848;

  public static final int m_base_scan_line = 2131558849;

  public static final int m_base_ses_album = 2131558850;

  public static final int m_base_ses_flashlight_close = 2131558851;

  public static final int m_base_ses_no_flashlight = 2131558852;

  public static final int map_guide_bike = 2131558853;

  public static final int map_guide_bus = 2131558854;

  public static final int map_guide_dirver = 2131558855;

  public static final int map_guide_start = 2131558856;

  public static final int map_guide_walk = 2131558857;

  public static final int map_ic_activity_center = 2131558858;

  /**
   * Most category images come in _normal and _select pairs with consecutive values. For map_ic_all
   * these are 2131558859 and 2131558860, and bus, food, hospital, hotel and others follow the same
   * pattern.
   */
  public static final int map_ic_all_normal = 2131558859;

  public static final int map_ic_all_select = 2131558860;

  public static final int map_ic_arrow_down_white = 2131558861;

  public static final int map_ic_back = 2131558862;

  public static final int map_ic_back_round = 2131558863;

  public static final int map_ic_banner_call = 2131558864;

  public static final int map_ic_banner_collect = 2131558865;

  public static final int map_ic_banner_guide = 2131558866;

  public static final int map_ic_banner_taxi = 2131558867;

  public static final int map_ic_banner_un_collect = 2131558868;

  public static final int map_ic_bus = 2131558869;

  public static final int map_ic_bus_normal = 2131558870;

  public static final int map_ic_bus_select = 2131558871;

  public static final int map_ic_current_location = 2131558872;

  public static final int map_ic_day_sun_normal = 2131558873;

  public static final int map_ic_day_sun_select = 2131558874;

  public static final int map_ic_delete = 2131558875;

  public static final int map_ic_detail_call = 2131558876;

  public static final int map_ic_detail_loc = 2131558877;

  public static final int map_ic_detail_sarch = 2131558878;

  public static final int map_ic_detail_share = 2131558879;

  public static final int map_ic_detail_star = 2131558880;

  public static final int map_ic_detail_star_empty = 2131558881;

  public static final int map_ic_detail_star_half = 2131558882;

  public static final int map_ic_end_point = 2131558883;

  public static final int map_ic_food_normal = 2131558884;

  public static final int map_ic_food_select = 2131558885;

  public static final int map_ic_government_normal = 2131558886;

  public static final int map_ic_government_select = 2131558887;

  public static final int map_ic_guide_change = 2131558888;

  public static final int map_ic_guide_change_station = 2131558889;

  public static final int map_ic_guide_line = 2131558890;

  public static final int map_ic_guide_walk_gray = 2131558891;

  /**
   * map_ic_help_market_normal has no _select field beside it. Its selected counterpart in the
   * sorted list is map_ic_market_select, which lacks the help_ part, so building the select name
   * by swapping normal for select does not find a field here.
   */
  public static final int map_ic_help_market_normal = 2131558892;

  public static final int map_ic_help_meals_normal = 2131558893;

  public static final int map_ic_help_meals_select = 2131558894;

  public static final int map_ic_hospital_normal = 2131558895;

  public static final int map_ic_hospital_select = 2131558896;

  public static final int map_ic_hotel_normal = 2131558897;

  public static final int map_ic_hotel_select = 2131558898;

  public static final int map_ic_line = 2131558899;

  public static final int map_ic_location_1 = 2131558900;

  public static final int map_ic_location_2 = 2131558901;

  public static final int map_ic_location_near = 2131558902;

  public static final int map_ic_lucky_tip = 2131558903;

  public static final int map_ic_main_list = 2131558904;

  public static final int map_ic_main_map = 2131558905;

  public static final int map_ic_map_loc = 2131558906;

  /**
   * Each map_ic_map_loc_ name from bus to sence has a _big variant exactly one higher, for example
   * 2131558907 and 2131558908 here. That adjacency comes only from the sorted naming, so code
   * should still name the _big field directly rather than add 1.
   */
  public static final int map_ic_map_loc_bus = 2131558907;

  public static final int map_ic_map_loc_bus_big = 2131558908;

  public static final int map_ic_map_loc_day_sun = 2131558909;

  public static final int map_ic_map_loc_day_sun_big = 2131558910;

  public static final int map_ic_map_loc_default = 2131558911;

  public static final int map_ic_map_loc_default_big = 2131558912;

  public static final int map_ic_map_loc_food = 2131558913;

  public static final int map_ic_map_loc_food_big = 2131558914;

  public static final int map_ic_map_loc_government = 2131558915;

  public static final int map_ic_map_loc_government_big = 2131558916;

  public static final int map_ic_map_loc_help_meals = 2131558917;

  public static final int map_ic_map_loc_help_meals_big = 2131558918;

  public static final int map_ic_map_loc_hospital = 2131558919;

  public static final int map_ic_map_loc_hospital_big = 2131558920;

  public static final int map_ic_map_loc_hotel = 2131558921;

  public static final int map_ic_map_loc_hotel_big = 2131558922;

  public static final int map_ic_map_loc_market = 2131558923;

  public static final int map_ic_map_loc_market_big = 2131558924;

  public static final int map_ic_map_loc_nurse = 2131558925;

  public static final int map_ic_map_loc_nurse_big = 2131558926;

  public static final int map_ic_map_loc_other = 2131558927;

  public static final int map_ic_map_loc_other_big = 2131558928;

  public static final int map_ic_map_loc_pharmacy = 2131558929;

  public static final int map_ic_map_loc_pharmacy_big = 2131558930;

  public static final int map_ic_map_loc_sence = 2131558931;

  public static final int map_ic_map_loc_sence_big = 2131558932;

  /**
   * This selected market image sits far from map_ic_help_market_normal at 2131558892, because its
   * shorter name sorts after map_ic_map_loc_ rather than beside the help_ names.
   */
  public static final int map_ic_market_select = 2131558933;

  public static final int map_ic_nurse_normal = 2131558934;

  public static final int map_ic_nurse_select = 2131558935;

  public static final int map_ic_park = 2131558936;

  public static final int map_ic_pharmacy_normal = 2131558937;

  public static final int map_ic_pharmacy_select = 2131558938;

  public static final int map_ic_position = 2131558939;

  public static final int map_ic_position_gray = 2131558940;

  public static final int map_ic_position_white = 2131558941;

  public static final int map_ic_ring_1 = 2131558942;

  public static final int map_ic_ring_2 = 2131558943;

  public static final int map_ic_scenic_normal = 2131558944;

  public static final int map_ic_scenic_select = 2131558945;

  public static final int map_ic_search = 2131558946;

  public static final int map_ic_search_activity = 2131558947;

  public static final int map_ic_search_all = 2131558948;

  public static final int map_ic_search_area = 2131558949;

  public static final int map_ic_search_org = 2131558950;

  public static final int map_ic_star = 2131558951;

  public static final int map_ic_tab_clear = 2131558952;

  public static final int map_ic_tab_close = 2131558953;

  public static final int map_ic_tab_guide = 2131558954;

  public static final int map_ic_tab_loc = 2131558955;

  public static final int map_ic_tab_open = 2131558956;

  public static final int map_ic_tab_voice = 2131558957;

  public static final int map_ic_voice = 2131558958;

  public static final int map_ic_welfare_tip = 2131558959;

  public static final int news_ic_video_lock = 2131558964;

  public static final int news_ic_video_pause = 2131558965;

  public static final int news_ic_video_un_lock = 2131558966;

  public static final int picker_arrow_down = 2131558969;

  public static final int picker_ic_camera = 2131558970;

  public static final int picker_icon_back_black = 2131558971;

  public static final int picker_icon_close_black = 2131558972;

  public static final int picker_icon_fill = 2131558973;

  public static final int picker_icon_fit = 2131558974;

  public static final int picker_icon_full = 2131558975;

  public static final int picker_icon_haswhite = 2131558976;

  public static final int picker_icon_item_photo = 2131558977;

  public static final int picker_icon_unselect = 2131558978;

  public static final int picker_icon_video = 2131558979;

  public static final int picker_item_video = 2131558980;

  public static final int picker_item_video_mask = 2131558981;

  public static final int picker_text_indicator = 2131558982;

  public static final int picker_wechat_select = 2131558983;

  public static final int picker_wechat_unselect = 2131558984;

  /**
   * pricker_drop_down_checked sorts after every picker_ name because r follows i. Like the other
   * field names, it must be referenced exactly as spelled.
   */
  public static final int pricker_drop_down_checked = 2131558985;

  /**
   * This last value, 2131559164, is 179 above the one before it. The largest constant here
   * therefore says nothing about how many IDs the sequence holds.
   */
  public static final int video_play_small = 2131559164;
}
