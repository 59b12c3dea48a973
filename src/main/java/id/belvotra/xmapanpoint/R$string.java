/*
 * Declares 64 string resource IDs as int constants, one apart from 2080702464 to 2080702527 in
 * declaration order, each name prefixed xmapanpoint_. The values are compile-time constants copied
 * into readers when they compile, and the private constructor prevents instances.
 */
package id.belvotra.xmapanpoint;

public final class R$string {
  /**
   * The plain name and its _picker_title variant are separate IDs: achieve_bonus is 2080702464 and
   * achieve_bonus_picker_title is 2080702465, and the add_more_bonus pair follows the same pattern
   * at 2080702466 and 2080702467.
   */
  public static final int xmapanpoint_achieve_bonus = 2080702464;

  public static final int xmapanpoint_achieve_bonus_picker_title = 2080702465;

  public static final int xmapanpoint_add_more_bonus = 2080702466;

  public static final int xmapanpoint_add_more_bonus_picker_title = 2080702467;

  public static final int xmapanpoint_check_status_redeem = 2080702468;

  public static final int xmapanpoint_dashboard_title = 2080702469;

  public static final int xmapanpoint_description_reward_detail_not_exist = 2080702470;

  public static final int xmapanpoint_filter_all = 2080702471;

  public static final int xmapanpoint_filter_min_max_point_title = 2080702472;

  public static final int xmapanpoint_get_point_help = 2080702473;

  public static final int xmapanpoint_history_info_point_addition_schedule = 2080702474;

  public static final int xmapanpoint_history_list_empty_call_to_action = 2080702475;

  public static final int xmapanpoint_history_list_empty_description = 2080702476;

  public static final int xmapanpoint_history_list_empty_title = 2080702477;

  public static final int xmapanpoint_history_title = 2080702478;

  public static final int xmapanpoint_image_failed_to_download = 2080702479;

  public static final int xmapanpoint_label_create_garvero_group = 2080702480;

  public static final int xmapanpoint_label_share_referral_code = 2080702481;

  public static final int xmapanpoint_lets_redeem_your_point = 2080702482;

  /**
   * max_point_label (2080702483) and min_point_label (2080702486) are not adjacent; two other
   * max-point strings sit between them in declaration order.
   */
  public static final int xmapanpoint_max_point_label = 2080702483;

  public static final int xmapanpoint_maximum_point_filter_less_than = 2080702484;

  public static final int xmapanpoint_maxpoint_must_greater_than_minpoint = 2080702485;

  public static final int xmapanpoint_min_point_label = 2080702486;

  /**
   * no_whatsapp (2080702487) and whatsapp (2080702526) are unrelated constants, so dropping the
   * no_ prefix selects a different string.
   */
  public static final int xmapanpoint_no_whatsapp = 2080702487;

  public static final int xmapanpoint_other = 2080702488;

  /**
   * The four redeem_confirmation strings run 2080702489 to 2080702492 in the order negative
   * action, positive action, description, title.
   */
  public static final int xmapanpoint_redeem_confirmation_action_negative = 2080702489;

  public static final int xmapanpoint_redeem_confirmation_action_positive = 2080702490;

  public static final int xmapanpoint_redeem_confirmation_description = 2080702491;

  public static final int xmapanpoint_redeem_confirmation_title = 2080702492;

  public static final int xmapanpoint_redeem_point = 2080702493;

  /**
   * The ten reward_detail strings form one unbroken run from 2080702494 to 2080702503.
   */
  public static final int xmapanpoint_reward_detail_call_to_action = 2080702494;

  public static final int xmapanpoint_reward_detail_insufficient_point_balance = 2080702495;

  public static final int xmapanpoint_reward_detail_method_section_content = 2080702496;

  public static final int xmapanpoint_reward_detail_method_section_current_points = 2080702497;

  public static final int xmapanpoint_reward_detail_method_section_headline = 2080702498;

  public static final int xmapanpoint_reward_detail_method_section_points_price = 2080702499;

  public static final int xmapanpoint_reward_detail_redemption_sla = 2080702500;

  public static final int xmapanpoint_reward_detail_reward_section_headline = 2080702501;

  public static final int xmapanpoint_reward_detail_title = 2080702502;

  public static final int xmapanpoint_reward_detail_tnc_section_headline = 2080702503;

  public static final int xmapanpoint_show_based_on_category = 2080702504;

  public static final int xmapanpoint_status = 2080702505;

  public static final int xmapanpoint_text_data_not_loaded = 2080702506;

  public static final int xmapanpoint_text_empty_state_header = 2080702507;

  public static final int xmapanpoint_text_empty_state_subheader = 2080702508;

  /**
   * text_failed, text_process and text_success sit at 2080702509, 2080702514 and 2080702520,
   * spread apart by other text_ strings rather than grouped.
   */
  public static final int xmapanpoint_text_failed = 2080702509;

  public static final int xmapanpoint_text_help = 2080702510;

  public static final int xmapanpoint_text_help_belvotra_point_redemptation_status = 2080702511;

  public static final int xmapanpoint_text_how_to_check_redeem_process = 2080702512;

  public static final int xmapanpoint_text_point_redeemed_successfully = 2080702513;

  public static final int xmapanpoint_text_process = 2080702514;

  public static final int xmapanpoint_text_redeem_point_count_label = 2080702515;

  public static final int xmapanpoint_text_redeem_point_date_label = 2080702516;

  public static final int xmapanpoint_text_redeem_process_est = 2080702517;

  public static final int xmapanpoint_text_share_reward_permission = 2080702518;

  public static final int xmapanpoint_text_show = 2080702519;

  public static final int xmapanpoint_text_success = 2080702520;

  public static final int xmapanpoint_text_title_share_to_friends = 2080702521;

  public static final int xmapanpoint_text_total_amount_point = 2080702522;

  public static final int xmapanpoint_text_try_again = 2080702523;

  public static final int xmapanpoint_text_unknown = 2080702524;

  public static final int xmapanpoint_title_reward_detail_not_exist = 2080702525;

  public static final int xmapanpoint_whatsapp = 2080702526;

  public static final int xmapanpoint_your_reward = 2080702527;

  private R$string() {}
}
