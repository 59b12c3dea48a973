/*
 * Maps names to the int IDs that Android's string lookups take, so callers can pass
 * R$string.app_name to methods such as Context.getString or TextView.setText instead of a raw
 * number. Every member is a public static final int marked @StringRes, which lets Android lint
 * flag an int of another resource type passed where a string ID is expected. Because the fields
 * are compile-time constants, javac copies their values into each class that reads them, so a
 * changed value only reaches callers that are recompiled with it. An ID with no matching string in
 * the packaged resources makes getString throw Resources.NotFoundException.
 */
package id.belvotra.arisanresource;

import androidx.annotation.StringRes;

/**
 * Final with a private constructor, so it is never instantiated or subclassed and all access goes
 * through the static fields. Values rise from top to bottom but are not contiguous, so no code
 * should compute one ID by adding an offset to another.
 */
public final class R$string {
  /**
   * This entry and the ones after it run exactly one apart, from 2131951637 here up to 2131951663
   * for abc_toolbar_collapse_description, 27 values in an unbroken row.
   */
  @StringRes
  public static final int abc_action_bar_home_description = 2131951637;

  @StringRes
  public static final int abc_action_bar_up_description = 2131951638;

  @StringRes
  public static final int abc_action_menu_overflow_description = 2131951639;

  @StringRes
  public static final int abc_action_mode_done = 2131951640;

  @StringRes
  public static final int abc_activity_chooser_view_see_all = 2131951641;

  @StringRes
  public static final int abc_activitychooserview_choose_application = 2131951642;

  @StringRes
  public static final int abc_capital_off = 2131951643;

  @StringRes
  public static final int abc_capital_on = 2131951644;

  @StringRes
  public static final int abc_menu_alt_shortcut_label = 2131951645;

  @StringRes
  public static final int abc_menu_ctrl_shortcut_label = 2131951646;

  @StringRes
  public static final int abc_menu_delete_shortcut_label = 2131951647;

  @StringRes
  public static final int abc_menu_enter_shortcut_label = 2131951648;

  @StringRes
  public static final int abc_menu_function_shortcut_label = 2131951649;

  @StringRes
  public static final int abc_menu_meta_shortcut_label = 2131951650;

  @StringRes
  public static final int abc_menu_shift_shortcut_label = 2131951651;

  @StringRes
  public static final int abc_menu_space_shortcut_label = 2131951652;

  @StringRes
  public static final int abc_menu_sym_shortcut_label = 2131951653;

  @StringRes
  public static final int abc_prepend_shortcut_label = 2131951654;

  @StringRes
  public static final int abc_search_hint = 2131951655;

  @StringRes
  public static final int abc_searchview_description_clear = 2131951656;

  @StringRes
  public static final int abc_searchview_description_query = 2131951657;

  @StringRes
  public static final int abc_searchview_description_search = 2131951658;

  @StringRes
  public static final int abc_searchview_description_submit = 2131951659;

  @StringRes
  public static final int abc_searchview_description_voice = 2131951660;

  @StringRes
  public static final int abc_shareactionprovider_share_with = 2131951661;

  @StringRes
  public static final int abc_shareactionprovider_share_with_application = 2131951662;

  @StringRes
  public static final int abc_toolbar_collapse_description = 2131951663;

  /**
   * app_name is 2131951714, which is 51 above the 2131951663 just before it; none of the numbers
   * in between is held by a field in this class.
   */
  @StringRes
  public static final int app_name = 2131951714;

  @StringRes
  public static final int appbar_scrolling_view_behavior = 2131951756;

  /**
   * garvero_disable_desc and garvero_disable_title sit between appbar_scrolling_view_behavior and
   * the ayp_ entries by value rather than by alphabetical name, so a name's position in this list
   * says nothing about its number; read the value itself.
   */
  @StringRes
  public static final int garvero_disable_desc = 2131951760;

  @StringRes
  public static final int garvero_disable_title = 2131951761;

