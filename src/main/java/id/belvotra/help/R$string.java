/*
 * Maps string-resource names to the int IDs that Android's resource calls such as
 * Context.getString(int) and Resources.getString(int) take, as 452 public static final int
 * constants and nothing else. A caller reads a constant and passes it to one of those lookups,
 * which returns the text; the class itself holds no text, keeps no mutable state and needs no call
 * order. Every value fits the 0xPPTTEEEE resource ID layout with package byte 0x7F and type byte
 * 0x13, so 2131951617 is 0x7F130001, entry 1. The constants run in ascending numeric order from
 * entry 1 up to entry 0x535 (1333), and some numbers in between are skipped.
 */
package id.belvotra.help;

/**
 * Declared final so no subclass can add or shadow IDs. Because the dollar sign is part of this
 * top-level class's own name, Java source refers to it as R$string, for example R$string.app_name.
 */
public final class R$string {
    /**
     * Private and empty, so nothing outside the class can create an instance. Every member is
     * static, so callers never need one.
     */
    private R$string() {
    }

    /**
     * Entry index is value minus 2131951616 (0x7F130000). Here 2131951617 − 2131951616 = 1. The
     * PHONE_TYPE_ group fills entries 1 to 20 with no gap, ending at 2131951636.
     */
    public static final int PHONE_TYPE_ASSISTANT = 2131951617;

    public static final int PHONE_TYPE_CALLBACK = 2131951618;

    public static final int PHONE_TYPE_CAR = 2131951619;

    public static final int PHONE_TYPE_COMPANY_MAIN = 2131951620;

    public static final int PHONE_TYPE_FAX_HOME = 2131951621;

    public static final int PHONE_TYPE_FAX_WORK = 2131951622;

    /**
     * Constants are ints, not text. Passing this value where a CharSequence is expected, such as
     * string concatenation, yields the number 2131951623 and not the resource text. The text only
     * comes back from a getString-style lookup.
     */
    public static final int PHONE_TYPE_HOME = 2131951623;

    public static final int PHONE_TYPE_ISDN = 2131951624;

    public static final int PHONE_TYPE_MAIN = 2131951625;

    public static final int PHONE_TYPE_MMS = 2131951626;

    public static final int PHONE_TYPE_MOBILE = 2131951627;

    public static final int PHONE_TYPE_OTHER = 2131951628;

    public static final int PHONE_TYPE_OTHER_FAX = 2131951629;

    public static final int PHONE_TYPE_PAGER = 2131951630;

    public static final int PHONE_TYPE_RADIO = 2131951631;

    public static final int PHONE_TYPE_TELEX = 2131951632;

    public static final int PHONE_TYPE_TTY_TDD = 2131951633;

    public static final int PHONE_TYPE_WORK = 2131951634;

    /**
     * 2131951635 − 2131951616 = 19, or 0x13 as the entry byte pair. The next constant,
     * PHONE_TYPE_WORK_PAGER, is entry 20, the last one in this uppercase group.
     */
    public static final int PHONE_TYPE_WORK_MOBILE = 2131951635;

    public static final int PHONE_TYPE_WORK_PAGER = 2131951636;

    /**
     * Uppercase names sort before lowercase ones, so the switch here from the PHONE_TYPE_ names to
     * the abc_ names matches both name order and ID order. Entry 21 (0x15) follows entry 20
     * directly.
     */
    public static final int abc_action_bar_home_description = 2131951637;

    public static final int abc_action_bar_up_description = 2131951638;

    public static final int abc_action_menu_overflow_description = 2131951639;

    public static final int abc_action_mode_done = 2131951640;

    public static final int abc_activity_chooser_view_see_all = 2131951641;

    public static final int abc_activitychooserview_choose_application = 2131951642;

    /**
     * static final int fields with literal initializers are compile-time constants. The Java
     * compiler copies 2131951643 into every class that reads this field, so changing the value
     * here has no effect on a caller until that caller is recompiled.
     */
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

