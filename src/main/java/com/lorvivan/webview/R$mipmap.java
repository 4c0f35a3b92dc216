/*
 * Gives each mipmap image a fixed int resource id, so code can refer to an image through a
 * constant such as R$mipmap.ic_launcher instead of through its name as a string. The class holds
 * only public static final int constants, with no methods, no instances in use and no mutable
 * state, so nothing depends on the order of calls. The ids rise as the names run in plain
 * character order. That is why related names sit next to each other only when they sort next to
 * each other, and why numbered names such as dir1 to dir16 do not get ids in numeric order.
 */
package com.lorvivan.webview;

/**
 * Each field is a compile-time constant, so javac copies its value into every class that reads it.
 * A caller compiled against one set of values keeps those numbers until it is recompiled against
 * the new ones. The same rule lets these fields serve as case labels in a switch. Because the
 * values rise strictly from one field to the next, no two names share an id, and a switch over any
 * of them never has a duplicate label.
 */
public final class R$mipmap {
        /**
         * The four guide images have the consecutive ids 2131558403 to 2131558406. Adding 3 to
         * bg_mine_guide_1 reaches bg_mine_guide_4. Adding 4 lands on bg_mine_guide_no_login_1
         * (2131558407), not on a fifth guide.
         */
        public static final int bg_mine_guide_1 = 2131558403;
        public static final int bg_mine_guide_2 = 2131558404;
        public static final int bg_mine_guide_3 = 2131558405;
        public static final int bg_mine_guide_4 = 2131558406;
        /**
         * The no_login variant sorts after the numbered guides because the character '_' comes
         * after the digits 1 to 4. For that reason it takes the next id, 2131558407, right after
         * bg_mine_guide_4.
         */
        public static final int bg_mine_guide_no_login_1 = 2131558407;
        /**
         * This name and the one below must be used with exactly these spellings. They sort ahead
         * of every business_ name ("busic" before "busii" before "busin"), so they take 2131558409
         * and 2131558410, just below business_arrow_down.
         */
        public static final int busicness_icon_video_fail = 2131558409;
        public static final int busiiness_ic_no_network = 2131558410;
        /**
         * The down and up arrows are neighbours here (2131558411 and 2131558412) only because
         * "down" sorts before "up". Code that flips between them by adding or subtracting 1 relies
         * on these exact values.
         */
        public static final int business_arrow_down = 2131558411;
        public static final int business_arrow_up = 2131558412;
        public static final int business_bg_holder = 2131558413;
        public static final int business_ic_arrow_gray = 2131558414;
        public static final int business_ic_arrow_red = 2131558415;
        /**
         * The back-arrow variants run 2131558416 to 2131558420 in name order: _1, black, black_1,
         * round, white. Code must name the variant it wants, because the colour and style are not
         * in any numeric order.
         */
        public static final int business_ic_back_1 = 2131558416;
        public static final int business_ic_back_black = 2131558417;
        public static final int business_ic_back_black_1 = 2131558418;
        public static final int business_ic_back_round = 2131558419;
        public static final int business_ic_back_white = 2131558420;
        public static final int business_ic_clear = 2131558421;
        public static final int business_ic_close = 2131558422;
        public static final int business_ic_close_black = 2131558423;
        /**
         * The default placeholder, the empty image and the error image have separate ids
         * (2131558424, 2131558425, 2131558426). A loading, empty or failed state each needs its
         * own constant.
         */
        public static final int business_ic_default_holder = 2131558424;
        public static final int business_ic_empty = 2131558425;
        public static final int business_ic_error = 2131558426;
        public static final int business_ic_refresh_footer = 2131558427;
        /**
         * The expand and shrink images are adjacent (2131558428 and 2131558429), and so are
         * voice_normal and voice_record (2131558430 and 2131558431). Each pair is alphabetical, so
         * neither order describes a change of state.
         */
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
         * The dir images are numbered 1 to 16, but their ids follow character order: dir1 is
         * 2131558438, dir10 is 2131558439, and dir16 is 2131558445. Only after that come dir2 at
         * 2131558446 and dir9 at 2131558453. So dir1 plus 1 gives dir10, not dir2. A lookup by
         * number has to list the constants explicitly, for example in an array ordered dir1, dir2,
         * …, dir16.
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
         * dir_start (2131558455) gets a higher id than dir_end (2131558454), and dir_station comes
         * after both. The three follow every numbered dir because '_' sorts after the digits.
         */
        public static final int dir_end = 2131558454;
        public static final int dir_start = 2131558455;
        public static final int dir_station = 2131558456;
        /**
         * "down" sorts after every "dir" name ('o' after 'i'), so it takes 2131558458, just past
         * dir_station.
         */
        public static final int down = 2131558458;
        /**
         * The ic_ names start here at 2131558460 and end with ic_yh_btn at 2131558723. They all
         * come before the icon_ names because '_' sorts before 'o' in the third character.
         */
        public static final int ic_add_f50 = 2131558460;
        public static final int ic_add_orange = 2131558461;
        public static final int ic_arrow_down_999 = 2131558463;
        public static final int ic_auth_white_album = 2131558465;
        /**
         * The flash image and its _open variant are adjacent (2131558466 and 2131558467). A toggle
         * can pick between the two constants directly, since the open state does not sort away
         * from its base name.
         */
        public static final int ic_auth_white_flash = 2131558466;
        public static final int ic_auth_white_flash_open = 2131558467;
        public static final int ic_auth_white_take = 2131558468;
        public static final int ic_bank_add_black = 2131558469;
        public static final int ic_bank_add_white = 2131558470;
        public static final int ic_bank_auth = 2131558471;
        public static final int ic_bank_auth_bg = 2131558472;
        public static final int ic_bank_change = 2131558473;
        public static final int ic_bank_change_item = 2131558474;
        public static final int ic_bank_order = 2131558475;
        public static final int ic_bank_select = 2131558476;
        public static final int ic_bar_safe = 2131558477;
        public static final int ic_blue_warn = 2131558478;
        public static final int ic_bottom_tag = 2131558479;
        public static final int ic_card_change = 2131558480;
        public static final int ic_card_qr_tip = 2131558481;
        public static final int ic_close_round = 2131558484;
        /**
         * ic_collect is 2131558485 but ic_un_collect is 2131558693, far apart because "un_" sorts
         * among the u-names. A collect/uncollect toggle must name both constants and cannot derive
         * one from the other.
         */
        public static final int ic_collect = 2131558485;
        public static final int ic_collect_delete = 2131558486;
        public static final int ic_collect_share = 2131558487;
        public static final int ic_collect_top_down = 2131558488;
        public static final int ic_collect_top_top = 2131558489;
        public static final int ic_collection_search = 2131558490;
        public static final int ic_del = 2131558491;
        public static final int ic_face_image_border = 2131558492;
        /**
         * pause (2131558493) sorts before play (2131558494) within this item pair. The sound and
         * video play images follow at 2131558495 and 2131558496.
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
        public static final int ic_gray_warn = 2131558503;
        public static final int ic_head_bg = 2131558509;
        public static final int ic_home_tag = 2131558539;
        public static final int ic_hotel_build = 2131558561;
        public static final int ic_hotel_time = 2131558562;
        public static final int ic_industry_black_right = 2131558563;
        public static final int ic_industry_check = 2131558564;
        public static final int ic_industry_orange_right = 2131558565;
        public static final int ic_industry_tag = 2131558566;
        public static final int ic_invoice_check = 2131558567;
        public static final int ic_invoice_delete = 2131558568;
        public static final int ic_invoice_edit = 2131558569;
        public static final int ic_invoice_right = 2131558570;
        public static final int ic_invoice_warn = 2131558571;
        public static final int ic_jd_tag = 2131558572;
        public static final int ic_job_all = 2131558573;
        public static final int ic_job_city = 2131558574;
        public static final int ic_job_head = 2131558575;
        public static final int ic_job_jy = 2131558576;
        public static final int ic_job_xl = 2131558577;
        /**
         * The launcher image and its round form are consecutive (2131558579 and 2131558580). The
         * two are separate resources, and each needs its own constant.
         */
        public static final int ic_launcher = 2131558579;
        public static final int ic_launcher_round = 2131558580;
        public static final int ic_left_line = 2131558581;
        public static final int ic_main_voice = 2131558592;
        public static final int ic_market_guide_line = 2131558593;
        public static final int ic_market_order = 2131558594;
        public static final int ic_market_top_right_zk = 2131558595;
        public static final int ic_mian_logo = 2131558602;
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
        public static final int ic_mk_gray_warn = 2131558632;
        public static final int ic_om_card_auth = 2131558636;
        public static final int ic_om_card_default_header = 2131558637;
        public static final int ic_om_card_fail = 2131558638;
        public static final int ic_om_card_right = 2131558639;
        public static final int ic_orange_phone = 2131558640;
        public static final int ic_orange_right = 2131558641;
        /**
         * Each payment and share image has its own id. The share set runs 2131558666 to 2131558674
         * in name order, so a sharing channel has to be mapped to its constant by name, not by
         * position.
         */
        public static final int ic_pay_alipay = 2131558642;
        public static final int ic_pay_wechat = 2131558643;
        public static final int ic_phone_white = 2131558644;
        public static final int ic_player_holder_default = 2131558645;
        /**
         * close (2131558646) sorts before open (2131558647). This pair, like the others in the
         * class, is alphabetical rather than ordered by state.
         */
        public static final int ic_preview_close = 2131558646;
        public static final int ic_preview_open = 2131558647;
        public static final int ic_qr_code_logo = 2131558648;
        public static final int ic_re_change = 2131558649;
        public static final int ic_recruit_search = 2131558650;
        public static final int ic_red_send = 2131558651;
        public static final int ic_refund_warn = 2131558652;
        public static final int ic_register_success = 2131558653;
        public static final int ic_relate_tip = 2131558654;
        public static final int ic_right_black = 2131558655;
        public static final int ic_right_blue = 2131558656;
        public static final int ic_right_gray = 2131558657;
        public static final int ic_right_line = 2131558658;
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
        public static final int ic_shop_orange_line = 2131558675;
        public static final int ic_shop_orange_tel = 2131558676;
        public static final int ic_small_local = 2131558677;
        public static final int ic_small_market_local = 2131558678;
        /**
         * The five player images run close, next, pause, play, pre (2131558683 to 2131558687).
         * That is alphabetical order, not the order of controls on screen, so pre is the highest
         * id of the group and close the lowest.
         */
        public static final int ic_sound_close = 2131558683;
        public static final int ic_sound_next = 2131558684;
        public static final int ic_sound_pause = 2131558685;
        public static final int ic_sound_play = 2131558686;
        public static final int ic_sound_pre = 2131558687;
        /**
         * The _en form of the splash logo is the next id (2131558689) after the plain one
         * (2131558688). Picking one by locale has to choose between the two constants.
         */
        public static final int ic_splash_logo = 2131558688;
        public static final int ic_splash_logo_en = 2131558689;
        public static final int ic_take_bank = 2131558690;
        public static final int ic_three_dot = 2131558691;
        public static final int ic_title_tag = 2131558692;
        public static final int ic_un_collect = 2131558693;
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
        /**
         * This run of names shares one prefix and takes the consecutive ids 2131558711 to
         * 2131558722. The names must be used exactly as spelled.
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
         * The icon_ names start here at 2131558729 and run to icon_ylfw at 2131558844, all above
         * every ic_ id.
         */
        public static final int icon_activist_bottom = 2131558729;
        public static final int icon_add_family = 2131558730;
        public static final int icon_add_photo = 2131558731;
        public static final int icon_audio_fail = 2131558732;
        public static final int icon_auto_cashier = 2131558733;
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
        /**
         * The lock normal and press images are consecutive (2131558751 and 2131558752). A selector
         * picking between them by state has to name both constants.
         */
        public static final int icon_code_lock_normal = 2131558751;
        public static final int icon_code_lock_press = 2131558752;
        public static final int icon_common_head = 2131558753;
        public static final int icon_coupons_bg = 2131558754;
        public static final int icon_coupons_item_bg = 2131558755;
        public static final int icon_demo_zhang = 2131558756;
        /**
         * The family card states have the ids auth 2131558762, fail 2131558763 and ing 2131558764.
         * The old card states further down (2131558805 to 2131558809) are also in name order, not
         * in any process order.
         */
        public static final int icon_family_card_auth = 2131558762;
        public static final int icon_family_card_fail = 2131558763;
        public static final int icon_family_card_ing = 2131558764;
        public static final int icon_family_msg_fl = 2131558765;
        public static final int icon_gs_bank = 2131558766;
        public static final int icon_home_card_bg = 2131558768;
        public static final int icon_insurance_dafp = 2131558783;
        public static final int icon_insurance_dzbd = 2131558784;
        public static final int icon_insurance_order_bzz = 2131558785;
        public static final int icon_insurance_order_ysx = 2131558786;
        public static final int icon_insurance_sqlp = 2131558787;
        public static final int icon_insurance_sqtk = 2131558788;
        public static final int icon_invoice_success = 2131558789;
        public static final int icon_jlyd = 2131558790;
        public static final int icon_job_empty = 2131558791;
        public static final int icon_list_empty = 2131558792;
        /**
         * drag_green and drag_red are 2131558793 and 2131558794. They are followed by point
         * 2131558795, point_green 2131558796 and point_red 2131558797. Green and red are adjacent
         * within each group, but the two groups do not line up by offset.
         */
        public static final int icon_lock_drag_green = 2131558793;
        public static final int icon_lock_drag_red = 2131558794;
        public static final int icon_lock_point = 2131558795;
        public static final int icon_lock_point_green = 2131558796;
        public static final int icon_lock_point_red = 2131558797;
        public static final int icon_market_yh = 2131558798;
        public static final int icon_mine_bg = 2131558799;
        public static final int icon_muhu_bg = 2131558800;
        public static final int icon_my_quanyi = 2131558801;
        public static final int icon_my_rasing = 2131558802;
        public static final int icon_my_support = 2131558803;
        public static final int icon_no_auto_cashier = 2131558804;
        public static final int icon_old_card_authod = 2131558805;
        public static final int icon_old_card_fail = 2131558806;
        public static final int icon_old_card_know = 2131558807;
        public static final int icon_old_card_taking = 2131558808;
        public static final int icon_old_card_untake = 2131558809;
        public static final int icon_order_wait_pay = 2131558810;
        public static final int icon_pay_fail = 2131558811;
        /**
         * The four step images are consecutive, 2131558812 to 2131558815, so icon_pay_step_1 plus
         * (n − 1) gives step n for n from 1 to 4. Plus 4 lands on icon_pay_success (2131558816).
         * icon_pay_fail sits just before the steps at 2131558811.
         */
        public static final int icon_pay_step_1 = 2131558812;
        public static final int icon_pay_step_2 = 2131558813;
        public static final int icon_pay_step_3 = 2131558814;
        public static final int icon_pay_step_4 = 2131558815;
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
        public static final int icon_rengong_cashier = 2131558827;
        public static final int icon_round_logo = 2131558828;
        public static final int icon_see_doctor_menu = 2131558829;
        public static final int icon_service_header = 2131558830;
        public static final int icon_support_empty = 2131558831;
        public static final int icon_support_my = 2131558832;
        public static final int icon_to_top = 2131558833;
        public static final int icon_un_login = 2131558834;
        public static final int icon_update_head = 2131558835;
        public static final int icon_wq_result = 2131558836;
        public static final int icon_wqzx_head = 2131558837;
        public static final int icon_xf_demo = 2131558838;
        public static final int icon_ylbj = 2131558842;
        public static final int icon_ylbz = 2131558843;
        public static final int icon_ylfw = 2131558844;
        public static final int iv_coupons_mohu = 2131558846;
        /**
         * A name without a prefix takes its place in plain character order. "link" (2131558847)
         * falls between iv_coupons_mohu and the m_base names.
         */
        public static final int link = 2131558847;
        /**
         * The m_base names come before every map_ name because '_' sorts before 'a'. That puts
         * them at 2131558848 to 2131558852.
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
        /**
         * Most category images come in normal/select pairs one id apart. For example, day_sun is
         * 2131558873 and 2131558874, and food is 2131558884 and 2131558885. Code that adds 1 to a
         * _normal id to get its _select id relies on each pair staying adjacent.
         */
        public static final int map_ic_day_sun_normal = 2131558873;
        public static final int map_ic_day_sun_select = 2131558874;
        public static final int map_ic_delete = 2131558875;
        public static final int map_ic_detail_call = 2131558876;
        public static final int map_ic_detail_loc = 2131558877;
        public static final int map_ic_detail_sarch = 2131558878;
        public static final int map_ic_detail_share = 2131558879;
        /**
         * The rating images run star 2131558880, star_empty 2131558881 and star_half 2131558882. A
         * rating widget that offsets from star must add 1 for empty and 2 for half, not the
         * reverse.
         */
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
         * Unlike the other categories, the market pair is split. map_ic_help_market_normal is
         * 2131558892, and the only market select image here is map_ic_market_select at 2131558933.
         * Adding 1 to 2131558892 gives map_ic_help_meals_normal, not a selected market image.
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
        /**
         * The two numbered location images are 2131558900 and 2131558901. location_near follows
         * them because '_' sorts after the digits.
         */
        public static final int map_ic_location_near = 2131558902;
        public static final int map_ic_lucky_tip = 2131558903;
        public static final int map_ic_main_list = 2131558904;
        public static final int map_ic_main_map = 2131558905;
        /**
         * Each map marker has a small form and a _big form on the next id. For example,
         * map_ic_map_loc_bus is 2131558907 and map_ic_map_loc_bus_big is 2131558908. The default
         * marker follows the same rule at 2131558911 and 2131558912.
         */
        public static final int map_ic_map_loc = 2131558906;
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
        public static final int map_ic_market_select = 2131558933;
        public static final int map_ic_nurse_normal = 2131558934;
        public static final int map_ic_nurse_select = 2131558935;
        public static final int map_ic_park = 2131558936;
        public static final int map_ic_pharmacy_normal = 2131558937;
        public static final int map_ic_pharmacy_select = 2131558938;
        public static final int map_ic_position = 2131558939;
        public static final int map_ic_position_gray = 2131558940;
        public static final int map_ic_position_white = 2131558941;
        /**
         * The two ring images are consecutive, 2131558942 and 2131558943. They cover only indexes
         * 1 and 2, and the next id belongs to map_ic_scenic_normal.
         */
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
        public static final int news_ic_assess = 2131558960;
        public static final int news_ic_dianzan_no = 2131558961;
        public static final int news_ic_dianzan_on = 2131558962;
        public static final int news_ic_seek_bar = 2131558963;
        /**
         * video_lock is 2131558964 and video_un_lock is 2131558966, with video_pause between them.
         * A lock toggle must name both constants, because they are not adjacent.
         */
        public static final int news_ic_video_lock = 2131558964;
        public static final int news_ic_video_pause = 2131558965;
        public static final int news_ic_video_un_lock = 2131558966;
        public static final int news_ic_warn = 2131558967;
        public static final int news_icon_title_bg = 2131558968;
        /**
         * The picker names take 2131558969 to 2131558984, all in name order.
         */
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
         * This name starts with "pricker", which sorts after every "picker" name ('r' after 'i').
         * So it takes 2131558985, above the whole picker group.
         */
        public static final int pricker_drop_down_checked = 2131558985;
        /**
         * "shoo" sorts before "shop" ('o' before 'p'), so this name takes 2131558986, ahead of
         * every shop_ name.
         */
        public static final int shoo_ic_contact_address = 2131558986;
        public static final int shop_bg_my_point_tab = 2131558987;
        public static final int shop_default_header = 2131558988;
        public static final int shop_ic_add_contact = 2131558989;
        public static final int shop_ic_address = 2131558990;
        public static final int shop_ic_car_gray = 2131558991;
        /**
         * The shop tab images pair select before unselect: car 2131558992 and 2131558993, classify
         * 2131558994 and 2131558995, home 2131559000 and 2131559001. In each pair the unselected
         * id is one higher.
         */
        public static final int shop_ic_car_select = 2131558992;
        public static final int shop_ic_car_unselect = 2131558993;
        public static final int shop_ic_classify_select = 2131558994;
        public static final int shop_ic_classify_unselect = 2131558995;
        public static final int shop_ic_contact_edit = 2131558996;
        public static final int shop_ic_grid = 2131558997;
        public static final int shop_ic_guide_1 = 2131558998;
        public static final int shop_ic_guide_2 = 2131558999;
        public static final int shop_ic_home_select = 2131559000;
        public static final int shop_ic_home_unselect = 2131559001;
        public static final int shop_ic_horizon = 2131559002;
        public static final int shop_ic_hotel_arrow_down = 2131559003;
        public static final int shop_ic_ins_order = 2131559004;
        public static final int shop_ic_kb_ghdd = 2131559005;
        public static final int shop_ic_kb_phone = 2131559006;
        public static final int shop_ic_kb_pic = 2131559007;
        public static final int shop_ic_kb_qgh = 2131559008;
        public static final int shop_ic_kb_wys = 2131559009;
        public static final int shop_ic_kb_wzdd = 2131559010;
        public static final int shop_ic_local_black = 2131559011;
        public static final int shop_ic_menu_black = 2131559012;
        public static final int shop_ic_menu_collect = 2131559013;
        public static final int shop_ic_msg = 2131559014;
        public static final int shop_ic_orange_down = 2131559015;
        public static final int shop_ic_orange_store = 2131559016;
        public static final int shop_ic_orange_up = 2131559017;
        public static final int shop_ic_order_address = 2131559018;
        public static final int shop_ic_order_gray_dot = 2131559019;
        public static final int shop_ic_order_peisong = 2131559020;
        public static final int shop_ic_order_qianshou = 2131559021;
        /**
         * The order pair is split. shop_ic_order_select is 2131559022 and shop_ic_order_unselect
         * is 2131559024, because shop_ic_order_shou sorts between them at 2131559023. The
         * select/unselect offset of 1 used by the other shop tab pairs does not hold here.
         */
        public static final int shop_ic_order_select = 2131559022;
        public static final int shop_ic_order_shou = 2131559023;
        public static final int shop_ic_order_unselect = 2131559024;
        public static final int shop_ic_pop_card = 2131559025;
        public static final int shop_ic_pop_home = 2131559026;
        public static final int shop_ic_pop_msg = 2131559027;
        /**
         * The three price images here are 2131559028 to 2131559030. The icon_ price set lower down
         * uses separate ids, 2131559061 to 2131559063. Both groups count from _1, so
         * shop_ic_price_1 plus 2 gives _3.
         */
        public static final int shop_ic_price_1 = 2131559028;
        public static final int shop_ic_price_2 = 2131559029;
        public static final int shop_ic_price_3 = 2131559030;
        public static final int shop_ic_product_name_bg = 2131559031;
        public static final int shop_ic_product_name_bg_1 = 2131559032;
        public static final int shop_ic_qb = 2131559033;
        public static final int shop_ic_refund_img_delate = 2131559034;
        public static final int shop_ic_right_arrow_white = 2131559035;
        public static final int shop_ic_share_round = 2131559036;
        public static final int shop_ic_store_default = 2131559037;
        public static final int shop_ic_store_gray = 2131559038;
        public static final int shop_ic_take_photo = 2131559039;
        public static final int shop_ic_txl = 2131559040;
        public static final int shop_ic_use_rule = 2131559041;
        public static final int shop_ic_voice_unselect = 2131559042;
        public static final int shop_icon_bdh_bg = 2131559043;
        public static final int shop_icon_car_empty = 2131559044;
        public static final int shop_icon_car_salout = 2131559045;
        public static final int shop_icon_chengshi_logo = 2131559046;
        public static final int shop_icon_coupons_bg = 2131559047;
        public static final int shop_icon_dml_logo = 2131559048;
        public static final int shop_icon_dq_logo = 2131559049;
        public static final int shop_icon_empty = 2131559050;
        public static final int shop_icon_gap_logo = 2131559051;
        public static final int shop_icon_head = 2131559052;
        public static final int shop_icon_hlwj_logo = 2131559053;
        public static final int shop_icon_jlf_logo = 2131559054;
        public static final int shop_icon_kb_bnz = 2131559055;
        public static final int shop_icon_kb_gxy = 2131559056;
        public static final int shop_icon_kb_tnb = 2131559057;
        public static final int shop_icon_kb_zmy = 2131559058;
        public static final int shop_icon_ldyx_logo = 2131559059;
        public static final int shop_icon_mdl_logo = 2131559060;
        public static final int shop_icon_price_1 = 2131559061;
        public static final int shop_icon_price_2 = 2131559062;
        public static final int shop_icon_price_3 = 2131559063;
        public static final int shop_icon_shuanghui_logo = 2131559064;
        public static final int shop_icon_wem_logo = 2131559065;
        public static final int shop_icon_wjfdc_logo = 2131559066;
        public static final int shop_icon_xcj_logo = 2131559067;
        public static final int shop_icon_yh_logo = 2131559068;
        public static final int shop_icon_ypx_logo = 2131559069;
        public static final int shop_icon_yyabl_logo = 2131559070;
        public static final int shop_jf_info_bg = 2131559071;
        public static final int shop_jf_shop_car = 2131559072;
        public static final int shop_jf_shop_head = 2131559073;
        public static final int shop_jf_title_bg = 2131559074;
        public static final int shop_jf_to_top = 2131559075;
        public static final int shop_pay_dmxs_logo = 2131559076;
        public static final int shop_pay_qrcode = 2131559077;
        public static final int shop_product_head = 2131559078;
        /**
         * The user_ names run from 2131559080 to 2131559163, all above every shop_ id, since 'u'
         * sorts after 's'.
         */
        public static final int user_bg_activate_top = 2131559080;
        public static final int user_bg_associate = 2131559081;
        public static final int user_bg_associate_tab = 2131559082;
        public static final int user_bg_associate_top = 2131559083;
        /**
         * The back and front images are adjacent, 2131559084 and 2131559085. Their scan forms
         * follow at 2131559086 and 2131559087, and scan_scan is at 2131559088. "back" sorts before
         * "front" in both groups.
         */
        public static final int user_bg_auth_back = 2131559084;
        public static final int user_bg_auth_front = 2131559085;
        public static final int user_bg_auth_scan_back = 2131559086;
        public static final int user_bg_auth_scan_front = 2131559087;
        public static final int user_bg_auth_scan_scan = 2131559088;
        public static final int user_bg_empty = 2131559089;
        public static final int user_bg_eps_associate = 2131559090;
        public static final int user_bg_eps_associate_card = 2131559091;
        /**
         * The _h and _v forms are adjacent here (2131559092 and 2131559093) and again for the
         * emblem images (2131559120 and 2131559121).
         */
        public static final int user_bg_eps_card_h = 2131559092;
        public static final int user_bg_eps_card_v = 2131559093;
        public static final int user_bg_eps_qr_code = 2131559094;
        public static final int user_bg_face_area = 2131559095;
        public static final int user_bg_id_card_name_tip = 2131559096;
        public static final int user_bg_id_card_num_tip = 2131559097;
        public static final int user_bg_old_man_card = 2131559098;
        public static final int user_bg_olde_man_card_tab = 2131559099;
        public static final int user_bg_upload_example = 2131559100;
        public static final int user_default_header = 2131559101;
        public static final int user_ic_apply_deal_tip = 2131559102;
        public static final int user_ic_arrow_down = 2131559103;
        public static final int user_ic_associate_add = 2131559104;
        public static final int user_ic_associate_add_send = 2131559105;
        public static final int user_ic_associate_empty_card = 2131559106;
        public static final int user_ic_associate_empty_phone = 2131559107;
        /**
         * The six numbered images are consecutive, 2131559108 to 2131559113.
         * user_ic_associate_main_1 plus (n − 1) gives image n for n from 1 to 6, and plus 6 gives
         * user_ic_associate_main_bg (2131559114).
         */
        public static final int user_ic_associate_main_1 = 2131559108;
        public static final int user_ic_associate_main_2 = 2131559109;
        public static final int user_ic_associate_main_3 = 2131559110;
        public static final int user_ic_associate_main_4 = 2131559111;
        public static final int user_ic_associate_main_5 = 2131559112;
        public static final int user_ic_associate_main_6 = 2131559113;
        public static final int user_ic_associate_main_bg = 2131559114;
        public static final int user_ic_auth_success = 2131559115;
        public static final int user_ic_book_tip = 2131559116;
        /**
         * user_ic_check is 2131559117 but user_ic_un_check is 2131559158. A checkbox swapping
         * between them must name both constants.
         */
        public static final int user_ic_check = 2131559117;
        public static final int user_ic_close_1 = 2131559118;
        public static final int user_ic_emblem_associate = 2131559119;
        public static final int user_ic_emblem_h = 2131559120;
        public static final int user_ic_emblem_v = 2131559121;
        public static final int user_ic_eps_associate_add = 2131559122;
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
        /**
         * hide and show are consecutive (2131559148 and 2131559149), so a password visibility
         * toggle picks between two adjacent ids.
         */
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
         * This is the highest id in the class, 2131559164. It is still 15924483 below
         * Integer.MAX_VALUE (2147483647). Every value is positive, so none of them can collide
         * with 0 or a negative number used as a "no image" marker.
         */
        public static final int video_play_small = 2131559164;
    }