  /**
   * The seven ayp_ entries are contiguous, 2131951787 through 2131951793, and back follows at
   * 2131951794 with no gap.
   */
  @StringRes
  public static final int ayp_custom_action_left = 2131951787;

  @StringRes
  public static final int ayp_custom_action_right = 2131951788;

  @StringRes
  public static final int ayp_full_screen_button = 2131951789;

  @StringRes
  public static final int ayp_live = 2131951790;

  @StringRes
  public static final int ayp_null_time = 2131951791;

  @StringRes
  public static final int ayp_open_video_in_youtube = 2131951792;

  @StringRes
  public static final int ayp_play_button = 2131951793;

  @StringRes
  public static final int back = 2131951794;

  @StringRes
  public static final int bottom_sheet_behavior = 2131951809;

  @StringRes
  public static final int bottomsheet_action_expand_halfway = 2131951810;

  /**
   * The three character_counter_ entries take consecutive values, 2131951843 to 2131951845, and
   * each is a separate resource that must be looked up by its own field.
   */
  @StringRes
  public static final int character_counter_content_description = 2131951843;

  @StringRes
  public static final int character_counter_overflowed_content_description = 2131951844;

  @StringRes
  public static final int character_counter_pattern = 2131951845;

  @StringRes
  public static final int chip_text = 2131951849;

  @StringRes
  public static final int clear_text_end_icon_content_description = 2131951856;

  @StringRes
  public static final int close = 2131951857;

  /**
   * The common_ entries form an unbroken run of 18 values, 2131951887 to 2131951904; read them
   * through the fields rather than copying the numbers as literals, since a literal is not updated
   * when a field's value changes, while a recompiled reference is.
   */
  @StringRes
  public static final int common_google_play_services_enable_button = 2131951887;

  @StringRes
  public static final int common_google_play_services_enable_text = 2131951888;

  @StringRes
  public static final int common_google_play_services_enable_title = 2131951889;

  @StringRes
  public static final int common_google_play_services_install_button = 2131951890;

  @StringRes
  public static final int common_google_play_services_install_text = 2131951891;

  @StringRes
  public static final int common_google_play_services_install_title = 2131951892;

  @StringRes
  public static final int common_google_play_services_notification_channel_name = 2131951893;

  @StringRes
  public static final int common_google_play_services_notification_ticker = 2131951894;

  @StringRes
  public static final int common_google_play_services_unknown_issue = 2131951895;

  @StringRes
  public static final int common_google_play_services_unsupported_text = 2131951896;

  @StringRes
  public static final int common_google_play_services_update_button = 2131951897;

  @StringRes
  public static final int common_google_play_services_update_text = 2131951898;

  @StringRes
  public static final int common_google_play_services_update_title = 2131951899;

  @StringRes
  public static final int common_google_play_services_updating_text = 2131951900;

  @StringRes
  public static final int common_google_play_services_wear_update_text = 2131951901;

  @StringRes
  public static final int common_open_on_phone = 2131951902;

  @StringRes
  public static final int common_signin_button_text = 2131951903;

  @StringRes
  public static final int common_signin_button_text_long = 2131951904;

  /**
   * description_service_no_longer_exist here and title_service_no_longer_exist further down are
   * distinct IDs, 2131951936 and 2131952810, so a caller showing both must look up each one
   * separately.
   */
  @StringRes
  public static final int description_service_no_longer_exist = 2131951936;

  /**
   * error_happened_msg, network_error_message, network_error_msg and server_error_msg each have
   * their own ID, so editing the text behind one leaves the others unchanged; choose the field
   * whose ID matches the resource actually meant.
   */
  @StringRes
  public static final int error_happened_msg = 2131951970;

  @StringRes
  public static final int error_icon_content_description = 2131951971;

  @StringRes
  public static final int exposed_dropdown_menu_content_description = 2131951981;

  @StringRes
  public static final int fab_transformation_scrim_behavior = 2131951982;

  @StringRes
  public static final int fab_transformation_sheet_behavior = 2131951983;

