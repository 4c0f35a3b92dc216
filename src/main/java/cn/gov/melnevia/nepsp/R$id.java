package cn.gov.melnevia.nepsp;

// This file is an excerpt of a larger class. It holds resource identifier constants, from the start of the list through the letter "e" entries; the remaining constants are declared elsewhere in the class.
public final class R$id {
    /**
     * Each value uses the Android resource-id layout 0xPPTTEEEE. The package byte is 0x7f, the
     * type byte 0x09 is shared by every constant here, and the low 16 bits are an entry index
     * starting at 0x0000. ALT is entry 0, and easeOut (0x7f0901d2) is entry 0x01d2 = 466, so this
     * run holds 467 consecutive values with no gaps or repeats. The top byte 0x7f keeps the sign
     * bit clear, so every value is a positive int (0x7f090000 = 2131296256, easeOut = 2131296722).
     * None is 0, which Android treats as "no resource".
     */
    public final static int ALT = 0x7f090000;

    /**
     * These are static final ints with constant initialisers, so javac copies each value into
     * every class that reads it. A class compiled against an older value keeps the old number
     * until that class is itself recompiled.
     */
    public final static int BLOCK = 0x7f090001;

    /**
     * Values follow name order. Adding or removing one name moves the entry index of every later
     * constant by one. The numbers are only meaningful against the resource table built alongside
     * them, so a changed value here without a matching table points at a different view or at
     * nothing.
     */
    public final static int BOTH = 0x7f090002;

    /**
     * BOTTOM, BOTTOM_END and BOTTOM_START run 0x7f090003 to 0x7f090005. The bare name sorts first
     * because it is a prefix of the other two, and END precedes START by its first letter.
     */
    public final static int BOTTOM = 0x7f090003;

    public final static int BOTTOM_END = 0x7f090004;

    public final static int BOTTOM_START = 0x7f090005;

    /**
     * BaseQuickAdapter_* comes after BOTTOM_START because names are compared by character code,
     * where any capital letter precedes any lowercase one. The second characters decide it: 'O' in
     * BOTTOM is before 'a' in Base.
     */
    public final static int BaseQuickAdapter_databinding_support = 0x7f090006;

    public final static int BaseQuickAdapter_dragging_support = 0x7f090007;

    public final static int BaseQuickAdapter_swiping_support = 0x7f090008;

    public final static int BaseQuickAdapter_viewholder_support = 0x7f090009;

    /**
     * BOTTOM, Bottom and bottom are three different constants: 0x7f090003, 0x7f09000a and
     * 0x7f09008c. Java names are case-sensitive, so picking the wrong casing yields another valid
     * id rather than a compile error. The same holds for LEFT and Left, RIGHT and Right, TOP and
     * Top, and Center (0x7f09000c) and center (0x7f0900e6).
     */
    public final static int Bottom = 0x7f09000a;

    public final static int CTRL = 0x7f09000b;

    public final static int Center = 0x7f09000c;

    public final static int FUNCTION = 0x7f09000d;

    public final static int Fill = 0x7f09000e;

    public final static int FixedBehind = 0x7f09000f;

    public final static int FixedFront = 0x7f090010;

    public final static int LEFT = 0x7f090011;

    public final static int Left = 0x7f090012;

    public final static int META = 0x7f090013;

    public final static int MatchLayout = 0x7f090014;

    public final static int NONE = 0x7f090015;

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

    /**
     * TOP, TOP_END and TOP_START mirror the BOTTOM group at 0x7f090021 to 0x7f090023, and Top
     * follows later at 0x7f090025 after TRIANGLE.
     */
    public final static int TOP = 0x7f090021;

    public final static int TOP_END = 0x7f090022;

    public final static int TOP_START = 0x7f090023;

    public final static int TRIANGLE = 0x7f090024;

    public final static int Top = 0x7f090025;

    public final static int Translate = 0x7f090026;

    /**
     * In character-code order, '_' comes after every capital letter and before every lowercase
     * one. So _ll_temp closes the block of names that start with a capital, and the lowercase
     * names begin right after it at 0x7f090028.
     */
    public final static int _ll_temp = 0x7f090027;

    public final static int accelerate = 0x7f090028;

    public final static int accessibility_action_clickable_span = 0x7f090029;

