/*
 * Gives every image asset in this module a fixed int resource ID, one public static final field
 * per asset, with no methods and no state. Callers read a field and pass its value to the Android
 * resource APIs, which use it to load the image. Every value has the same upper 16 bits, 0x7f0d,
 * so only the low 16 bits tell entries apart. The fields are compile-time constants, so javac
 * copies each number into every class that reads it, and a changed value reaches those classes
 * only after they are recompiled.
 */
package com.lorvivan.shopmodule;

/**
 * Final with only static fields, so it is always used through the class name and never
 * instantiated for its values. The values rise strictly from top to bottom, so no two fields share
 * an ID and a reverse lookup from an int to a field name is one-to-one. Because each field is a
 * constant expression, it can also serve as a case label in a switch statement.
 */
public final class R$mipmap {

    /**
     * Worked decode of the Android resource ID layout: 0x7f0d0003 splits into package byte 0x7f,
     * type byte 0x0d and entry index 0x0003, which is 3. In decimal it is 2130706432 + 851968 + 3
     * = 2131558403, the number a log line prints for this field.
     */
    public static final int bg_mine_guide_1 = 0x7f0d0003;

    public static final int bg_mine_guide_2 = 0x7f0d0004;

    public static final int bg_mine_guide_3 = 0x7f0d0005;

    public static final int bg_mine_guide_4 = 0x7f0d0006;

    public static final int bg_mine_guide_no_login_1 = 0x7f0d0007;

    /**
     * The entry index jumps from 0x0007 on the field above to 0x0009 here, so 0x7f0d0008 is held
     * by no field in this class. Never work out an ID by adding to or subtracting from a
     * neighbour's value; always read the named field.
     */
    public static final int busicness_icon_video_fail = 0x7f0d0009;

    public static final int busiiness_ic_no_network = 0x7f0d000a;

    public static final int business_arrow_down = 0x7f0d000b;

    public static final int business_arrow_up = 0x7f0d000c;

    public static final int business_bg_holder = 0x7f0d000d;

    public static final int business_ic_arrow_gray = 0x7f0d000e;

    public static final int business_ic_arrow_red = 0x7f0d000f;

    public static final int business_ic_back_1 = 0x7f0d0010;

    public static final int business_ic_back_black = 0x7f0d0011;

    public static final int business_ic_back_black_1 = 0x7f0d0012;

    public static final int business_ic_back_round = 0x7f0d0013;

    public static final int business_ic_back_white = 0x7f0d0014;

    public static final int business_ic_clear = 0x7f0d0015;

    public static final int business_ic_close = 0x7f0d0016;

    public static final int business_ic_close_black = 0x7f0d0017;

    public static final int business_ic_default_holder = 0x7f0d0018;

    public static final int business_ic_empty = 0x7f0d0019;

    public static final int business_ic_error = 0x7f0d001a;

    public static final int business_ic_refresh_footer = 0x7f0d001b;

    public static final int business_ic_video_expand = 0x7f0d001c;

    public static final int business_ic_video_shrink = 0x7f0d001d;

    public static final int business_ic_voice_normal = 0x7f0d001e;

    public static final int business_ic_voice_record = 0x7f0d001f;

    public static final int business_icon_order_empty = 0x7f0d0020;

    public static final int business_icon_service_stop = 0x7f0d0021;

    public static final int business_icon_small_video_default = 0x7f0d0022;

    public static final int business_picker_crop_close = 0x7f0d0023;

    public static final int business_picker_crop_ok = 0x7f0d0024;

    /**
     * The dir fields are ordered by plain string comparison, not by numeric suffix. That is why
     * dir1 (0x26) is followed by dir10 through dir16 (0x27 to 0x2d) and only then by dir2.
     */
    public static final int dir1 = 0x7f0d0026;

    public static final int dir10 = 0x7f0d0027;

    public static final int dir11 = 0x7f0d0028;

    public static final int dir12 = 0x7f0d0029;

    public static final int dir13 = 0x7f0d002a;

    public static final int dir14 = 0x7f0d002b;

    public static final int dir15 = 0x7f0d002c;

    public static final int dir16 = 0x7f0d002d;

    /**
     * dir2 takes 0x2e, one past dir16 at 0x2d, so its suffix does not match its entry index. Code
     * that builds a dir ID from a number must map each number to its named field and must not add
     * an offset to dir1.
     */
    public static final int dir2 = 0x7f0d002e;

    public static final int dir3 = 0x7f0d002f;

    public static final int dir4 = 0x7f0d0030;

    public static final int dir5 = 0x7f0d0031;

    public static final int dir6 = 0x7f0d0032;

    public static final int dir7 = 0x7f0d0033;

    public static final int dir8 = 0x7f0d0034;

    public static final int dir9 = 0x7f0d0035;

    /**
     * dir_end sorts after dir9 because the underscore, 0x5F, is greater than every digit
     * character. It therefore follows the numbered series at 0x36 rather than coming before it.
     */
    public static final int dir_end = 0x7f0d0036;

    public static final int dir_start = 0x7f0d0037;

    public static final int dir_station = 0x7f0d0038;

    /**
     * Entry 0x39 between dir_station (0x38) and this field is not declared here, which is one more
     * case where neighbouring IDs are not consecutive.
     */
    public static final int down = 0x7f0d003a;

    public static final int ic_add_f50 = 0x7f0d003c;

    public static final int ic_add_orange = 0x7f0d003d;

    public static final int ic_arrow_down_999 = 0x7f0d003f;

    public static final int ic_auth_white_album = 0x7f0d0041;

    public static final int ic_auth_white_flash = 0x7f0d0042;

    public static final int ic_auth_white_flash_open = 0x7f0d0043;

    public static final int ic_auth_white_take = 0x7f0d0044;

    public static final int ic_bank_add_black = 0x7f0d0045;