  /**
   * gender_label, gender_man and gender_women are consecutive, 2131952094 to 2131952096, but
   * remain three separate lookups.
   */
  @StringRes
  public static final int gender_label = 2131952094;

  @StringRes
  public static final int gender_man = 2131952095;

  @StringRes
  public static final int gender_women = 2131952096;

  @StringRes
  public static final int hide_bottom_view_on_scroll_behavior = 2131952113;

  @StringRes
  public static final int icon_content_description = 2131952120;

  @StringRes
  public static final int information = 2131952128;

  @StringRes
  public static final int item_view_role_description = 2131952172;

  @StringRes
  public static final int label = 2131952181;

  @StringRes
  public static final int label_read_more = 2131952182;

  @StringRes
  public static final int later = 2131952184;

  /**
   * The m3_ entries are 15 consecutive values, 2131952263 to 2131952277; like every field here
   * they are string IDs, so lint warns if one is passed where a different resource type is
   * declared.
   */
  @StringRes
  public static final int m3_ref_typeface_brand_medium = 2131952263;

  @StringRes
  public static final int m3_ref_typeface_brand_regular = 2131952264;

  @StringRes
  public static final int m3_ref_typeface_plain_medium = 2131952265;

  @StringRes
  public static final int m3_ref_typeface_plain_regular = 2131952266;

  @StringRes
  public static final int m3_sys_motion_easing_emphasized = 2131952267;

  @StringRes
  public static final int m3_sys_motion_easing_emphasized_accelerate = 2131952268;

  @StringRes
  public static final int m3_sys_motion_easing_emphasized_decelerate = 2131952269;

  @StringRes
  public static final int m3_sys_motion_easing_emphasized_path_data = 2131952270;

  @StringRes
  public static final int m3_sys_motion_easing_legacy = 2131952271;

  @StringRes
  public static final int m3_sys_motion_easing_legacy_accelerate = 2131952272;

  @StringRes
  public static final int m3_sys_motion_easing_legacy_decelerate = 2131952273;

  @StringRes
  public static final int m3_sys_motion_easing_linear = 2131952274;

  @StringRes
  public static final int m3_sys_motion_easing_standard = 2131952275;

  @StringRes
  public static final int m3_sys_motion_easing_standard_accelerate = 2131952276;

  @StringRes
  public static final int m3_sys_motion_easing_standard_decelerate = 2131952277;

  @StringRes
  public static final int make_sure_browser_is_installed = 2131952278;

  /**
   * The material_ entries run from 2131952284 to 2131952303, 20 values with no gap, ending before
   * most_helpful_answer jumps ahead to 2131952322.
   */
  @StringRes
  public static final int material_clock_display_divider = 2131952284;

  @StringRes
  public static final int material_clock_toggle_content_description = 2131952285;

  @StringRes
  public static final int material_hour_selection = 2131952286;

  @StringRes
  public static final int material_hour_suffix = 2131952287;

  @StringRes
  public static final int material_minute_selection = 2131952288;

  @StringRes
  public static final int material_minute_suffix = 2131952289;

  @StringRes
  public static final int material_motion_easing_accelerated = 2131952290;

  @StringRes
  public static final int material_motion_easing_decelerated = 2131952291;

  @StringRes
  public static final int material_motion_easing_emphasized = 2131952292;

  @StringRes
  public static final int material_motion_easing_linear = 2131952293;

  @StringRes
  public static final int material_motion_easing_standard = 2131952294;

  @StringRes
  public static final int material_slider_range_end = 2131952295;

  @StringRes
  public static final int material_slider_range_start = 2131952296;

  @StringRes
  public static final int material_timepicker_am = 2131952297;

  @StringRes
  public static final int material_timepicker_clock_mode_description = 2131952298;

  @StringRes
  public static final int material_timepicker_hour = 2131952299;

  @StringRes
  public static final int material_timepicker_minute = 2131952300;

  @StringRes
  public static final int material_timepicker_pm = 2131952301;