    /**
     * The 32 accessibility_custom_action_N ids follow the string order of their names, not numeric
     * order. After _0 and _1 come _10 through _19, and only then _2. A given N cannot be reached
     * by adding N to this value: action_2 is 0x7f090036, twelve entries past action_0 at
     * 0x7f09002a, and action_31 at 0x7f090043 comes just before action_4 at 0x7f090044.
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
     * This is entry 0x36, right after action_19 at 0x35 and not after action_1. Each single-digit
     * suffix from 2 to 9 sorts after every longer number that starts with the same digit.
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

    public final static int accessibility_custom_action_30 = 0x7f090042;

    public final static int accessibility_custom_action_31 = 0x7f090043;

    /**
     * Suffixes 4 through 9 take the last six slots, 0x7f090044 to 0x7f090049, after both action_30
     * and action_31.
     */
    public final static int accessibility_custom_action_4 = 0x7f090044;

    public final static int accessibility_custom_action_5 = 0x7f090045;

    public final static int accessibility_custom_action_6 = 0x7f090046;

    public final static int accessibility_custom_action_7 = 0x7f090047;

    public final static int accessibility_custom_action_8 = 0x7f090048;

    public final static int accessibility_custom_action_9 = 0x7f090049;

    /**
     * action0 precedes actionDown because the digit '0' (0x30) sorts before any letter. actionDown
     * precedes action_bar because 'D' (0x44) precedes '_' (0x5F).
     */
    public final static int action0 = 0x7f09004a;

    public final static int actionDown = 0x7f09004b;

    public final static int actionDownUp = 0x7f09004c;

    public final static int actionUp = 0x7f09004d;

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

    public final static int actions = 0x7f09005f;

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
     * appBarLayout (0x7f090072) and appbarLayout (0x7f090076) differ only in the case of one
     * letter. They are two ids, and the app_video_* entries sit between them by the same
     * underscore rule as checkBox and checkbox.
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

    public final static int bottom = 0x7f09008c;

    public final static int bottomBarContainer = 0x7f09008d;

    public final static int bottomPopupContainer = 0x7f09008e;

    public final static int bottom_bar = 0x7f09008f;

    public final static int bottom_progressbar = 0x7f090090;

    public final static int bottom_to_top = 0x7f090091;

    public final static int bounce = 0x7f090092;

    public final static int bounceBoth = 0x7f090093;

    public final static int bounceEnd = 0x7f090094;

    public final static int bounceStart = 0x7f090095;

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

    public final static int center = 0x7f0900e6;

    public final static int centerPopupContainer = 0x7f0900e7;

    public final static int center_horizontal = 0x7f0900e8;

    public final static int center_vertical = 0x7f0900e9;

    /**
     * chain, chain2 and chains come in that order: a name that is a prefix of another sorts first,
     * and '2' (0x32) precedes 's'. The values are 0x7f0900ea, 0x7f0900eb and 0x7f0900ec.
     */
    public final static int chain = 0x7f0900ea;

    public final static int chain2 = 0x7f0900eb;

    public final static int chains = 0x7f0900ec;

    /**
     * checkBox (0x7f0900ed) and checkbox (0x7f0900ef) are separate ids, and check_view sits
     * between them. By character code, '_' (0x5F) falls after 'B' (0x42) and before 'b' (0x62).
     * Swapping one name for the other compiles fine but refers to a different view.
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
     * constraint is also a prefix of every constraint_* name that follows it, so it takes the
     * lowest value of the group, 0x7f090127. constraint_1 and constraint_2 follow as 0x128 and
     * 0x129.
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
     * constrant sorts after every constraint_* name because its eighth character is 'n', which
     * follows the 'i' of constraint. For the same reason, constrain_* precedes constraint, since
     * '_' (0x5F) comes before 't'.
     */
    public final static int constrant = 0x7f090192;

    public final static int container = 0x7f090193;

    public final static int container_card_is_active = 0x7f090194;

    public final static int container_header = 0x7f090195;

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

    public final static int easeIn = 0x7f0901d0;

    public final static int easeInOut = 0x7f0901d1;

    /**
     * easeOut, entry 0x01d2, is the last value here. Any constant that sorts after it would take
     * 0x7f0901d3 next, as long as nothing before it changes.
     */
    public final static int easeOut = 0x7f0901d2;

}
