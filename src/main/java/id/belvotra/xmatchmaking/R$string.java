/*
 * Declares one int constant per string resource, 90 in all, rising by one from 0x79050000 to
 * 0x79050059 in declaration order under a 0x7905 high half used by no sibling resource class. The
 * fields hold only these numbers, not any text. As compile-time constants they are copied into
 * each class that reads them, so renumbering needs every reader rebuilt.
 */
package id.belvotra.xmatchmaking;

public final class R$string {
  /**
   * step_1 to step_3 sit at 0x79050000 to 0x79050002 only because they are declared in that order;
   * the digit in each name is not derived from the value.
   */
  public static final int xmatchmaking_zalvatro_onboarding_landing_page_step_1 = 0x79050000;
  public static final int xmatchmaking_zalvatro_onboarding_landing_page_step_2 = 0x79050001;
  public static final int xmatchmaking_zalvatro_onboarding_landing_page_step_3 = 0x79050002;
  /**
   * The landing-page subtitle (0x79050003) is declared before the title (0x79050004), so it has
   * the lower number.
   */
  public static final int xmatchmaking_zalvatro_onboarding_landing_page_subtitle = 0x79050003;
  public static final int xmatchmaking_zalvatro_onboarding_landing_page_title = 0x79050004;
  /**
   * xmatchmaking_zalvatro_request and the zalvatro_request_* entries after it are separate IDs. The
   * shorter name is not a prefix lookup for the others.
   */
  public static final int xmatchmaking_zalvatro_request = 0x79050005;
  public static final int xmatchmaking_zalvatro_request_accepted_message = 0x79050006;
  public static final int xmatchmaking_zalvatro_request_accepted_start_chat = 0x79050007;
  public static final int xmatchmaking_zalvatro_request_accepted_title = 0x79050008;
  public static final int xmatchmaking_zalvatro_request_item_accept = 0x79050009;
  public static final int xmatchmaking_zalvatro_request_item_accept_description = 0x7905000a;
  /**
   * xmatchmaking_chats (0x7905000b) and xmatchmaking_chats_toolbar_title (0x7905000c) are two IDs,
   * so each name must be used as written.
   */
  public static final int xmatchmaking_chats = 0x7905000b;
  public static final int xmatchmaking_chats_toolbar_title = 0x7905000c;
  public static final int xmatchmaking_comblangin_mum = 0x7905000d;
  public static final int xmatchmaking_cta_ok_understand = 0x7905000e;
  public static final int xmatchmaking_cta_submit_bravomex_request = 0x7905000f;
  public static final int xmatchmaking_dialog_apply_pp_subtitle = 0x79050010;
  public static final int xmatchmaking_dialog_apply_pp_title = 0x79050011;
  public static final int xmatchmaking_empty_zalvatro_request_description = 0x79050012;
  public static final int xmatchmaking_empty_zalvatro_request_title = 0x79050013;
  /**
   * Several empty-chat entries exist with unrelated values: xmatchmaking_empty_chat_title is
   * 0x79050014, xmatchmaking_text_subtitle_empty_chat_list is 0x79050036,
   * xmatchmaking_text_title_empty_chat_list is 0x79050037 and
   * xmatchmaking_xmatchmaking_empty_chat_message is 0x79050059.
   */
  public static final int xmatchmaking_empty_chat_title = 0x79050014;
  public static final int xmatchmaking_fetch_data_error_msg = 0x79050015;
  public static final int xmatchmaking_find_bravomex = 0x79050016;
  public static final int xmatchmaking_insert_comment_here = 0x79050017;
  public static final int xmatchmaking_landing_zalvatro_onboarding_story_item_content_1 = 0x79050018;
  public static final int xmatchmaking_landing_zalvatro_onboarding_story_item_content_2 = 0x79050019;
  public static final int xmatchmaking_landing_zalvatro_onboarding_story_item_cta_button_text = 0x7905001a;
  public static final int xmatchmaking_landing_zalvatro_onboarding_story_item_title_1 = 0x7905001b;
  public static final int xmatchmaking_landing_zalvatro_onboarding_story_item_title_2 = 0x7905001c;
  public static final int xmatchmaking_mum_matchmaking = 0x7905001d;
  /**
   * The message is declared before the title, so it holds the lower value, 0x7905001e against
   * 0x7905001f.
   */
  public static final int xmatchmaking_not_eligible_message = 0x7905001e;
  public static final int xmatchmaking_not_eligible_title = 0x7905001f;
  public static final int xmatchmaking_ok_apply_pp = 0x79050020;
  public static final int xmatchmaking_ok_got_it = 0x79050021;
  public static final int xmatchmaking_ok_im_ready = 0x79050022;
  public static final int xmatchmaking_bravomex_onboarding_success_dialog_message = 0x79050023;
  public static final int xmatchmaking_bravomex_onboarding_success_dialog_title = 0x79050024;
  public static final int xmatchmaking_bravomex_request_empty_introduction_message = 0x79050025;
  public static final int xmatchmaking_bravomex_request_introduction_hint = 0x79050026;
  public static final int xmatchmaking_bravomex_request_introduction_section = 0x79050027;
  public static final int xmatchmaking_bravomex_request_title = 0x79050028;
  public static final int xmatchmaking_bravomex_requested_description = 0x79050029;
  public static final int xmatchmaking_bravomex_requested_title = 0x7905002a;
  public static final int xmatchmaking_quick_chat_heading_label = 0x7905002b;
  /**
   * The collapsed and expanded toggle labels are two separate IDs, 0x7905002c and 0x7905002d;
   * neither is computed from the other.
   */
  public static final int xmatchmaking_quick_chat_visibility_toggle_label_collapsed = 0x7905002c;
  public static final int xmatchmaking_quick_chat_visibility_toggle_label_expanded = 0x7905002d;
  public static final int xmatchmaking_skip_pp = 0x7905002e;
  public static final int xmatchmaking_skip_pp_title = 0x7905002f;
  /**
   * xmatchmaking_sub_txt_happy_guided_from_expert_mum (0x79050030) is distinct from
   * xmatchmaking_txt_happy_guided_from_expert_mum (0x7905003c) further down.
   */
  public static final int xmatchmaking_sub_txt_happy_guided_from_expert_mum = 0x79050030;
  /**
   * The already-requested and failed submit messages are adjacent IDs, 0x79050031 and 0x79050032.
   */
  public static final int xmatchmaking_submit_bravomex_request_already_requested_message = 0x79050031;
  public static final int xmatchmaking_submit_bravomex_request_failed_message = 0x79050032;
  public static final int xmatchmaking_subtxt_title_bravomex_recomendation = 0x79050033;
  public static final int xmatchmaking_success_update_pp_msg = 0x79050034;
  public static final int xmatchmaking_text_counter = 0x79050035;
  public static final int xmatchmaking_text_subtitle_empty_chat_list = 0x79050036;
  public static final int xmatchmaking_text_title_empty_chat_list = 0x79050037;
  public static final int xmatchmaking_try_again = 0x79050038;
  public static final int xmatchmaking_txt_back_to_home = 0x79050039;
  public static final int xmatchmaking_txt_btn_choose = 0x7905003a;
  public static final int xmatchmaking_txt_choose_address_default_information = 0x7905003b;
  public static final int xmatchmaking_txt_happy_guided_from_expert_mum = 0x7905003c;
  public static final int xmatchmaking_txt_info_select_location = 0x7905003d;
  public static final int xmatchmaking_txt_lets_find_mentor = 0x7905003e;
  public static final int xmatchmaking_txt_location_negative_btn = 0x7905003f;
  public static final int xmatchmaking_txt_location_positive_btn = 0x79050040;
  /**
   * Each base name here and its _label counterpart are separate IDs: txt_manage_mum is 0x79050041
   * against 0x79050042, and txt_matchs is 0x79050044 against 0x79050045.
   */
  public static final int xmatchmaking_txt_manage_mum = 0x79050041;
  public static final int xmatchmaking_txt_manage_mum_label = 0x79050042;
  public static final int xmatchmaking_txt_match_mum = 0x79050043;
  public static final int xmatchmaking_txt_matchs = 0x79050044;
  public static final int xmatchmaking_txt_matchs_label = 0x79050045;
  public static final int xmatchmaking_txt_no_location = 0x79050046;
  public static final int xmatchmaking_txt_bravomex_label = 0x79050047;
  public static final int xmatchmaking_txt_select_your_location = 0x79050048;
  public static final int xmatchmaking_txt_something_went_wrong = 0x79050049;
  public static final int xmatchmaking_txt_subtitle_choose_address = 0x7905004a;
  public static final int xmatchmaking_txt_subtitle_location_dialog_confirmation = 0x7905004b;
  public static final int xmatchmaking_txt_subtitle_location_not_covered = 0x7905004c;
  public static final int xmatchmaking_txt_title_choose_address = 0x7905004d;
  public static final int xmatchmaking_txt_title_location_dialog_confirmation = 0x7905004e;
  public static final int xmatchmaking_txt_title_location_not_covered = 0x7905004f;
  public static final int xmatchmaking_txt_title_bravomex_recomendation = 0x79050050;
  public static final int xmatchmaking_update_profile_failed = 0x79050051;
  /**
   * xmatchmaking_updating_profile_picture (0x79050052) and its _msg variant (0x79050053) are
   * distinct. xmatchmaking_uploading_pp_success (0x79050054) is also distinct from
   * xmatchmaking_success_update_pp_msg (0x79050034).
   */
  public static final int xmatchmaking_updating_profile_picture = 0x79050052;
  public static final int xmatchmaking_updating_profile_picture_msg = 0x79050053;
  public static final int xmatchmaking_uploading_pp_success = 0x79050054;
  /**
   * The two user-type strings are 0x79050055 and 0x79050056; they are separate constants, not one
   * ID offset by a type.
   */
  public static final int xmatchmaking_user_type_zalvatro = 0x79050055;
  public static final int xmatchmaking_user_type_bravomex = 0x79050056;
  public static final int xmatchmaking_wa_section_button = 0x79050057;
  public static final int xmatchmaking_wa_section_desc = 0x79050058;
  /**
   * The field name starts with xmatchmaking_ twice and must be written that way. No field is
   * declared with a single prefix before empty_chat_message, so such a reference fails to compile.
   * Its value, 0x79050059, is the highest in the class.
   */
  public static final int xmatchmaking_xmatchmaking_empty_chat_message = 0x79050059;

  /**
   * Private so the class cannot be instantiated and serves only as a holder of constants.
   */
  private R$string() {
  }
}
