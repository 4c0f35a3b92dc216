/*
 * Maps names to fixed int ids, one public static final int field per name, with no methods, no
 * mutable state and no call order to respect. The values rise strictly in the order the fields are
 * listed, which is the character-code order of their names. They also skip some numbers, so
 * neither a name's position nor its numeric suffix is a reliable way to compute an id. Each
 * initializer is a literal, so each field is a compile-time constant that the Java compiler copies
 * into any class that reads it; an edited value reaches those callers only after they are
 * recompiled.
 */
package com.lorvivan.usermodule;

/**
 * Declared final, so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one, yet an instance holds nothing because every field is static. Because the fields
 * are final with literal values, they are constant expressions and can serve as case labels in a
 * switch. No two fields share a value, so any id declared here maps back to exactly one name.
 */
public final class R$mipmap {
    /**
     * Smallest value in the class. The four bg_mine_guide_ names take 2131558403 to 2131558406,
     * one step apart, because they differ only in a single final digit, and single digits sort in
     * numeric order.
     */
    public static final int bg_mine_guide_1 = 2131558403;
    public static final int bg_mine_guide_2 = 2131558404;
    public static final int bg_mine_guide_3 = 2131558405;
    public static final int bg_mine_guide_4 = 2131558406;
    /**
     * Comes right after bg_mine_guide_4, at 2131558407, because the character '4' (0x34) sorts
     * before 'n' (0x6E). Names are placed by comparing characters left to right, not by the words
     * they contain.
     */
    public static final int bg_mine_guide_no_login_1 = 2131558407;
    /**
     * Jumps to 2131558409: no field here holds 2131558408, so a reverse lookup of that number
     * against this class finds no name. The next three names order as busicness, busiiness,
     * business because their fifth characters, 'c', 'i' and 'n', decide it.
     */
    public static final int busicness_icon_video_fail = 2131558409;
    public static final int busiiness_ic_no_network = 2131558410;
    public static final int business_arrow_down = 2131558411;
    public static final int business_arrow_up = 2131558412;
    public static final int business_bg_holder = 2131558413;
    public static final int business_ic_arrow_gray = 2131558414;
    public static final int business_ic_arrow_red = 2131558415;
    /**
     * business_ic_back_1 (2131558416) precedes business_ic_back_black (2131558417) because the
     * digit '1' (0x31) is below every lowercase letter. A name with a digit suffix lands before
     * any sibling whose suffix starts with a letter.
     */
    public static final int business_ic_back_1 = 2131558416;
    public static final int business_ic_back_black = 2131558417;
    public static final int business_ic_back_black_1 = 2131558418;
    public static final int business_ic_back_round = 2131558419;
    public static final int business_ic_back_white = 2131558420;
    public static final int business_ic_clear = 2131558421;
    /**
     * A name that is a prefix of another sorts first. business_ic_close gets 2131558422, and
     * business_ic_close_black gets the next value, 2131558423.
     */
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
    public static final int business_icon_small_video_default = 2131558434;
    public static final int business_picker_crop_close = 2131558435;
    /**
     * Last business_ value, 2131558436. The next field, dir1, holds 2131558438, so 2131558437 is
     * not declared here.
     */
    public static final int business_picker_crop_ok = 2131558436;
    /**
     * The dir names are ordered as strings, not as numbers. dir1 is 2131558438, then dir10 through
     * dir16 take 2131558439 to 2131558445, and dir2 only comes at 2131558446. So dir1's id plus 1
     * is dir10, not dir2, and the numeric suffix cannot be used to compute an id. dir9 ends the
     * run at 2131558453.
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
     * dir_end (2131558454) sorts after dir9 because '_' (0x5F) is above every digit. dir_start
     * then precedes dir_station because their first difference is 'r' against 't'.
     */
    public static final int dir_end = 2131558454;
    public static final int dir_start = 2131558455;
    public static final int dir_station = 2131558456;
    /**
     * Holds 2131558458. The value 2131558457, just after dir_station, is skipped, leaving another
     * hole in the range.
     */
    public static final int down = 2131558458;
    /**
     * The ic_ run starts at 2131558461 and has frequent single holes. For example, 2131558462 and
     * 2131558464 are absent around ic_arrow_down_999. So the number of fields between two names
     * does not give the exact distance between their ids.
     */
    public static final int ic_add_orange = 2131558461;
    public static final int ic_arrow_down_999 = 2131558463;
    public static final int ic_auth_white_album = 2131558465;
    public static final int ic_auth_white_flash = 2131558466;
    public static final int ic_auth_white_flash_open = 2131558467;
    public static final int ic_auth_white_take = 2131558468;
    public static final int ic_bank_add_black = 2131558469;
    public static final int ic_bank_add_white = 2131558470;
    public static final int ic_bank_auth = 2131558471;
    public static final int ic_bank_auth_bg = 2131558472;
    public static final int ic_bank_change_item = 2131558474;
    public static final int ic_bank_order = 2131558475;
    public static final int ic_bank_select = 2131558476;
    public static final int ic_bar_safe = 2131558477;
    public static final int ic_bottom_tag = 2131558479;
    public static final int ic_card_change = 2131558480;
    public static final int ic_card_qr_tip = 2131558481;
    public static final int ic_close_round = 2131558484;
    public static final int ic_collect = 2131558485;
    public static final int ic_collect_delete = 2131558486;
    public static final int ic_collect_share = 2131558487;
    public static final int ic_collect_top_down = 2131558488;
    public static final int ic_collect_top_top = 2131558489;
    public static final int ic_collection_search = 2131558490;
    public static final int ic_del = 2131558491;
    public static final int ic_face_image_border = 2131558492;
    public static final int ic_find_news_item_pause = 2131558493;
    public static final int ic_find_news_item_play = 2131558494;
    public static final int ic_find_news_sound_play = 2131558495;
    public static final int ic_find_news_video_play = 2131558496;
    public static final int ic_find_search_relate = 2131558497;
    public static final int ic_find_tab_date = 2131558498;
    public static final int ic_find_tab_menu = 2131558499;
    public static final int ic_find_tab_weather = 2131558500;
    public static final int ic_finger_tip = 2131558502;
    /**
     * After ic_finger_tip at 2131558502, the next declared value is 2131558539, leaving 36 numbers
     * with no name here. ic_left_line at 2131558581 and ic_main_voice at 2131558592 follow after
     * further gaps of 41 and 10 numbers.
     */
    public static final int ic_home_tag = 2131558539;
    public static final int ic_left_line = 2131558581;
    public static final int ic_main_voice = 2131558592;
    /**
     * ic_mian_logo follows ic_main_voice because, comparing main with mian, 'a' in the second
     * position is below 'i'. Their ids, 2131558592 and 2131558602, have nine undeclared numbers
     * between them.
     */
    public static final int ic_mian_logo = 2131558602;
    /**
     * The ic_mine_ names form an unbroken run from 2131558603 to 2131558631: 29 constants with no
     * holes. Inside this run, each name is exactly one above the name listed before it.
     */
    public static final int ic_mine_app_customer = 2131558603;
    public static final int ic_mine_app_info = 2131558604;
    public static final int ic_mine_auth = 2131558605;
    public static final int ic_mine_auth_manage = 2131558606;
    public static final int ic_mine_bank_card = 2131558607;
    public static final int ic_mine_cards = 2131558608;
    public static final int ic_mine_collection = 2131558609;
    public static final int ic_mine_coupon = 2131558610;
    public static final int ic_mine_feedback = 2131558611;
    public static final int ic_mine_feedback_add = 2131558612;
    public static final int ic_mine_feedback_delate = 2131558613;
    public static final int ic_mine_head_bg = 2131558614;
    public static final int ic_mine_home_setting = 2131558615;
    public static final int ic_mine_invoice = 2131558616;
    public static final int ic_mine_logout = 2131558617;
    public static final int ic_mine_message = 2131558618;
    public static final int ic_mine_order = 2131558619;
    public static final int ic_mine_pay = 2131558620;
    public static final int ic_mine_person_info = 2131558621;
    public static final int ic_mine_pwd_manage = 2131558622;
    public static final int ic_mine_raise = 2131558623;
    public static final int ic_mine_relate_account_bg = 2131558624;
    public static final int ic_mine_relate_account_btn = 2131558625;
    public static final int ic_mine_relate_account_btn_un_login = 2131558626;
    public static final int ic_mine_remind_setting = 2131558627;
    public static final int ic_mine_setting = 2131558628;
    public static final int ic_mine_shop = 2131558629;
    public static final int ic_mine_support = 2131558630;
    public static final int ic_mine_un_auth = 2131558631;
    /**
     * Four numbers, 2131558632 to 2131558635, are skipped before this group of four ic_om_card_
     * constants, which run from 2131558636 to 2131558639.
     */
    public static final int ic_om_card_auth = 2131558636;
    public static final int ic_om_card_default_header = 2131558637;
    public static final int ic_om_card_fail = 2131558638;
    public static final int ic_om_card_right = 2131558639;
    public static final int ic_phone_white = 2131558644;
    public static final int ic_player_holder_default = 2131558645;
    public static final int ic_preview_close = 2131558646;
    public static final int ic_preview_open = 2131558647;
    public static final int ic_qr_code_logo = 2131558648;
    public static final int ic_re_change = 2131558649;
    /**
     * ic_red_send (2131558651) and ic_register_success (2131558653) each sit one past a hole, at
     * 2131558650 and 2131558652. Even neighbours in a short stretch of names are not reliably
     * consecutive.
     */
    public static final int ic_red_send = 2131558651;
    public static final int ic_register_success = 2131558653;
    public static final int ic_relate_tip = 2131558654;
    public static final int ic_right_black = 2131558655;
    public static final int ic_right_blue = 2131558656;
    public static final int ic_right_gray = 2131558657;
    public static final int ic_right_line = 2131558658;
    /**
     * ic_service_message resumes at 2131558664, after ic_right_line at 2131558658. The eleven
     * ic_service_ and ic_share_ names from here run without a hole to 2131558674.
     */
    public static final int ic_service_message = 2131558664;
    public static final int ic_service_voice = 2131558665;
    public static final int ic_share = 2131558666;
    public static final int ic_share_default = 2131558667;
    public static final int ic_share_msg = 2131558668;
    public static final int ic_share_qq = 2131558669;
    public static final int ic_share_wechat_firend = 2131558670;
    public static final int ic_share_wechat_session = 2131558671;
    public static final int ic_share_wechat_url = 2131558672;
    public static final int ic_share_white = 2131558673;
    public static final int ic_share_zfb = 2131558674;
    public static final int ic_sound_close = 2131558683;
    public static final int ic_sound_next = 2131558684;
    public static final int ic_sound_pause = 2131558685;
    public static final int ic_sound_play = 2131558686;
    public static final int ic_sound_pre = 2131558687;
    /**
     * ic_splash_logo_en is one above ic_splash_logo, 2131558689 against 2131558688, again because
     * the shorter name is a prefix of the longer one.
     */
    public static final int ic_splash_logo = 2131558688;
    public static final int ic_splash_logo_en = 2131558689;
    public static final int ic_take_bank = 2131558690;
    public static final int ic_three_dot = 2131558691;
    public static final int ic_un_collect = 2131558693;
    /**
     * 2131558694 is skipped just before this field. From ic_video_collection_normal at 2131558695,
     * the values then run without a hole through ic_yh_btn at 2131558723: 29 constants.
     */
    public static final int ic_video_collection_normal = 2131558695;
    public static final int ic_video_collection_select = 2131558696;
    public static final int ic_video_share = 2131558697;
    public static final int ic_voice = 2131558698;
    public static final int ic_voice_bg = 2131558699;
    public static final int ic_voice_gray = 2131558700;
    public static final int ic_voice_red = 2131558701;
    public static final int ic_voice_small = 2131558702;
    public static final int ic_warn_circle_blue = 2131558703;
    public static final int ic_warn_circle_gray = 2131558704;
    public static final int ic_wave_default = 2131558705;
    public static final int ic_white_collection = 2131558706;
    public static final int ic_white_share = 2131558707;
    public static final int ic_white_sjx = 2131558708;
    public static final int ic_wq_result_left = 2131558709;
    public static final int ic_wq_result_star = 2131558710;
    public static final int ic_wqzx_hyzy = 2131558711;
    public static final int ic_wqzx_jzzp = 2131558712;
    public static final int ic_wqzx_ldzc = 2131558713;
    public static final int ic_wqzx_left = 2131558714;
    public static final int ic_wqzx_other = 2131558715;
    public static final int ic_wqzx_right = 2131558716;
    public static final int ic_wqzx_syfy = 2131558717;
    public static final int ic_wqzx_tdcb = 2131558718;
    public static final int ic_wqzx_xfqy = 2131558719;
    public static final int ic_wqzx_yljf = 2131558720;
    public static final int ic_wqzx_zfwq = 2131558721;
    public static final int ic_wqzx_zqzw = 2131558722;
    public static final int ic_yh_btn = 2131558723;
    /**
     * Every icon_ name sorts after every ic_ name because the third characters compare '_' (0x5F)
     * with 'o' (0x6F). icon_activist_bottom starts at 2131558729, leaving five undeclared numbers
     * after ic_yh_btn.
     */
    public static final int icon_activist_bottom = 2131558729;
    public static final int icon_add_family = 2131558730;
    public static final int icon_add_photo = 2131558731;
    public static final int icon_audio_fail = 2131558732;
    public static final int icon_bank_car_bg = 2131558734;
    public static final int icon_bank_detail_head = 2131558735;
    public static final int icon_bank_head_bg = 2131558736;
    public static final int icon_bank_huawen = 2131558737;
    public static final int icon_bank_refuse_auth = 2131558738;
    public static final int icon_bar_bg = 2131558739;
    public static final int icon_beijing_hospital = 2131558740;
    public static final int icon_card_active_suc = 2131558741;
    public static final int icon_card_apply_suc = 2131558742;
    public static final int icon_card_assit_bind_suc = 2131558743;
    public static final int icon_card_auth_suc = 2131558744;
    public static final int icon_card_btm_bg = 2131558745;
    public static final int icon_card_cert_suc = 2131558746;
    public static final int icon_card_support_suc = 2131558747;
    public static final int icon_cert = 2131558748;
    public static final int icon_cert_wait = 2131558749;
    public static final int icon_close = 2131558750;
    public static final int icon_code_lock_normal = 2131558751;
    public static final int icon_code_lock_press = 2131558752;
    public static final int icon_common_head = 2131558753;
    public static final int icon_coupons_bg = 2131558754;
    public static final int icon_coupons_item_bg = 2131558755;
    public static final int icon_demo_zhang = 2131558756;
    public static final int icon_family_card_auth = 2131558762;
    public static final int icon_family_card_fail = 2131558763;
    public static final int icon_family_card_ing = 2131558764;
    public static final int icon_family_msg_fl = 2131558765;
    public static final int icon_gs_bank = 2131558766;
    /**
     * icon_jlyd takes 2131558790, leaving 23 undeclared numbers after icon_gs_bank at 2131558766.
     * icon_list_empty then skips 2131558791.
     */
    public static final int icon_jlyd = 2131558790;
    public static final int icon_list_empty = 2131558792;
    public static final int icon_lock_drag_green = 2131558793;
    public static final int icon_lock_drag_red = 2131558794;
    public static final int icon_lock_point = 2131558795;
    public static final int icon_lock_point_green = 2131558796;
    public static final int icon_lock_point_red = 2131558797;
    public static final int icon_mine_bg = 2131558799;
    public static final int icon_muhu_bg = 2131558800;
    public static final int icon_my_quanyi = 2131558801;
    public static final int icon_my_rasing = 2131558802;
    public static final int icon_my_support = 2131558803;
    public static final int icon_old_card_authod = 2131558805;
    public static final int icon_old_card_fail = 2131558806;
    public static final int icon_old_card_know = 2131558807;
    public static final int icon_old_card_taking = 2131558808;
    public static final int icon_old_card_untake = 2131558809;
    public static final int icon_pay_fail = 2131558811;
    /**
     * icon_pay_success is 2131558816 and icon_pay_fail is 2131558811, so 2131558812 to 2131558815
     * are undeclared between the two pay names.
     */
    public static final int icon_pay_success = 2131558816;
    public static final int icon_pay_warn = 2131558817;
    public static final int icon_pic_old_card = 2131558818;
    public static final int icon_piyao = 2131558819;
    public static final int icon_qrcode_btm = 2131558820;
    public static final int icon_qrcode_demo = 2131558821;
    public static final int icon_qrcode_head_bg = 2131558822;
    public static final int icon_qy_bank_sy = 2131558823;
    public static final int icon_qy_build = 2131558825;
    public static final int icon_raising_my = 2131558826;
    public static final int icon_round_logo = 2131558828;
    public static final int icon_see_doctor_menu = 2131558829;
    public static final int icon_support_empty = 2131558831;
    public static final int icon_support_my = 2131558832;
    public static final int icon_un_login = 2131558834;
    public static final int icon_update_head = 2131558835;
    public static final int icon_wq_result = 2131558836;
    public static final int icon_wqzx_head = 2131558837;
    public static final int icon_xf_demo = 2131558838;
    public static final int icon_ylbj = 2131558842;
    public static final int icon_ylbz = 2131558843;
    public static final int icon_ylfw = 2131558844;
    /**
     * From iv_coupons_mohu at 2131558846 through pricker_drop_down_checked at 2131558985, the ids
     * are contiguous: 140 constants, one per number. Any value in that closed range matches
     * exactly one field in this class.
     */
    public static final int iv_coupons_mohu = 2131558846;
    public static final int link = 2131558847;
    public static final int m_base_qr_code_bg = 2131558848;
    public static final int m_base_scan_line = 2131558849;
    public static final int m_base_ses_album = 2131558850;
    public static final int m_base_ses_flashlight_close = 2131558851;
    public static final int m_base_ses_no_flashlight = 2131558852;
    /**
     * The map_guide_ names precede all map_ic_ names because 'g' sorts before 'i'. Together, the
     * map_ constants span 2131558853 to 2131558959.
     */
    public static final int map_guide_bike = 2131558853;
    public static final int map_guide_bus = 2131558854;
    public static final int map_guide_dirver = 2131558855;
    public static final int map_guide_start = 2131558856;
    public static final int map_guide_walk = 2131558857;
    public static final int map_ic_activity_center = 2131558858;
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
     * Each map_ic_map_loc_ base name is followed directly by its _big form. In every one of the
     * thirteen pairs here, the _big value is the base value plus 1, for example
     * map_ic_map_loc_hotel at 2131558921 and map_ic_map_loc_hotel_big at 2131558922. That
     * adjacency comes only from the sort order, so the _big field is best taken by name, not by
     * adding 1.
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
     * map_ic_market_select lands after the whole map_ic_map_loc_ block because map sorts before
     * mar. map_ic_help_market_normal, whose name starts with help, sits far earlier at 2131558892.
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
    /**
     * The news_ names start at 2131558960, right after map_ic_welfare_tip at 2131558959. The
     * picker_ and pricker_ names follow, with pi sorting before pr.
     */
    public static final int news_ic_assess = 2131558960;
    public static final int news_ic_dianzan_no = 2131558961;
    public static final int news_ic_dianzan_on = 2131558962;
    public static final int news_ic_seek_bar = 2131558963;
    public static final int news_ic_video_lock = 2131558964;
    public static final int news_ic_video_pause = 2131558965;
    public static final int news_ic_video_un_lock = 2131558966;
    public static final int news_ic_warn = 2131558967;
    public static final int news_icon_title_bg = 2131558968;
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
     * Last value of the contiguous run, 2131558985. The next declared field jumps to 2131559080.
     */
    public static final int pricker_drop_down_checked = 2131558985;
    /**
     * The user_ block starts 95 above the previous field, so the 94 numbers from 2131558986 to
     * 2131559079 have no constant in this class. From here to the end, the 85 values are
     * contiguous.
     */
    public static final int user_bg_activate_top = 2131559080;
    public static final int user_bg_associate = 2131559081;
    public static final int user_bg_associate_tab = 2131559082;
    public static final int user_bg_associate_top = 2131559083;
    public static final int user_bg_auth_back = 2131559084;
    public static final int user_bg_auth_front = 2131559085;
    public static final int user_bg_auth_scan_back = 2131559086;
    public static final int user_bg_auth_scan_front = 2131559087;
    public static final int user_bg_auth_scan_scan = 2131559088;
    public static final int user_bg_empty = 2131559089;
    public static final int user_bg_eps_associate = 2131559090;
    public static final int user_bg_eps_associate_card = 2131559091;
    public static final int user_bg_eps_card_h = 2131559092;
    public static final int user_bg_eps_card_v = 2131559093;
    public static final int user_bg_eps_qr_code = 2131559094;
    public static final int user_bg_face_area = 2131559095;
    public static final int user_bg_id_card_name_tip = 2131559096;
    public static final int user_bg_id_card_num_tip = 2131559097;
    public static final int user_bg_old_man_card = 2131559098;
    /**
     * user_bg_olde_man_card_tab (2131559099) follows user_bg_old_man_card (2131559098) because,
     * after old, the next characters compare '_' (0x5F) with 'e' (0x65).
     */
    public static final int user_bg_olde_man_card_tab = 2131559099;
    public static final int user_bg_upload_example = 2131559100;
    public static final int user_default_header = 2131559101;
    public static final int user_ic_apply_deal_tip = 2131559102;
    public static final int user_ic_arrow_down = 2131559103;
    public static final int user_ic_associate_add = 2131559104;
    public static final int user_ic_associate_add_send = 2131559105;
    public static final int user_ic_associate_empty_card = 2131559106;
    public static final int user_ic_associate_empty_phone = 2131559107;
    public static final int user_ic_associate_main_1 = 2131559108;
    public static final int user_ic_associate_main_2 = 2131559109;
    public static final int user_ic_associate_main_3 = 2131559110;
    public static final int user_ic_associate_main_4 = 2131559111;
    public static final int user_ic_associate_main_5 = 2131559112;
    public static final int user_ic_associate_main_6 = 2131559113;
    public static final int user_ic_associate_main_bg = 2131559114;
    public static final int user_ic_auth_success = 2131559115;
    public static final int user_ic_book_tip = 2131559116;
    public static final int user_ic_check = 2131559117;
    public static final int user_ic_close_1 = 2131559118;
    public static final int user_ic_emblem_associate = 2131559119;
    public static final int user_ic_emblem_h = 2131559120;
    public static final int user_ic_emblem_v = 2131559121;
    public static final int user_ic_eps_associate_add = 2131559122;
    /**
     * user_ic_eps_br_code_deafult and user_ic_eps_qr_code_deafult are adjacent, at 2131559123 and
     * 2131559124, because 'b' sorts before 'q'.
     */
    public static final int user_ic_eps_br_code_deafult = 2131559123;
    public static final int user_ic_eps_qr_code_deafult = 2131559124;
    public static final int user_ic_eps_qr_code_logo = 2131559125;
    public static final int user_ic_eps_register_success = 2131559126;
    public static final int user_ic_face_tip = 2131559127;
    public static final int user_ic_family_add = 2131559128;
    public static final int user_ic_header_upload = 2131559129;
    public static final int user_ic_help_tip = 2131559130;
    public static final int user_ic_id_card_scan = 2131559131;
    public static final int user_ic_id_card_scan_blue = 2131559132;
    public static final int user_ic_info_auto = 2131559133;
    public static final int user_ic_info_manual = 2131559134;
    public static final int user_ic_login_finger = 2131559135;
    public static final int user_ic_login_gesture = 2131559136;
    public static final int user_ic_mine_relate = 2131559137;
    public static final int user_ic_ocr_flash = 2131559138;
    public static final int user_ic_old_man_card_hist = 2131559139;
    public static final int user_ic_old_man_card_logo = 2131559140;
    public static final int user_ic_old_man_card_scan = 2131559141;
    public static final int user_ic_old_man_card_welfare = 2131559142;
    public static final int user_ic_om_activate_tip = 2131559143;
    public static final int user_ic_om_activate_tip_face = 2131559144;
    public static final int user_ic_om_empty = 2131559145;
    public static final int user_ic_om_pension_un_auth = 2131559146;
    public static final int user_ic_phone_manage_tip = 2131559147;
    public static final int user_ic_pwd_hide = 2131559148;
    public static final int user_ic_pwd_show = 2131559149;
    public static final int user_ic_question = 2131559150;
    public static final int user_ic_record_tip = 2131559151;
    public static final int user_ic_record_tip_1 = 2131559152;
    public static final int user_ic_relate_add = 2131559153;
    public static final int user_ic_relate_del = 2131559154;
    public static final int user_ic_success = 2131559155;
    public static final int user_ic_temp_head = 2131559156;
    public static final int user_ic_tip = 2131559157;
    public static final int user_ic_un_check = 2131559158;
    public static final int user_ic_upload_camera = 2131559159;
    public static final int user_icon_cancellation_fail = 2131559160;
    public static final int user_iv_emblem = 2131559161;
    public static final int user_person_info_un_auth = 2131559162;
    public static final int user_support_empty = 2131559163;
    /**
     * Largest value, 2131559164, which is still 15924483 below Integer.MAX_VALUE (2147483647).
     * Every id in the class is positive and none is 0, so none can be confused with the default
     * value of an unset int field.
     */
    public static final int video_play_small = 2131559164;
}
