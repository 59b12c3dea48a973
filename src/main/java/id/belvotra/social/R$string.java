/*
 * Holds a flat table of named int constants, one for each string resource id, which other code can
 * pass to Android lookups such as Context.getString(int) instead of writing raw numbers. Nothing
 * is computed at run time. Each field is a compile-time constant, so javac copies its value into
 * every class that reads it, and a caller sees a changed value only after it is itself recompiled.
 * Values rise in declaration order from 2131951616 to 2131952949, with occasional gaps. The class
 * keeps no mutable state and is never instantiated, so no call order applies.
 */
package id.belvotra.social;

/**
 * Declared final, with only a private constructor, so it can be neither subclassed nor
 * instantiated from outside. It serves purely as a namespace, and every field is static, so
 * nothing is ever read through an instance. Because the values are distinct constant expressions,
 * any of them can also appear as a case label in a switch over an int id.
 */
public final class R$string {
  /**
   * Lowest value in the table, 2131951616. Passing an int below this, or 0, where one of these ids
   * is expected names nothing declared here, so a zero default cannot be confused with a real
   * entry. Names that start with an uppercase letter, such as this one and the PHONE_TYPE_ group,
   * come before all the lowercase names.
   */
  public static final int DOBError = 2131951616;

  /**
   * Opens 20 PHONE_TYPE_ entries that fill the unbroken run 2131951617 to 2131951636. They are
   * listed alphabetically, so subtracting 2131951617 gives a name's rank in that order (ASSISTANT
   * 0, HOME 6, WORK_PAGER 19) and not any numeric phone-type code. Turning a type code into one of
   * these ids therefore needs an explicit mapping rather than arithmetic on the base value.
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

  /**
   * OTHER and OTHER_FAX differ only in a suffix and sit one apart, at 2131951628 and 2131951629.
   * Choosing the wrong one still compiles and still resolves to real text, so the mistake shows up
   * only in what is displayed.
   */
  public static final int PHONE_TYPE_OTHER = 2131951628;

  public static final int PHONE_TYPE_OTHER_FAX = 2131951629;

  public static final int PHONE_TYPE_PAGER = 2131951630;

  public static final int PHONE_TYPE_RADIO = 2131951631;

  public static final int PHONE_TYPE_TELEX = 2131951632;

  public static final int PHONE_TYPE_TTY_TDD = 2131951633;

  public static final int PHONE_TYPE_WORK = 2131951634;

  public static final int PHONE_TYPE_WORK_MOBILE = 2131951635;

  /**
   * Last of the PHONE_TYPE_ run. The next field continues at 2131951637, only one higher, so the
   * run's end is marked by the change of prefix and not by any gap in the numbering.
   */
  public static final int PHONE_TYPE_WORK_PAGER = 2131951636;

  /**
   * Opens 27 abc_-prefixed ids, 2131951637 through 2131951663, which share one numbering with the
   * app's own names. The prefix changes nothing about how an id is looked up. Each is a plain int
   * in the same space as every other field here.
   */
  public static final int abc_action_bar_home_description = 2131951637;

  public static final int abc_action_bar_up_description = 2131951638;

  public static final int abc_action_menu_overflow_description = 2131951639;

  public static final int abc_action_mode_done = 2131951640;

  public static final int abc_activity_chooser_view_see_all = 2131951641;

  public static final int abc_activitychooserview_choose_application = 2131951642;

  public static final int abc_capital_off = 2131951643;

  public static final int abc_capital_on = 2131951644;

  /**
   * Opens nine consecutive abc_menu_*_shortcut_label ids, 2131951645 to 2131951653, ordered alt,
   * ctrl, delete, enter, function, meta, shift, space, sym. That is alphabetical order, not the
   * order of any key or modifier flag, so an index into this run is not a key code.
   */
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

  /**
   * abc_search_hint is followed by five abc_searchview_description_ ids, 2131951656 to 2131951660
   * (clear, query, search, submit, voice). They are separate handles, so code that sets a
   * description per button must name the matching id for each one.
   */
  public static final int abc_search_hint = 2131951655;

  public static final int abc_searchview_description_clear = 2131951656;

  public static final int abc_searchview_description_query = 2131951657;

  public static final int abc_searchview_description_search = 2131951658;

  public static final int abc_searchview_description_submit = 2131951659;

  public static final int abc_searchview_description_voice = 2131951660;

  public static final int abc_shareactionprovider_share_with = 2131951661;

  public static final int abc_shareactionprovider_share_with_application = 2131951662;

  /**
   * Closes the first unbroken stretch. From DOBError at 2131951616 to here at 2131951663, the
   * value rises by one for each of the 48 fields, so within this stretch a field's position and
   * its value agree. That agreement does not hold further down.
   */
  public static final int abc_toolbar_collapse_description = 2131951663;

  /**
   * The address-related ids are spread across the table instead of being grouped:
   * add_address_button 2131951664, address_list 2131951670, edit_address 2131951957, full_address
   * 2131952085. Finding every one when the address flow changes means searching by name, not
   * scanning a range of values.
   */
  public static final int add_address_button = 2131951664;

  public static final int add_comment = 2131951665;

  public static final int add_friend_empty_feed = 2131951666;

  public static final int add_friend_empty_feed_desc = 2131951667;

  public static final int add_friend_explore_toolbar = 2131951668;

  public static final int address_checkbox_text = 2131951669;

  public static final int address_list = 2131951670;

  public static final int address_subheader_close_confirmation_dialog = 2131951671;

  public static final int address_text_fill_address = 2131951672;

  public static final int allow_only_indonesian_number = 2131951673;

  /**
   * Named androidx_startup, but here it is only the int 2131951674. Whatever text it resolves to
   * lives in the resource set, so editing that text needs no change to this field.
   */
  public static final int androidx_startup = 2131951674;

  public static final int app_achievement = 2131951675;

  public static final int app_arian_active = 2131951676;

  public static final int app_garvero_active = 2131951677;

  /**
   * Two autopost notification button ids one apart, 2131951678 and 2131951679. Nothing in this
   * class ties either of them to a notification type, so the pairing exists only where they are
   * read.
   */
  public static final int app_autopost_garvero_notification_button_text = 2131951678;

  public static final int app_autopost_point_redemption_notification_button_text = 2131951679;

  public static final int app_zalvatro = 2131951680;

  public static final int app_block_user = 2131951681;

  /**
   * Four block-user dialog ids, 2131951682 to 2131951685, in the order cancel button, ok button,
   * subtitle, title. That is alphabetical order, not display order, so building a dialog by
   * walking these values in sequence would put the buttons before the title.
   */
  public static final int app_block_user_dialog_confirm_cancel_button = 2131951682;

  public static final int app_block_user_dialog_confirm_ok_button = 2131951683;

  public static final int app_block_user_dialog_confirm_subtitle = 2131951684;

  public static final int app_block_user_dialog_confirm_title = 2131951685;

  public static final int app_btn_detail = 2131951686;

  /**
   * Four app_cannot_ ids, 2131951687 to 2131951690, cover blocking, muting a non-followed account,
   * muting, and reporting. Each is a distinct int, so each refusal case needs its own reference to
   * the matching field.
   */
  public static final int app_cannot_block_themself = 2131951687;

  public static final int app_cannot_mute_non_followed_account_error_message = 2131951688;

  public static final int app_cannot_mute_themself = 2131951689;

  public static final int app_cannot_report_themself = 2131951690;

  /**
   * The closed-community join popup uses four ids, 2131951691 to 2131951694: negative label,
   * positive label, subtitle, title. Swapping the two button labels would compile and run, and
   * would only show as reversed text on the buttons.
   */
  public static final int app_closed_community_join_confirmation_popup_dialog_negative_button_label = 2131951691;

  public static final int app_closed_community_join_confirmation_popup_dialog_positive_button_label = 2131951692;

  public static final int app_closed_community_join_confirmation_popup_dialog_subtitle = 2131951693;

  public static final int app_closed_community_join_confirmation_popup_dialog_title = 2131951694;

  public static final int app_community_share_button_label = 2131951695;

  public static final int app_contentdesc_community_name = 2131951696;

  /**
   * A caption id and its _without_url twin sit one apart, at 2131951697 and 2131951698. Nothing
   * here links them, so the choice between the two variants is made wherever they are read.
   */
  public static final int app_format_community_share_caption = 2131951697;

  public static final int app_format_community_share_caption_without_url = 2131951698;

  public static final int app_heading_empty_state_closed_community = 2131951699;

  public static final int app_home_searchbar_hint_text = 2131951700;

  public static final int app_join_garvero_message = 2131951701;

  public static final int app_last_mission_at = 2131951702;

  public static final int app_manage_zalvatro = 2131951703;

