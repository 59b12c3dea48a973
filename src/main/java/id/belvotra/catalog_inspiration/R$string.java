/*
 * Holds one public static final int identifier for each named string resource of the
 * id.belvotra.catalog_inspiration package, inside a final class that can never be instantiated.
 * The fields carry only numbers, not the text itself, so any code that needs the words must
 * resolve the number elsewhere. Every value shares the high half 0x7f14, and the values strictly
 * increase in declaration order, which keeps each identifier distinct. Each field is a
 * compile-time constant, so a class that reads one copies the number into itself when it is
 * compiled.
 */
package id.belvotra.catalog_inspiration;

/**
 * With a private constructor and no instance members, the class works only as a namespace: there
 * is no shared state and no order of calls, and reading a field needs neither an object nor any
 * setup.
 */
public final class R$string {
	/**
	 * Worked value: 0x7f140015 is 0x7f140000 plus 21, which is 2132017173 in decimal. The top byte
	 * 0x7f leaves the sign bit clear, so this value and every other one here is a positive int. If
	 * this literal or any other is changed without recompiling the classes that read it, those
	 * classes keep the old number.
	 */
	public static final int abc_action_bar_home_description = 0x7f140015;
	/**
	 * Java does not reject two fields with the same value, so nothing but the literals keeps the
	 * identifiers apart. Each one currently differs from the rest because each is larger than the
	 * one declared before it, as 0x7f140016 follows 0x7f140015 here.
	 */
	public static final int abc_action_bar_up_description = 0x7f140016;
	public static final int abc_action_menu_overflow_description = 0x7f140017;
	public static final int abc_action_mode_done = 0x7f140018;
	public static final int abc_activity_chooser_view_see_all = 0x7f140019;
	public static final int abc_activitychooserview_choose_application = 0x7f14001a;
	public static final int abc_capital_off = 0x7f14001b;
	public static final int abc_capital_on = 0x7f14001c;
	public static final int abc_menu_alt_shortcut_label = 0x7f14001d;
	public static final int abc_menu_ctrl_shortcut_label = 0x7f14001e;
	public static final int abc_menu_delete_shortcut_label = 0x7f14001f;
	public static final int abc_menu_enter_shortcut_label = 0x7f140020;
	public static final int abc_menu_function_shortcut_label = 0x7f140021;
	public static final int abc_menu_meta_shortcut_label = 0x7f140022;
	public static final int abc_menu_shift_shortcut_label = 0x7f140023;
	public static final int abc_menu_space_shortcut_label = 0x7f140024;
	public static final int abc_menu_sym_shortcut_label = 0x7f140025;
	public static final int abc_prepend_shortcut_label = 0x7f140026;
	public static final int abc_search_hint = 0x7f140027;
	public static final int abc_searchview_description_clear = 0x7f140028;
	public static final int abc_searchview_description_query = 0x7f140029;
	public static final int abc_searchview_description_search = 0x7f14002a;
	public static final int abc_searchview_description_submit = 0x7f14002b;
	public static final int abc_searchview_description_voice = 0x7f14002c;
	public static final int abc_shareactionprovider_share_with = 0x7f14002d;
	public static final int abc_shareactionprovider_share_with_application = 0x7f14002e;
	/**
	 * abc_toolbar_collapse_description closes a run of 27 consecutive values from 0x7f140015 to
	 * 0x7f14002f: 0x2f minus 0x15 is 26, plus one for the first value.
	 */
	public static final int abc_toolbar_collapse_description = 0x7f14002f;
	/**
	 * The step from 0x7f14002f to 0x7f14003a is 11, not 1, so no identifier can be derived from
	 * another by adding an offset. Each name has to be read directly.
	 */
	public static final int androidx_startup = 0x7f14003a;
	public static final int app_name = 0x7f140062;
	public static final int appbar_scrolling_view_behavior = 0x7f14008c;
	public static final int appsflyer_visitor_id_prefix = 0x7f14008e;
	/**
	 * Position follows the numbers, not the alphabet. garvero_disable_desc at 0x7f140090 sits
	 * between appsflyer_visitor_id_prefix at 0x7f14008e and ayp_custom_action_left at 0x7f1400ab,
	 * so a new entry placed only by its name could break the increasing order that keeps the
	 * values distinct.
	 */
	public static final int garvero_disable_desc = 0x7f140090;
	public static final int garvero_disable_title = 0x7f140091;
	public static final int ayp_custom_action_left = 0x7f1400ab;
	public static final int ayp_custom_action_right = 0x7f1400ac;
	public static final int ayp_full_screen_button = 0x7f1400ad;
	public static final int ayp_live = 0x7f1400ae;
	public static final int ayp_null_time = 0x7f1400af;
	public static final int ayp_open_video_in_youtube = 0x7f1400b0;
	public static final int ayp_play_button = 0x7f1400b1;
	public static final int back = 0x7f1400b2;
	public static final int baseURL = 0x7f1400b3;
	public static final int bottom_sheet_behavior = 0x7f1400c1;
	public static final int bottomsheet_action_expand_halfway = 0x7f1400c2;
	public static final int character_counter_content_description = 0x7f1400e3;
	public static final int character_counter_overflowed_content_description = 0x7f1400e4;
	public static final int character_counter_pattern = 0x7f1400e5;
	public static final int chip_text = 0x7f1400e9;
	public static final int clear_text_end_icon_content_description = 0x7f1400f0;
	public static final int close = 0x7f1400f1;
	/**
	 * The 18 fields from here to common_signin_button_text_long run without a break from
	 * 0x7f14010f to 0x7f140120. 0x120 minus 0x10f is 17, and one more for the starting value gives
	 * 18, which matches the field count.
	 */
	public static final int common_google_play_services_enable_button = 0x7f14010f;
	public static final int common_google_play_services_enable_text = 0x7f140110;
	public static final int common_google_play_services_enable_title = 0x7f140111;
	public static final int common_google_play_services_install_button = 0x7f140112;
	public static final int common_google_play_services_install_text = 0x7f140113;
	public static final int common_google_play_services_install_title = 0x7f140114;
	public static final int common_google_play_services_notification_channel_name = 0x7f140115;
	public static final int common_google_play_services_notification_ticker = 0x7f140116;
	public static final int common_google_play_services_unknown_issue = 0x7f140117;
	public static final int common_google_play_services_unsupported_text = 0x7f140118;
	public static final int common_google_play_services_update_button = 0x7f140119;
	public static final int common_google_play_services_update_text = 0x7f14011a;
	public static final int common_google_play_services_update_title = 0x7f14011b;
	public static final int common_google_play_services_updating_text = 0x7f14011c;
	public static final int common_google_play_services_wear_update_text = 0x7f14011d;
	public static final int common_open_on_phone = 0x7f14011e;
	public static final int common_signin_button_text = 0x7f14011f;
	public static final int common_signin_button_text_long = 0x7f140120;
	public static final int copy_toast_msg = 0x7f14012b;
	public static final int description_service_no_longer_exist = 0x7f140140;
	public static final int dialog_message_intent_action_invalid = 0x7f140143;
	public static final int dialog_negative_button_intent_action_invalid = 0x7f140144;
	public static final int dialog_positive_button_intent_action_invalid = 0x7f140145;
	public static final int dialog_title_intent_action_invalid = 0x7f140146;
	public static final int error_happened_msg = 0x7f140162;
	public static final int error_icon_content_description = 0x7f140163;
	public static final int exposed_dropdown_menu_content_description = 0x7f14016d;
	public static final int fab_transformation_scrim_behavior = 0x7f14016e;
	public static final int fab_transformation_sheet_behavior = 0x7f14016f;
	public static final int failed_to_open_link = 0x7f140173;
	public static final int fallback_menu_item_copy_link = 0x7f140175;
	public static final int fallback_menu_item_open_in_browser = 0x7f140176;
	public static final int fallback_menu_item_share_link = 0x7f140177;
	public static final int fcm_fallback_notification_channel_label = 0x7f140179;
	/**
	 * gender_label at 0x7f1401de follows fcm_fallback_notification_channel_label at 0x7f140179, a
	 * step of 0x65, or 101. Neighbouring names can therefore lie far apart in value.
	 */
	public static final int gender_label = 0x7f1401de;
	public static final int gender_man = 0x7f1401df;
	public static final int gender_women = 0x7f1401e0;
	public static final int hide_bottom_view_on_scroll_behavior = 0x7f1401f1;
	public static final int icon_content_description = 0x7f1401f8;
	public static final int information = 0x7f140200;
	/**
	 * From insider_add_testdevice at 0x7f140202 the values rise by one per field up to
	 * insider_message_center at 0x7f140215. The next field, insider_partner_name, steps by 2 to
	 * 0x7f140217, another place where neighbours differ by more than one.
	 */
	public static final int insider_add_testdevice = 0x7f140202;
	public static final int insider_amplification = 0x7f140203;
	public static final int insider_analytics = 0x7f140204;
	public static final int insider_custom_add_testdevice = 0x7f140205;
	public static final int insider_custom_amplification = 0x7f140206;
	public static final int insider_custom_gdpr_consent_get = 0x7f140207;
	public static final int insider_custom_gdpr_consent_set = 0x7f140208;
	public static final int insider_custom_geofences = 0x7f140209;
	public static final int insider_custom_geofences_notify = 0x7f14020a;
	public static final int insider_custom_identity = 0x7f14020b;
	public static final int insider_custom_message_center = 0x7f14020c;
	public static final int insider_custom_proof_view = 0x7f14020d;
	public static final int insider_custom_push_assurance = 0x7f14020e;
	public static final int insider_gdpr_consent_get = 0x7f14020f;
	public static final int insider_gdpr_consent_set = 0x7f140210;
	public static final int insider_get_geofences = 0x7f140211;
	public static final int insider_get_geofences_notify = 0x7f140212;
	public static final int insider_identity = 0x7f140213;
	public static final int insider_logging = 0x7f140214;
	public static final int insider_message_center = 0x7f140215;
	public static final int insider_partner_name = 0x7f140217;
	public static final int insider_platform = 0x7f140218;
	public static final int insider_proof_view = 0x7f140219;
	public static final int insider_push_assurance = 0x7f14021a;
	public static final int insider_session_custom_start = 0x7f14021b;
	public static final int insider_session_custom_stop = 0x7f14021c;
	public static final int insider_session_start = 0x7f14021d;
	public static final int insider_session_stop = 0x7f14021e;
	public static final int insider_wizard_custom_feed = 0x7f14021f;
	public static final int insider_wizard_custom_init = 0x7f140220;
	public static final int insider_wizard_custom_terminate = 0x7f140221;
	public static final int insider_wizard_feed = 0x7f140222;
	public static final int insider_wizard_init = 0x7f140223;
	public static final int insider_wizard_terminate = 0x7f140224;
	public static final int item_view_role_description = 0x7f14022c;
	public static final int label = 0x7f140235;
	public static final int label_read_more = 0x7f140236;
	public static final int later = 0x7f140238;
	/**
	 * These 15 fields fill 0x7f140287 to 0x7f140295 in sequence: 0x295 minus 0x287 is 14, plus one
	 * gives 15.
	 */
	public static final int m3_ref_typeface_brand_medium = 0x7f140287;
	public static final int m3_ref_typeface_brand_regular = 0x7f140288;
	public static final int m3_ref_typeface_plain_medium = 0x7f140289;
	public static final int m3_ref_typeface_plain_regular = 0x7f14028a;
	public static final int m3_sys_motion_easing_emphasized = 0x7f14028b;
	public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f14028c;
	public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f14028d;
	public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f14028e;
	public static final int m3_sys_motion_easing_legacy = 0x7f14028f;
	public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f140290;
	public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f140291;
	public static final int m3_sys_motion_easing_linear = 0x7f140292;
	public static final int m3_sys_motion_easing_standard = 0x7f140293;
	public static final int m3_sys_motion_easing_standard_accelerate = 0x7f140294;
	public static final int m3_sys_motion_easing_standard_decelerate = 0x7f140295;
	public static final int make_sure_browser_is_installed = 0x7f140296;
	public static final int manage_space_no_data_toast = 0x7f140297;
	public static final int manage_space_not_supported_toast = 0x7f140298;
	/**
	 * 0x7f14029c follows 0x7f140298 with a step of 4. From here to
	 * material_timepicker_text_input_mode_description the values run consecutively up to
	 * 0x7f1402af, covering 20 fields (0x2af minus 0x29c is 19, plus one).
	 */
	public static final int material_clock_display_divider = 0x7f14029c;
	public static final int material_clock_toggle_content_description = 0x7f14029d;
	public static final int material_hour_selection = 0x7f14029e;
	public static final int material_hour_suffix = 0x7f14029f;
	public static final int material_minute_selection = 0x7f1402a0;
	public static final int material_minute_suffix = 0x7f1402a1;
	public static final int material_motion_easing_accelerated = 0x7f1402a2;
	public static final int material_motion_easing_decelerated = 0x7f1402a3;
	public static final int material_motion_easing_emphasized = 0x7f1402a4;
	public static final int material_motion_easing_linear = 0x7f1402a5;
	public static final int material_motion_easing_standard = 0x7f1402a6;
	public static final int material_slider_range_end = 0x7f1402a7;
	public static final int material_slider_range_start = 0x7f1402a8;
	public static final int material_timepicker_am = 0x7f1402a9;
	public static final int material_timepicker_clock_mode_description = 0x7f1402aa;
	public static final int material_timepicker_hour = 0x7f1402ab;
	public static final int material_timepicker_minute = 0x7f1402ac;
	public static final int material_timepicker_pm = 0x7f1402ad;
	public static final int material_timepicker_select_time = 0x7f1402ae;
	public static final int material_timepicker_text_input_mode_description = 0x7f1402af;
	public static final int most_helpful_answer = 0x7f1402c2;
	/**
	 * The mtrl_ fields run unbroken from 0x7f1402c3 to 0x7f1402e6, 36 values: 0x2e6 minus 0x2c3 is
	 * 35, plus one.
	 */
	public static final int mtrl_badge_numberless_content_description = 0x7f1402c3;
	public static final int mtrl_chip_close_icon_content_description = 0x7f1402c4;
	public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1402c5;
	public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1402c6;
	public static final int mtrl_picker_a11y_next_month = 0x7f1402c7;
	public static final int mtrl_picker_a11y_prev_month = 0x7f1402c8;
	public static final int mtrl_picker_announce_current_selection = 0x7f1402c9;
	public static final int mtrl_picker_cancel = 0x7f1402ca;
	public static final int mtrl_picker_confirm = 0x7f1402cb;
	public static final int mtrl_picker_date_header_selected = 0x7f1402cc;
	public static final int mtrl_picker_date_header_title = 0x7f1402cd;
	public static final int mtrl_picker_date_header_unselected = 0x7f1402ce;
	public static final int mtrl_picker_day_of_week_column_header = 0x7f1402cf;
	public static final int mtrl_picker_invalid_format = 0x7f1402d0;
	public static final int mtrl_picker_invalid_format_example = 0x7f1402d1;
	public static final int mtrl_picker_invalid_format_use = 0x7f1402d2;
	public static final int mtrl_picker_invalid_range = 0x7f1402d3;
	public static final int mtrl_picker_navigate_to_year_description = 0x7f1402d4;
	public static final int mtrl_picker_out_of_range = 0x7f1402d5;
	public static final int mtrl_picker_range_header_only_end_selected = 0x7f1402d6;
	public static final int mtrl_picker_range_header_only_start_selected = 0x7f1402d7;
	public static final int mtrl_picker_range_header_selected = 0x7f1402d8;
	public static final int mtrl_picker_range_header_title = 0x7f1402d9;
	public static final int mtrl_picker_range_header_unselected = 0x7f1402da;
	public static final int mtrl_picker_save = 0x7f1402db;
	public static final int mtrl_picker_text_input_date_hint = 0x7f1402dc;
	public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1402dd;
	public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1402de;
	public static final int mtrl_picker_text_input_day_abbr = 0x7f1402df;
	public static final int mtrl_picker_text_input_month_abbr = 0x7f1402e0;
	public static final int mtrl_picker_text_input_year_abbr = 0x7f1402e1;
	public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1402e2;
	public static final int mtrl_picker_toggle_to_day_selection = 0x7f1402e3;
	public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1402e4;
	public static final int mtrl_picker_toggle_to_year_selection = 0x7f1402e5;
	public static final int mtrl_timepicker_confirm = 0x7f1402e6;
	public static final int nav_app_bar_navigate_up_description = 0x7f1402eb;
	public static final int nav_app_bar_open_drawer_description = 0x7f1402ec;
	public static final int network_error_message = 0x7f1402ee;
	public static final int network_error_msg = 0x7f1402ef;
	public static final int network_error_suggestion = 0x7f1402f0;
	public static final int next = 0x7f1402f1;
	public static final int no_comment = 0x7f1402f2;
	public static final int no_provider_toast = 0x7f1402fe;
	public static final int ok = 0x7f14030e;
	public static final int ok_understand = 0x7f14030f;
	public static final int open_setting = 0x7f140312;
	public static final int other_service_txt = 0x7f140317;
	public static final int password_toggle_content_description = 0x7f140320;
	public static final int path_password_eye = 0x7f140321;
	public static final int path_password_eye_mask_strike_through = 0x7f140322;
	public static final int path_password_eye_mask_visible = 0x7f140323;
	public static final int path_password_strike_through = 0x7f140324;
	public static final int please_wait = 0x7f14032c;
	/**
	 * From please_wait at 0x7f14032c to reaction_count at 0x7f1403bc is a step of 0x90, or 144,
	 * the widest step between neighbours in the class.
	 */
	public static final int reaction_count = 0x7f1403bc;
	public static final int reload = 0x7f1403fc;
	public static final int response_code = 0x7f140402;
	public static final int retry = 0x7f140405;
	public static final int rt_error_no_email_app_found = 0x7f140406;
	public static final int search_menu_title = 0x7f140419;
	public static final int see_comment_with_count = 0x7f14041b;
	public static final int see_other_comment_with_count = 0x7f14041c;
	public static final int select_file = 0x7f14041d;
	public static final int server_error_description = 0x7f14041f;
	public static final int server_error_msg = 0x7f140420;
	public static final int setting = 0x7f140424;
	public static final int share = 0x7f140425;
	/**
	 * status_bar_notification_info_overflow at 0x7f140483 lies 94 above share at 0x7f140425.
	 */
	public static final int status_bar_notification_info_overflow = 0x7f140483;
	/**
	 * The nine text_ fields from here to text_otp_verification_code_hint_belvotra_auth take
	 * consecutive values from 0x7f14048e to 0x7f140496.
	 */
	public static final int text_no_permission_to_post_notification = 0x7f14048e;
	public static final int text_no_permission_to_read_phone_number = 0x7f14048f;
	public static final int text_otp_insert_code = 0x7f140490;
	public static final int text_otp_over_max_attempt = 0x7f140491;
	public static final int text_otp_valid_failed = 0x7f140492;
	public static final int text_otp_valid_failed_belvotra_auth = 0x7f140493;
	public static final int text_otp_verification_code_hint = 0x7f140494;
	public static final int text_otp_verification_code_hint_belvotra = 0x7f140495;
	public static final int text_otp_verification_code_hint_belvotra_auth = 0x7f140496;
	public static final int title_service_no_longer_exist = 0x7f1404aa;
	public static final int try_again = 0x7f1404b1;
	public static final int try_again_later = 0x7f1404b2;
	public static final int txt_ok_understood = 0x7f1404b3;
	/**
	 * The ui_ fields from here to ui_delete take 13 consecutive values, 0x7f1404b5 through
	 * 0x7f1404c1.
	 */
	public static final int ui_alertbox_recheck_btn = 0x7f1404b5;
	public static final int ui_android_version_not_supported_positive_button_text = 0x7f1404b6;
	public static final int ui_garvero_type = 0x7f1404b7;
	public static final int ui_bs_share_socmed_desc = 0x7f1404b8;
	public static final int ui_bs_share_socmed_title = 0x7f1404b9;
	public static final int ui_cancel = 0x7f1404ba;
	public static final int ui_change = 0x7f1404bb;
	public static final int ui_community = 0x7f1404bc;
	public static final int ui_copy_link = 0x7f1404bd;
	public static final int ui_copy_text_success = 0x7f1404be;
	public static final int ui_data_empty = 0x7f1404bf;
	public static final int ui_day_remaining = 0x7f1404c0;
	public static final int ui_delete = 0x7f1404c1;
	/**
	 * ui_facebook steps by 2 to 0x7f1404c3. From this field through
	 * ui_will_automatically_sent_to_feeds the values again rise by one each, 38 fields up to
	 * 0x7f1404e8.
	 */
	public static final int ui_facebook = 0x7f1404c3;
	public static final int ui_fail_to_load_data = 0x7f1404c4;
	public static final int ui_fail_to_load_page = 0x7f1404c5;
	public static final int ui_feeds = 0x7f1404c6;
	public static final int ui_hh_mm_ss_less_than_a_minute = 0x7f1404c7;
	public static final int ui_hh_mm_ss_less_than_an_hour = 0x7f1404c8;
	public static final int ui_hh_mm_ss_more_than_an_hour = 0x7f1404c9;
	public static final int ui_home = 0x7f1404ca;
	public static final int ui_hour_remaining = 0x7f1404cb;
	public static final int ui_instagram = 0x7f1404cc;
	/**
	 * ui_label_belvotra_balance at 0x7f1404cd comes before ui_belvotra_official at 0x7f1404ce,
	 * although its name sorts after it. Value order, not name order, decides position here too.
	 */
	public static final int ui_label_belvotra_balance = 0x7f1404cd;
	public static final int ui_belvotra_official = 0x7f1404ce;
	public static final int ui_minute_remaining = 0x7f1404cf;
	public static final int ui_monthly = 0x7f1404d0;
	public static final int ui_msg_all_data_loaded = 0x7f1404d1;
	public static final int ui_no_whatsapp_error = 0x7f1404d2;
	public static final int ui_other = 0x7f1404d3;
	public static final int ui_percentage = 0x7f1404d4;
	public static final int ui_registration_counter = 0x7f1404d5;
	public static final int ui_report = 0x7f1404d6;
	public static final int ui_report_it = 0x7f1404d7;
	public static final int ui_request_otp_limit_has_used = 0x7f1404d8;
	public static final int ui_save = 0x7f1404d9;
	public static final int ui_second_remaining = 0x7f1404da;
	public static final int ui_see_all = 0x7f1404db;
	public static final int ui_sent_to = 0x7f1404dc;
	public static final int ui_share_photo = 0x7f1404dd;
	public static final int ui_share_to_home_feeds = 0x7f1404de;
	public static final int ui_text_melati_phone_number = 0x7f1404df;
	public static final int ui_text_no_permission_external_storage = 0x7f1404e0;
	public static final int ui_text_no_permission_to_chose_image = 0x7f1404e1;
	public static final int ui_text_open_setting = 0x7f1404e2;
	public static final int ui_text_setting = 0x7f1404e3;
	public static final int ui_text_share_catalogue_need_permission = 0x7f1404e4;
	public static final int ui_toast_generic_system_busy_retry = 0x7f1404e5;
	public static final int ui_url_whats_app = 0x7f1404e6;
	public static final int ui_whatsapp = 0x7f1404e7;
	public static final int ui_will_automatically_sent_to_feeds = 0x7f1404e8;
	public static final int update_chrome_toast = 0x7f1404ed;
	/**
	 * word_new holds 0x7f14051b, the largest value in the class. 0x51b minus 0x015 is 1286, so the
	 * 301 fields here are spread over a range of 1287 possible values.
	 */
	public static final int word_new = 0x7f14051b;

	/**
	 * Because the constructor is private and the class is final, no instance or subclass can
	 * exist. Outside code can only read the static fields.
	 */
	private R$string() {}
}
