/*
 * Declares one integer id constant per name for an Android application, with no methods and no
 * mutable state, so there is nothing to call and no call order to keep. Within each run of
 * declarations the value rises by exactly one per name. The names follow ascending character-code
 * order, which puts a prefix before its extensions, digits before letters, capitals before the
 * underscore and the underscore before lowercase letters. Since every value is distinct, any group
 * of these constants can stand together as switch case labels without a duplicate-label error.
 */
package cn.gov.melnevia.nepsp;

// This file is an excerpt of a larger class. It holds resource identifier constants in four runs of consecutive entries:
// ALT to easeOut (0x7f090000-0x7f0901d2), ll_countdown to rv_doc (0x7f0903af-0x7f090581),
// tv_market_item_address to tv_shop_label_2 (0x7f0908fa-0x7f090a91) and tv_shop_label_3 to zero_corner_chip
// (0x7f090a92-0x7f090c57). The constants in the gaps between these runs are not recorded here.
public final class R$id {
    /**
     * ALT holds the lowest value in the class, entry index 0x0000, which in decimal is 127 *
     * 16777216 + 9 * 65536 = 2131296256. Because the top byte 0x7f is below 0x80, this and every
     * later value is positive as a Java int, so none of them can equal 0 or -1. The modifier order
     * public final static means exactly the same as the public static final written further down.
     */
    public final static int ALT = 0x7f090000;

    /**
     * BLOCK is one above ALT. A value's entry index equals the name's position in sorted order,
     * counted from zero: ALT at 0, BLOCK at 1, BOTH at 2.
     */
    public final static int BLOCK = 0x7f090001;

    public final static int BOTH = 0x7f090002;

    public final static int BOTTOM = 0x7f090003;

    /**
     * A name that is a prefix of another sorts first, so BOTTOM takes 0x0003 and BOTTOM_END
     * 0x0004. BOTTOM_START then follows at 0x0005 because E (0x45) is below S (0x53).
     */
    public final static int BOTTOM_END = 0x7f090004;

    public final static int BOTTOM_START = 0x7f090005;

    /**
     * This name sorts after BOTTOM_START although both begin with B, because the second characters
     * compare as O (0x4F) against a (0x61), and every capital has a lower code than every
     * lowercase letter. The four BaseQuickAdapter_ names take 0x0006 to 0x0009, ordered by the
     * word after the underscore: databinding, dragging, swiping, viewholder.
     */
    public final static int BaseQuickAdapter_databinding_support = 0x7f090006;

    public final static int BaseQuickAdapter_dragging_support = 0x7f090007;

    public final static int BaseQuickAdapter_swiping_support = 0x7f090008;

    public final static int BaseQuickAdapter_viewholder_support = 0x7f090009;

    /**
     * Bottom, BOTTOM and the lowercase bottom are three separate constants, 0x7f09000a, 0x7f090003
     * and 0x7f09008c, because Java identifiers are case-sensitive. Replacing one spelling with
     * another still compiles but refers to a different id.
     */
    public final static int Bottom = 0x7f09000a;

    /**
     * CTRL at 0x000b comes before Center at 0x000c because the second characters decide the order,
     * T (0x54) against e (0x65).
     */
    public final static int CTRL = 0x7f09000b;

    public final static int Center = 0x7f09000c;

    public final static int FUNCTION = 0x7f09000d;

    public final static int Fill = 0x7f09000e;

    public final static int FixedBehind = 0x7f09000f;

    public final static int FixedFront = 0x7f090010;

    /**
     * LEFT (0x0011) and Left (0x0012) sit next to each other because they share the first letter
     * and then differ only by case, E (0x45) before e (0x65). RIGHT and Right at 0x0018 and 0x0019
     * are adjacent for the same reason. In each pair the two constants are distinct ids.
     */
    public final static int LEFT = 0x7f090011;

    public final static int Left = 0x7f090012;

    public final static int META = 0x7f090013;

    public final static int MatchLayout = 0x7f090014;

    /**
     * NONE here is 0x7f090015, while the lowercase none is 0x7f0904ee, a difference of 0x4d9, or
     * 1241 entries. The distance comes only from where each spelling falls in the sorted list, and
     * the two name different ids that cannot be swapped.
     */
    public final static int NONE = 0x7f090015;

    /**
     * NORMAL at 0x0016 also has a lowercase counterpart, normal at 0x04ef, and is just as distinct
     * from it.
     */
    public final static int NORMAL = 0x7f090016;

    public final static int NO_DEBUG = 0x7f090017;

    public final static int RIGHT = 0x7f090018;

    public final static int Right = 0x7f090019;

    public final static int SELECT = 0x7f09001a;

    public final static int SHIFT = 0x7f09001b;

    public final static int SHOW_ALL = 0x7f09001c;

    public final static int SHOW_PATH = 0x7f09001d;

    public final static int SHOW_PROGRESS = 0x7f09001e;

    public final static int SYM = 0x7f09001f;

    public final static int Scale = 0x7f090020;

    public final static int TOP = 0x7f090021;

    public final static int TOP_END = 0x7f090022;

    public final static int TOP_START = 0x7f090023;

    /**
     * TRIANGLE at 0x0024 falls between TOP_START and Top. Against TOP_START the second letters
     * compare as O (0x4F) before R (0x52), and against Top they compare as R (0x52) before o
     * (0x6F).
     */
    public final static int TRIANGLE = 0x7f090024;

    public final static int Top = 0x7f090025;

    public final static int Translate = 0x7f090026;

    /**
     * The only name that starts with an underscore falls between the capital block, which ends at
     * Translate (0x0026), and the lowercase block, which starts at accelerate (0x0028), because
     * the underscore code 0x5F lies between Z (0x5A) and a (0x61). Its own value is 0x0027, index
     * 39 in decimal.
     */
    public final static int _ll_temp = 0x7f090027;

    public final static int accelerate = 0x7f090028;

    /**
     * accessibility_action_clickable_span (0x0029) comes before every accessibility_custom_action_
     * name because a (0x61) is below c (0x63) at the first character where they differ.
     */
    public final static int accessibility_action_clickable_span = 0x7f090029;

    /**
     * The numbered custom_action names sort as text, not as numbers, so _0 and _1 are followed by
     * _10 through _19 before _2 appears. Worked out: _1 is 0x002b, _10 is 0x002c and _2 is 0x0036,
     * so _2 minus _1 is 11, not 1. Adding a number to one of these ids to reach another name would
     * land on the wrong constant.
     */
    public final static int accessibility_custom_action_0 = 0x7f09002a;

    public final static int accessibility_custom_action_1 = 0x7f09002b;

    public final static int accessibility_custom_action_10 = 0x7f09002c;

    public final static int accessibility_custom_action_11 = 0x7f09002d;

    public final static int accessibility_custom_action_12 = 0x7f09002e;

    public final static int accessibility_custom_action_13 = 0x7f09002f;

    public final static int accessibility_custom_action_14 = 0x7f090030;

    public final static int accessibility_custom_action_15 = 0x7f090031;

    public final static int accessibility_custom_action_16 = 0x7f090032;

    public final static int accessibility_custom_action_17 = 0x7f090033;

    public final static int accessibility_custom_action_18 = 0x7f090034;

    public final static int accessibility_custom_action_19 = 0x7f090035;

    /**
     * _2 at 0x0036 is index 54. After it come _20 to _29, then _3, _30 and _31, then _4 to _9, and
     * the last of those is 0x0049.
     */
    public final static int accessibility_custom_action_2 = 0x7f090036;

    public final static int accessibility_custom_action_20 = 0x7f090037;

    public final static int accessibility_custom_action_21 = 0x7f090038;

    public final static int accessibility_custom_action_22 = 0x7f090039;

    public final static int accessibility_custom_action_23 = 0x7f09003a;

    public final static int accessibility_custom_action_24 = 0x7f09003b;

    public final static int accessibility_custom_action_25 = 0x7f09003c;

    public final static int accessibility_custom_action_26 = 0x7f09003d;

    public final static int accessibility_custom_action_27 = 0x7f09003e;

    public final static int accessibility_custom_action_28 = 0x7f09003f;

    public final static int accessibility_custom_action_29 = 0x7f090040;

    public final static int accessibility_custom_action_3 = 0x7f090041;

    /**
     * Only _30 and _31 follow _3, so the highest suffix is 31. The 32 custom_action names fill
     * 0x002a to 0x0049 inclusive, which is 0x49 - 0x2a + 1 = 73 - 42 + 1 = 32 entries.
     */
    public final static int accessibility_custom_action_30 = 0x7f090042;

    public final static int accessibility_custom_action_31 = 0x7f090043;

    public final static int accessibility_custom_action_4 = 0x7f090044;

    public final static int accessibility_custom_action_5 = 0x7f090045;

    public final static int accessibility_custom_action_6 = 0x7f090046;

    public final static int accessibility_custom_action_7 = 0x7f090047;

    public final static int accessibility_custom_action_8 = 0x7f090048;

    public final static int accessibility_custom_action_9 = 0x7f090049;

    /**
     * action0 (0x004a) sorts after every accessibility_ name because acc and act differ at c
     * (0x63) against t (0x74). It comes before actionDown because the digit 0 (0x30) is below D
     * (0x44).
     */
    public final static int action0 = 0x7f09004a;

    public final static int actionDown = 0x7f09004b;

    public final static int actionDownUp = 0x7f09004c;

    public final static int actionUp = 0x7f09004d;

    /**
     * actionUp (0x004d) ends the camel-case action names and action_bar (0x004e) begins the
     * underscore ones, because U (0x55) is below _ (0x5F). The underscore names run on to
     * action_text at 0x005e.
     */
    public final static int action_bar = 0x7f09004e;

    public final static int action_bar_activity_content = 0x7f09004f;

    public final static int action_bar_container = 0x7f090050;

    public final static int action_bar_root = 0x7f090051;

    public final static int action_bar_spinner = 0x7f090052;

    public final static int action_bar_subtitle = 0x7f090053;

    public final static int action_bar_title = 0x7f090054;

    public final static int action_container = 0x7f090055;

    public final static int action_context_bar = 0x7f090056;

    public final static int action_divider = 0x7f090057;

    public final static int action_image = 0x7f090058;

    public final static int action_menu_divider = 0x7f090059;

    public final static int action_menu_presenter = 0x7f09005a;

    public final static int action_mode_bar = 0x7f09005b;

    public final static int action_mode_bar_stub = 0x7f09005c;

    public final static int action_mode_close_button = 0x7f09005d;

    public final static int action_text = 0x7f09005e;

    /**
     * actions (0x005f) comes after every action_ name rather than straight after the bare action
     * names, because in comparing action_ with actions the underscore (0x5F) is below s (0x73).
     */
    public final static int actions = 0x7f09005f;

    /**
     * activist_action_main_fragment_to_detail_fragment (0x0060) follows actions because after acti
     * the letters o (0x6F) and v (0x76) decide the order.
     */
    public final static int activist_action_main_fragment_to_detail_fragment = 0x7f090060;

    public final static int activist_detail_fragment = 0x7f090061;

    public final static int activist_host_fragment = 0x7f090062;

    public final static int activity_chooser_view_content = 0x7f090063;

    public final static int ad_full_id = 0x7f090064;

    public final static int ad_small_id = 0x7f090065;

    public final static int ad_time = 0x7f090066;

    public final static int add = 0x7f090067;

    public final static int alertTitle = 0x7f090068;

    public final static int aligned = 0x7f090069;

    public final static int all = 0x7f09006a;

    public final static int allStates = 0x7f09006b;

    public final static int always = 0x7f09006c;

    public final static int amountView = 0x7f09006d;

    public final static int animateToEnd = 0x7f09006e;

    public final static int animateToStart = 0x7f09006f;

    public final static int antiClockwise = 0x7f090070;

    public final static int anticipate = 0x7f090071;

    /**
     * appBarLayout (0x0072), app_video_brightness (0x0073) and appbarLayout (0x0076) show three
     * orderings of the character after app: B (0x42), then _ (0x5F), then b (0x62). appBarLayout
     * and appbarLayout differ only in case but are separate ids four entries apart, so a lookup by
     * one never matches an element declared under the other.
     */
    public final static int appBarLayout = 0x7f090072;

    public final static int app_video_brightness = 0x7f090073;

    public final static int app_video_brightness_box = 0x7f090074;

    public final static int app_video_brightness_icon = 0x7f090075;

    public final static int appbarLayout = 0x7f090076;

    public final static int arc = 0x7f090077;

    public final static int asConfigured = 0x7f090078;

    public final static int async = 0x7f090079;

    public final static int attachPopupContainer = 0x7f09007a;

    /**
     * auto, autoComplete, autoCompleteToEnd, autoCompleteToStart and automatic take 0x007b to
     * 0x007f. The bare prefix comes first, the camel-case forms follow because C (0x43) is below m
     * (0x6D), and ToEnd precedes ToStart because E is below S.
     */
    public final static int auto = 0x7f09007b;

    public final static int autoComplete = 0x7f09007c;

    public final static int autoCompleteToEnd = 0x7f09007d;