  public static final int app_belvotra_tag_line = 2131951704;

  public static final int app_mission_complete = 2131951705;

  public static final int app_mission_complete_title = 2131951706;

  public static final int app_mission_id_already_assigned_msg_sub_title = 2131951707;

  public static final int app_mission_id_already_assigned_msg_title = 2131951708;

  public static final int app_mute = 2131951709;

  /**
   * Mirrors the block-user dialog ids with the same four suffixes at 2131951710 to 2131951713.
   * Each mute id is exactly 28 above its block counterpart (2131951710 − 2131951682 = 28), but
   * that offset comes from the alphabetical layout, not from a rule, and should not be used to
   * convert one into the other.
   */
  public static final int app_mute_user_dialog_confirm_cancel_button = 2131951710;

  public static final int app_mute_user_dialog_confirm_ok_button = 2131951711;

  public static final int app_mute_user_dialog_confirm_subtitle = 2131951712;

  public static final int app_mute_user_dialog_confirm_title = 2131951713;

  /**
   * app_name is the id 2131951714, not the name text. Code that needs the label must resolve it at
   * run time. The text can differ per resource configuration while this int stays the same.
   */
  public static final int app_name = 2131951714;

  public static final int app_open_setting = 2131951715;

  /**
   * app_bravomex_code (2131951716) and app_share_bravomex_code (2131951728) are separate ids 12
   * apart. Neither refers to the other, and bonum_bravomex_program at 2131951798 is a third,
   * independent handle.
   */
  public static final int app_bravomex_code = 2131951716;

  public static final int app_point_belvotra = 2131951717;

  public static final int app_post_delete_failed = 2131951718;

  public static final int app_post_not_found = 2131951719;

  public static final int app_profile_account_preferences_title = 2131951720;

  public static final int app_profile_tile_address_list_subtitle = 2131951721;

  public static final int app_profile_tile_address_list_title = 2131951722;

  public static final int app_profile_tile_personal_info_subtitle = 2131951723;

  public static final int app_profile_tile_personal_info_title = 2131951724;

  public static final int app_profile_your_garvero_title = 2131951725;

  public static final int app_recap = 2131951726;

  public static final int app_report_user = 2131951727;

  public static final int app_share_bravomex_code = 2131951728;

  /**
   * Opens six app_zenmero ids, 2131951729 to 2131951734: the base name, then labels for fully used
   * limit, remaining limit, limit out, not active yet, and suspended. Nothing here picks one by
   * state; a caller maps each state to its field.
   */
  public static final int app_zenmero = 2131951729;

  public static final int app_zenmero_active_limit_fully_label = 2131951730;

  public static final int app_zenmero_active_limit_remaining_label = 2131951731;

  public static final int app_zenmero_limit_out = 2131951732;

  public static final int app_zenmero_notactiveyet_label = 2131951733;

  public static final int app_zenmero_suspended_label = 2131951734;

  /**
   * Five social feeds ids, 2131951735 to 2131951739, interleave banner texts and titles for the
   * all, explore and my-post tabs. The explore tab has a banner id but no matching title id in
   * this run.
   */
  public static final int app_social_feeds_tab_all_banner_text = 2131951735;

  public static final int app_social_feeds_tab_all_title = 2131951736;

  public static final int app_social_feeds_tab_explore_banner_text = 2131951737;

  public static final int app_social_feeds_tab_my_post_banner_text = 2131951738;

  public static final int app_social_feeds_tab_my_post_title = 2131951739;

  public static final int app_social_tab_title = 2131951740;

  public static final int app_splash_registered_label = 2131951741;

  public static final int app_study_room = 2131951742;

  public static final int app_study_room_banner_sub_title = 2131951743;

  public static final int app_study_room_banner_title = 2131951744;

  public static final int app_subheading_empty_state_closed_community = 2131951745;

  /**
   * This minimum-Android-version message and title pair, 2131951746 and 2131951747, is distinct
   * from the bottnav_app_tile_minimum_version_ pair at 2131951799 and 2131951800. Editing the text
   * behind one pair leaves the other unchanged.
   */
  public static final int app_tile_minimum_android_version_not_supported_dialog_message = 2131951746;

  public static final int app_tile_minimum_android_version_not_supported_dialog_title = 2131951747;

  public static final int app_tour_add_friend = 2131951748;

  public static final int app_tour_follow_friend_hint = 2131951749;

  public static final int app_tour_guide = 2131951750;

  public static final int app_tour_start = 2131951751;

  /**
   * app_update_description, app_update_hint and app_update_now occupy 2131951752 to 2131951754.
   * The three are independent handles with no ordering contract beyond their values.
   */
  public static final int app_update_description = 2131951752;

  public static final int app_update_hint = 2131951753;

  public static final int app_update_now = 2131951754;

  public static final int app_voucher = 2131951755;

  /**
   * One of several *_behavior ids, alongside bottom_sheet_behavior,
   * fab_transformation_scrim_behavior, fab_transformation_sheet_behavior and
   * hide_bottom_view_on_scroll_behavior. Like every field here it is just an int, and the text it
   * resolves to is held outside this class.
   */
  public static final int appbar_scrolling_view_behavior = 2131951756;

  public static final int application_id_for_provider = 2131951757;

  public static final int appsflyer_visitor_id_prefix = 2131951758;

  /**
   * The bare name garvero (2131951759) is distinct from bottnav_garvero (2131951801),
   * ui_garvero_type (2131952823) and referral_garvero_service (2131952577). Reading the wrong one
   * of these near-identical names still compiles and only changes the text shown.
   */
  public static final int garvero = 2131951759;

  public static final int garvero_disable_desc = 2131951760;

  public static final int garvero_disable_title = 2131951761;

  public static final int associated_to_different_coach = 2131951762;

  public static final int associated_to_different_coach_action_message = 2131951763;

  public static final int autopost_caption_garvero_finished = 2131951764;

  public static final int autopost_caption_garvero_started = 2131951765;

  public static final int autopost_caption_redeem_point = 2131951766;

  /**
   * Opens twenty autopost_ ids, 2131951767 to 2131951786. Their order is alphabetical, so the four
   * exit-confirmation entries (title, description, no, yes) land in the middle rather than next to
   * the caption entries they accompany.
   */
  public static final int autopost_choose = 2131951767;

  public static final int autopost_choose_caption = 2131951768;

  public static final int autopost_click_to_join = 2131951769;

  public static final int autopost_create_new_caption = 2131951770;

  public static final int autopost_edit = 2131951771;

  public static final int autopost_edit_caption = 2131951772;

  public static final int autopost_exit_confirmation = 2131951773;

  public static final int autopost_exit_confirmation_description = 2131951774;

  public static final int autopost_exit_confirmation_no = 2131951775;

  public static final int autopost_exit_confirmation_yes = 2131951776;

  public static final int autopost_is_shared_dialog_message = 2131951777;

  public static final int autopost_main_cta_create_autopost = 2131951778;

  public static final int autopost_main_information_notes = 2131951779;

  public static final int autopost_main_title = 2131951780;

  public static final int autopost_main_toolbar_title = 2131951781;

  public static final int autopost_new_caption = 2131951782;

  public static final int autopost_post_placeholder_hint = 2131951783;

  public static final int autopost_see_detail = 2131951784;

  public static final int autopost_sku = 2131951785;

  public static final int autopost_yuk_bikin_garvero = 2131951786;

  /**
   * Seven ayp_ ids, 2131951787 to 2131951793, run consecutively. Two of them,
   * ayp_custom_action_left and ayp_custom_action_right, differ only in the last word and sit one
   * apart.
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
   * An id, not a URL. It resolves to whatever text the resources hold at run time, so the address
   * can change per build configuration while this field keeps the value 2131951795.
   */
  public static final int baseURL = 2131951795;

  /**
   * zalvatro_image_description, 2131951796, sits between baseURL and birth_day. So declaration
   * order is not strictly by name, and a lookup that assumes name order in this class will not
   * find entries reliably.
   */
  public static final int zalvatro_image_description = 2131951796;

  public static final int birth_day = 2131951797;

  public static final int bonum_bravomex_program = 2131951798;

  /**
   * Opens ten bottnav_ ids, 2131951799 to 2131951808. bottnav_tab_home, bottnav_tab_explore and
   * bottnav_tab_profile differ from tab_home, tab_explore and tab_profile near 2131952777, so the
   * two sets of tab labels can diverge.
   */
  public static final int bottnav_app_tile_minimum_version_message = 2131951799;

  public static final int bottnav_app_tile_minimum_version_title = 2131951800;

  public static final int bottnav_garvero = 2131951801;

  public static final int bottnav_catalog = 2131951802;

