/*
 * Holds int identifiers of drawable resources, for calls such as ContextCompat.getDrawable,
 * ImageView.setImageResource or View.setBackgroundResource. Each field is a compile-time constant
 * that Java copies into every class reading it, so a changed value reaches a caller only once that
 * caller is recompiled.
 */
package id.belvotra.xarisanv2;

public final class R$drawable {
  /**
   * The private constructor blocks instances, since the class offers nothing but its static
   * fields.
   */
  private R$drawable() {
  }

  /**
   * Values start at 2097348613 here and rise by one per field through 2097348677 at the end, so
   * the 65 ids are all distinct.
   */
  public static final int ic_garvero_10bulan = 2097348613;

  public static final int ic_garvero_5bulan = 2097348614;

  public static final int ic_garvero_icon = 2097348615;

  public static final int ic_balloon_text_frown = 2097348616;

  public static final int ic_baseline_error_24 = 2097348617;

  public static final int ic_checklist_circle = 2097348618;

  public static final int ic_clock_pending = 2097348619;

  public static final int ic_cross_circle = 2097348620;

  public static final int ic_draft = 2097348621;

  public static final int ic_flag_finish = 2097348622;

  public static final int ic_location_pin_point = 2097348623;

  public static final int ic_search_warning = 2097348624;

  /**
   * The ic_sla_ drawables come in chip, color and mono sets of four ids each. Each set is a run of
   * consecutive values, 2097348625 to 2097348628 for the chip set.
   */
  public static final int ic_sla_chip_guarantee = 2097348625;

  public static final int ic_sla_chip_original = 2097348626;

  public static final int ic_sla_chip_supplier_guarantee = 2097348627;

  public static final int ic_sla_chip_trusted = 2097348628;

  public static final int ic_sla_color_belvotra_guarantee = 2097348629;

  public static final int ic_sla_color_original = 2097348630;

  public static final int ic_sla_color_supplier_guarantee = 2097348631;

  public static final int ic_sla_color_trusted = 2097348632;

  public static final int ic_sla_mono_belvotra_guarantee = 2097348633;

  public static final int ic_sla_mono_original = 2097348634;

  public static final int ic_sla_mono_supplier_guarantee = 2097348635;

  public static final int ic_sla_mono_trusted = 2097348636;

  public static final int il_empty_income = 2097348637;

  public static final int item_gray_divider = 2097348638;

  public static final int kejar_cuan = 2097348639;

  public static final int product_wishlist_added = 2097348640;

  public static final int share_draft_banner = 2097348641;

  public static final int total_active_income_active = 2097348642;

  public static final int total_active_income_inactive = 2097348643;

  /**
   * Names in this class do not share one prefix. Ids above carry ic_, il_ or none, this one
   * melvavel_, and those below xarisanv2_. The value 2097348644 still follows the previous one by
   * one.
   */
  public static final int melvavel_ic_left_nav_outline = 2097348644;

  public static final int xarisanv2_garvero_simulation_illustration = 2097348645;

  public static final int xarisanv2_background_shimmer_member_list = 2097348646;

  public static final int xarisanv2_bg_garvero_cashback_info = 2097348647;

  public static final int xarisanv2_bg_cashback_information_box = 2097348648;

  public static final int xarisanv2_bg_green_rounded_25 = 2097348649;

  public static final int xarisanv2_bg_rounded_4_blue = 2097348650;

  public static final int xarisanv2_bg_rounded_gray = 2097348651;

  public static final int xarisanv2_bg_rounded_green_light = 2097348652;

  public static final int xarisanv2_bg_sequence_detail_item_bonus = 2097348653;

  public static final int xarisanv2_bg_sequence_schedule_list_bs = 2097348654;

  public static final int xarisanv2_bg_sequence_winner = 2097348655;

  public static final int xarisanv2_button_gather_member_bg = 2097348656;

  public static final int xarisanv2_flat_button_transaction_disable = 2097348657;

  public static final int xarisanv2_flat_button_transaction_enable = 2097348658;

  public static final int xarisanv2_flat_button_transaction_enabled_pressed = 2097348659;

  /**
   * A drawable id may point to a bitmap, vector, shape or state list, and the id alone does not
   * tell which. BitmapFactory.decodeResource returns null when the resource cannot be decoded as
   * an image, while ContextCompat.getDrawable also inflates the XML kinds.
   */
  public static final int xarisanv2_flat_button_transaction_selector = 2097348660;

  public static final int xarisanv2_ic_baseline_error_gray = 2097348661;

  public static final int xarisanv2_ic_best_seller = 2097348662;

  public static final int xarisanv2_ic_big_promo = 2097348663;

  public static final int xarisanv2_ic_calendar = 2097348664;

  public static final int xarisanv2_ic_cashback_money = 2097348665;

  public static final int xarisanv2_ic_catalog = 2097348666;

  public static final int xarisanv2_ic_illustration_empty_product_detail_discussion = 2097348667;

  public static final int xarisanv2_ic_latest = 2097348668;

  public static final int xarisanv2_ic_mum_promo_limit = 2097348669;

  public static final int xarisanv2_ic_payment = 2097348670;

  public static final int xarisanv2_illustration_garvero_cancellation = 2097348671;

  public static final int xarisanv2_img_fail_payment = 2097348672;

  public static final int xarisanv2_img_success_payment = 2097348673;

  public static final int xarisanv2_pdp_empty_discussion_container_background = 2097348674;

  public static final int xarisanv2_pdp_empty_photo_container_background = 2097348675;

  public static final int xarisanv2_product_review_empty_illustration = 2097348676;

  /**
   * Last drawable id, 2097348677, which is 64 above ic_garvero_10bulan.
   */
  public static final int xarisanv2_shape_gradient_yellow_rect = 2097348677;
}