    public final static int autoCompleteToStart = 0x7f09007e;

    public final static int automatic = 0x7f09007f;

    public final static int back = 0x7f090080;

    public final static int back_tiny = 0x7f090081;

    public final static int bank = 0x7f090082;

    public final static int banner = 0x7f090083;

    public final static int barrier = 0x7f090084;

    public final static int baseline = 0x7f090085;

    public final static int beginOnFirstDraw = 0x7f090086;

    public final static int beginning = 0x7f090087;

    public final static int bestChoice = 0x7f090088;

    public final static int bg_splash = 0x7f090089;

    public final static int blocking = 0x7f09008a;

    public final static int both_month_week_view = 0x7f09008b;

    /**
     * bottom (0x008c) heads a group ordered by the character after the shared prefix:
     * bottomBarContainer and bottomPopupContainer first (capitals B then P), then bottom_bar,
     * bottom_progressbar and bottom_to_top once the underscore is reached.
     */
    public final static int bottom = 0x7f09008c;

    public final static int bottomBarContainer = 0x7f09008d;

    public final static int bottomPopupContainer = 0x7f09008e;

    public final static int bottom_bar = 0x7f09008f;

    public final static int bottom_progressbar = 0x7f090090;

    public final static int bottom_to_top = 0x7f090091;

    /**
     * bounce, bounceBoth, bounceEnd and bounceStart take 0x0092 to 0x0095: the prefix first, then
     * the capitals B, E and S in code order.
     */
    public final static int bounce = 0x7f090092;

    public final static int bounceBoth = 0x7f090093;

    public final static int bounceEnd = 0x7f090094;

    public final static int bounceStart = 0x7f090095;

    /**
     * The btn names split the same way. Camel-case btnCancel through btnSubmit take 0x0096 to
     * 0x009a, and btn_action starts the underscore group at 0x009b, because S (0x53), like every
     * other capital, is below _ (0x5F).
     */
    public final static int btnCancel = 0x7f090096;

    public final static int btnDecrease = 0x7f090097;

    public final static int btnIncrease = 0x7f090098;

    public final static int btnReset = 0x7f090099;

    public final static int btnSubmit = 0x7f09009a;

    public final static int btn_action = 0x7f09009b;

    public final static int btn_bike_guide = 0x7f09009c;

    public final static int btn_cancel = 0x7f09009d;

    public final static int btn_confirm = 0x7f09009e;

    public final static int btn_driver_guide = 0x7f09009f;

    public final static int btn_manage = 0x7f0900a0;

    public final static int btn_next = 0x7f0900a1;

    public final static int btn_save = 0x7f0900a2;

    public final static int btn_take = 0x7f0900a3;

    public final static int btn_taxi = 0x7f0900a4;

    public final static int btn_update_not_now = 0x7f0900a5;

    public final static int btn_update_now = 0x7f0900a6;

    public final static int btn_walk_guide = 0x7f0900a7;

    public final static int bubbleContainer = 0x7f0900a8;

    public final static int bus_dir_icon = 0x7f0900a9;

    public final static int bus_dir_icon_down = 0x7f0900aa;

    public final static int bus_dir_icon_up = 0x7f0900ab;

    public final static int bus_expand_image = 0x7f0900ac;

    public final static int bus_item = 0x7f0900ad;

    public final static int bus_line_name = 0x7f0900ae;

    public final static int bus_route_direction = 0x7f0900af;

    public final static int bus_seg_split_line = 0x7f0900b0;

    public final static int bus_station_num = 0x7f0900b1;

    /**
     * business_btnTitleRight (0x00b2) precedes business_btn_left (0x00b3) because T (0x54) is
     * below _ (0x5F). The order is by raw character code, so with the names lowercased these two
     * would come out the other way round.
     */
    public final static int business_btnTitleRight = 0x7f0900b2;

    public final static int business_btn_left = 0x7f0900b3;

    public final static int business_btn_right = 0x7f0900b4;

    public final static int business_chronometer_time = 0x7f0900b5;

    public final static int business_ic_close = 0x7f0900b6;

    public final static int business_ic_voice = 0x7f0900b7;

    public final static int business_ivTitleLeft = 0x7f0900b8;

    public final static int business_ivTitleRight = 0x7f0900b9;

    public final static int business_iv_close = 0x7f0900ba;

    public final static int business_layout_right = 0x7f0900bb;

    public final static int business_tvTitleName = 0x7f0900bc;

    public final static int business_tv_hint = 0x7f0900bd;

    /**
     * business_tv_hint (0x00bd) precedes business_tv_hint_1, _2 and _3 (0x00be to 0x00c0),
     * following the rule that a prefix sorts before its extensions.
     */
    public final static int business_tv_hint_1 = 0x7f0900be;

    public final static int business_tv_hint_2 = 0x7f0900bf;

    public final static int business_tv_hint_3 = 0x7f0900c0;

    public final static int business_tv_message = 0x7f0900c1;

    public final static int business_tv_select_item = 0x7f0900c2;

    public final static int business_tv_title = 0x7f0900c3;

    public final static int business_view_line = 0x7f0900c4;

    public final static int business_view_line_vertical = 0x7f0900c5;

    public final static int business_wave = 0x7f0900c6;

    public final static int buttonPanel = 0x7f0900c7;

    public final static int cache_measures = 0x7f0900c8;

    public final static int calendarLayout = 0x7f0900c9;

    public final static int calendarView = 0x7f0900ca;

    public final static int callMeasure = 0x7f0900cb;

    public final static int camera_preview = 0x7f0900cc;

    public final static int cancel_action = 0x7f0900cd;

    public final static int cancel_button = 0x7f0900ce;

    /**
     * The capture_ names run from 0x00cf to 0x00d8. capture_scan_line precedes
     * capture_scan_loading because i (0x69) is below o (0x6F) at the character after
     * capture_scan_l.
     */
    public final static int capture_container = 0x7f0900cf;

    public final static int capture_crop_view = 0x7f0900d0;

    public final static int capture_mask_bottom = 0x7f0900d1;

    public final static int capture_mask_left = 0x7f0900d2;

    public final static int capture_mask_right = 0x7f0900d3;

    public final static int capture_mask_top = 0x7f0900d4;

    public final static int capture_preview = 0x7f0900d5;

    public final static int capture_scan_line = 0x7f0900d6;

    public final static int capture_scan_loading = 0x7f0900d7;

    public final static int capture_scan_loading_bg = 0x7f0900d8;

    public final static int card_qq_qy = 0x7f0900d9;

    public final static int carryVelocity = 0x7f0900da;

    /**
     * cbAgree and cbOpenAgree (0x00db and 0x00dc) precede cb_ass_check (0x00dd) because the
     * capitals A and O are below the underscore.
     */
    public final static int cbAgree = 0x7f0900db;

    public final static int cbOpenAgree = 0x7f0900dc;

    public final static int cb_ass_check = 0x7f0900dd;

    public final static int cb_bind_id_card = 0x7f0900de;

    public final static int cb_bind_phone = 0x7f0900df;

    public final static int cb_car_item = 0x7f0900e0;

    public final static int cb_car_store_item = 0x7f0900e1;

    public final static int cb_cars_all = 0x7f0900e2;

    public final static int cb_collect = 0x7f0900e3;

    public final static int cb_coupons_item = 0x7f0900e4;

    public final static int cb_invoice_title = 0x7f0900e5;

    /**
     * center (0x00e6) and the earlier Center (0x000c) are distinct ids 0xda, or 218, entries
     * apart. centerPopupContainer comes next because P (0x50) is below _ (0x5F), and
     * center_horizontal and center_vertical follow.
     */
    public final static int center = 0x7f0900e6;

    public final static int centerPopupContainer = 0x7f0900e7;

    public final static int center_horizontal = 0x7f0900e8;

    public final static int center_vertical = 0x7f0900e9;

    /**
     * chain, chain2 and chains take 0x00ea, 0x00eb and 0x00ec: the bare prefix first, then the
     * digit 2 (0x32) before the letter s (0x73).
     */
    public final static int chain = 0x7f0900ea;

    public final static int chain2 = 0x7f0900eb;

    public final static int chains = 0x7f0900ec;

    /**
     * checkBox (0x00ed) and checkbox (0x00ef) differ in the case of one letter, and check_view
     * (0x00ee) sorts between them because _ lies between B and b. All three are separate ids.
     */
    public final static int checkBox = 0x7f0900ed;

    public final static int check_view = 0x7f0900ee;

    public final static int checkbox = 0x7f0900ef;

    public final static int checked = 0x7f0900f0;

    public final static int chip = 0x7f0900f1;

    public final static int chip1 = 0x7f0900f2;

    public final static int chip2 = 0x7f0900f3;

    public final static int chip3 = 0x7f0900f4;

    public final static int chip_group = 0x7f0900f5;

    public final static int chronometer = 0x7f0900f6;

    public final static int circle_center = 0x7f0900f7;

    /**
     * The cl_ names run from cl_back at 0x00f8 to cl_weather at 0x0110, which is 0x110 - 0xf8 + 1
     * = 25 entries in the alphabetical order of their suffixes.
     */
    public final static int cl_back = 0x7f0900f8;

    public final static int cl_banner = 0x7f0900f9;

    public final static int cl_bottom = 0x7f0900fa;

    public final static int cl_content = 0x7f0900fb;

    public final static int cl_date = 0x7f0900fc;

    public final static int cl_default_type = 0x7f0900fd;

    public final static int cl_empty_content = 0x7f0900fe;

    public final static int cl_front = 0x7f0900ff;

    public final static int cl_hist = 0x7f090100;

    public final static int cl_hist_type = 0x7f090101;

    public final static int cl_id_info = 0x7f090102;

    public final static int cl_info_auth = 0x7f090103;

    public final static int cl_info_normal = 0x7f090104;

    public final static int cl_login = 0x7f090105;

    public final static int cl_market_banner = 0x7f090106;

    public final static int cl_notify = 0x7f090107;

    public final static int cl_play_bar = 0x7f090108;

    public final static int cl_point = 0x7f090109;

    public final static int cl_result_back = 0x7f09010a;

    public final static int cl_result_front = 0x7f09010b;

    public final static int cl_service = 0x7f09010c;

    public final static int cl_system = 0x7f09010d;

    public final static int cl_tab = 0x7f09010e;

    public final static int cl_top = 0x7f09010f;

    public final static int cl_weather = 0x7f090110;

    public final static int clear_text = 0x7f090111;

    public final static int clip_horizontal = 0x7f090112;

    public final static int clip_vertical = 0x7f090113;

    public final static int clockwise = 0x7f090114;

    public final static int closest = 0x7f090115;

    public final static int collapseActionView = 0x7f090116;

    public final static int column = 0x7f090117;

    public final static int column_reverse = 0x7f090118;

    public final static int compatible = 0x7f090119;

    public final static int confirm_button = 0x7f09011a;

    public final static int connectBox = 0x7f09011b;

    /**
     * The constrain_ names (0x011c to 0x0126) all come before constraint (0x0127) because at the
     * tenth character the underscore (0x5F) is below t (0x74).
     */
    public final static int constrain_baoxian = 0x7f09011c;

    public final static int constrain_jifen = 0x7f09011d;

    public final static int constrain_map = 0x7f09011e;

    public final static int constrain_market = 0x7f09011f;

    public final static int constrain_suowei = 0x7f090120;

    public final static int constrain_suoyi = 0x7f090121;

    public final static int constrain_wqfw = 0x7f090122;

    public final static int constrain_yanglaojin = 0x7f090123;

    public final static int constrain_ybfw = 0x7f090124;

    public final static int constrain_ylj = 0x7f090125;

    public final static int constrain_zhzy = 0x7f090126;

    /**
     * constraint is followed by constraint_1 and constraint_2 and then by the worded constraint_
     * names. Digits (0x30 to 0x39) have lower codes than every letter, so numbered suffixes lead
     * their group.
     */
    public final static int constraint = 0x7f090127;

    public final static int constraint_1 = 0x7f090128;

    public final static int constraint_2 = 0x7f090129;

    public final static int constraint_add_invoice_head = 0x7f09012a;

    public final static int constraint_ass = 0x7f09012b;

    public final static int constraint_assess_two = 0x7f09012c;

    public final static int constraint_auth = 0x7f09012d;

    public final static int constraint_bank = 0x7f09012e;

    public final static int constraint_bg = 0x7f09012f;

    public final static int constraint_bottom = 0x7f090130;

    public final static int constraint_bottom_1 = 0x7f090131;

    public final static int constraint_car_bottom = 0x7f090132;

    public final static int constraint_casher = 0x7f090133;

    public final static int constraint_ccfw = 0x7f090134;

    public final static int constraint_chanel_head = 0x7f090135;

    public final static int constraint_contact_info = 0x7f090136;

    public final static int constraint_coupons = 0x7f090137;

    public final static int constraint_deal_info = 0x7f090138;

    public final static int constraint_detail = 0x7f090139;

    public final static int constraint_dzyfk = 0x7f09013a;