    /**
     * Last of the abc_ run. The abc_ entries go from 21 (2131951637) to 47 (2131951663) with no
     * gap, 27 constants in a row.
     */
    public static final int abc_toolbar_collapse_description = 2131951663;

    /**
     * 2131951664 is entry 48 (0x30). The next constant is 2131951669, entry 53, so values cannot
     * be reached by adding a fixed step to a neighbour. Always name the field instead of computing
     * an ID.
     */
    public static final int add_address_button = 2131951664;

    /**
     * Entry 53 = 2131951669 − 2131951616. It starts a block of four fields with consecutive values
     * 2131951669 to 2131951672.
     */
    public static final int address_checkbox_text = 2131951669;

    public static final int address_list = 2131951670;

    public static final int address_subheader_close_confirmation_dialog = 2131951671;

    public static final int address_text_fill_address = 2131951672;

    /**
     * Entry 58 (0x3A). The next field, app_name, is entry 98, a jump of 40 between two
     * neighbouring constants.
     */
    public static final int androidx_startup = 2131951674;

    /**
     * Resource lookups on Android throw Resources.NotFoundException for an ID that has no string
     * of the right type. Keep such calls on these fields rather than on hand-written numbers like
     * 2131951714.
     */
    public static final int app_name = 2131951714;

    public static final int appbar_scrolling_view_behavior = 2131951756;

    public static final int application_id_for_provider = 2131951757;

    /**
     * Entries 140, 141 and 142 (0x8C to 0x8E) sit together here. Entry 143 is skipped, and the
     * next field is entry 144.
     */
    public static final int appsflyer_visitor_id_prefix = 2131951758;

    /**
     * Order follows value, not name. 2131951760 sits between appsflyer_visitor_id_prefix
     * (2131951758) and ayp_custom_action_left (2131951787), although by spelling it would sort
     * after frauddetection_. Put a new constant where its value belongs to keep the list
     * ascending.
     */
    public static final int garvero_disable_desc = 2131951760;

    public static final int garvero_disable_title = 2131951761;

    /**
     * 2131951787 − 2131951616 = 171, or 0xAB. The ayp_ run covers entries 171 to 177 with no gap.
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
     * Only the ID lives in this class. The text behind entry 179 (0xB3) is read at run time
     * through the lookup call, so a caller must have a Context or Resources object to obtain it.
     */
    public static final int baseURL = 2131951795;

    public static final int birth_day = 2131951797;

    public static final int bottom_sheet_behavior = 2131951809;

    public static final int bottomsheet_action_expand_halfway = 2131951810;

    /**
     * Entry 226 is 0xE2, so the full ID is 0x7F1300E2. The fields from here to close run 226–229
     * and then 232–241, with entries 230 and 231 skipped.
     */
    public static final int change_location = 2131951842;

    public static final int character_counter_content_description = 2131951843;

    public static final int character_counter_overflowed_content_description = 2131951844;

    public static final int character_counter_pattern = 2131951845;

    public static final int checkbox_info_panel_text = 2131951848;

    public static final int chip_text = 2131951849;

    public static final int choose_city = 2131951850;

    public static final int choose_date = 2131951851;

    public static final int choose_province = 2131951852;

    public static final int choose_sub_district = 2131951853;

    public static final int choose_village = 2131951854;

    public static final int city = 2131951855;

    public static final int clear_text_end_icon_content_description = 2131951856;

    public static final int close = 2131951857;

    /**
     * The common_google_play_services_ fields take the 18 consecutive values 2131951887 to
     * 2131951904, entries 271 (0x10F) to 288 (0x120). The entry index is wider than one byte, so
     * it occupies the low 16 bits of the ID.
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

    /**
     * Entry 294 = 2131951910 − 2131951616. The next field, copy_toast_msg, is entry 299, so five
     * values lie between them.
     */
    public static final int confirm_delivery_place = 2131951910;

    public static final int copy_toast_msg = 2131951915;

    public static final int delivery_address = 2131951933;

    public static final int delivery_address_desc = 2131951934;