    public static final int ic_bank_add_white = 0x7f0d0046;

    public static final int ic_bank_auth = 0x7f0d0047;

    public static final int ic_bank_auth_bg = 0x7f0d0048;

    public static final int ic_bank_change = 0x7f0d0049;

    public static final int ic_bank_change_item = 0x7f0d004a;

    public static final int ic_bank_order = 0x7f0d004b;

    public static final int ic_bank_select = 0x7f0d004c;

    public static final int ic_bar_safe = 0x7f0d004d;

    public static final int ic_blue_warn = 0x7f0d004e;

    public static final int ic_bottom_tag = 0x7f0d004f;

    public static final int ic_card_change = 0x7f0d0050;

    public static final int ic_card_qr_tip = 0x7f0d0051;

    public static final int ic_close_round = 0x7f0d0054;

    public static final int ic_collect = 0x7f0d0055;

    public static final int ic_collect_delete = 0x7f0d0056;

    public static final int ic_collect_share = 0x7f0d0057;

    public static final int ic_collect_top_down = 0x7f0d0058;

    public static final int ic_collect_top_top = 0x7f0d0059;

    public static final int ic_collection_search = 0x7f0d005a;

    public static final int ic_del = 0x7f0d005b;

    public static final int ic_face_image_border = 0x7f0d005c;

    public static final int ic_find_news_item_pause = 0x7f0d005d;

    public static final int ic_find_news_item_play = 0x7f0d005e;

    public static final int ic_find_news_sound_play = 0x7f0d005f;

    public static final int ic_find_news_video_play = 0x7f0d0060;

    public static final int ic_find_search_relate = 0x7f0d0061;

    public static final int ic_find_tab_date = 0x7f0d0062;

    public static final int ic_find_tab_menu = 0x7f0d0063;

    public static final int ic_find_tab_weather = 0x7f0d0064;

    public static final int ic_finger_tip = 0x7f0d0066;

    public static final int ic_gray_warn = 0x7f0d0067;

    /**
     * ic_head_bg is 0x6d and the next field is 0x8b. The 29 entry indices in between, 0x6e through
     * 0x8a, have no field in this class.
     */
    public static final int ic_head_bg = 0x7f0d006d;

    public static final int ic_home_tag = 0x7f0d008b;

    /**
     * 0xa1 follows 0x8b on the line above, leaving 21 entry indices (0x8c to 0xa0) without a field
     * here.
     */
    public static final int ic_hotel_build = 0x7f0d00a1;

    public static final int ic_hotel_time = 0x7f0d00a2;

    public static final int ic_industry_black_right = 0x7f0d00a3;

    public static final int ic_industry_check = 0x7f0d00a4;

    public static final int ic_industry_orange_right = 0x7f0d00a5;

    public static final int ic_industry_tag = 0x7f0d00a6;

    public static final int ic_invoice_check = 0x7f0d00a7;

    public static final int ic_invoice_delete = 0x7f0d00a8;

    public static final int ic_invoice_edit = 0x7f0d00a9;

    public static final int ic_invoice_right = 0x7f0d00aa;

    public static final int ic_invoice_warn = 0x7f0d00ab;

    public static final int ic_jd_tag = 0x7f0d00ac;

    public static final int ic_job_all = 0x7f0d00ad;

    public static final int ic_job_city = 0x7f0d00ae;

    public static final int ic_job_head = 0x7f0d00af;

    public static final int ic_job_jy = 0x7f0d00b0;

    public static final int ic_job_xl = 0x7f0d00b1;

    public static final int ic_left_line = 0x7f0d00b5;

    public static final int ic_main_voice = 0x7f0d00c0;

    public static final int ic_market_guide_line = 0x7f0d00c1;

    public static final int ic_market_order = 0x7f0d00c2;

    public static final int ic_market_top_right_zk = 0x7f0d00c3;

    /**
     * The jump from 0xc3 to 0xca leaves six indices unused in this class. As elsewhere, order by
     * name matches order by value, but the values are not contiguous.
     */
    public static final int ic_mian_logo = 0x7f0d00ca;

    public static final int ic_mine_app_customer = 0x7f0d00cb;

    public static final int ic_mine_app_info = 0x7f0d00cc;

    public static final int ic_mine_auth = 0x7f0d00cd;

    public static final int ic_mine_auth_manage = 0x7f0d00ce;

    public static final int ic_mine_bank_card = 0x7f0d00cf;

    public static final int ic_mine_cards = 0x7f0d00d0;

    public static final int ic_mine_collection = 0x7f0d00d1;

    public static final int ic_mine_coupon = 0x7f0d00d2;

    public static final int ic_mine_feedback = 0x7f0d00d3;

    public static final int ic_mine_feedback_add = 0x7f0d00d4;

    public static final int ic_mine_feedback_delate = 0x7f0d00d5;

    public static final int ic_mine_head_bg = 0x7f0d00d6;

    public static final int ic_mine_home_setting = 0x7f0d00d7;

    public static final int ic_mine_invoice = 0x7f0d00d8;

    public static final int ic_mine_logout = 0x7f0d00d9;

    public static final int ic_mine_message = 0x7f0d00da;

    public static final int ic_mine_order = 0x7f0d00db;

    public static final int ic_mine_pay = 0x7f0d00dc;

    public static final int ic_mine_person_info = 0x7f0d00dd;

    public static final int ic_mine_pwd_manage = 0x7f0d00de;

    public static final int ic_mine_raise = 0x7f0d00df;

    public static final int ic_mine_relate_account_bg = 0x7f0d00e0;

    public static final int ic_mine_relate_account_btn = 0x7f0d00e1;

    public static final int ic_mine_relate_account_btn_un_login = 0x7f0d00e2;

    public static final int ic_mine_remind_setting = 0x7f0d00e3;

    public static final int ic_mine_setting = 0x7f0d00e4;

    public static final int ic_mine_shop = 0x7f0d00e5;

