/*
 * Holds integer constants, one per named image, and nothing else: no state and no methods. Every
 * field is a static final int, so a reference works by its value alone. In this listing every
 * value is larger than the one above it and the names run in alphabetical order, so no two names
 * share a value.
 */
package com.lorvivan.newsmodule;

/**
 * The class is final and has only static fields, so nothing subclasses it and no instance is
 * needed. Code reads the fields through the class name.
 */
public final class R$mipmap {
    /**
     * Each field is a compile-time constant, so Java copies its value into every class that reads
     * it when that class is compiled. A changed number here does not reach callers that are
     * already compiled until they are rebuilt, and until then they keep the old number.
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
    public static final int business_icon_small_video_default = 2131558434;
    public static final int business_picker_crop_close = 2131558435;
    public static final int business_picker_crop_ok = 2131558436;
    /**
     * The run from 2131558409 to 2131558436 above is unbroken: 28 names for 28 consecutive
     * numbers. Here the sequence jumps to 2131558469, and ic_bank_order at 2131558475 skips again,
     * so a value can't be worked out by counting lines.
     */
    public static final int ic_bank_add_black = 2131558469;
    public static final int ic_bank_add_white = 2131558470;
    public static final int ic_bank_order = 2131558475;
    public static final int ic_bottom_tag = 2131558479;
    public static final int ic_close_round = 2131558484;
    public static final int ic_collect = 2131558485;
    public static final int ic_del = 2131558491;
    /**
     * These eight ic_find_ names take 2131558493 to 2131558500 with no gaps: 2131558500 minus
     * 2131558493 is 7, one step per field after the first.
     */
    public static final int ic_find_news_item_pause = 2131558493;
    public static final int ic_find_news_item_play = 2131558494;
    public static final int ic_find_news_sound_play = 2131558495;
    public static final int ic_find_news_video_play = 2131558496;
    public static final int ic_find_search_relate = 2131558497;
    public static final int ic_find_tab_date = 2131558498;
    public static final int ic_find_tab_menu = 2131558499;
    public static final int ic_find_tab_weather = 2131558500;
    public static final int ic_finger_tip = 2131558502;
    public static final int ic_home_tag = 2131558539;
    public static final int ic_player_holder_default = 2131558645;
    public static final int ic_right_blue = 2131558656;
    public static final int ic_right_gray = 2131558657;
    /**
     * The nine ic_share names take 2131558666 through 2131558674 in a row, and the five ic_sound
     * names below take 2131558683 through 2131558687. To use a different icon, read its field by
     * name rather than adding an offset to a neighbour, because the spacing is not fixed across
     * the class.
     */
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
     * Values follow alphabetical name order, so paired names such as ic_collect and ic_un_collect
     * can land far apart: 2131558693 minus 2131558485 is 208.
     */
    public static final int ic_un_collect = 2131558693;
    public static final int ic_video_collection_normal = 2131558695;
    public static final int ic_video_collection_select = 2131558696;
    public static final int ic_video_share = 2131558697;
    public static final int ic_voice = 2131558698;
    public static final int ic_voice_bg = 2131558699;
    public static final int ic_voice_gray = 2131558700;
    public static final int ic_voice_small = 2131558702;
    public static final int ic_wave_default = 2131558705;
    public static final int ic_wq_result_left = 2131558709;
    public static final int ic_wq_result_star = 2131558710;
    /**
     * The twelve ic_wqzx_ names form an unbroken block from 2131558711 to 2131558722, and
     * ic_yh_btn takes the next number, 2131558723.
     */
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
     * Names starting with icon_ come after every ic_ name because the underscore sorts before the
     * letter o. That is why icon_activist_bottom follows ic_yh_btn here.
     */
    public static final int icon_activist_bottom = 2131558729;
    public static final int icon_audio_fail = 2131558732;
    /**
     * The icon_card_ values step from 2131558741 to 2131558744, skip 2131558745 and resume at
     * 2131558746, so even names in one family need not be adjacent.
     */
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
    /**
     * From icon_list_empty at 2131558792 to icon_lock_point_red at 2131558797, the six values are
     * consecutive.
     */
    public static final int icon_list_empty = 2131558792;
    public static final int icon_lock_drag_green = 2131558793;
    public static final int icon_lock_drag_red = 2131558794;
    public static final int icon_lock_point = 2131558795;
    public static final int icon_lock_point_green = 2131558796;
    public static final int icon_lock_point_red = 2131558797;
    public static final int icon_pay_fail = 2131558811;
    public static final int icon_pay_success = 2131558816;
    public static final int icon_pay_warn = 2131558817;
    public static final int icon_piyao = 2131558819;
    public static final int icon_qy_build = 2131558825;
    public static final int icon_see_doctor_menu = 2131558829;
    public static final int icon_un_login = 2131558834;
    public static final int icon_update_head = 2131558835;
    public static final int icon_wq_result = 2131558836;
    public static final int icon_wqzx_head = 2131558837;
    /**
     * iv_coupons_mohu, link and the five m_base_ names form one run, 2131558846 through
     * 2131558852.
     */
    public static final int iv_coupons_mohu = 2131558846;
    public static final int link = 2131558847;
    public static final int m_base_qr_code_bg = 2131558848;
    public static final int m_base_scan_line = 2131558849;
    public static final int m_base_ses_album = 2131558850;
    public static final int m_base_ses_flashlight_close = 2131558851;
    public static final int m_base_ses_no_flashlight = 2131558852;
    /**
     * From news_ic_assess at 2131558960 to pricker_drop_down_checked at 2131558985 the numbers are
     * unbroken: 26 names, and 2131558985 minus 2131558960 is 25.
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
    public static final int pricker_drop_down_checked = 2131558985;
    /**
     * The two user_ entries lie 41 apart, at 2131559117 and 2131559158. video_play_small at
     * 2131559164 is the largest value, so every identifier in this class falls between 2131558409
     * and 2131559164.
     */
    public static final int user_ic_check = 2131559117;
    public static final int user_ic_un_check = 2131559158;
    public static final int video_play_small = 2131559164;
}