    public final static int constraint_edit = 0x7f09013b;

    public final static int constraint_express = 0x7f09013c;

    public final static int constraint_goods_bottom = 0x7f09013d;

    public final static int constraint_goods_coupon = 0x7f09013e;

    public final static int constraint_goods_head = 0x7f09013f;

    public final static int constraint_goods_info = 0x7f090140;

    public final static int constraint_goods_store = 0x7f090141;

    public final static int constraint_goods_supply = 0x7f090142;

    public final static int constraint_has = 0x7f090143;

    public final static int constraint_has_contact_info = 0x7f090144;

    public final static int constraint_head = 0x7f090145;

    public final static int constraint_history = 0x7f090146;

    public final static int constraint_home_bdh = 0x7f090147;

    public final static int constraint_home_jxpp = 0x7f090148;

    public final static int constraint_home_title = 0x7f090149;

    public final static int constraint_home_zbmd = 0x7f09014a;

    public final static int constraint_hotel_bottom = 0x7f09014b;

    public final static int constraint_hotel_code = 0x7f09014c;

    public final static int constraint_hotel_detail_list = 0x7f09014d;

    public final static int constraint_hotel_info = 0x7f09014e;

    public final static int constraint_hotel_reserve = 0x7f09014f;

    public final static int constraint_info = 0x7f090150;

    public final static int constraint_ins_one = 0x7f090151;

    public final static int constraint_ins_two = 0x7f090152;

    public final static int constraint_insurance_three = 0x7f090153;

    public final static int constraint_invoice = 0x7f090154;

    public final static int constraint_invoice_bottom = 0x7f090155;

    public final static int constraint_invoice_company = 0x7f090156;

    public final static int constraint_invoice_head = 0x7f090157;

    public final static int constraint_invoice_personal = 0x7f090158;

    public final static int constraint_invoice_title = 0x7f090159;

    public final static int constraint_jf = 0x7f09015a;

    public final static int constraint_jifen_head = 0x7f09015b;

    public final static int constraint_jifen_price = 0x7f09015c;

    public final static int constraint_jifen_sale_statue = 0x7f09015d;

    public final static int constraint_kb_head = 0x7f09015e;

    public final static int constraint_kb_jkzs = 0x7f09015f;

    public final static int constraint_kb_order = 0x7f090160;

    public final static int constraint_kb_qgh = 0x7f090161;

    public final static int constraint_kb_wys = 0x7f090162;

    public final static int constraint_kb_zmy = 0x7f090163;

    public final static int constraint_kbfw = 0x7f090164;

    public final static int constraint_ks_head = 0x7f090165;

    public final static int constraint_lnbt = 0x7f090166;

    public final static int constraint_mili_bottom = 0x7f090167;

    public final static int constraint_mili_contact = 0x7f090168;

    public final static int constraint_more_image = 0x7f090169;

    public final static int constraint_my_bank = 0x7f09016a;

    public final static int constraint_no_contact_info = 0x7f09016b;

    public final static int constraint_old_card_one = 0x7f09016c;

    public final static int constraint_old_card_two = 0x7f09016d;

    public final static int constraint_older_bottom = 0x7f09016e;

    public final static int constraint_older_contact = 0x7f09016f;

    public final static int constraint_one_image = 0x7f090170;

    public final static int constraint_open_invoice = 0x7f090171;

    public final static int constraint_order_kuaidi = 0x7f090172;

    public final static int constraint_pay = 0x7f090173;

    public final static int constraint_product_info = 0x7f090174;

    public final static int constraint_receive_contact = 0x7f090175;

    public final static int constraint_refund_one = 0x7f090176;

    public final static int constraint_refund_pic = 0x7f090177;

    public final static int constraint_refund_product = 0x7f090178;

    public final static int constraint_refund_two = 0x7f090179;

    public final static int constraint_search = 0x7f09017a;

    public final static int constraint_search_his = 0x7f09017b;

    public final static int constraint_send = 0x7f09017c;

    public final static int constraint_shop_czg = 0x7f09017d;

    public final static int constraint_shop_head = 0x7f09017e;

    public final static int constraint_shop_jf_hwtj = 0x7f09017f;

    public final static int constraint_shop_jf_info = 0x7f090180;

    public final static int constraint_shop_jf_jbhw = 0x7f090181;

    public final static int constraint_shop_search = 0x7f090182;

    public final static int constraint_store_gg = 0x7f090183;

    public final static int constraint_store_info = 0x7f090184;

    public final static int constraint_thm = 0x7f090185;

    public final static int constraint_titlebar = 0x7f090186;

    public final static int constraint_tj = 0x7f090187;

    public final static int constraint_un_has = 0x7f090188;

    public final static int constraint_un_take = 0x7f090189;

    public final static int constraint_video_fail = 0x7f09018a;

    public final static int constraint_video_loading = 0x7f09018b;

    public final static int constraint_video_play = 0x7f09018c;

    public final static int constraint_voice = 0x7f09018d;

    public final static int constraint_wq_item = 0x7f09018e;

    public final static int constraint_wqzx = 0x7f09018f;

    public final static int constraint_xe = 0x7f090190;

    public final static int constraint_ylfw = 0x7f090191;

    /**
     * constrant (0x0192) sorts after every constraint name because at the eighth character n
     * (0x6E) is above i (0x69).
     */
    public final static int constrant = 0x7f090192;

    public final static int container = 0x7f090193;

    public final static int container_card_is_active = 0x7f090194;

    public final static int container_header = 0x7f090195;

    /**
     * content, contentPanel and content_container take 0x0196 to 0x0198, following the same
     * prefix, then capital, then underscore order.
     */
    public final static int content = 0x7f090196;

    public final static int contentPanel = 0x7f090197;

    public final static int content_container = 0x7f090198;

    public final static int contiguous = 0x7f090199;

    public final static int continuousVelocity = 0x7f09019a;

    public final static int coordinator = 0x7f09019b;

    public final static int cos = 0x7f09019c;

    public final static int counterclockwise = 0x7f09019d;

    public final static int cover = 0x7f09019e;

    public final static int cropView = 0x7f09019f;

    public final static int current = 0x7f0901a0;

    public final static int currentState = 0x7f0901a1;

    public final static int custom = 0x7f0901a2;

    public final static int customPanel = 0x7f0901a3;

    public final static int cut = 0x7f0901a4;

    public final static int dataBinding = 0x7f0901a5;

    public final static int date_picker_actions = 0x7f0901a6;

    public final static int day = 0x7f0901a7;

    public final static int decelerate = 0x7f0901a8;

    public final static int decelerateAndComplete = 0x7f0901a9;

    /**
     * decoViewChart1 to decoViewChart3 (0x01aa to 0x01ac) come before decode (0x01ad) because V
     * (0x56) is below d (0x64) at the fifth character.
     */
    public final static int decoViewChart1 = 0x7f0901aa;

    public final static int decoViewChart2 = 0x7f0901ab;

    public final static int decoViewChart3 = 0x7f0901ac;

    public final static int decode = 0x7f0901ad;

    public final static int decode_failed = 0x7f0901ae;

    public final static int decode_succeeded = 0x7f0901af;

    public final static int decor_content_parent = 0x7f0901b0;

    public final static int default_activity_button = 0x7f0901b1;

    public final static int default_mode = 0x7f0901b2;

    public final static int deltaRelative = 0x7f0901b3;

    public final static int dependency_ordering = 0x7f0901b4;

    public final static int design_bottom_sheet = 0x7f0901b5;

    public final static int design_menu_item_action_area = 0x7f0901b6;

    public final static int design_menu_item_action_area_stub = 0x7f0901b7;

    public final static int design_menu_item_text = 0x7f0901b8;

    public final static int design_navigation_view = 0x7f0901b9;

    public final static int dialog_button = 0x7f0901ba;

    public final static int dimensions = 0x7f0901bb;

    public final static int direct = 0x7f0901bc;

    public final static int disableHome = 0x7f0901bd;

    public final static int disableIntraAutoTransition = 0x7f0901be;

    public final static int disablePostScroll = 0x7f0901bf;

    public final static int disableScroll = 0x7f0901c0;

    public final static int disabled = 0x7f0901c1;

    public final static int disjoint = 0x7f0901c2;

    /**
     * The drag names are ordered by the capital after drag, A, C, D, E, L, R, S, U, which gives
     * 0x01c3 through 0x01ca. dragAnticlockwise is a different constant from antiClockwise at
     * 0x0070.
     */
    public final static int dragAnticlockwise = 0x7f0901c3;

    public final static int dragClockwise = 0x7f0901c4;

    public final static int dragDown = 0x7f0901c5;

    public final static int dragEnd = 0x7f0901c6;

    public final static int dragLeft = 0x7f0901c7;

    public final static int dragRight = 0x7f0901c8;

    public final static int dragStart = 0x7f0901c9;

    public final static int dragUp = 0x7f0901ca;

    public final static int drawerContentContainer = 0x7f0901cb;

    public final static int drawerLayout = 0x7f0901cc;

    public final static int dropdown_menu = 0x7f0901cd;

    public final static int duration_image_tip = 0x7f0901ce;

    public final static int duration_progressbar = 0x7f0901cf;

    /**
     * easeIn precedes easeInOut because it is a prefix of it, and both precede easeOut because I
     * (0x49) is below O (0x4F). easeOut, 0x7f0901d2, is decimal 2131296256 + 466 = 2131296722.
     */
    public final static int easeIn = 0x7f0901d0;

    public final static int easeInOut = 0x7f0901d1;

    public final static int easeOut = 0x7f0901d2;