  public static final int bottnav_service = 2131951803;

  public static final int bottnav_shop = 2131951804;

  public static final int bottnav_social_tab_title = 2131951805;

  public static final int bottnav_tab_explore = 2131951806;

  public static final int bottnav_tab_home = 2131951807;

  public static final int bottnav_tab_profile = 2131951808;

  public static final int bottom_sheet_behavior = 2131951809;

  public static final int bottomsheet_action_expand_halfway = 2131951810;

  /**
   * Last id before the first gap. The next field jumps from 2131951811 to 2131951835, 24 higher,
   * so no field here holds 2131951812 through 2131951834. Deriving an id by adding an offset to a
   * neighbour is unreliable across this point.
   */
  public static final int call_now = 2131951811;

  /**
   * Four campaign_galdevio_ ids, 2131951835 to 2131951838, sit contiguously after the gap. Their
   * shared prefix is the only thing grouping them.
   */
  public static final int campaign_galdevio_no_available_internet_browser = 2131951835;

  public static final int campaign_galdevio_open_campaign_link = 2131951836;

  public static final int campaign_galdevio_share_campaign = 2131951837;

  public static final int campaign_galdevio_title_campaign = 2131951838;

  public static final int cancel = 2131951839;

  public static final int cannotJoin = 2131951840;

  /**
   * Skips one value: cannotJoin is 2131951840 and this is 2131951842, so 2131951841 names no
   * field. The camelCase cannotJoin also sits among snake_case names, so a search for cannot_
   * misses it.
   */
  public static final int change_location = 2131951842;

  public static final int character_counter_content_description = 2131951843;

  public static final int character_counter_overflowed_content_description = 2131951844;

  public static final int character_counter_pattern = 2131951845;

  public static final int check_otp_hint = 2131951846;

  public static final int check_phone_number_active = 2131951847;

  public static final int checkbox_info_panel_text = 2131951848;

  public static final int chip_text = 2131951849;

  /**
   * Five choose_ ids, 2131951850 to 2131951854, cover city, date, province, sub_district and
   * village. The matching plain labels are far apart: city 2131951855, province 2131952569,
   * sub_district 2131952772, village 2131952889. Any pairing between a chooser and its label
   * exists by name only.
   */
  public static final int choose_city = 2131951850;

  public static final int choose_date = 2131951851;

  public static final int choose_province = 2131951852;

  public static final int choose_sub_district = 2131951853;

  public static final int choose_village = 2131951854;

  public static final int city = 2131951855;

  public static final int clear_text_end_icon_content_description = 2131951856;

  public static final int close = 2131951857;

  /**
   * coachLinkageMessage uses camelCase while its neighbours coach_advice and coach_invitation use
   * underscores. A search for the coach_ prefix therefore skips this field.
   */
  public static final int coachLinkageMessage = 2131951858;

  public static final int coach_advice = 2131951859;

  /**
   * Followed by a one-value gap: this is 2131951860 and the next field is 2131951862, so
   * 2131951861 is unnamed.
   */
  public static final int coach_invitation = 2131951860;

  /**
   * Opens 23 com_facebook_ ids, 2131951862 to 2131951884, in one unbroken run. They are ordinary
   * ints in the same space as the app's own ids, and their prefix does not change how they
   * resolve.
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

  public static final int comment = 2131951885;

  public static final int comment_failure = 2131951886;

  /**
   * Opens fifteen common_google_play_services_ ids, 2131951887 to 2131951901. They come in button,
   * text and title triples for enable, install and update, each ordered button, text, title
   * because the layout is alphabetical.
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

  public static final int community_image_description = 2131951905;

  public static final int community_member_leader_profiles = 2131951906;

  public static final int community_non_member = 2131951907;

  public static final int community_share_something = 2131951908;

  public static final int community_welcome = 2131951909;

  public static final int confirm_delivery_place = 2131951910;

  public static final int confirmation = 2131951911;

  public static final int contact = 2131951912;

  public static final int copy_link = 2131951913;

  public static final int copy_link_button_str = 2131951914;

  public static final int copy_toast_msg = 2131951915;

  /**
   * Seven create_post ids, 2131951916 to 2131951922. The success and failure results,
   * creating_post_success and creating_post_failed, are adjacent at 2131951922 and 2131951921 but
   * use a different prefix.
   */
  public static final int create_post = 2131951916;

  public static final int create_post_add = 2131951917;

  public static final int create_post_hint = 2131951918;

  public static final int create_post_photo_video = 2131951919;

  public static final int create_post_share = 2131951920;

  public static final int creating_post_failed = 2131951921;

  public static final int creating_post_success = 2131951922;

  public static final int date_of_birth = 2131951923;

  /**
   * Another one-value gap follows: this is 2131951924 and delete is 2131951926, leaving 2131951925
   * unnamed.
   */
  public static final int default_greeting_text = 2131951924;

  public static final int delete = 2131951926;

  public static final int delete_post = 2131951927;

  public static final int delete_post_confirmation = 2131951928;

  public static final int delete_post_failure_message = 2131951929;

  public static final int delete_post_success_message = 2131951930;

  public static final int delete_shared_post_content = 2131951931;

  public static final int delete_shared_post_title = 2131951932;

  public static final int delivery_address = 2131951933;

  public static final int delivery_address_desc = 2131951934;

  public static final int delivery_address_title = 2131951935;

  public static final int description_service_no_longer_exist = 2131951936;

  public static final int detail_poin = 2131951937;

  public static final int detail_post = 2131951938;

  /**
   * Four intent_action_invalid ids, 2131951939 to 2131951942, ordered message, negative button,
   * positive button, title. As with other dialogs here, the order follows the names, not the
   * layout.
   */
  public static final int dialog_message_intent_action_invalid = 2131951939;

  public static final int dialog_negative_button_intent_action_invalid = 2131951940;

  public static final int dialog_positive_button_intent_action_invalid = 2131951941;

  public static final int dialog_title_intent_action_invalid = 2131951942;

  /**
   * Six disjoin ids, 2131951943 to 2131951948. Private and public communities each get a
   * confirmation id and a sub-message id, so a caller picks by community type and then by line.
   */
  public static final int disjoin = 2131951943;

  public static final int disjoin_private_community_confirmation = 2131951944;

  public static final int disjoin_private_community_confirmation_sub_message = 2131951945;

  public static final int disjoin_public_community_confirmation = 2131951946;

  public static final int disjoin_public_community_confirmation_sub_message = 2131951947;

  public static final int disjoin_unsuccessful = 2131951948;

  public static final int dislike_failure = 2131951949;

  /**
   * dob_empty and dob_min_age at 2131951950 and 2131951951 are separate from DOBError at
   * 2131951616, the lowest value in the class. Three validation messages about the same field sit
   * far apart because of how their names sort.
   */
  public static final int dob_empty = 2131951950;

  public static final int dob_min_age = 2131951951;

  public static final int domicile_address_desc = 2131951952;

  public static final int domicile_address_title = 2131951953;

  public static final int donasi_plus = 2131951954;

  public static final int donasi_plus_non_mum = 2131951955;

  /**
   * dropShip is camelCase among snake_case neighbours, as is pencapaian_Berikutnya further down.
   * Names are used exactly as declared, so tooling that assumes lowercase underscores will miss
   * them.
   */
  public static final int dropShip = 2131951956;

  public static final int edit_address = 2131951957;

  public static final int edit_again = 2131951958;

  public static final int edit_profile = 2131951959;

  public static final int edit_profile_action_bar = 2131951960;

  public static final int edit_profile_success = 2131951961;

  public static final int email_if_any = 2131951962;

  public static final int email_with_example = 2131951963;

  /**
   * A field named empty still holds a real id, 2131951964, not 0 or a sentinel. Testing an id
   * against 0 will not detect it, and no field in this class has the value 0.
   */
  public static final int empty = 2131951964;

  public static final int enter = 2131951965;

  public static final int enter_otp_code = 2131951966;

  public static final int enter_phone_number = 2131951967;

  /**
   * Ten error_ ids run from 2131951968 to 2131951977. error_share_fb_max_6 carries the 6 only in
   * its name: the field is an id, and no limit value is stored here.
   */
  public static final int error_failed_download_image = 2131951968;

  public static final int error_from_gallery = 2131951969;

  public static final int error_happened_msg = 2131951970;

  public static final int error_icon_content_description = 2131951971;

  public static final int error_instagram_not_installed = 2131951972;

  public static final int error_server_belvotra_balance_points = 2131951973;

  public static final int error_share_fb_max_6 = 2131951974;

  public static final int error_share_image = 2131951975;

  public static final int error_share_instagram_no_photo = 2131951976;

  public static final int error_whatsapp_not_installed = 2131951977;

