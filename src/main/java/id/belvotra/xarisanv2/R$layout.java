/*
 * Holds 162 int identifiers of layout resources, consecutive from 2097545216 to 2097545377. Each
 * id can be handed to Activity.setContentView, LayoutInflater.inflate or a Fragment constructor to
 * build a view tree. Inflating into a parent with attachToRoot false applies the parent's layout
 * params without adding the view to that parent.
 */
package id.belvotra.xarisanv2;

public final class R$layout {
  /**
   * The private constructor keeps the class from being instantiated, because all members are
   * static constants.
   */
  private R$layout() {
  }

  /**
   * activity_ss_survey is the only field here without the xarisanv2_ prefix. Its value,
   * 2097545216, is the lowest, and each following field is one higher.
   */
  public static final int activity_ss_survey = 2097545216;

  /**
   * Like every field here, this is a compile-time constant, so Java copies 2097545217 into each
   * class that names it. A renumbering takes effect in those classes only after they are
   * recompiled.
   */
  public static final int xarisanv2_activity_address_member = 2097545217;

  public static final int xarisanv2_activity_garvero_simulation_landing = 2097545218;

  public static final int xarisanv2_activity_main_garvero = 2097545219;

  public static final int xarisanv2_activity_onboard = 2097545220;

  public static final int xarisanv2_activity_product_detail_detailed_image = 2097545221;

  /**
   * A layout id is only a reference, and the views it declares exist only after inflation.
   * findViewById on a tree built from another layout returns null for this layout's children.
   */
  public static final int xarisanv2_garvero_alert_dialog = 2097545222;

  public static final int xarisanv2_garvero_detail_footer = 2097545223;

  public static final int xarisanv2_garvero_item_name_price_thumbnail_sku_view = 2097545224;

  /**
   * This id and the xarisanv2_bs_ ids after it use two different prefixes for bottom sheet names,
   * so a search on one prefix misses the other.
   */
  public static final int xarisanv2_bottom_sheet_sequence_schedule = 2097545225;

  public static final int xarisanv2_bs_choose_garvero_period = 2097545226;

  public static final int xarisanv2_bs_installment_list = 2097545227;

  public static final int xarisanv2_bs_mum_payment_discount_info = 2097545228;

  public static final int xarisanv2_bs_promotion_limit = 2097545229;

  public static final int xarisanv2_bs_received_bonus = 2097545230;

  public static final int xarisanv2_bs_transaction_detail = 2097545231;

  public static final int xarisanv2_catalog_menu = 2097545232;

  public static final int xarisanv2_child_bonus_product_item = 2097545233;

  public static final int xarisanv2_compound_sequence_detail_item = 2097545234;

  public static final int xarisanv2_compound_view_sequence_schedule_bs_item = 2097545235;

  public static final int xarisanv2_contact_name_thumbnail_view = 2097545236;

  public static final int xarisanv2_contact_search_not_found_view = 2097545237;

  public static final int xarisanv2_delete_member_dialog = 2097545238;

  public static final int xarisanv2_delivery_tracking_item = 2097545239;

  public static final int xarisanv2_delivery_tracking_layout = 2097545240;

  public static final int xarisanv2_dialog_gojek = 2097545241;

  public static final int xarisanv2_discount_panel_view = 2097545242;

  public static final int xarisanv2_error_insufficient_balance = 2097545243;

  /**
   * The xarisanv2_fragment_ ids form a contiguous run of 36 values, from here through
   * xarisanv2_fragment_melvavel_product_list at 2097545279. An androidx Fragment can take one in
   * its Fragment(int) constructor, and its default onCreateView then inflates that layout.
   */
  public static final int xarisanv2_fragment_added_member = 2097545244;

  public static final int xarisanv2_fragment_address = 2097545245;

  public static final int xarisanv2_fragment_garvero_cancellation_success = 2097545246;

  public static final int xarisanv2_fragment_garvero_dashboard = 2097545247;

  public static final int xarisanv2_fragment_garvero_detail = 2097545248;

  public static final int xarisanv2_fragment_garvero_dialog = 2097545249;

  public static final int xarisanv2_fragment_garvero_payment_info = 2097545250;

  public static final int xarisanv2_fragment_catalog_gallery = 2097545251;

  public static final int xarisanv2_fragment_create_group_add_contact = 2097545252;

  public static final int xarisanv2_fragment_delivery_date = 2097545253;

  public static final int xarisanv2_fragment_delivery_date_picker = 2097545254;

  public static final int xarisanv2_fragment_dropship_address = 2097545255;

  public static final int xarisanv2_fragment_dropship_address_member = 2097545256;

  public static final int xarisanv2_fragment_group_detail_order_summary = 2097545257;

  public static final int xarisanv2_fragment_income_counter_summary = 2097545258;

  public static final int xarisanv2_fragment_individual_payment_details = 2097545259;

  public static final int xarisanv2_fragment_individual_sequence = 2097545260;