    public static final int ic_mine_support = 0x7f0d00e6;

    public static final int ic_mine_un_auth = 0x7f0d00e7;

    public static final int ic_mk_gray_warn = 0x7f0d00e8;

    public static final int ic_om_card_auth = 0x7f0d00ec;

    public static final int ic_om_card_default_header = 0x7f0d00ed;

    public static final int ic_om_card_fail = 0x7f0d00ee;

    public static final int ic_om_card_right = 0x7f0d00ef;

    public static final int ic_orange_phone = 0x7f0d00f0;

    public static final int ic_orange_right = 0x7f0d00f1;

    public static final int ic_pay_alipay = 0x7f0d00f2;

    public static final int ic_pay_wechat = 0x7f0d00f3;

    public static final int ic_phone_white = 0x7f0d00f4;

    public static final int ic_player_holder_default = 0x7f0d00f5;

    public static final int ic_preview_close = 0x7f0d00f6;

    public static final int ic_preview_open = 0x7f0d00f7;

    public static final int ic_qr_code_logo = 0x7f0d00f8;

    public static final int ic_re_change = 0x7f0d00f9;

    public static final int ic_recruit_search = 0x7f0d00fa;

    public static final int ic_red_send = 0x7f0d00fb;

    public static final int ic_refund_warn = 0x7f0d00fc;

    public static final int ic_register_success = 0x7f0d00fd;

    public static final int ic_relate_tip = 0x7f0d00fe;

    public static final int ic_right_black = 0x7f0d00ff;

    public static final int ic_right_blue = 0x7f0d0100;

    public static final int ic_right_gray = 0x7f0d0101;

    public static final int ic_right_line = 0x7f0d0102;

    public static final int ic_service_message = 0x7f0d0108;

    public static final int ic_service_voice = 0x7f0d0109;

    public static final int ic_share = 0x7f0d010a;

    public static final int ic_share_default = 0x7f0d010b;

    public static final int ic_share_msg = 0x7f0d010c;

    public static final int ic_share_qq = 0x7f0d010d;

    public static final int ic_share_wechat_firend = 0x7f0d010e;

    public static final int ic_share_wechat_session = 0x7f0d010f;

    public static final int ic_share_wechat_url = 0x7f0d0110;

    public static final int ic_share_white = 0x7f0d0111;

    public static final int ic_share_zfb = 0x7f0d0112;

    public static final int ic_shop_orange_line = 0x7f0d0113;

    public static final int ic_shop_orange_tel = 0x7f0d0114;

    public static final int ic_small_local = 0x7f0d0115;

    public static final int ic_small_market_local = 0x7f0d0116;

    public static final int ic_sound_close = 0x7f0d011b;

    public static final int ic_sound_next = 0x7f0d011c;

    public static final int ic_sound_pause = 0x7f0d011d;

    public static final int ic_sound_play = 0x7f0d011e;

    public static final int ic_sound_pre = 0x7f0d011f;

    public static final int ic_splash_logo = 0x7f0d0120;

    public static final int ic_splash_logo_en = 0x7f0d0121;

    public static final int ic_take_bank = 0x7f0d0122;

    public static final int ic_three_dot = 0x7f0d0123;

    public static final int ic_title_tag = 0x7f0d0124;

    public static final int ic_un_collect = 0x7f0d0125;

    public static final int ic_video_collection_normal = 0x7f0d0127;

    public static final int ic_video_collection_select = 0x7f0d0128;

    public static final int ic_video_share = 0x7f0d0129;

    public static final int ic_voice = 0x7f0d012a;

    public static final int ic_voice_bg = 0x7f0d012b;

    public static final int ic_voice_gray = 0x7f0d012c;

    public static final int ic_voice_red = 0x7f0d012d;

    public static final int ic_voice_small = 0x7f0d012e;

    public static final int ic_warn_circle_blue = 0x7f0d012f;

    public static final int ic_warn_circle_gray = 0x7f0d0130;

    public static final int ic_wave_default = 0x7f0d0131;

    public static final int ic_white_collection = 0x7f0d0132;

    public static final int ic_white_share = 0x7f0d0133;

    public static final int ic_white_sjx = 0x7f0d0134;

    public static final int ic_wq_result_left = 0x7f0d0135;

    public static final int ic_wq_result_star = 0x7f0d0136;

    public static final int ic_wqzx_hyzy = 0x7f0d0137;

    public static final int ic_wqzx_jzzp = 0x7f0d0138;

    public static final int ic_wqzx_ldzc = 0x7f0d0139;

    public static final int ic_wqzx_left = 0x7f0d013a;

    public static final int ic_wqzx_other = 0x7f0d013b;

    public static final int ic_wqzx_right = 0x7f0d013c;

    public static final int ic_wqzx_syfy = 0x7f0d013d;

    public static final int ic_wqzx_tdcb = 0x7f0d013e;

    public static final int ic_wqzx_xfqy = 0x7f0d013f;

    public static final int ic_wqzx_yljf = 0x7f0d0140;

    public static final int ic_wqzx_zfwq = 0x7f0d0141;

    public static final int ic_wqzx_zqzw = 0x7f0d0142;

    public static final int ic_yh_btn = 0x7f0d0143;

    /**
     * The icon_ series starts here after the ic_ series ends at 0x143. The comparison runs letter
     * by letter, so "ic_" and "icon" first differ at their third character, and '_' (0x5F) sorts
     * before 'o'. Every ic_ field therefore comes first.
     */
    public static final int icon_activist_bottom = 0x7f0d0149;

    public static final int icon_add_family = 0x7f0d014a;

    public static final int icon_add_photo = 0x7f0d014b;

    public static final int icon_audio_fail = 0x7f0d014c;

    public static final int icon_auto_cashier = 0x7f0d014d;

    public static final int icon_bank_car_bg = 0x7f0d014e;