    public static final int delivery_address_title = 2131951935;

    public static final int description_service_no_longer_exist = 2131951936;

    /**
     * These four dialog_ fields hold 2131951939 to 2131951942, entries 323 to 326. Each is a
     * separate ID and they are not interchangeable, even though the values differ only by one.
     */
    public static final int dialog_message_intent_action_invalid = 2131951939;

    public static final int dialog_negative_button_intent_action_invalid = 2131951940;

    public static final int dialog_positive_button_intent_action_invalid = 2131951941;

    public static final int dialog_title_intent_action_invalid = 2131951942;

    public static final int domicile_address_desc = 2131951952;

    public static final int domicile_address_title = 2131951953;

    public static final int edit_address = 2131951957;

    public static final int email_if_any = 2131951962;

    public static final int email_with_example = 2131951963;

    /**
     * Because the values are compile-time constants, they can serve directly as case labels in a
     * switch statement, for example case R$string.error_happened_msg. Two labels with the same
     * value would not compile, and every value shown here is distinct.
     */
    public static final int error_happened_msg = 2131951970;

    public static final int error_icon_content_description = 2131951971;

    public static final int estimated_location = 2131951978;

    public static final int exposed_dropdown_menu_content_description = 2131951981;

    public static final int fab_transformation_scrim_behavior = 2131951982;

    public static final int fab_transformation_sheet_behavior = 2131951983;

    public static final int failed_to_open_link = 2131951987;

    public static final int fallback_menu_item_copy_link = 2131951989;

    public static final int fallback_menu_item_open_in_browser = 2131951990;

    public static final int fallback_menu_item_share_link = 2131951991;

    public static final int fcm_fallback_notification_channel_label = 2131951993;

    public static final int fill_address_and_identity_message = 2131951995;

    public static final int fill_birthdate_of_mum_message = 2131951996;

    public static final int fill_name_of_mum_message = 2131951997;

    /**
     * The frauddetection_ fields are entries 396 to 398 (0x18C to 0x18E). The following field,
     * full_address, is entry 469, so the next 70 entries are skipped.
     */
    public static final int frauddetection_api_error_message_email_cannot_blank = 2131952012;

    public static final int frauddetection_api_error_message_email_invalid = 2131952013;

    public static final int frauddetection_api_error_message_phone_cannot_blank = 2131952014;

    /**
     * 2131952085 − 2131951616 = 469, hex 0x1D5, full ID 0x7F1301D5. full_address, full_name and
     * full_name_hint use three consecutive values.
     */
    public static final int full_address = 2131952085;

    public static final int full_name = 2131952086;

    public static final int full_name_hint = 2131952087;

    public static final int gender_label = 2131952094;

    public static final int gender_man = 2131952095;

    public static final int gender_women = 2131952096;

    /**
     * This constant is the resource ID (entry 483, 0x1E3), not the string itself. Code that needs
     * the text must pass it to a lookup such as getString.
     */
    public static final int gmaps_sdk_api_key = 2131952099;

    public static final int hide_bottom_view_on_scroll_behavior = 2131952113;

    public static final int hint_deny_location_permission = 2131952114;

    public static final int hint_full_address = 2131952115;

    public static final int hint_landmark = 2131952117;

    public static final int icon_content_description = 2131952120;

    public static final int identity_number = 2131952121;

    public static final int identity_number_hint = 2131952122;

    public static final int information = 2131952128;

    /**
     * The insider_ fields cover 2131952130 to 2131952164, 35 numbers but only 34 constants,
     * because 2131952150 is skipped between insider_message_center and insider_partner_name.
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

    /**
     * 2131952151 is entry 535. The previous field, insider_message_center, is 2131952149, so entry
     * 534 has no constant here.
     */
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

    /**
     * Resource IDs come from the Android resource build step, which can assign different numbers
     * in another build. Storing one of these ints, for example in preferences or a database, and
     * reading it back later can therefore point to a different string.
     */
    public static final int item_view_role_description = 2131952172;

