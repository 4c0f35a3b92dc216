/*
 * Gives every named image resource a fixed int id of the form 0x7f0d followed by a 16-bit entry
 * index. Android resource ids split into a package byte, a type byte and an entry half-word. 0x7f
 * is the application's own package byte, and 0x0d is the type byte shared by every constant here.
 * Entry indices run from 0 to 0x2fc (764) with no gaps or repeats, so the table holds 765 ids.
 * Names take indices in ascending character-code order, which puts digits before the underscore
 * and the underscore before lowercase letters. The class holds no state and needs no call order;
 * callers only read the constants.
 */
package cn.gov.melnevia.nepsp;

/**
 * Every member is a static final int with a literal initializer, so each one is a compile-time
 * constant under the Java language rules. A class that reads one gets the number copied into its
 * own bytecode. A changed value here therefore reaches a caller only when that caller is
 * recompiled too. Because no two constants share a value, any set of them can serve as case labels
 * in one switch without a duplicate-label error.
 */
public final class R$mipmap {
  /**
   * Entry index 0 opens the table. The full value 0x7f0d0000 is 2131558400 in decimal. It stays
   * positive because the package byte 0x7f is below 0x80, so the int sign bit is never set
   * anywhere in this class.
   */
  public static final int bg_font_large=0x7f0d0000;
  public static final int bg_font_normal=0x7f0d0001;
  public static final int bg_font_small=0x7f0d0002;
  public static final int bg_mine_guide_1=0x7f0d0003;
  public static final int bg_mine_guide_2=0x7f0d0004;
  public static final int bg_mine_guide_3=0x7f0d0005;
  public static final int bg_mine_guide_4=0x7f0d0006;
  /**
   * Index 7 follows bg_mine_guide_4 at index 6. Both names share the prefix "bg_mine_guide_", and
   * the next characters are '4' (0x34) and 'n' (0x6E). The digit has the lower code, so the
   * shorter name comes first.
   */
  public static final int bg_mine_guide_no_login_1=0x7f0d0007;
  /**
   * Index 8. "bg_s" sorts after every "bg_m" name because 's' (0x73) is above 'm' (0x6D). This is
   * the last name with the "bg_" prefix.
   */
  public static final int bg_splash=0x7f0d0008;
  /**
   * Indices 9, 10 and 11 run through "busicness", "busiiness" and "business". The three names
   * differ only in their fifth letter, 'c' < 'i' < 'n', and the code follows the names exactly as
   * spelled.
   */
  public static final int busicness_icon_video_fail=0x7f0d0009;
  public static final int busiiness_ic_no_network=0x7f0d000a;
  public static final int business_arrow_down=0x7f0d000b;
  public static final int business_arrow_up=0x7f0d000c;
  public static final int business_bg_holder=0x7f0d000d;
  public static final int business_ic_arrow_gray=0x7f0d000e;
  /**
   * Index 15 (0x0f) is the last index with a single hex digit in the low nibble group. The next
   * entry rolls over to 0x10, which is 16, and the sequence carries on unbroken.
   */
  public static final int business_ic_arrow_red=0x7f0d000f;
  /**
   * Index 16. The name ends in the digit 1, so by character code it comes before
   * business_ic_back_black, whose next character is 'b'.
   */
  public static final int business_ic_back_1=0x7f0d0010;
  public static final int business_ic_back_black=0x7f0d0011;
  /**
   * Index 18 sits right after its prefix business_ic_back_black at index 17. A name that equals
   * another name's full prefix always sorts just before the longer name.
   */
  public static final int business_ic_back_black_1=0x7f0d0012;
  public static final int business_ic_back_round=0x7f0d0013;
  public static final int business_ic_back_white=0x7f0d0014;
  public static final int business_ic_clear=0x7f0d0015;
  public static final int business_ic_close=0x7f0d0016;
  public static final int business_ic_close_black=0x7f0d0017;
  public static final int business_ic_default_holder=0x7f0d0018;
  public static final int business_ic_empty=0x7f0d0019;
  public static final int business_ic_error=0x7f0d001a;
  public static final int business_ic_refresh_footer=0x7f0d001b;
  public static final int business_ic_video_expand=0x7f0d001c;
  public static final int business_ic_video_shrink=0x7f0d001d;
  public static final int business_ic_voice_normal=0x7f0d001e;
  public static final int business_ic_voice_record=0x7f0d001f;
  public static final int business_icon_order_empty=0x7f0d0020;
  public static final int business_icon_service_stop=0x7f0d0021;
  public static final int business_icon_small_video_default=0x7f0d0022;
  public static final int business_picker_crop_close=0x7f0d0023;
  public static final int business_picker_crop_ok=0x7f0d0024;
  /**
   * Index 37 (0x25), the only entry starting with 'c'. It fills the slot between the "business_"
   * group and the "dir" group.
   */
  public static final int common_silent_ic_loading=0x7f0d0025;
  /**
   * Index 38 (0x26). The "dir" names sort by character, not by number, so dir10 through dir16 take
   * indices 39 to 45 before dir2 gets index 46.
   */
  public static final int dir1=0x7f0d0026;
  public static final int dir10=0x7f0d0027;
  public static final int dir11=0x7f0d0028;
  public static final int dir12=0x7f0d0029;
  public static final int dir13=0x7f0d002a;
  public static final int dir14=0x7f0d002b;
  public static final int dir15=0x7f0d002c;
  /**
   * dir16 is 0x2d, or 45. It comes before dir2 (46) because it shares "dir" with dir2, and at the
   * next character '1' (0x31) is less than '2' (0x32).
   */
  public static final int dir16=0x7f0d002d;
  /**
   * dir2 is 0x2e, or 46. Its index is not 39, because dir10 to dir16 were placed ahead of it.
   */
  public static final int dir2=0x7f0d002e;
  public static final int dir3=0x7f0d002f;
  public static final int dir4=0x7f0d0030;
  public static final int dir5=0x7f0d0031;
  public static final int dir6=0x7f0d0032;
  public static final int dir7=0x7f0d0033;
  public static final int dir8=0x7f0d0034;
  /**
   * dir9 is 0x35, or 53, the last numbered "dir" entry. Ending the numbered run with dir9 is again
   * a result of sorting by character code.
   */
  public static final int dir9=0x7f0d0035;
  /**
   * Index 54 follows dir9 because '_' (0x5F) is above every digit (0x30 to 0x39). All three "dir_"
   * names therefore come after the numbered ones.
   */
  public static final int dir_end=0x7f0d0036;
  /**
   * dir_start (55) comes before dir_station (56). After the shared "dir_sta", 'r' (0x72) is less
   * than 't' (0x74).
   */
  public static final int dir_start=0x7f0d0037;
  public static final int dir_station=0x7f0d0038;
  /**
   * Index 57. "dot" comes before "down" because 't' (0x74) is below 'w' (0x77).
   */
  public static final int dot=0x7f0d0039;
  public static final int down=0x7f0d003a;
  /**
   * Index 59 (0x3b) opens the "ic_" block. That block runs without a break up to index 328
   * (0x148).
   */
  public static final int ic_about_logo=0x7f0d003b;
  /**
   * Index 60. The name is kept as written. Only its position in sort order fixes its number.
   */
  public static final int ic_add_f50=0x7f0d003c;
  public static final int ic_add_orange=0x7f0d003d;
  public static final int ic_add_success=0x7f0d003e;
  public static final int ic_arrow_down_999=0x7f0d003f;
  public static final int ic_arrow_gray=0x7f0d0040;
  public static final int ic_auth_white_album=0x7f0d0041;
  public static final int ic_auth_white_flash=0x7f0d0042;
  /**
   * Index 67 (0x43) sits right after ic_auth_white_flash at 66 (0x42). The shorter name is a full
   * prefix of this one, so it comes first.
   */
  public static final int ic_auth_white_flash_open=0x7f0d0043;
  public static final int ic_auth_white_take=0x7f0d0044;
  public static final int ic_bank_add_black=0x7f0d0045;
  public static final int ic_bank_add_white=0x7f0d0046;
  public static final int ic_bank_auth=0x7f0d0047;
  /**
   * ic_bank_auth_bg is 0x48. It follows ic_bank_auth at 0x47 by the same prefix rule.
   */
  public static final int ic_bank_auth_bg=0x7f0d0048;
  public static final int ic_bank_change=0x7f0d0049;
  public static final int ic_bank_change_item=0x7f0d004a;
  public static final int ic_bank_order=0x7f0d004b;
  public static final int ic_bank_select=0x7f0d004c;
  public static final int ic_bar_safe=0x7f0d004d;
  public static final int ic_blue_warn=0x7f0d004e;
  public static final int ic_bottom_tag=0x7f0d004f;
  public static final int ic_card_change=0x7f0d0050;
  public static final int ic_card_qr_tip=0x7f0d0051;
  public static final int ic_city_localtion=0x7f0d0052;
  public static final int ic_city_search=0x7f0d0053;
  public static final int ic_close_round=0x7f0d0054;
  public static final int ic_collect=0x7f0d0055;
  public static final int ic_collect_delete=0x7f0d0056;
  public static final int ic_collect_share=0x7f0d0057;
  public static final int ic_collect_top_down=0x7f0d0058;
  public static final int ic_collect_top_top=0x7f0d0059;
  public static final int ic_collection_search=0x7f0d005a;
  public static final int ic_del=0x7f0d005b;
  public static final int ic_face_image_border=0x7f0d005c;
  /**
   * ic_find_news_item_pause (0x5d, 93) comes before ic_find_news_item_play (0x5e, 94). After "p",
   * 'a' (0x61) is below 'l' (0x6C).
   */
  public static final int ic_find_news_item_pause=0x7f0d005d;
  public static final int ic_find_news_item_play=0x7f0d005e;
  public static final int ic_find_news_sound_play=0x7f0d005f;
  public static final int ic_find_news_video_play=0x7f0d0060;
  public static final int ic_find_search_relate=0x7f0d0061;
  public static final int ic_find_tab_date=0x7f0d0062;
  public static final int ic_find_tab_menu=0x7f0d0063;
  public static final int ic_find_tab_weather=0x7f0d0064;
  public static final int ic_finger=0x7f0d0065;
  public static final int ic_finger_tip=0x7f0d0066;
  public static final int ic_gray_warn=0x7f0d0067;
  public static final int ic_guide_click=0x7f0d0068;
  /**
   * Index 105. It follows ic_guide_click at 104 because the shorter name is its prefix.
   */
  public static final int ic_guide_click_1=0x7f0d0069;
  /**
   * ic_guide_line_1 (106) comes before ic_guide_line_2_1 (107) because '1' is below '2'. Any "_2_"
   * suffix is ranked by its first differing digit, not by its full length.
   */
  public static final int ic_guide_line_1=0x7f0d006a;
  public static final int ic_guide_line_2_1=0x7f0d006b;
  public static final int ic_guide_line_2_2=0x7f0d006c;
  public static final int ic_head_bg=0x7f0d006d;
  /**
   * Index 110 (0x6e) starts the "ic_home_" run. That run ends at ic_home_ylj, index 160 (0xa0),
   * for 51 consecutive entries.
   */
  public static final int ic_home_add=0x7f0d006e;
  public static final int ic_home_arrow_down=0x7f0d006f;
  public static final int ic_home_arrow_right=0x7f0d0070;
  public static final int ic_home_bt_dqfl=0x7f0d0071;
  public static final int ic_home_bt_gljt=0x7f0d0072;
  public static final int ic_home_bt_snbt=0x7f0d0073;
  public static final int ic_home_calendar=0x7f0d0074;
  public static final int ic_home_card_logo=0x7f0d0075;
  public static final int ic_home_cc_aljx=0x7f0d0076;
  public static final int ic_home_cc_cczs=0x7f0d0077;
  public static final int ic_home_cc_dyjh=0x7f0d0078;
  public static final int ic_home_eps_card=0x7f0d0079;
  public static final int ic_home_jifen_free=0x7f0d007a;
  public static final int ic_home_life=0x7f0d007b;
  public static final int ic_home_location=0x7f0d007c;
  public static final int ic_home_map=0x7f0d007d;
  public static final int ic_home_message=0x7f0d007e;
  public static final int ic_home_msg_tip=0x7f0d007f;
  public static final int ic_home_notice=0x7f0d0080;
  /**
   * ic_home_om_1 to ic_home_om_3 take 129 to 131. ic_home_om_qr follows at 132 because every digit
   * sorts below 'q'.
   */
  public static final int ic_home_om_1=0x7f0d0081;
  public static final int ic_home_om_2=0x7f0d0082;
  public static final int ic_home_om_3=0x7f0d0083;
  public static final int ic_home_om_qr=0x7f0d0084;
  public static final int ic_home_piyao=0x7f0d0085;
  public static final int ic_home_qr=0x7f0d0086;
  public static final int ic_home_qy_more=0x7f0d0087;
  public static final int ic_home_registration=0x7f0d0088;
  public static final int ic_home_scan=0x7f0d0089;
  public static final int ic_home_search=0x7f0d008a;
  public static final int ic_home_tag=0x7f0d008b;
  public static final int ic_home_top=0x7f0d008c;
  public static final int ic_home_up=0x7f0d008d;
  public static final int ic_home_used_guide_knowledge=0x7f0d008e;
  public static final int ic_home_used_guide_map=0x7f0d008f;
  public static final int ic_home_used_guide_qr_code=0x7f0d0090;
  public static final int ic_home_used_guide_scan=0x7f0d0091;
  public static final int ic_home_used_guide_travel=0x7f0d0092;
  public static final int ic_home_voice=0x7f0d0093;
  public static final int ic_home_weather_sunny=0x7f0d0094;
  /**
   * ic_home_wq_pfww to ic_home_wq_yasf take 149 to 151. They come before ic_home_wqfw_title (152)
   * because, after "wq", '_' (0x5F) is below 'f' (0x66).
   */
  public static final int ic_home_wq_pfww=0x7f0d0095;
  public static final int ic_home_wq_wqzn=0x7f0d0096;
  public static final int ic_home_wq_yasf=0x7f0d0097;
  /**
   * Index 152 (0x98) comes after the whole "ic_home_wq_" group. Its first differing character is
   * 'f', which is above '_'.
   */
  public static final int ic_home_wqfw_title=0x7f0d0098;
  public static final int ic_home_ybfw=0x7f0d0099;
  public static final int ic_home_ylfw_cpfj=0x7f0d009a;
  public static final int ic_home_ylfw_jgcg=0x7f0d009b;
  public static final int ic_home_ylfw_jgrz=0x7f0d009c;
  public static final int ic_home_ylfw_ljyl=0x7f0d009d;
  public static final int ic_home_ylfw_smfw=0x7f0d009e;
  public static final int ic_home_ylfw_ylzx=0x7f0d009f;
  /**
   * Index 160 (0xa0) closes the "ic_home_" run. The next name, ic_hotel_build, differs at "ho"
   * against "ho", then 't' against 'm', so it lands after every "ic_home_" entry.
   */
  public static final int ic_home_ylj=0x7f0d00a0;
  public static final int ic_hotel_build=0x7f0d00a1;
  public static final int ic_hotel_time=0x7f0d00a2;
  public static final int ic_industry_black_right=0x7f0d00a3;
  public static final int ic_industry_check=0x7f0d00a4;
  public static final int ic_industry_orange_right=0x7f0d00a5;
  public static final int ic_industry_tag=0x7f0d00a6;
  public static final int ic_invoice_check=0x7f0d00a7;
  public static final int ic_invoice_delete=0x7f0d00a8;
  public static final int ic_invoice_edit=0x7f0d00a9;
  public static final int ic_invoice_right=0x7f0d00aa;
  public static final int ic_invoice_warn=0x7f0d00ab;
  public static final int ic_jd_tag=0x7f0d00ac;
  public static final int ic_job_all=0x7f0d00ad;
  public static final int ic_job_city=0x7f0d00ae;
  public static final int ic_job_head=0x7f0d00af;
  public static final int ic_job_jy=0x7f0d00b0;
  public static final int ic_job_xl=0x7f0d00b1;
  public static final int ic_kuoyin=0x7f0d00b2;
  /**
   * ic_launcher is 0x7f0d00b3. That is entry 179, or 2131558579 as a full decimal int.
   */
  public static final int ic_launcher=0x7f0d00b3;
  /**
   * Index 180. It comes right after ic_launcher because that name is its prefix.
   */
  public static final int ic_launcher_round=0x7f0d00b4;
  public static final int ic_left_line=0x7f0d00b5;
  public static final int ic_like=0x7f0d00b6;
  public static final int ic_lysx_hez=0x7f0d00b7;
  public static final int ic_lysx_hhyh=0x7f0d00b8;
  public static final int ic_lysx_wzsj=0x7f0d00b9;
  public static final int ic_main_card=0x7f0d00ba;
  public static final int ic_main_customer=0x7f0d00bb;
  public static final int ic_main_home_normal=0x7f0d00bc;
  public static final int ic_main_home_select=0x7f0d00bd;
  public static final int ic_main_mine_normal=0x7f0d00be;
  public static final int ic_main_mine_select=0x7f0d00bf;
  public static final int ic_main_voice=0x7f0d00c0;
  public static final int ic_market_guide_line=0x7f0d00c1;
  public static final int ic_market_order=0x7f0d00c2;
  public static final int ic_market_top_right_zk=0x7f0d00c3;
  public static final int ic_menu_shadow=0x7f0d00c4;
  public static final int ic_message_activity=0x7f0d00c5;
  public static final int ic_message_notify=0x7f0d00c6;
  public static final int ic_message_scenery=0x7f0d00c7;
  public static final int ic_message_service=0x7f0d00c8;
  public static final int ic_message_system=0x7f0d00c9;
  /**
   * Index 202 (0xca), spelled "mian". Its spot comes from the letters as written: "mia" is below
   * "min", so it comes before every "ic_mine_" entry (203 onward).
   */
  public static final int ic_mian_logo=0x7f0d00ca;
  /**
   * Index 203 (0xcb) starts the "ic_mine_" run. That run ends at ic_mine_un_auth, 231 (0xe7).
   */
  public static final int ic_mine_app_customer=0x7f0d00cb;
  public static final int ic_mine_app_info=0x7f0d00cc;
  public static final int ic_mine_auth=0x7f0d00cd;
  public static final int ic_mine_auth_manage=0x7f0d00ce;
  public static final int ic_mine_bank_card=0x7f0d00cf;
  public static final int ic_mine_cards=0x7f0d00d0;
  public static final int ic_mine_collection=0x7f0d00d1;
  public static final int ic_mine_coupon=0x7f0d00d2;
  public static final int ic_mine_feedback=0x7f0d00d3;
  public static final int ic_mine_feedback_add=0x7f0d00d4;
  public static final int ic_mine_feedback_delate=0x7f0d00d5;
  public static final int ic_mine_head_bg=0x7f0d00d6;
  public static final int ic_mine_home_setting=0x7f0d00d7;
  public static final int ic_mine_invoice=0x7f0d00d8;
  public static final int ic_mine_logout=0x7f0d00d9;
  public static final int ic_mine_message=0x7f0d00da;
  public static final int ic_mine_order=0x7f0d00db;
  public static final int ic_mine_pay=0x7f0d00dc;
  public static final int ic_mine_person_info=0x7f0d00dd;
  public static final int ic_mine_pwd_manage=0x7f0d00de;
  public static final int ic_mine_raise=0x7f0d00df;
  public static final int ic_mine_relate_account_bg=0x7f0d00e0;
  public static final int ic_mine_relate_account_btn=0x7f0d00e1;
  public static final int ic_mine_relate_account_btn_un_login=0x7f0d00e2;
  public static final int ic_mine_remind_setting=0x7f0d00e3;
  public static final int ic_mine_setting=0x7f0d00e4;
  public static final int ic_mine_shop=0x7f0d00e5;
  public static final int ic_mine_support=0x7f0d00e6;
  public static final int ic_mine_un_auth=0x7f0d00e7;
  /**
   * Index 232 (0xe8). "ic_mk" comes after "ic_mine" because 'k' (0x6B) is above 'i' (0x69).
   */
  public static final int ic_mk_gray_warn=0x7f0d00e8;
  public static final int ic_news_like=0x7f0d00e9;
  public static final int ic_news_un_like=0x7f0d00ea;
  public static final int ic_news_watch=0x7f0d00eb;
  public static final int ic_om_card_auth=0x7f0d00ec;
  public static final int ic_om_card_default_header=0x7f0d00ed;
  public static final int ic_om_card_fail=0x7f0d00ee;
  public static final int ic_om_card_right=0x7f0d00ef;
  public static final int ic_orange_phone=0x7f0d00f0;
  public static final int ic_orange_right=0x7f0d00f1;
  public static final int ic_pay_alipay=0x7f0d00f2;
  public static final int ic_pay_wechat=0x7f0d00f3;
  public static final int ic_phone_white=0x7f0d00f4;
  public static final int ic_player_holder_default=0x7f0d00f5;
  public static final int ic_preview_close=0x7f0d00f6;
  public static final int ic_preview_open=0x7f0d00f7;
  public static final int ic_qr_code_logo=0x7f0d00f8;
  public static final int ic_re_change=0x7f0d00f9;
  public static final int ic_recruit_search=0x7f0d00fa;
  public static final int ic_red_send=0x7f0d00fb;
  public static final int ic_refund_warn=0x7f0d00fc;
  public static final int ic_register_success=0x7f0d00fd;
  public static final int ic_relate_tip=0x7f0d00fe;
  /**
   * ic_right_black is 0xff, or 255. It is the last index whose high byte of the entry half-word is
   * 0.
   */
  public static final int ic_right_black=0x7f0d00ff;
  /**
   * 0x100, or 256. The entry index goes past one byte, which is why the low 16 bits of each id are
   * needed for the entry.
   */
  public static final int ic_right_blue=0x7f0d0100;
  public static final int ic_right_gray=0x7f0d0101;
  /**
   * Index 258 (0x102). "ic_right_line" comes after the colour names because 'l' (0x6C) is above
   * 'b' and 'g'.
   */
  public static final int ic_right_line=0x7f0d0102;
  public static final int ic_scan_light=0x7f0d0103;
  public static final int ic_scan_scan_line=0x7f0d0104;
  public static final int ic_search=0x7f0d0105;
  public static final int ic_search_del=0x7f0d0106;
  public static final int ic_service_arrow_down=0x7f0d0107;
  public static final int ic_service_message=0x7f0d0108;
  public static final int ic_service_voice=0x7f0d0109;
  /**
   * Index 266 (0x10a). It is the prefix of ic_share_default (267) and the other "ic_share_" names,
   * so it comes before them all.
   */
  public static final int ic_share=0x7f0d010a;
  public static final int ic_share_default=0x7f0d010b;
  public static final int ic_share_msg=0x7f0d010c;
  public static final int ic_share_qq=0x7f0d010d;
  public static final int ic_share_wechat_firend=0x7f0d010e;
  public static final int ic_share_wechat_session=0x7f0d010f;
  public static final int ic_share_wechat_url=0x7f0d0110;
  public static final int ic_share_white=0x7f0d0111;
  public static final int ic_share_zfb=0x7f0d0112;
  public static final int ic_shop_orange_line=0x7f0d0113;
  public static final int ic_shop_orange_tel=0x7f0d0114;
  public static final int ic_small_local=0x7f0d0115;
  public static final int ic_small_market_local=0x7f0d0116;
  public static final int ic_smart_voice_btn=0x7f0d0117;
  public static final int ic_smart_voice_item=0x7f0d0118;
  public static final int ic_smart_voice_refresh=0x7f0d0119;
  public static final int ic_smart_voice_top=0x7f0d011a;
  public static final int ic_sound_close=0x7f0d011b;
  public static final int ic_sound_next=0x7f0d011c;
  /**
   * ic_sound_pause (285), ic_sound_play (286) and ic_sound_pre (287) follow 'a' < 'l' < 'r' at the
   * character after "p". The numbers do not follow any playback order.
   */
  public static final int ic_sound_pause=0x7f0d011d;
  public static final int ic_sound_play=0x7f0d011e;
  public static final int ic_sound_pre=0x7f0d011f;
  public static final int ic_splash_logo=0x7f0d0120;
  public static final int ic_splash_logo_en=0x7f0d0121;
  public static final int ic_take_bank=0x7f0d0122;
  public static final int ic_three_dot=0x7f0d0123;
  public static final int ic_title_tag=0x7f0d0124;
  public static final int ic_un_collect=0x7f0d0125;
  public static final int ic_un_like=0x7f0d0126;
  public static final int ic_video_collection_normal=0x7f0d0127;
  public static final int ic_video_collection_select=0x7f0d0128;
  public static final int ic_video_share=0x7f0d0129;
  public static final int ic_voice=0x7f0d012a;
  public static final int ic_voice_bg=0x7f0d012b;
  public static final int ic_voice_gray=0x7f0d012c;
  public static final int ic_voice_red=0x7f0d012d;
  public static final int ic_voice_small=0x7f0d012e;
  public static final int ic_warn_circle_blue=0x7f0d012f;
  public static final int ic_warn_circle_gray=0x7f0d0130;
  public static final int ic_wave_default=0x7f0d0131;
  public static final int ic_white_collection=0x7f0d0132;
  public static final int ic_white_share=0x7f0d0133;
  /**
   * Index 308 (0x134). The name is kept as written. Its place after ic_white_share comes from 'j'
   * (0x6A) being above 'h' (0x68).
   */
  public static final int ic_white_sjx=0x7f0d0134;
  public static final int ic_wq_result_left=0x7f0d0135;
  public static final int ic_wq_result_star=0x7f0d0136;
  public static final int ic_wqzx_hyzy=0x7f0d0137;
  public static final int ic_wqzx_jzzp=0x7f0d0138;
  public static final int ic_wqzx_ldzc=0x7f0d0139;
  public static final int ic_wqzx_left=0x7f0d013a;
  public static final int ic_wqzx_other=0x7f0d013b;
  public static final int ic_wqzx_right=0x7f0d013c;
  public static final int ic_wqzx_syfy=0x7f0d013d;
  public static final int ic_wqzx_tdcb=0x7f0d013e;
  public static final int ic_wqzx_xfqy=0x7f0d013f;
  public static final int ic_wqzx_yljf=0x7f0d0140;
  public static final int ic_wqzx_zfwq=0x7f0d0141;
  public static final int ic_wqzx_zqzw=0x7f0d0142;
  public static final int ic_yh_btn=0x7f0d0143;
  public static final int ic_zhzy_jkpg=0x7f0d0144;
  public static final int ic_zhzy_jksc=0x7f0d0145;
  public static final int ic_zhzy_jqys=0x7f0d0146;
  public static final int ic_zhzy_mfsl=0x7f0d0147;
  /**
   * ic_zhzy_zyys is 0x148, or 328, the last "ic_" entry. Index 328 closes a run of 270 "ic_" names
   * that started at 59.
   */
  public static final int ic_zhzy_zyys=0x7f0d0148;
  /**
   * Index 329 (0x149) comes after every "ic_" name. After "ic", '_' (0x5F) is below 'o' (0x6F), so
   * the whole "icon_" block sorts later.
   */
  public static final int icon_activist_bottom=0x7f0d0149;
  public static final int icon_add_family=0x7f0d014a;
  public static final int icon_add_photo=0x7f0d014b;
  public static final int icon_audio_fail=0x7f0d014c;
  public static final int icon_auto_cashier=0x7f0d014d;
  public static final int icon_bank_car_bg=0x7f0d014e;
  public static final int icon_bank_detail_head=0x7f0d014f;
  public static final int icon_bank_head_bg=0x7f0d0150;
  public static final int icon_bank_huawen=0x7f0d0151;
  public static final int icon_bank_refuse_auth=0x7f0d0152;
  public static final int icon_bar_bg=0x7f0d0153;
  public static final int icon_beijing_hospital=0x7f0d0154;
  public static final int icon_card_active_suc=0x7f0d0155;
  public static final int icon_card_apply_suc=0x7f0d0156;
  public static final int icon_card_assit_bind_suc=0x7f0d0157;
  public static final int icon_card_auth_suc=0x7f0d0158;
  public static final int icon_card_btm_bg=0x7f0d0159;
  public static final int icon_card_cert_suc=0x7f0d015a;
  public static final int icon_card_support_suc=0x7f0d015b;
  public static final int icon_cert=0x7f0d015c;
  public static final int icon_cert_wait=0x7f0d015d;
  public static final int icon_close=0x7f0d015e;
  public static final int icon_code_lock_normal=0x7f0d015f;
  public static final int icon_code_lock_press=0x7f0d0160;
  public static final int icon_common_head=0x7f0d0161;
  public static final int icon_coupons_bg=0x7f0d0162;
  public static final int icon_coupons_item_bg=0x7f0d0163;
  public static final int icon_demo_zhang=0x7f0d0164;
  public static final int icon_discount_buy=0x7f0d0165;
  public static final int icon_face_check=0x7f0d0166;
  public static final int icon_face_clear=0x7f0d0167;
  public static final int icon_face_light=0x7f0d0168;
  public static final int icon_face_zm=0x7f0d0169;
  public static final int icon_family_card_auth=0x7f0d016a;
  public static final int icon_family_card_fail=0x7f0d016b;
  public static final int icon_family_card_ing=0x7f0d016c;
  public static final int icon_family_msg_fl=0x7f0d016d;
  public static final int icon_gs_bank=0x7f0d016e;
  /**
   * icon_home_card (367) and icon_home_card_bg (368) follow the prefix rule. So does the later
   * "icon_home_" group, which runs through 381.
   */
  public static final int icon_home_card=0x7f0d016f;
  public static final int icon_home_card_bg=0x7f0d0170;
  public static final int icon_home_ccfw_bg=0x7f0d0171;
  public static final int icon_home_family=0x7f0d0172;
  public static final int icon_home_jifen_shop=0x7f0d0173;
  public static final int icon_home_kbfw_bg=0x7f0d0174;
  public static final int icon_home_lnbt_bg=0x7f0d0175;
  public static final int icon_home_support=0x7f0d0176;
  public static final int icon_home_wq_bg=0x7f0d0177;
  public static final int icon_home_wqzx=0x7f0d0178;
  public static final int icon_home_ybfw_bg=0x7f0d0179;
  public static final int icon_home_ylfw_bg=0x7f0d017a;
  public static final int icon_home_ylj_bg=0x7f0d017b;
  public static final int icon_home_zhaopin=0x7f0d017c;
  public static final int icon_home_zhzy_bg=0x7f0d017d;
  public static final int icon_home_zxkb=0x7f0d017e;
  public static final int icon_insurance_dafp=0x7f0d017f;
  public static final int icon_insurance_dzbd=0x7f0d0180;
  public static final int icon_insurance_order_bzz=0x7f0d0181;
  public static final int icon_insurance_order_ysx=0x7f0d0182;
  public static final int icon_insurance_sqlp=0x7f0d0183;
  public static final int icon_insurance_sqtk=0x7f0d0184;
  public static final int icon_invoice_success=0x7f0d0185;
  public static final int icon_jlyd=0x7f0d0186;
  public static final int icon_job_empty=0x7f0d0187;
  public static final int icon_list_empty=0x7f0d0188;
  /**
   * icon_lock_drag_green and icon_lock_drag_red take 392 and 393. Their neighbours,
   * icon_lock_point and its coloured forms (394 to 396), show the bare name coming before its
   * suffixed variants.
   */
  public static final int icon_lock_drag_green=0x7f0d0189;
  public static final int icon_lock_drag_red=0x7f0d018a;
  public static final int icon_lock_point=0x7f0d018b;
  public static final int icon_lock_point_green=0x7f0d018c;
  public static final int icon_lock_point_red=0x7f0d018d;
  public static final int icon_market_yh=0x7f0d018e;
  public static final int icon_mine_bg=0x7f0d018f;
  public static final int icon_muhu_bg=0x7f0d0190;
  public static final int icon_my_quanyi=0x7f0d0191;
  public static final int icon_my_rasing=0x7f0d0192;
  public static final int icon_my_support=0x7f0d0193;
  public static final int icon_no_auto_cashier=0x7f0d0194;
  public static final int icon_old_card_authod=0x7f0d0195;
  public static final int icon_old_card_fail=0x7f0d0196;
  public static final int icon_old_card_know=0x7f0d0197;
  public static final int icon_old_card_taking=0x7f0d0198;
  public static final int icon_old_card_untake=0x7f0d0199;
  public static final int icon_order_wait_pay=0x7f0d019a;
  public static final int icon_pay_fail=0x7f0d019b;
  /**
   * icon_pay_step_1 to icon_pay_step_4 take 412 to 415. Single digits keep their numeric order
   * here only because none of them reaches two digits, unlike the "dir" group.
   */
  public static final int icon_pay_step_1=0x7f0d019c;
  public static final int icon_pay_step_2=0x7f0d019d;
  public static final int icon_pay_step_3=0x7f0d019e;
  public static final int icon_pay_step_4=0x7f0d019f;
  public static final int icon_pay_success=0x7f0d01a0;
  public static final int icon_pay_warn=0x7f0d01a1;
  public static final int icon_pic_old_card=0x7f0d01a2;
  public static final int icon_piyao=0x7f0d01a3;
  public static final int icon_qrcode_btm=0x7f0d01a4;
  public static final int icon_qrcode_demo=0x7f0d01a5;
  public static final int icon_qrcode_head_bg=0x7f0d01a6;
  public static final int icon_qy_bank_sy=0x7f0d01a7;
  public static final int icon_qy_bg=0x7f0d01a8;
  public static final int icon_qy_build=0x7f0d01a9;
  public static final int icon_raising_my=0x7f0d01aa;
  public static final int icon_rengong_cashier=0x7f0d01ab;
  public static final int icon_round_logo=0x7f0d01ac;
  public static final int icon_see_doctor_menu=0x7f0d01ad;
  public static final int icon_service_header=0x7f0d01ae;
  public static final int icon_support_empty=0x7f0d01af;
  public static final int icon_support_my=0x7f0d01b0;
  public static final int icon_to_top=0x7f0d01b1;
  public static final int icon_un_login=0x7f0d01b2;
  public static final int icon_update_head=0x7f0d01b3;
  public static final int icon_wq_result=0x7f0d01b4;
  public static final int icon_wqzx_head=0x7f0d01b5;
  public static final int icon_xf_demo=0x7f0d01b6;
  public static final int icon_yanglaojin=0x7f0d01b7;
  public static final int icon_yh_baoxian=0x7f0d01b8;
  public static final int icon_yibao=0x7f0d01b9;
  public static final int icon_ylbj=0x7f0d01ba;
  public static final int icon_ylbz=0x7f0d01bb;
  public static final int icon_ylfw=0x7f0d01bc;
  /**
   * icon_youdai is 0x1bd, or 445, the last "icon_" name.
   */
  public static final int icon_youdai=0x7f0d01bd;
  /**
   * Index 446 (0x1be). "iv" comes after "icon" because 'v' (0x76) is above 'c' (0x63).
   */
  public static final int iv_coupons_mohu=0x7f0d01be;
  /**
   * Index 447 (0x1bf), the only name starting with 'l'.
   */
  public static final int link=0x7f0d01bf;
  /**
   * Index 448 (0x1c0). "m_" comes before "map_" because '_' (0x5F) is below 'a' (0x61). So all
   * five "m_base_" names take 448 to 452 ahead of the map entries.
   */
  public static final int m_base_qr_code_bg=0x7f0d01c0;
  public static final int m_base_scan_line=0x7f0d01c1;
  public static final int m_base_ses_album=0x7f0d01c2;
  public static final int m_base_ses_flashlight_close=0x7f0d01c3;
  public static final int m_base_ses_no_flashlight=0x7f0d01c4;
  /**
   * Index 453 (0x1c5) opens the "map_" block. map_guide_* fills 453 to 457, because "map_g" is
   * below "map_i".
   */
  public static final int map_guide_bike=0x7f0d01c5;
  public static final int map_guide_bus=0x7f0d01c6;
  public static final int map_guide_dirver=0x7f0d01c7;
  public static final int map_guide_start=0x7f0d01c8;
  public static final int map_guide_walk=0x7f0d01c9;
  /**
   * Index 458 (0x1ca) starts "map_ic_". That run goes up to map_ic_welfare_tip at 559 (0x22f),
   * which is 102 entries.
   */
  public static final int map_ic_activity_center=0x7f0d01ca;
  public static final int map_ic_all_normal=0x7f0d01cb;
  public static final int map_ic_all_select=0x7f0d01cc;
  public static final int map_ic_arrow_down_white=0x7f0d01cd;
  public static final int map_ic_back=0x7f0d01ce;
  public static final int map_ic_back_round=0x7f0d01cf;
  public static final int map_ic_banner_call=0x7f0d01d0;
  public static final int map_ic_banner_collect=0x7f0d01d1;
  public static final int map_ic_banner_guide=0x7f0d01d2;
  public static final int map_ic_banner_taxi=0x7f0d01d3;
  public static final int map_ic_banner_un_collect=0x7f0d01d4;
  public static final int map_ic_bus=0x7f0d01d5;
  public static final int map_ic_bus_normal=0x7f0d01d6;
  public static final int map_ic_bus_select=0x7f0d01d7;
  public static final int map_ic_current_location=0x7f0d01d8;
  public static final int map_ic_day_sun_normal=0x7f0d01d9;
  public static final int map_ic_day_sun_select=0x7f0d01da;
  public static final int map_ic_delete=0x7f0d01db;
  public static final int map_ic_detail_call=0x7f0d01dc;
  public static final int map_ic_detail_loc=0x7f0d01dd;
  public static final int map_ic_detail_sarch=0x7f0d01de;
  public static final int map_ic_detail_share=0x7f0d01df;
  public static final int map_ic_detail_star=0x7f0d01e0;
  public static final int map_ic_detail_star_empty=0x7f0d01e1;
  public static final int map_ic_detail_star_half=0x7f0d01e2;
  public static final int map_ic_end_point=0x7f0d01e3;
  public static final int map_ic_food_normal=0x7f0d01e4;
  public static final int map_ic_food_select=0x7f0d01e5;
  public static final int map_ic_government_normal=0x7f0d01e6;
  public static final int map_ic_government_select=0x7f0d01e7;
  public static final int map_ic_guide_change=0x7f0d01e8;
  public static final int map_ic_guide_change_station=0x7f0d01e9;
  public static final int map_ic_guide_line=0x7f0d01ea;
  public static final int map_ic_guide_walk_gray=0x7f0d01eb;
  public static final int map_ic_help_market_normal=0x7f0d01ec;
  public static final int map_ic_help_meals_normal=0x7f0d01ed;
  public static final int map_ic_help_meals_select=0x7f0d01ee;
  public static final int map_ic_hospital_normal=0x7f0d01ef;
  public static final int map_ic_hospital_select=0x7f0d01f0;
  public static final int map_ic_hotel_normal=0x7f0d01f1;
  public static final int map_ic_hotel_select=0x7f0d01f2;
  public static final int map_ic_line=0x7f0d01f3;
  public static final int map_ic_location_1=0x7f0d01f4;
  public static final int map_ic_location_2=0x7f0d01f5;
  public static final int map_ic_location_near=0x7f0d01f6;
  public static final int map_ic_lucky_tip=0x7f0d01f7;
  public static final int map_ic_main_list=0x7f0d01f8;
  public static final int map_ic_main_map=0x7f0d01f9;
  public static final int map_ic_map_loc=0x7f0d01fa;
  /**
   * The plain marker form always comes right before its "_big" twin, as here at 507 (0x1fb) and
   * 508 (0x1fc). This is because one name is a prefix of the other.
   */
  public static final int map_ic_map_loc_bus=0x7f0d01fb;
  public static final int map_ic_map_loc_bus_big=0x7f0d01fc;
  public static final int map_ic_map_loc_day_sun=0x7f0d01fd;
  public static final int map_ic_map_loc_day_sun_big=0x7f0d01fe;
  public static final int map_ic_map_loc_default=0x7f0d01ff;
  /**
   * map_ic_map_loc_default_big is 0x200, or 512. The entry index crosses another multiple of 256
   * without any change to the 0x7f0d upper half.
   */
  public static final int map_ic_map_loc_default_big=0x7f0d0200;
  public static final int map_ic_map_loc_food=0x7f0d0201;
  public static final int map_ic_map_loc_food_big=0x7f0d0202;
  public static final int map_ic_map_loc_government=0x7f0d0203;
  public static final int map_ic_map_loc_government_big=0x7f0d0204;
  public static final int map_ic_map_loc_help_meals=0x7f0d0205;
  public static final int map_ic_map_loc_help_meals_big=0x7f0d0206;
  public static final int map_ic_map_loc_hospital=0x7f0d0207;
  public static final int map_ic_map_loc_hospital_big=0x7f0d0208;
  public static final int map_ic_map_loc_hotel=0x7f0d0209;
  public static final int map_ic_map_loc_hotel_big=0x7f0d020a;
  public static final int map_ic_map_loc_market=0x7f0d020b;
  public static final int map_ic_map_loc_market_big=0x7f0d020c;
  public static final int map_ic_map_loc_nurse=0x7f0d020d;
  public static final int map_ic_map_loc_nurse_big=0x7f0d020e;
  public static final int map_ic_map_loc_other=0x7f0d020f;
  public static final int map_ic_map_loc_other_big=0x7f0d0210;
  public static final int map_ic_map_loc_pharmacy=0x7f0d0211;
  public static final int map_ic_map_loc_pharmacy_big=0x7f0d0212;
  public static final int map_ic_map_loc_sence=0x7f0d0213;
  public static final int map_ic_map_loc_sence_big=0x7f0d0214;
  /**
   * Index 533 (0x215). It follows the whole "map_ic_map_loc_" group because "map_ic_mar" is above
   * "map_ic_map" ('r' > 'p'), even though other "_select" names sit next to their "_normal" forms.
   */
  public static final int map_ic_market_select=0x7f0d0215;
  public static final int map_ic_nurse_normal=0x7f0d0216;
  public static final int map_ic_nurse_select=0x7f0d0217;
  public static final int map_ic_park=0x7f0d0218;
  public static final int map_ic_pharmacy_normal=0x7f0d0219;
  public static final int map_ic_pharmacy_select=0x7f0d021a;
  public static final int map_ic_position=0x7f0d021b;
  public static final int map_ic_position_gray=0x7f0d021c;
  public static final int map_ic_position_white=0x7f0d021d;
  public static final int map_ic_ring_1=0x7f0d021e;
  public static final int map_ic_ring_2=0x7f0d021f;
  public static final int map_ic_scenic_normal=0x7f0d0220;
  public static final int map_ic_scenic_select=0x7f0d0221;
  public static final int map_ic_search=0x7f0d0222;
  public static final int map_ic_search_activity=0x7f0d0223;
  public static final int map_ic_search_all=0x7f0d0224;
  public static final int map_ic_search_area=0x7f0d0225;
  public static final int map_ic_search_org=0x7f0d0226;
  public static final int map_ic_star=0x7f0d0227;
  public static final int map_ic_tab_clear=0x7f0d0228;
  public static final int map_ic_tab_close=0x7f0d0229;
  public static final int map_ic_tab_guide=0x7f0d022a;
  public static final int map_ic_tab_loc=0x7f0d022b;
  public static final int map_ic_tab_open=0x7f0d022c;
  public static final int map_ic_tab_voice=0x7f0d022d;
  public static final int map_ic_voice=0x7f0d022e;
  /**
   * Index 559 (0x22f), the last "map_" entry.
   */
  public static final int map_ic_welfare_tip=0x7f0d022f;
  /**
   * Index 560 (0x230) starts the "news_" names, which take 560 to 568.
   */
  public static final int news_ic_assess=0x7f0d0230;
  public static final int news_ic_dianzan_no=0x7f0d0231;
  public static final int news_ic_dianzan_on=0x7f0d0232;
  public static final int news_ic_seek_bar=0x7f0d0233;
  public static final int news_ic_video_lock=0x7f0d0234;
  public static final int news_ic_video_pause=0x7f0d0235;
  public static final int news_ic_video_un_lock=0x7f0d0236;
  public static final int news_ic_warn=0x7f0d0237;
  public static final int news_icon_title_bg=0x7f0d0238;
  /**
   * Index 569 (0x239) starts the "picker_" names, which run to 584.
   */
  public static final int picker_arrow_down=0x7f0d0239;
  public static final int picker_ic_camera=0x7f0d023a;
  public static final int picker_icon_back_black=0x7f0d023b;
  public static final int picker_icon_close_black=0x7f0d023c;
  public static final int picker_icon_fill=0x7f0d023d;
  public static final int picker_icon_fit=0x7f0d023e;
  public static final int picker_icon_full=0x7f0d023f;
  public static final int picker_icon_haswhite=0x7f0d0240;
  public static final int picker_icon_item_photo=0x7f0d0241;
  public static final int picker_icon_unselect=0x7f0d0242;
  public static final int picker_icon_video=0x7f0d0243;
  public static final int picker_item_video=0x7f0d0244;
  public static final int picker_item_video_mask=0x7f0d0245;
  public static final int picker_text_indicator=0x7f0d0246;
  public static final int picker_wechat_select=0x7f0d0247;
  public static final int picker_wechat_unselect=0x7f0d0248;
  /**
   * Index 585 (0x249). "pricker" comes after every "picker" name because, at the second letter,
   * 'r' (0x72) is above 'i' (0x69).
   */
  public static final int pricker_drop_down_checked=0x7f0d0249;
  /**
   * Index 586 (0x24a). "shoo" comes before "shop" because 'o' (0x6F) is below 'p' (0x70). So this
   * single name sits ahead of the whole "shop_" block.
   */
  public static final int shoo_ic_contact_address=0x7f0d024a;
  /**
   * Index 587 (0x24b) starts "shop_". That block runs to shop_product_head at 678 (0x2a6).
   */
  public static final int shop_bg_my_point_tab=0x7f0d024b;
  public static final int shop_default_header=0x7f0d024c;
  public static final int shop_ic_add_contact=0x7f0d024d;
  public static final int shop_ic_address=0x7f0d024e;
  public static final int shop_ic_car_gray=0x7f0d024f;
  public static final int shop_ic_car_select=0x7f0d0250;
  public static final int shop_ic_car_unselect=0x7f0d0251;
  public static final int shop_ic_classify_select=0x7f0d0252;
  public static final int shop_ic_classify_unselect=0x7f0d0253;
  public static final int shop_ic_contact_edit=0x7f0d0254;
  public static final int shop_ic_grid=0x7f0d0255;
  public static final int shop_ic_guide_1=0x7f0d0256;
  public static final int shop_ic_guide_2=0x7f0d0257;
  public static final int shop_ic_home_select=0x7f0d0258;
  public static final int shop_ic_home_unselect=0x7f0d0259;
  public static final int shop_ic_horizon=0x7f0d025a;
  public static final int shop_ic_hotel_arrow_down=0x7f0d025b;
  public static final int shop_ic_ins_order=0x7f0d025c;
  public static final int shop_ic_kb_ghdd=0x7f0d025d;
  public static final int shop_ic_kb_phone=0x7f0d025e;
  public static final int shop_ic_kb_pic=0x7f0d025f;
  public static final int shop_ic_kb_qgh=0x7f0d0260;
  public static final int shop_ic_kb_wys=0x7f0d0261;
  public static final int shop_ic_kb_wzdd=0x7f0d0262;
  public static final int shop_ic_local_black=0x7f0d0263;
  public static final int shop_ic_menu_black=0x7f0d0264;
  public static final int shop_ic_menu_collect=0x7f0d0265;
  public static final int shop_ic_msg=0x7f0d0266;
  public static final int shop_ic_orange_down=0x7f0d0267;
  public static final int shop_ic_orange_store=0x7f0d0268;
  public static final int shop_ic_orange_up=0x7f0d0269;
  public static final int shop_ic_order_address=0x7f0d026a;
  public static final int shop_ic_order_gray_dot=0x7f0d026b;
  public static final int shop_ic_order_peisong=0x7f0d026c;
  public static final int shop_ic_order_qianshou=0x7f0d026d;
  public static final int shop_ic_order_select=0x7f0d026e;
  public static final int shop_ic_order_shou=0x7f0d026f;
  public static final int shop_ic_order_unselect=0x7f0d0270;
  public static final int shop_ic_pop_card=0x7f0d0271;
  public static final int shop_ic_pop_home=0x7f0d0272;
  public static final int shop_ic_pop_msg=0x7f0d0273;
  public static final int shop_ic_price_1=0x7f0d0274;
  public static final int shop_ic_price_2=0x7f0d0275;
  public static final int shop_ic_price_3=0x7f0d0276;
  public static final int shop_ic_product_name_bg=0x7f0d0277;
  public static final int shop_ic_product_name_bg_1=0x7f0d0278;
  public static final int shop_ic_qb=0x7f0d0279;
  public static final int shop_ic_refund_img_delate=0x7f0d027a;
  public static final int shop_ic_right_arrow_white=0x7f0d027b;
  public static final int shop_ic_share_round=0x7f0d027c;
  public static final int shop_ic_store_default=0x7f0d027d;
  public static final int shop_ic_store_gray=0x7f0d027e;
  public static final int shop_ic_take_photo=0x7f0d027f;
  public static final int shop_ic_txl=0x7f0d0280;
  public static final int shop_ic_use_rule=0x7f0d0281;
  /**
   * shop_ic_voice_unselect is 0x282, or 642, the last "shop_ic_" name. The "shop_icon_" names
   * start right after it for the same reason "icon_" follows "ic_".
   */
  public static final int shop_ic_voice_unselect=0x7f0d0282;
  /**
   * Index 643 (0x283). After "shop_ic", '_' is below 'o', so every "shop_ic_" name comes before
   * this one.
   */
  public static final int shop_icon_bdh_bg=0x7f0d0283;
  public static final int shop_icon_car_empty=0x7f0d0284;
  public static final int shop_icon_car_salout=0x7f0d0285;
  public static final int shop_icon_chengshi_logo=0x7f0d0286;
  public static final int shop_icon_coupons_bg=0x7f0d0287;
  public static final int shop_icon_dml_logo=0x7f0d0288;
  public static final int shop_icon_dq_logo=0x7f0d0289;
  public static final int shop_icon_empty=0x7f0d028a;
  public static final int shop_icon_gap_logo=0x7f0d028b;
  public static final int shop_icon_head=0x7f0d028c;
  public static final int shop_icon_hlwj_logo=0x7f0d028d;
  public static final int shop_icon_jlf_logo=0x7f0d028e;
  public static final int shop_icon_kb_bnz=0x7f0d028f;
  public static final int shop_icon_kb_gxy=0x7f0d0290;
  public static final int shop_icon_kb_tnb=0x7f0d0291;
  public static final int shop_icon_kb_zmy=0x7f0d0292;
  public static final int shop_icon_ldyx_logo=0x7f0d0293;
  public static final int shop_icon_mdl_logo=0x7f0d0294;
  public static final int shop_icon_price_1=0x7f0d0295;
  public static final int shop_icon_price_2=0x7f0d0296;
  public static final int shop_icon_price_3=0x7f0d0297;
  public static final int shop_icon_shuanghui_logo=0x7f0d0298;
  public static final int shop_icon_wem_logo=0x7f0d0299;
  public static final int shop_icon_wjfdc_logo=0x7f0d029a;
  public static final int shop_icon_xcj_logo=0x7f0d029b;
  public static final int shop_icon_yh_logo=0x7f0d029c;
  public static final int shop_icon_ypx_logo=0x7f0d029d;
  public static final int shop_icon_yyabl_logo=0x7f0d029e;
  /**
   * Index 671 (0x29f). "shop_jf_" comes after the "shop_icon_" names because 'j' (0x6A) is above
   * 'i' (0x69).
   */
  public static final int shop_jf_info_bg=0x7f0d029f;
  public static final int shop_jf_shop_car=0x7f0d02a0;
  public static final int shop_jf_shop_head=0x7f0d02a1;
  public static final int shop_jf_title_bg=0x7f0d02a2;
  public static final int shop_jf_to_top=0x7f0d02a3;
  /**
   * shop_pay_dmxs_logo (676) and shop_pay_qrcode (677) come before shop_product_head (678). After
   * "shop_p", 'a' is below 'r'.
   */
  public static final int shop_pay_dmxs_logo=0x7f0d02a4;
  public static final int shop_pay_qrcode=0x7f0d02a5;
  public static final int shop_product_head=0x7f0d02a6;
  /**
   * Index 679 (0x2a7), the only 't' entry. It sits between the "shop_" and "user_" blocks.
   */
  public static final int textfont_seekbar_slider=0x7f0d02a7;
  /**
   * Index 680 (0x2a8) starts "user_". That block runs to user_support_empty at 763 (0x2fb).
   */
  public static final int user_bg_activate_top=0x7f0d02a8;
  public static final int user_bg_associate=0x7f0d02a9;
  public static final int user_bg_associate_tab=0x7f0d02aa;
  public static final int user_bg_associate_top=0x7f0d02ab;
  public static final int user_bg_auth_back=0x7f0d02ac;
  public static final int user_bg_auth_front=0x7f0d02ad;
  public static final int user_bg_auth_scan_back=0x7f0d02ae;
  public static final int user_bg_auth_scan_front=0x7f0d02af;
  public static final int user_bg_auth_scan_scan=0x7f0d02b0;
  public static final int user_bg_empty=0x7f0d02b1;
  public static final int user_bg_eps_associate=0x7f0d02b2;
  public static final int user_bg_eps_associate_card=0x7f0d02b3;
  public static final int user_bg_eps_card_h=0x7f0d02b4;
  public static final int user_bg_eps_card_v=0x7f0d02b5;
  public static final int user_bg_eps_qr_code=0x7f0d02b6;
  public static final int user_bg_face_area=0x7f0d02b7;
  public static final int user_bg_id_card_name_tip=0x7f0d02b8;
  public static final int user_bg_id_card_num_tip=0x7f0d02b9;
  public static final int user_bg_old_man_card=0x7f0d02ba;
  /**
   * Index 699 (0x2bb) follows user_bg_old_man_card (698). After "old", '_' (0x5F) is below 'e'
   * (0x65), so the name spelled "olde" comes second.
   */
  public static final int user_bg_olde_man_card_tab=0x7f0d02bb;
  public static final int user_bg_upload_example=0x7f0d02bc;
  public static final int user_default_header=0x7f0d02bd;
  /**
   * Index 702 (0x2be) starts "user_ic_". That run ends at user_ic_upload_camera, 759 (0x2f7).
   */
  public static final int user_ic_apply_deal_tip=0x7f0d02be;
  public static final int user_ic_arrow_down=0x7f0d02bf;
  public static final int user_ic_associate_add=0x7f0d02c0;
  public static final int user_ic_associate_add_send=0x7f0d02c1;
  public static final int user_ic_associate_empty_card=0x7f0d02c2;
  public static final int user_ic_associate_empty_phone=0x7f0d02c3;
  public static final int user_ic_associate_main_1=0x7f0d02c4;
  public static final int user_ic_associate_main_2=0x7f0d02c5;
  public static final int user_ic_associate_main_3=0x7f0d02c6;
  public static final int user_ic_associate_main_4=0x7f0d02c7;
  public static final int user_ic_associate_main_5=0x7f0d02c8;
  public static final int user_ic_associate_main_6=0x7f0d02c9;
  public static final int user_ic_associate_main_bg=0x7f0d02ca;
  public static final int user_ic_auth_success=0x7f0d02cb;
  public static final int user_ic_book_tip=0x7f0d02cc;
  public static final int user_ic_check=0x7f0d02cd;
  public static final int user_ic_close_1=0x7f0d02ce;
  public static final int user_ic_emblem_associate=0x7f0d02cf;
  public static final int user_ic_emblem_h=0x7f0d02d0;
  public static final int user_ic_emblem_v=0x7f0d02d1;
  public static final int user_ic_eps_associate_add=0x7f0d02d2;
  /**
   * user_ic_eps_br_code_deafult (723) comes before user_ic_eps_qr_code_deafult (724) because 'b'
   * is below 'q'. Both names are used exactly as spelled.
   */
  public static final int user_ic_eps_br_code_deafult=0x7f0d02d3;
  public static final int user_ic_eps_qr_code_deafult=0x7f0d02d4;
  public static final int user_ic_eps_qr_code_logo=0x7f0d02d5;
  public static final int user_ic_eps_register_success=0x7f0d02d6;
  public static final int user_ic_face_tip=0x7f0d02d7;
  public static final int user_ic_family_add=0x7f0d02d8;
  public static final int user_ic_header_upload=0x7f0d02d9;
  public static final int user_ic_help_tip=0x7f0d02da;
  public static final int user_ic_id_card_scan=0x7f0d02db;
  public static final int user_ic_id_card_scan_blue=0x7f0d02dc;
  public static final int user_ic_info_auto=0x7f0d02dd;
  public static final int user_ic_info_manual=0x7f0d02de;
  public static final int user_ic_login_finger=0x7f0d02df;
  public static final int user_ic_login_gesture=0x7f0d02e0;
  public static final int user_ic_mine_relate=0x7f0d02e1;
  public static final int user_ic_ocr_flash=0x7f0d02e2;
  public static final int user_ic_old_man_card_hist=0x7f0d02e3;
  public static final int user_ic_old_man_card_logo=0x7f0d02e4;
  public static final int user_ic_old_man_card_scan=0x7f0d02e5;
  public static final int user_ic_old_man_card_welfare=0x7f0d02e6;
  public static final int user_ic_om_activate_tip=0x7f0d02e7;
  public static final int user_ic_om_activate_tip_face=0x7f0d02e8;
  public static final int user_ic_om_empty=0x7f0d02e9;
  public static final int user_ic_om_pension_un_auth=0x7f0d02ea;
  public static final int user_ic_phone_manage_tip=0x7f0d02eb;
  public static final int user_ic_pwd_hide=0x7f0d02ec;
  public static final int user_ic_pwd_show=0x7f0d02ed;
  public static final int user_ic_question=0x7f0d02ee;
  public static final int user_ic_record_tip=0x7f0d02ef;
  public static final int user_ic_record_tip_1=0x7f0d02f0;
  public static final int user_ic_relate_add=0x7f0d02f1;
  public static final int user_ic_relate_del=0x7f0d02f2;
  public static final int user_ic_success=0x7f0d02f3;
  public static final int user_ic_temp_head=0x7f0d02f4;
  public static final int user_ic_tip=0x7f0d02f5;
  public static final int user_ic_un_check=0x7f0d02f6;
  public static final int user_ic_upload_camera=0x7f0d02f7;
  /**
   * Index 760 (0x2f8). It follows every "user_ic_" name because '_' is below 'o' after "user_ic".
   */
  public static final int user_icon_cancellation_fail=0x7f0d02f8;
  /**
   * Index 761 (0x2f9). "user_iv" comes after "user_icon" because 'v' is above 'c'.
   */
  public static final int user_iv_emblem=0x7f0d02f9;
  public static final int user_person_info_un_auth=0x7f0d02fa;
  public static final int user_support_empty=0x7f0d02fb;
  /**
   * The last entry, 0x2fc, or 764, which makes 765 ids in total. Its full value is 2131559164.
   * Each index sits one above the one before it, so an entry placed by hand in the middle would
   * need every later value renumbered to keep the table sorted and free of gaps.
   */
  public static final int video_play_small=0x7f0d02fc;
}