    /*
     * Entries 0x7f0903af (ll_countdown) to 0x7f090581 (rv_doc), 467 constants. Entries 0x7f0901d3 to
     * 0x7f0903ae, between easeOut and ll_countdown, are not recorded in this file. In the comments of
     * this run, "this class" and "here" mean this run.
     *
     * Generated resource identifier constants, the integer ids of view elements.
     */
    public static final int ll_countdown = 0x7f0903af;
    /**
     * The values here keep the 0x7f09 prefix and rise by one per name in the same sorted order.
     * ll_coupons_item_price is entry index 0x03b0, or 944 in decimal.
     */
    public static final int ll_coupons_item_price = 0x7f0903b0;
    public static final int ll_deafult = 0x7f0903b1;
    public static final int ll_del = 0x7f0903b2;
    public static final int ll_detail = 0x7f0903b3;
    public static final int ll_discount = 0x7f0903b4;
    public static final int ll_filter = 0x7f0903b5;
    public static final int ll_front_zoom = 0x7f0903b6;
    public static final int ll_goods_info = 0x7f0903b7;
    public static final int ll_has = 0x7f0903b8;
    public static final int ll_header = 0x7f0903b9;
    public static final int ll_header_info = 0x7f0903ba;
    public static final int ll_hist = 0x7f0903bb;
    public static final int ll_home = 0x7f0903bc;
    public static final int ll_home_search = 0x7f0903bd;
    public static final int ll_hospital_1 = 0x7f0903be;
    public static final int ll_hospital_2 = 0x7f0903bf;
    public static final int ll_hot = 0x7f0903c0;
    public static final int ll_hotel_arrive_time = 0x7f0903c1;
    public static final int ll_id_card = 0x7f0903c2;
    public static final int ll_image = 0x7f0903c3;
    public static final int ll_img = 0x7f0903c4;
    public static final int ll_industry = 0x7f0903c5;
    public static final int ll_input = 0x7f0903c6;
    public static final int ll_ins_bdfw = 0x7f0903c7;
    /**
     * The three ll_ip_test_ names are ordered by their last word, extranet, intranet, shownet,
     * because e is below i, which is below s.
     */
    public static final int ll_ip_test_extranet = 0x7f0903c8;
    public static final int ll_ip_test_intranet = 0x7f0903c9;
    public static final int ll_ip_test_shownet = 0x7f0903ca;
    public static final int ll_item = 0x7f0903cb;
    public static final int ll_jifen_info = 0x7f0903cc;
    public static final int ll_jkyl = 0x7f0903cd;
    /**
     * Worded suffixes sort as text, so ll_job_detail_three (0x03cf) comes before ll_job_detail_two
     * (0x03d0) and after ll_job_detail_one (0x03ce). The values therefore run one, three, two, not
     * in counting order.
     */
    public static final int ll_job_detail_one = 0x7f0903ce;
    public static final int ll_job_detail_three = 0x7f0903cf;
    public static final int ll_job_detail_two = 0x7f0903d0;
    public static final int ll_kb_menu_1 = 0x7f0903d1;
    public static final int ll_least = 0x7f0903d2;
    public static final int ll_line = 0x7f0903d3;
    public static final int ll_list = 0x7f0903d4;
    public static final int ll_local_add = 0x7f0903d5;
    public static final int ll_mili_order_info = 0x7f0903d6;
    public static final int ll_mili_order_refund_info = 0x7f0903d7;
    public static final int ll_msg_content = 0x7f0903d8;
    public static final int ll_my_position = 0x7f0903d9;
    public static final int ll_myself = 0x7f0903da;
    public static final int ll_network_error = 0x7f0903db;
    public static final int ll_next = 0x7f0903dc;
    public static final int ll_oder_product = 0x7f0903dd;
    public static final int ll_older_order_info = 0x7f0903de;
    public static final int ll_older_order_refund_info = 0x7f0903df;
    public static final int ll_order_countdown = 0x7f0903e0;
    public static final int ll_order_tip = 0x7f0903e1;
    public static final int ll_order_type = 0x7f0903e2;
    public static final int ll_other = 0x7f0903e3;
    public static final int ll_other_choice = 0x7f0903e4;
    public static final int ll_paper = 0x7f0903e5;
    public static final int ll_pay_countdown = 0x7f0903e6;
    public static final int ll_pay_header = 0x7f0903e7;
    public static final int ll_phone = 0x7f0903e8;
    public static final int ll_piyao_item = 0x7f0903e9;
    public static final int ll_play = 0x7f0903ea;
    public static final int ll_pop = 0x7f0903eb;
    public static final int ll_pre = 0x7f0903ec;
    public static final int ll_price = 0x7f0903ed;
    public static final int ll_product_un_buy = 0x7f0903ee;
    public static final int ll_qy_label_1 = 0x7f0903ef;
    public static final int ll_qy_label_2 = 0x7f0903f0;
    public static final int ll_raising_empty = 0x7f0903f1;
    public static final int ll_refresh = 0x7f0903f2;
    public static final int ll_refund_desc = 0x7f0903f3;
    public static final int ll_result_suc = 0x7f0903f4;
    public static final int ll_rv = 0x7f0903f5;
    public static final int ll_scence_1 = 0x7f0903f6;
    public static final int ll_scence_2 = 0x7f0903f7;
    public static final int ll_scroll = 0x7f0903f8;
    public static final int ll_search = 0x7f0903f9;
    public static final int ll_search_view = 0x7f0903fa;
    public static final int ll_seekbar = 0x7f0903fb;
    public static final int ll_ser_detail = 0x7f0903fc;
    public static final int ll_share = 0x7f0903fd;
    public static final int ll_success = 0x7f0903fe;
    public static final int ll_support_empty = 0x7f0903ff;
    public static final int ll_support_gx = 0x7f090400;
    public static final int ll_support_idcard = 0x7f090401;
    public static final int ll_support_name = 0x7f090402;
    public static final int ll_support_tel = 0x7f090403;
    public static final int ll_tap = 0x7f090404;
    public static final int ll_tijian = 0x7f090405;
    public static final int ll_time = 0x7f090406;
    public static final int ll_tip = 0x7f090407;
    public static final int ll_title = 0x7f090408;
    public static final int ll_top = 0x7f090409;
    public static final int ll_top_filter = 0x7f09040a;
    public static final int ll_tv_map = 0x7f09040b;
    public static final int ll_two_btn = 0x7f09040c;
    public static final int ll_un_login = 0x7f09040d;
    public static final int ll_voice_loading = 0x7f09040e;
    public static final int ll_week = 0x7f09040f;
    public static final int ll_wenzhen = 0x7f090410;
    public static final int ll_wz_phone = 0x7f090411;
    public static final int ll_wz_phone_two = 0x7f090412;
    public static final int ll_wz_pic = 0x7f090413;
    public static final int ll_wz_pic_two = 0x7f090414;
    public static final int ll_youdai = 0x7f090415;
    public static final int ll_zhzy_one = 0x7f090416;
    public static final int ll_zhzy_two = 0x7f090417;
    /**
     * load_more_load_complete_view (0x0418) follows the last ll_ name, ll_zhzy_two (0x0417),
     * because the second characters are l (0x6C) and o (0x6F).
     */
    public static final int load_more_load_complete_view = 0x7f090418;
    public static final int load_more_load_end_view = 0x7f090419;
    public static final int load_more_load_fail_view = 0x7f09041a;
    public static final int load_more_loading_view = 0x7f09041b;
    public static final int loading = 0x7f09041c;
    public static final int loading_progress = 0x7f09041d;
    public static final int loading_text = 0x7f09041e;
    public static final int loadview = 0x7f09041f;
    /**
     * lockPattern (0x0420) and lock_pattern (0x0421) are adjacent but distinct ids. The camel-case
     * spelling comes first because P (0x50) is below _ (0x5F).
     */
    public static final int lockPattern = 0x7f090420;
    public static final int lock_pattern = 0x7f090421;
    public static final int lock_screen = 0x7f090422;
    public static final int lottie_layer_name = 0x7f090423;
    public static final int ly_content = 0x7f090424;
    /**
     * The m-prefixed camel-case names from mArrowImg (0x0425) to mVideoTime (0x044a) come before
     * magic_indicator (0x044b) because their second character is a capital, and every capital is
     * below a (0x61). That block holds 0x44a - 0x425 + 1 = 38 names.
     */
    public static final int mArrowImg = 0x7f090425;
    public static final int mBackImg = 0x7f090426;
    public static final int mCheckBox = 0x7f090427;
    public static final int mCheckBoxPanel = 0x7f090428;
    public static final int mCloseImg = 0x7f090429;
    public static final int mCropLayout = 0x7f09042a;
    public static final int mCropPanel = 0x7f09042b;
    public static final int mCroupContainer = 0x7f09042c;
    public static final int mDirButton = 0x7f09042d;
    public static final int mDivider = 0x7f09042e;
    public static final int mImageSetMasker = 0x7f09042f;
    public static final int mImageSetRecyclerView = 0x7f090430;
    public static final int mImageView = 0x7f090431;
    public static final int mInvisibleContainer = 0x7f090432;
    public static final int mOkImg = 0x7f090433;
    public static final int mOriginalCheckBox = 0x7f090434;
    public static final int mPreview = 0x7f090435;
    public static final int mPreviewPanel = 0x7f090436;
    public static final int mPreviewRecyclerView = 0x7f090437;
    public static final int mRectView = 0x7f090438;
    public static final int mRecyclerView = 0x7f090439;
    public static final int mRoot = 0x7f09043a;
    public static final int mSelectCheckBox = 0x7f09043b;
    public static final int mSetArrowImg = 0x7f09043c;
    public static final int mSetRecyclerView = 0x7f09043d;
    public static final int mStatusBar = 0x7f09043e;
    public static final int mTitleBar = 0x7f09043f;
    public static final int mTitleContainer = 0x7f090440;
    public static final int mTitleRoot = 0x7f090441;
    public static final int mTvCount = 0x7f090442;
    public static final int mTvDuration = 0x7f090443;
    public static final int mTvFullOrGap = 0x7f090444;
    public static final int mTvIndex = 0x7f090445;
    public static final int mTvNext = 0x7f090446;
    public static final int mTvSelectNum = 0x7f090447;
    public static final int mTvSetName = 0x7f090448;
    public static final int mVideoLayout = 0x7f090449;
    public static final int mVideoTime = 0x7f09044a;
    public static final int magic_indicator = 0x7f09044b;
    public static final int main_tab = 0x7f09044c;
    /**
     * map (0x044d) heads the map_ group, which runs to map_welfare at 0x048a, 0x48a - 0x44d + 1 =
     * 62 entries counting map itself.
     */
    public static final int map = 0x7f09044d;
    public static final int map_area_code = 0x7f09044e;
    public static final int map_arrow = 0x7f09044f;
    public static final int map_clear = 0x7f090450;
    public static final int map_constraintlayout = 0x7f090451;
    public static final int map_et_search = 0x7f090452;
    public static final int map_ic_voice = 0x7f090453;
    public static final int map_imageview = 0x7f090454;
    public static final int map_iv_back = 0x7f090455;
    public static final int map_iv_cancel = 0x7f090456;
    public static final int map_iv_change = 0x7f090457;
    public static final int map_iv_collect = 0x7f090458;
    public static final int map_iv_end = 0x7f090459;
    public static final int map_iv_guide = 0x7f09045a;
    public static final int map_iv_img = 0x7f09045b;
    public static final int map_iv_line = 0x7f09045c;
    public static final int map_iv_loc = 0x7f09045d;
    public static final int map_iv_lucky = 0x7f09045e;
    /**
     * map_iv_sdk_close (0x045f) precedes map_iv_set (0x0460) because d (0x64) is below e (0x65) at
     * the character after map_iv_s.
     */
    public static final int map_iv_sdk_close = 0x7f09045f;
    public static final int map_iv_set = 0x7f090460;
    public static final int map_iv_start = 0x7f090461;
    public static final int map_iv_tab_close = 0x7f090462;
    public static final int map_iv_title = 0x7f090463;
    /**
     * map_ratingbar (0x0464) follows every map_iv_ name because at the fifth character r (0x72) is
     * above i (0x69).
     */
    public static final int map_ratingbar = 0x7f090464;
    public static final int map_title = 0x7f090465;
    public static final int map_top = 0x7f090466;
    public static final int map_top_search = 0x7f090467;
    public static final int map_tv_address = 0x7f090468;
    public static final int map_tv_collect = 0x7f090469;
    public static final int map_tv_default = 0x7f09046a;
    public static final int map_tv_detail = 0x7f09046b;
    public static final int map_tv_discount = 0x7f09046c;
    public static final int map_tv_distance = 0x7f09046d;
    public static final int map_tv_guide = 0x7f09046e;
    public static final int map_tv_hist = 0x7f09046f;
    public static final int map_tv_list = 0x7f090470;
    public static final int map_tv_loc = 0x7f090471;
    public static final int map_tv_loc_other = 0x7f090472;
    public static final int map_tv_map = 0x7f090473;
    public static final int map_tv_name = 0x7f090474;
    public static final int map_tv_num = 0x7f090475;
    public static final int map_tv_open_time = 0x7f090476;
    public static final int map_tv_org_address = 0x7f090477;
    public static final int map_tv_org_name = 0x7f090478;
    public static final int map_tv_org_service = 0x7f090479;
    public static final int map_tv_org_service_time = 0x7f09047a;
    public static final int map_tv_phone = 0x7f09047b;
    public static final int map_tv_phone_hint = 0x7f09047c;
    public static final int map_tv_play_time = 0x7f09047d;
    public static final int map_tv_sdk_distance = 0x7f09047e;
    public static final int map_tv_sdk_guide = 0x7f09047f;
    public static final int map_tv_sdk_title = 0x7f090480;
    public static final int map_tv_search = 0x7f090481;
    public static final int map_tv_share = 0x7f090482;
    public static final int map_tv_special = 0x7f090483;
    public static final int map_tv_star = 0x7f090484;
    public static final int map_tv_taxi = 0x7f090485;
    public static final int map_tv_tel = 0x7f090486;
    public static final int map_tv_time = 0x7f090487;
    public static final int map_tv_title = 0x7f090488;
    public static final int map_tv_title_hint_1 = 0x7f090489;
    public static final int map_welfare = 0x7f09048a;
    /**
     * marqueeView (0x048b) precedes marquee_tv (0x048c) by the capital-before-underscore rule, and
     * marquee_tv precedes marquee_tv_one and marquee_tv_two as their prefix.
     */
    public static final int marqueeView = 0x7f09048b;
    public static final int marquee_tv = 0x7f09048c;
    public static final int marquee_tv_one = 0x7f09048d;
    public static final int marquee_tv_two = 0x7f09048e;
    public static final int masked = 0x7f09048f;
    public static final int match_constraint = 0x7f090490;
    public static final int match_parent = 0x7f090491;
    public static final int material_clock_display = 0x7f090492;
    public static final int material_clock_face = 0x7f090493;
    public static final int material_clock_hand = 0x7f090494;
    public static final int material_clock_period_am_button = 0x7f090495;
    public static final int material_clock_period_pm_button = 0x7f090496;
    public static final int material_clock_period_toggle = 0x7f090497;
    public static final int material_hour_text_input = 0x7f090498;
    public static final int material_hour_tv = 0x7f090499;
    public static final int material_label = 0x7f09049a;
    public static final int material_minute_text_input = 0x7f09049b;
    public static final int material_minute_tv = 0x7f09049c;
    public static final int material_textinput_timepicker = 0x7f09049d;
    public static final int material_timepicker_cancel_button = 0x7f09049e;
    public static final int material_timepicker_container = 0x7f09049f;
    public static final int material_timepicker_edit_text = 0x7f0904a0;
    public static final int material_timepicker_mode_button = 0x7f0904a1;
    public static final int material_timepicker_ok_button = 0x7f0904a2;
    public static final int material_timepicker_view = 0x7f0904a3;
    public static final int material_value_index = 0x7f0904a4;
    public static final int media_actions = 0x7f0904a5;
    public static final int media_player = 0x7f0904a6;
    public static final int message = 0x7f0904a7;
    public static final int middle = 0x7f0904a8;
    public static final int min = 0x7f0904a9;
    public static final int mini = 0x7f0904aa;
    public static final int mixed = 0x7f0904ab;
    public static final int mode_all = 0x7f0904ac;
    public static final int mode_fix = 0x7f0904ad;
    public static final int mode_only_current = 0x7f0904ae;
    /**
     * mon (0x04af) precedes month (0x04b0) as its prefix. month_tab precedes month_title because a
     * (0x61) is below i (0x69).
     */
    public static final int mon = 0x7f0904af;
    public static final int month = 0x7f0904b0;
    public static final int month_grid = 0x7f0904b1;
    public static final int month_navigation_bar = 0x7f0904b2;
    public static final int month_navigation_fragment_toggle = 0x7f0904b3;
    public static final int month_navigation_next = 0x7f0904b4;
    public static final int month_navigation_previous = 0x7f0904b5;
    public static final int month_tab = 0x7f0904b6;
    public static final int month_title = 0x7f0904b7;
    public static final int motion_base = 0x7f0904b8;
    /**
     * The mtrl_ names, 0x04b9 to 0x04cf or 23 entries, sit after motion_base (0x04b8) because o
     * (0x6F) is below t (0x74) at the second character.
     */
    public static final int mtrl_anchor_parent = 0x7f0904b9;
    public static final int mtrl_calendar_day_selector_frame = 0x7f0904ba;
    public static final int mtrl_calendar_days_of_week = 0x7f0904bb;
    public static final int mtrl_calendar_frame = 0x7f0904bc;
    public static final int mtrl_calendar_main_pane = 0x7f0904bd;
    public static final int mtrl_calendar_months = 0x7f0904be;
    public static final int mtrl_calendar_selection_frame = 0x7f0904bf;
    public static final int mtrl_calendar_text_input_frame = 0x7f0904c0;
    public static final int mtrl_calendar_year_selector_frame = 0x7f0904c1;
    public static final int mtrl_card_checked_layer_id = 0x7f0904c2;
    public static final int mtrl_child_content_container = 0x7f0904c3;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0904c4;
    public static final int mtrl_motion_snapshot_view = 0x7f0904c5;
    public static final int mtrl_picker_fullscreen = 0x7f0904c6;
    public static final int mtrl_picker_header = 0x7f0904c7;
    public static final int mtrl_picker_header_selection_text = 0x7f0904c8;
    public static final int mtrl_picker_header_title_and_selection = 0x7f0904c9;
    public static final int mtrl_picker_header_toggle = 0x7f0904ca;
    public static final int mtrl_picker_text_input_date = 0x7f0904cb;
    public static final int mtrl_picker_text_input_range_end = 0x7f0904cc;
    public static final int mtrl_picker_text_input_range_start = 0x7f0904cd;
    public static final int mtrl_picker_title_text = 0x7f0904ce;
    public static final int mtrl_view_tag_bottom_padding = 0x7f0904cf;
    public static final int multi_mode = 0x7f0904d0;
    public static final int multiply = 0x7f0904d1;
    public static final int name = 0x7f0904d2;
    public static final int nav_controller_view_tag = 0x7f0904d3;
    public static final int nav_home_fragment = 0x7f0904d4;
    /**
     * The nav_ names (0x04d3 to 0x04d6) precede navigation_bar_item_icon_view (0x04d7) because _
     * (0x5F) is below i (0x69) at the fourth character.
     */
    public static final int nav_host_fragment = 0x7f0904d5;
    public static final int nav_host_fragment_container = 0x7f0904d6;
    public static final int navigation_bar_item_icon_view = 0x7f0904d7;
    public static final int navigation_bar_item_labels_group = 0x7f0904d8;
    public static final int navigation_bar_item_large_label_view = 0x7f0904d9;
    public static final int navigation_bar_item_small_label_view = 0x7f0904da;
    public static final int navigation_header_container = 0x7f0904db;
    public static final int nestedScrollView = 0x7f0904dc;
    public static final int never = 0x7f0904dd;
    public static final int neverCompleteToEnd = 0x7f0904de;
    public static final int neverCompleteToStart = 0x7f0904df;
    public static final int new_home_fragment = 0x7f0904e0;
    /**
     * The news_action_ names (0x04e1 to 0x04e4) come before news_activist_fragment (0x04e5)
     * because after news_acti the letters o (0x6F) and v (0x76) decide the order.
     */
    public static final int news_action_main_fragment_to_activist_fragment = 0x7f0904e1;
    public static final int news_action_main_fragment_to_detail_fragment = 0x7f0904e2;
    public static final int news_action_main_fragment_to_search_fragment = 0x7f0904e3;
    public static final int news_action_search_fragment_to_detail_fragment = 0x7f0904e4;
    public static final int news_activist_fragment = 0x7f0904e5;
    public static final int news_activist_nav = 0x7f0904e6;
    public static final int news_detail_fragment = 0x7f0904e7;
    public static final int news_ic_back = 0x7f0904e8;
    public static final int news_main_fragment = 0x7f0904e9;
    public static final int news_nav = 0x7f0904ea;
    public static final int news_search_fragment = 0x7f0904eb;
    public static final int noScroll = 0x7f0904ec;
    public static final int noState = 0x7f0904ed;
    /**
     * none and normal sit at 0x04ee and 0x04ef, adjacent in the same way that NONE and NORMAL are
     * at 0x0015 and 0x0016, because their letters compare identically once case is set aside. Each
     * pair member is still a separate id from its differently cased counterpart.
     */
    public static final int none = 0x7f0904ee;
    public static final int normal = 0x7f0904ef;
    public static final int north = 0x7f0904f0;
    public static final int notification_background = 0x7f0904f1;
    public static final int notification_main_column = 0x7f0904f2;
    public static final int notification_main_column_container = 0x7f0904f3;
    public static final int nowrap = 0x7f0904f4;
    public static final int observableScrollView = 0x7f0904f5;
    /**
     * off, on and the on-prefixed names take 0x04f6 to 0x04fa. only_month_view follows at 0x04fb
     * because the I (0x49) in onInterceptTouchReturnSwipe is below the l (0x6C) in only_.
     */
    public static final int off = 0x7f0904f6;
    public static final int on = 0x7f0904f7;
    public static final int onAttachStateChangeListener = 0x7f0904f8;
    public static final int onDateChanged = 0x7f0904f9;
    public static final int onInterceptTouchReturnSwipe = 0x7f0904fa;
    public static final int only_month_view = 0x7f0904fb;
    public static final int only_week_view = 0x7f0904fc;
    /**
     * options1 to options3 (0x04fd to 0x04ff) precede optionspicker (0x0500) because 3 (0x33) is
     * below p (0x70). Adding one to 0x04ff carries into the next hex digit, which is why the value
     * goes from ...4ff to ...500 while the step is still 1.
     */
    public static final int options1 = 0x7f0904fd;
    public static final int options2 = 0x7f0904fe;
    public static final int options3 = 0x7f0904ff;
    public static final int optionspicker = 0x7f090500;
    public static final int outline = 0x7f090501;
    public static final int outmost_container = 0x7f090502;
    public static final int outward = 0x7f090503;
    public static final int overlay_silent = 0x7f090504;
    public static final int overshoot = 0x7f090505;
    public static final int packed = 0x7f090506;
    public static final int pager = 0x7f090507;
    public static final int parallax = 0x7f090508;
    /**
     * parent, parentPanel, parentRelative and parent_matrix take 0x0509 to 0x050c: the prefix
     * first, then the capitals P (0x50) and R (0x52), then the underscore.
     */
    public static final int parent = 0x7f090509;
    public static final int parentPanel = 0x7f09050a;
    public static final int parentRelative = 0x7f09050b;
    public static final int parent_matrix = 0x7f09050c;
    public static final int password = 0x7f09050d;
    public static final int password_toggle = 0x7f09050e;
    public static final int path = 0x7f09050f;
    public static final int pathRelative = 0x7f090510;
    public static final int pay_btn = 0x7f090511;
    public static final int pbLoadProgress = 0x7f090512;
    public static final int peekHeight = 0x7f090513;
    public static final int percent = 0x7f090514;
    public static final int performance = 0x7f090515;
    public static final int phone = 0x7f090516;
    public static final int photoViewContainer = 0x7f090517;
    public static final int pie_chart_1 = 0x7f090518;
    public static final int pie_chart_2 = 0x7f090519;
    public static final int pin = 0x7f09051a;
    public static final int placeholderView = 0x7f09051b;
    public static final int position = 0x7f09051c;
    public static final int positionPopupContainer = 0x7f09051d;
    public static final int postLayout = 0x7f09051e;
    public static final int preview_layout = 0x7f09051f;
    /**
     * progress (0x0520) is followed by progressBar (0x0521), the three progress_ names and then
     * progressbar (0x0525). The underscore names fall between the two spellings because _ lies
     * between B and b, so progressBar and progressbar are separate ids five apart.
     */
    public static final int progress = 0x7f090520;
    public static final int progressBar = 0x7f090521;
    public static final int progress_bar_parent = 0x7f090522;
    public static final int progress_circular = 0x7f090523;
    public static final int progress_horizontal = 0x7f090524;
    public static final int progressbar = 0x7f090525;
    /**
     * push_big_bigtext_defaultView (0x0526) precedes push_big_bigview_defaultView (0x0527) because
     * t (0x74) is below v (0x76) after push_big_big.
     */
    public static final int push_big_bigtext_defaultView = 0x7f090526;
    public static final int push_big_bigview_defaultView = 0x7f090527;
    public static final int push_big_defaultView = 0x7f090528;
    public static final int push_big_notification = 0x7f090529;
    public static final int push_big_notification_content = 0x7f09052a;
    public static final int push_big_notification_date = 0x7f09052b;
    public static final int push_big_notification_icon = 0x7f09052c;
    public static final int push_big_notification_icon2 = 0x7f09052d;
    public static final int push_big_notification_title = 0x7f09052e;
    public static final int push_big_pic_default_Content = 0x7f09052f;
    public static final int push_big_text_notification_area = 0x7f090530;
    public static final int push_pure_bigview_banner = 0x7f090531;
    public static final int push_pure_bigview_expanded = 0x7f090532;
    public static final int push_pure_close = 0x7f090533;
    public static final int quit = 0x7f090534;
    public static final int radio = 0x7f090535;
    public static final int range_mode = 0x7f090536;
    public static final int ratio = 0x7f090537;
    public static final int rb_company_type = 0x7f090538;
    public static final int rb_form_me = 0x7f090539;
    public static final int rb_personal_type = 0x7f09053a;
    public static final int rb_to_me = 0x7f09053b;
    public static final int record_audio_cv = 0x7f09053c;
    /**
     * rect, rectangle and rectangles take 0x053d to 0x053f, each name a prefix of the next.
     */
    public static final int rect = 0x7f09053d;
    public static final int rectangle = 0x7f09053e;
    public static final int rectangles = 0x7f09053f;
    /**
     * recycle_view (0x0540) and recyclerView (0x0541) differ at the eighth character, _ (0x5F)
     * against r (0x72), so the underscore spelling comes first. They are distinct ids one apart.
     */
    public static final int recycle_view = 0x7f090540;
    public static final int recyclerView = 0x7f090541;
    public static final int refresh = 0x7f090542;
    public static final int refreshLayout = 0x7f090543;
    public static final int refresh_base = 0x7f090544;
    public static final int refresh_invoice = 0x7f090545;
    public static final int refresh_txt = 0x7f090546;
    public static final int refresh_txt_tip = 0x7f090547;
    public static final int relativeLayout = 0x7f090548;
    public static final int restart = 0x7f090549;
    public static final int restart_preview = 0x7f09054a;
    public static final int return_scan_result = 0x7f09054b;
    public static final int reverse = 0x7f09054c;
    public static final int reverseSawtooth = 0x7f09054d;
    /**
     * rgType (0x054e) comes before rg_bank_type and rg_relation by the capital-before-underscore
     * rule.
     */
    public static final int rgType = 0x7f09054e;
    public static final int rg_bank_type = 0x7f09054f;
    public static final int rg_relation = 0x7f090550;
    /**
     * right at 0x0551 is a third spelling alongside RIGHT (0x0018) and Right (0x0019), and all
     * three are separate constants. rightToLeft (0x0552) precedes the underscore names, and
     * right_side (0x0554) precedes right_to_left (0x0555) because s is below t.
     */
    public static final int right = 0x7f090551;
    public static final int rightToLeft = 0x7f090552;
    public static final int right_icon = 0x7f090553;
    public static final int right_side = 0x7f090554;
    public static final int right_to_left = 0x7f090555;
    public static final int rl_add_bank = 0x7f090556;
    public static final int rl_buy = 0x7f090557;
    public static final int rl_head = 0x7f090558;
    public static final int rl_home_video = 0x7f090559;
    public static final int rl_layout_scan = 0x7f09055a;
    public static final int rl_line = 0x7f09055b;
    public static final int rl_parent = 0x7f09055c;
    public static final int rl_tel = 0x7f09055d;
    public static final int rl_title_view = 0x7f09055e;
    /**
     * root and rootView take 0x055f and 0x0560, the longer name one above its prefix.
     */
    public static final int root = 0x7f09055f;
    public static final int rootView = 0x7f090560;
    public static final int round = 0x7f090561;
    public static final int rounded = 0x7f090562;
    public static final int row = 0x7f090563;
    public static final int row_index_key = 0x7f090564;
    public static final int row_reverse = 0x7f090565;
    public static final int rtv_msg_tip = 0x7f090566;
    /**
     * rv_Shop_zbmd (0x0567) leads the rv_ names because its capital S (0x53) is below the
     * lowercase first letter of every other suffix in this group.
     */
    public static final int rv_Shop_zbmd = 0x7f090567;
    public static final int rv_add_support = 0x7f090568;
    public static final int rv_address_poi = 0x7f090569;
    public static final int rv_assess = 0x7f09056a;
    public static final int rv_assess_choice = 0x7f09056b;
    public static final int rv_bank_list = 0x7f09056c;
    public static final int rv_bank_no_list = 0x7f09056d;
    public static final int rv_bank_recommend = 0x7f09056e;
    public static final int rv_banks = 0x7f09056f;
    public static final int rv_bike_guide_list = 0x7f090570;
    public static final int rv_bottom = 0x7f090571;
    public static final int rv_bus_guide = 0x7f090572;
    public static final int rv_bus_guide_list = 0x7f090573;
    public static final int rv_canshu = 0x7f090574;
    public static final int rv_chanel_videos = 0x7f090575;
    public static final int rv_city = 0x7f090576;
    public static final int rv_classify = 0x7f090577;
    public static final int rv_classify_item = 0x7f090578;
    public static final int rv_column = 0x7f090579;
    public static final int rv_consume = 0x7f09057a;
    public static final int rv_content = 0x7f09057b;
    public static final int rv_coupon = 0x7f09057c;
    public static final int rv_coupons = 0x7f09057d;
    public static final int rv_default_type = 0x7f09057e;
    public static final int rv_dialog = 0x7f09057f;
    public static final int rv_dialog_banks = 0x7f090580;
    /**
     * rv_doc is 0x7f090581: entry index 0x0581, or 1409, giving a decimal value of 2131296256 +
     * 1409 = 2131297665.
     */
    public static final int rv_doc = 0x7f090581;

