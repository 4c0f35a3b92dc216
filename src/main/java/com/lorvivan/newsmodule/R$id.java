/*
 * Declares a fixed, read-only table of named int constants whose values lie between 2131296257 and
 * 2131299415, and it holds no other state or logic. Every member is a public static final int with
 * a literal initializer, so each one is a compile-time constant that the Java compiler copies into
 * any class that reads it. The fields are listed in ASCII order of their names, and their values
 * rise strictly with that order, so no two fields share a value. The values still have gaps, and
 * they follow string order rather than any numeric suffix in a name.
 */
package com.lorvivan.newsmodule;

/**
 * The class is final and declares only static fields, so it cannot be subclassed and carries no
 * instance data. The dollar sign in its name matches the binary name the compiler gives a nested
 * class id inside a class R in the same package, so declaring such a nested class next to this one
 * would clash.
 */
public final class R$id {
    /**
     * Callers compiled against this class keep their own copies of these literal numbers. After a
     * value is changed here, every class that reads it must be recompiled, or it will keep using
     * the old number. Values climb one field after another: BLOCK is 2131296257 and BOTH is
     * 2131296258.
     */
    public static final int BLOCK = 2131296257;
    public static final int BOTH = 2131296258;
    public static final int BOTTOM = 2131296259;
    public static final int BOTTOM_END = 2131296260;
    public static final int BOTTOM_START = 2131296261;
    public static final int BaseQuickAdapter_databinding_support = 2131296262;
    public static final int BaseQuickAdapter_dragging_support = 2131296263;
    public static final int BaseQuickAdapter_swiping_support = 2131296264;
    public static final int BaseQuickAdapter_viewholder_support = 2131296265;
    /**
     * FixedBehind is 2131296271, while the field just before it is 2131296265, a jump of 6. The
     * next field's value therefore can't be found by adding 1 to the previous one, so refer to
     * each field by name.
     */
    public static final int FixedBehind = 2131296271;
    public static final int FixedFront = 2131296272;
    /**
     * LEFT (2131296273) and left (2131297162) differ only in case, yet they are separate ids 889
     * apart. BOTTOM and bottom, RIGHT and right, TOP and top, NONE and none, NORMAL and normal,
     * and TRIANGLE and triangle are likewise distinct. Picking the wrong spelling silently selects
     * another id instead of failing to compile.
     */
    public static final int LEFT = 2131296273;
    public static final int MatchLayout = 2131296276;
    public static final int NONE = 2131296277;
    public static final int NORMAL = 2131296278;
    public static final int NO_DEBUG = 2131296279;
    public static final int RIGHT = 2131296280;
    public static final int SELECT = 2131296282;
    public static final int SHOW_ALL = 2131296284;
    public static final int SHOW_PATH = 2131296285;
    public static final int SHOW_PROGRESS = 2131296286;
    /**
     * Scale is 2131296288 and the lower-case scale further down is 2131297762, so these are two
     * unrelated values. Translate has no lower-case twin in this class.
     */
    public static final int Scale = 2131296288;
    public static final int TOP = 2131296289;
    public static final int TOP_END = 2131296290;
    public static final int TOP_START = 2131296291;
    public static final int TRIANGLE = 2131296292;
    public static final int Translate = 2131296294;
    /**
     * _ll_temp sits between Translate and accelerate because ASCII orders upper-case letters
     * first, then the underscore, then lower-case letters. The rising values follow that order, so
     * a name placed out of that order would break the sequence.
     */
    public static final int _ll_temp = 2131296295;
    public static final int accelerate = 2131296296;
    public static final int accessibility_action_clickable_span = 2131296297;
    /**
     * The 32 accessibility_custom_action_N fields fill 2131296298 through 2131296329 with no gap,
     * but they run in string order of N. So _0 is 2131296298, _1 is 2131296299 and _10 is
     * 2131296300. Adding n to _0 lands on a different field for most n: with n = 2 the sum
     * 2131296300 is _10, not _2.
     */
    public static final int accessibility_custom_action_0 = 2131296298;
    public static final int accessibility_custom_action_1 = 2131296299;
    public static final int accessibility_custom_action_10 = 2131296300;
    public static final int accessibility_custom_action_11 = 2131296301;
    public static final int accessibility_custom_action_12 = 2131296302;
    public static final int accessibility_custom_action_13 = 2131296303;
    public static final int accessibility_custom_action_14 = 2131296304;
    public static final int accessibility_custom_action_15 = 2131296305;
    public static final int accessibility_custom_action_16 = 2131296306;
    public static final int accessibility_custom_action_17 = 2131296307;
    public static final int accessibility_custom_action_18 = 2131296308;
    public static final int accessibility_custom_action_19 = 2131296309;
    /**
     * _2 is 2131296310. It comes after _19 (2131296309) and just before _20 (2131296311). Within 0
     * to 31, _0 + n gives the field for n itself only when n is 0 or 1.
     */
    public static final int accessibility_custom_action_2 = 2131296310;
    public static final int accessibility_custom_action_20 = 2131296311;
    public static final int accessibility_custom_action_21 = 2131296312;
    public static final int accessibility_custom_action_22 = 2131296313;
    public static final int accessibility_custom_action_23 = 2131296314;
    public static final int accessibility_custom_action_24 = 2131296315;
    public static final int accessibility_custom_action_25 = 2131296316;
    public static final int accessibility_custom_action_26 = 2131296317;
    public static final int accessibility_custom_action_27 = 2131296318;
    public static final int accessibility_custom_action_28 = 2131296319;
    public static final int accessibility_custom_action_29 = 2131296320;
    /**
     * _3 (2131296321) is followed by _30 and _31. Then _4 through _9 take 2131296324 to
     * 2131296329, so _9, not _31, holds the highest value of the block.
     */
    public static final int accessibility_custom_action_3 = 2131296321;
    public static final int accessibility_custom_action_30 = 2131296322;
    public static final int accessibility_custom_action_31 = 2131296323;
    public static final int accessibility_custom_action_4 = 2131296324;
    public static final int accessibility_custom_action_5 = 2131296325;
    public static final int accessibility_custom_action_6 = 2131296326;
    public static final int accessibility_custom_action_7 = 2131296327;
    public static final int accessibility_custom_action_8 = 2131296328;
    public static final int accessibility_custom_action_9 = 2131296329;
    /**
     * action0 (2131296330) precedes actionDown (2131296331) because the digit 0 sorts below every
     * letter.
     */
    public static final int action0 = 2131296330;
    public static final int actionDown = 2131296331;
    public static final int actionDownUp = 2131296332;
    public static final int actionUp = 2131296333;
    public static final int action_bar = 2131296334;
    public static final int action_bar_activity_content = 2131296335;
    public static final int action_bar_container = 2131296336;
    public static final int action_bar_root = 2131296337;
    public static final int action_bar_spinner = 2131296338;
    public static final int action_bar_subtitle = 2131296339;
    public static final int action_bar_title = 2131296340;
    public static final int action_container = 2131296341;
    public static final int action_context_bar = 2131296342;
    public static final int action_divider = 2131296343;
    public static final int action_image = 2131296344;
    public static final int action_menu_divider = 2131296345;
    public static final int action_menu_presenter = 2131296346;
    public static final int action_mode_bar = 2131296347;
    public static final int action_mode_bar_stub = 2131296348;
    public static final int action_mode_close_button = 2131296349;
    public static final int action_text = 2131296350;
    public static final int actions = 2131296351;
    /**
     * The three activist_ fields take 2131296352 to 2131296354 in a row, and
     * activity_chooser_view_content follows at 2131296355 because the letter s sorts below t.
     */
    public static final int activist_action_main_fragment_to_detail_fragment = 2131296352;
    public static final int activist_detail_fragment = 2131296353;
    public static final int activist_host_fragment = 2131296354;
    public static final int activity_chooser_view_content = 2131296355;
    /**
     * ad_full_id (2131296356) and ad_small_id (2131296357) come before add (2131296359) because
     * the underscore sorts below the letter d.
     */
    public static final int ad_full_id = 2131296356;
    public static final int ad_small_id = 2131296357;
    public static final int ad_time = 2131296358;
    public static final int add = 2131296359;
    public static final int alertTitle = 2131296360;
    public static final int aligned = 2131296361;
    /**
     * aligned is 2131296361 and allStates is 2131296363, so even neighbouring names can be more
     * than one apart.
     */
    public static final int allStates = 2131296363;
    public static final int always = 2131296364;
    public static final int animateToEnd = 2131296366;
    public static final int animateToStart = 2131296367;
    public static final int antiClockwise = 2131296368;
    public static final int anticipate = 2131296369;
    public static final int app_video_brightness = 2131296371;
    public static final int app_video_brightness_box = 2131296372;
    public static final int app_video_brightness_icon = 2131296373;
    public static final int arc = 2131296375;
    public static final int asConfigured = 2131296376;
    public static final int async = 2131296377;
    public static final int attachPopupContainer = 2131296378;
    public static final int auto = 2131296379;
    public static final int autoComplete = 2131296380;
    public static final int autoCompleteToEnd = 2131296381;
    public static final int autoCompleteToStart = 2131296382;
    public static final int automatic = 2131296383;
    public static final int back = 2131296384;
    public static final int back_tiny = 2131296385;
    public static final int bank = 2131296386;
    public static final int barrier = 2131296388;
    public static final int baseline = 2131296389;
    public static final int beginning = 2131296391;
    public static final int bestChoice = 2131296392;
    public static final int blocking = 2131296394;
    public static final int both_month_week_view = 2131296395;
    public static final int bottom = 2131296396;
    public static final int bottomBarContainer = 2131296397;
    public static final int bottomPopupContainer = 2131296398;
    public static final int bottom_bar = 2131296399;
    public static final int bottom_progressbar = 2131296400;
    public static final int bottom_to_top = 2131296401;
    public static final int bounce = 2131296402;
    public static final int btnCancel = 2131296406;
    public static final int btnDecrease = 2131296407;
    public static final int btnIncrease = 2131296408;
    public static final int btnSubmit = 2131296410;
    public static final int btn_take = 2131296419;
    public static final int btn_update_not_now = 2131296421;
    public static final int btn_update_now = 2131296422;
    public static final int bubbleContainer = 2131296424;
    /**
     * The 21 business_ fields run from 2131296434 to 2131296454 with no gap. Inside the run,
     * business_tv_hint_1 to _3 are 2131296446 to 2131296448, which happen to equal
     * business_tv_hint (2131296445) plus 1 to 3.
     */
    public static final int business_btnTitleRight = 2131296434;
    public static final int business_btn_left = 2131296435;
    public static final int business_btn_right = 2131296436;
    public static final int business_chronometer_time = 2131296437;
    public static final int business_ic_close = 2131296438;
    public static final int business_ic_voice = 2131296439;
    public static final int business_ivTitleLeft = 2131296440;
    public static final int business_ivTitleRight = 2131296441;
    public static final int business_iv_close = 2131296442;
    public static final int business_layout_right = 2131296443;
    public static final int business_tvTitleName = 2131296444;
    public static final int business_tv_hint = 2131296445;
    public static final int business_tv_hint_1 = 2131296446;
    public static final int business_tv_hint_2 = 2131296447;
    public static final int business_tv_hint_3 = 2131296448;
    public static final int business_tv_message = 2131296449;
    public static final int business_tv_select_item = 2131296450;
    public static final int business_tv_title = 2131296451;
    public static final int business_view_line = 2131296452;
    public static final int business_view_line_vertical = 2131296453;
    public static final int business_wave = 2131296454;
    public static final int buttonPanel = 2131296455;
    public static final int callMeasure = 2131296459;
    public static final int camera_preview = 2131296460;
    public static final int cancel_action = 2131296461;
    public static final int cancel_button = 2131296462;
    public static final int capture_container = 2131296463;
    public static final int capture_crop_view = 2131296464;
    public static final int capture_mask_bottom = 2131296465;
    public static final int capture_mask_left = 2131296466;
    public static final int capture_mask_right = 2131296467;
    public static final int capture_mask_top = 2131296468;
    public static final int capture_preview = 2131296469;
    public static final int capture_scan_line = 2131296470;
    public static final int capture_scan_loading = 2131296471;
    public static final int capture_scan_loading_bg = 2131296472;
    public static final int carryVelocity = 2131296474;
    /**
     * center (2131296486) and centerPopupContainer (2131296487) are adjacent values, but they are
     * separate ids.
     */
    public static final int center = 2131296486;
    public static final int centerPopupContainer = 2131296487;
    public static final int chain = 2131296490;
    public static final int chain2 = 2131296491;
    public static final int check_view = 2131296494;
    public static final int checkbox = 2131296495;
    public static final int checked = 2131296496;
    /**
     * chip, chip1, chip2 and chip3 are 2131296497 to 2131296500, so here chipN equals chip + N for
     * N from 1 to 3. This holds only because no other name in this class sorts between them;
     * reading each field by name stays correct regardless.
     */
    public static final int chip = 2131296497;
    public static final int chip1 = 2131296498;
    public static final int chip2 = 2131296499;
    public static final int chip3 = 2131296500;
    public static final int chip_group = 2131296501;
    public static final int chronometer = 2131296502;
    public static final int circle_center = 2131296503;
    public static final int cl_empty_content = 2131296510;
    public static final int cl_hist = 2131296512;
    public static final int cl_play_bar = 2131296520;
    public static final int clear_text = 2131296529;
    public static final int clockwise = 2131296532;
    public static final int closest = 2131296533;
    public static final int collapseActionView = 2131296534;
    public static final int column = 2131296535;
    public static final int column_reverse = 2131296536;
    public static final int compatible = 2131296537;
    public static final int confirm_button = 2131296538;
    public static final int connectBox = 2131296539;
    /**
     * The constraint fields are spread out: constraint is 2131296551, constraint_chanel_head is
     * 2131296565 and constraint_video_fail is 2131296650, a jump of 85 between the last two.
     */
    public static final int constraint = 2131296551;
    public static final int constraint_assess_two = 2131296556;
    public static final int constraint_chanel_head = 2131296565;
    public static final int constraint_video_fail = 2131296650;
    public static final int constraint_video_loading = 2131296651;
    public static final int constraint_video_play = 2131296652;
    public static final int constraint_wqzx = 2131296655;
    public static final int container = 2131296659;
    public static final int content = 2131296662;
    public static final int contentPanel = 2131296663;
    public static final int content_container = 2131296664;
    public static final int contiguous = 2131296665;
    public static final int continuousVelocity = 2131296666;
    public static final int coordinator = 2131296667;
    public static final int cos = 2131296668;
    public static final int counterclockwise = 2131296669;
    public static final int cover = 2131296670;
    public static final int cropView = 2131296671;
    public static final int current = 2131296672;
    public static final int currentState = 2131296673;
    public static final int custom = 2131296674;
    public static final int customPanel = 2131296675;
    public static final int cut = 2131296676;
    public static final int dataBinding = 2131296677;
    public static final int date_picker_actions = 2131296678;
    public static final int day = 2131296679;
    public static final int decelerate = 2131296680;
    public static final int decelerateAndComplete = 2131296681;
    /**
     * decode, decode_failed and decode_succeeded are 2131296685 to 2131296687. All values here are
     * distinct compile-time constants, so any mix of these fields can serve as case labels in one
     * switch without a duplicate-label error.
     */
    public static final int decode = 2131296685;
    public static final int decode_failed = 2131296686;
    public static final int decode_succeeded = 2131296687;
    public static final int decor_content_parent = 2131296688;
    public static final int default_activity_button = 2131296689;
    public static final int default_mode = 2131296690;
    public static final int deltaRelative = 2131296691;
    public static final int design_bottom_sheet = 2131296693;
    public static final int design_menu_item_action_area = 2131296694;
    public static final int design_menu_item_action_area_stub = 2131296695;
    public static final int design_menu_item_text = 2131296696;
    public static final int design_navigation_view = 2131296697;
    public static final int dialog_button = 2131296698;
    public static final int disableHome = 2131296701;
    public static final int disabled = 2131296705;
    public static final int disjoint = 2131296706;
    public static final int dragAnticlockwise = 2131296707;
    public static final int dragClockwise = 2131296708;
    public static final int dragDown = 2131296709;
    public static final int dragEnd = 2131296710;
    public static final int dragLeft = 2131296711;
    public static final int dragRight = 2131296712;
    public static final int dragStart = 2131296713;
    public static final int dragUp = 2131296714;
    public static final int drawerContentContainer = 2131296715;
    public static final int drawerLayout = 2131296716;
    public static final int dropdown_menu = 2131296717;
    public static final int duration_image_tip = 2131296718;
    public static final int duration_progressbar = 2131296719;
    public static final int easeIn = 2131296720;
    public static final int easeInOut = 2131296721;
    public static final int easeOut = 2131296722;
    /**
     * east (2131296723), north (2131297520), south (2131297840) and west (2131299396) rise in
     * alphabetical order, not in compass order. Their values can't stand in for an angle or an
     * index.
     */
    public static final int east = 2131296723;
    public static final int edit_query = 2131296724;
    public static final int elastic = 2131296725;
    public static final int enable_service_text = 2131296727;
    public static final int end = 2131296728;
    public static final int endToStart = 2131296729;
    public static final int end_padder = 2131296730;
    public static final int etAmount = 2131296738;
    public static final int et_input = 2131296758;
    public static final int et_search = 2131296765;
    public static final int expand = 2131296772;
    public static final int expand_activities_button = 2131296773;
    public static final int expanded_menu = 2131296775;
    public static final int fade = 2131296776;
    public static final int fill = 2131296777;
    public static final int fillCenter = 2131296778;
    public static final int fillEnd = 2131296779;
    public static final int fillStart = 2131296780;
    public static final int filled = 2131296783;
    public static final int first_day_of_month = 2131296784;
    public static final int fitCenter = 2131296785;
    public static final int fitEnd = 2131296786;
    public static final int fitStart = 2131296787;
    public static final int fixed = 2131296789;
    public static final int fl_content = 2131296791;
    public static final int fl_loading = 2131296793;
    public static final int fl_voice = 2131296797;
    public static final int flex_end = 2131296799;
    public static final int flex_start = 2131296800;
    public static final int flip = 2131296801;
    public static final int floating = 2131296802;
    public static final int forever = 2131296803;
    /**
     * fragment, fragment_container and fragment_container_view_tag are 2131296804 to 2131296806.
     * These are three separate values even though the names share a prefix.
     */
    public static final int fragment = 2131296804;
    public static final int fragment_container = 2131296805;
    public static final int fragment_container_view_tag = 2131296806;
    public static final int frameContent = 2131296807;
    public static final int frameLayout = 2131296808;
    public static final int front = 2131296809;
    public static final int frost = 2131296810;
    public static final int fullPopupContainer = 2131296811;
    public static final int full_id = 2131296812;
    public static final int fullscreen = 2131296813;
    public static final int ghost_view = 2131296814;
    public static final int ghost_view_holder = 2131296815;
    public static final int glide_custom_view_target_tag = 2131296816;
    public static final int gone = 2131296817;
    public static final int group_divider = 2131296820;
    public static final int guideline = 2131296823;
    public static final int guideline1 = 2131296824;
    public static final int hardware = 2131296825;
    public static final int header_title = 2131296826;
    public static final int home = 2131296828;
    public static final int homeAsUp = 2131296829;
    public static final int honorRequest = 2131296830;
    public static final int horizontal = 2131296831;
    public static final int horizontal_only = 2131296832;
    public static final int hour = 2131296833;
    public static final int ic_voice = 2131296835;
    public static final int iclHead = 2131296836;
    public static final int icon = 2131296849;
    public static final int icon_group = 2131296850;
    public static final int idcard = 2131296851;
    public static final int idphone = 2131296852;
    public static final int ifRoom = 2131296853;
    public static final int ignore = 2131296854;
    public static final int ignoreRequest = 2131296855;
    public static final int image = 2131296856;
    public static final int immediateStop = 2131296868;
    public static final int included = 2131296874;
    public static final int ind_view = 2131296875;
    public static final int indicator = 2131296877;
    public static final int indicator_container = 2131296878;
    public static final int info = 2131296879;
    public static final int invisible = 2131296880;
    public static final int inward = 2131296881;
    public static final int italic = 2131296882;
    public static final int item_touch_helper_previous_elevation = 2131296883;
    public static final int ivFingerprint = 2131296886;
    public static final int ivLoading = 2131296887;
    /**
     * The 51 fields prefixed iv_ start here at 2131296888 and end with iv_wxzx_back at 2131297138.
     * That range covers 251 values, so most numbers inside it belong to none of these fields.
     */
    public static final int iv_activist = 2131296888;
    public static final int iv_assess = 2131296896;
    public static final int iv_back = 2131296898;
    public static final int iv_bottom = 2131296912;
    public static final int iv_chanel_back = 2131296923;
    public static final int iv_chanel_header = 2131296924;
    public static final int iv_chanel_share = 2131296925;
    public static final int iv_close = 2131296932;
    public static final int iv_collect = 2131296933;
    public static final int iv_coupons_bg = 2131296938;
    public static final int iv_coupons_close = 2131296939;
    public static final int iv_coupons_mohu = 2131296940;
    public static final int iv_del = 2131296944;
    public static final int iv_dialog_main = 2131296946;
    public static final int iv_doctor_head = 2131296947;
    public static final int iv_doctor_menu = 2131296948;
    public static final int iv_footer = 2131296956;
    public static final int iv_head = 2131296967;
    public static final int iv_header = 2131296970;
    public static final int iv_header_bg = 2131296971;
    /**
     * iv_image is 2131297007, a jump of 36 from iv_header_bg (2131296971) just above.
     */
    public static final int iv_image = 2131297007;
    public static final int iv_image_play = 2131297009;
    /**
     * iv_img, iv_img_1 and iv_img_2 are 2131297010 to 2131297012.
     */
    public static final int iv_img = 2131297010;
    public static final int iv_img_1 = 2131297011;
    public static final int iv_img_2 = 2131297012;
    public static final int iv_jifen = 2131297025;
    public static final int iv_jifen_close = 2131297028;
    public static final int iv_logo = 2131297039;
    public static final int iv_menu = 2131297043;
    public static final int iv_news_img = 2131297052;
    public static final int iv_next = 2131297053;
    public static final int iv_photo = 2131297072;
    public static final int iv_pic_bg = 2131297073;
    public static final int iv_play = 2131297075;
    public static final int iv_play_status = 2131297076;
    public static final int iv_pre = 2131297078;
    public static final int iv_progress = 2131297082;
    public static final int iv_py_logo = 2131297083;
    public static final int iv_refresh = 2131297086;
    public static final int iv_remove = 2131297089;
    public static final int iv_star = 2131297110;
    public static final int iv_tab_icon = 2131297118;
    public static final int iv_top_bg = 2131297120;
    public static final int iv_video_back = 2131297127;
    public static final int iv_video_loading = 2131297128;
    public static final int iv_wave_bg = 2131297131;
    public static final int iv_wave_gif = 2131297132;
    public static final int iv_wq_check = 2131297134;
    public static final int iv_wqzx_btm = 2131297136;
    public static final int iv_wqzx_item = 2131297137;
    public static final int iv_wxzx_back = 2131297138;
    public static final int jumpToEnd = 2131297150;
    public static final int jumpToStart = 2131297151;
    public static final int jump_ad = 2131297152;
    public static final int labeled = 2131297154;
    public static final int last_select_day = 2131297155;
    public static final int last_select_day_ignore_current = 2131297156;
    public static final int layout = 2131297157;
    public static final int layout_bottom = 2131297158;
    public static final int layout_top = 2131297160;
    public static final int layout_viewager_content = 2131297161;
    public static final int left = 2131297162;
    public static final int leftToRight = 2131297163;
    public static final int left_to_right = 2131297164;
    /**
     * line is 2131297166, line1 is 2131297167 and line3 is 2131297168. This class has no line2, so
     * line1 + 1 is line3, and line_1 and line_2 (2131297169 and 2131297170) are ids separate from
     * line1.
     */
    public static final int line = 2131297166;
    public static final int line1 = 2131297167;
    public static final int line3 = 2131297168;
    public static final int line_1 = 2131297169;
    public static final int line_2 = 2131297170;
    public static final int linear = 2131297179;
    public static final int listMode = 2131297181;
    public static final int list_item = 2131297182;
    public static final int llTitle = 2131297183;
    public static final int ll_close = 2131297194;
    public static final int ll_collect = 2131297195;
    public static final int ll_img = 2131297220;
    public static final int ll_network_error = 2131297243;
    public static final int ll_next = 2131297244;
    public static final int ll_piyao_item = 2131297257;
    public static final int ll_play = 2131297258;
    public static final int ll_pop = 2131297259;
    public static final int ll_pre = 2131297260;
    public static final int ll_scroll = 2131297272;
    public static final int ll_seekbar = 2131297275;
    public static final int ll_share = 2131297277;
    public static final int ll_tap = 2131297284;
    public static final int ll_title = 2131297288;
    public static final int ll_top = 2131297289;
    public static final int ll_week = 2131297295;
    /**
     * The four load_more_ fields are 2131297304 to 2131297307 in string order: complete, end,
     * fail, then loading.
     */
    public static final int load_more_load_complete_view = 2131297304;
    public static final int load_more_load_end_view = 2131297305;
    public static final int load_more_load_fail_view = 2131297306;
    public static final int load_more_loading_view = 2131297307;
    public static final int loading = 2131297308;
    public static final int loading_progress = 2131297309;
    public static final int loading_text = 2131297310;
    public static final int loadview = 2131297311;
    public static final int lock_screen = 2131297314;
    public static final int lottie_layer_name = 2131297315;
    /**
     * The 38 fields from mArrowImg to mVideoTime fill 2131297317 to 2131297354 with no gap.
     * mTvCount and its neighbours come after mTitleRoot because v sorts above i.
     */
    public static final int mArrowImg = 2131297317;
    public static final int mBackImg = 2131297318;
    public static final int mCheckBox = 2131297319;
    public static final int mCheckBoxPanel = 2131297320;
    public static final int mCloseImg = 2131297321;
    public static final int mCropLayout = 2131297322;
    public static final int mCropPanel = 2131297323;
    public static final int mCroupContainer = 2131297324;
    public static final int mDirButton = 2131297325;
    public static final int mDivider = 2131297326;
    public static final int mImageSetMasker = 2131297327;
    public static final int mImageSetRecyclerView = 2131297328;
    public static final int mImageView = 2131297329;
    public static final int mInvisibleContainer = 2131297330;
    public static final int mOkImg = 2131297331;
    public static final int mOriginalCheckBox = 2131297332;
    public static final int mPreview = 2131297333;
    public static final int mPreviewPanel = 2131297334;
    public static final int mPreviewRecyclerView = 2131297335;
    public static final int mRectView = 2131297336;
    public static final int mRecyclerView = 2131297337;
    public static final int mRoot = 2131297338;
    public static final int mSelectCheckBox = 2131297339;
    public static final int mSetArrowImg = 2131297340;
    public static final int mSetRecyclerView = 2131297341;
    public static final int mStatusBar = 2131297342;
    public static final int mTitleBar = 2131297343;
    public static final int mTitleContainer = 2131297344;
    public static final int mTitleRoot = 2131297345;
    public static final int mTvCount = 2131297346;
    public static final int mTvDuration = 2131297347;
    public static final int mTvFullOrGap = 2131297348;
    public static final int mTvIndex = 2131297349;
    public static final int mTvNext = 2131297350;
    public static final int mTvSelectNum = 2131297351;
    public static final int mTvSetName = 2131297352;
    public static final int mVideoLayout = 2131297353;
    public static final int mVideoTime = 2131297354;
    /**
     * marqueeView (2131297419) comes before marquee_tv_one (2131297421) and marquee_tv_two
     * (2131297422) because upper-case V sorts below the underscore. No field here holds
     * 2131297420.
     */
    public static final int marqueeView = 2131297419;
    public static final int marquee_tv_one = 2131297421;
    public static final int marquee_tv_two = 2131297422;
    public static final int masked = 2131297423;
    public static final int match_constraint = 2131297424;
    public static final int match_parent = 2131297425;
    /**
     * The 19 material_ fields fill 2131297426 to 2131297444 with no gap.
     */
    public static final int material_clock_display = 2131297426;
    public static final int material_clock_face = 2131297427;
    public static final int material_clock_hand = 2131297428;
    public static final int material_clock_period_am_button = 2131297429;
    public static final int material_clock_period_pm_button = 2131297430;
    public static final int material_clock_period_toggle = 2131297431;
    public static final int material_hour_text_input = 2131297432;
    public static final int material_hour_tv = 2131297433;
    public static final int material_label = 2131297434;
    public static final int material_minute_text_input = 2131297435;
    public static final int material_minute_tv = 2131297436;
    public static final int material_textinput_timepicker = 2131297437;
    public static final int material_timepicker_cancel_button = 2131297438;
    public static final int material_timepicker_container = 2131297439;
    public static final int material_timepicker_edit_text = 2131297440;
    public static final int material_timepicker_mode_button = 2131297441;
    public static final int material_timepicker_ok_button = 2131297442;
    public static final int material_timepicker_view = 2131297443;
    public static final int material_value_index = 2131297444;
    public static final int media_actions = 2131297445;
    public static final int media_player = 2131297446;
    public static final int message = 2131297447;
    public static final int middle = 2131297448;
    public static final int min = 2131297449;
    public static final int mini = 2131297450;
    public static final int mixed = 2131297451;
    public static final int mode_all = 2131297452;
    public static final int mode_fix = 2131297453;
    public static final int mode_only_current = 2131297454;
    /**
     * mon (2131297455), sat (2131297757) and sun (2131297876) follow alphabetical order, not
     * weekday order. Comparing their values says nothing about which day comes first.
     */
    public static final int mon = 2131297455;
    public static final int month = 2131297456;
    public static final int month_grid = 2131297457;
    public static final int month_navigation_bar = 2131297458;
    public static final int month_navigation_fragment_toggle = 2131297459;
    public static final int month_navigation_next = 2131297460;
    public static final int month_navigation_previous = 2131297461;
    public static final int month_title = 2131297463;
    public static final int motion_base = 2131297464;
    /**
     * The 23 mtrl_ fields fill 2131297465 to 2131297487 with no gap.
     */
    public static final int mtrl_anchor_parent = 2131297465;
    public static final int mtrl_calendar_day_selector_frame = 2131297466;
    public static final int mtrl_calendar_days_of_week = 2131297467;
    public static final int mtrl_calendar_frame = 2131297468;
    public static final int mtrl_calendar_main_pane = 2131297469;
    public static final int mtrl_calendar_months = 2131297470;
    public static final int mtrl_calendar_selection_frame = 2131297471;
    public static final int mtrl_calendar_text_input_frame = 2131297472;
    public static final int mtrl_calendar_year_selector_frame = 2131297473;
    public static final int mtrl_card_checked_layer_id = 2131297474;
    public static final int mtrl_child_content_container = 2131297475;
    public static final int mtrl_internal_children_alpha_tag = 2131297476;
    public static final int mtrl_motion_snapshot_view = 2131297477;
    public static final int mtrl_picker_fullscreen = 2131297478;
    public static final int mtrl_picker_header = 2131297479;
    public static final int mtrl_picker_header_selection_text = 2131297480;
    public static final int mtrl_picker_header_title_and_selection = 2131297481;
    public static final int mtrl_picker_header_toggle = 2131297482;
    public static final int mtrl_picker_text_input_date = 2131297483;
    public static final int mtrl_picker_text_input_range_end = 2131297484;
    public static final int mtrl_picker_text_input_range_start = 2131297485;
    public static final int mtrl_picker_title_text = 2131297486;
    public static final int mtrl_view_tag_bottom_padding = 2131297487;
    public static final int multi_mode = 2131297488;
    public static final int multiply = 2131297489;
    public static final int name = 2131297490;
    public static final int nav_controller_view_tag = 2131297491;
    public static final int nav_host_fragment = 2131297493;
    public static final int nav_host_fragment_container = 2131297494;
    public static final int navigation_bar_item_icon_view = 2131297495;
    public static final int navigation_bar_item_labels_group = 2131297496;
    public static final int navigation_bar_item_large_label_view = 2131297497;
    public static final int navigation_bar_item_small_label_view = 2131297498;
    public static final int navigation_header_container = 2131297499;
    public static final int never = 2131297501;
    public static final int neverCompleteToEnd = 2131297502;
    public static final int neverCompleteToStart = 2131297503;
    /**
     * The ten news_ fields fill 2131297506 to 2131297515. news_nav (2131297514) falls between
     * news_main_fragment and news_search_fragment because n sorts below s.
     */
    public static final int news_action_main_fragment_to_detail_fragment = 2131297506;
    public static final int news_action_main_fragment_to_search_fragment = 2131297507;
    public static final int news_action_search_fragment_to_detail_fragment = 2131297508;
    public static final int news_activist_fragment = 2131297509;
    public static final int news_activist_nav = 2131297510;
    public static final int news_detail_fragment = 2131297511;
    public static final int news_ic_back = 2131297512;
    public static final int news_main_fragment = 2131297513;
    public static final int news_nav = 2131297514;
    public static final int news_search_fragment = 2131297515;
    public static final int noState = 2131297517;
    public static final int none = 2131297518;
    public static final int normal = 2131297519;
    public static final int north = 2131297520;
    public static final int notification_background = 2131297521;
    public static final int notification_main_column = 2131297522;
    public static final int notification_main_column_container = 2131297523;
    public static final int nowrap = 2131297524;
    public static final int observableScrollView = 2131297525;
    public static final int off = 2131297526;
    public static final int on = 2131297527;
    public static final int onAttachStateChangeListener = 2131297528;
    public static final int onDateChanged = 2131297529;
    public static final int only_month_view = 2131297531;
    public static final int only_week_view = 2131297532;
    /**
     * options1, options2 and options3 are 2131297533 to 2131297535, and optionspicker follows at
     * 2131297536.
     */
    public static final int options1 = 2131297533;
    public static final int options2 = 2131297534;
    public static final int options3 = 2131297535;
    public static final int optionspicker = 2131297536;
    public static final int outline = 2131297537;
    public static final int outmost_container = 2131297538;
    public static final int outward = 2131297539;
    public static final int overshoot = 2131297541;
    public static final int packed = 2131297542;
    public static final int pager = 2131297543;
    public static final int parallax = 2131297544;
    public static final int parent = 2131297545;
    public static final int parentPanel = 2131297546;
    public static final int parentRelative = 2131297547;
    public static final int parent_matrix = 2131297548;
    public static final int password = 2131297549;
    public static final int password_toggle = 2131297550;
    public static final int path = 2131297551;
    public static final int pathRelative = 2131297552;
    public static final int pbLoadProgress = 2131297554;
    public static final int percent = 2131297556;
    public static final int performance = 2131297557;
    public static final int phone = 2131297558;
    public static final int photoViewContainer = 2131297559;
    public static final int pin = 2131297562;
    public static final int placeholderView = 2131297563;
    public static final int position = 2131297564;
    public static final int positionPopupContainer = 2131297565;
    public static final int postLayout = 2131297566;
    public static final int preview_layout = 2131297567;
    /**
     * progress is 2131297568 and progressBar is 2131297569, while progressbar, which differs only
     * in case, is 2131297573, four above progressBar.
     */
    public static final int progress = 2131297568;
    public static final int progressBar = 2131297569;
    public static final int progress_bar_parent = 2131297570;
    public static final int progress_circular = 2131297571;
    public static final int progress_horizontal = 2131297572;
    public static final int progressbar = 2131297573;
    /**
     * The 14 push_ fields fill 2131297574 to 2131297587 with no gap.
     */
    public static final int push_big_bigtext_defaultView = 2131297574;
    public static final int push_big_bigview_defaultView = 2131297575;
    public static final int push_big_defaultView = 2131297576;
    public static final int push_big_notification = 2131297577;
    public static final int push_big_notification_content = 2131297578;
    public static final int push_big_notification_date = 2131297579;
    public static final int push_big_notification_icon = 2131297580;
    public static final int push_big_notification_icon2 = 2131297581;
    public static final int push_big_notification_title = 2131297582;
    public static final int push_big_pic_default_Content = 2131297583;
    public static final int push_big_text_notification_area = 2131297584;
    public static final int push_pure_bigview_banner = 2131297585;
    public static final int push_pure_bigview_expanded = 2131297586;
    public static final int push_pure_close = 2131297587;
    public static final int quit = 2131297588;
    public static final int radio = 2131297589;
    public static final int range_mode = 2131297590;
    public static final int record_audio_cv = 2131297596;
    public static final int rect = 2131297597;
    public static final int rectangle = 2131297598;
    public static final int rectangles = 2131297599;
    /**
     * recyclerView (2131297601) is a different id from mRecyclerView (2131297337) further up.
     */
    public static final int recyclerView = 2131297601;
    public static final int refresh = 2131297602;
    public static final int refresh_base = 2131297604;
    public static final int restart = 2131297609;
    public static final int restart_preview = 2131297610;
    public static final int return_scan_result = 2131297611;
    public static final int reverse = 2131297612;
    public static final int reverseSawtooth = 2131297613;
    /**
     * right is 2131297617, rightToLeft is 2131297618 and right_to_left is 2131297621. The two
     * spellings of one phrase are separate ids three apart, just as leftToRight (2131297163) and
     * left_to_right (2131297164) are.
     */
    public static final int right = 2131297617;
    public static final int rightToLeft = 2131297618;
    public static final int right_icon = 2131297619;
    public static final int right_side = 2131297620;
    public static final int right_to_left = 2131297621;
    public static final int rl_layout_scan = 2131297626;
    public static final int rl_parent = 2131297628;
    public static final int rl_title_view = 2131297630;
    /**
     * root (2131297631) and rootView (2131297632) are adjacent, separate values.
     */
    public static final int root = 2131297631;
    public static final int rootView = 2131297632;
    public static final int round = 2131297633;
    public static final int rounded = 2131297634;
    public static final int row = 2131297635;
    public static final int row_index_key = 2131297636;
    public static final int row_reverse = 2131297637;
    public static final int rtv_msg_tip = 2131297638;
    /**
     * The rv_ fields run from 2131297642 to rv_wqzx at 2131297753, with gaps throughout.
     */
    public static final int rv_assess = 2131297642;
    public static final int rv_assess_choice = 2131297643;
    public static final int rv_chanel_videos = 2131297653;
    public static final int rv_coupons = 2131297661;
    public static final int rv_doctor_menu_one = 2131297666;
    public static final int rv_doctor_menu_two = 2131297667;
    public static final int rv_hist = 2131297677;
    public static final int rv_list = 2131297704;
    public static final int rv_list_base = 2131297705;
    public static final int rv_relate = 2131297720;
    public static final int rv_select_list = 2131297725;
    public static final int rv_top_list = 2131297747;
    public static final int rv_topbar = 2131297748;
    public static final int rv_wqzx = 2131297753;
    public static final int sat = 2131297757;
    public static final int save_non_transition_alpha = 2131297758;
    public static final int save_overlay_view = 2131297759;
    public static final int sawtooth = 2131297760;
    public static final int scale = 2131297762;
    public static final int screen = 2131297763;
    public static final int scrollIndicatorDown = 2131297765;
    public static final int scrollIndicatorUp = 2131297766;
    /**
     * scrollView (2131297767) and scroll_view (2131297768) are adjacent values, but they are two
     * distinct ids.
     */
    public static final int scrollView = 2131297767;
    public static final int scroll_view = 2131297768;
    public static final int scrollable = 2131297769;
    public static final int search_badge = 2131297770;
    public static final int search_bar = 2131297771;
    public static final int search_button = 2131297772;
    public static final int search_close_btn = 2131297773;
    public static final int search_edit_frame = 2131297774;
    public static final int search_go_btn = 2131297776;
    public static final int search_mag_icon = 2131297777;
    public static final int search_plate = 2131297778;
    public static final int search_src_text = 2131297779;
    public static final int search_voice_btn = 2131297781;
    public static final int second = 2131297782;
    public static final int seek_bar = 2131297783;
    public static final int selectLayout = 2131297785;
    public static final int select_dialog_listview = 2131297786;
    public static final int selected = 2131297787;
    public static final int selection_type = 2131297788;
    public static final int ses_album = 2131297789;
    public static final int ses_flashlight = 2131297790;
    public static final int ses_light = 2131297791;
    public static final int ses_return = 2131297792;
    public static final int sharedValueSet = 2131297793;
    public static final int sharedValueUnset = 2131297794;
    public static final int shortcut = 2131297817;
    public static final int showCustom = 2131297818;
    public static final int showHome = 2131297819;
    public static final int showTitle = 2131297820;
    public static final int shrink = 2131297821;
    public static final int sin = 2131297822;
    public static final int singleBox = 2131297823;
    public static final int single_mode = 2131297824;
    public static final int size = 2131297825;
    public static final int skipped = 2131297827;
    public static final int slide = 2131297828;
    public static final int small_close = 2131297830;
    public static final int small_id = 2131297831;
    public static final int snackbar_action = 2131297833;
    public static final int snackbar_text = 2131297834;
    public static final int socialize_image_view = 2131297837;
    public static final int socialize_text_view = 2131297838;
    public static final int software = 2131297839;
    public static final int south = 2131297840;
    public static final int space_around = 2131297841;
    public static final int space_between = 2131297842;
    public static final int space_evenly = 2131297843;
    public static final int spacer = 2131297844;
    public static final int special_effects_controller_view_tag = 2131297845;
    public static final int spline = 2131297846;
    public static final int split_action_bar = 2131297848;
    public static final int spread = 2131297849;
    public static final int spread_inside = 2131297850;
    public static final int spring = 2131297851;
    public static final int square = 2131297852;
    public static final int src_atop = 2131297853;
    public static final int src_in = 2131297854;
    public static final int src_over = 2131297855;
    /**
     * The five srl_classics_ fields are 2131297856 to 2131297860, and srl_tag follows at
     * 2131297861.
     */
    public static final int srl_classics_arrow = 2131297856;
    public static final int srl_classics_center = 2131297857;
    public static final int srl_classics_progress = 2131297858;
    public static final int srl_classics_title = 2131297859;
    public static final int srl_classics_update = 2131297860;
    public static final int srl_tag = 2131297861;
    public static final int standard = 2131297862;
    public static final int start = 2131297863;
    public static final int startHorizontal = 2131297864;
    public static final int startToEnd = 2131297865;
    public static final int startVertical = 2131297866;
    public static final int stateBtn = 2131297867;
    public static final int staticLayout = 2131297868;
    public static final int staticPostLayout = 2131297869;
    public static final int status_bar_latest_event_content = 2131297871;
    public static final int stop = 2131297872;
    public static final int stretch = 2131297873;
    public static final int submenuarrow = 2131297874;
    public static final int submit_area = 2131297875;
    public static final int sun = 2131297876;
    public static final int surface_container = 2131297878;
    public static final int tabMode = 2131297881;
    public static final int tag = 2131297883;
    /**
     * The 13 tag_ fields fill 2131297884 to 2131297896 with no gap.
     */
    public static final int tag_accessibility_actions = 2131297884;
    public static final int tag_accessibility_clickable_spans = 2131297885;
    public static final int tag_accessibility_heading = 2131297886;
    public static final int tag_accessibility_pane_title = 2131297887;
    public static final int tag_on_apply_window_listener = 2131297888;
    public static final int tag_on_receive_content_listener = 2131297889;
    public static final int tag_on_receive_content_mime_types = 2131297890;
    public static final int tag_screen_reader_focusable = 2131297891;
    public static final int tag_state_description = 2131297892;
    public static final int tag_transition_group = 2131297893;
    public static final int tag_unhandled_key_event_manager = 2131297894;
    public static final int tag_unhandled_key_listeners = 2131297895;
    public static final int tag_window_insets_animation_callback = 2131297896;
    public static final int tb_find_title = 2131297897;
    public static final int tb_title = 2131297900;
    public static final int test_checkbox_android_button_tint = 2131297902;
    public static final int test_checkbox_app_button_tint = 2131297903;
    public static final int test_radiobutton_android_button_tint = 2131297904;
    public static final int test_radiobutton_app_button_tint = 2131297905;
    public static final int text = 2131297906;
    public static final int text2 = 2131297907;
    public static final int textSpacerNoButtons = 2131297909;
    public static final int textSpacerNoTitle = 2131297910;
    public static final int textWatcher = 2131297916;
    public static final int text_input_end_icon = 2131297917;
    public static final int text_input_error_icon = 2131297918;
    public static final int text_input_start_icon = 2131297919;
    public static final int textinput_counter = 2131297921;
    public static final int textinput_error = 2131297922;
    public static final int textinput_helper_text = 2131297923;
    public static final int textinput_placeholder = 2131297924;
    public static final int textinput_prefix_text = 2131297925;
    public static final int textinput_suffix_text = 2131297926;
    public static final int thumb = 2131297927;
    public static final int thumbImage = 2131297928;
    public static final int time = 2131297929;
    public static final int timepicker = 2131297930;
    public static final int title = 2131297932;
    public static final int titleBar = 2131297933;
    public static final int titleBarContainer = 2131297934;
    public static final int titleBarContainer2 = 2131297935;
    public static final int titleDividerNoCustom = 2131297936;
    public static final int title_container = 2131297937;
    public static final int title_template = 2131297938;
    public static final int toolbar = 2131297940;
    public static final int top = 2131297941;
    public static final int topPanel = 2131297942;
    public static final int topView = 2131297943;
    public static final int top_bar = 2131297944;
    public static final int top_to_bottom = 2131297945;
    public static final int total = 2131297946;
    public static final int touch_outside = 2131297947;
    public static final int transition_current_scene = 2131297950;
    public static final int transition_layout_save = 2131297951;
    public static final int transition_position = 2131297952;
    public static final int transition_scene_layoutid_cache = 2131297953;
    public static final int transition_transform = 2131297954;
    public static final int triangle = 2131297955;
    /**
     * tvCancel through tvUsepwd (2131297957 to 2131297968) come before tv_add_family_id_card
     * (2131297974) because upper-case letters sort below the underscore.
     */
    public static final int tvCancel = 2131297957;
    public static final int tvTip = 2131297966;
    public static final int tvTitle = 2131297967;
    public static final int tvUsepwd = 2131297968;
    public static final int tv_add_family_id_card = 2131297974;
    public static final int tv_add_family_phone = 2131297975;
    public static final int tv_all_count = 2131297982;
    public static final int tv_assess_commit = 2131298004;
    public static final int tv_assess_one_title = 2131298005;
    public static final int tv_assess_title = 2131298006;
    public static final int tv_builder = 2131298056;
    public static final int tv_camera = 2131298064;
    public static final int tv_cancel = 2131298065;
    public static final int tv_category_name = 2131298088;
    public static final int tv_chanel_title = 2131298091;
    public static final int tv_channel = 2131298095;
    public static final int tv_close = 2131298107;
    public static final int tv_collect = 2131298113;
    public static final int tv_confirm = 2131298138;
    public static final int tv_content = 2131298161;
    public static final int tv_content_label = 2131298162;
    public static final int tv_coupons_title = 2131298180;
    public static final int tv_current = 2131298184;
    public static final int tv_dialog_line = 2131298196;
    public static final int tv_dialog_title = 2131298201;
    public static final int tv_doctor_menu = 2131298223;
    public static final int tv_duration = 2131298230;
    public static final int tv_empty = 2131298233;
    public static final int tv_error = 2131298235;
    public static final int tv_hint = 2131298324;
    public static final int tv_hist = 2131298326;
    public static final int tv_hist_title = 2131298327;
    public static final int tv_hot = 2131298363;
    public static final int tv_it_title = 2131298469;
    public static final int tv_jifen_detail = 2131298482;
    public static final int tv_know = 2131298528;
    public static final int tv_length = 2131298536;
    public static final int tv_news_content = 2131298663;
    public static final int tv_news_time = 2131298665;
    public static final int tv_news_title = 2131298666;
    public static final int tv_news_watch = 2131298667;
    public static final int tv_next = 2131298668;
    public static final int tv_pager_indicator = 2131298775;
    public static final int tv_play = 2131298801;
    public static final int tv_play_time = 2131298802;
    public static final int tv_pre = 2131298809;
    public static final int tv_progress = 2131298824;
    public static final int tv_prompt = 2131298825;
    public static final int tv_py_time = 2131298832;
    public static final int tv_py_titls = 2131298833;
    public static final int tv_qy_content = 2131298836;
    public static final int tv_read_num = 2131298845;
    public static final int tv_receive = 2131298850;
    public static final int tv_refresh = 2131298855;
    /**
     * tv_rightBtn (2131298893) precedes tv_rmb_label (2131298894) because the names first differ
     * at i versus m.
     */
    public static final int tv_rightBtn = 2131298893;
    public static final int tv_rmb_label = 2131298894;
    public static final int tv_rmb_price = 2131298895;
    public static final int tv_save = 2131298896;
    public static final int tv_search = 2131298897;
    public static final int tv_search_text = 2131298900;
    public static final int tv_security = 2131298902;
    public static final int tv_share = 2131298914;
    public static final int tv_share_close = 2131298915;
    public static final int tv_share_msg = 2131298916;
    public static final int tv_share_qq = 2131298917;
    public static final int tv_share_url = 2131298918;
    public static final int tv_share_wechat_firend = 2131298919;
    public static final int tv_share_wechat_session = 2131298920;
    public static final int tv_share_zfb = 2131298921;
    public static final int tv_star = 2131298972;
    public static final int tv_tab_title = 2131299006;
    public static final int tv_tag = 2131299007;
    public static final int tv_text = 2131299016;
    public static final int tv_time = 2131299023;
    public static final int tv_title = 2131299025;
    public static final int tv_toast = 2131299035;
    public static final int tv_total_time = 2131299037;
    public static final int tv_use_count = 2131299048;
    public static final int tv_video_collect = 2131299054;
    public static final int tv_video_column = 2131299055;
    public static final int tv_video_error = 2131299056;
    public static final int tv_video_good = 2131299057;
    public static final int tv_video_retry = 2131299058;
    public static final int tv_video_share = 2131299059;
    public static final int tv_video_title = 2131299060;
    public static final int tv_voice_bottom = 2131299061;
    /**
     * tv_wq_choice is 2131299074 and tv_wq_result_label is 2131299077. Labels _1 to _5 are
     * 2131299078 to 2131299082, so each suffix N equals the plain label + N, and
     * tv_wq_result_score closes the run at 2131299083.
     */
    public static final int tv_wq_choice = 2131299074;
    public static final int tv_wq_result_label = 2131299077;
    public static final int tv_wq_result_label_1 = 2131299078;
    public static final int tv_wq_result_label_2 = 2131299079;
    public static final int tv_wq_result_label_3 = 2131299080;
    public static final int tv_wq_result_label_4 = 2131299081;
    public static final int tv_wq_result_label_5 = 2131299082;
    public static final int tv_wq_result_score = 2131299083;
    public static final int tv_wqzx_item_name = 2131299084;
    public static final int tv_zhongyi = 2131299110;
    /**
     * The 14 fields starting here fill 2131299117 to 2131299130 with no gap.
     */
    public static final int umeng_back = 2131299117;
    public static final int umeng_del = 2131299118;
    public static final int umeng_image_edge = 2131299119;
    public static final int umeng_share_btn = 2131299120;
    public static final int umeng_share_icon = 2131299121;
    public static final int umeng_socialize_follow = 2131299122;
    public static final int umeng_socialize_follow_check = 2131299123;
    public static final int umeng_socialize_share_bottom_area = 2131299124;
    public static final int umeng_socialize_share_edittext = 2131299125;
    public static final int umeng_socialize_share_titlebar = 2131299126;
    public static final int umeng_socialize_share_word_num = 2131299127;
    public static final int umeng_socialize_titlebar = 2131299128;
    public static final int umeng_title = 2131299129;
    public static final int umeng_web_title = 2131299130;
    public static final int unchecked = 2131299131;
    public static final int underline = 2131299132;
    public static final int uniform = 2131299133;
    public static final int unlabeled = 2131299134;
    public static final int up = 2131299135;
    public static final int upush_notification_banner = 2131299136;
    public static final int useLogo = 2131299137;
    /**
     * utvBottomIconView is 2131299311, which is 174 above useLogo (2131299137) just before it.
     */
    public static final int utvBottomIconView = 2131299311;
    public static final int utvLeftIconView = 2131299312;
    public static final int utvRightIconView = 2131299313;
    public static final int utvTopIconView = 2131299314;
    public static final int v_mask = 2131299319;
    public static final int v_masker = 2131299320;
    public static final int v_select = 2131299321;
    public static final int vertical = 2131299322;
    public static final int vertical_only = 2131299323;
    public static final int video = 2131299324;
    public static final int video_item_player = 2131299325;
    public static final int video_play = 2131299326;
    public static final int view = 2131299327;
    public static final int view4 = 2131299328;
    /**
     * viewPager (2131299329) and viewpager (2131299382) differ only in case and are 53 apart.
     */
    public static final int viewPager = 2131299329;
    public static final int view_bg = 2131299334;
    public static final int view_bottom = 2131299335;
    public static final int view_content = 2131299340;
    public static final int view_head = 2131299344;
    public static final int view_line = 2131299348;
    public static final int view_line_py = 2131299358;
    public static final int view_offset_helper = 2131299361;
    public static final int view_py_line = 2131299363;
    public static final int view_transition = 2131299371;
    public static final int view_tree_lifecycle_owner = 2131299372;
    public static final int view_tree_saved_state_registry_owner = 2131299373;
    public static final int view_tree_view_model_store_owner = 2131299374;
    public static final int view_type_pwd = 2131299379;
    public static final int viewpager = 2131299382;
    public static final int visible = 2131299383;
    public static final int visible_removing_fragment_view_tag = 2131299384;
    public static final int volume_progressbar = 2131299385;
    public static final int vp_month = 2131299386;
    public static final int vp_video = 2131299388;
    public static final int vp_week = 2131299389;
    public static final int vv_divider = 2131299390;
    /**
     * webView (2131299393) and webview (2131299395) differ only in case and are two apart.
     */
    public static final int webView = 2131299393;
    public static final int webview = 2131299395;
    public static final int west = 2131299396;
    public static final int wheel_view = 2131299397;
    public static final int widget_container = 2131299398;
    public static final int withText = 2131299399;
    public static final int withinBounds = 2131299400;
    public static final int wrap = 2131299403;
    public static final int wrap_content = 2131299404;
    public static final int wrap_content_constrained = 2131299405;
    public static final int wrap_reverse = 2131299406;
    public static final int x_left = 2131299407;
    public static final int x_right = 2131299408;
    /**
     * xpopup_divider, xpopup_divider1 and xpopup_divider2 are 2131299409 to 2131299411.
     */
    public static final int xpopup_divider = 2131299409;
    public static final int xpopup_divider1 = 2131299410;
    public static final int xpopup_divider2 = 2131299411;
    public static final int year = 2131299412;
    /**
     * zero_corner_chip holds the highest value, 2131299415. Integer.MAX_VALUE (2147483647) is only
     * 16184232 above it, so every value is a positive int, but doubling any of them overflows:
     * BLOCK times 2 wraps to -32374782. The 994 fields occupy 994 of the 3159 values from
     * 2131296257 to 2131299415.
     */
    public static final int zero_corner_chip = 2131299415;
}