  public static final int estimated_location = 2131951978;

  public static final int et_search_hint = 2131951979;

  public static final int explore_header = 2131951980;

  public static final int exposed_dropdown_menu_content_description = 2131951981;

  public static final int fab_transformation_scrim_behavior = 2131951982;

  public static final int fab_transformation_sheet_behavior = 2131951983;

  /**
   * facebook, facebook_app_authorities and facebook_app_id are three consecutive ids, 2131951984
   * to 2131951986. Each resolves to text at run time, so configuration values reached through them
   * can change without touching this class.
   */
  public static final int facebook = 2131951984;

  public static final int facebook_app_authorities = 2131951985;

  public static final int facebook_app_id = 2131951986;

  public static final int failed_to_open_link = 2131951987;

  public static final int failure_creating_invitation_link = 2131951988;

  public static final int fallback_menu_item_copy_link = 2131951989;

  public static final int fallback_menu_item_open_in_browser = 2131951990;

  public static final int fallback_menu_item_share_link = 2131951991;

  public static final int faq_label = 2131951992;

  public static final int fcm_fallback_notification_channel_label = 2131951993;

  public static final int feed_loading_text = 2131951994;

  public static final int fill_address_and_identity_message = 2131951995;

  public static final int fill_birthdate_of_mum_message = 2131951996;

  /**
   * A gap follows: this is 2131951997 and follow is 2131951999, leaving 2131951998 unnamed.
   */
  public static final int fill_name_of_mum_message = 2131951997;

  public static final int follow = 2131951999;

  public static final int follow_unsuccessful = 2131952000;

  public static final int follow_up = 2131952001;

  public static final int follow_up_message = 2131952002;

  /**
   * Two singular/plural pairs sit here: follower_following_list_ at 2131952003/2131952004 and
   * follower_ at 2131952005/2131952006. These are plain ids, not quantity resources. Choosing
   * singular or plural for a count happens wherever they are read.
   */
  public static final int follower_following_list_plural = 2131952003;

  public static final int follower_following_list_singular = 2131952004;

  public static final int follower_plural = 2131952005;

  public static final int follower_singular = 2131952006;

  public static final int followers_count = 2131952007;

  public static final int following = 2131952008;

  /**
   * A two-value gap follows: following_count is 2131952009 and the first frauddetection_ id is
   * 2131952012, so 2131952010 and 2131952011 are unnamed.
   */
  public static final int following_count = 2131952009;

  public static final int frauddetection_api_error_message_email_cannot_blank = 2131952012;

  public static final int frauddetection_api_error_message_email_invalid = 2131952013;

  /**
   * Last id before the widest gap in the table. full_address is 2131952085, 71 above this
   * 2131952014, so 70 values in between name no field here.
   */
  public static final int frauddetection_api_error_message_phone_cannot_blank = 2131952014;

  public static final int full_address = 2131952085;

  public static final int full_name = 2131952086;

  public static final int full_name_hint = 2131952087;

  /**
   * Five gallery_handler_ ids, 2131952088 to 2131952092, then a one-value skip to gender_label at
   * 2131952094. gallery_handler_no_permission_to_chose_image parallels
   * no_permission_to_chose_image at 2131952378 and ui_text_no_permission_to_chose_image at
   * 2131952865; all three are separate ids.
   */
  public static final int gallery_handler_all_photos = 2131952088;

  public static final int gallery_handler_no_permission_to_chose_image = 2131952089;

  public static final int gallery_handler_select_images = 2131952090;

  public static final int gallery_handler_txt_no_img_selected = 2131952091;

  public static final int gallery_handler_txt_reach_max_selected = 2131952092;

  public static final int gender_label = 2131952094;

  public static final int gender_man = 2131952095;

  public static final int gender_women = 2131952096;

  public static final int get_referral_code_failure = 2131952097;

  public static final int get_started = 2131952098;

  /**
   * Holds the id 2131952099, not key text. A run-time lookup through it returns whatever the
   * resources contain, so replacing that text needs no change here. Three unnamed values follow
   * before google_play_services_error at 2131952103.
   */
  public static final int gmaps_sdk_api_key = 2131952099;

  public static final int google_play_services_error = 2131952103;

  /**
   * got_it is 2131952105, one past 2131952103, so 2131952104 is unnamed. It also differs from
   * okay_got_it at 2131952401, a near-synonym with a separate id.
   */
  public static final int got_it = 2131952105;

  public static final int gugus_belvotra_banner_button_default_text = 2131952106;

  public static final int gugus_belvotra_community = 2131952107;

  public static final int gugus_belvotra_popup_message = 2131952108;

  public static final int gugus_belvotra_popup_positive_button = 2131952109;

  public static final int gugus_belvotra_popup_title = 2131952110;

  public static final int hello = 2131952111;

  public static final int help_balance = 2131952112;

  public static final int hide_bottom_view_on_scroll_behavior = 2131952113;

  public static final int hint_deny_location_permission = 2131952114;

  public static final int hint_full_address = 2131952115;

  public static final int hint_input_referrer_wrong = 2131952116;

  public static final int hint_landmark = 2131952117;

  public static final int history_transaction = 2131952118;

  public static final int hrs = 2131952119;

  public static final int icon_content_description = 2131952120;

  public static final int identity_number = 2131952121;

  public static final int identity_number_hint = 2131952122;

  public static final int ignore = 2131952123;

  public static final int ignore_post = 2131952124;

  public static final int ignore_post_confirmation = 2131952125;

  public static final int image_upload_error = 2131952126;

  public static final int income_title = 2131952127;

  public static final int information = 2131952128;

  public static final int input_code_if_any = 2131952129;

  /**
   * Opens 35 consecutive insider_ ids, 2131952130 to 2131952164. Most plain names have a custom_
   * twin (add_testdevice 2131952130 and custom_add_testdevice 2131952133; identity 2131952147 and
   * custom_identity 2131952139). Code that switches between variants must name the matching id for
   * each entry.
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

  public static final int insider_notification_icon = 2131952150;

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

  public static final int invite = 2131952166;

  public static final int invite_zalvatro_popup_message = 2131952167;

  public static final int invite_later = 2131952168;

  public static final int invite_link_copied = 2131952169;

  public static final int invite_popup_message = 2131952170;

  public static final int invite_text = 2131952171;

  public static final int item_view_role_description = 2131952172;

  public static final int iv_discount_banner = 2131952173;

  /**
   * join (2131952174), join_community, join_community_hint, join_unsuccessful and joined run
   * consecutively. disjoin_unsuccessful, at 2131951948, is the counterpart failure id for leaving
   * and sits far away.
   */
  public static final int join = 2131952174;

  public static final int join_community = 2131952175;

  public static final int join_community_hint = 2131952176;

  public static final int join_unsuccessful = 2131952177;

  public static final int joined = 2131952178;

  public static final int katalog = 2131952179;

  public static final int kejar = 2131952180;

  public static final int label = 2131952181;

  public static final int label_read_more = 2131952182;

  public static final int landmark = 2131952183;

  public static final int later = 2131952184;

  public static final int launch_home_from_coach_link = 2131952185;

  /**
   * Opens 22 leader_trx_ ids, 2131952187 to 2131952208. The four leader_trx_msg_ entries
   * (decrease, equal, increase, zero) at 2131952194 to 2131952197 are alternatives. Nothing here
   * compares amounts, so a caller must pick exactly one from its own comparison.
   */
  public static final int leader_communities = 2131952186;

  public static final int leader_trx_amount = 2131952187;

  public static final int leader_trx_banner_bonus_desc = 2131952188;

  public static final int leader_trx_banner_bonus_title = 2131952189;

  public static final int leader_trx_banner_point_desc = 2131952190;

  public static final int leader_trx_banner_point_title = 2131952191;

  public static final int leader_trx_create_new_trx = 2131952192;

  public static final int leader_trx_history_info_message = 2131952193;

  public static final int leader_trx_msg_decrease = 2131952194;

  public static final int leader_trx_msg_equal = 2131952195;

  public static final int leader_trx_msg_increase = 2131952196;

  public static final int leader_trx_msg_zero = 2131952197;

  public static final int leader_trx_new = 2131952198;

  public static final int leader_trx_summary = 2131952199;

  public static final int leader_trx_text_add_income = 2131952200;

  public static final int leader_trx_text_data_not_loaded = 2131952201;

  public static final int leader_trx_text_no_transaction = 2131952202;

  public static final int leader_trx_text_total = 2131952203;

  public static final int leader_trx_text_total_transaction_label = 2131952204;

  public static final int leader_trx_text_total_trx = 2131952205;

  public static final int leader_trx_text_trx_history = 2131952206;