    /*
     * Entries 0x7f0908fa (tv_market_item_address) to 0x7f090a91 (tv_shop_label_2), 408 constants.
     * Entries 0x7f090582 to 0x7f0908f9, between rv_doc and tv_market_item_address, are not recorded in
     * this file. In the comments of this run, "this table" and "here" mean this run.
     *
     * Each constant is a 32-bit Android resource ID of the form 0xPPTTEEEE: PP is the package byte
     * (0x7f for the application's own resources), TT is the resource type byte (0x09 for every ID
     * here), and EEEE is the entry index within that type. Because the fields are static final int,
     * Java inlines them as compile-time constants into every class that reads them. Changing a value
     * here therefore has no effect on already-compiled callers until they are recompiled. The same
     * property lets these IDs appear as switch case labels.
     */
    public static final int tv_market_item_address = 0x7f0908fa;
    /**
     * The values here keep type byte 0x09 and step by one. tv_market_item_guide, at 0x08fb, is
     * entry index 2299 in decimal.
     */
    public static final int tv_market_item_guide = 0x7f0908fb;
    public static final int tv_market_item_name = 0x7f0908fc;
    public static final int tv_market_name = 0x7f0908fd;
    public static final int tv_market_order_money = 0x7f0908fe;
    public static final int tv_market_order_name = 0x7f0908ff;
    /**
     * The value goes from 0x08ff for tv_market_order_name to 0x0900 here. That is a hex carry, not
     * a larger step: the difference is still exactly 1.
     */
    public static final int tv_market_order_time = 0x7f090900;
    public static final int tv_market_shop_name = 0x7f090901;
    public static final int tv_market_store_name = 0x7f090902;
    /**
     * tv_mazx (0x0903) follows the tv_market_ names because z (0x7A) is above r (0x72) at the
     * sixth character.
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
     * tv_mili_order_one (0x090d) sorts before tv_mili_order_orderNo (0x090e) because after order_o
     * the letters n (0x6E) and r (0x72) decide the order.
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
    /**
     * From bankNo to yhPrice each detail name is directly followed by its _tip form, because the
     * name is a prefix of the _tip variant and nothing sorts between them. Each pair therefore
     * takes an even index and then the next odd one, here 0x0920 and 0x0921, so the 16 pairs fill
     * 0x0920 to 0x093f.
     */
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
    /**
     * orderNo (0x092a) precedes orderPrice (0x092c) because N (0x4E) is below P (0x50). payCarNo
     * precedes payPrice for the same kind of reason, C (0x43) being below P.
     */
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
    /**
     * tv_more (0x0946) precedes its eleven extensions, 0x0947 to 0x0951. tv_more_bank precedes
     * tv_more_baoxian because n (0x6E) is below o (0x6F).
     */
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
    /**
     * tv_name (0x0962) and tv_nature (0x0963) differ at the third letter after tv_, m (0x6D)
     * against t (0x74).
     */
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
     * Within tv_older_order_, each of coupons, jifen, receive_address, receive_name,
     * receive_phone, total and yunfei is directly followed by its _label form. Worked: coupons is
     * 0x0972 and coupons_label is 0x0973, so each _label id here is its base id plus one.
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
    /**
     * The refund_ names run from 0x0983 to 0x098b. refund_time precedes refund_tip because m
     * (0x6D) is below p (0x70), and refund_tip_2 precedes refund_type because i is below y.
     */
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
    /**
     * Each tv_order_invoice_ field name is again followed directly by its _label form, from
     * bank_account at 0x09a6 to type_label at 0x09ba. tv_order_invoice_label (0x09b2) has no base
     * partner and lands where label sorts among the suffixes, between email_label and name.
     */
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
    /**
     * tv_order_statue (0x09cb), tv_order_statue_tip (0x09cc) and tv_order_status (0x09cd) are
     * three different names. statue_tip lies between the other two because e (0x65) is below s
     * (0x73) at the last letter of statue.
     */
    public static final int tv_order_status = 0x7f0909cd;
    public static final int tv_order_submit = 0x7f0909ce;
    public static final int tv_order_submit_total = 0x7f0909cf;
    public static final int tv_order_tip = 0x7f0909d0;
    /**
     * tv_order_to_pay_hour, _minute and _second take 0x09d1 to 0x09d3, because h, m and s are
     * already in alphabetical order.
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
    /**
     * The tv_point and tv_price groups each hold five names with the same suffixes in the same
     * order: bare, _detail, _hint_1, _sum, _total. Only tv_position and tv_pre lie between them,
     * so each tv_price_ id is the matching tv_point_ id plus 7, for example 0x09fa - 0x09f3 = 7.
     */
    public static final int tv_price = 0x7f0909fa;
    public static final int tv_price_detail = 0x7f0909fb;
    public static final int tv_price_hint_1 = 0x7f0909fc;
    public static final int tv_price_sum = 0x7f0909fd;
    public static final int tv_price_total = 0x7f0909fe;
    public static final int tv_privacy_protocol = 0x7f0909ff;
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
    /**
     * The tv_pwd_ names (0x0a0a to 0x0a0f) come before tv_py_time (0x0a10) because w (0x77) is
     * below y (0x79) at the fifth character.
     */
    public static final int tv_pwd_finger_hint = 0x7f090a0a;
    public static final int tv_pwd_finger_status = 0x7f090a0b;
    public static final int tv_pwd_gesture = 0x7f090a0c;
    public static final int tv_pwd_gesture_hint = 0x7f090a0d;
    public static final int tv_pwd_status = 0x7f090a0e;
    public static final int tv_pwd_status_hint = 0x7f090a0f;
    public static final int tv_py_time = 0x7f090a10;
    public static final int tv_py_titls = 0x7f090a11;
    /**
     * tv_qq_label_1, tv_qr_tip and tv_qy_content (0x0a12 to 0x0a14) are ordered by the second
     * letter after tv_: q, r, y.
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
     * tv_refund_label_1 to tv_refund_label_9 take 0x0a2b to 0x0a33 in numeric order only because
     * every suffix is one digit. A two-digit suffix such as _10 would sort between _1 and _2, as
     * the accessibility_custom_action_ names do.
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
    public static final int tv_rg_cash = 0x7f090a4c;
    /**
     * tv_rightBtn (0x0a4d) follows tv_rg_cash (0x0a4c) because g (0x67) is below i (0x69).
     */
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
    /**
     * tv_shop_commit is followed by _invoice and _jf_discount, then _label and its numbered forms
     * _1 to _5 (0x0a77 to 0x0a7c). The label names come after jf_discount because l is above j.
     */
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
    /**
     * tv_shop_label_1 (0x0a90) and tv_shop_label_2 (0x0a91) end this run, and the numbered label
     * names continue with _3 at 0x0a92.
     */
    public static final int tv_shop_label_1 = 0x7f090a90;
    public static final int tv_shop_label_2 = 0x7f090a91;