    public static final int icon_bank_detail_head = 0x7f0d014f;

    public static final int icon_bank_head_bg = 0x7f0d0150;

    public static final int icon_bank_huawen = 0x7f0d0151;

    public static final int icon_bank_refuse_auth = 0x7f0d0152;

    public static final int icon_bar_bg = 0x7f0d0153;

    public static final int icon_beijing_hospital = 0x7f0d0154;

    public static final int icon_card_active_suc = 0x7f0d0155;

    public static final int icon_card_apply_suc = 0x7f0d0156;

    public static final int icon_card_assit_bind_suc = 0x7f0d0157;

    public static final int icon_card_auth_suc = 0x7f0d0158;

    public static final int icon_card_btm_bg = 0x7f0d0159;

    public static final int icon_card_cert_suc = 0x7f0d015a;

    public static final int icon_card_support_suc = 0x7f0d015b;

    public static final int icon_cert = 0x7f0d015c;

    public static final int icon_cert_wait = 0x7f0d015d;

    public static final int icon_close = 0x7f0d015e;

    public static final int icon_code_lock_normal = 0x7f0d015f;

    public static final int icon_code_lock_press = 0x7f0d0160;

    public static final int icon_common_head = 0x7f0d0161;

    public static final int icon_coupons_bg = 0x7f0d0162;

    public static final int icon_coupons_item_bg = 0x7f0d0163;

    public static final int icon_demo_zhang = 0x7f0d0164;

    public static final int icon_family_card_auth = 0x7f0d016a;

    public static final int icon_family_card_fail = 0x7f0d016b;

    public static final int icon_family_card_ing = 0x7f0d016c;

    public static final int icon_family_msg_fl = 0x7f0d016d;

    public static final int icon_gs_bank = 0x7f0d016e;

    public static final int icon_home_card_bg = 0x7f0d0170;

    public static final int icon_insurance_dafp = 0x7f0d017f;

    public static final int icon_insurance_dzbd = 0x7f0d0180;

    public static final int icon_insurance_order_bzz = 0x7f0d0181;

    public static final int icon_insurance_order_ysx = 0x7f0d0182;

    public static final int icon_insurance_sqlp = 0x7f0d0183;

    public static final int icon_insurance_sqtk = 0x7f0d0184;

    public static final int icon_invoice_success = 0x7f0d0185;

    public static final int icon_jlyd = 0x7f0d0186;

    public static final int icon_job_empty = 0x7f0d0187;

    public static final int icon_list_empty = 0x7f0d0188;

    public static final int icon_lock_drag_green = 0x7f0d0189;

    public static final int icon_lock_drag_red = 0x7f0d018a;

    public static final int icon_lock_point = 0x7f0d018b;

    public static final int icon_lock_point_green = 0x7f0d018c;

    public static final int icon_lock_point_red = 0x7f0d018d;

    public static final int icon_market_yh = 0x7f0d018e;

    public static final int icon_mine_bg = 0x7f0d018f;

    public static final int icon_muhu_bg = 0x7f0d0190;

    public static final int icon_my_quanyi = 0x7f0d0191;

    public static final int icon_my_rasing = 0x7f0d0192;

    public static final int icon_my_support = 0x7f0d0193;

    public static final int icon_no_auto_cashier = 0x7f0d0194;

    public static final int icon_old_card_authod = 0x7f0d0195;

    public static final int icon_old_card_fail = 0x7f0d0196;

    public static final int icon_old_card_know = 0x7f0d0197;

    public static final int icon_old_card_taking = 0x7f0d0198;

    public static final int icon_old_card_untake = 0x7f0d0199;

    public static final int icon_order_wait_pay = 0x7f0d019a;

    public static final int icon_pay_fail = 0x7f0d019b;

    public static final int icon_pay_step_1 = 0x7f0d019c;

    public static final int icon_pay_step_2 = 0x7f0d019d;

    public static final int icon_pay_step_3 = 0x7f0d019e;

    public static final int icon_pay_step_4 = 0x7f0d019f;

    public static final int icon_pay_success = 0x7f0d01a0;

    public static final int icon_pay_warn = 0x7f0d01a1;

    public static final int icon_pic_old_card = 0x7f0d01a2;

    public static final int icon_piyao = 0x7f0d01a3;

    public static final int icon_qrcode_btm = 0x7f0d01a4;

    public static final int icon_qrcode_demo = 0x7f0d01a5;

    public static final int icon_qrcode_head_bg = 0x7f0d01a6;

    public static final int icon_qy_bank_sy = 0x7f0d01a7;

    public static final int icon_qy_build = 0x7f0d01a9;

    public static final int icon_raising_my = 0x7f0d01aa;

    public static final int icon_rengong_cashier = 0x7f0d01ab;

    public static final int icon_round_logo = 0x7f0d01ac;

    public static final int icon_see_doctor_menu = 0x7f0d01ad;

    public static final int icon_service_header = 0x7f0d01ae;

    public static final int icon_support_empty = 0x7f0d01af;

    public static final int icon_support_my = 0x7f0d01b0;

    public static final int icon_to_top = 0x7f0d01b1;

    public static final int icon_un_login = 0x7f0d01b2;

    public static final int icon_update_head = 0x7f0d01b3;

    public static final int icon_wq_result = 0x7f0d01b4;

    public static final int icon_wqzx_head = 0x7f0d01b5;

    public static final int icon_xf_demo = 0x7f0d01b6;

    public static final int icon_ylbj = 0x7f0d01ba;

    public static final int icon_ylbz = 0x7f0d01bb;

    public static final int icon_ylfw = 0x7f0d01bc;

    public static final int iv_coupons_mohu = 0x7f0d01be;

    /**
     * Decimal check for a mid-range entry: 0x1bf is 447, so this ID is 2131558400 + 447 =
     * 2131558847.
     */
    public static final int link = 0x7f0d01bf;

