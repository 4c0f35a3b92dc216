package cn.gov.melnevia.nepsp;

/**
 * Generated resource identifier constants, the integer ids of view elements.
 */
public final class R$id {
    /**
     * Each value packs three fields into one int. Here 0x7f0903af splits into a top byte of 0x7f,
     * a type byte of 0x09 and a low 16-bit entry index of 0x03af, which is 943. Every constant in
     * this class shares the 0x7f09 prefix, so only the low 16 bits tell two ids apart.
     */
    public static final int ll_countdown = 0x7f0903af;
    /**
     * These are compile-time constants, so javac copies their values into any class that reads
     * them, and they can serve as switch case labels. If a value here changes, every class that
     * reads it has to be recompiled, or it keeps the old number.
     */
    public static final int ll_coupons_item_price = 0x7f0903b0;
    /**
     * The values go up by exactly one per constant in the order shown, with no gaps: ll_countdown
     * is entry 943 and this one is 944. Adding, removing or renaming an id that sorts earlier
     * therefore moves every later value. Code that stores one of these numbers outside the build,
     * or compares against a literal, would then point at a different view.
     */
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
    /**
     * ll_hospital_1 and ll_hospital_2 follow the same rule: 0x7f0903be and 0x7f0903bf are
     * neighbours through sorting alone, not by any guarantee.
     */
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
    public static final int ll_ip_test_extranet = 0x7f0903c8;
    public static final int ll_ip_test_intranet = 0x7f0903c9;
    public static final int ll_ip_test_shownet = 0x7f0903ca;
    public static final int ll_item = 0x7f0903cb;
    public static final int ll_jifen_info = 0x7f0903cc;
    public static final int ll_jkyl = 0x7f0903cd;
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
    /**
     * The jump from 0x03ff to 0x0400 is just the next index (1023 to 1024) carrying into the third
     * hex digit. The 0x7f and 0x09 bytes are unchanged, and the 16-bit entry field still has room
     * up to 0xffff.
     */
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
     * The four load_more ids are 0x7f090418 through 0x7f09041b. Each names a separate element, and
     * their values say nothing about which state is shown.
     */
    public static final int load_more_load_complete_view = 0x7f090418;
    public static final int load_more_load_end_view = 0x7f090419;
    public static final int load_more_load_fail_view = 0x7f09041a;
    public static final int load_more_loading_view = 0x7f09041b;
    public static final int loading = 0x7f09041c;
    public static final int loading_progress = 0x7f09041d;
    public static final int loading_text = 0x7f09041e;
    public static final int loadview = 0x7f09041f;
    public static final int lockPattern = 0x7f090420;
    /**
     * lock_pattern (0x7f090421) and lockPattern (0x7f090420, just above) are two separate ids that
     * differ only in spelling. A lookup with one will not find an element declared with the other.
     */
    public static final int lock_pattern = 0x7f090421;
    public static final int lock_screen = 0x7f090422;
    public static final int lottie_layer_name = 0x7f090423;
    public static final int ly_content = 0x7f090424;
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
    public static final int map_iv_sdk_close = 0x7f09045f;
    public static final int map_iv_set = 0x7f090460;
    public static final int map_iv_start = 0x7f090461;
    public static final int map_iv_tab_close = 0x7f090462;
    public static final int map_iv_title = 0x7f090463;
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
    public static final int marqueeView = 0x7f09048b;
    public static final int marquee_tv = 0x7f09048c;
    public static final int marquee_tv_one = 0x7f09048d;
    public static final int marquee_tv_two = 0x7f09048e;
    public static final int masked = 0x7f09048f;
    /**
     * match_constraint is an ordinary id as well, 0x7f090490, not a sizing constant.
     */
    public static final int match_constraint = 0x7f090490;
    /**
     * Despite the name, this is an element id, not a layout size. Its value is 0x7f090491, not the
     * platform's MATCH_PARENT of -1. Passing it where a width or height is expected would give a
     * huge positive size instead.
     */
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
    public static final int nav_host_fragment = 0x7f0904d5;
    public static final int nav_host_fragment_container = 0x7f0904d6;
    public static final int navigation_bar_item_icon_view = 0x7f0904d7;
    public static final int navigation_bar_item_labels_group = 0x7f0904d8;
    public static final int navigation_bar_item_large_label_view = 0x7f0904d9;
    public static final int navigation_bar_item_small_label_view = 0x7f0904da;
    public static final int navigation_header_container = 0x7f0904db;
    public static final int nestedScrollView = 0x7f0904dc;
    /**
     * never, none, normal, on, off and similar short names nearby are ids too. Each has its own
     * unique value in the 0x7f09 range and carries no boolean or enum meaning in Java.
     */
    public static final int never = 0x7f0904dd;
    public static final int neverCompleteToEnd = 0x7f0904de;
    public static final int neverCompleteToStart = 0x7f0904df;
    public static final int new_home_fragment = 0x7f0904e0;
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
     * none is 0x7f0904ee. It is not zero, so it cannot stand in for an absent id in checks against
     * 0.
     */
    public static final int none = 0x7f0904ee;
    public static final int normal = 0x7f0904ef;
    public static final int north = 0x7f0904f0;
    public static final int notification_background = 0x7f0904f1;
    public static final int notification_main_column = 0x7f0904f2;
    public static final int notification_main_column_container = 0x7f0904f3;
    public static final int nowrap = 0x7f0904f4;
    public static final int observableScrollView = 0x7f0904f5;
    public static final int off = 0x7f0904f6;
    public static final int on = 0x7f0904f7;
    public static final int onAttachStateChangeListener = 0x7f0904f8;
    public static final int onDateChanged = 0x7f0904f9;
    public static final int onInterceptTouchReturnSwipe = 0x7f0904fa;
    public static final int only_month_view = 0x7f0904fb;
    public static final int only_week_view = 0x7f0904fc;
    /**
     * options1, options2 and options3 are consecutive (0x7f0904fd to 0x7f0904ff). Their numeric
     * order only reflects name order, so code should not derive one from another by adding 1.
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
    /**
     * pie_chart_1 and pie_chart_2 are adjacent values (0x7f090518, 0x7f090519) only because their
     * names sort next to each other. An id added between them would break any arithmetic that
     * assumes they stay one apart.
     */
    public static final int pie_chart_1 = 0x7f090518;
    public static final int pie_chart_2 = 0x7f090519;
    public static final int pin = 0x7f09051a;
    public static final int placeholderView = 0x7f09051b;
    public static final int position = 0x7f09051c;
    public static final int positionPopupContainer = 0x7f09051d;
    public static final int postLayout = 0x7f09051e;
    public static final int preview_layout = 0x7f09051f;
    public static final int progress = 0x7f090520;
    public static final int progressBar = 0x7f090521;
    public static final int progress_bar_parent = 0x7f090522;
    public static final int progress_circular = 0x7f090523;
    public static final int progress_horizontal = 0x7f090524;
    public static final int progressbar = 0x7f090525;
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
    public static final int rect = 0x7f09053d;
    public static final int rectangle = 0x7f09053e;
    public static final int rectangles = 0x7f09053f;
    public static final int recycle_view = 0x7f090540;
    /**
     * recyclerView (0x7f090541) is distinct from recycle_view just above (0x7f090540) and from
     * mRecyclerView (0x7f090439). The three names are not interchangeable.
     */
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
    public static final int rgType = 0x7f09054e;
    public static final int rg_bank_type = 0x7f09054f;
    public static final int rg_relation = 0x7f090550;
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
    public static final int root = 0x7f09055f;
    /**
     * root (0x7f09055f), rootView (0x7f090560) and mRoot (0x7f09043a) are three different ids. A
     * lookup with the wrong one comes back empty.
     */
    public static final int rootView = 0x7f090560;
    public static final int round = 0x7f090561;
    public static final int rounded = 0x7f090562;
    public static final int row = 0x7f090563;
    public static final int row_index_key = 0x7f090564;
    public static final int row_reverse = 0x7f090565;
    public static final int rtv_msg_tip = 0x7f090566;
    /**
     * Ordering goes by character code, not case-insensitively. rv_Shop_zbmd gets 0x7f090567, ahead
     * of rv_add_support at 0x7f090568, because uppercase 'S' (0x53) sorts before lowercase 'a'
     * (0x61). Changing the case of a letter in a name can therefore move its value and shift the
     * ids after it.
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
     * The last value, 0x7f090581, is 466 above the first one shown (0x581 - 0x3af = 1409 - 943).
     * That matches the 467 consecutive constants in this class. A mismatch between that difference
     * and the constant count would mean a gap or a duplicate crept in.
     */
    public static final int rv_doc = 0x7f090581;
}
