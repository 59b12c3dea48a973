/*
 * Holds one int constant per string resource, each an ID that code passes to Android resource
 * calls such as Context.getString(int), TextView.setText(int) or Toast.makeText(Context, int, int)
 * to get the text for the current configuration. The class has no state or methods: callers only
 * read these fields, and the platform maps each ID to its text at runtime. Each field is a static
 * final int set to a literal, so the Java compiler copies the number into every class that reads
 * it. Changing a value here therefore reaches callers only when they are recompiled as well.
 */
package id.belvotra.social_api;

/**
 * Being final with a private constructor, the class can be neither subclassed nor instantiated, so
 * its fields are reached only as R$string.name.
 */
public final class R$string {
    /**
     * An Android resource ID packs three parts into one int as 0xPPTTEEEE: package, type and
     * entry. For example, 0x7f130015 splits into package 0x7f, type 0x13 and entry 0x0015. Every
     * field in this class shares the 0x7f13 prefix, so all of them belong to one package and one
     * resource type, and only the low 16 bits tell them apart.
     */
    public static final int abc_action_bar_home_description = 0x7f130015;
    public static final int abc_action_bar_up_description = 0x7f130016;
    public static final int abc_action_menu_overflow_description = 0x7f130017;
    public static final int abc_action_mode_done = 0x7f130018;
    public static final int abc_activity_chooser_view_see_all = 0x7f130019;
    public static final int abc_activitychooserview_choose_application = 0x7f13001a;
    /**
     * The off and on entries are separate resources, so code that shows a switch state looks up
     * one ID or the other from a boolean; no single ID carries both texts.
     */
    public static final int abc_capital_off = 0x7f13001b;
    public static final int abc_capital_on = 0x7f13001c;
    /**
     * The nine menu_*_shortcut_label entries and prepend_shortcut_label are separate IDs, one per
     * modifier or key, so a label that joins several modifiers needs one lookup for each of them.
     */
    public static final int abc_menu_alt_shortcut_label = 0x7f13001d;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f13001e;
    public static final int abc_menu_delete_shortcut_label = 0x7f13001f;
    public static final int abc_menu_enter_shortcut_label = 0x7f130020;
    public static final int abc_menu_function_shortcut_label = 0x7f130021;
    public static final int abc_menu_meta_shortcut_label = 0x7f130022;
    public static final int abc_menu_shift_shortcut_label = 0x7f130023;
    public static final int abc_menu_space_shortcut_label = 0x7f130024;
    public static final int abc_menu_sym_shortcut_label = 0x7f130025;
    public static final int abc_prepend_shortcut_label = 0x7f130026;
    public static final int abc_search_hint = 0x7f130027;
    public static final int abc_searchview_description_clear = 0x7f130028;
    public static final int abc_searchview_description_query = 0x7f130029;
    public static final int abc_searchview_description_search = 0x7f13002a;
    public static final int abc_searchview_description_submit = 0x7f13002b;
    public static final int abc_searchview_description_voice = 0x7f13002c;
    public static final int abc_shareactionprovider_share_with = 0x7f13002d;
    public static final int abc_shareactionprovider_share_with_application = 0x7f13002e;
    public static final int abc_toolbar_collapse_description = 0x7f13002f;
    /**
     * Like every other field, this one is just an int. Looking it up with Resources.getString
     * throws Resources.NotFoundException if the ID has no entry in the installed resource table,
     * so a value copied from a different build is not a safe fallback.
     */
    public static final int androidx_startup = 0x7f13003a;
    public static final int app_name = 0x7f130062;
    public static final int appbar_scrolling_view_behavior = 0x7f13008c;
    /**
     * The value is an ID for a prefix string, not the prefix itself, so code that builds an
     * identifier from it has to resolve it through getString first and then add the rest.
     */
    public static final int appsflyer_visitor_id_prefix = 0x7f13008e;
    /**
     * The title and desc entries below are separate IDs, so a dialog or screen that shows both
     * needs two lookups, one per field.
     */
    public static final int garvero_disable_desc = 0x7f130090;
    public static final int garvero_disable_title = 0x7f130091;
    public static final int ayp_custom_action_left = 0x7f1300ab;
    public static final int ayp_custom_action_right = 0x7f1300ac;
    public static final int ayp_full_screen_button = 0x7f1300ad;
    public static final int ayp_live = 0x7f1300ae;
    public static final int ayp_null_time = 0x7f1300af;
    public static final int ayp_open_video_in_youtube = 0x7f1300b0;
    public static final int ayp_play_button = 0x7f1300b1;
    public static final int back = 0x7f1300b2;
    /**
     * Even a URL is read through the resource system here, so the string it yields can differ by
     * configuration qualifier just like any other string resource. Callers get it with
     * getString(baseURL) at runtime rather than from a Java constant.
     */
    public static final int baseURL = 0x7f1300b3;
    public static final int bottom_sheet_behavior = 0x7f1300c1;
    public static final int bottomsheet_action_expand_halfway = 0x7f1300c2;
    /**
     * The three character_counter entries are separate IDs for the counter text, the text for when
     * the limit is passed, and a pattern. A pattern string is normally filled in with
     * getString(int, Object...), which formats its arguments under String.format rules.
     */
    public static final int character_counter_content_description = 0x7f1300e3;
    public static final int character_counter_overflowed_content_description = 0x7f1300e4;
    public static final int character_counter_pattern = 0x7f1300e5;
    public static final int chip_text = 0x7f1300e9;
    public static final int clear_text_end_icon_content_description = 0x7f1300f0;
    public static final int close = 0x7f1300f1;
    /**
     * The common_ block groups enable, install and update texts by title, text and button, so
     * showing one case means reading the matching triple (for example enable_title, enable_text
     * and enable_button) rather than mixing IDs from different cases.
     */
    public static final int common_google_play_services_enable_button = 0x7f13010f;
    public static final int common_google_play_services_enable_text = 0x7f130110;
    public static final int common_google_play_services_enable_title = 0x7f130111;
    public static final int common_google_play_services_install_button = 0x7f130112;
    public static final int common_google_play_services_install_text = 0x7f130113;
    public static final int common_google_play_services_install_title = 0x7f130114;
    public static final int common_google_play_services_notification_channel_name = 0x7f130115;
    public static final int common_google_play_services_notification_ticker = 0x7f130116;
    public static final int common_google_play_services_unknown_issue = 0x7f130117;
    public static final int common_google_play_services_unsupported_text = 0x7f130118;
    public static final int common_google_play_services_update_button = 0x7f130119;
    public static final int common_google_play_services_update_text = 0x7f13011a;
    public static final int common_google_play_services_update_title = 0x7f13011b;
    public static final int common_google_play_services_updating_text = 0x7f13011c;
    public static final int common_google_play_services_wear_update_text = 0x7f13011d;
    public static final int common_open_on_phone = 0x7f13011e;
    public static final int common_signin_button_text = 0x7f13011f;
    public static final int common_signin_button_text_long = 0x7f130120;
    /**
     * copy_toast_msg can go straight to Toast.makeText(context, R$string.copy_toast_msg,
     * duration), because that overload takes a resource ID and resolves it itself.
     */
    public static final int copy_toast_msg = 0x7f13012b;
    /**
     * description_ and title_service_no_longer_exist are two halves of one message kept in
     * separate resources, so callers have to pair this ID with the title further down by hand.
     */
    public static final int description_service_no_longer_exist = 0x7f130140;
    /**
     * These four entries cover the message, negative button, positive button and title of one
     * dialog. AlertDialog.Builder has setTitle(int), setMessage(int), setPositiveButton(int,
     * listener) and setNegativeButton(int, listener) overloads that take the IDs directly.
     */
    public static final int dialog_message_intent_action_invalid = 0x7f130143;
    public static final int dialog_negative_button_intent_action_invalid = 0x7f130144;
    public static final int dialog_positive_button_intent_action_invalid = 0x7f130145;
    public static final int dialog_title_intent_action_invalid = 0x7f130146;
    public static final int error_happened_msg = 0x7f130162;
    public static final int error_icon_content_description = 0x7f130163;
    public static final int exposed_dropdown_menu_content_description = 0x7f13016d;
    public static final int fab_transformation_scrim_behavior = 0x7f13016e;
    public static final int fab_transformation_sheet_behavior = 0x7f13016f;
    /**
     * The three fallback_menu_item entries are labels for copying, opening and sharing a link.
     * Each is its own ID, so a menu built from them needs one item per constant.
     */
    public static final int failed_to_open_link = 0x7f130173;
    public static final int fallback_menu_item_copy_link = 0x7f130175;
    public static final int fallback_menu_item_open_in_browser = 0x7f130176;
    public static final int fallback_menu_item_share_link = 0x7f130177;
    public static final int fcm_fallback_notification_channel_label = 0x7f130179;
    /**
     * gender_label is the caption, and gender_man and gender_women are the two option texts. Code
     * that stores a chosen option should keep its own key for it rather than the looked-up text,
     * because the text changes with locale.
     */
    public static final int gender_label = 0x7f1301de;
    public static final int gender_man = 0x7f1301df;
    public static final int gender_women = 0x7f1301e0;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f1301f1;
    public static final int icon_content_description = 0x7f1301f8;
    public static final int information = 0x7f130200;
    /**
     * The insider_ block holds plain entries alongside custom_ variants for many of the same
     * actions, for example add_testdevice and custom_add_testdevice. They are distinct IDs with
     * distinct values, so swapping one for the other changes which string is looked up.
     */
    public static final int insider_add_testdevice = 0x7f130202;
    public static final int insider_amplification = 0x7f130203;
    public static final int insider_analytics = 0x7f130204;
    public static final int insider_custom_add_testdevice = 0x7f130205;
    public static final int insider_custom_amplification = 0x7f130206;
    public static final int insider_custom_gdpr_consent_get = 0x7f130207;
    public static final int insider_custom_gdpr_consent_set = 0x7f130208;
    public static final int insider_custom_geofences = 0x7f130209;
    public static final int insider_custom_geofences_notify = 0x7f13020a;
    public static final int insider_custom_identity = 0x7f13020b;
    public static final int insider_custom_message_center = 0x7f13020c;
    public static final int insider_custom_proof_view = 0x7f13020d;
    public static final int insider_custom_push_assurance = 0x7f13020e;
    public static final int insider_gdpr_consent_get = 0x7f13020f;
    public static final int insider_gdpr_consent_set = 0x7f130210;
    public static final int insider_get_geofences = 0x7f130211;
    public static final int insider_get_geofences_notify = 0x7f130212;
    public static final int insider_identity = 0x7f130213;
    public static final int insider_logging = 0x7f130214;
    public static final int insider_message_center = 0x7f130215;
    public static final int insider_partner_name = 0x7f130217;
    public static final int insider_platform = 0x7f130218;
    public static final int insider_proof_view = 0x7f130219;
    public static final int insider_push_assurance = 0x7f13021a;
    /**
     * The session and wizard entries come in start/stop and init/feed/terminate groups, each with
     * a custom_ twin, for a total of ten separate IDs in this stretch.
     */
    public static final int insider_session_custom_start = 0x7f13021b;
    public static final int insider_session_custom_stop = 0x7f13021c;
    public static final int insider_session_start = 0x7f13021d;
    public static final int insider_session_stop = 0x7f13021e;
    public static final int insider_wizard_custom_feed = 0x7f13021f;
    public static final int insider_wizard_custom_init = 0x7f130220;
    public static final int insider_wizard_custom_terminate = 0x7f130221;
    public static final int insider_wizard_feed = 0x7f130222;
    public static final int insider_wizard_init = 0x7f130223;
    public static final int insider_wizard_terminate = 0x7f130224;
    public static final int item_view_role_description = 0x7f13022c;
    public static final int label = 0x7f130235;
    public static final int label_read_more = 0x7f130236;
    public static final int later = 0x7f130238;
    /**
     * The m3_ref_typeface and m3_sys_motion_easing entries are string resources like the rest.
     * Code that needs them as a typeface name or an easing definition reads the string and parses
     * or applies it itself.
     */
    public static final int m3_ref_typeface_brand_medium = 0x7f130287;
    public static final int m3_ref_typeface_brand_regular = 0x7f130288;
    public static final int m3_ref_typeface_plain_medium = 0x7f130289;
    public static final int m3_ref_typeface_plain_regular = 0x7f13028a;
    public static final int m3_sys_motion_easing_emphasized = 0x7f13028b;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f13028c;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f13028d;
    public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f13028e;
    public static final int m3_sys_motion_easing_legacy = 0x7f13028f;
    public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f130290;
    public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f130291;
    public static final int m3_sys_motion_easing_linear = 0x7f130292;
    public static final int m3_sys_motion_easing_standard = 0x7f130293;
    public static final int m3_sys_motion_easing_standard_accelerate = 0x7f130294;
    public static final int m3_sys_motion_easing_standard_decelerate = 0x7f130295;
    public static final int make_sure_browser_is_installed = 0x7f130296;
    public static final int manage_space_no_data_toast = 0x7f130297;
    public static final int manage_space_not_supported_toast = 0x7f130298;
    /**
     * The material_ clock, timepicker, slider and motion entries share the same type byte as the
     * app's own texts, so all of them resolve through the same getString path.
     */
    public static final int material_clock_display_divider = 0x7f13029c;
    public static final int material_clock_toggle_content_description = 0x7f13029d;
    public static final int material_hour_selection = 0x7f13029e;
    public static final int material_hour_suffix = 0x7f13029f;
    public static final int material_minute_selection = 0x7f1302a0;
    public static final int material_minute_suffix = 0x7f1302a1;
    public static final int material_motion_easing_accelerated = 0x7f1302a2;
    public static final int material_motion_easing_decelerated = 0x7f1302a3;
    public static final int material_motion_easing_emphasized = 0x7f1302a4;
    public static final int material_motion_easing_linear = 0x7f1302a5;
    public static final int material_motion_easing_standard = 0x7f1302a6;
    public static final int material_slider_range_end = 0x7f1302a7;
    public static final int material_slider_range_start = 0x7f1302a8;
    public static final int material_timepicker_am = 0x7f1302a9;
    public static final int material_timepicker_clock_mode_description = 0x7f1302aa;
    public static final int material_timepicker_hour = 0x7f1302ab;
    public static final int material_timepicker_minute = 0x7f1302ac;
    public static final int material_timepicker_pm = 0x7f1302ad;
    public static final int material_timepicker_select_time = 0x7f1302ae;
    public static final int material_timepicker_text_input_mode_description = 0x7f1302af;
    public static final int most_helpful_answer = 0x7f1302c2;
    /**
     * The mtrl_badge and mtrl_exceed_max_badge_number entries split the badge texts into a
     * numberless description, an over-limit description and a suffix. Each one is looked up on its
     * own.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f1302c3;
    public static final int mtrl_chip_close_icon_content_description = 0x7f1302c4;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1302c5;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1302c6;
    /**
     * The mtrl_picker entries give one ID per piece of date picker text: accessibility labels,
     * header states, validation messages, input hints and mode toggles.
     */
    public static final int mtrl_picker_a11y_next_month = 0x7f1302c7;
    public static final int mtrl_picker_a11y_prev_month = 0x7f1302c8;
    public static final int mtrl_picker_announce_current_selection = 0x7f1302c9;
    public static final int mtrl_picker_cancel = 0x7f1302ca;
    public static final int mtrl_picker_confirm = 0x7f1302cb;
    public static final int mtrl_picker_date_header_selected = 0x7f1302cc;
    public static final int mtrl_picker_date_header_title = 0x7f1302cd;
    public static final int mtrl_picker_date_header_unselected = 0x7f1302ce;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f1302cf;
    public static final int mtrl_picker_invalid_format = 0x7f1302d0;
    public static final int mtrl_picker_invalid_format_example = 0x7f1302d1;
    public static final int mtrl_picker_invalid_format_use = 0x7f1302d2;
    public static final int mtrl_picker_invalid_range = 0x7f1302d3;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f1302d4;
    public static final int mtrl_picker_out_of_range = 0x7f1302d5;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f1302d6;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f1302d7;
    public static final int mtrl_picker_range_header_selected = 0x7f1302d8;
    public static final int mtrl_picker_range_header_title = 0x7f1302d9;
    public static final int mtrl_picker_range_header_unselected = 0x7f1302da;
    public static final int mtrl_picker_save = 0x7f1302db;
    public static final int mtrl_picker_text_input_date_hint = 0x7f1302dc;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1302dd;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1302de;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f1302df;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f1302e0;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f1302e1;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1302e2;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f1302e3;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1302e4;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f1302e5;
    public static final int mtrl_timepicker_confirm = 0x7f1302e6;
    /**
     * The two nav_app_bar entries are separate descriptions for the up action and the open-drawer
     * action, so the caller chooses one according to which action the bar currently shows.
     */
    public static final int nav_app_bar_navigate_up_description = 0x7f1302eb;
    public static final int nav_app_bar_open_drawer_description = 0x7f1302ec;
    /**
     * network_error_message, network_error_msg and network_error_suggestion are three distinct IDs
     * despite their similar names. Code has to reference the exact field it means, because each
     * one resolves to its own resource.
     */
    public static final int network_error_message = 0x7f1302ee;
    public static final int network_error_msg = 0x7f1302ef;
    public static final int network_error_suggestion = 0x7f1302f0;
    public static final int next = 0x7f1302f1;
    public static final int no_comment = 0x7f1302f2;
    public static final int no_provider_toast = 0x7f1302fe;
    public static final int ok = 0x7f13030e;
    public static final int ok_understand = 0x7f13030f;
    public static final int open_setting = 0x7f130312;
    public static final int other_service_txt = 0x7f130317;
    public static final int password_toggle_content_description = 0x7f130320;
    public static final int path_password_eye = 0x7f130321;
    public static final int path_password_eye_mask_strike_through = 0x7f130322;
    public static final int path_password_eye_mask_visible = 0x7f130323;
    public static final int path_password_strike_through = 0x7f130324;
    public static final int please_wait = 0x7f13032c;
    /**
     * reaction_count and the see_*_with_count entries are plain string IDs in this class. If their
     * text holds a placeholder, the count is supplied through getString(int, Object...).
     */
    public static final int reaction_count = 0x7f1303bc;
    public static final int reload = 0x7f1303fc;
    public static final int response_code = 0x7f130402;
    public static final int retry = 0x7f130405;
    /**
     * A missing app to handle an intent is reported through resource texts such as this one and
     * no_provider_toast, so a caller has to catch the failed launch and then look up the ID.
     */
    public static final int rt_error_no_email_app_found = 0x7f130406;
    public static final int search_menu_title = 0x7f130419;
    public static final int see_comment_with_count = 0x7f13041b;
    public static final int see_other_comment_with_count = 0x7f13041c;
    public static final int select_file = 0x7f13041d;
    public static final int server_error_description = 0x7f13041f;
    public static final int server_error_msg = 0x7f130420;
    public static final int setting = 0x7f130424;
    public static final int share = 0x7f130425;
    public static final int status_bar_notification_info_overflow = 0x7f130483;
    /**
     * The two text_no_permission entries are shown when a runtime permission is missing, one for
     * posting notifications and one for reading the phone number. They are separate IDs, so the
     * caller picks one by which permission was denied.
     */
    public static final int text_no_permission_to_post_notification = 0x7f13048e;
    public static final int text_no_permission_to_read_phone_number = 0x7f13048f;
    /**
     * The text_otp entries split the code-entry flow into insert, over-max-attempt and
     * validation-failed messages plus three hint variants. Each variant is its own ID, so code
     * must reference the exact variant it wants to show.
     */
    public static final int text_otp_insert_code = 0x7f130490;
    public static final int text_otp_over_max_attempt = 0x7f130491;
    public static final int text_otp_valid_failed = 0x7f130492;
    public static final int text_otp_valid_failed_belvotra_auth = 0x7f130493;
    public static final int text_otp_verification_code_hint = 0x7f130494;
    public static final int text_otp_verification_code_hint_belvotra = 0x7f130495;
    public static final int text_otp_verification_code_hint_belvotra_auth = 0x7f130496;
    public static final int title_service_no_longer_exist = 0x7f1304aa;
    public static final int try_again = 0x7f1304b1;
    public static final int try_again_later = 0x7f1304b2;
    public static final int txt_ok_understood = 0x7f1304b3;
    /**
     * The ui_ block collects general interface texts: buttons, tabs, share targets, time-remaining
     * labels and toasts.
     */
    public static final int ui_alertbox_recheck_btn = 0x7f1304b5;
    public static final int ui_android_version_not_supported_positive_button_text = 0x7f1304b6;
    public static final int ui_garvero_type = 0x7f1304b7;
    public static final int ui_bs_share_socmed_desc = 0x7f1304b8;
    public static final int ui_bs_share_socmed_title = 0x7f1304b9;
    public static final int ui_cancel = 0x7f1304ba;
    public static final int ui_change = 0x7f1304bb;
    public static final int ui_community = 0x7f1304bc;
    public static final int ui_copy_link = 0x7f1304bd;
    public static final int ui_copy_text_success = 0x7f1304be;
    public static final int ui_data_empty = 0x7f1304bf;
    /**
     * The day, hour, minute and second remaining entries are four separate IDs, so the caller
     * chooses the unit and looks up that one.
     */
    public static final int ui_day_remaining = 0x7f1304c0;
    public static final int ui_delete = 0x7f1304c1;
    public static final int ui_facebook = 0x7f1304c3;
    public static final int ui_fail_to_load_data = 0x7f1304c4;
    public static final int ui_fail_to_load_page = 0x7f1304c5;
    public static final int ui_feeds = 0x7f1304c6;
    /**
     * The three ui_hh_mm_ss entries are separate resources for under a minute, under an hour and
     * over an hour. These constants carry no logic, so the caller must work out which band a
     * duration falls into before choosing the ID.
     */
    public static final int ui_hh_mm_ss_less_than_a_minute = 0x7f1304c7;
    public static final int ui_hh_mm_ss_less_than_an_hour = 0x7f1304c8;
    public static final int ui_hh_mm_ss_more_than_an_hour = 0x7f1304c9;
    public static final int ui_home = 0x7f1304ca;
    public static final int ui_hour_remaining = 0x7f1304cb;
    public static final int ui_instagram = 0x7f1304cc;
    public static final int ui_label_belvotra_balance = 0x7f1304cd;
    public static final int ui_belvotra_official = 0x7f1304ce;
    public static final int ui_minute_remaining = 0x7f1304cf;
    public static final int ui_monthly = 0x7f1304d0;
    public static final int ui_msg_all_data_loaded = 0x7f1304d1;
    public static final int ui_no_whatsapp_error = 0x7f1304d2;
    public static final int ui_other = 0x7f1304d3;
    /**
     * ui_percentage and ui_registration_counter are only IDs here. Any number shown with them is
     * supplied at lookup time, not stored in this class.
     */
    public static final int ui_percentage = 0x7f1304d4;
    public static final int ui_registration_counter = 0x7f1304d5;
    public static final int ui_report = 0x7f1304d6;
    public static final int ui_report_it = 0x7f1304d7;
    public static final int ui_request_otp_limit_has_used = 0x7f1304d8;
    public static final int ui_save = 0x7f1304d9;
    public static final int ui_second_remaining = 0x7f1304da;
    public static final int ui_see_all = 0x7f1304db;
    public static final int ui_sent_to = 0x7f1304dc;
    public static final int ui_share_photo = 0x7f1304dd;
    public static final int ui_share_to_home_feeds = 0x7f1304de;
    public static final int ui_text_melati_phone_number = 0x7f1304df;
    /**
     * The ui_text_no_permission and ui_text_share_catalogue_need_permission entries are texts
     * shown after a permission check fails. The related setting and open_setting entries label the
     * action that leads to system settings.
     */
    public static final int ui_text_no_permission_external_storage = 0x7f1304e0;
    public static final int ui_text_no_permission_to_chose_image = 0x7f1304e1;
    public static final int ui_text_open_setting = 0x7f1304e2;
    public static final int ui_text_setting = 0x7f1304e3;
    public static final int ui_text_share_catalogue_need_permission = 0x7f1304e4;
    /**
     * Like every entry here, ui_toast_generic_system_busy_retry resolves to text for the device
     * locale, so tests that compare shown text should compare against getString of the ID rather
     * than a literal.
     */
    public static final int ui_toast_generic_system_busy_retry = 0x7f1304e5;
    public static final int ui_url_whats_app = 0x7f1304e6;
    public static final int ui_whatsapp = 0x7f1304e7;
    public static final int ui_will_automatically_sent_to_feeds = 0x7f1304e8;
    public static final int update_chrome_toast = 0x7f1304ed;
    public static final int word_new = 0x7f13051b;

    /**
     * With this private constructor, the class cannot be instantiated even from within its own
     * package. All access goes through the static fields.
     */
    private R$string() {
    }
}