    public static final int m_base_qr_code_bg = 0x7f0d01c0;

    public static final int m_base_scan_line = 0x7f0d01c1;

    public static final int m_base_ses_album = 0x7f0d01c2;

    public static final int m_base_ses_flashlight_close = 0x7f0d01c3;

    public static final int m_base_ses_no_flashlight = 0x7f0d01c4;

    public static final int map_guide_bike = 0x7f0d01c5;

    public static final int map_guide_bus = 0x7f0d01c6;

    public static final int map_guide_dirver = 0x7f0d01c7;

    /**
     * The map_ prefix sorts after m_base_ because '_' (0x5F) sorts below 'a' (0x61), so the
     * m_base_ fields (0x1c0 to 0x1c4) come first.
     */
    public static final int map_guide_start = 0x7f0d01c8;

    public static final int map_guide_walk = 0x7f0d01c9;

    public static final int map_ic_activity_center = 0x7f0d01ca;

    public static final int map_ic_all_normal = 0x7f0d01cb;

    public static final int map_ic_all_select = 0x7f0d01cc;

    public static final int map_ic_arrow_down_white = 0x7f0d01cd;

    public static final int map_ic_back = 0x7f0d01ce;

    public static final int map_ic_back_round = 0x7f0d01cf;

    public static final int map_ic_banner_call = 0x7f0d01d0;

    public static final int map_ic_banner_collect = 0x7f0d01d1;

    public static final int map_ic_banner_guide = 0x7f0d01d2;

    public static final int map_ic_banner_taxi = 0x7f0d01d3;

    public static final int map_ic_banner_un_collect = 0x7f0d01d4;

    public static final int map_ic_bus = 0x7f0d01d5;

    public static final int map_ic_bus_normal = 0x7f0d01d6;

    public static final int map_ic_bus_select = 0x7f0d01d7;

    public static final int map_ic_current_location = 0x7f0d01d8;

    public static final int map_ic_day_sun_normal = 0x7f0d01d9;

    public static final int map_ic_day_sun_select = 0x7f0d01da;

    public static final int map_ic_delete = 0x7f0d01db;

    public static final int map_ic_detail_call = 0x7f0d01dc;

    public static final int map_ic_detail_loc = 0x7f0d01dd;

    public static final int map_ic_detail_sarch = 0x7f0d01de;

    public static final int map_ic_detail_share = 0x7f0d01df;

    public static final int map_ic_detail_star = 0x7f0d01e0;

    public static final int map_ic_detail_star_empty = 0x7f0d01e1;

    public static final int map_ic_detail_star_half = 0x7f0d01e2;

    public static final int map_ic_end_point = 0x7f0d01e3;

    public static final int map_ic_food_normal = 0x7f0d01e4;

    public static final int map_ic_food_select = 0x7f0d01e5;

    public static final int map_ic_government_normal = 0x7f0d01e6;

    public static final int map_ic_government_select = 0x7f0d01e7;

    public static final int map_ic_guide_change = 0x7f0d01e8;

    public static final int map_ic_guide_change_station = 0x7f0d01e9;

    public static final int map_ic_guide_line = 0x7f0d01ea;

    public static final int map_ic_guide_walk_gray = 0x7f0d01eb;

    public static final int map_ic_help_market_normal = 0x7f0d01ec;

    public static final int map_ic_help_meals_normal = 0x7f0d01ed;

    public static final int map_ic_help_meals_select = 0x7f0d01ee;

    public static final int map_ic_hospital_normal = 0x7f0d01ef;

    public static final int map_ic_hospital_select = 0x7f0d01f0;

    public static final int map_ic_hotel_normal = 0x7f0d01f1;

    public static final int map_ic_hotel_select = 0x7f0d01f2;

    public static final int map_ic_line = 0x7f0d01f3;

    public static final int map_ic_location_1 = 0x7f0d01f4;

    public static final int map_ic_location_2 = 0x7f0d01f5;

    public static final int map_ic_location_near = 0x7f0d01f6;

    public static final int map_ic_lucky_tip = 0x7f0d01f7;

    public static final int map_ic_main_list = 0x7f0d01f8;

    public static final int map_ic_main_map = 0x7f0d01f9;

    public static final int map_ic_map_loc = 0x7f0d01fa;

    public static final int map_ic_map_loc_bus = 0x7f0d01fb;

    /**
     * Each *_big field directly follows its plain form, so their values differ by exactly 1. That
     * comes only from name order here; code should still name both fields rather than add 1 to one
     * of them.
     */
    public static final int map_ic_map_loc_bus_big = 0x7f0d01fc;

    public static final int map_ic_map_loc_day_sun = 0x7f0d01fd;

    public static final int map_ic_map_loc_day_sun_big = 0x7f0d01fe;

    public static final int map_ic_map_loc_default = 0x7f0d01ff;

    public static final int map_ic_map_loc_default_big = 0x7f0d0200;

    public static final int map_ic_map_loc_food = 0x7f0d0201;

    public static final int map_ic_map_loc_food_big = 0x7f0d0202;

    public static final int map_ic_map_loc_government = 0x7f0d0203;

    public static final int map_ic_map_loc_government_big = 0x7f0d0204;

    public static final int map_ic_map_loc_help_meals = 0x7f0d0205;

    public static final int map_ic_map_loc_help_meals_big = 0x7f0d0206;

    public static final int map_ic_map_loc_hospital = 0x7f0d0207;

    public static final int map_ic_map_loc_hospital_big = 0x7f0d0208;

    public static final int map_ic_map_loc_hotel = 0x7f0d0209;

    public static final int map_ic_map_loc_hotel_big = 0x7f0d020a;

    public static final int map_ic_map_loc_market = 0x7f0d020b;

    public static final int map_ic_map_loc_market_big = 0x7f0d020c;

