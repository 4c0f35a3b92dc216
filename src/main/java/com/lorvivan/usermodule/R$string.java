/*
 * Holds int constants that serve as identifiers for string entries, one public static final field
 * per entry, with values that rise strictly from 2131820544 at the top to 2131821163 at the
 * bottom, in the same order as the alphabetical field names. There are no methods and no mutable
 * state: callers read a field and pass the int on, so the number, not the field name, is what any
 * lookup receives. Every field is a compile-time constant, so javac copies its number into each
 * class that uses it instead of reading this class at run time. Editing a value here therefore
 * leaves already compiled callers holding the old number until they are rebuilt.
 */
package com.lorvivan.usermodule;

/**
 * Declared final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but nothing here needs an instance because every member is static. The
 * dollar sign is an ordinary identifier character in Java source, so R$string is the name of a
 * top-level class, not a nested class reached through a class named R.
 */
public final class R$string {
    /**
     * The abc_ run goes from here through abc_toolbar_collapse_description: 27 fields from
     * 2131820544 to 2131820570, each exactly one above the one before, so the last value is the
     * first plus 26.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_menu_alt_shortcut_label = 2131820552;
    public static final int abc_menu_ctrl_shortcut_label = 2131820553;
    public static final int abc_menu_delete_shortcut_label = 2131820554;
    public static final int abc_menu_enter_shortcut_label = 2131820555;
    public static final int abc_menu_function_shortcut_label = 2131820556;
    public static final int abc_menu_meta_shortcut_label = 2131820557;
    public static final int abc_menu_shift_shortcut_label = 2131820558;
    public static final int abc_menu_space_shortcut_label = 2131820559;
    public static final int abc_menu_sym_shortcut_label = 2131820560;
    public static final int abc_prepend_shortcut_label = 2131820561;
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    public static final int abc_toolbar_collapse_description = 2131820570;
    /**
     * From here the step between neighbours is not always one: this field is 2131820573, three
     * above 2131820570 on the line before, and app_name at 2131820574 is followed by 2131820576.
     * An ID cannot be found by adding an offset to another field; each value has to be read from
     * its own field.
     */
    public static final int androidx_camera_default_config_provider = 2131820573;
    /**
     * app_name, business_app_name, cv_app_name and user_app_name are four separate constants
     * (2131820574, 2131820600, 2131820678 and 2131820948). Code that compares IDs treats them as
     * unrelated, whatever text each one maps to.
     */
    public static final int app_name = 2131820574;
    public static final int appbar_scrolling_view_behavior = 2131820576;
    /**
     * The two banner_ fields are consecutive, 2131820577 and 2131820578. Because both are
     * compile-time constants with literal initializers, they, like every field here, can serve as
     * case labels in a switch over an int ID.
     */
    public static final int banner_adapter_null_error = 2131820577;
    public static final int banner_adapter_use_error = 2131820578;
    /**
     * The biometricprompt_ run is nine consecutive values, 2131820579 through 2131820587.
     * biometricprompt_cancel sorts ahead of biometricprompt_fingerprint_verification, which is why
     * it holds the lower number.
     */
    public static final int biometricprompt_cancel = 2131820579;
    public static final int biometricprompt_fingerprint_verification = 2131820580;
    public static final int biometricprompt_tip = 2131820581;
    public static final int biometricprompt_verify_error_no_hardware = 2131820582;
    public static final int biometricprompt_verify_failed = 2131820583;
    public static final int biometricprompt_verify_fingerprint = 2131820584;
    public static final int biometricprompt_verify_many_error = 2131820585;
    public static final int biometricprompt_verify_success = 2131820586;
    public static final int biometricprompt_verify_usepwd = 2131820587;
    public static final int bottom_sheet_behavior = 2131820588;
    public static final int bottomsheet_action_expand_halfway = 2131820589;
    /**
     * The four brvah_ fields take 2131820590 to 2131820593. brvah_load_complete, brvah_load_end
     * and brvah_load_failed come before brvah_loading because the underscore after "load" sorts
     * below the letter "i".
     */
    public static final int brvah_load_complete = 2131820590;
    public static final int brvah_load_end = 2131820591;
    public static final int brvah_load_failed = 2131820592;
    public static final int brvah_loading = 2131820593;
    /**
     * The business_ run holds 30 fields with consecutive values from 2131820594 to 2131820623, so
     * business_update_now, the last of them, is the first plus 29.
     */
    public static final int business_add_associate_app = 2131820594;
    public static final int business_add_associate_id = 2131820595;
    public static final int business_add_associate_msg = 2131820596;
    public static final int business_add_associate_phone = 2131820597;
    public static final int business_agree = 2131820598;
    public static final int business_and_privacy = 2131820599;
    public static final int business_app_name = 2131820600;
    public static final int business_building = 2131820601;
    /**
     * business_cancel (2131820602) and business_confirm (2131820603) are neighbours only by
     * alphabetical position; nothing in the numbers groups them as a pair.
     */
    public static final int business_cancel = 2131820602;
    public static final int business_confirm = 2131820603;
    public static final int business_device_net_error = 2131820604;
    public static final int business_disagree = 2131820605;
    public static final int business_downing = 2131820606;
    public static final int business_download_fail = 2131820607;
    public static final int business_download_http_path_fail = 2131820608;
    public static final int business_force_exit_error = 2131820609;
    /**
     * A bare name takes a lower value than the names that extend it: business_get_code is
     * 2131820610, business_get_code_retry 2131820611 and business_get_code_time 2131820612.
     */
    public static final int business_get_code = 2131820610;
    public static final int business_get_code_retry = 2131820611;
    public static final int business_get_code_time = 2131820612;
    public static final int business_http_error = 2131820613;
    public static final int business_loading = 2131820614;
    public static final int business_loading_empty = 2131820615;
    public static final int business_loading_fail = 2131820616;
    public static final int business_loading_hard = 2131820617;
    public static final int business_loading_refresh = 2131820618;
    public static final int business_new_app = 2131820619;
    public static final int business_tip = 2131820620;
    public static final int business_token_error = 2131820621;
    public static final int business_update_not_now = 2131820622;
    public static final int business_update_now = 2131820623;
    /**
     * The three character_counter_ fields are consecutive, 2131820624 to 2131820626. chip_text
     * (2131820627) and clear_text_end_icon_content_description (2131820628) follow directly.
     */
    public static final int character_counter_content_description = 2131820624;
    public static final int character_counter_overflowed_content_description = 2131820625;
    public static final int character_counter_pattern = 2131820626;
    public static final int chip_text = 2131820627;
    public static final int clear_text_end_icon_content_description = 2131820628;
    /**
     * 2131820678 is 50 above the previous field's 2131820628. The jump lies in the numbers only
     * and does not change how this constant is used.
     */
    public static final int cv_app_name = 2131820678;
    public static final int error_icon_content_description = 2131820696;
    public static final int exposed_dropdown_menu_content_description = 2131820700;
    public static final int fab_transformation_scrim_behavior = 2131820701;
    public static final int fab_transformation_sheet_behavior = 2131820702;
    /**
     * The day names are spread through the class by alphabetical position, not weekday order: fri
     * 2131820710, mon 2131820790, sat 2131820891, sun 2131820925, thu 2131820927, tue 2131820932
     * and wed 2131821157. Sorting these IDs gives the alphabetical order, not the order of the
     * week.
     */
    public static final int fri = 2131820710;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820712;
    /**
     * The nine hms_ fields run consecutively from 2131820713 to 2131820721. hms_confirm is a
     * different constant from business_confirm and user_confirm.
     */
    public static final int hms_apk_not_installed_hints = 2131820713;
    public static final int hms_bindfaildlg_message = 2131820714;
    public static final int hms_bindfaildlg_title = 2131820715;
    public static final int hms_confirm = 2131820716;
    public static final int hms_is_spoof = 2131820717;
    public static final int hms_push_channel = 2131820718;
    public static final int hms_push_google = 2131820719;
    public static final int hms_push_vmall = 2131820720;
    public static final int hms_spoof_hints = 2131820721;
    public static final int icon_content_description = 2131820722;
    /**
     * ijkplayer_dummy (2131820723) through jump_ad (2131820727) are five consecutive values drawn
     * from unrelated prefixes, so adjacency here says nothing about how the entries relate.
     */
    public static final int ijkplayer_dummy = 2131820723;
    public static final int indicator_color_error = 2131820724;
    public static final int indicator_null_error = 2131820725;
    public static final int item_view_role_description = 2131820726;
    public static final int jump_ad = 2131820727;
    /**
     * The four lock_pattern_view_access_pattern_ fields take 2131820746 to 2131820749.
     * locksetup_activity_recording_incorrect_too_short follows at 2131820751, two higher, so this
     * prefix family is not one unbroken range.
     */
    public static final int lock_pattern_view_access_pattern_cell_added = 2131820746;
    public static final int lock_pattern_view_access_pattern_cleared = 2131820747;
    public static final int lock_pattern_view_access_pattern_detected = 2131820748;
    public static final int lock_pattern_view_access_pattern_start = 2131820749;
    public static final int locksetup_activity_recording_incorrect_too_short = 2131820751;
    /**
     * The eight map_search_ fields run from 2131820756 to 2131820763. map_search_hint (2131820761)
     * sits in the middle because of its name, not because of its role.
     */
    public static final int map_search_activity_center = 2131820756;
    public static final int map_search_area = 2131820757;
    public static final int map_search_bus = 2131820758;
    public static final int map_search_capital = 2131820759;
    public static final int map_search_gerocomium = 2131820760;
    public static final int map_search_hint = 2131820761;
    public static final int map_search_near = 2131820762;
    public static final int map_search_park = 2131820763;
    /**
     * The material_ run spans 20 consecutive values, 2131820765 to 2131820784, and covers the
     * clock, motion, slider and timepicker names in a single range.
     */
    public static final int material_clock_display_divider = 2131820765;
    public static final int material_clock_toggle_content_description = 2131820766;
    public static final int material_hour_selection = 2131820767;
    public static final int material_hour_suffix = 2131820768;
    public static final int material_minute_selection = 2131820769;
    public static final int material_minute_suffix = 2131820770;
    public static final int material_motion_easing_accelerated = 2131820771;
    public static final int material_motion_easing_decelerated = 2131820772;
    public static final int material_motion_easing_emphasized = 2131820773;
    public static final int material_motion_easing_linear = 2131820774;
    public static final int material_motion_easing_standard = 2131820775;
    public static final int material_slider_range_end = 2131820776;
    public static final int material_slider_range_start = 2131820777;
    /**
     * material_timepicker_am (2131820778) and material_timepicker_pm (2131820782) are four apart
     * because hour, minute and clock_mode names sort between "am" and "pm".
     */
    public static final int material_timepicker_am = 2131820778;
    public static final int material_timepicker_clock_mode_description = 2131820779;
    public static final int material_timepicker_hour = 2131820780;
    public static final int material_timepicker_minute = 2131820781;
    public static final int material_timepicker_pm = 2131820782;
    public static final int material_timepicker_select_time = 2131820783;
    public static final int material_timepicker_text_input_mode_description = 2131820784;
    public static final int mon = 2131820790;
    /**
     * The mtrl_ run is 35 consecutive values, 2131820793 to 2131820827, the widest run in the
     * class apart from the user_ block.
     */
    public static final int mtrl_badge_numberless_content_description = 2131820793;
    public static final int mtrl_chip_close_icon_content_description = 2131820794;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131820795;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820796;
    public static final int mtrl_picker_a11y_next_month = 2131820797;
    public static final int mtrl_picker_a11y_prev_month = 2131820798;
    public static final int mtrl_picker_announce_current_selection = 2131820799;
    /**
     * mtrl_picker_cancel and mtrl_picker_confirm (2131820800 and 2131820801) are separate from the
     * business_, user_, pickerview_ and xpopup_ fields of similar name. Each has its own number,
     * and a lookup returns only the entry for that number.
     */
    public static final int mtrl_picker_cancel = 2131820800;
    public static final int mtrl_picker_confirm = 2131820801;
    public static final int mtrl_picker_date_header_selected = 2131820802;
    public static final int mtrl_picker_date_header_title = 2131820803;
    public static final int mtrl_picker_date_header_unselected = 2131820804;
    public static final int mtrl_picker_day_of_week_column_header = 2131820805;
    public static final int mtrl_picker_invalid_format = 2131820806;
    public static final int mtrl_picker_invalid_format_example = 2131820807;
    public static final int mtrl_picker_invalid_format_use = 2131820808;
    public static final int mtrl_picker_invalid_range = 2131820809;
    public static final int mtrl_picker_navigate_to_year_description = 2131820810;
    public static final int mtrl_picker_out_of_range = 2131820811;
    public static final int mtrl_picker_range_header_only_end_selected = 2131820812;
    public static final int mtrl_picker_range_header_only_start_selected = 2131820813;
    public static final int mtrl_picker_range_header_selected = 2131820814;
    public static final int mtrl_picker_range_header_title = 2131820815;
    public static final int mtrl_picker_range_header_unselected = 2131820816;
    public static final int mtrl_picker_save = 2131820817;
    public static final int mtrl_picker_text_input_date_hint = 2131820818;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820819;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820820;
    public static final int mtrl_picker_text_input_day_abbr = 2131820821;
    public static final int mtrl_picker_text_input_month_abbr = 2131820822;
    public static final int mtrl_picker_text_input_year_abbr = 2131820823;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820824;
    public static final int mtrl_picker_toggle_to_day_selection = 2131820825;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820826;
    public static final int mtrl_picker_toggle_to_year_selection = 2131820827;
    public static final int nav_app_bar_navigate_up_description = 2131820828;
    public static final int nav_app_bar_open_drawer_description = 2131820829;
    /**
     * no_net (2131820830) and no_url (2131820831) are adjacent, and
     * password_toggle_content_description follows at 2131820833.
     */
    public static final int no_net = 2131820830;
    public static final int no_url = 2131820831;
    public static final int password_toggle_content_description = 2131820833;
    /**
     * The four path_password_ fields take 2131820834 to 2131820837. The two mask names sort
     * between path_password_eye and path_password_strike_through, so the numbers follow spelling
     * rather than any grouping.
     */
    public static final int path_password_eye = 2131820834;
    public static final int path_password_eye_mask_strike_through = 2131820835;
    public static final int path_password_eye_mask_visible = 2131820836;
    public static final int path_password_strike_through = 2131820837;
    /**
     * The picker_str_ run holds 42 consecutive values, 2131820838 to 2131820879. It comes before
     * pickerview_ because the underscore in "picker_" sorts below the "v" in "pickerv".
     */
    public static final int picker_str_bottom_choose = 2131820838;
    public static final int picker_str_bottom_original = 2131820839;
    public static final int picker_str_bottom_preview = 2131820840;
    public static final int picker_str_camera_permission = 2131820841;
    public static final int picker_str_day = 2131820842;
    public static final int picker_str_folder_image_unit = 2131820843;
    public static final int picker_str_folder_item_all = 2131820844;
    public static final int picker_str_folder_item_image = 2131820845;
    public static final int picker_str_folder_item_video = 2131820846;
    public static final int picker_str_hour = 2131820847;
    public static final int picker_str_item_take_photo = 2131820848;
    public static final int picker_str_item_take_video = 2131820849;
    public static final int picker_str_milli = 2131820850;
    public static final int picker_str_minute = 2131820851;
    public static final int picker_str_permission_go_setting = 2131820852;
    public static final int picker_str_permission_refuse_setting = 2131820853;
    public static final int picker_str_preview_empty = 2131820854;
    /**
     * The capital "B" in this name does not move it: "redBook" still falls between "preview_empty"
     * and "second", since the comparison is already decided at the first letter.
     */
    public static final int picker_str_redBook_full = 2131820855;
    public static final int picker_str_redBook_gap = 2131820856;
    public static final int picker_str_second = 2131820857;
    public static final int picker_str_storage_permission = 2131820858;
    /**
     * This name sorts after picker_str_storage_permission because "sto" comes before "str" ("o"
     * below "r"), which gives it 2131820859, one above 2131820858.
     */
    public static final int picker_str_str_video_over_max_duration = 2131820859;
    public static final int picker_str_this_months = 2131820860;
    public static final int picker_str_this_week = 2131820861;
    public static final int picker_str_time_format = 2131820862;
    public static final int picker_str_tip_action_frequently = 2131820863;
    public static final int picker_str_tip_cant_preview_video = 2131820864;
    public static final int picker_str_tip_media_empty = 2131820865;
    /**
     * picker_str_tip_mimeTypes_empty (2131820866) follows picker_str_tip_media_empty (2131820865)
     * because "me" sorts before "mi".
     */
    public static final int picker_str_tip_mimeTypes_empty = 2131820866;
    public static final int picker_str_tip_only_select_image = 2131820867;
    public static final int picker_str_tip_only_select_one_video = 2131820868;
    public static final int picker_str_tip_only_select_video = 2131820869;
    public static final int picker_str_tip_shield = 2131820870;
    public static final int picker_str_tip_singleCrop_error = 2131820871;
    public static final int picker_str_tip_video_less_min_duration = 2131820872;
    public static final int picker_str_title_all = 2131820873;
    public static final int picker_str_title_crop = 2131820874;
    public static final int picker_str_title_crop_right = 2131820875;
    public static final int picker_str_title_image = 2131820876;
    public static final int picker_str_title_right = 2131820877;
    public static final int picker_str_title_video = 2131820878;
    public static final int picker_str_today = 2131820879;
    /**
     * The eight pickerview_ fields are consecutive, 2131820880 to 2131820887. pickerview_cancel
     * and pickerview_submit are distinct from every other cancel and submit constant in the class.
     */
    public static final int pickerview_cancel = 2131820880;
    public static final int pickerview_day = 2131820881;
    public static final int pickerview_hours = 2131820882;
    public static final int pickerview_minutes = 2131820883;
    public static final int pickerview_month = 2131820884;
    public static final int pickerview_seconds = 2131820885;
    public static final int pickerview_submit = 2131820886;
    public static final int pickerview_year = 2131820887;
    /**
     * push_cat_body (2131820888) is one below push_cat_head (2131820889) because "body" sorts
     * before "head".
     */
    public static final int push_cat_body = 2131820888;
    public static final int push_cat_head = 2131820889;
    public static final int sat = 2131820891;
    public static final int search_menu_title = 2131820899;
    /**
     * The three social_ fields take 2131820904 to 2131820906. search_menu_title on the line before
     * sits at 2131820899, five lower.
     */
    public static final int social_contract = 2131820904;
    public static final int social_expend = 2131820905;
    public static final int social_text_target = 2131820906;
    /**
     * The srl_ run covers 17 consecutive values, 2131820907 to 2131820923. All footer fields come
     * before all header fields, so the pulling, loading and release states of the two groups do
     * not pair up by a fixed numeric offset.
     */
    public static final int srl_component_falsify = 2131820907;
    public static final int srl_content_empty = 2131820908;
    public static final int srl_footer_failed = 2131820909;
    public static final int srl_footer_finish = 2131820910;
    public static final int srl_footer_loading = 2131820911;
    /**
     * srl_footer_nothing (2131820912) has no header counterpart, so a footer field and the header
     * field of the same state are not a constant distance apart. For example, srl_footer_pulling
     * is 2131820913 and srl_header_pulling is 2131820919, six higher, while the two failed fields
     * are 2131820909 and 2131820916, seven apart.
     */
    public static final int srl_footer_nothing = 2131820912;
    public static final int srl_footer_pulling = 2131820913;
    public static final int srl_footer_refreshing = 2131820914;
    public static final int srl_footer_release = 2131820915;
    public static final int srl_header_failed = 2131820916;
    public static final int srl_header_finish = 2131820917;
    public static final int srl_header_loading = 2131820918;
    public static final int srl_header_pulling = 2131820919;
    public static final int srl_header_refreshing = 2131820920;
    public static final int srl_header_release = 2131820921;
    public static final int srl_header_secondary = 2131820922;
    public static final int srl_header_update = 2131820923;
    public static final int status_bar_notification_info_overflow = 2131820924;
    public static final int sun = 2131820925;
    public static final int system_default_channel = 2131820926;
    public static final int thu = 2131820927;
    /**
     * tips_not_wifi, tips_not_wifi_cancel and tips_not_wifi_confirm take 2131820928 to 2131820930.
     * Again the bare name gets the lowest number.
     */
    public static final int tips_not_wifi = 2131820928;
    public static final int tips_not_wifi_cancel = 2131820929;
    public static final int tips_not_wifi_confirm = 2131820930;
    public static final int tue = 2131820932;
    /**
     * The six umeng_socialize_ fields are consecutive, 2131820933 to 2131820938.
     */
    public static final int umeng_socialize_sharetodouban = 2131820933;
    public static final int umeng_socialize_sharetolinkin = 2131820934;
    public static final int umeng_socialize_sharetorenren = 2131820935;
    public static final int umeng_socialize_sharetosina = 2131820936;
    public static final int umeng_socialize_sharetotencent = 2131820937;
    public static final int umeng_socialize_sharetotwitter = 2131820938;
    /**
     * The user_ block is the largest run: 215 fields with consecutive values from 2131820942 to
     * 2131821156, so its last field, user_verification_1, is the first plus 214.
     */
    public static final int user_account_1 = 2131820942;
    public static final int user_activate_old_man_card = 2131820943;
    public static final int user_address_1 = 2131820944;
    public static final int user_agree = 2131820945;
    public static final int user_app_customer = 2131820946;
    public static final int user_app_info = 2131820947;
    public static final int user_app_name = 2131820948;
    public static final int user_apply_result = 2131820949;
    public static final int user_associate_account = 2131820950;
    public static final int user_associate_account_manage = 2131820951;
    public static final int user_associate_account_sum = 2131820952;
    public static final int user_associate_app_step_1 = 2131820953;
    public static final int user_associate_empty = 2131820954;
    public static final int user_associate_msg_step_1 = 2131820955;
    public static final int user_associate_msg_step_2 = 2131820956;
    public static final int user_associate_name_hint_1 = 2131820957;
    public static final int user_associate_name_hint_2 = 2131820958;
    public static final int user_associate_phone_hint_1 = 2131820959;
    public static final int user_associate_relate_tag = 2131820960;
    public static final int user_associate_relate_tag_hint = 2131820961;
    public static final int user_auth = 2131820962;
    public static final int user_auth_identity_title = 2131820963;
    public static final int user_auth_info = 2131820964;
    public static final int user_auth_info_confirm = 2131820965;
    public static final int user_auth_manage = 2131820966;
    public static final int user_auth_person = 2131820967;
    public static final int user_auth_result = 2131820968;
    public static final int user_auth_scan_back = 2131820969;
    public static final int user_auth_scan_front = 2131820970;
    public static final int user_back = 2131820971;
    public static final int user_birth = 2131820972;
    public static final int user_birthdate = 2131820973;
    public static final int user_blood_1 = 2131820974;
    public static final int user_blood_hint = 2131820975;
    public static final int user_boy = 2131820976;
    public static final int user_cancel = 2131820977;
    public static final int user_card_info = 2131820978;
    public static final int user_card_num = 2131820979;
    /**
     * The two user_change_login_pwd_step_ fields are 2131820980 and 2131820981. Their numeric
     * suffixes keep them in step order only because each is a single digit.
     */
    public static final int user_change_login_pwd_step_1 = 2131820980;
    public static final int user_change_login_pwd_step_2 = 2131820981;
    public static final int user_change_phone = 2131820982;
    public static final int user_change_phone_tip = 2131820983;
    public static final int user_check_now = 2131820984;
    public static final int user_check_welfare = 2131820985;
    public static final int user_child_id_1 = 2131820986;
    public static final int user_child_info = 2131820987;
    public static final int user_child_name_1 = 2131820988;
    public static final int user_child_relate_1 = 2131820989;
    public static final int user_complete = 2131820990;
    public static final int user_complete_hint = 2131820991;
    public static final int user_confirm = 2131820992;
    public static final int user_contact_1 = 2131820993;
    public static final int user_contact_hint = 2131820994;
    public static final int user_data_validity = 2131820995;
    public static final int user_email = 2131820996;
    public static final int user_emergency = 2131820997;
    public static final int user_emergency_contact_1 = 2131820998;
    public static final int user_emergency_contact_hint = 2131820999;
    public static final int user_face = 2131821000;
    public static final int user_feedback = 2131821001;
    /**
     * user_finger_pwd is 2131821002 and user_finger_pwd_tip is 2131821003. The similarly spelled
     * user_inger_pwd further down is a separate constant with its own value.
     */
    public static final int user_finger_pwd = 2131821002;
    public static final int user_finger_pwd_tip = 2131821003;
    public static final int user_for_pay = 2131821004;
    public static final int user_forget_old_pwd = 2131821005;
    public static final int user_forget_original_pwd = 2131821006;
    public static final int user_forget_pwd = 2131821007;
    public static final int user_forget_pwd_1 = 2131821008;
    public static final int user_forget_pwd_check_title = 2131821009;
    public static final int user_forget_pwd_input_title = 2131821010;
    public static final int user_gesture_pwd = 2131821011;
    public static final int user_girl = 2131821012;
    public static final int user_go_auth = 2131821013;
    public static final int user_go_register = 2131821014;
    public static final int user_go_set = 2131821015;
    public static final int user_hide_trail = 2131821016;
    public static final int user_home_setting = 2131821017;
    public static final int user_id_card = 2131821018;
    /**
     * This is a separate constant from user_finger_pwd. The two values are 2131821019 and
     * 2131821002, 17 apart, and a lookup with either returns only the entry for its own number.
     */
    public static final int user_inger_pwd = 2131821019;
    public static final int user_input_address = 2131821020;
    public static final int user_input_child_name_hint = 2131821021;
    public static final int user_input_id_card = 2131821022;
    public static final int user_input_id_card_hint_1 = 2131821023;
    public static final int user_input_id_hint = 2131821024;
    public static final int user_input_name_hint_1 = 2131821025;
    public static final int user_input_pwd = 2131821026;
    public static final int user_input_relate_contract_hint = 2131821027;
    public static final int user_input_tel = 2131821028;
    public static final int user_input_verification = 2131821029;
    public static final int user_jump = 2131821030;
    public static final int user_lock_setup_activity_title = 2131821031;
    public static final int user_login = 2131821032;
    public static final int user_login_account = 2131821033;
    public static final int user_login_change_way = 2131821034;
    public static final int user_login_input_account_hint_1 = 2131821035;
    public static final int user_login_input_phone_hint_1 = 2131821036;
    public static final int user_login_input_pwd_hint_1 = 2131821037;
    public static final int user_login_input_pwd_hint_2 = 2131821038;
    public static final int user_login_input_pwd_old = 2131821039;
    public static final int user_login_pwd = 2131821040;
    public static final int user_login_type_finger = 2131821041;
    public static final int user_login_type_gesture = 2131821042;
    public static final int user_login_type_msg = 2131821043;
    public static final int user_login_type_other = 2131821044;
    public static final int user_login_type_pwd = 2131821045;
    public static final int user_login_without_pwd = 2131821046;
    public static final int user_logout = 2131821047;
    public static final int user_logout_tip = 2131821048;
    public static final int user_message_center = 2131821049;
    public static final int user_mine_coupon = 2131821050;
    public static final int user_mine_login = 2131821051;
    public static final int user_mine_order = 2131821052;
    public static final int user_my_bank_card = 2131821053;
    public static final int user_my_welfare = 2131821054;
    /**
     * user_name (2131821055) and user_name_1 (2131821056) are different entries, and the
     * unsuffixed name again gets the lower value.
     */
    public static final int user_name = 2131821055;
    public static final int user_name_1 = 2131821056;
    public static final int user_name_choose_date_hint = 2131821057;
    public static final int user_name_choose_date_length = 2131821058;
    public static final int user_name_data_validity_1 = 2131821059;
    public static final int user_name_hint = 2131821060;
    public static final int user_name_id_card_1 = 2131821061;
    public static final int user_name_id_card_2 = 2131821062;
    public static final int user_name_id_card_hint = 2131821063;
    public static final int user_name_length_validity_1 = 2131821064;
    public static final int user_next = 2131821065;
    public static final int user_ocr_hint = 2131821066;
    public static final int user_ocr_id_card = 2131821067;
    public static final int user_old_man_card = 2131821068;
    public static final int user_old_man_card_1 = 2131821069;
    public static final int user_old_man_card_pwd = 2131821070;
    public static final int user_om_activate_tip = 2131821071;
    public static final int user_om_age = 2131821072;
    public static final int user_om_date = 2131821073;
    public static final int user_om_id_card = 2131821074;
    public static final int user_om_name = 2131821075;
    public static final int user_om_persion = 2131821076;
    public static final int user_open_finger_pwd = 2131821077;
    public static final int user_open_gesture_pwd = 2131821078;
    public static final int user_opt_address = 2131821079;
    public static final int user_opt_name = 2131821080;
    public static final int user_opt_time = 2131821081;
    public static final int user_opt_type = 2131821082;
    public static final int user_password_1 = 2131821083;
    public static final int user_password_new_1 = 2131821084;
    public static final int user_password_old_1 = 2131821085;
    public static final int user_pay_setting = 2131821086;
    public static final int user_person_info_edit_title = 2131821087;
    public static final int user_personal_info = 2131821088;
    public static final int user_phone = 2131821089;
    public static final int user_phone_1 = 2131821090;
    public static final int user_please_input_email = 2131821091;
    public static final int user_please_input_emergency = 2131821092;
    public static final int user_please_select_area = 2131821093;
    public static final int user_please_select_birth = 2131821094;
    public static final int user_please_select_sex = 2131821095;
    public static final int user_pre = 2131821096;
    public static final int user_privacy_protocol_1 = 2131821097;
    public static final int user_protocol = 2131821098;
    public static final int user_protocol_1 = 2131821099;
    public static final int user_pwd_manage = 2131821100;
    /**
     * user_question_1 to user_question_4 take 2131821101 to 2131821104. Here the question number
     * and the ID offset line up: question n is 2131821100 plus n.
     */
    public static final int user_question_1 = 2131821101;
    public static final int user_question_2 = 2131821102;
    public static final int user_question_3 = 2131821103;
    public static final int user_question_4 = 2131821104;
    public static final int user_register = 2131821105;
    public static final int user_register_1 = 2131821106;
    public static final int user_register_confirm_pwd_1 = 2131821107;
    public static final int user_register_confirm_pwd_hint = 2131821108;
    public static final int user_register_eps_title = 2131821109;
    public static final int user_register_login = 2131821110;
    public static final int user_register_old_man_card = 2131821111;
    public static final int user_register_set_pwd_1 = 2131821112;
    public static final int user_register_title = 2131821113;
    public static final int user_relate = 2131821114;
    public static final int user_relate_add = 2131821115;
    public static final int user_remember_pwd = 2131821116;
    public static final int user_remind_setting = 2131821117;
    public static final int user_reset_code = 2131821118;
    public static final int user_reset_gesture = 2131821119;
    public static final int user_reset_login_pwd = 2131821120;
    public static final int user_reset_om_card_pwd = 2131821121;
    public static final int user_reset_pwd_hint = 2131821122;
    public static final int user_resident = 2131821123;
    public static final int user_save = 2131821124;
    public static final int user_save_user_info_hint = 2131821125;
    public static final int user_scan = 2131821126;
    public static final int user_scan_result = 2131821127;
    public static final int user_select_relate_hint = 2131821128;
    public static final int user_set_code_phone = 2131821129;
    public static final int user_set_finger_unlock = 2131821130;
    public static final int user_set_login_pwd = 2131821131;
    public static final int user_set_new_pwd = 2131821132;
    public static final int user_set_new_pwd_confirm = 2131821133;
    public static final int user_set_old_man_card_pwd = 2131821134;
    public static final int user_set_old_man_card_pwd_confirm = 2131821135;
    public static final int user_sex = 2131821136;
    public static final int user_shop_center = 2131821137;
    public static final int user_show_info_hint = 2131821138;
    /**
     * The step fields cannot be reached by adding a fixed offset: user_step_1 is 2131821139 and
     * user_step_1_hint takes 2131821140, so user_step_2 is 2131821141, two above step 1, while
     * user_step_3 and user_step_4 are 2131821142 and 2131821143.
     */
    public static final int user_step_1 = 2131821139;
    public static final int user_step_1_hint = 2131821140;
    public static final int user_step_2 = 2131821141;
    public static final int user_step_3 = 2131821142;
    public static final int user_step_4 = 2131821143;
    public static final int user_submit = 2131821144;
    public static final int user_take_picture = 2131821145;
    public static final int user_tip = 2131821146;
    public static final int user_un_auth = 2131821147;
    /**
     * user_un_register_om_card (2131821148) and user_un_register_om_card_pwd (2131821149) are
     * adjacent; the _pwd form is one higher because it extends the shorter name.
     */
    public static final int user_un_register_om_card = 2131821148;
    public static final int user_un_register_om_card_pwd = 2131821149;
    public static final int user_un_use_phone = 2131821150;
    public static final int user_unknown = 2131821151;
    public static final int user_use_hist = 2131821152;
    public static final int user_use_phone = 2131821153;
    public static final int user_use_record = 2131821154;
    /**
     * user_verification (2131821155) and user_verification_1 (2131821156) close the user_ block.
     * wed follows at 2131821157 because "w" sorts after "u".
     */
    public static final int user_verification = 2131821155;
    public static final int user_verification_1 = 2131821156;
    public static final int wed = 2131821157;
    /**
     * The six xpopup_ fields run from 2131821158 to 2131821163. xpopup_saved_to_gallery holds the
     * highest value in the class.
     */
    public static final int xpopup_cancel = 2131821158;
    public static final int xpopup_image_not_exist = 2131821159;
    public static final int xpopup_ok = 2131821160;
    public static final int xpopup_save = 2131821161;
    public static final int xpopup_saved_fail = 2131821162;
    public static final int xpopup_saved_to_gallery = 2131821163;
}
