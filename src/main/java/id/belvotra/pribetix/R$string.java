/*
 * Maps each listed name to one fixed int, so other code can refer to an entry by a Java name
 * instead of a bare number. Every field is public, static, final and set from a literal, so each
 * is a compile-time constant. The class holds no mutable state and has no methods. Values rise
 * with declaration order through word_new. The thirteen leader_trx_ fields after it go back to
 * lower numbers and fill holes left in the leader_trx_ run above.
 */
package id.belvotra.pribetix;

/**
 * Declared final, so no subclass can exist. Because every field is a constant expression, a switch
 * statement can use these names as case labels. The numbers are also copied into each class that
 * reads them when that class is built. A value changed here therefore reaches a caller only after
 * the caller is built again.
 */
public final class R$string {
    /**
     * The 27 abc_ names hold every number from 2131951637 to 2131951663 with none left out:
     * 2131951663 − 2131951637 = 26, plus one for the first value, gives 27, one for each field. A
     * field added by hand needs a number outside that range, since every value inside it is
     * already used in this class.
     */
    public static final int abc_action_bar_home_description = 2131951637;
    public static final int abc_action_bar_up_description = 2131951638;
    public static final int abc_action_menu_overflow_description = 2131951639;
    public static final int abc_action_mode_done = 2131951640;
    public static final int abc_activity_chooser_view_see_all = 2131951641;
    public static final int abc_activitychooserview_choose_application = 2131951642;
    public static final int abc_capital_off = 2131951643;
    public static final int abc_capital_on = 2131951644;
    public static final int abc_menu_alt_shortcut_label = 2131951645;
    public static final int abc_menu_ctrl_shortcut_label = 2131951646;
    public static final int abc_menu_delete_shortcut_label = 2131951647;
    public static final int abc_menu_enter_shortcut_label = 2131951648;
    public static final int abc_menu_function_shortcut_label = 2131951649;
    public static final int abc_menu_meta_shortcut_label = 2131951650;
    public static final int abc_menu_shift_shortcut_label = 2131951651;
    public static final int abc_menu_space_shortcut_label = 2131951652;
    public static final int abc_menu_sym_shortcut_label = 2131951653;
    public static final int abc_prepend_shortcut_label = 2131951654;
    public static final int abc_search_hint = 2131951655;
    public static final int abc_searchview_description_clear = 2131951656;
    public static final int abc_searchview_description_query = 2131951657;
    public static final int abc_searchview_description_search = 2131951658;
    public static final int abc_searchview_description_submit = 2131951659;
    public static final int abc_searchview_description_voice = 2131951660;
    public static final int abc_shareactionprovider_share_with = 2131951661;
    public static final int abc_shareactionprovider_share_with_application = 2131951662;
    public static final int abc_toolbar_collapse_description = 2131951663;
    /**
     * Numbering jumps here. The ten values 2131951664 to 2131951673 appear nowhere in this class,
     * and app_name on the next line skips another 39, from 2131951675 to 2131951713. Consecutive
     * fields do not always differ by one, so a value cannot be reached by adding an offset to a
     * neighbour's.
     */
    public static final int androidx_startup = 2131951674;
    public static final int app_name = 2131951714;
    public static final int appbar_scrolling_view_behavior = 2131951756;
    public static final int appsflyer_visitor_id_prefix = 2131951758;
    /**
     * These two adjacent values, 2131951760 and 2131951761, sit between 2131951758 above and the
     * ayp_ run at 2131951787 below. Sorting the names alphabetically therefore does not give
     * numeric order across the class, and any lookup must go by the field itself.
     */
    public static final int garvero_disable_desc = 2131951760;
    public static final int garvero_disable_title = 2131951761;
    /**
     * The seven ayp_ names take 2131951787 through 2131951793 with no gap. back and baseURL
     * continue the count at 2131951794 and 2131951795.
     */
    public static final int ayp_custom_action_left = 2131951787;
    public static final int ayp_custom_action_right = 2131951788;
    public static final int ayp_full_screen_button = 2131951789;
    public static final int ayp_live = 2131951790;
    public static final int ayp_null_time = 2131951791;
    public static final int ayp_open_video_in_youtube = 2131951792;
    public static final int ayp_play_button = 2131951793;
    public static final int back = 2131951794;
    /**
     * Despite its name, this field holds only the int 2131951795, like every other member here,
     * and no text.
     */
    public static final int baseURL = 2131951795;
    public static final int bottom_sheet_behavior = 2131951809;
    public static final int bottomsheet_action_expand_halfway = 2131951810;
    /**
     * Three character_counter_ names with the consecutive values 2131951843, 2131951844 and
     * 2131951845. Each is a separate constant, and no one of them is computed from another.
     */
    public static final int character_counter_content_description = 2131951843;
    public static final int character_counter_overflowed_content_description = 2131951844;
    public static final int character_counter_pattern = 2131951845;
    public static final int chip_text = 2131951849;
    public static final int clear_text_end_icon_content_description = 2131951856;
    public static final int close = 2131951857;
    /**
     * The 18 common_ names fill 2131951887 to 2131951904 exactly: 1904 − 1887 + 1 = 18. None of
     * these values is shared with any other field.
     */
    public static final int common_google_play_services_enable_button = 2131951887;
    public static final int common_google_play_services_enable_text = 2131951888;
    public static final int common_google_play_services_enable_title = 2131951889;
    public static final int common_google_play_services_install_button = 2131951890;
    public static final int common_google_play_services_install_text = 2131951891;
    public static final int common_google_play_services_install_title = 2131951892;
    public static final int common_google_play_services_notification_channel_name = 2131951893;
    public static final int common_google_play_services_notification_ticker = 2131951894;
    public static final int common_google_play_services_unknown_issue = 2131951895;
    public static final int common_google_play_services_unsupported_text = 2131951896;
    public static final int common_google_play_services_update_button = 2131951897;
    public static final int common_google_play_services_update_text = 2131951898;
    public static final int common_google_play_services_update_title = 2131951899;
    public static final int common_google_play_services_updating_text = 2131951900;
    public static final int common_google_play_services_wear_update_text = 2131951901;
    public static final int common_open_on_phone = 2131951902;
    public static final int common_signin_button_text = 2131951903;
    public static final int common_signin_button_text_long = 2131951904;
    public static final int copy_toast_msg = 2131951915;
    public static final int description_service_no_longer_exist = 2131951936;
    /**
     * The four dialog_ names take 2131951939 to 2131951942 in the alphabetical order of their
     * middle word: message, negative, positive, title. The numbers follow the spelling of the
     * names, not any order of use.
     */
    public static final int dialog_message_intent_action_invalid = 2131951939;
    public static final int dialog_negative_button_intent_action_invalid = 2131951940;
    public static final int dialog_positive_button_intent_action_invalid = 2131951941;
    public static final int dialog_title_intent_action_invalid = 2131951942;
    public static final int error_happened_msg = 2131951970;
    public static final int error_icon_content_description = 2131951971;
    public static final int exposed_dropdown_menu_content_description = 2131951981;
    public static final int fab_transformation_scrim_behavior = 2131951982;
    public static final int fab_transformation_sheet_behavior = 2131951983;
    public static final int failed_to_open_link = 2131951987;
    /**
     * The three fallback_menu_item_ values run 2131951989 to 2131951991. The next field,
     * fcm_fallback_notification_channel_label, takes 2131951993, so 2131951992 is skipped.
     */
    public static final int fallback_menu_item_copy_link = 2131951989;
    public static final int fallback_menu_item_open_in_browser = 2131951990;
    public static final int fallback_menu_item_share_link = 2131951991;
    public static final int fcm_fallback_notification_channel_label = 2131951993;
    /**
     * After 2131951993 the class skips 100 values, 2131951994 through 2131952093, before
     * gender_label at 2131952094. The three gender_ names then run consecutively to 2131952096.
     */
    public static final int gender_label = 2131952094;
    public static final int gender_man = 2131952095;
    public static final int gender_women = 2131952096;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952113;
    public static final int icon_content_description = 2131952120;
    public static final int information = 2131952128;
    /**
     * The run from 2131952130 to 2131952164 holds 34 names for 35 numbers. 2131952150 is missing,
     * so the 20 fields before that hole and the 14 after it are each dense on their own. Names
     * come in a plain form and a custom_ form, each with its own value, for example 2131952130 and
     * 2131952133. A caller must pick one of the two by name.
     */
    public static final int insider_add_testdevice = 2131952130;
    public static final int insider_amplification = 2131952131;
    public static final int insider_analytics = 2131952132;
    public static final int insider_custom_add_testdevice = 2131952133;
    public static final int insider_custom_amplification = 2131952134;
    public static final int insider_custom_gdpr_consent_get = 2131952135;
    public static final int insider_custom_gdpr_consent_set = 2131952136;
    public static final int insider_custom_geofences = 2131952137;
    public static final int insider_custom_geofences_notify = 2131952138;
    public static final int insider_custom_identity = 2131952139;
    public static final int insider_custom_message_center = 2131952140;
    public static final int insider_custom_proof_view = 2131952141;
    public static final int insider_custom_push_assurance = 2131952142;
    public static final int insider_gdpr_consent_get = 2131952143;
    public static final int insider_gdpr_consent_set = 2131952144;
    public static final int insider_get_geofences = 2131952145;
    public static final int insider_get_geofences_notify = 2131952146;
    public static final int insider_identity = 2131952147;
    public static final int insider_logging = 2131952148;
    public static final int insider_message_center = 2131952149;
    public static final int insider_partner_name = 2131952151;
    public static final int insider_platform = 2131952152;
    public static final int insider_proof_view = 2131952153;
    public static final int insider_push_assurance = 2131952154;
    public static final int insider_session_custom_start = 2131952155;
    public static final int insider_session_custom_stop = 2131952156;
    public static final int insider_session_start = 2131952157;
    public static final int insider_session_stop = 2131952158;
    public static final int insider_wizard_custom_feed = 2131952159;
    public static final int insider_wizard_custom_init = 2131952160;
    public static final int insider_wizard_custom_terminate = 2131952161;
    public static final int insider_wizard_feed = 2131952162;
    public static final int insider_wizard_init = 2131952163;
    public static final int insider_wizard_terminate = 2131952164;
    public static final int item_view_role_description = 2131952172;
    public static final int label = 2131952181;
    public static final int label_read_more = 2131952182;
    public static final int later = 2131952184;
    /**
     * These nine leader_trx_ names use 2131952188 to 2131952193, 2131952198, 2131952203 and
     * 2131952204. The thirteen at the end of the class fill the holes. Together the 22 names cover
     * every number from 2131952187 to 2131952208 exactly once.
     */
    public static final int leader_trx_banner_bonus_desc = 2131952188;
    public static final int leader_trx_banner_bonus_title = 2131952189;
    public static final int leader_trx_banner_point_desc = 2131952190;
    public static final int leader_trx_banner_point_title = 2131952191;
    public static final int leader_trx_create_new_trx = 2131952192;
    public static final int leader_trx_history_info_message = 2131952193;
    public static final int leader_trx_new = 2131952198;
    public static final int leader_trx_text_total = 2131952203;
    public static final int leader_trx_text_total_transaction_label = 2131952204;
    /**
     * The 15 m3_ names hold 2131952263 to 2131952277 with no gap. make_sure_browser_is_installed
     * continues directly at 2131952278.
     */
    public static final int m3_ref_typeface_brand_medium = 2131952263;
    public static final int m3_ref_typeface_brand_regular = 2131952264;
    public static final int m3_ref_typeface_plain_medium = 2131952265;
    public static final int m3_ref_typeface_plain_regular = 2131952266;
    public static final int m3_sys_motion_easing_emphasized = 2131952267;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131952268;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131952269;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131952270;
    public static final int m3_sys_motion_easing_legacy = 2131952271;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131952272;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131952273;
    public static final int m3_sys_motion_easing_linear = 2131952274;
    public static final int m3_sys_motion_easing_standard = 2131952275;
    public static final int m3_sys_motion_easing_standard_accelerate = 2131952276;
    public static final int m3_sys_motion_easing_standard_decelerate = 2131952277;
    public static final int make_sure_browser_is_installed = 2131952278;
    public static final int manage_space_no_data_toast = 2131952279;
    public static final int manage_space_not_supported_toast = 2131952280;
    /**
     * The 20 material_ names fill 2131952284 to 2131952303 with no gap. The three values
     * 2131952281 to 2131952283, between the manage_space_ fields and this run, are unused here.
     */
    public static final int material_clock_display_divider = 2131952284;
    public static final int material_clock_toggle_content_description = 2131952285;
    public static final int material_hour_selection = 2131952286;
    public static final int material_hour_suffix = 2131952287;
    public static final int material_minute_selection = 2131952288;
    public static final int material_minute_suffix = 2131952289;
    public static final int material_motion_easing_accelerated = 2131952290;
    public static final int material_motion_easing_decelerated = 2131952291;
    public static final int material_motion_easing_emphasized = 2131952292;
    public static final int material_motion_easing_linear = 2131952293;
    public static final int material_motion_easing_standard = 2131952294;
    public static final int material_slider_range_end = 2131952295;
    public static final int material_slider_range_start = 2131952296;
    public static final int material_timepicker_am = 2131952297;
    public static final int material_timepicker_clock_mode_description = 2131952298;
    public static final int material_timepicker_hour = 2131952299;
    public static final int material_timepicker_minute = 2131952300;
    public static final int material_timepicker_pm = 2131952301;
    public static final int material_timepicker_select_time = 2131952302;
    public static final int material_timepicker_text_input_mode_description = 2131952303;
    /**
     * most_helpful_answer takes 2131952322, directly before the mtrl_ run. That run's 36 names
     * fill 2131952323 to 2131952358 with no gap: 2358 − 2323 + 1 = 36.
     */
    public static final int most_helpful_answer = 2131952322;
    public static final int mtrl_badge_numberless_content_description = 2131952323;
    public static final int mtrl_chip_close_icon_content_description = 2131952324;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131952325;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131952326;
    public static final int mtrl_picker_a11y_next_month = 2131952327;
    public static final int mtrl_picker_a11y_prev_month = 2131952328;
    public static final int mtrl_picker_announce_current_selection = 2131952329;
    public static final int mtrl_picker_cancel = 2131952330;
    public static final int mtrl_picker_confirm = 2131952331;
    public static final int mtrl_picker_date_header_selected = 2131952332;
    public static final int mtrl_picker_date_header_title = 2131952333;
    public static final int mtrl_picker_date_header_unselected = 2131952334;
    public static final int mtrl_picker_day_of_week_column_header = 2131952335;
    public static final int mtrl_picker_invalid_format = 2131952336;
    public static final int mtrl_picker_invalid_format_example = 2131952337;
    public static final int mtrl_picker_invalid_format_use = 2131952338;
    public static final int mtrl_picker_invalid_range = 2131952339;
    public static final int mtrl_picker_navigate_to_year_description = 2131952340;
    public static final int mtrl_picker_out_of_range = 2131952341;
    public static final int mtrl_picker_range_header_only_end_selected = 2131952342;
    public static final int mtrl_picker_range_header_only_start_selected = 2131952343;
    public static final int mtrl_picker_range_header_selected = 2131952344;
    public static final int mtrl_picker_range_header_title = 2131952345;
    public static final int mtrl_picker_range_header_unselected = 2131952346;
    public static final int mtrl_picker_save = 2131952347;
    public static final int mtrl_picker_text_input_date_hint = 2131952348;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131952349;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131952350;
    public static final int mtrl_picker_text_input_day_abbr = 2131952351;
    public static final int mtrl_picker_text_input_month_abbr = 2131952352;
    public static final int mtrl_picker_text_input_year_abbr = 2131952353;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952354;
    public static final int mtrl_picker_toggle_to_day_selection = 2131952355;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131952356;
    public static final int mtrl_picker_toggle_to_year_selection = 2131952357;
    public static final int mtrl_timepicker_confirm = 2131952358;
    public static final int nav_app_bar_navigate_up_description = 2131952363;
    public static final int nav_app_bar_open_drawer_description = 2131952364;
    /**
     * Three near-identical names hold three distinct values, 2131952366, 2131952367 and
     * 2131952368. network_error_message and network_error_msg are not interchangeable, because
     * each stands for its own number.
     */
    public static final int network_error_message = 2131952366;
    public static final int network_error_msg = 2131952367;
    public static final int network_error_suggestion = 2131952368;
    public static final int next = 2131952369;
    public static final int no_comment = 2131952370;
    public static final int no_provider_toast = 2131952382;
    /**
     * ok and ok_understand are 2131952398 and 2131952399, while the similar txt_ok_understood
     * further down is 2131952819. Each name refers only to its own value.
     */
    public static final int ok = 2131952398;
    public static final int ok_understand = 2131952399;
    public static final int open_setting = 2131952402;
    public static final int other_service_txt = 2131952407;
    public static final int password_toggle_content_description = 2131952416;
    /**
     * The four path_ names run 2131952417 to 2131952420, directly after
     * password_toggle_content_description at 2131952416.
     */
    public static final int path_password_eye = 2131952417;
    public static final int path_password_eye_mask_strike_through = 2131952418;
    public static final int path_password_eye_mask_visible = 2131952419;
    public static final int path_password_strike_through = 2131952420;
    public static final int please_wait = 2131952428;
    /**
     * The widest gap in the class comes before this field. After please_wait at 2131952428, the
     * 143 values 2131952429 to 2131952571 go unused. A further 63 values are skipped before reload
     * at 2131952636.
     */
    public static final int reaction_count = 2131952572;
    public static final int reload = 2131952636;
    public static final int response_code = 2131952642;
    public static final int retry = 2131952645;
    public static final int rt_error_no_email_app_found = 2131952646;
    public static final int search_menu_title = 2131952665;
    public static final int see_comment_with_count = 2131952667;
    public static final int see_other_comment_with_count = 2131952668;
    public static final int select_file = 2131952669;
    public static final int server_error_description = 2131952671;
    public static final int server_error_msg = 2131952672;
    public static final int setting = 2131952676;
    public static final int share = 2131952677;
    public static final int status_bar_notification_info_overflow = 2131952771;
    /**
     * The nine text_ names fill 2131952782 to 2131952790. The three verification hint variants at
     * the end of this run take 2131952788, 2131952789 and 2131952790, so each variant has its own
     * constant.
     */
    public static final int text_no_permission_to_post_notification = 2131952782;
    public static final int text_no_permission_to_read_phone_number = 2131952783;
    public static final int text_otp_insert_code = 2131952784;
    public static final int text_otp_over_max_attempt = 2131952785;
    public static final int text_otp_valid_failed = 2131952786;
    public static final int text_otp_valid_failed_belvotra_auth = 2131952787;
    public static final int text_otp_verification_code_hint = 2131952788;
    public static final int text_otp_verification_code_hint_belvotra = 2131952789;
    public static final int text_otp_verification_code_hint_belvotra_auth = 2131952790;
    public static final int title_service_no_longer_exist = 2131952810;
    public static final int try_again = 2131952817;
    public static final int try_again_later = 2131952818;
    public static final int txt_ok_understood = 2131952819;
    /**
     * The ui_ run holds 51 names across the 52 numbers from 2131952821 to 2131952872. Only
     * 2131952834 is absent, between ui_delete at 2131952833 and ui_facebook at 2131952835.
     */
    public static final int ui_alertbox_recheck_btn = 2131952821;
    public static final int ui_android_version_not_supported_positive_button_text = 2131952822;
    public static final int ui_garvero_type = 2131952823;
    public static final int ui_bs_share_socmed_desc = 2131952824;
    public static final int ui_bs_share_socmed_title = 2131952825;
    public static final int ui_cancel = 2131952826;
    public static final int ui_change = 2131952827;
    public static final int ui_community = 2131952828;
    public static final int ui_copy_link = 2131952829;
    public static final int ui_copy_text_success = 2131952830;
    public static final int ui_data_empty = 2131952831;
    public static final int ui_day_remaining = 2131952832;
    public static final int ui_delete = 2131952833;
    public static final int ui_facebook = 2131952835;
    public static final int ui_fail_to_load_data = 2131952836;
    public static final int ui_fail_to_load_page = 2131952837;
    public static final int ui_feeds = 2131952838;
    /**
     * Three separate constants, 2131952839 to 2131952841. They happen to be consecutive now, but
     * the one-apart spacing holds only for these numbers, so each should be named directly rather
     * than reached by adding 1 or 2 to the first.
     */
    public static final int ui_hh_mm_ss_less_than_a_minute = 2131952839;
    public static final int ui_hh_mm_ss_less_than_an_hour = 2131952840;
    public static final int ui_hh_mm_ss_more_than_an_hour = 2131952841;
    public static final int ui_home = 2131952842;
    public static final int ui_hour_remaining = 2131952843;
    public static final int ui_instagram = 2131952844;
    public static final int ui_label_belvotra_balance = 2131952845;
    public static final int ui_belvotra_official = 2131952846;
    public static final int ui_minute_remaining = 2131952847;
    public static final int ui_monthly = 2131952848;
    public static final int ui_msg_all_data_loaded = 2131952849;
    public static final int ui_no_whatsapp_error = 2131952850;
    public static final int ui_other = 2131952851;
    public static final int ui_percentage = 2131952852;
    public static final int ui_registration_counter = 2131952853;
    public static final int ui_report = 2131952854;
    public static final int ui_report_it = 2131952855;
    public static final int ui_request_otp_limit_has_used = 2131952856;
    public static final int ui_save = 2131952857;
    public static final int ui_second_remaining = 2131952858;
    public static final int ui_see_all = 2131952859;
    public static final int ui_sent_to = 2131952860;
    public static final int ui_share_photo = 2131952861;
    public static final int ui_share_to_home_feeds = 2131952862;
    public static final int ui_text_melati_phone_number = 2131952863;
    public static final int ui_text_no_permission_external_storage = 2131952864;
    public static final int ui_text_no_permission_to_chose_image = 2131952865;
    public static final int ui_text_open_setting = 2131952866;
    public static final int ui_text_setting = 2131952867;
    public static final int ui_text_share_catalogue_need_permission = 2131952868;
    public static final int ui_toast_generic_system_busy_retry = 2131952869;
    public static final int ui_url_whats_app = 2131952870;
    public static final int ui_whatsapp = 2131952871;
    public static final int ui_will_automatically_sent_to_feeds = 2131952872;
    /**
     * These are the last two values in rising order, 2131952877 and word_new's 2131952923, the
     * largest number in the class. The 45 values 2131952878 to 2131952922 between them are unused
     * here.
     */
    public static final int update_chrome_toast = 2131952877;
    public static final int word_new = 2131952923;
    /**
     * Declared after word_new yet numbered below it, these 13 values from 2131952187 to 2131952208
     * slot into the holes of the leader_trx_ run above. The fields as a whole are therefore not
     * sorted by value. Code that walks them in declaration order must not assume the numbers only
     * rise.
     */
    public static final int leader_trx_amount = 2131952187;
    /**
     * The four leader_trx_msg_ values, 2131952194 to 2131952197, lie between 2131952193 and
     * 2131952198 from the run above. Together they fill that hole exactly.
     */
    public static final int leader_trx_msg_decrease = 2131952194;
    public static final int leader_trx_msg_equal = 2131952195;
    public static final int leader_trx_msg_increase = 2131952196;
    public static final int leader_trx_msg_zero = 2131952197;
    public static final int leader_trx_summary = 2131952199;
    public static final int leader_trx_text_add_income = 2131952200;
    public static final int leader_trx_text_data_not_loaded = 2131952201;
    public static final int leader_trx_text_no_transaction = 2131952202;
    public static final int leader_trx_text_total_trx = 2131952205;
    public static final int leader_trx_text_trx_history = 2131952206;
    public static final int leader_trx_text_try_again = 2131952207;
    public static final int leader_trx_trx_this_month = 2131952208;

    /**
     * The only constructor is private and empty, so no instance can be created through it from
     * another class. Everything here is reached through the static fields.
     */
    private R$string() {
    }
}