  public static final int leader_trx_text_try_again = 2131952207;

  public static final int leader_trx_trx_this_month = 2131952208;

  public static final int leave = 2131952209;

  public static final int lets_share = 2131952210;

  /**
   * like, like_failure, like_plural and like_singular are consecutive, 2131952211 to 2131952214.
   * dislike_failure at 2131951949 is the separate failure id for the reverse action.
   */
  public static final int like = 2131952211;

  public static final int like_failure = 2131952212;

  public static final int like_plural = 2131952213;

  public static final int like_singular = 2131952214;

  public static final int load_more_community_profiles = 2131952215;

  public static final int load_more_profiles = 2131952216;

  public static final int location_point = 2131952217;

  public static final int location_search_hint = 2131952218;

  /**
   * Opens 44 loginregister_ ids, 2131952219 to 2131952262. Many repeat older unprefixed names:
   * loginregister_text_call_now versus call_now at 2131951811, and
   * loginregister_text_enter_otp_code versus enter_otp_code at 2131951966. Because these are
   * distinct ids, editing one text leaves its twin unchanged.
   */
  public static final int loginregister_begin = 2131952219;

  public static final int loginregister_change_phone_button_dialog = 2131952220;

  public static final int loginregister_change_phone_subtitle_dialog = 2131952221;

  public static final int loginregister_change_phone_title_dialog = 2131952222;

  public static final int loginregister_contact_melati_notes_action = 2131952223;

  /**
   * Two input_otp_footer_notes ids (sms, whatsapp) are followed by three max_otp_limit_notes ids
   * (all, sms, whatsapp), 2131952224 to 2131952228. The channel is chosen by whoever reads them,
   * and the limit set has an extra all variant.
   */
  public static final int loginregister_default_input_otp_footer_notes_sms = 2131952224;

  public static final int loginregister_default_input_otp_footer_notes_whatsapp = 2131952225;

  public static final int loginregister_default_max_otp_limit_notes_all = 2131952226;

  public static final int loginregister_default_max_otp_limit_notes_sms = 2131952227;

  public static final int loginregister_default_max_otp_limit_notes_whatsapp = 2131952228;

  public static final int loginregister_failure_request_otp_message = 2131952229;

  public static final int loginregister_otp_limit_channel_headline = 2131952230;

  public static final int loginregister_otp_limit_headline = 2131952231;

  public static final int loginregister_otp_limit_notes_switch_channel = 2131952232;

  public static final int loginregister_otp_limit_notes_title = 2131952233;

  public static final int loginregister_text_call_now = 2131952234;

  public static final int loginregister_text_check_otp_hint = 2131952235;

  public static final int loginregister_text_confirmation = 2131952236;

  public static final int loginregister_text_confirmation_exit_description = 2131952237;

  public static final int loginregister_text_confirmation_exit_title = 2131952238;

  public static final int loginregister_text_continue_fill_otp = 2131952239;

  public static final int loginregister_text_enter = 2131952240;

  public static final int loginregister_text_enter_otp_code = 2131952241;

  public static final int loginregister_text_enter_phone_number = 2131952242;

  public static final int loginregister_text_exit = 2131952243;

  public static final int loginregister_text_login_change_here = 2131952244;

  public static final int loginregister_text_login_change_ph_number = 2131952245;

  public static final int loginregister_text_login_header = 2131952246;

  public static final int loginregister_text_login_sub_header = 2131952247;

  public static final int loginregister_text_login_sub_header_belvotra_auth = 2131952248;

  public static final int loginregister_text_otp_code_expired = 2131952249;

  public static final int loginregister_text_otp_help_call_resend_hint = 2131952250;

  public static final int loginregister_text_otp_help_phone_number = 2131952251;

  public static final int loginregister_text_otp_resend_hint = 2131952252;

  public static final int loginregister_text_otp_resend_hint_countdown = 2131952253;

  public static final int loginregister_text_otp_resend_hint_disable = 2131952254;

  public static final int loginregister_text_otp_verification_hint = 2131952255;

  public static final int loginregister_text_phone_number_error = 2131952256;

  public static final int loginregister_text_phone_number_verification = 2131952257;

  public static final int loginregister_text_terms_and_conditions = 2131952258;

  public static final int loginregister_text_verify = 2131952259;

  public static final int loginregister_text_whattsapp_change_phone_help_text = 2131952260;

  public static final int loginregister_text_whattsapp_help_text = 2131952261;

  public static final int loginregister_verification_toolbar_text = 2131952262;

  /**
   * Opens fifteen m3_ ids, 2131952263 to 2131952277, for typeface and easing names. Here they are
   * handles only, so whatever parses the resolved text does so outside this class.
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
   * belvotra and belvotra_community come right after manage_space_not_supported_toast. Here, as at
   * zalvatro_image_description and garvero, declaration order is not alphabetical, although the
   * values still rise.
   */
  public static final int belvotra = 2131952281;

  public static final int belvotra_community = 2131952282;

  public static final int mart = 2131952283;

  /**
   * Opens twenty material_ ids, 2131952284 to 2131952303. The next field, member_plural, is
   * 2131952313, so 2131952304 through 2131952312 are unnamed.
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

  public static final int member_plural = 2131952313;

  public static final int member_singular = 2131952314;

  public static final int mins = 2131952315;

  /**
   * Three syriren_dialog_new_mission_ ids, 2131952316 to 2131952318, follow mins. Then two values
   * are skipped before more at 2131952321.
   */
  public static final int syriren_dialog_new_mission_cta_label = 2131952316;

  public static final int syriren_dialog_new_mission_name_label = 2131952317;

  public static final int syriren_dialog_new_mission_total_reward_label = 2131952318;

  public static final int more = 2131952321;

  public static final int most_helpful_answer = 2131952322;

  /**
   * Opens 36 mtrl_ ids, 2131952323 to 2131952358, without a gap. Several picker entries come in
   * header selected, title and unselected triples, one each for date and for range.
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

  public static final int mum_name = 2131952359;

  public static final int mum_name_hint = 2131952360;

  public static final int name_conjunction = 2131952361;

  public static final int name_or_phone_number = 2131952362;

  public static final int nav_app_bar_navigate_up_description = 2131952363;

  public static final int nav_app_bar_open_drawer_description = 2131952364;

  /**
   * network_error, network_error_message, network_error_msg and network_error_suggestion occupy
   * 2131952365 to 2131952368. Close twins exist as sdk_network_error_message, _msg and _suggestion
   * at 2131952657 to 2131952659, and as poi_network_error at 2131952429.
   */
  public static final int network_error = 2131952365;

  public static final int network_error_message = 2131952366;

  public static final int network_error_msg = 2131952367;

  public static final int network_error_suggestion = 2131952368;

  public static final int next = 2131952369;

  public static final int no_comment = 2131952370;

  public static final int no_communities_associated = 2131952371;

  public static final int no_community_profiles_exists = 2131952372;

  public static final int no_community_suggestion = 2131952373;

  public static final int no_image_chosen = 2131952374;

  public static final int no_leader_profiles_exists = 2131952375;

  public static final int no_member = 2131952376;

  public static final int no_notifications_exists = 2131952377;

  public static final int no_permission_to_chose_image = 2131952378;

  public static final int no_permission_to_read_contacts = 2131952379;

  public static final int no_post_message = 2131952380;

  public static final int no_post_message_newsfeed = 2131952381;

  public static final int no_provider_toast = 2131952382;

  public static final int no_results_found = 2131952383;

  public static final int no_storage_permission = 2131952384;

  public static final int no_suggestion = 2131952385;

  public static final int not_yet_register = 2131952386;

  /**
   * The three social notification channel ids, 2131952387 to 2131952389, are handles to text. In
   * particular notification_channel_id_social is the int 2131952388, not the channel id itself,
   * which is whatever text it resolves to.
   */
  public static final int notification_channel_description_social = 2131952387;

  public static final int notification_channel_id_social = 2131952388;

  public static final int notification_channel_name_social = 2131952389;

  public static final int notification_header = 2131952390;

  public static final int notification_label = 2131952391;

  public static final int notification_transaction_tab = 2131952392;

  public static final int notification_update_tab = 2131952393;

  public static final int number_digits = 2131952394;

  public static final int number_invalid_action_message = 2131952395;

  public static final int number_invalid_header_message = 2131952396;

  /**
   * Despite the name, number_zero holds 2131952397, not 0. Like every field here it is an id, and
   * arithmetic on it gives no meaningful number.
   */
  public static final int number_zero = 2131952397;

  public static final int ok = 2131952398;

  public static final int ok_understand = 2131952399;

  public static final int ok_want_to_try = 2131952400;

  public static final int okay_got_it = 2131952401;