  @StringRes
  public static final int material_timepicker_select_time = 2131952302;

  @StringRes
  public static final int material_timepicker_text_input_mode_description = 2131952303;

  @StringRes
  public static final int most_helpful_answer = 2131952322;

  /**
   * The mtrl_ entries cover 36 consecutive values, 2131952323 to 2131952358, with the 31
   * mtrl_picker_ IDs, 2131952327 to 2131952357, between the badge and chip ones and
   * mtrl_timepicker_confirm.
   */
  @StringRes
  public static final int mtrl_badge_numberless_content_description = 2131952323;

  @StringRes
  public static final int mtrl_chip_close_icon_content_description = 2131952324;

  @StringRes
  public static final int mtrl_exceed_max_badge_number_content_description = 2131952325;

  @StringRes
  public static final int mtrl_exceed_max_badge_number_suffix = 2131952326;

  @StringRes
  public static final int mtrl_picker_a11y_next_month = 2131952327;

  @StringRes
  public static final int mtrl_picker_a11y_prev_month = 2131952328;

  @StringRes
  public static final int mtrl_picker_announce_current_selection = 2131952329;

  @StringRes
  public static final int mtrl_picker_cancel = 2131952330;

  @StringRes
  public static final int mtrl_picker_confirm = 2131952331;

  @StringRes
  public static final int mtrl_picker_date_header_selected = 2131952332;

  @StringRes
  public static final int mtrl_picker_date_header_title = 2131952333;

  @StringRes
  public static final int mtrl_picker_date_header_unselected = 2131952334;

  @StringRes
  public static final int mtrl_picker_day_of_week_column_header = 2131952335;

  @StringRes
  public static final int mtrl_picker_invalid_format = 2131952336;

  @StringRes
  public static final int mtrl_picker_invalid_format_example = 2131952337;

  @StringRes
  public static final int mtrl_picker_invalid_format_use = 2131952338;

  @StringRes
  public static final int mtrl_picker_invalid_range = 2131952339;

  @StringRes
  public static final int mtrl_picker_navigate_to_year_description = 2131952340;

  @StringRes
  public static final int mtrl_picker_out_of_range = 2131952341;

  @StringRes
  public static final int mtrl_picker_range_header_only_end_selected = 2131952342;

  @StringRes
  public static final int mtrl_picker_range_header_only_start_selected = 2131952343;

  @StringRes
  public static final int mtrl_picker_range_header_selected = 2131952344;

  @StringRes
  public static final int mtrl_picker_range_header_title = 2131952345;

  @StringRes
  public static final int mtrl_picker_range_header_unselected = 2131952346;

  @StringRes
  public static final int mtrl_picker_save = 2131952347;

  @StringRes
  public static final int mtrl_picker_text_input_date_hint = 2131952348;

  @StringRes
  public static final int mtrl_picker_text_input_date_range_end_hint = 2131952349;

  @StringRes
  public static final int mtrl_picker_text_input_date_range_start_hint = 2131952350;

  @StringRes
  public static final int mtrl_picker_text_input_day_abbr = 2131952351;

  @StringRes
  public static final int mtrl_picker_text_input_month_abbr = 2131952352;

  @StringRes
  public static final int mtrl_picker_text_input_year_abbr = 2131952353;

  @StringRes
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952354;

  @StringRes
  public static final int mtrl_picker_toggle_to_day_selection = 2131952355;

  @StringRes
  public static final int mtrl_picker_toggle_to_text_input_mode = 2131952356;

  @StringRes
  public static final int mtrl_picker_toggle_to_year_selection = 2131952357;

  @StringRes
  public static final int mtrl_timepicker_confirm = 2131952358;

  /**
   * network_error_message, network_error_msg and network_error_suggestion take the consecutive
   * values 2131952366 to 2131952368, yet nothing ties them together beyond that; each is looked up
   * on its own.
   */
  @StringRes
  public static final int network_error_message = 2131952366;