    public static final int label = 2131952181;

    public static final int label_read_more = 2131952182;

    public static final int landmark = 2131952183;

    public static final int later = 2131952184;

    public static final int location_point = 2131952217;

    public static final int location_search_hint = 2131952218;

    /**
     * The m3_ fields fill entries 647 to 661 (2131952263 to 2131952277), 15 consecutive values.
     * The first is 0x7F130287 in hex.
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
     * Entry 668 = 2131952284 − 2131951616. The material_ fields continue without a gap through
     * material_timepicker_text_input_mode_description at 2131952303, entry 687.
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
     * Entry 706. The mtrl_ fields that follow take entries 707 to 741, 35 constants over 35
     * consecutive values, 2131952323 to 2131952357.
     */
    public static final int most_helpful_answer = 2131952322;

    /**
     * Fields with a shared prefix are not grouped by anything but their values. Nothing here stops
     * two prefixes from interleaving, as shown where garvero_disable_desc lands between the
     * appsflyer_ and ayp_ names.
     */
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

    /**
     * Entry 743 (0x2E7). mum_name and mum_name_hint hold 2131952359 and 2131952360, directly after
     * mtrl_timepicker_confirm at 2131952358.
     */
    public static final int mum_name = 2131952359;

    public static final int mum_name_hint = 2131952360;

    public static final int nav_app_bar_navigate_up_description = 2131952363;

    public static final int nav_app_bar_open_drawer_description = 2131952364;

    /**
     * network_error_message and network_error_msg have values one apart (2131952366 and
     * 2131952367). Despite the similar names they are separate entries and may map to different
     * text.
     */
    public static final int network_error_message = 2131952366;

    public static final int network_error_msg = 2131952367;

    public static final int network_error_suggestion = 2131952368;

    public static final int next = 2131952369;

    public static final int no_comment = 2131952370;

    public static final int no_provider_toast = 2131952382;

    public static final int no_storage_permission = 2131952384;

    /**
     * 2131952394 − 2131951616 = 778, or 0x30A. Between here and please_wait at entry 812 the
     * values stay sparse, with steps of 4, 3 and 5.
     */
    public static final int number_digits = 2131952394;

    public static final int ok = 2131952398;

    public static final int ok_understand = 2131952399;

    public static final int open_setting = 2131952402;

    public static final int other_service_txt = 2131952407;

    public static final int password_toggle_content_description = 2131952416;

    public static final int path_password_eye = 2131952417;

    public static final int path_password_eye_mask_strike_through = 2131952418;

    public static final int path_password_eye_mask_visible = 2131952419;

    public static final int path_password_strike_through = 2131952420;

    public static final int personal_data = 2131952422;

    public static final int phone_number = 2131952423;

    public static final int phone_number_hint = 2131952425;

    public static final int place_search_hint = 2131952427;

    public static final int please_wait = 2131952428;

    public static final int poi_network_error = 2131952429;

    /**
     * The profile_ fields take 40 consecutive values, 2131952528 to 2131952567, entries 912
     * (0x390) to 951. The field before, poi_network_error, is entry 813, so 98 entries lie between
     * them.
     */
    public static final int profile_button_recheck = 2131952528;

    public static final int profile_button_yes_save = 2131952529;

    public static final int profile_change_label = 2131952530;

    public static final int profile_cta_ok_understand = 2131952531;

    public static final int profile_delete_profile_cta_negative_label = 2131952532;

    public static final int profile_delete_profile_cta_positive_label = 2131952533;

    public static final int profile_delete_profile_default_content = 2131952534;

    public static final int profile_delete_profile_delete_reason = 2131952535;

    public static final int profile_delete_profile_reason_hint = 2131952536;

    public static final int profile_delete_profile_toolbar_title = 2131952537;

    public static final int profile_deleted_profile_heading_label = 2131952538;

    public static final int profile_deleted_profile_message_label = 2131952539;

    public static final int profile_header_close_confirmation_dialog = 2131952540;

    public static final int profile_header_save_confirm_dialog = 2131952541;