    /*
     * Entries 0x7f090a92 (tv_shop_label_3) to 0x7f090c57 (zero_corner_chip), 454 constants, directly
     * after tv_shop_label_2. In the comments of this run, "this class" and "here" mean this run.
     *
     * Generated view id constants, from tv_shop_label_3 through zero_corner_chip.
     */
    public static final int tv_shop_label_3=0x7f090a92;
    /**
     * tv_shop_label_3 to _5 take 0x0a92 to 0x0a94, directly after _2, so the five tv_shop_label_
     * ids form one unbroken block from 0x0a90 to 0x0a94. Writing = without spaces makes no
     * difference to the compiler.
     */
    public static final int tv_shop_label_4=0x7f090a93;
    public static final int tv_shop_label_5=0x7f090a94;
    public static final int tv_shop_name=0x7f090a95;
    public static final int tv_shop_qr_number=0x7f090a96;
    public static final int tv_shop_search_auto_key=0x7f090a97;
    public static final int tv_shop_search_delete=0x7f090a98;
    public static final int tv_shop_xl=0x7f090a99;
    public static final int tv_shop_zh=0x7f090a9a;
    public static final int tv_show_loc=0x7f090a9b;
    /**
     * tv_star (0x0a9c) precedes tv_star_1 to tv_star_5 (0x0a9d to 0x0aa1). Since each suffix is a
     * single digit, tv_star_n equals tv_star + n for n from 1 to 5, so tv_star_3 is 0x0a9c + 3 =
     * 0x0a9f.
     */
    public static final int tv_star=0x7f090a9c;
    public static final int tv_star_1=0x7f090a9d;
    public static final int tv_star_2=0x7f090a9e;
    public static final int tv_star_3=0x7f090a9f;
    public static final int tv_star_4=0x7f090aa0;
    public static final int tv_star_5=0x7f090aa1;
    /**
     * tv_start_face_check (0x0aa2) comes after tv_star_5 because at the eighth character t (0x74)
     * is above _ (0x5F).
     */
    public static final int tv_start_face_check=0x7f090aa2;
    public static final int tv_start_station=0x7f090aa3;
    public static final int tv_step_name=0x7f090aa4;
    public static final int tv_step_text=0x7f090aa5;
    public static final int tv_store_gg=0x7f090aa6;
    public static final int tv_store_name=0x7f090aa7;
    public static final int tv_store_notice=0x7f090aa8;
    public static final int tv_store_num=0x7f090aa9;
    public static final int tv_store_shop=0x7f090aaa;
    public static final int tv_store_tel=0x7f090aab;
    public static final int tv_suc=0x7f090aac;
    public static final int tv_success=0x7f090aad;
    public static final int tv_success_hint=0x7f090aae;
    public static final int tv_sum=0x7f090aaf;
    public static final int tv_sum_hint=0x7f090ab0;
    public static final int tv_sup_bind=0x7f090ab1;
    public static final int tv_sup_delete=0x7f090ab2;
    public static final int tv_sup_edit=0x7f090ab3;
    public static final int tv_sup_empty=0x7f090ab4;
    public static final int tv_sup_idcard=0x7f090ab5;
    public static final int tv_sup_idcard_label=0x7f090ab6;
    public static final int tv_sup_name=0x7f090ab7;
    public static final int tv_sup_phone=0x7f090ab8;
    public static final int tv_sup_phone_label=0x7f090ab9;
    public static final int tv_sup_relation=0x7f090aba;
    public static final int tv_sup_relation_label=0x7f090abb;
    public static final int tv_sup_tip=0x7f090abc;
    public static final int tv_tab_name=0x7f090abd;
    public static final int tv_tab_title=0x7f090abe;
    public static final int tv_tag=0x7f090abf;
    public static final int tv_tag_1=0x7f090ac0;
    /**
     * tv_tag_1 is 0x0ac0 and tv_tag_3 is 0x0ac1, adjacent even though the suffixes skip 2. Values
     * depend only on position in the sorted list, so tv_tag + n gives tv_tag_n for n = 1 but not
     * for 3, 4 or 5: tv_tag_3 is tv_tag + 2.
     */
    public static final int tv_tag_3=0x7f090ac1;
    public static final int tv_tag_4=0x7f090ac2;
    public static final int tv_tag_5=0x7f090ac3;
    public static final int tv_tag_name=0x7f090ac4;
    public static final int tv_take_pic=0x7f090ac5;
    public static final int tv_take_tip=0x7f090ac6;
    public static final int tv_tencent=0x7f090ac7;
    public static final int tv_text=0x7f090ac8;
    public static final int tv_ticket_email=0x7f090ac9;
    public static final int tv_ticket_email_tip=0x7f090aca;
    public static final int tv_ticket_name=0x7f090acb;
    public static final int tv_ticket_name_tip=0x7f090acc;
    public static final int tv_ticket_phone=0x7f090acd;
    public static final int tv_ticket_phone_tip=0x7f090ace;
    public static final int tv_time=0x7f090acf;
    public static final int tv_tip=0x7f090ad0;
    public static final int tv_title=0x7f090ad1;
    public static final int tv_title_1=0x7f090ad2;
    public static final int tv_title_2=0x7f090ad3;
    public static final int tv_title_hint_1=0x7f090ad4;
    public static final int tv_title_info=0x7f090ad5;
    public static final int tv_title_label=0x7f090ad6;
    public static final int tv_to_detail=0x7f090ad7;
    public static final int tv_to_home=0x7f090ad8;
    public static final int tv_to_invoice=0x7f090ad9;
    public static final int tv_to_order=0x7f090ada;
    public static final int tv_toast=0x7f090adb;
    public static final int tv_total_consume=0x7f090adc;
    public static final int tv_total_time=0x7f090add;
    public static final int tv_type=0x7f090ade;
    /**
     * tv_type_finger to tv_type_pwd (0x0adf to 0x0ae3) match view_type_finger to view_type_pwd
     * (0x0c2f to 0x0c33) in suffix order, so each view_type_ id is its tv_type_ counterpart plus
     * 0x150, or 336. For example, 0x0c33 - 0x0ae3 = 0x150.
     */
    public static final int tv_type_finger=0x7f090adf;
    public static final int tv_type_gesture=0x7f090ae0;
    public static final int tv_type_msg=0x7f090ae1;
    public static final int tv_type_other=0x7f090ae2;
    public static final int tv_type_pwd=0x7f090ae3;
    public static final int tv_unbind_label=0x7f090ae4;
    public static final int tv_unbind_label_1=0x7f090ae5;
    public static final int tv_upload=0x7f090ae6;
    public static final int tv_upload_title=0x7f090ae7;
    public static final int tv_use_count=0x7f090ae8;
    public static final int tv_user_id=0x7f090ae9;
    public static final int tv_user_name=0x7f090aea;
    public static final int tv_user_protocol=0x7f090aeb;
    public static final int tv_vegetable_price=0x7f090aec;
    public static final int tv_version=0x7f090aed;
    public static final int tv_video_collect=0x7f090aee;
    public static final int tv_video_column=0x7f090aef;
    public static final int tv_video_error=0x7f090af0;
    public static final int tv_video_good=0x7f090af1;
    public static final int tv_video_retry=0x7f090af2;
    public static final int tv_video_share=0x7f090af3;
    public static final int tv_video_title=0x7f090af4;
    public static final int tv_voice_bottom=0x7f090af5;
    public static final int tv_voice_tip=0x7f090af6;
    public static final int tv_walfare=0x7f090af7;
    public static final int tv_walfare_tip=0x7f090af8;
    public static final int tv_walk_coast=0x7f090af9;
    public static final int tv_walk_distance=0x7f090afa;
    public static final int tv_walk_time=0x7f090afb;
    public static final int tv_warn=0x7f090afc;
    public static final int tv_weather=0x7f090afd;
    public static final int tv_web=0x7f090afe;
    public static final int tv_web_tip=0x7f090aff;
    public static final int tv_workers=0x7f090b00;
    public static final int tv_workers_tip=0x7f090b01;
    public static final int tv_wq_choice=0x7f090b02;
    public static final int tv_wq_item_tip=0x7f090b03;
    public static final int tv_wq_item_title=0x7f090b04;
    /**
     * tv_wq_result_label precedes tv_wq_result_label_1 to _5, which take 0x0b05 to 0x0b0a, so each
     * numbered form is the bare label plus its digit.
     */
    public static final int tv_wq_result_label=0x7f090b05;
    public static final int tv_wq_result_label_1=0x7f090b06;
    public static final int tv_wq_result_label_2=0x7f090b07;
    public static final int tv_wq_result_label_3=0x7f090b08;
    public static final int tv_wq_result_label_4=0x7f090b09;
    public static final int tv_wq_result_label_5=0x7f090b0a;
    public static final int tv_wq_result_score=0x7f090b0b;
    public static final int tv_wqzx_item_name=0x7f090b0c;
    public static final int tv_xf_check=0x7f090b0d;
    public static final int tv_xieyi=0x7f090b0e;
    public static final int tv_yanglaojin=0x7f090b0f;
    public static final int tv_yb_total=0x7f090b10;
    public static final int tv_yb_total_label=0x7f090b11;
    public static final int tv_yd_jlyd=0x7f090b12;
    public static final int tv_yd_sec_title=0x7f090b13;
    public static final int tv_yd_third_title=0x7f090b14;
    public static final int tv_yd_yiliao=0x7f090b15;
    public static final int tv_yd_ylbz=0x7f090b16;
    public static final int tv_yd_ylfw=0x7f090b17;
    public static final int tv_yh=0x7f090b18;
    public static final int tv_yl_item_title=0x7f090b19;
    public static final int tv_ylj_account=0x7f090b1a;
    public static final int tv_ylj_balance=0x7f090b1b;
    public static final int tv_ylj_check=0x7f090b1c;
    public static final int tv_ylj_date=0x7f090b1d;
    public static final int tv_ylj_type=0x7f090b1e;
    public static final int tv_ylj_year=0x7f090b1f;
    public static final int tv_youdai_city=0x7f090b20;
    public static final int tv_ywx_label=0x7f090b21;
    public static final int tv_yytj=0x7f090b22;
    public static final int tv_zbmd=0x7f090b23;
    public static final int tv_zf_total=0x7f090b24;
    public static final int tv_zf_total_label=0x7f090b25;
    public static final int tv_zhongyi=0x7f090b26;
    public static final int tv_zxwz=0x7f090b27;
    public static final int tv_zy=0x7f090b28;
    public static final int tv_zy_label=0x7f090b29;
    /**
     * txt_signature (0x0b2a) follows the last tv_ name, tv_zy_label (0x0b29), because v (0x76) is
     * below x (0x78) at the second character.
     */
    public static final int txt_signature=0x7f090b2a;
    public static final int txt_title=0x7f090b2b;
    public static final int txt_toast_message=0x7f090b2c;
    /**
     * The umeng_ names run from 0x0b2d to 0x0b3a and precede unchecked (0x0b3b) because m is below
     * n at the second character.
     */
    public static final int umeng_back=0x7f090b2d;
    public static final int umeng_del=0x7f090b2e;
    public static final int umeng_image_edge=0x7f090b2f;
    public static final int umeng_share_btn=0x7f090b30;
    public static final int umeng_share_icon=0x7f090b31;
    public static final int umeng_socialize_follow=0x7f090b32;
    public static final int umeng_socialize_follow_check=0x7f090b33;
    public static final int umeng_socialize_share_bottom_area=0x7f090b34;
    public static final int umeng_socialize_share_edittext=0x7f090b35;
    public static final int umeng_socialize_share_titlebar=0x7f090b36;
    public static final int umeng_socialize_share_word_num=0x7f090b37;
    public static final int umeng_socialize_titlebar=0x7f090b38;
    public static final int umeng_title=0x7f090b39;
    public static final int umeng_web_title=0x7f090b3a;
    public static final int unchecked=0x7f090b3b;
    public static final int underline=0x7f090b3c;
    public static final int uniform=0x7f090b3d;
    public static final int unlabeled=0x7f090b3e;
    /**
     * up, upush_notification_banner, useLogo and user_add_support (0x0b3f to 0x0b42) show three
     * rules at once: up is a prefix of upush, p (0x70) is below s (0x73), and in comparing useLogo
     * with user_ the capital L (0x4C) is below r (0x72).
     */
    public static final int up=0x7f090b3f;
    public static final int upush_notification_banner=0x7f090b40;
    public static final int useLogo=0x7f090b41;
    public static final int user_add_support=0x7f090b42;
    public static final int user_bar_code=0x7f090b43;
    public static final int user_btn_add=0x7f090b44;
    public static final int user_btn_auth=0x7f090b45;
    public static final int user_btn_back=0x7f090b46;
    public static final int user_btn_check=0x7f090b47;
    public static final int user_btn_complete=0x7f090b48;
    public static final int user_btn_confirm=0x7f090b49;
    public static final int user_btn_login=0x7f090b4a;
    public static final int user_btn_next=0x7f090b4b;
    public static final int user_btn_register=0x7f090b4c;
    public static final int user_btn_register1=0x7f090b4d;
    public static final int user_btn_submit=0x7f090b4e;
    public static final int user_cl_code=0x7f090b4f;
    public static final int user_cl_phone=0x7f090b50;
    public static final int user_cl_pwd=0x7f090b51;
    public static final int user_constraintlayout=0x7f090b52;
    public static final int user_constraintlayout_take=0x7f090b53;
    public static final int user_ed_id=0x7f090b54;
    public static final int user_ed_name=0x7f090b55;
    public static final int user_ed_tel=0x7f090b56;
    public static final int user_et_address_detail=0x7f090b57;
    public static final int user_et_code=0x7f090b58;
    public static final int user_et_current_address_detail=0x7f090b59;
    public static final int user_et_email=0x7f090b5a;
    public static final int user_et_emergency=0x7f090b5b;
    public static final int user_et_hj_address_detail=0x7f090b5c;
    public static final int user_et_id_card=0x7f090b5d;
    public static final int user_et_name=0x7f090b5e;
    public static final int user_et_phone=0x7f090b5f;
    public static final int user_et_pwd=0x7f090b60;
    public static final int user_et_pwd_confirm=0x7f090b61;
    public static final int user_fl_info_manual=0x7f090b62;
    public static final int user_fl_scan=0x7f090b63;
    public static final int user_fl_scan_back=0x7f090b64;
    public static final int user_fl_scan_front=0x7f090b65;
    public static final int user_guideline=0x7f090b66;
    public static final int user_ic_close=0x7f090b67;
    /**
     * user_imageview precedes user_imageview2 to user_imageview4 (0x0b68 to 0x0b6b), so each
     * numbered form is the base plus its digit minus one; user_imageview3, for example, is 0x0b68
     * + 2.
     */
    public static final int user_imageview=0x7f090b68;
    public static final int user_imageview2=0x7f090b69;
    public static final int user_imageview3=0x7f090b6a;
    public static final int user_imageview4=0x7f090b6b;
    public static final int user_iv_album=0x7f090b6c;
    public static final int user_iv_back=0x7f090b6d;
    public static final int user_iv_bg=0x7f090b6e;
    public static final int user_iv_bg_2=0x7f090b6f;
    public static final int user_iv_bg_back=0x7f090b70;
    public static final int user_iv_close=0x7f090b71;
    public static final int user_iv_date_hint=0x7f090b72;
    public static final int user_iv_del=0x7f090b73;
    public static final int user_iv_emblem=0x7f090b74;
    public static final int user_iv_flash=0x7f090b75;
    public static final int user_iv_jump=0x7f090b76;
    public static final int user_iv_login_logo=0x7f090b77;
    /**
     * user_iv_pwd_confirm_visible (0x0b78) precedes user_iv_pwd_visible (0x0b79) because c is
     * below v after user_iv_pwd_.
     */
    public static final int user_iv_pwd_confirm_visible=0x7f090b78;
    public static final int user_iv_pwd_visible=0x7f090b79;
    public static final int user_iv_qr=0x7f090b7a;
    public static final int user_iv_result_back=0x7f090b7b;
    public static final int user_iv_result_front=0x7f090b7c;
    public static final int user_iv_setting=0x7f090b7d;
    public static final int user_iv_status=0x7f090b7e;
    public static final int user_iv_tip=0x7f090b7f;
    public static final int user_iv_user_head=0x7f090b80;
    public static final int user_iv_user_head_select=0x7f090b81;
    public static final int user_jump=0x7f090b82;
    public static final int user_qr_code=0x7f090b83;
    public static final int user_rb_man=0x7f090b84;
    public static final int user_rb_woman=0x7f090b85;
    public static final int user_register=0x7f090b86;
    public static final int user_relation=0x7f090b87;
    public static final int user_scan_area=0x7f090b88;
    public static final int user_sign=0x7f090b89;
    public static final int user_step_hint=0x7f090b8a;
    public static final int user_switch_finger_status=0x7f090b8b;
    public static final int user_switch_gesture_status=0x7f090b8c;
    public static final int user_switch_login_status=0x7f090b8d;
    public static final int user_switch_trail=0x7f090b8e;
    public static final int user_textview2=0x7f090b8f;
    public static final int user_title=0x7f090b90;
    public static final int user_tv_address=0x7f090b91;
    public static final int user_tv_address_current=0x7f090b92;
    public static final int user_tv_address_hint=0x7f090b93;
    public static final int user_tv_age=0x7f090b94;
    public static final int user_tv_area=0x7f090b95;
    public static final int user_tv_birth=0x7f090b96;
    public static final int user_tv_birth_hint=0x7f090b97;
    public static final int user_tv_blood=0x7f090b98;
    public static final int user_tv_blood_hint=0x7f090b99;
    public static final int user_tv_change_login_way=0x7f090b9a;
    public static final int user_tv_code=0x7f090b9b;
    public static final int user_tv_code_hint=0x7f090b9c;
    public static final int user_tv_current_address_hint=0x7f090b9d;
    public static final int user_tv_date=0x7f090b9e;
    public static final int user_tv_date_hint=0x7f090b9f;
    public static final int user_tv_del=0x7f090ba0;
    public static final int user_tv_email_hint=0x7f090ba1;
    public static final int user_tv_emergency_contact=0x7f090ba2;
    public static final int user_tv_emergency_contact_hint=0x7f090ba3;
    public static final int user_tv_emergency_hint=0x7f090ba4;
    public static final int user_tv_emergency_name=0x7f090ba5;
    public static final int user_tv_emergency_name_hint=0x7f090ba6;
    public static final int user_tv_find_by_id=0x7f090ba7;
    public static final int user_tv_find_by_phone=0x7f090ba8;
    public static final int user_tv_finger_pwd=0x7f090ba9;
    public static final int user_tv_forget_pwd=0x7f090baa;
    public static final int user_tv_gesture_pwd=0x7f090bab;
    public static final int user_tv_get_code=0x7f090bac;
    public static final int user_tv_hint=0x7f090bad;
    public static final int user_tv_hint_2=0x7f090bae;
    public static final int user_tv_hist=0x7f090baf;
    public static final int user_tv_hj_address=0x7f090bb0;
    public static final int user_tv_hj_address_hint=0x7f090bb1;
    public static final int user_tv_id=0x7f090bb2;
    public static final int user_tv_id_card=0x7f090bb3;
    public static final int user_tv_id_card_hint=0x7f090bb4;
    public static final int user_tv_id_hint=0x7f090bb5;
    public static final int user_tv_issue=0x7f090bb6;
    public static final int user_tv_issue_date=0x7f090bb7;
    public static final int user_tv_issue_date_hint=0x7f090bb8;
    public static final int user_tv_issue_hint=0x7f090bb9;
    public static final int user_tv_login_pwd=0x7f090bba;
    public static final int user_tv_name=0x7f090bbb;
    public static final int user_tv_name_hint=0x7f090bbc;
    public static final int user_tv_nation=0x7f090bbd;
    public static final int user_tv_nation_hint=0x7f090bbe;
    public static final int user_tv_ocr=0x7f090bbf;
    public static final int user_tv_open_finger_hint=0x7f090bc0;
    public static final int user_tv_open_gesture_hint=0x7f090bc1;
    public static final int user_tv_open_trail_hint=0x7f090bc2;
    public static final int user_tv_opt=0x7f090bc3;
    public static final int user_tv_org=0x7f090bc4;
    public static final int user_tv_org_hint=0x7f090bc5;
    public static final int user_tv_pay_without_pwd=0x7f090bc6;
    public static final int user_tv_phone=0x7f090bc7;
    public static final int user_tv_phone_hint=0x7f090bc8;
    public static final int user_tv_phone_hint_1=0x7f090bc9;
    public static final int user_tv_point=0x7f090bca;
    public static final int user_tv_protocol=0x7f090bcb;
    public static final int user_tv_pwd_hint_1=0x7f090bcc;
    public static final int user_tv_relate=0x7f090bcd;
    public static final int user_tv_relate_hint=0x7f090bce;
    public static final int user_tv_remarks=0x7f090bcf;
    public static final int user_tv_remarks_hint=0x7f090bd0;
    public static final int user_tv_reset_code=0x7f090bd1;
    public static final int user_tv_reset_forget=0x7f090bd2;
    public static final int user_tv_reset_gesture=0x7f090bd3;
    public static final int user_tv_reset_person=0x7f090bd4;
    public static final int user_tv_reset_remember=0x7f090bd5;
    public static final int user_tv_scan_back=0x7f090bd6;
    public static final int user_tv_scan_front=0x7f090bd7;
    public static final int user_tv_set_card_pwd=0x7f090bd8;
    public static final int user_tv_set_pwd=0x7f090bd9;
    public static final int user_tv_sex=0x7f090bda;
    public static final int user_tv_sex_hint=0x7f090bdb;
    /**
     * user_tv_step_1 to _3 (0x0bdc to 0x0bde) come before user_tv_step_hint (0x0bdf) because
     * digits sort below letters. user_tv_step_hint then precedes user_tv_step_hint_1 as its
     * prefix.
     */
    public static final int user_tv_step_1=0x7f090bdc;
    public static final int user_tv_step_2=0x7f090bdd;
    public static final int user_tv_step_3=0x7f090bde;
    public static final int user_tv_step_hint=0x7f090bdf;
    public static final int user_tv_step_hint_1=0x7f090be0;
    public static final int user_tv_sum=0x7f090be1;
    public static final int user_tv_tag=0x7f090be2;
    public static final int user_tv_tag_1=0x7f090be3;
    public static final int user_tv_tag_2=0x7f090be4;
    public static final int user_tv_tag_3=0x7f090be5;
    public static final int user_tv_tag_4=0x7f090be6;
    public static final int user_tv_tel_hint=0x7f090be7;
    public static final int user_tv_title=0x7f090be8;
    public static final int user_tv_un_bind=0x7f090be9;
    public static final int user_tv_user_name=0x7f090bea;
    public static final int user_tv_verification_hint=0x7f090beb;
    /**
     * user_view, user_view1 and user_view3 are 0x0bec, 0x0bed and 0x0bee. As with tv_tag_3, values
     * count sorted names rather than suffix digits, so user_view3 is user_view1 + 1.
     */
    public static final int user_view=0x7f090bec;
    public static final int user_view1=0x7f090bed;
    public static final int user_view3=0x7f090bee;
    /**
     * utvBottomIconView to utvTopIconView (0x0bef to 0x0bf2) are sorted by the capital after utv,
     * B, L, R, T. They follow user_view3 because s (0x73) is below t (0x74) at the second
     * character.
     */
    public static final int utvBottomIconView=0x7f090bef;
    public static final int utvLeftIconView=0x7f090bf0;
    public static final int utvRightIconView=0x7f090bf1;
    public static final int utvTopIconView=0x7f090bf2;
    /**
     * The v_ names (0x0bf3 to 0x0bf9) precede vertical (0x0bfa) because _ (0x5F) is below e
     * (0x65).
     */
    public static final int v_line_1=0x7f090bf3;
    public static final int v_line_2=0x7f090bf4;
    public static final int v_line_3=0x7f090bf5;
    public static final int v_line_4=0x7f090bf6;
    public static final int v_mask=0x7f090bf7;
    public static final int v_masker=0x7f090bf8;
    public static final int v_select=0x7f090bf9;
    public static final int vertical=0x7f090bfa;
    public static final int vertical_only=0x7f090bfb;
    public static final int video=0x7f090bfc;
    public static final int video_item_player=0x7f090bfd;
    public static final int video_play=0x7f090bfe;
    /**
     * view, view4, viewPager and view_1 take 0x0bff to 0x0c02: the digit 4 (0x34) is below P
     * (0x50), which is below _ (0x5F). view4 and view_4 (0x0c00 and 0x0c05) are therefore distinct
     * ids five apart.
     */
    public static final int view=0x7f090bff;
    public static final int view4=0x7f090c00;
    /**
     * viewPager (0x0c01) and viewpager (0x0c36) differ only in the case of one letter, yet they
     * lie 0x35, or 53, entries apart because every view_ name sorts between them.
     */
    public static final int viewPager=0x7f090c01;
    public static final int view_1=0x7f090c02;
    public static final int view_2=0x7f090c03;
    public static final int view_3=0x7f090c04;
    public static final int view_4=0x7f090c05;
    public static final int view_bg=0x7f090c06;
    public static final int view_bottom=0x7f090c07;
    public static final int view_cars_1=0x7f090c08;
    public static final int view_cars_2=0x7f090c09;
    public static final int view_center=0x7f090c0a;
    public static final int view_config_server=0x7f090c0b;
    public static final int view_content=0x7f090c0c;
    public static final int view_divider=0x7f090c0d;
    public static final int view_gg=0x7f090c0e;
    public static final int view_gray=0x7f090c0f;
    public static final int view_head=0x7f090c10;
    public static final int view_home_line=0x7f090c11;
    public static final int view_home_line_1=0x7f090c12;
    public static final int view_left=0x7f090c13;
    /**
     * view_line and view_line_1 to view_line_7 take 0x0c14 to 0x0c1b by the digit rule.
     * view_line_bottom, _notify, _py, _service and _top then continue alphabetically from 0x0c1c.
     */
    public static final int view_line=0x7f090c14;
    public static final int view_line_1=0x7f090c15;
    public static final int view_line_2=0x7f090c16;
    public static final int view_line_3=0x7f090c17;
    public static final int view_line_4=0x7f090c18;
    public static final int view_line_5=0x7f090c19;
    public static final int view_line_6=0x7f090c1a;
    public static final int view_line_7=0x7f090c1b;
    public static final int view_line_bottom=0x7f090c1c;
    public static final int view_line_notify=0x7f090c1d;
    public static final int view_line_py=0x7f090c1e;
    public static final int view_line_service=0x7f090c1f;
    public static final int view_line_top=0x7f090c20;
    public static final int view_offset_helper=0x7f090c21;
    public static final int view_one=0x7f090c22;
    public static final int view_py_line=0x7f090c23;
    public static final int view_read_status=0x7f090c24;
    public static final int view_right=0x7f090c25;
    public static final int view_shade=0x7f090c26;
    public static final int view_store_line_1=0x7f090c27;
    public static final int view_sup_line=0x7f090c28;
    public static final int view_tab=0x7f090c29;
    public static final int view_top=0x7f090c2a;
    public static final int view_transition=0x7f090c2b;
    public static final int view_tree_lifecycle_owner=0x7f090c2c;
    public static final int view_tree_saved_state_registry_owner=0x7f090c2d;
    public static final int view_tree_view_model_store_owner=0x7f090c2e;
    public static final int view_type_finger=0x7f090c2f;
    public static final int view_type_gesture=0x7f090c30;
    public static final int view_type_msg=0x7f090c31;
    public static final int view_type_other=0x7f090c32;
    public static final int view_type_pwd=0x7f090c33;
    public static final int view_un_read=0x7f090c34;
    public static final int view_walfare=0x7f090c35;
    public static final int viewpager=0x7f090c36;
    public static final int visible=0x7f090c37;
    public static final int visible_removing_fragment_view_tag=0x7f090c38;
    public static final int volume_progressbar=0x7f090c39;
    public static final int vp_month=0x7f090c3a;
    public static final int vp_support=0x7f090c3b;
    public static final int vp_video=0x7f090c3c;
    public static final int vp_week=0x7f090c3d;
    public static final int vv_divider=0x7f090c3e;
    public static final int wave_view=0x7f090c3f;
    public static final int waveview=0x7f090c40;
    /**
     * webView (0x0c41), web_shop_detail (0x0c42) and webview (0x0c43) repeat the capital,
     * underscore, lowercase order seen with appBarLayout and checkBox. webView and webview are
     * separate ids two apart.
     */
    public static final int webView=0x7f090c41;
    public static final int web_shop_detail=0x7f090c42;
    public static final int webview=0x7f090c43;
    public static final int west=0x7f090c44;
    public static final int wheel_view=0x7f090c45;
    public static final int widget_container=0x7f090c46;
    public static final int withText=0x7f090c47;
    public static final int withinBounds=0x7f090c48;
    public static final int wq_banner=0x7f090c49;
    public static final int wq_indicator=0x7f090c4a;
    /**
     * wrap precedes wrap_content, wrap_content_constrained and wrap_reverse (0x0c4b to 0x0c4e).
     * wrap_content is a prefix of wrap_content_constrained, so those two are adjacent.
     */
    public static final int wrap=0x7f090c4b;
    public static final int wrap_content=0x7f090c4c;
    public static final int wrap_content_constrained=0x7f090c4d;
    public static final int wrap_reverse=0x7f090c4e;
    public static final int x_left=0x7f090c4f;
    public static final int x_right=0x7f090c50;
    public static final int xpopup_divider=0x7f090c51;
    public static final int xpopup_divider1=0x7f090c52;
    public static final int xpopup_divider2=0x7f090c53;
    public static final int year=0x7f090c54;
    public static final int ylj_banner=0x7f090c55;
    public static final int ylj_indicator=0x7f090c56;
    /**
     * zero_corner_chip holds the largest value in the class, 0x7f090c57: entry index 0x0c57, or
     * 3159, which is 3159 above ALT, giving a decimal value of 2131299415.
     */
    public static final int zero_corner_chip=0x7f090c57;

}