  public static final int xarisanv2_fragment_location_picker = 2097545261;

  public static final int xarisanv2_fragment_map = 2097545262;

  public static final int xarisanv2_fragment_order_summary = 2097545263;

  public static final int xarisanv2_fragment_order_summary_detail = 2097545264;

  public static final int xarisanv2_fragment_particular_sequence_details = 2097545265;

  public static final int xarisanv2_fragment_payment_onboarding = 2097545266;

  public static final int xarisanv2_fragment_payment_result = 2097545267;

  public static final int xarisanv2_fragment_payment_summary = 2097545268;

  public static final int xarisanv2_fragment_previous_member = 2097545269;

  public static final int xarisanv2_fragment_product_detail = 2097545270;

  public static final int xarisanv2_fragment_product_list_by_period = 2097545271;

  public static final int xarisanv2_fragment_product_search = 2097545272;

  public static final int xarisanv2_fragment_product_search_by_period = 2097545273;

  public static final int xarisanv2_fragment_refund_announcement = 2097545274;

  public static final int xarisanv2_fragment_registration_completed = 2097545275;

  public static final int xarisanv2_fragment_rfnd_card = 2097545276;

  public static final int xarisanv2_fragment_sequence_detail = 2097545277;

  public static final int xarisanv2_fragment_melvavel_collection = 2097545278;

  public static final int xarisanv2_fragment_melvavel_product_list = 2097545279;

  /**
   * xarisanv2_gallery_load_state_item and xarisanv2_load_state_item are two distinct ids,
   * 2097545280 and 2097545338, so each resolves to its own layout even though the names overlap.
   */
  public static final int xarisanv2_gallery_load_state_item = 2097545280;

  public static final int xarisanv2_include_garvero_list_group = 2097545281;

  /**
   * The xarisanv2_item_ run starts here. An adapter can return such an id from getItemViewType and
   * inflate it in onCreateViewHolder, so one value serves as both the view type key and the layout
   * reference.
   */
  public static final int xarisanv2_item_add_member = 2097545282;

  public static final int xarisanv2_item_add_more_member = 2097545283;

  public static final int xarisanv2_item_added_member_footer = 2097545284;

  public static final int xarisanv2_item_garvero_general_info = 2097545285;

  public static final int xarisanv2_item_garvero_group = 2097545286;

  public static final int xarisanv2_item_garvero_group_placeholder = 2097545287;

  public static final int xarisanv2_item_garvero_type_chooser = 2097545288;

  public static final int xarisanv2_item_bonus_section = 2097545289;

  public static final int xarisanv2_item_calendar_day = 2097545290;

  public static final int xarisanv2_item_catalog_gallery = 2097545291;

  public static final int xarisanv2_item_collection = 2097545292;

  public static final int xarisanv2_item_collection_placeholder = 2097545293;

  public static final int xarisanv2_item_commission = 2097545294;

  public static final int xarisanv2_item_commission_detail = 2097545295;

  public static final int xarisanv2_item_contact_add_member = 2097545296;

  public static final int xarisanv2_item_date_sequence = 2097545297;

  public static final int xarisanv2_item_fragment_onboard = 2097545298;

  public static final int xarisanv2_item_general_garvero_info = 2097545299;

  public static final int xarisanv2_item_header_order_summary = 2097545300;

  public static final int xarisanv2_item_income_counter_history = 2097545301;

  public static final int xarisanv2_item_income_counter_placeholder = 2097545302;

  public static final int xarisanv2_item_individual_payment_details = 2097545303;

  public static final int xarisanv2_item_individual_payment_placeholder = 2097545304;

  public static final int xarisanv2_item_individual_product_installment = 2097545305;

  public static final int xarisanv2_item_location = 2097545306;

  public static final int xarisanv2_item_member_added_no_product = 2097545307;

  public static final int xarisanv2_item_member_product = 2097545308;

  /**
   * The member product added layouts run from 2097545309 to 2097545312, and a separate
   * xarisanv2_new_item_member_product_address_added sits at 2097545341. These are separate
   * resources, so editing one layout does not carry over to the others.
   */
  public static final int xarisanv2_item_member_product_added = 2097545309;

  public static final int xarisanv2_item_member_product_added_with_promo_limit_exceed = 2097545310;

  public static final int xarisanv2_item_member_product_address_added = 2097545311;

  public static final int xarisanv2_item_member_product_address_added_promo_limit_exceed = 2097545312;

  public static final int xarisanv2_item_network_state = 2097545313;

  public static final int xarisanv2_item_next_sequence = 2097545314;

  public static final int xarisanv2_item_order = 2097545315;

  public static final int xarisanv2_item_order_failed = 2097545316;

  public static final int xarisanv2_item_order_loading = 2097545317;

  public static final int xarisanv2_item_order_title = 2097545318;

  public static final int xarisanv2_item_payment_info = 2097545319;