    /**
     * The four chip constants here and the four message constants that follow use eight
     * consecutive values, 2131952542 to 2131952549. They stay eight separate IDs, one per field.
     */
    public static final int profile_id_ktp_chip_never_verified = 2131952542;

    public static final int profile_id_ktp_chip_verification_failed = 2131952543;

    public static final int profile_id_ktp_chip_verification_in_progress = 2131952544;

    public static final int profile_id_ktp_chip_verification_success = 2131952545;

    public static final int profile_id_ktp_message_never_verified = 2131952546;

    public static final int profile_id_ktp_message_verification_failed = 2131952547;

    public static final int profile_id_ktp_message_verification_in_progress = 2131952548;

    public static final int profile_id_ktp_message_verification_success = 2131952549;

    public static final int profile_id_ktp_verification_label = 2131952550;

    public static final int profile_id_verification_over_limit = 2131952551;

    public static final int profile_invalid_email_address = 2131952552;

    public static final int profile_invalid_identity_number = 2131952553;

    public static final int profile_redo_id_verification = 2131952554;

    public static final int profile_save_ktp_dialog_subtitle = 2131952555;

    public static final int profile_save_ktp_dialog_title = 2131952556;

    public static final int profile_save_label = 2131952557;

    public static final int profile_subheader_save_confirm_dialog = 2131952558;

    public static final int profile_text_check_again = 2131952559;

    public static final int profile_text_exit_page = 2131952560;

    /**
     * Entry 945. The six profile_verification_status_activity_ content and heading fields fill 945
     * to 950, and the title field takes 951.
     */
    public static final int profile_verification_status_activity_content_failed = 2131952561;

    public static final int profile_verification_status_activity_content_in_progress = 2131952562;

    public static final int profile_verification_status_activity_content_passed = 2131952563;

    public static final int profile_verification_status_activity_heading_failed = 2131952564;

    public static final int profile_verification_status_activity_heading_in_progress = 2131952565;

    public static final int profile_verification_status_activity_heading_passed = 2131952566;

    public static final int profile_verification_status_activity_title = 2131952567;

    /**
     * 2131952569 − 2131951616 = 953. Entry 952 is skipped after the last profile_ field at 951.
     */
    public static final int province = 2131952569;

    public static final int quick_delivery_description = 2131952571;

    public static final int reaction_count = 2131952572;

    public static final int reload = 2131952636;

    public static final int response_code = 2131952642;

    public static final int retry = 2131952645;

    public static final int rt_error_no_email_app_found = 2131952646;

    public static final int save = 2131952650;

    /**
     * The sdk_ fields are nine consecutive values, 2131952655 to 2131952663, entries 1039 to 1047.
     * sdk_try_again and try_again are separate fields with values 2131952663 and 2131952817.
     */
    public static final int sdk_downloading_file = 2131952655;

    public static final int sdk_makesure_browser_is_installed = 2131952656;

    public static final int sdk_network_error_message = 2131952657;

    public static final int sdk_network_error_msg = 2131952658;

    public static final int sdk_network_error_suggestion = 2131952659;

    public static final int sdk_select_file = 2131952660;

    public static final int sdk_server_error_description = 2131952661;

    public static final int sdk_server_error_msg = 2131952662;

    public static final int sdk_try_again = 2131952663;

    /**
     * Entry 1049 (0x419). Several names here look alike, such as select_file (2131952669) and
     * sdk_select_file (2131952660), but they are different IDs and swapping one for the other
     * changes which entry a lookup returns.
     */
    public static final int search_menu_title = 2131952665;

    public static final int see_comment_with_count = 2131952667;

    public static final int see_other_comment_with_count = 2131952668;

    public static final int select_file = 2131952669;

    public static final int server_error_description = 2131952671;

    public static final int server_error_msg = 2131952672;

    public static final int set_location = 2131952675;

    public static final int setting = 2131952676;

    public static final int share = 2131952677;