    public static final int map_ic_map_loc_nurse = 0x7f0d020d;

    public static final int map_ic_map_loc_nurse_big = 0x7f0d020e;

    public static final int map_ic_map_loc_other = 0x7f0d020f;

    public static final int map_ic_map_loc_other_big = 0x7f0d0210;

    public static final int map_ic_map_loc_pharmacy = 0x7f0d0211;

    public static final int map_ic_map_loc_pharmacy_big = 0x7f0d0212;

    public static final int map_ic_map_loc_sence = 0x7f0d0213;

    public static final int map_ic_map_loc_sence_big = 0x7f0d0214;

    public static final int map_ic_market_select = 0x7f0d0215;

    public static final int map_ic_nurse_normal = 0x7f0d0216;

    public static final int map_ic_nurse_select = 0x7f0d0217;

    public static final int map_ic_park = 0x7f0d0218;

    public static final int map_ic_pharmacy_normal = 0x7f0d0219;

    public static final int map_ic_pharmacy_select = 0x7f0d021a;

    public static final int map_ic_position = 0x7f0d021b;

    public static final int map_ic_position_gray = 0x7f0d021c;

    public static final int map_ic_position_white = 0x7f0d021d;

    public static final int map_ic_ring_1 = 0x7f0d021e;

    public static final int map_ic_ring_2 = 0x7f0d021f;

    public static final int map_ic_scenic_normal = 0x7f0d0220;

    public static final int map_ic_scenic_select = 0x7f0d0221;

    public static final int map_ic_search = 0x7f0d0222;

    public static final int map_ic_search_activity = 0x7f0d0223;

    public static final int map_ic_search_all = 0x7f0d0224;

    public static final int map_ic_search_area = 0x7f0d0225;

    public static final int map_ic_search_org = 0x7f0d0226;

    public static final int map_ic_star = 0x7f0d0227;

    public static final int map_ic_tab_clear = 0x7f0d0228;

    public static final int map_ic_tab_close = 0x7f0d0229;

    public static final int map_ic_tab_guide = 0x7f0d022a;

    public static final int map_ic_tab_loc = 0x7f0d022b;

    public static final int map_ic_tab_open = 0x7f0d022c;

    public static final int map_ic_tab_voice = 0x7f0d022d;

    public static final int map_ic_voice = 0x7f0d022e;

    public static final int map_ic_welfare_tip = 0x7f0d022f;

    public static final int news_ic_assess = 0x7f0d0230;

    public static final int news_ic_dianzan_no = 0x7f0d0231;

    public static final int news_ic_dianzan_on = 0x7f0d0232;

    public static final int news_ic_seek_bar = 0x7f0d0233;

    public static final int news_ic_video_lock = 0x7f0d0234;

    public static final int news_ic_video_pause = 0x7f0d0235;

    public static final int news_ic_video_un_lock = 0x7f0d0236;

    public static final int news_ic_warn = 0x7f0d0237;

    public static final int news_icon_title_bg = 0x7f0d0238;

    public static final int picker_arrow_down = 0x7f0d0239;

    public static final int picker_ic_camera = 0x7f0d023a;

    public static final int picker_icon_back_black = 0x7f0d023b;

    public static final int picker_icon_close_black = 0x7f0d023c;

    public static final int picker_icon_fill = 0x7f0d023d;

    public static final int picker_icon_fit = 0x7f0d023e;

    public static final int picker_icon_full = 0x7f0d023f;

    public static final int picker_icon_haswhite = 0x7f0d0240;

    public static final int picker_icon_item_photo = 0x7f0d0241;

    public static final int picker_icon_unselect = 0x7f0d0242;

    public static final int picker_icon_video = 0x7f0d0243;

    public static final int picker_item_video = 0x7f0d0244;

    public static final int picker_item_video_mask = 0x7f0d0245;

    public static final int picker_text_indicator = 0x7f0d0246;

    public static final int picker_wechat_select = 0x7f0d0247;

    public static final int picker_wechat_unselect = 0x7f0d0248;

    /**
     * pricker_drop_down_checked follows the picker_ fields because "pr" sorts after "pi". Both
     * names are used exactly as spelled, since the field name is the only handle callers have.
     */
    public static final int pricker_drop_down_checked = 0x7f0d0249;

    /**
     * shoo_ic_contact_address sorts before every shop_ field because 'o' precedes 'p'. It takes
     * 0x24a, just ahead of shop_bg_my_point_tab at 0x24b.
     */
    public static final int shoo_ic_contact_address = 0x7f0d024a;

    public static final int shop_bg_my_point_tab = 0x7f0d024b;

    public static final int shop_default_header = 0x7f0d024c;

    public static final int shop_ic_add_contact = 0x7f0d024d;

    public static final int shop_ic_address = 0x7f0d024e;

    public static final int shop_ic_car_gray = 0x7f0d024f;

    public static final int shop_ic_car_select = 0x7f0d0250;

    public static final int shop_ic_car_unselect = 0x7f0d0251;

    public static final int shop_ic_classify_select = 0x7f0d0252;

    public static final int shop_ic_classify_unselect = 0x7f0d0253;

    public static final int shop_ic_contact_edit = 0x7f0d0254;

    public static final int shop_ic_grid = 0x7f0d0255;

    public static final int shop_ic_guide_1 = 0x7f0d0256;

    public static final int shop_ic_guide_2 = 0x7f0d0257;

    public static final int shop_ic_home_select = 0x7f0d0258;

    public static final int shop_ic_home_unselect = 0x7f0d0259;

    public static final int shop_ic_horizon = 0x7f0d025a;

    public static final int shop_ic_hotel_arrow_down = 0x7f0d025b;

    public static final int shop_ic_ins_order = 0x7f0d025c;

    public static final int shop_ic_kb_ghdd = 0x7f0d025d;

    public static final int shop_ic_kb_phone = 0x7f0d025e;