  public static final int open_setting = 2131952402;

  public static final int other = 2131952403;

  public static final int other_leader_no_post_message = 2131952404;

  public static final int other_name_exists = 2131952405;

  public static final int other_names_exists = 2131952406;

  public static final int other_service_txt = 2131952407;

  /**
   * Seven otp_ ids, 2131952408 to 2131952414. Several mirror loginregister_text_ entries:
   * otp_code_expired 2131952408 with loginregister_text_otp_code_expired 2131952249, and
   * otp_resend_hint 2131952411 with loginregister_text_otp_resend_hint 2131952252.
   */
  public static final int otp_code_expired = 2131952408;

  public static final int otp_help_call_resend_hint = 2131952409;

  public static final int otp_help_phone_number = 2131952410;

  public static final int otp_resend_hint = 2131952411;

  public static final int otp_resend_hint_disable = 2131952412;

  public static final int otp_valid_failed = 2131952413;

  public static final int otp_verification_hint = 2131952414;

  public static final int page_not_available = 2131952415;

  public static final int password_toggle_content_description = 2131952416;

  public static final int path_password_eye = 2131952417;

  public static final int path_password_eye_mask_strike_through = 2131952418;

  public static final int path_password_eye_mask_visible = 2131952419;

  public static final int path_password_strike_through = 2131952420;

  public static final int pencapaian_Berikutnya = 2131952421;

  public static final int personal_data = 2131952422;

  public static final int phone_number = 2131952423;

  public static final int phone_number_error = 2131952424;

  public static final int phone_number_hint = 2131952425;

  public static final int phone_number_verification = 2131952426;

  public static final int place_search_hint = 2131952427;

  public static final int please_wait = 2131952428;

  public static final int poi_network_error = 2131952429;

  public static final int poin = 2131952430;

  public static final int poin_desc = 2131952431;

  public static final int poin_terkumpul = 2131952432;

  public static final int poin_title = 2131952433;

  public static final int points_reload = 2131952434;

  public static final int points_text = 2131952435;

  public static final int post_scope = 2131952436;

  public static final int post_scope_community = 2131952437;

  public static final int post_under_review_content = 2131952438;

  public static final int post_under_review_title = 2131952439;

  public static final int predefined_invite_message = 2131952440;

  /**
   * Opens 87 product_ ids, 2131952441 to 2131952527. product_review_ alone accounts for 55 of
   * them, 2131952458 to 2131952512.
   */
  public static final int product_catalog_not_ready = 2131952441;

  public static final int product_catalog_not_ready_desc = 2131952442;

  public static final int product_desc_product_view = 2131952443;

  public static final int product_dialog_promo_end_subtitle = 2131952444;

  public static final int product_dialog_promo_end_title = 2131952445;

  public static final int product_end_in_label = 2131952446;

  public static final int product_loading_label = 2131952447;

  public static final int product_member_choice = 2131952448;

  public static final int product_member_choice_alt_1 = 2131952449;

  public static final int product_monthly_installment = 2131952450;

  public static final int product_ok = 2131952451;

  public static final int product_promo_period_status_current = 2131952452;

  public static final int product_promo_period_status_upcoming = 2131952453;

  public static final int product_promo_the_end_label = 2131952454;

  public static final int product_promotion_reminder_set_toast_message = 2131952455;

  public static final int product_remind_me = 2131952456;

  public static final int product_reminder_set = 2131952457;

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

  /**
   * Similar report-reason prompts exist under three prefixes as separate ids:
   * product_review_please_choose_report_reason 2131952493, social2_please_choose_reporting_reason
   * 2131952730 and socialproduct_please_choose_report_reason 2131952764.
   */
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

  public static final int product_review_try_again = 2131952504;

  public static final int product_review_unfollow_discussion = 2131952505;

  public static final int product_review_unfollow_discussion_dialog_desc = 2131952506;

  public static final int product_review_unfollow_discussion_dialog_ok = 2131952507;

  public static final int product_review_unfollow_discussion_dialog_title = 2131952508;

  public static final int product_review_unfollow_success_message = 2131952509;

  /**
   * The misspelling fialed is part of the name, here and in social2_uploading_fialed at
   * 2131952756. A search for failed misses both.
   */
  public static final int product_review_uploading_fialed = 2131952510;

  public static final int product_review_uploading_image = 2131952511;

  public static final int product_review_whats_your_report_reason = 2131952512;

  public static final int product_share_catalog = 2131952513;

  public static final int product_start_in_label = 2131952514;

  public static final int product_tab_title_garvero_best_seller = 2131952515;

  public static final int product_tab_title_big_promo = 2131952516;

  public static final int product_tab_title_new_product = 2131952517;

  public static final int product_text_new_in_garvero = 2131952518;

  public static final int product_text_promo_end = 2131952519;

  public static final int product_text_promo_in_garvero = 2131952520;

  public static final int product_text_see_all = 2131952521;

  public static final int product_text_see_all_two_line = 2131952522;

  public static final int product_text_setting = 2131952523;

  public static final int product_text_share_catalogue_need_permission = 2131952524;

  public static final int product_text_trending_in_garvero = 2131952525;

  public static final int product_text_yes_ready = 2131952526;

  public static final int product_title_product_view = 2131952527;

  /**
   * Opens 40 profile_ ids, 2131952528 to 2131952567. province follows at 2131952569, leaving
   * 2131952568 unnamed.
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
   * Four ktp chip ids, 2131952542 to 2131952545, are followed by four ktp message ids in the same
   * status order. The message for each status is exactly 4 higher (never_verified 2131952542 →
   * 2131952546, success 2131952545 → 2131952549), but that offset comes from layout, so a
   * status-to-id table is the dependable mapping.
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
   * The verification status activity content ids for failed, in_progress and passed are 2131952561
   * to 2131952563. Their heading ids sit 3 higher, at 2131952564 to 2131952566, again from name
   * ordering only.
   */
  public static final int profile_verification_status_activity_content_failed = 2131952561;

  public static final int profile_verification_status_activity_content_in_progress = 2131952562;

  public static final int profile_verification_status_activity_content_passed = 2131952563;

  public static final int profile_verification_status_activity_heading_failed = 2131952564;

  public static final int profile_verification_status_activity_heading_in_progress = 2131952565;

  public static final int profile_verification_status_activity_heading_passed = 2131952566;

  public static final int profile_verification_status_activity_title = 2131952567;

  public static final int province = 2131952569;

  public static final int pulsa = 2131952570;

  public static final int quick_delivery_description = 2131952571;

  public static final int reaction_count = 2131952572;

  public static final int reaction_leader_profiles = 2131952573;

  /**
   * Opens 60 referral_ ids, 2131952574 to 2131952633, without a gap. The banner, empty and
   * zalvatro variants each use their own header/subheader pairs rather than sharing one.
   */
  public static final int referral_about_referral = 2131952574;

  public static final int referral_amount_referral = 2131952575;

  public static final int referral_app_name = 2131952576;

  public static final int referral_garvero_service = 2131952577;

  public static final int referral_coach_code = 2131952578;

  public static final int referral_code_optional = 2131952579;

  public static final int referral_coming_soon = 2131952580;

  public static final int referral_coming_soon_desc = 2131952581;

  public static final int referral_error_get_code_subtitle = 2131952582;

  public static final int referral_error_get_code_title = 2131952583;

  public static final int referral_error_get_stats_title = 2131952584;

  public static final int referral_how_to_first = 2131952585;

  public static final int referral_how_to_second = 2131952586;

  public static final int referral_how_to_third = 2131952587;

  public static final int referral_how_to_title = 2131952588;

  public static final int referral_image_failed_to_download = 2131952589;

  public static final int referral_manage_referral = 2131952590;

  public static final int referral_more = 2131952591;

  public static final int referral_new_referral = 2131952592;

  public static final int referral_no_whatsapp = 2131952593;

  public static final int referral_other_services = 2131952594;

  public static final int referral_page_title = 2131952595;

  public static final int referral_read_contact_permission_rationale_cta = 2131952596;

  public static final int referral_read_contact_permission_rationale_desc = 2131952597;

  public static final int referral_retry = 2131952598;

  public static final int referral_share_link_here = 2131952599;

  public static final int referral_share_text = 2131952600;

  public static final int referral_stats_title = 2131952601;

  public static final int referral_success_copy_referral_code = 2131952602;

  public static final int referral_sync_contact_button_label = 2131952603;

  public static final int referral_sync_contact_denied_info = 2131952604;

  public static final int referral_sync_contact_disclosure_allow = 2131952605;

  public static final int referral_sync_contact_disclosure_deny = 2131952606;

  public static final int referral_sync_contact_disclosure_description = 2131952607;