  public static final int xarisanv2_item_payment_inprogress = 2097545320;

  public static final int xarisanv2_item_payment_installment = 2097545321;

  public static final int xarisanv2_item_payment_method = 2097545322;

  public static final int xarisanv2_item_payment_method_category = 2097545323;

  public static final int xarisanv2_item_pdp_gallery = 2097545324;

  public static final int xarisanv2_item_place = 2097545325;

  public static final int xarisanv2_item_previous_member = 2097545326;

  public static final int xarisanv2_item_product_img_details = 2097545327;

  public static final int xarisanv2_item_product_list_placeholder = 2097545328;

  public static final int xarisanv2_item_product_search = 2097545329;

  public static final int xarisanv2_item_product_video_details = 2097545330;

  public static final int xarisanv2_item_search_product_not_found = 2097545331;

  public static final int xarisanv2_item_sequence_date = 2097545332;

  public static final int xarisanv2_item_sequence_schedule = 2097545333;

  public static final int xarisanv2_item_sequence_schedule_title = 2097545334;

  public static final int xarisanv2_item_tac_payment_gopay = 2097545335;

  public static final int xarisanv2_item_tac_payment_gopay_divider = 2097545336;

  public static final int xarisanv2_item_tnc = 2097545337;

  public static final int xarisanv2_load_state_item = 2097545338;

  /**
   * Each id names one layout only: views with the same id inside two different layouts are still
   * looked up separately in each inflated tree.
   */
  public static final int xarisanv2_loading_network_call = 2097545339;

  public static final int xarisanv2_multiline_mum_benefit = 2097545340;

  public static final int xarisanv2_new_item_member_product_address_added = 2097545341;

  public static final int xarisanv2_no_product_list_found = 2097545342;

  public static final int xarisanv2_non_reward_sku_info_expandable_view = 2097545343;

  public static final int xarisanv2_particular_sequence_details = 2097545344;

  public static final int xarisanv2_particular_sequence_payment_details = 2097545345;

  public static final int xarisanv2_payment_info_more_action_bs_dialog = 2097545346;

  public static final int xarisanv2_payment_list_bs_dialog = 2097545347;

  public static final int xarisanv2_product_description = 2097545348;

  public static final int xarisanv2_product_need_to_be_changed_view = 2097545349;

  public static final int xarisanv2_productlist_item = 2097545350;

  public static final int xarisanv2_search_place_hint = 2097545351;

  /**
   * The xarisanv2_shimmer_ ids are eleven contiguous layouts, 2097545352 through 2097545362.
   * xarisanv2_shimmer_duration in R$integer is a separate integer resource, not one of these.
   */
  public static final int xarisanv2_shimmer_garvero_group_list = 2097545352;

  public static final int xarisanv2_shimmer_collection = 2097545353;

  public static final int xarisanv2_shimmer_delivery_date = 2097545354;

  public static final int xarisanv2_shimmer_income_counter_list = 2097545355;

  public static final int xarisanv2_shimmer_location = 2097545356;

  public static final int xarisanv2_shimmer_member_garvero = 2097545357;

  public static final int xarisanv2_shimmer_order_summary = 2097545358;

  public static final int xarisanv2_shimmer_payment_details_list = 2097545359;

  public static final int xarisanv2_shimmer_payment_onboarding = 2097545360;

  public static final int xarisanv2_shimmer_product_detail = 2097545361;

  public static final int xarisanv2_shimmer_product_list = 2097545362;

  public static final int xarisanv2_singleline_mum_benefit = 2097545363;

  /**
   * The four xarisanv2_sla_ layouts take 2097545364 to 2097545367. Which one a caller inflates
   * decides the view tree it gets, and their child view ids need not match.
   */
  public static final int xarisanv2_sla_chip_no_dropdown = 2097545364;

  public static final int xarisanv2_sla_less_livelier_dropdown = 2097545365;

  public static final int xarisanv2_sla_livelier_dropdown = 2097545366;

  public static final int xarisanv2_sla_livelier_no_dropdown = 2097545367;

  public static final int xarisanv2_tab_garvero_detail = 2097545368;

  public static final int xarisanv2_tab_with_new_badge = 2097545369;

  public static final int xarisanv2_toolbar_one_action_button = 2097545370;

  public static final int xarisanv2_view_cashback_info_panel = 2097545371;

  public static final int xarisanv2_view_draft_garvero = 2097545372;

  public static final int xarisanv2_view_empty_product_detail_discussion = 2097545373;

  public static final int xarisanv2_view_empty_product_detail_review = 2097545374;

  public static final int xarisanv2_view_onboarding_bottom = 2097545375;

  public static final int xarisanv2_view_possible_income_expandable = 2097545376;

  /**
   * Last layout id in the class, 2097545377, which is 161 above activity_ss_survey.
   */
  public static final int xarisanv2_winner_announcement_fragment = 2097545377;
}