  @StringRes
  public static final int network_error_msg = 2131952367;

  @StringRes
  public static final int network_error_suggestion = 2131952368;

  @StringRes
  public static final int next = 2131952369;

  @StringRes
  public static final int no_comment = 2131952370;

  /**
   * ok, ok_understand and txt_ok_understood are three distinct IDs, 2131952398, 2131952399 and
   * 2131952819, so swapping one field for another changes which resource is shown.
   */
  @StringRes
  public static final int ok = 2131952398;

  @StringRes
  public static final int ok_understand = 2131952399;

  /**
   * open_setting at 2131952402 and ui_text_open_setting at 2131952866 are separate resources, as
   * are setting at 2131952676 and ui_text_setting at 2131952867.
   */
  @StringRes
  public static final int open_setting = 2131952402;

  @StringRes
  public static final int other_service_txt = 2131952407;

  @StringRes
  public static final int password_toggle_content_description = 2131952416;

  @StringRes
  public static final int path_password_eye = 2131952417;

  @StringRes
  public static final int path_password_eye_mask_strike_through = 2131952418;

  @StringRes
  public static final int path_password_eye_mask_visible = 2131952419;

  @StringRes
  public static final int path_password_strike_through = 2131952420;

  @StringRes
  public static final int please_wait = 2131952428;

  @StringRes
  public static final int reaction_count = 2131952572;

  @StringRes
  public static final int reload = 2131952636;

  @StringRes
  public static final int response_code = 2131952642;

  @StringRes
  public static final int retry = 2131952645;

  @StringRes
  public static final int rt_error_no_email_app_found = 2131952646;

  @StringRes
  public static final int search_menu_title = 2131952665;

  @StringRes
  public static final int see_comment_with_count = 2131952667;

  @StringRes
  public static final int see_other_comment_with_count = 2131952668;

  @StringRes
  public static final int select_file = 2131952669;

  @StringRes
  public static final int server_error_description = 2131952671;

  @StringRes
  public static final int server_error_msg = 2131952672;

  @StringRes
  public static final int setting = 2131952676;

  @StringRes
  public static final int share = 2131952677;

  @StringRes
  public static final int status_bar_notification_info_overflow = 2131952771;

  @StringRes
  public static final int text_no_permission_to_post_notification = 2131952782;

  @StringRes
  public static final int text_no_permission_to_read_phone_number = 2131952783;

  /**
   * The seven text_otp_ entries are contiguous from 2131952784 to 2131952790, and the plain,
   * _belvotra and _belvotra_auth variants of the verification code hint each carry their own ID.
   */
  @StringRes
  public static final int text_otp_insert_code = 2131952784;

  @StringRes
  public static final int text_otp_over_max_attempt = 2131952785;

  @StringRes
  public static final int text_otp_valid_failed = 2131952786;

  @StringRes
  public static final int text_otp_valid_failed_belvotra_auth = 2131952787;

  @StringRes
  public static final int text_otp_verification_code_hint = 2131952788;

  @StringRes
  public static final int text_otp_verification_code_hint_belvotra = 2131952789;

  @StringRes
  public static final int text_otp_verification_code_hint_belvotra_auth = 2131952790;

  @StringRes
  public static final int title_service_no_longer_exist = 2131952810;

  @StringRes
  public static final int try_again = 2131952817;

  @StringRes
  public static final int try_again_later = 2131952818;

  @StringRes
  public static final int txt_ok_understood = 2131952819;

  /**
   * The ui_ entries run from 2131952821 to 2131952872 with one hole: ui_delete is 2131952833 and
   * ui_facebook is 2131952835, so 2131952834 is held by no field in this class.
   */
  @StringRes
  public static final int ui_alertbox_recheck_btn = 2131952821;

  @StringRes
  public static final int ui_android_version_not_supported_positive_button_text = 2131952822;

  @StringRes
  public static final int ui_garvero_type = 2131952823;

  @StringRes
  public static final int ui_bs_share_socmed_desc = 2131952824;