    /**
     * 2131952771 is entry 1155. The previous field, share, is entry 1061, so 93 entries are
     * skipped between two neighbours.
     */
    public static final int status_bar_notification_info_overflow = 2131952771;

    public static final int sub_district = 2131952772;

    public static final int success_stored = 2131952773;

    /**
     * The text_ fields occupy ten consecutive values, 2131952782 to 2131952791, entries 1166 to
     * 1175.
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

    public static final int text_share_file_need_permission = 2131952791;

    /**
     * Entry 1192 = 2131952808 − 2131951616. title_service_no_longer_exist at 2131952810 skips
     * entry 1193.
     */
    public static final int title_activity_test = 2131952808;

    public static final int title_service_no_longer_exist = 2131952810;

    public static final int try_again = 2131952817;

    public static final int try_again_later = 2131952818;

    public static final int txt_ok_understood = 2131952819;

    public static final int txt_whats_app_hint = 2131952820;

    /**
     * The ui_ fields run from 2131952821 to 2131952872, 52 numbers holding 51 constants. The only
     * skipped value in that range is 2131952834, between ui_delete and ui_facebook.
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

    /**
     * ui_delete is 2131952833 and ui_facebook is 2131952835, so entry 1218 (2131952834) belongs to
     * no field here.
     */
    public static final int ui_delete = 2131952833;

    /**
     * Entry 1219 = 2131952835 − 2131951616, hex 0x4C3. The ui_ run continues unbroken from here to
     * ui_will_automatically_sent_to_feeds at entry 1256.
     */
    public static final int ui_facebook = 2131952835;

    public static final int ui_fail_to_load_data = 2131952836;

    public static final int ui_fail_to_load_page = 2131952837;

    public static final int ui_feeds = 2131952838;

    /**
     * These three ui_hh_mm_ss_ fields hold 2131952839, 2131952840 and 2131952841. Picking among
     * them is up to the caller; this class only supplies the three IDs.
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

    /**
     * Entry 1247 (0x4DF). Like every field here, it is public, so any class can read it, and
     * final, so no code can reassign it.
     */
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
     * 2131952877 − 2131951616 = 1261. Four values are skipped after
     * ui_will_automatically_sent_to_feeds at entry 1256.
     */
    public static final int update_chrome_toast = 2131952877;

    public static final int village = 2131952889;

    public static final int word_new = 2131952923;

    /**
     * The ym_ fields take 19 consecutive values, 2131952926 to 2131952944, entries 1310 to 1328.
     * The gap before them runs from village (1273) past word_new (1307).
     */
    public static final int ym_app_name = 2131952926;

    public static final int ym_chat_bot_background_event = 2131952927;

    public static final int ym_chat_bot_foreground_event = 2131952928;

    /**
     * The field holds the ID of the string (entry 1313), not the text itself. Code must resolve it
     * through a resource lookup before using the text as a value.
     */
    public static final int ym_chatbot_base_url = 2131952929;

    public static final int ym_declare_audio_permission = 2131952930;

    public static final int ym_fab_voice_button = 2131952931;

    public static final int ym_lite_chatbot_base_url = 2131952932;

    public static final int ym_message_camera_error = 2131952933;

    public static final int ym_message_camera_permission = 2131952934;

    public static final int ym_message_location_permission = 2131952935;

    public static final int ym_message_mic_permission = 2131952936;

    public static final int ym_message_storgae_permission = 2131952937;

    public static final int ym_msg_listening = 2131952938;

    public static final int ym_msg_start_speaking = 2131952939;

    public static final int ym_no_location_permission_declared = 2131952940;

    public static final int ym_text_settings = 2131952941;

    public static final int ym_title_camera = 2131952942;

    public static final int ym_title_choose_option = 2131952943;

    public static final int ym_title_file = 2131952944;

    /**
     * Highest value in the class: 2131952949 − 2131951616 = 1333, hex 0x535, full ID 0x7F130535.
     * Four values are skipped after ym_title_file at 2131952944.
     */
    public static final int zip_code = 2131952949;
}