    public static final int shop_ic_kb_pic = 0x7f0d025f;

    public static final int shop_ic_kb_qgh = 0x7f0d0260;

    public static final int shop_ic_kb_wys = 0x7f0d0261;

    public static final int shop_ic_kb_wzdd = 0x7f0d0262;

    public static final int shop_ic_local_black = 0x7f0d0263;

    public static final int shop_ic_menu_black = 0x7f0d0264;

    public static final int shop_ic_menu_collect = 0x7f0d0265;

    public static final int shop_ic_msg = 0x7f0d0266;

    public static final int shop_ic_orange_down = 0x7f0d0267;

    public static final int shop_ic_orange_store = 0x7f0d0268;

    public static final int shop_ic_orange_up = 0x7f0d0269;

    public static final int shop_ic_order_address = 0x7f0d026a;

    public static final int shop_ic_order_gray_dot = 0x7f0d026b;

    public static final int shop_ic_order_peisong = 0x7f0d026c;

    public static final int shop_ic_order_qianshou = 0x7f0d026d;

    public static final int shop_ic_order_select = 0x7f0d026e;

    public static final int shop_ic_order_shou = 0x7f0d026f;

    public static final int shop_ic_order_unselect = 0x7f0d0270;

    public static final int shop_ic_pop_card = 0x7f0d0271;

    public static final int shop_ic_pop_home = 0x7f0d0272;

    public static final int shop_ic_pop_msg = 0x7f0d0273;

    public static final int shop_ic_price_1 = 0x7f0d0274;

    public static final int shop_ic_price_2 = 0x7f0d0275;

    public static final int shop_ic_price_3 = 0x7f0d0276;

    public static final int shop_ic_product_name_bg = 0x7f0d0277;

    public static final int shop_ic_product_name_bg_1 = 0x7f0d0278;

    public static final int shop_ic_qb = 0x7f0d0279;

    public static final int shop_ic_refund_img_delate = 0x7f0d027a;

    public static final int shop_ic_right_arrow_white = 0x7f0d027b;

    public static final int shop_ic_share_round = 0x7f0d027c;

    public static final int shop_ic_store_default = 0x7f0d027d;

    public static final int shop_ic_store_gray = 0x7f0d027e;

    public static final int shop_ic_take_photo = 0x7f0d027f;

    public static final int shop_ic_txl = 0x7f0d0280;

    public static final int shop_ic_use_rule = 0x7f0d0281;

    public static final int shop_ic_voice_unselect = 0x7f0d0282;

    public static final int shop_icon_bdh_bg = 0x7f0d0283;

    public static final int shop_icon_car_empty = 0x7f0d0284;

    public static final int shop_icon_car_salout = 0x7f0d0285;

    public static final int shop_icon_chengshi_logo = 0x7f0d0286;

    public static final int shop_icon_coupons_bg = 0x7f0d0287;

    public static final int shop_icon_dml_logo = 0x7f0d0288;

    public static final int shop_icon_dq_logo = 0x7f0d0289;

    public static final int shop_icon_empty = 0x7f0d028a;

    public static final int shop_icon_gap_logo = 0x7f0d028b;

    public static final int shop_icon_head = 0x7f0d028c;

    public static final int shop_icon_hlwj_logo = 0x7f0d028d;

    public static final int shop_icon_jlf_logo = 0x7f0d028e;

    public static final int shop_icon_kb_bnz = 0x7f0d028f;

    public static final int shop_icon_kb_gxy = 0x7f0d0290;

    public static final int shop_icon_kb_tnb = 0x7f0d0291;

    public static final int shop_icon_kb_zmy = 0x7f0d0292;

    public static final int shop_icon_ldyx_logo = 0x7f0d0293;

    public static final int shop_icon_mdl_logo = 0x7f0d0294;

    /**
     * The shop_icon_price_ fields (0x295 to 0x297) are separate IDs from the shop_ic_price_ fields
     * (0x274 to 0x276). Picking one set by its number must not add an offset across the two sets.
     */
    public static final int shop_icon_price_1 = 0x7f0d0295;

    public static final int shop_icon_price_2 = 0x7f0d0296;

    public static final int shop_icon_price_3 = 0x7f0d0297;

    public static final int shop_icon_shuanghui_logo = 0x7f0d0298;

    public static final int shop_icon_wem_logo = 0x7f0d0299;

    public static final int shop_icon_wjfdc_logo = 0x7f0d029a;

    public static final int shop_icon_xcj_logo = 0x7f0d029b;

    public static final int shop_icon_yh_logo = 0x7f0d029c;

    public static final int shop_icon_ypx_logo = 0x7f0d029d;

    public static final int shop_icon_yyabl_logo = 0x7f0d029e;

    public static final int shop_jf_info_bg = 0x7f0d029f;

    public static final int shop_jf_shop_car = 0x7f0d02a0;

    public static final int shop_jf_shop_head = 0x7f0d02a1;

    public static final int shop_jf_title_bg = 0x7f0d02a2;

    public static final int shop_jf_to_top = 0x7f0d02a3;

    public static final int shop_pay_dmxs_logo = 0x7f0d02a4;

    public static final int shop_pay_qrcode = 0x7f0d02a5;

    public static final int shop_product_head = 0x7f0d02a6;

    /**
     * The jump from 0x2a6 on the field above to 0x2a8 leaves 0x2a7 without a field in this class.
     */
    public static final int user_bg_activate_top = 0x7f0d02a8;

    public static final int user_bg_associate = 0x7f0d02a9;

    public static final int user_bg_associate_tab = 0x7f0d02aa;

    public static final int user_bg_associate_top = 0x7f0d02ab;

    public static final int user_bg_auth_back = 0x7f0d02ac;

    public static final int user_bg_auth_front = 0x7f0d02ad;

    public static final int user_bg_auth_scan_back = 0x7f0d02ae;