  @StringRes
  public static final int ui_bs_share_socmed_title = 2131952825;

  @StringRes
  public static final int ui_cancel = 2131952826;

  @StringRes
  public static final int ui_change = 2131952827;

  @StringRes
  public static final int ui_community = 2131952828;

  @StringRes
  public static final int ui_copy_link = 2131952829;

  @StringRes
  public static final int ui_copy_text_success = 2131952830;

  @StringRes
  public static final int ui_data_empty = 2131952831;

  @StringRes
  public static final int ui_day_remaining = 2131952832;

  @StringRes
  public static final int ui_delete = 2131952833;

  @StringRes
  public static final int ui_facebook = 2131952835;

  @StringRes
  public static final int ui_fail_to_load_data = 2131952836;

  @StringRes
  public static final int ui_fail_to_load_page = 2131952837;

  @StringRes
  public static final int ui_feeds = 2131952838;

  /**
   * ui_hh_mm_ss_less_than_a_minute, ui_hh_mm_ss_less_than_an_hour and
   * ui_hh_mm_ss_more_than_an_hour are consecutive, 2131952839 to 2131952841, and code that picks
   * among them must pass whichever field it chose.
   */
  @StringRes
  public static final int ui_hh_mm_ss_less_than_a_minute = 2131952839;

  @StringRes
  public static final int ui_hh_mm_ss_less_than_an_hour = 2131952840;

  @StringRes
  public static final int ui_hh_mm_ss_more_than_an_hour = 2131952841;

  @StringRes
  public static final int ui_home = 2131952842;

  @StringRes
  public static final int ui_hour_remaining = 2131952843;

  @StringRes
  public static final int ui_instagram = 2131952844;

  @StringRes
  public static final int ui_label_belvotra_balance = 2131952845;

  @StringRes
  public static final int ui_belvotra_official = 2131952846;

  @StringRes
  public static final int ui_minute_remaining = 2131952847;

  @StringRes
  public static final int ui_monthly = 2131952848;

  @StringRes
  public static final int ui_msg_all_data_loaded = 2131952849;

  @StringRes
  public static final int ui_no_whatsapp_error = 2131952850;

  @StringRes
  public static final int ui_other = 2131952851;

  @StringRes
  public static final int ui_percentage = 2131952852;

  @StringRes
  public static final int ui_registration_counter = 2131952853;

  @StringRes
  public static final int ui_report = 2131952854;

  @StringRes
  public static final int ui_report_it = 2131952855;

  @StringRes
  public static final int ui_request_otp_limit_has_used = 2131952856;

  @StringRes
  public static final int ui_save = 2131952857;

  @StringRes
  public static final int ui_second_remaining = 2131952858;

  @StringRes
  public static final int ui_see_all = 2131952859;

  @StringRes
  public static final int ui_sent_to = 2131952860;

  @StringRes
  public static final int ui_share_photo = 2131952861;

  @StringRes
  public static final int ui_share_to_home_feeds = 2131952862;

  @StringRes
  public static final int ui_text_melati_phone_number = 2131952863;

  @StringRes
  public static final int ui_text_no_permission_external_storage = 2131952864;

  @StringRes
  public static final int ui_text_no_permission_to_chose_image = 2131952865;

  @StringRes
  public static final int ui_text_open_setting = 2131952866;

  @StringRes
  public static final int ui_text_setting = 2131952867;

  @StringRes
  public static final int ui_text_share_catalogue_need_permission = 2131952868;

  @StringRes
  public static final int ui_toast_generic_system_busy_retry = 2131952869;

  @StringRes
  public static final int ui_url_whats_app = 2131952870;

  @StringRes
  public static final int ui_whatsapp = 2131952871;

  @StringRes
  public static final int ui_will_automatically_sent_to_feeds = 2131952872;

  @StringRes
  public static final int word_new = 2131952923;

  /**
   * Private and empty, it exists only to stop instances, since every member is static.
   */
  private R$string() {
  }
}
