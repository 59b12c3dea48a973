/*
 * Holds 530 named int constants and nothing else. The class has no methods, no mutable state and
 * no required order of calls, because every field is a public static final compile-time constant
 * and the private constructor stops the class from being instantiated. Each value is distinct, and
 * the values rise strictly from top to bottom, from 2131951617 to 2131952949. Callers treat a
 * field only as an opaque numeric key, so the field name is the contract and the number has no
 * meaning of its own here. The compiler inlines these constants into every class that reads them,
 * so a changed number here reaches those classes only when they are recompiled.
 */
package id.belvotra.product_review;

/**
 * The class is final, so it cannot be subclassed. Every member is static, so callers reach the
 * values through the class name, as in R$string.app_name, and never through an instance. Since
 * each field is a distinct constant expression, any number of them can serve together as case
 * labels in one switch statement. Two fields with the same value would make such a switch fail to
 * compile.
 */
public final class R$string {
  /**
   * The twenty PHONE_TYPE_ constants take consecutive values from 2131951617 to 2131951636, each
   * one greater than the field above it. For example, PHONE_TYPE_HOME is 2131951623, six after
   * PHONE_TYPE_ASSISTANT. Any code that steps from one of these to another by adding an offset
   * relies on this adjacency, and inserting a field in the middle would shift every later value.
   */
  public static final int PHONE_TYPE_ASSISTANT = 2131951617;
  public static final int PHONE_TYPE_CALLBACK = 2131951618;
  public static final int PHONE_TYPE_CAR = 2131951619;
  public static final int PHONE_TYPE_COMPANY_MAIN = 2131951620;
  public static final int PHONE_TYPE_FAX_HOME = 2131951621;
  public static final int PHONE_TYPE_FAX_WORK = 2131951622;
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
  public static final int PHONE_TYPE_WORK_MOBILE = 2131951635;
  public static final int PHONE_TYPE_WORK_PAGER = 2131951636;
  /**
   * The twenty-seven abc_ constants run from 2131951637 to 2131951663 without a gap. They follow
   * directly on PHONE_TYPE_WORK_PAGER at 2131951636, so the first forty-seven fields form one
   * unbroken run of values.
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
   * add_address_button, at 2131951664, ends that unbroken run. The next field jumps to 2131951669
   * and skips four values, so a field's position in this list cannot be used to compute its
   * number.
   */
  public static final int add_address_button = 2131951664;
  /**
   * The four address_ fields are consecutive, from 2131951669 to 2131951672.
   */
  public static final int address_checkbox_text = 2131951669;
  public static final int address_list = 2131951670;
  public static final int address_subheader_close_confirmation_dialog = 2131951671;
  public static final int address_text_fill_address = 2131951672;
  /**
   * androidx_startup is 2131951674. The next two steps are large: app_name is forty higher at
   * 2131951714, and appbar_scrolling_view_behavior is forty-two above that at 2131951756.
   */
  public static final int androidx_startup = 2131951674;
  public static final int app_name = 2131951714;
  public static final int appbar_scrolling_view_behavior = 2131951756;
  public static final int appsflyer_visitor_id_prefix = 2131951758;
  /**
   * garvero_disable_desc and garvero_disable_title, at 2131951760 and 2131951761, sit between
   * appsflyer_visitor_id_prefix and the ayp_ fields. Numeric order holds here even though
   * alphabetical order does not, so find an entry by its value order rather than by its spelling.
   */
  public static final int garvero_disable_desc = 2131951760;
  public static final int garvero_disable_title = 2131951761;
  /**
   * The seven ayp_ fields, followed by back and baseURL, take nine consecutive values from
   * 2131951787 to 2131951795.
   */
  public static final int ayp_custom_action_left = 2131951787;
  public static final int ayp_custom_action_right = 2131951788;
  public static final int ayp_full_screen_button = 2131951789;
  public static final int ayp_live = 2131951790;
  public static final int ayp_null_time = 2131951791;
  public static final int ayp_open_video_in_youtube = 2131951792;
  public static final int ayp_play_button = 2131951793;
  public static final int back = 2131951794;
  public static final int baseURL = 2131951795;
  /**
   * birth_day is 2131951797, skipping 2131951796. The two bottom sheet fields below jump to
   * 2131951809 and 2131951810.
   */
  public static final int birth_day = 2131951797;
  public static final int bottom_sheet_behavior = 2131951809;
  public static final int bottomsheet_action_expand_halfway = 2131951810;
  /**
   * The fourteen fields from change_location through close span 2131951842 to 2131951857. Values
   * 2131951846 and 2131951847 are skipped between character_counter_pattern and
   * checkbox_info_panel_text, so this stretch is two runs, not one.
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
   * The next twenty-three fields share one name prefix and take consecutive values from 2131951862
   * to 2131951884.
   */
  public static final int com_facebook_device_auth_instructions = 2131951862;
  public static final int com_facebook_image_download_unknown_error = 2131951863;
  public static final int com_facebook_internet_permission_error_message = 2131951864;
  public static final int com_facebook_internet_permission_error_title = 2131951865;
  public static final int com_facebook_like_button_liked = 2131951866;
  public static final int com_facebook_like_button_not_liked = 2131951867;
  public static final int com_facebook_loading = 2131951868;
  public static final int com_facebook_loginview_cancel_action = 2131951869;
  public static final int com_facebook_loginview_log_in_button = 2131951870;
  public static final int com_facebook_loginview_log_in_button_continue = 2131951871;
  public static final int com_facebook_loginview_log_in_button_long = 2131951872;
  public static final int com_facebook_loginview_log_out_action = 2131951873;
  public static final int com_facebook_loginview_log_out_button = 2131951874;
  public static final int com_facebook_loginview_logged_in_as = 2131951875;
  public static final int com_facebook_loginview_logged_in_using_facebook = 2131951876;
  public static final int com_facebook_send_button_text = 2131951877;
  public static final int com_facebook_share_button_text = 2131951878;
  public static final int com_facebook_smart_device_instructions = 2131951879;
  public static final int com_facebook_smart_device_instructions_or = 2131951880;
  public static final int com_facebook_smart_login_confirmation_cancel = 2131951881;
  public static final int com_facebook_smart_login_confirmation_continue_as = 2131951882;
  public static final int com_facebook_smart_login_confirmation_title = 2131951883;
  public static final int com_facebook_tooltip_default = 2131951884;
  /**
   * The eighteen common_ fields run without a gap from 2131951887 to 2131951904. The field above
   * ends at 2131951884, so two values are skipped between the two prefixed blocks.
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
   * confirm_delivery_place, copy_link and copy_toast_msg are 2131951910, 2131951913 and
   * 2131951915. Two values are skipped between the first pair and one between the second pair.
   */
  public static final int confirm_delivery_place = 2131951910;
  public static final int copy_link = 2131951913;
  public static final int copy_toast_msg = 2131951915;
  /**
   * Four consecutive values, 2131951933 to 2131951936, cover the three delivery_address fields and
   * description_service_no_longer_exist.
   */
  public static final int delivery_address = 2131951933;
  public static final int delivery_address_desc = 2131951934;
  public static final int delivery_address_title = 2131951935;
  public static final int description_service_no_longer_exist = 2131951936;
  /**
   * The four dialog_ fields run from 2131951939 to 2131951942 in message, negative button,
   * positive button, title order. That order follows the names and does not reflect how a dialog
   * lays out its parts.
   */
  public static final int dialog_message_intent_action_invalid = 2131951939;
  public static final int dialog_negative_button_intent_action_invalid = 2131951940;
  public static final int dialog_positive_button_intent_action_invalid = 2131951941;
  public static final int dialog_title_intent_action_invalid = 2131951942;
  /**
   * The domicile_address pair is 2131951952 and 2131951953. Then come edit_address at 2131951957
   * and the two email_ fields at 2131951962 and 2131951963.
   */
  public static final int domicile_address_desc = 2131951952;
  public static final int domicile_address_title = 2131951953;
  public static final int edit_address = 2131951957;
  public static final int email_if_any = 2131951962;
  public static final int email_with_example = 2131951963;
  /**
   * The error_ fields are not one run. error_failed_download_image is 2131951968, the next three
   * run from 2131951970 to 2131951972, and the last five from 2131951974 to 2131951978. Values
   * 2131951969 and 2131951973 are skipped.
   */
  public static final int error_failed_download_image = 2131951968;
  public static final int error_happened_msg = 2131951970;
  public static final int error_icon_content_description = 2131951971;
  public static final int error_instagram_not_installed = 2131951972;
  public static final int error_share_fb_max_6 = 2131951974;
  public static final int error_share_image = 2131951975;
  public static final int error_share_instagram_no_photo = 2131951976;
  public static final int error_whatsapp_not_installed = 2131951977;
  public static final int estimated_location = 2131951978;
  /**
   * Seven consecutive values, 2131951981 to 2131951987, run from
   * exposed_dropdown_menu_content_description through failed_to_open_link.
   */
  public static final int exposed_dropdown_menu_content_description = 2131951981;
  public static final int fab_transformation_scrim_behavior = 2131951982;
  public static final int fab_transformation_sheet_behavior = 2131951983;
  public static final int facebook = 2131951984;
  public static final int facebook_app_authorities = 2131951985;
  public static final int facebook_app_id = 2131951986;
  public static final int failed_to_open_link = 2131951987;
  /**
   * The three fallback_menu_item_ fields are 2131951989 to 2131951991. After them come
   * fcm_fallback_notification_channel_label at 2131951993 and the three fill_ fields at 2131951995
   * to 2131951997.
   */
  public static final int fallback_menu_item_copy_link = 2131951989;
  public static final int fallback_menu_item_open_in_browser = 2131951990;
  public static final int fallback_menu_item_share_link = 2131951991;
  public static final int fcm_fallback_notification_channel_label = 2131951993;
  public static final int fill_address_and_identity_message = 2131951995;
  public static final int fill_birthdate_of_mum_message = 2131951996;
  public static final int fill_name_of_mum_message = 2131951997;
  /**
   * The three frauddetection_ fields are 2131952012 to 2131952014, fifteen above
   * fill_name_of_mum_message.
   */
  public static final int frauddetection_api_error_message_email_cannot_blank = 2131952012;
  public static final int frauddetection_api_error_message_email_invalid = 2131952013;
  public static final int frauddetection_api_error_message_phone_cannot_blank = 2131952014;
  /**
   * Eight consecutive values, 2131952085 to 2131952092, run from full_address through
   * gallery_handler_txt_reach_max_selected, seventy-one above the frauddetection_ block.
   */
  public static final int full_address = 2131952085;
  public static final int full_name = 2131952086;
  public static final int full_name_hint = 2131952087;
  public static final int gallery_handler_all_photos = 2131952088;
  public static final int gallery_handler_no_permission_to_chose_image = 2131952089;
  public static final int gallery_handler_select_images = 2131952090;
  public static final int gallery_handler_txt_no_img_selected = 2131952091;
  public static final int gallery_handler_txt_reach_max_selected = 2131952092;
  /**
   * gender_label, gender_man and gender_women are consecutive, 2131952094 to 2131952096.
   */
  public static final int gender_label = 2131952094;
  public static final int gender_man = 2131952095;
  public static final int gender_women = 2131952096;
  public static final int gmaps_sdk_api_key = 2131952099;
  /**
   * hide_bottom_view_on_scroll_behavior and the first two hint_ fields run from 2131952113 to
   * 2131952115. hint_landmark at 2131952117 skips one value.
   */
  public static final int hide_bottom_view_on_scroll_behavior = 2131952113;
  public static final int hint_deny_location_permission = 2131952114;
  public static final int hint_full_address = 2131952115;
  public static final int hint_landmark = 2131952117;
  /**
   * icon_content_description and the two identity_number fields are 2131952120 to 2131952122.
   * information sits alone at 2131952128.
   */
  public static final int icon_content_description = 2131952120;
  public static final int identity_number = 2131952121;
  public static final int identity_number_hint = 2131952122;
  public static final int information = 2131952128;
  /**
   * The thirty-four insider_ fields span 2131952130 to 2131952164 with one value, 2131952150,
   * skipped. The first twenty run consecutively up to insider_message_center at 2131952149.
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
   * insider_partner_name resumes at 2131952151. The fifteen fields from here through instagram run
   * without a gap to 2131952165.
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
  public static final int instagram = 2131952165;
  public static final int item_view_role_description = 2131952172;
  /**
   * label, label_read_more, landmark and later are consecutive, 2131952181 to 2131952184. The two
   * location_ fields follow at 2131952217 and 2131952218.
   */
  public static final int label = 2131952181;
  public static final int label_read_more = 2131952182;
  public static final int landmark = 2131952183;
  public static final int later = 2131952184;
  public static final int location_point = 2131952217;
  public static final int location_search_hint = 2131952218;
  /**
   * Twenty consecutive values, 2131952263 to 2131952282, hold the fifteen m3_ fields,
   * make_sure_browser_is_installed, the two manage_space_ fields and the two belvotra fields.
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
   * belvotra and belvotra_community, at 2131952281 and 2131952282, continue the run by value even
   * though by name they would sort before the material_ fields below.
   */
  public static final int belvotra = 2131952281;
  public static final int belvotra_community = 2131952282;
  /**
   * The twenty material_ fields run from 2131952284 to 2131952303. 2131952283, between
   * belvotra_community and this block, is skipped.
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
   * The three syriren_ fields are 2131952316 to 2131952318. They sit between the
   * material_timepicker_ fields and most_helpful_answer by value, not by spelling.
   */
  public static final int syriren_dialog_new_mission_cta_label = 2131952316;
  public static final int syriren_dialog_new_mission_name_label = 2131952317;
  public static final int syriren_dialog_new_mission_total_reward_label = 2131952318;
  /**
   * Thirty-nine consecutive values, 2131952322 to 2131952360, cover most_helpful_answer, the
   * thirty-six mtrl_ fields and the two mum_name fields. For example, mtrl_picker_cancel is
   * 2131952330, eight after most_helpful_answer.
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
  public static final int mum_name = 2131952359;
  public static final int mum_name_hint = 2131952360;
  /**
   * The two nav_app_bar_ fields are 2131952363 and 2131952364. The five from network_error_message
   * through no_comment run from 2131952366 to 2131952370.
   */
  public static final int nav_app_bar_navigate_up_description = 2131952363;
  public static final int nav_app_bar_open_drawer_description = 2131952364;
  public static final int network_error_message = 2131952366;
  public static final int network_error_msg = 2131952367;
  public static final int network_error_suggestion = 2131952368;
  public static final int next = 2131952369;
  public static final int no_comment = 2131952370;
  /**
   * no_provider_toast is 2131952382 and number_digits is 2131952394, each twelve above the field
   * before it.
   */
  public static final int no_provider_toast = 2131952382;
  public static final int number_digits = 2131952394;
  /**
   * ok and ok_understand are 2131952398 and 2131952399. txt_ok_understood and
   * profile_cta_ok_understand are separate keys with their own values, so one of these names
   * cannot stand in for another without changing the number a caller passes on.
   */
  public static final int ok = 2131952398;
  public static final int ok_understand = 2131952399;
  public static final int open_setting = 2131952402;
  public static final int other = 2131952403;
  public static final int other_service_txt = 2131952407;
  /**
   * password_toggle_content_description and the four path_ fields are consecutive, 2131952416 to
   * 2131952420.
   */
  public static final int password_toggle_content_description = 2131952416;
  public static final int path_password_eye = 2131952417;
  public static final int path_password_eye_mask_strike_through = 2131952418;
  public static final int path_password_eye_mask_visible = 2131952419;
  public static final int path_password_strike_through = 2131952420;
  /**
   * personal_data and phone_number are 2131952422 and 2131952423. phone_number_hint skips
   * 2131952424 and lands on 2131952425.
   */
  public static final int personal_data = 2131952422;
  public static final int phone_number = 2131952423;
  public static final int phone_number_hint = 2131952425;
  /**
   * place_search_hint, please_wait and poi_network_error are consecutive, 2131952427 to
   * 2131952429.
   */
  public static final int place_search_hint = 2131952427;
  public static final int please_wait = 2131952428;
  public static final int poi_network_error = 2131952429;
  /**
   * The fifty-five product_review_ fields run without a gap from 2131952458 to 2131952512. Each
   * value equals 2131952458 plus the field's zero-based position within this block. For example,
   * product_review_cta_send, fourteen places below product_review_add_photo, is 2131952472.
   */
  public static final int product_review_add_photo = 2131952458;
  public static final int product_review_cancel_label = 2131952459;
  public static final int product_review_cannot_unfollow_message = 2131952460;
  public static final int product_review_create_discussion_exit_confirmation_cta_negative = 2131952461;
  public static final int product_review_create_discussion_exit_confirmation_cta_positive = 2131952462;
  public static final int product_review_create_discussion_exit_confirmation_desc = 2131952463;
  public static final int product_review_create_discussion_exit_confirmation_title = 2131952464;
  public static final int product_review_create_discussion_input_hint = 2131952465;
  public static final int product_review_create_discussion_page_notes_message = 2131952466;
  public static final int product_review_create_discussion_page_notes_title = 2131952467;
  public static final int product_review_create_discussion_page_title = 2131952468;
  public static final int product_review_create_new_review = 2131952469;
  public static final int product_review_create_review_section_input_review_title = 2131952470;
  public static final int product_review_create_review_section_upload_images_title = 2131952471;
  public static final int product_review_cta_send = 2131952472;
  public static final int product_review_customer_reviews = 2131952473;
  public static final int product_review_delete_failed = 2131952474;
  public static final int product_review_delete_label = 2131952475;
  public static final int product_review_delete_review_discussion_failed = 2131952476;
  public static final int product_review_delete_this_review = 2131952477;
  public static final int product_review_delete_this_review_discussion = 2131952478;
  public static final int product_review_detail_discussion_count = 2131952479;
  public static final int product_review_detail_like_count = 2131952480;
  public static final int product_review_dialog_already_reviewed_button_label = 2131952481;
  public static final int product_review_dialog_already_reviewed_subtitle = 2131952482;
  public static final int product_review_dialog_already_reviewed_title = 2131952483;
  public static final int product_review_discussion_notes = 2131952484;
  public static final int product_review_failed_post_msg = 2131952485;
  public static final int product_review_failed_report_post = 2131952486;
  public static final int product_review_failed_upload_image_msg = 2131952487;
  public static final int product_review_give_review = 2131952488;
  public static final int product_review_label_review = 2131952489;
  public static final int product_review_label_start_discussion = 2131952490;
  public static final int product_review_limit_max_images_msg = 2131952491;
  public static final int product_review_other_with_number = 2131952492;
  public static final int product_review_please_choose_report_reason = 2131952493;
  public static final int product_review_product_info_sku = 2131952494;
  public static final int product_review_report_delivered = 2131952495;
  public static final int product_review_see_discussion = 2131952496;
  public static final int product_review_share_review_to_dashboard_label = 2131952497;
  public static final int product_review_submit_review_discussion_failed = 2131952498;
  public static final int product_review_text_copied = 2131952499;
  public static final int product_review_text_delete_review = 2131952500;
  public static final int product_review_text_report_review = 2131952501;
  public static final int product_review_title_review_buyer = 2131952502;
  public static final int product_review_title_review_discussion = 2131952503;
  /**
   * product_review_try_again, 2131952504, is a different key from try_again, 2131952817, and from
   * retry, 2131952645.
   */
  public static final int product_review_try_again = 2131952504;
  public static final int product_review_unfollow_discussion = 2131952505;
  public static final int product_review_unfollow_discussion_dialog_desc = 2131952506;
  public static final int product_review_unfollow_discussion_dialog_ok = 2131952507;
  public static final int product_review_unfollow_discussion_dialog_title = 2131952508;
  public static final int product_review_unfollow_success_message = 2131952509;
  public static final int product_review_uploading_fialed = 2131952510;
  public static final int product_review_uploading_image = 2131952511;
  public static final int product_review_whats_your_report_reason = 2131952512;
  /**
   * The forty profile_ fields run without a gap from 2131952528 to 2131952567. For example,
   * profile_save_label, twenty-nine places down, is 2131952557.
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
  public static final int profile_verification_status_activity_content_failed = 2131952561;
  public static final int profile_verification_status_activity_content_in_progress = 2131952562;
  public static final int profile_verification_status_activity_content_passed = 2131952563;
  public static final int profile_verification_status_activity_heading_failed = 2131952564;
  public static final int profile_verification_status_activity_heading_in_progress = 2131952565;
  public static final int profile_verification_status_activity_heading_passed = 2131952566;
  public static final int profile_verification_status_activity_title = 2131952567;
  /**
   * province is 2131952569, quick_delivery_description is 2131952571 and reaction_count is
   * 2131952572. reload then jumps sixty-four to 2131952636.
   */
  public static final int province = 2131952569;
  public static final int quick_delivery_description = 2131952571;
  public static final int reaction_count = 2131952572;
  public static final int reload = 2131952636;
  /**
   * response_code is 2131952642. retry and rt_error_no_email_app_found are 2131952645 and
   * 2131952646, and save is 2131952650.
   */
  public static final int response_code = 2131952642;
  public static final int retry = 2131952645;
  public static final int rt_error_no_email_app_found = 2131952646;
  public static final int save = 2131952650;
  /**
   * search_menu_title is 2131952665. The two see_ fields and select_file run from 2131952667 to
   * 2131952669.
   */
  public static final int search_menu_title = 2131952665;
  public static final int see_comment_with_count = 2131952667;
  public static final int see_other_comment_with_count = 2131952668;
  public static final int select_file = 2131952669;
  /**
   * server_error_description and server_error_msg are 2131952671 and 2131952672. set_location,
   * setting and share follow at 2131952675 to 2131952677.
   */
  public static final int server_error_description = 2131952671;
  public static final int server_error_msg = 2131952672;
  public static final int set_location = 2131952675;
  public static final int setting = 2131952676;
  public static final int share = 2131952677;
  /**
   * The nine socialproduct_ fields run from 2131952759 to 2131952767. They sit eighty-two above
   * share, the largest step between any two neighbouring fields in the class. Several of their
   * names match product_review_ names apart from the prefix, but the values differ, so switching
   * prefix switches keys.
   */
  public static final int socialproduct_delete_failed = 2131952759;
  public static final int socialproduct_delete_label = 2131952760;
  public static final int socialproduct_delete_this_review = 2131952761;
  public static final int socialproduct_failed_report_post = 2131952762;
  public static final int socialproduct_photo_from_mum_title = 2131952763;
  public static final int socialproduct_please_choose_report_reason = 2131952764;
  public static final int socialproduct_product_discussion_title = 2131952765;
  public static final int socialproduct_report_delivered = 2131952766;
  public static final int socialproduct_whats_your_report_reason = 2131952767;
  /**
   * status_bar_notification_info_overflow, sub_district and success_stored are consecutive,
   * 2131952771 to 2131952773.
   */
  public static final int status_bar_notification_info_overflow = 2131952771;
  public static final int sub_district = 2131952772;
  public static final int success_stored = 2131952773;
  /**
   * Nine consecutive values, 2131952782 to 2131952790, hold the two text_no_permission_ fields and
   * the seven text_otp_ fields.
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
  /**
   * title_service_no_longer_exist is 2131952810, while its companion
   * description_service_no_longer_exist is 2131951936. Neither key can be derived from the other.
   */
  public static final int title_service_no_longer_exist = 2131952810;
  /**
   * Seventeen consecutive values, 2131952817 to 2131952833, run from try_again through ui_delete.
   */
  public static final int try_again = 2131952817;
  public static final int try_again_later = 2131952818;
  public static final int txt_ok_understood = 2131952819;
  public static final int txt_whats_app_hint = 2131952820;
  public static final int ui_alertbox_recheck_btn = 2131952821;
  public static final int ui_android_version_not_supported_positive_button_text = 2131952822;
  /**
   * ui_garvero_type, at 2131952823, comes after
   * ui_android_version_not_supported_positive_button_text and before ui_bs_share_socmed_desc by
   * value, though not by name.
   */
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
  /**
   * This field resumes at 2131952835, skipping 2131952834. The thirty-eight fields from here to
   * ui_will_automatically_sent_to_feeds run without a gap to 2131952872.
   */
  public static final int ui_facebook = 2131952835;
  public static final int ui_fail_to_load_data = 2131952836;
  public static final int ui_fail_to_load_page = 2131952837;
  public static final int ui_feeds = 2131952838;
  public static final int ui_hh_mm_ss_less_than_a_minute = 2131952839;
  public static final int ui_hh_mm_ss_less_than_an_hour = 2131952840;
  public static final int ui_hh_mm_ss_more_than_an_hour = 2131952841;
  public static final int ui_home = 2131952842;
  public static final int ui_hour_remaining = 2131952843;
  public static final int ui_instagram = 2131952844;
  public static final int ui_label_belvotra_balance = 2131952845;
  /**
   * ui_belvotra_official, at 2131952846, directly follows ui_label_belvotra_balance by value
   * although it would come first by name.
   */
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
  /**
   * ui_save, 2131952857, and save, 2131952650, are separate keys. Likewise ui_copy_link and
   * copy_link, and ui_other and other, each pair holding two distinct values.
   */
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
   * The last five fields are 2131952877, 2131952889, 2131952916, 2131952923 and 2131952949. Each
   * is separated from the field before it by a gap of at least five values.
   */
  public static final int update_chrome_toast = 2131952877;
  public static final int village = 2131952889;
  public static final int whatsapp = 2131952916;
  public static final int word_new = 2131952923;
  /**
   * zip_code holds the largest value in the class. From 2131951617 through 2131952949 there are
   * 1333 numbers: 530 are taken by the fields here and the other 803 are not.
   */
  public static final int zip_code = 2131952949;

  /**
   * Declaring this private constructor stops Java from adding its default public one. Nothing in
   * the class calls it, so no instance of R$string is ever created here.
   */
  private R$string() {}
}