  public static final int referral_sync_contact_failure_info = 2131952608;

  public static final int referral_sync_contact_information_1 = 2131952609;

  public static final int referral_sync_contact_information_2 = 2131952610;

  public static final int referral_total_referral = 2131952611;

  /**
   * Banner header and subheader ids alternate for new zalvatro, no registered and registered,
   * 2131952612 to 2131952617. Within each pair the subheader is one above its header.
   */
  public static final int referral_txt_banner_new_zalvatro_header = 2131952612;

  public static final int referral_txt_banner_new_zalvatro_subheader = 2131952613;

  public static final int referral_txt_banner_no_registered_header = 2131952614;

  public static final int referral_txt_banner_no_registered_subheader = 2131952615;

  public static final int referral_txt_banner_registered_header = 2131952616;

  public static final int referral_txt_banner_registered_subheader = 2131952617;

  public static final int referral_txt_zalvatro_last_registered_group = 2131952618;

  public static final int referral_txt_zalvatro_no_registered_group = 2131952619;

  public static final int referral_txt_zalvatro_registered_this_month = 2131952620;

  public static final int referral_txt_call = 2131952621;

  public static final int referral_txt_contact_header = 2131952622;

  public static final int referral_txt_empty_new_zalvatro_header = 2131952623;

  public static final int referral_txt_empty_new_zalvatro_subheader = 2131952624;

  public static final int referral_txt_empty_no_registered_zalvatro_header = 2131952625;

  public static final int referral_txt_empty_no_registered_zalvatro_subheader = 2131952626;

  public static final int referral_txt_empty_registered_zalvatro_header = 2131952627;

  public static final int referral_txt_empty_registered_zalvatro_subheader = 2131952628;

  public static final int referral_txt_new = 2131952629;

  public static final int referral_txt_share_code = 2131952630;

  public static final int referral_txt_sms = 2131952631;

  public static final int referral_txt_total_zalvatro = 2131952632;

  public static final int referral_txt_whatsapp = 2131952633;

  public static final int register_successful_new_user = 2131952634;

  public static final int register_successful_new_user_hint = 2131952635;

  public static final int reload = 2131952636;

  public static final int report_post = 2131952637;

  public static final int report_post_failure_message = 2131952638;

  public static final int report_post_page = 2131952639;

  public static final int report_post_success_message = 2131952640;

  public static final int reported_posts = 2131952641;

  public static final int response_code = 2131952642;

  public static final int result_communities = 2131952643;

  public static final int result_leaders = 2131952644;

  public static final int retry = 2131952645;

  public static final int rt_error_no_email_app_found = 2131952646;

  public static final int saldo_desc_one = 2131952647;

  public static final int saldo_desc_two = 2131952648;

  public static final int saldo_belvotra = 2131952649;

  public static final int save = 2131952650;

  public static final int save_data = 2131952651;

  public static final int save_now = 2131952652;

  public static final int save_profile_update = 2131952653;

  public static final int sayur = 2131952654;

  /**
   * Nine sdk_ ids, 2131952655 to 2131952663, shadow unprefixed names: sdk_select_file 2131952660
   * versus select_file 2131952669, and sdk_server_error_msg 2131952662 versus server_error_msg
   * 2131952672. Which set a screen reads decides which texts a resource edit reaches.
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

  public static final int search_leaders_communities_hint = 2131952664;

  public static final int search_menu_title = 2131952665;

  public static final int see_all = 2131952666;

  public static final int see_comment_with_count = 2131952667;

  public static final int see_other_comment_with_count = 2131952668;

  public static final int select_file = 2131952669;

  public static final int selfhelp_see = 2131952670;

  public static final int server_error_description = 2131952671;

  public static final int server_error_msg = 2131952672;

  public static final int service = 2131952673;

  public static final int service_in_belvotra = 2131952674;

  public static final int set_location = 2131952675;

  public static final int setting = 2131952676;

  public static final int share = 2131952677;

  public static final int share_community_list_heading = 2131952678;

  public static final int share_community_to_timeline_failed = 2131952679;

  public static final int share_community_to_timeline_success = 2131952680;

  public static final int share_now = 2131952681;

  public static final int share_post = 2131952682;

  public static final int share_post_hint = 2131952683;

  public static final int share_referral_link = 2131952684;

  public static final int shared_post_titile = 2131952685;

  public static final int shop = 2131952686;

  public static final int show_history_transaction = 2131952687;

  public static final int smartpayapi_overdue_dialog_message = 2131952688;

  public static final int smartpayapi_overdue_dialog_positive_button_label = 2131952689;

  public static final int smartpayapi_overdue_dialog_title = 2131952690;

  /**
   * Opens 68 social2_ ids, 2131952691 to 2131952758. social2_no and social2_yes at 2131952724 and
   * 2131952758 are distinct from the unprefixed yes at 2131952924.
   */
  public static final int social2_add_photo = 2131952691;

  public static final int social2_block_user_success = 2131952692;

  public static final int social2_button_create_discussion = 2131952693;

  public static final int social2_cannot_unfollow_message = 2131952694;

  public static final int social2_create_discussion_bar_input_hint = 2131952695;

  public static final int social2_create_discussion_bar_input_reply_hint = 2131952696;

  public static final int social2_create_discussion_exit_confirmation_cta_negative = 2131952697;

  public static final int social2_create_discussion_exit_confirmation_cta_positive = 2131952698;

  public static final int social2_create_discussion_exit_confirmation_desc = 2131952699;

  public static final int social2_create_discussion_exit_confirmation_title = 2131952700;

  public static final int social2_create_discussion_hint = 2131952701;

  public static final int social2_create_discussion_input_hint = 2131952702;

  public static final int social2_create_discussion_page_notes = 2131952703;

  public static final int social2_create_discussion_page_share_to_newsfeed_notes = 2131952704;

  public static final int social2_create_discussion_page_title = 2131952705;

  public static final int social2_create_review_section_input_review_title = 2131952706;

  public static final int social2_create_review_section_upload_images_title = 2131952707;

  public static final int social2_cta_send = 2131952708;

  public static final int social2_delete_post_message = 2131952709;

  public static final int social2_empty_product_discussion_content = 2131952710;

  public static final int social2_empty_product_discussion_cta = 2131952711;

  public static final int social2_empty_product_discussion_headline = 2131952712;

  public static final int social2_failed_load_data = 2131952713;

  public static final int social2_failed_pin_unpin_empty_sku = 2131952714;

  public static final int social2_failed_post_msg = 2131952715;

  public static final int social2_failed_to_load_page = 2131952716;

  public static final int social2_failed_to_report_post = 2131952717;

  public static final int social2_failed_upload_image_msg = 2131952718;

  public static final int social2_image_upload_state_failed = 2131952719;

  public static final int social2_like_discussion_amount = 2131952720;

  public static final int social2_limit_max_images_msg = 2131952721;

  public static final int social2_more_reply_amount = 2131952722;

  public static final int social2_mute_user_success = 2131952723;

  public static final int social2_no = 2131952724;

  public static final int social2_pin_image = 2131952725;

  public static final int social2_pin_image_confirmation_message = 2131952726;

  public static final int social2_pin_image_failed = 2131952727;

  public static final int social2_pin_image_succeed = 2131952728;

  public static final int social2_pinned_by_belvotra = 2131952729;

  public static final int social2_please_choose_reporting_reason = 2131952730;

  public static final int social2_please_reopen_application_and_content_not_show_anymore = 2131952731;

  public static final int social2_product_info_sku = 2131952732;

  public static final int social2_reply_discussion_amount = 2131952733;

  public static final int social2_reply_question = 2131952734;

  public static final int social2_report_send = 2131952735;

  public static final int social2_report_user_success = 2131952736;

  public static final int social2_reporting_reason_default_title = 2131952737;

  public static final int social2_share_image_permission_denied_message = 2131952738;

  public static final int social2_share_to_newsfeed_label = 2131952739;

  public static final int social2_text_cancel = 2131952740;

  public static final int social2_text_delete_discussion = 2131952741;

  public static final int social2_text_failed_to = 2131952742;

  public static final int social2_text_pin_discussion = 2131952743;

  public static final int social2_text_report_discussion = 2131952744;

  public static final int social2_text_unpin_discussion = 2131952745;

  public static final int social2_title_product_discussion = 2131952746;

  public static final int social2_try_again = 2131952747;

  public static final int social2_txt_discussion_photos = 2131952748;

  public static final int social2_unfollow_discussion = 2131952749;

  public static final int social2_unfollow_discussion_dialog_desc = 2131952750;

  public static final int social2_unfollow_discussion_dialog_ok = 2131952751;

  public static final int social2_unfollow_discussion_dialog_title = 2131952752;