    public static final int user_bg_auth_scan_front = 0x7f0d02af;

    public static final int user_bg_auth_scan_scan = 0x7f0d02b0;

    public static final int user_bg_empty = 0x7f0d02b1;

    public static final int user_bg_eps_associate = 0x7f0d02b2;

    public static final int user_bg_eps_associate_card = 0x7f0d02b3;

    public static final int user_bg_eps_card_h = 0x7f0d02b4;

    public static final int user_bg_eps_card_v = 0x7f0d02b5;

    public static final int user_bg_eps_qr_code = 0x7f0d02b6;

    public static final int user_bg_face_area = 0x7f0d02b7;

    public static final int user_bg_id_card_name_tip = 0x7f0d02b8;

    public static final int user_bg_id_card_num_tip = 0x7f0d02b9;

    public static final int user_bg_old_man_card = 0x7f0d02ba;

    public static final int user_bg_olde_man_card_tab = 0x7f0d02bb;

    public static final int user_bg_upload_example = 0x7f0d02bc;

    public static final int user_default_header = 0x7f0d02bd;

    public static final int user_ic_apply_deal_tip = 0x7f0d02be;

    public static final int user_ic_arrow_down = 0x7f0d02bf;

    public static final int user_ic_associate_add = 0x7f0d02c0;

    public static final int user_ic_associate_add_send = 0x7f0d02c1;

    public static final int user_ic_associate_empty_card = 0x7f0d02c2;

    public static final int user_ic_associate_empty_phone = 0x7f0d02c3;

    public static final int user_ic_associate_main_1 = 0x7f0d02c4;

    public static final int user_ic_associate_main_2 = 0x7f0d02c5;

    public static final int user_ic_associate_main_3 = 0x7f0d02c6;

    public static final int user_ic_associate_main_4 = 0x7f0d02c7;

    public static final int user_ic_associate_main_5 = 0x7f0d02c8;

    public static final int user_ic_associate_main_6 = 0x7f0d02c9;

    public static final int user_ic_associate_main_bg = 0x7f0d02ca;

    public static final int user_ic_auth_success = 0x7f0d02cb;

    public static final int user_ic_book_tip = 0x7f0d02cc;

    public static final int user_ic_check = 0x7f0d02cd;

    public static final int user_ic_close_1 = 0x7f0d02ce;

    public static final int user_ic_emblem_associate = 0x7f0d02cf;

    public static final int user_ic_emblem_h = 0x7f0d02d0;

    public static final int user_ic_emblem_v = 0x7f0d02d1;

    public static final int user_ic_eps_associate_add = 0x7f0d02d2;

    public static final int user_ic_eps_br_code_deafult = 0x7f0d02d3;

    public static final int user_ic_eps_qr_code_deafult = 0x7f0d02d4;

    public static final int user_ic_eps_qr_code_logo = 0x7f0d02d5;

    public static final int user_ic_eps_register_success = 0x7f0d02d6;

    public static final int user_ic_face_tip = 0x7f0d02d7;

    public static final int user_ic_family_add = 0x7f0d02d8;

    public static final int user_ic_header_upload = 0x7f0d02d9;

    public static final int user_ic_help_tip = 0x7f0d02da;

    public static final int user_ic_id_card_scan = 0x7f0d02db;

    public static final int user_ic_id_card_scan_blue = 0x7f0d02dc;

    public static final int user_ic_info_auto = 0x7f0d02dd;

    public static final int user_ic_info_manual = 0x7f0d02de;

    public static final int user_ic_login_finger = 0x7f0d02df;

    public static final int user_ic_login_gesture = 0x7f0d02e0;

    public static final int user_ic_mine_relate = 0x7f0d02e1;

    public static final int user_ic_ocr_flash = 0x7f0d02e2;

    public static final int user_ic_old_man_card_hist = 0x7f0d02e3;

    public static final int user_ic_old_man_card_logo = 0x7f0d02e4;

    public static final int user_ic_old_man_card_scan = 0x7f0d02e5;

    public static final int user_ic_old_man_card_welfare = 0x7f0d02e6;

    public static final int user_ic_om_activate_tip = 0x7f0d02e7;

    public static final int user_ic_om_activate_tip_face = 0x7f0d02e8;

    public static final int user_ic_om_empty = 0x7f0d02e9;

    public static final int user_ic_om_pension_un_auth = 0x7f0d02ea;

    public static final int user_ic_phone_manage_tip = 0x7f0d02eb;

    public static final int user_ic_pwd_hide = 0x7f0d02ec;

    public static final int user_ic_pwd_show = 0x7f0d02ed;

    public static final int user_ic_question = 0x7f0d02ee;

    public static final int user_ic_record_tip = 0x7f0d02ef;

    public static final int user_ic_record_tip_1 = 0x7f0d02f0;

    public static final int user_ic_relate_add = 0x7f0d02f1;

    public static final int user_ic_relate_del = 0x7f0d02f2;

    public static final int user_ic_success = 0x7f0d02f3;

    public static final int user_ic_temp_head = 0x7f0d02f4;

    public static final int user_ic_tip = 0x7f0d02f5;

    public static final int user_ic_un_check = 0x7f0d02f6;

    public static final int user_ic_upload_camera = 0x7f0d02f7;

    public static final int user_icon_cancellation_fail = 0x7f0d02f8;

    public static final int user_iv_emblem = 0x7f0d02f9;

    public static final int user_person_info_un_auth = 0x7f0d02fa;

    public static final int user_support_empty = 0x7f0d02fb;

    /**
     * This is the largest ID in the class: entry 0x2fc, which is 764, or 2131559164 in decimal.
     * The top byte is 0x7f, below 0x80, so every value here is a positive int. Signed comparison,
     * sorting and use as a map key therefore behave as they would for any ordinary positive
     * number.
     */
    public static final int video_play_small = 0x7f0d02fc;
}
