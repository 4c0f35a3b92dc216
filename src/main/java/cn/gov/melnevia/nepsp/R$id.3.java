package cn.gov.melnevia.nepsp;

/**
 * Each constant is a 32-bit Android resource ID of the form 0xPPTTEEEE: PP is the package byte
 * (0x7f for the application's own resources), TT is the resource type byte (0x09 for every ID
 * here), and EEEE is the entry index within that type. Because the fields are static final int,
 * Java inlines them as compile-time constants into every class that reads them. Changing a value
 * here therefore has no effect on already-compiled callers until they are recompiled. The same
 * property lets these IDs appear as switch case labels.
 */
public final class R$id {
  /**
   * Worked example: 0x7f0908fa splits into package 0x7f, type 0x09 and entry 0x08fa (2298).
   * Entries rise by exactly one per constant, in the order of the names below. Inserting or
   * removing a name in this sorted run shifts the number of every later constant. Treat these
   * values as meaningful only within one build, and do not persist them or compare them against
   * numbers saved by another build.
   */
  public static final int tv_market_item_address = 0x7f0908fa;
  public static final int tv_market_item_guide = 0x7f0908fb;
  public static final int tv_market_item_name = 0x7f0908fc;
  public static final int tv_market_name = 0x7f0908fd;
  public static final int tv_market_order_money = 0x7f0908fe;
  public static final int tv_market_order_name = 0x7f0908ff;
  public static final int tv_market_order_time = 0x7f090900;
  public static final int tv_market_shop_name = 0x7f090901;
  public static final int tv_market_store_name = 0x7f090902;
  /**
   * Names are kept as spelled, since layouts and callers refer to each ID by its exact field name.
   */
  public static final int tv_mazx = 0x7f090903;
  public static final int tv_meal_name = 0x7f090904;
  public static final int tv_meal_name_label = 0x7f090905;
  public static final int tv_meal_time = 0x7f090906;
  public static final int tv_meal_time_label = 0x7f090907;
  public static final int tv_meal_week = 0x7f090908;
  public static final int tv_meal_week_label = 0x7f090909;
  public static final int tv_menu_name = 0x7f09090a;
  public static final int tv_merchants = 0x7f09090b;
  public static final int tv_merchants_label = 0x7f09090c;
  /**
   * The names of this group and of the tv_older_order_ group share suffixes (orderNo, orderTime,
   * pay, refund_*, statue, total, yunfei), yet each name has its own entry number. Code that
   * switches between the two groups must map each field by name, not by adding a fixed offset.
   */
  public static final int tv_mili_order_one = 0x7f09090d;
  public static final int tv_mili_order_orderNo = 0x7f09090e;
  public static final int tv_mili_order_orderTime = 0x7f09090f;
  public static final int tv_mili_order_pay = 0x7f090910;
  public static final int tv_mili_order_refund_no = 0x7f090911;
  public static final int tv_mili_order_refund_num = 0x7f090912;
  public static final int tv_mili_order_refund_price = 0x7f090913;
  public static final int tv_mili_order_refund_reason = 0x7f090914;
  public static final int tv_mili_order_refund_time = 0x7f090915;
  public static final int tv_mili_order_refund_type = 0x7f090916;
  public static final int tv_mili_order_statue = 0x7f090917;
  public static final int tv_mili_order_total = 0x7f090918;
  public static final int tv_mili_order_total_label = 0x7f090919;
  public static final int tv_mili_order_two = 0x7f09091a;
  public static final int tv_mili_order_yunfei = 0x7f09091b;
  public static final int tv_mili_order_yunfei_label = 0x7f09091c;
  public static final int tv_mili_to_pay = 0x7f09091d;
  public static final int tv_minus = 0x7f09091e;
  public static final int tv_mk_content = 0x7f09091f;
  public static final int tv_mk_order_detail_bankNo = 0x7f090920;
  public static final int tv_mk_order_detail_bankNo_tip = 0x7f090921;
  public static final int tv_mk_order_detail_certNo = 0x7f090922;
  public static final int tv_mk_order_detail_certNo_tip = 0x7f090923;
  public static final int tv_mk_order_detail_dealNo = 0x7f090924;
  public static final int tv_mk_order_detail_dealNo_tip = 0x7f090925;
  public static final int tv_mk_order_detail_dealStatue = 0x7f090926;
  public static final int tv_mk_order_detail_dealStatue_tip = 0x7f090927;
  public static final int tv_mk_order_detail_dealTime = 0x7f090928;
  public static final int tv_mk_order_detail_dealTime_tip = 0x7f090929;
  public static final int tv_mk_order_detail_orderNo = 0x7f09092a;
  public static final int tv_mk_order_detail_orderNo_tip = 0x7f09092b;
  public static final int tv_mk_order_detail_orderPrice = 0x7f09092c;
  public static final int tv_mk_order_detail_orderPrice_tip = 0x7f09092d;
  public static final int tv_mk_order_detail_payCarNo = 0x7f09092e;
  public static final int tv_mk_order_detail_payCarNo_tip = 0x7f09092f;
  public static final int tv_mk_order_detail_payPrice = 0x7f090930;
  public static final int tv_mk_order_detail_payPrice_tip = 0x7f090931;
  public static final int tv_mk_order_detail_realPrice = 0x7f090932;
  public static final int tv_mk_order_detail_realPrice_tip = 0x7f090933;
  public static final int tv_mk_order_detail_refuse = 0x7f090934;
  public static final int tv_mk_order_detail_refuse_tip = 0x7f090935;
  public static final int tv_mk_order_detail_serialNo = 0x7f090936;
  public static final int tv_mk_order_detail_serialNo_tip = 0x7f090937;
  public static final int tv_mk_order_detail_shopName = 0x7f090938;
  public static final int tv_mk_order_detail_shopName_tip = 0x7f090939;
  public static final int tv_mk_order_detail_storeName = 0x7f09093a;
  public static final int tv_mk_order_detail_storeName_tip = 0x7f09093b;
  public static final int tv_mk_order_detail_storeNo = 0x7f09093c;
  public static final int tv_mk_order_detail_storeNo_tip = 0x7f09093d;
  public static final int tv_mk_order_detail_yhPrice = 0x7f09093e;
  public static final int tv_mk_order_detail_yhPrice_tip = 0x7f09093f;
  public static final int tv_mk_tip_1 = 0x7f090940;
  public static final int tv_mk_tip_2 = 0x7f090941;
  public static final int tv_mk_tip_3 = 0x7f090942;
  public static final int tv_mk_use_introduce = 0x7f090943;
  public static final int tv_money = 0x7f090944;
  public static final int tv_money_label = 0x7f090945;
  public static final int tv_more = 0x7f090946;
  public static final int tv_more_bank = 0x7f090947;
  public static final int tv_more_baoxian = 0x7f090948;
  public static final int tv_more_gl = 0x7f090949;
  public static final int tv_more_jifen = 0x7f09094a;
  public static final int tv_more_jkyl = 0x7f09094b;
  public static final int tv_more_store_address = 0x7f09094c;
  public static final int tv_more_store_guide = 0x7f09094d;
  public static final int tv_more_store_name = 0x7f09094e;
  public static final int tv_more_store_phone = 0x7f09094f;
  public static final int tv_more_store_time = 0x7f090950;
  public static final int tv_more_yanglaojin = 0x7f090951;
  public static final int tv_msg_content_service = 0x7f090952;
  public static final int tv_msg_date = 0x7f090953;
  public static final int tv_msg_notify_content = 0x7f090954;
  public static final int tv_msg_notify_num = 0x7f090955;
  public static final int tv_msg_notify_title = 0x7f090956;
  public static final int tv_msg_own = 0x7f090957;
  public static final int tv_msg_service_num = 0x7f090958;
  public static final int tv_msg_service_title = 0x7f090959;
  public static final int tv_msg_system_content = 0x7f09095a;
  public static final int tv_msg_system_num = 0x7f09095b;
  public static final int tv_msg_system_time = 0x7f09095c;
  public static final int tv_msg_system_title = 0x7f09095d;
  public static final int tv_msg_time_notify = 0x7f09095e;
  public static final int tv_msg_time_service = 0x7f09095f;
  public static final int tv_my_phone = 0x7f090960;
  public static final int tv_my_position = 0x7f090961;
  public static final int tv_name = 0x7f090962;
  public static final int tv_nature = 0x7f090963;
  public static final int tv_nd_total = 0x7f090964;
  public static final int tv_nd_total_label = 0x7f090965;
  public static final int tv_need_pay_tip = 0x7f090966;
  public static final int tv_news_content = 0x7f090967;
  public static final int tv_news_detail = 0x7f090968;
  public static final int tv_news_time = 0x7f090969;
  public static final int tv_news_title = 0x7f09096a;
  public static final int tv_news_watch = 0x7f09096b;
  public static final int tv_next = 0x7f09096c;
  public static final int tv_next_station = 0x7f09096d;
  public static final int tv_niandu = 0x7f09096e;
  public static final int tv_no_result = 0x7f09096f;
  public static final int tv_notice = 0x7f090970;
  public static final int tv_num = 0x7f090971;
  /**
   * Consecutive entries here run 0x7f090972 through 0x7f090993, 34 constants in one unbroken
   * block. Only the sorted order of the names places them next to each other; no rule in the table
   * keeps them together.
   */
  public static final int tv_older_order_coupons = 0x7f090972;
  public static final int tv_older_order_coupons_label = 0x7f090973;
  public static final int tv_older_order_invoice = 0x7f090974;
  public static final int tv_older_order_jifen = 0x7f090975;
  public static final int tv_older_order_jifen_label = 0x7f090976;
  public static final int tv_older_order_one = 0x7f090977;
  public static final int tv_older_order_orderNo = 0x7f090978;
  public static final int tv_older_order_orderTime = 0x7f090979;
  public static final int tv_older_order_pay = 0x7f09097a;
  public static final int tv_older_order_payTime = 0x7f09097b;
  public static final int tv_older_order_payWay = 0x7f09097c;
  public static final int tv_older_order_receive_address = 0x7f09097d;
  public static final int tv_older_order_receive_address_label = 0x7f09097e;
  public static final int tv_older_order_receive_name = 0x7f09097f;
  public static final int tv_older_order_receive_name_label = 0x7f090980;
  public static final int tv_older_order_receive_phone = 0x7f090981;
  public static final int tv_older_order_receive_phone_label = 0x7f090982;
  public static final int tv_older_order_refund_no = 0x7f090983;
  public static final int tv_older_order_refund_num = 0x7f090984;
  public static final int tv_older_order_refund_price = 0x7f090985;
  public static final int tv_older_order_refund_reason = 0x7f090986;
  public static final int tv_older_order_refund_time = 0x7f090987;
  public static final int tv_older_order_refund_tip = 0x7f090988;
  public static final int tv_older_order_refund_tip_1 = 0x7f090989;
  public static final int tv_older_order_refund_tip_2 = 0x7f09098a;
  public static final int tv_older_order_refund_type = 0x7f09098b;
  public static final int tv_older_order_remark = 0x7f09098c;
  public static final int tv_older_order_statue = 0x7f09098d;
  public static final int tv_older_order_total = 0x7f09098e;
  public static final int tv_older_order_total_label = 0x7f09098f;
  public static final int tv_older_order_two = 0x7f090990;
  public static final int tv_older_order_yunfei = 0x7f090991;
  public static final int tv_older_order_yunfei_label = 0x7f090992;
  public static final int tv_older_to_pay = 0x7f090993;
  public static final int tv_open_card_name = 0x7f090994;
  public static final int tv_open_card_name_label = 0x7f090995;
  public static final int tv_open_idcard_no = 0x7f090996;
  public static final int tv_open_time = 0x7f090997;
  public static final int tv_order_amount = 0x7f090998;
  public static final int tv_order_contact_name = 0x7f090999;
  public static final int tv_order_contact_phone = 0x7f09099a;
  public static final int tv_order_deadline = 0x7f09099b;
  public static final int tv_order_detail_store = 0x7f09099c;
  public static final int tv_order_detail_ylj = 0x7f09099d;
  public static final int tv_order_hotel_address = 0x7f09099e;
  public static final int tv_order_hotel_arrive_time = 0x7f09099f;
  public static final int tv_order_hotel_arrive_tip = 0x7f0909a0;
  public static final int tv_order_hotel_is_reserve = 0x7f0909a1;
  public static final int tv_order_hotel_map = 0x7f0909a2;
  public static final int tv_order_hotel_name = 0x7f0909a3;
  public static final int tv_order_hotel_reserve = 0x7f0909a4;
  public static final int tv_order_id = 0x7f0909a5;
  public static final int tv_order_invoice_bank_account = 0x7f0909a6;
  public static final int tv_order_invoice_bank_account_label = 0x7f0909a7;
  public static final int tv_order_invoice_bank_address = 0x7f0909a8;
  public static final int tv_order_invoice_bank_address_label = 0x7f0909a9;
  public static final int tv_order_invoice_bank_name = 0x7f0909aa;
  public static final int tv_order_invoice_bank_name_label = 0x7f0909ab;
  public static final int tv_order_invoice_bank_phone = 0x7f0909ac;
  public static final int tv_order_invoice_bank_phone_label = 0x7f0909ad;
  public static final int tv_order_invoice_content = 0x7f0909ae;
  public static final int tv_order_invoice_content_label = 0x7f0909af;
  public static final int tv_order_invoice_email = 0x7f0909b0;
  public static final int tv_order_invoice_email_label = 0x7f0909b1;
  public static final int tv_order_invoice_label = 0x7f0909b2;
  public static final int tv_order_invoice_name = 0x7f0909b3;
  public static final int tv_order_invoice_name_label = 0x7f0909b4;
  public static final int tv_order_invoice_phone = 0x7f0909b5;
  public static final int tv_order_invoice_phone_label = 0x7f0909b6;
  public static final int tv_order_invoice_sbh = 0x7f0909b7;
  public static final int tv_order_invoice_sbh_label = 0x7f0909b8;
  public static final int tv_order_invoice_type = 0x7f0909b9;
  public static final int tv_order_invoice_type_label = 0x7f0909ba;
  public static final int tv_order_kuaidi_statue = 0x7f0909bb;
  public static final int tv_order_kuaidi_time = 0x7f0909bc;
  public static final int tv_order_label = 0x7f0909bd;
  public static final int tv_order_name = 0x7f0909be;
  public static final int tv_order_no = 0x7f0909bf;
  public static final int tv_order_no_label = 0x7f0909c0;
  public static final int tv_order_no_tip = 0x7f0909c1;
  public static final int tv_order_num = 0x7f0909c2;
  public static final int tv_order_price = 0x7f0909c3;
  public static final int tv_order_product_deal = 0x7f0909c4;
  public static final int tv_order_product_name = 0x7f0909c5;
  public static final int tv_order_product_num = 0x7f0909c6;
  public static final int tv_order_product_price = 0x7f0909c7;
  public static final int tv_order_product_type = 0x7f0909c8;
  public static final int tv_order_refund_amount = 0x7f0909c9;
  public static final int tv_order_refund_name = 0x7f0909ca;
  public static final int tv_order_statue = 0x7f0909cb;
  public static final int tv_order_statue_tip = 0x7f0909cc;
  public static final int tv_order_status = 0x7f0909cd;
  public static final int tv_order_submit = 0x7f0909ce;
  public static final int tv_order_submit_total = 0x7f0909cf;
  public static final int tv_order_tip = 0x7f0909d0;
  /**
   * These three IDs are separate entries (0x09d1, 0x09d2, 0x09d3). A countdown that fills hour,
   * minute and second must look up each one on its own, not derive one from another.
   */
  public static final int tv_order_to_pay_hour = 0x7f0909d1;
  public static final int tv_order_to_pay_minute = 0x7f0909d2;
  public static final int tv_order_to_pay_second = 0x7f0909d3;
  public static final int tv_order_type = 0x7f0909d4;
  public static final int tv_org_info = 0x7f0909d5;
  public static final int tv_other_store = 0x7f0909d6;
  public static final int tv_pager_indicator = 0x7f0909d7;
  public static final int tv_path = 0x7f0909d8;
  public static final int tv_pay = 0x7f0909d9;
  public static final int tv_pay_countdown = 0x7f0909da;
  public static final int tv_pay_hint = 0x7f0909db;
  public static final int tv_pay_money = 0x7f0909dc;
  public static final int tv_pay_order = 0x7f0909dd;
  public static final int tv_pay_statue = 0x7f0909de;
  public static final int tv_pay_way = 0x7f0909df;
  public static final int tv_pay_way_label = 0x7f0909e0;
  public static final int tv_pay_way_tip = 0x7f0909e1;
  public static final int tv_pd_detail_price = 0x7f0909e2;
  public static final int tv_pd_detail_title = 0x7f0909e3;
  public static final int tv_pd_market_price = 0x7f0909e4;
  public static final int tv_pd_other = 0x7f0909e5;
  public static final int tv_pension_item_price = 0x7f0909e6;
  public static final int tv_pension_item_ylj = 0x7f0909e7;
  public static final int tv_person_auth = 0x7f0909e8;
  public static final int tv_person_auth_label = 0x7f0909e9;
  public static final int tv_person_info = 0x7f0909ea;
  public static final int tv_person_info_hint = 0x7f0909eb;
  public static final int tv_phone = 0x7f0909ec;
  public static final int tv_phone_change = 0x7f0909ed;
  public static final int tv_phone_label = 0x7f0909ee;
  public static final int tv_phone_tips = 0x7f0909ef;
  public static final int tv_pingtai = 0x7f0909f0;
  public static final int tv_play = 0x7f0909f1;
  public static final int tv_play_time = 0x7f0909f2;
  public static final int tv_point = 0x7f0909f3;
  public static final int tv_point_detail = 0x7f0909f4;
  public static final int tv_point_hint_1 = 0x7f0909f5;
  public static final int tv_point_sum = 0x7f0909f6;
  public static final int tv_point_total = 0x7f0909f7;
  public static final int tv_position = 0x7f0909f8;
  public static final int tv_pre = 0x7f0909f9;
  public static final int tv_price = 0x7f0909fa;
  public static final int tv_price_detail = 0x7f0909fb;
  public static final int tv_price_hint_1 = 0x7f0909fc;
  public static final int tv_price_sum = 0x7f0909fd;
  public static final int tv_price_total = 0x7f0909fe;
  public static final int tv_privacy_protocol = 0x7f0909ff;
  /**
   * Worked example of the entry carry: 0x7f0909ff + 1 = 0x7f090a00, so entry 0x09ff (2559) is
   * followed by 0x0a00 (2560). The type byte stays 0x09 because the entry index uses only the low
   * 16 bits.
   */
  public static final int tv_product_count = 0x7f090a00;
  public static final int tv_product_name = 0x7f090a01;
  public static final int tv_product_price = 0x7f090a02;
  public static final int tv_product_type = 0x7f090a03;
  public static final int tv_product_un_buy_name = 0x7f090a04;
  public static final int tv_product_un_buy_price = 0x7f090a05;
  public static final int tv_product_un_buy_tip = 0x7f090a06;
  public static final int tv_product_un_buy_type = 0x7f090a07;
  public static final int tv_progress = 0x7f090a08;
  public static final int tv_prompt = 0x7f090a09;
  public static final int tv_pwd_finger_hint = 0x7f090a0a;
  public static final int tv_pwd_finger_status = 0x7f090a0b;
  public static final int tv_pwd_gesture = 0x7f090a0c;
  public static final int tv_pwd_gesture_hint = 0x7f090a0d;
  public static final int tv_pwd_status = 0x7f090a0e;
  public static final int tv_pwd_status_hint = 0x7f090a0f;
  public static final int tv_py_time = 0x7f090a10;
  public static final int tv_py_titls = 0x7f090a11;
  /**
   * This name differs from tv_qy_label_1 below by one letter. Both are distinct IDs (0x0a12 and
   * 0x0a17), so a typo between them still compiles and resolves to a different view.
   */
  public static final int tv_qq_label_1 = 0x7f090a12;
  public static final int tv_qr_tip = 0x7f090a13;
  public static final int tv_qy_content = 0x7f090a14;
  public static final int tv_qy_has = 0x7f090a15;
  public static final int tv_qy_has_precent = 0x7f090a16;
  public static final int tv_qy_label_1 = 0x7f090a17;
  public static final int tv_qy_label_2 = 0x7f090a18;
  public static final int tv_qy_no = 0x7f090a19;
  public static final int tv_qy_no_precent = 0x7f090a1a;
  public static final int tv_re_change = 0x7f090a1b;
  public static final int tv_re_take_pic = 0x7f090a1c;
  public static final int tv_read_num = 0x7f090a1d;
  public static final int tv_reason_label = 0x7f090a1e;
  public static final int tv_reason_name_item = 0x7f090a1f;
  public static final int tv_reason_tip = 0x7f090a20;
  public static final int tv_reason_title = 0x7f090a21;
  public static final int tv_receive = 0x7f090a22;
  public static final int tv_recruit_city = 0x7f090a23;
  public static final int tv_recruit_job = 0x7f090a24;
  public static final int tv_recruit_search = 0x7f090a25;
  public static final int tv_redirect_walk = 0x7f090a26;
  public static final int tv_refresh = 0x7f090a27;
  public static final int tv_refund_address = 0x7f090a28;
  public static final int tv_refund_cancel = 0x7f090a29;
  public static final int tv_refund_express_name = 0x7f090a2a;
  /**
   * Numbered label IDs such as tv_refund_label_1 to tv_refund_label_9 are consecutive here (0x0a2b
   * to 0x0a33). That holds only while no other name sorts between them, so index arithmetic on
   * these values is tied to the current set of names.
   */
  public static final int tv_refund_label_1 = 0x7f090a2b;
  public static final int tv_refund_label_2 = 0x7f090a2c;
  public static final int tv_refund_label_3 = 0x7f090a2d;
  public static final int tv_refund_label_4 = 0x7f090a2e;
  public static final int tv_refund_label_5 = 0x7f090a2f;
  public static final int tv_refund_label_6 = 0x7f090a30;
  public static final int tv_refund_label_7 = 0x7f090a31;
  public static final int tv_refund_label_8 = 0x7f090a32;
  public static final int tv_refund_label_9 = 0x7f090a33;
  public static final int tv_refund_num = 0x7f090a34;
  public static final int tv_refund_one = 0x7f090a35;
  public static final int tv_refund_price = 0x7f090a36;
  public static final int tv_refund_product_desc = 0x7f090a37;
  public static final int tv_refund_product_label_1 = 0x7f090a38;
  public static final int tv_refund_product_name = 0x7f090a39;
  public static final int tv_refund_product_num = 0x7f090a3a;
  public static final int tv_refund_product_reason = 0x7f090a3b;
  public static final int tv_refund_product_statue = 0x7f090a3c;
  public static final int tv_refund_product_statue_label = 0x7f090a3d;
  public static final int tv_refund_product_type = 0x7f090a3e;
  public static final int tv_refund_reason = 0x7f090a3f;
  public static final int tv_refund_statue = 0x7f090a40;
  public static final int tv_refund_submit = 0x7f090a41;
  public static final int tv_refund_two = 0x7f090a42;
  public static final int tv_refund_type = 0x7f090a43;
  public static final int tv_refund_yf_price = 0x7f090a44;
  public static final int tv_relate = 0x7f090a45;
  public static final int tv_reset = 0x7f090a46;
  public static final int tv_resp = 0x7f090a47;
  public static final int tv_resp_item = 0x7f090a48;
  public static final int tv_result = 0x7f090a49;
  public static final int tv_result_num = 0x7f090a4a;
  public static final int tv_result_type = 0x7f090a4b;
  /**
   * Names are ordered by character code, not by dictionary order, so tv_rightBtn follows
   * tv_rg_cash here. Expect the same ordering wherever a name mixes upper and lower case.
   */
  public static final int tv_rg_cash = 0x7f090a4c;
  public static final int tv_rightBtn = 0x7f090a4d;
  public static final int tv_rmb_label = 0x7f090a4e;
  public static final int tv_rmb_price = 0x7f090a4f;
  public static final int tv_save = 0x7f090a50;
  public static final int tv_search = 0x7f090a51;
  public static final int tv_search_again = 0x7f090a52;
  public static final int tv_search_tab = 0x7f090a53;
  public static final int tv_search_text = 0x7f090a54;
  public static final int tv_seconds = 0x7f090a55;
  public static final int tv_security = 0x7f090a56;
  public static final int tv_select_all = 0x7f090a57;
  public static final int tv_select_position = 0x7f090a58;
  public static final int tv_send_email = 0x7f090a59;
  public static final int tv_send_phone = 0x7f090a5a;
  public static final int tv_ser_address = 0x7f090a5b;
  public static final int tv_ser_contact = 0x7f090a5c;
  public static final int tv_ser_detail = 0x7f090a5d;
  public static final int tv_ser_distance = 0x7f090a5e;
  public static final int tv_ser_title = 0x7f090a5f;
  public static final int tv_service_name = 0x7f090a60;
  public static final int tv_set_photo_tip = 0x7f090a61;
  public static final int tv_share = 0x7f090a62;
  public static final int tv_share_close = 0x7f090a63;
  public static final int tv_share_msg = 0x7f090a64;
  public static final int tv_share_qq = 0x7f090a65;
  public static final int tv_share_url = 0x7f090a66;
  public static final int tv_share_wechat_firend = 0x7f090a67;
  public static final int tv_share_wechat_session = 0x7f090a68;
  public static final int tv_share_zfb = 0x7f090a69;
  public static final int tv_shop_car_edit = 0x7f090a6a;
  public static final int tv_shop_car_jf = 0x7f090a6b;
  public static final int tv_shop_car_jf_label = 0x7f090a6c;
  public static final int tv_shop_car_sure = 0x7f090a6d;
  public static final int tv_shop_car_title = 0x7f090a6e;
  public static final int tv_shop_car_yh = 0x7f090a6f;
  public static final int tv_shop_car_yh_label = 0x7f090a70;
  public static final int tv_shop_car_ylj = 0x7f090a71;
  public static final int tv_shop_car_ylj_label = 0x7f090a72;
  public static final int tv_shop_classify = 0x7f090a73;
  public static final int tv_shop_commit = 0x7f090a74;
  public static final int tv_shop_commit_invoice = 0x7f090a75;
  public static final int tv_shop_commit_jf_discount = 0x7f090a76;
  public static final int tv_shop_commit_label = 0x7f090a77;
  public static final int tv_shop_commit_label_1 = 0x7f090a78;
  public static final int tv_shop_commit_label_2 = 0x7f090a79;
  public static final int tv_shop_commit_label_3 = 0x7f090a7a;
  public static final int tv_shop_commit_label_4 = 0x7f090a7b;
  public static final int tv_shop_commit_label_5 = 0x7f090a7c;
  public static final int tv_shop_commit_pay = 0x7f090a7d;
  public static final int tv_shop_commit_price = 0x7f090a7e;
  public static final int tv_shop_commit_yhq = 0x7f090a7f;
  public static final int tv_shop_commit_yunfei = 0x7f090a80;
  public static final int tv_shop_coupon_tag = 0x7f090a81;
  public static final int tv_shop_czg_more = 0x7f090a82;
  public static final int tv_shop_home_local = 0x7f090a83;
  public static final int tv_shop_item_jf_tag = 0x7f090a84;
  public static final int tv_shop_item_price = 0x7f090a85;
  public static final int tv_shop_item_price_label = 0x7f090a86;
  public static final int tv_shop_item_price_label_1 = 0x7f090a87;
  public static final int tv_shop_item_title = 0x7f090a88;
  public static final int tv_shop_jf_label = 0x7f090a89;
  public static final int tv_shop_jf_label_1 = 0x7f090a8a;
  public static final int tv_shop_jf_label_2 = 0x7f090a8b;
  public static final int tv_shop_jf_label_3 = 0x7f090a8c;
  public static final int tv_shop_jf_label_4 = 0x7f090a8d;
  public static final int tv_shop_jf_num = 0x7f090a8e;
  public static final int tv_shop_jg = 0x7f090a8f;
  public static final int tv_shop_label_1 = 0x7f090a90;
  /**
   * Last entry: 0x0a91 (2705). With the first entry at 2298, this table holds 2705 - 2298 + 1 =
   * 408 constants, one per line and with no gaps. A gap or repeat in the sequence would mean the
   * table and the names no longer match one-to-one.
   */
  public static final int tv_shop_label_2 = 0x7f090a91;
}