  public static final int social2_unfollow_success_message = 2131952753;

  public static final int social2_unpin_image = 2131952754;

  public static final int social2_unpin_image_confirmation_message = 2131952755;

  public static final int social2_uploading_fialed = 2131952756;

  public static final int social2_uploading_image = 2131952757;

  public static final int social2_yes = 2131952758;

  /**
   * Nine socialproduct_ ids, 2131952759 to 2131952767, parallel entries under product_review_. For
   * example, socialproduct_delete_failed is 2131952759 and product_review_delete_failed is
   * 2131952474.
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

  public static final int start_points = 2131952768;

  public static final int start_points_desc = 2131952769;

  public static final int start_points_title = 2131952770;

  public static final int status_bar_notification_info_overflow = 2131952771;

  public static final int sub_district = 2131952772;

  public static final int success_stored = 2131952773;

  public static final int suggested_community = 2131952774;

  public static final int suggested_people = 2131952775;

  public static final int tab_communities = 2131952776;

  public static final int tab_explore = 2131952777;

  public static final int tab_home = 2131952778;

  public static final int tab_profile = 2131952779;

  public static final int terms_and_conditions = 2131952780;

  public static final int text_copied = 2131952781;

  public static final int text_no_permission_to_post_notification = 2131952782;

  public static final int text_no_permission_to_read_phone_number = 2131952783;

  public static final int text_otp_insert_code = 2131952784;

  public static final int text_otp_over_max_attempt = 2131952785;

  public static final int text_otp_valid_failed = 2131952786;

  public static final int text_otp_valid_failed_belvotra_auth = 2131952787;

  /**
   * text_otp_verification_code_hint and its _belvotra and _belvotra_auth variants are consecutive,
   * 2131952788 to 2131952790. A caller picks among them, and nothing here selects one.
   */
  public static final int text_otp_verification_code_hint = 2131952788;

  public static final int text_otp_verification_code_hint_belvotra = 2131952789;

  public static final int text_otp_verification_code_hint_belvotra_auth = 2131952790;

  public static final int text_share_file_need_permission = 2131952791;

  public static final int this_services_is_coming_soon = 2131952792;

  /**
   * Seven time-unit pairs run from here, and in each one the singular is the plural plus one (day
   * 2131952793/2131952794). time_remains at 2131952801 breaks the stride: stepping by two from
   * time_day_plural reaches time_remains after four steps, not time_seconds_plural.
   */
  public static final int time_day_plural = 2131952793;

  public static final int time_day_singular = 2131952794;

  public static final int time_hour_plural = 2131952795;

  public static final int time_hour_singular = 2131952796;

  public static final int time_mins_plural = 2131952797;

  public static final int time_mins_singular = 2131952798;

  public static final int time_month_plural = 2131952799;

  public static final int time_month_singular = 2131952800;

  public static final int time_remains = 2131952801;

  public static final int time_seconds_plural = 2131952802;

  public static final int time_seconds_singular = 2131952803;

  public static final int time_week_plural = 2131952804;

  public static final int time_week_singular = 2131952805;

  public static final int time_year_plural = 2131952806;

  public static final int time_year_singular = 2131952807;

  /**
   * Gaps surround this entry. title_service_no_longer_exist is 2131952810, two above this
   * 2131952808, and try_again is 2131952817, so 2131952809 and 2131952811 through 2131952816 are
   * unnamed.
   */
  public static final int title_activity_test = 2131952808;

  public static final int title_service_no_longer_exist = 2131952810;

  /**
   * try_again and try_again_later are two of several near-duplicates: leader_trx_text_try_again
   * 2131952207, product_review_try_again 2131952504, social2_try_again 2131952747 and
   * sdk_try_again 2131952663 are all separate ids.
   */
  public static final int try_again = 2131952817;

  public static final int try_again_later = 2131952818;

  public static final int txt_ok_understood = 2131952819;

  public static final int txt_whats_app_hint = 2131952820;

  /**
   * Opens the ui_ ids, 2131952821 to 2131952872. A one-value skip after ui_delete at 2131952833
   * puts ui_facebook at 2131952835.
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
   * Three ui_hh_mm_ss_ ids cover less than a minute, less than an hour and more than an hour.
   * Nothing here measures a duration, so the reader must compare the time itself and pick one.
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

  public static final int unfollow_confirmation = 2131952873;

  public static final int unfollow_unsuccessful = 2131952874;

  public static final int unreport_post_failure_message = 2131952875;

  public static final int unreport_post_success_message = 2131952876;

  public static final int update_chrome_toast = 2131952877;

  public static final int update_profile_picture_failure = 2131952878;

  public static final int update_profile_picture_ok = 2131952879;

  /**
   * upload_image_count_exceeded and upload_image_size_exceeded are ids only, 2131952880 and
   * 2131952881. Neither holds a limit, so any count or size threshold is enforced elsewhere.
   */
  public static final int upload_image_count_exceeded = 2131952880;

  public static final int upload_image_size_exceeded = 2131952881;

  public static final int user_birthday = 2131952882;

  public static final int user_name = 2131952883;

  public static final int user_name_empty = 2131952884;

  /**
   * The misspelling chracter is part of the field name and must be used as written.
   */
  public static final int user_name_wrong_chracter = 2131952885;

  public static final int user_profile_update_error = 2131952886;

  public static final int user_status_not_active_after_registration = 2131952887;

  public static final int view_more_comments = 2131952888;

  public static final int village = 2131952889;

  public static final int visit_profile = 2131952890;

  public static final int visit_profile_un_invitable_leader = 2131952891;

  /**
   * Opens 21 voucher_ ids, 2131952892 to 2131952912. Several differ only by an extra word, such as
   * voucher_detail 2131952895 and voucher_voucher_detail 2131952911.
   */
  public static final int voucher = 2131952892;

  public static final int voucher_applied_label = 2131952893;

  public static final int voucher_code = 2131952894;

  public static final int voucher_detail = 2131952895;

  public static final int voucher_list_empty_description = 2131952896;

  public static final int voucher_list_empty_headline = 2131952897;

  public static final int voucher_text_button_item_detail = 2131952898;

  public static final int voucher_text_button_item_use = 2131952899;

  public static final int voucher_text_find = 2131952900;

  public static final int voucher_text_hint_check_voucher = 2131952901;

  public static final int voucher_text_hint_use_voucher = 2131952902;

  public static final int voucher_text_hint_voucher_textfield = 2131952903;

  public static final int voucher_text_input_voucher_code = 2131952904;

  public static final int voucher_text_item_code = 2131952905;

  public static final int voucher_text_item_expired_date = 2131952906;

  public static final int voucher_text_search_title = 2131952907;

  public static final int voucher_text_voucher_code = 2131952908;

  public static final int voucher_text_voucher_list = 2131952909;

  public static final int voucher_use = 2131952910;

  public static final int voucher_voucher_detail = 2131952911;

  public static final int voucher_voucher_not_found = 2131952912;

  public static final int wallet_text = 2131952913;

  public static final int wallet_text_details = 2131952914;

  public static final int we_re_developing_the_best_services_for_you_stay_tuned = 2131952915;

  public static final int whatsapp = 2131952916;

  public static final int whatsapp_button_str = 2131952917;

  public static final int whattsapp_help_text = 2131952918;

  public static final int wish_afternoon = 2131952919;

  public static final int wish_evening = 2131952920;

  public static final int wish_morning = 2131952921;

  public static final int withdraw_title = 2131952922;

  public static final int word_new = 2131952923;

  public static final int yes = 2131952924;

  public static final int yes_save = 2131952925;

  /**
   * Opens 19 ym_ ids, 2131952926 to 2131952944. ym_chatbot_base_url and ym_lite_chatbot_base_url
   * are separate ids, so the two addresses they resolve to can differ independently.
   */
  public static final int ym_app_name = 2131952926;

  public static final int ym_chat_bot_background_event = 2131952927;

  public static final int ym_chat_bot_foreground_event = 2131952928;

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

  public static final int your_communities = 2131952945;

  public static final int youtube_content_share_count = 2131952946;

  public static final int youtube_content_share_error_message = 2131952947;

  public static final int youtube_content_share_error_title = 2131952948;

  /**
   * Highest value in the class, 2131952949. The span from 2131951616 covers 1334 values, of which
   * 1210 are named here and 124 fall in gaps. Integer.MAX_VALUE leaves 15530698 of headroom above
   * this value, so adding more than that overflows int to a negative number.
   */
  public static final int zip_code = 2131952949;

  /**
   * The only constructor, private and empty, and nothing in this class calls it, so this code
   * never creates an instance. Reading any of the constant fields does not trigger initialisation
   * of this class.
   */
  private R$string() {}
}
