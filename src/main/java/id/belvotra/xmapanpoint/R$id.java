/*
 * Declares 145 resource ID constants as static final ints, numbered one apart from 2080505856 to
 * 2080506000 in declaration order with no gap, so every name has a distinct value. Because each is
 * a compile-time constant, Java copies its value into any class that reads it, and a changed value
 * reaches that class only once it is recompiled. The private constructor leaves the class as a
 * holder of names with no instances.
 */
package id.belvotra.xmapanpoint;

public final class R$id {
  /**
   * This and the next two names begin with an uppercase letter while the rest do not; Java field
   * names are case-sensitive, so each must be referenced exactly as spelled.
   */
  public static final int RewardDetailFragment = 2080505856;

  public static final int RewardStatusDetailAfterRedeemFragment = 2080505857;

  public static final int RewardStatusDetailFragment = 2080505858;

  public static final int amount_point_progress = 2080505859;

  public static final int amount_point_retry_tv = 2080505860;

  public static final int amount_point_tv = 2080505861;

  /**
   * appBar, app_bar_layout and app_bar_layout_toolbar are three separate constants, 2080505862 to
   * 2080505864; a camelCase name and a snake_case name never alias each other in this class.
   */
  public static final int appBar = 2080505862;

  public static final int app_bar_layout = 2080505863;

  public static final int app_bar_layout_toolbar = 2080505864;

  public static final int bannerGetPointHelp = 2080505865;

  public static final int barrier_reward_section = 2080505866;

  public static final int bg_total_point = 2080505867;

  /**
   * Guide-line IDs come in several spellings, such as bottom_guide_line, guideline_left,
   * center_guideline and title_guideline, and each holds its own value, so a near-match name
   * refers to a different ID.
   */
  public static final int bottom_guide_line = 2080505868;

  public static final int btnCtaAddBonus = 2080505869;

  public static final int btnEmptyRedeemState = 2080505870;

  public static final int btnItemPointStatus = 2080505871;

  public static final int btnNext = 2080505872;

  public static final int btnRedeemPoint = 2080505873;

  public static final int btnSeeDetail = 2080505874;

  public static final int btn_check_redeem_status = 2080505875;

  /**
   * btn_share, btn_share_other and btn_share_wa are consecutive, 2080505876 to 2080505878, yet
   * fully independent constants.
   */
  public static final int btn_share = 2080505876;

  public static final int btn_share_other = 2080505877;

  public static final int btn_share_wa = 2080505878;

  public static final int call_to_action_btn = 2080505879;

  public static final int center_guideline = 2080505880;

  public static final int center_horizontal_guideline = 2080505881;

  public static final int center_separator = 2080505882;

  public static final int check_redeem_status_tv = 2080505883;

  public static final int clBody = 2080505884;

  public static final int clHeader = 2080505885;

  public static final int collapsing_toolbar = 2080505886;

  public static final int confetti_lottie_view = 2080505887;

  public static final int container = 2080505888;

  public static final int coordinator_container = 2080505889;

  public static final int cta_button = 2080505890;

  public static final int description_error_tv = 2080505891;

  public static final int divider_filter = 2080505892;

  /**
   * The max field is declared before the min field, so max holds the lower value, 2080505893
   * against 2080505894; values follow declaration order, not meaning.
   */
  public static final int edit_filter_point_max = 2080505893;

  public static final int edit_filter_point_min = 2080505894;

  public static final int emptyStateContainer = 2080505895;

  public static final int empty_view = 2080505896;

  public static final int end_guide_line = 2080505897;

  public static final int filter_category = 2080505898;

  public static final int group_reward_content = 2080505899;

  /**
   * guideline_left and guideline_right differ from left_guide_line (2080505921) and
   * right_guide_line (2080505943) declared further down.
   */
  public static final int guideline_left = 2080505900;

  public static final int guideline_middle = 2080505901;

  public static final int guideline_right = 2080505902;

  public static final int headerAppBar = 2080505903;

  public static final int history_point_btn = 2080505904;

  public static final int illustration = 2080505905;

  public static final int imgIconPoint = 2080505906;

  public static final int imgShare = 2080505907;

  public static final int imgThumbnail = 2080505908;

  public static final int included_layout_page_not_exist = 2080505909;

  public static final int infoPanel = 2080505910;

  public static final int itemPointsDateTv = 2080505911;

  public static final int itemPointsDetailsTv = 2080505912;

  public static final int itemPointsReferenceTv = 2080505913;

  public static final int itemPointsValueTv = 2080505914;

  public static final int ivEmptyRedeemState = 2080505915;

  public static final int iv_empty_point_history = 2080505916;

  public static final int iv_points_price = 2080505917;

  public static final int layImgThumbnail = 2080505918;

  public static final int layoutCta = 2080505919;

  public static final int layout_filter_point = 2080505920;

  public static final int left_guide_line = 2080505921;

  /**
   * These belvotra names come after left_guide_line rather than among the other b names, so
   * declaration order, and thus value order, is not alphabetical.
   */
  public static final int belvotraFloatingButton = 2080505922;

  public static final int belvotraPointDashboardFragment = 2080505923;

  public static final int belvotraPointHistoryFragment = 2080505924;

  public static final int belvotraPointRedeemStatusHistoryFragment = 2080505925;

  /**
   * This is a separate constant from R$navigation.belvotra_point_nav_graph, which has a different
   * value (2080636928). The two share a name but are not interchangeable: this one is an ID, that
   * one names the navigation resource.
   */
  public static final int belvotra_point_nav_graph = 2080505926;

  /**
   * The doc-commented constant above took 2080505926, so the sequence carries on here without a
   * gap.
   */
  public static final int middleSeparator = 2080505927;

  /**
   * msStateView, stateRewardList (2080505949) and state_view (2080505950) are three distinct IDs
   * despite similar names.
   */
  public static final int msStateView = 2080505928;

  public static final int msViewSliderCampaignGaldeVio = 2080505929;

  public static final int nav_host_fragment = 2080505930;

  public static final int nestedScrollView = 2080505931;

  public static final int nsv_content = 2080505932;

  public static final int placeholder_method = 2080505933;

  /**
   * pointHistoryRv puts Rv last while rvRedeemStatusHistory (2080505945) and rvReward (2080505946)
   * put it first; the two forms are not interchangeable.
   */
  public static final int pointHistoryRv = 2080505934;

  public static final int points_icon = 2080505935;

  public static final int progressBar = 2080505936;

  public static final int rBtnCreateGarvero = 2080505937;

  public static final int rBtnOpenReferral = 2080505938;

  public static final int radioGroup = 2080505939;

  public static final int reward_img = 2080505940;

  public static final int reward_img_container = 2080505941;

  public static final int reward_name_tv = 2080505942;

  public static final int right_guide_line = 2080505943;

  public static final int root_container = 2080505944;

  public static final int rvRedeemStatusHistory = 2080505945;

  public static final int rvReward = 2080505946;

  public static final int section_point = 2080505947;

  public static final int start_guide_line = 2080505948;

  public static final int stateRewardList = 2080505949;

  public static final int state_view = 2080505950;

  public static final int swipeRefreshLayout = 2080505951;

  public static final int text_dash_range = 2080505952;

  public static final int text_filter_point_max_title = 2080505953;

  public static final int text_filter_point_min_title = 2080505954;

  public static final int text_filter_point_title = 2080505955;

  public static final int text_filter_title = 2080505956;

  public static final int text_other = 2080505957;

  public static final int text_sort_by_point = 2080505958;

  public static final int text_whatsapp = 2080505959;

  public static final int title_error_tv = 2080505960;

  public static final int title_guideline = 2080505961;

  public static final int title_share_tv = 2080505962;

  /**
   * title_tv, tvTitle (2080505978), tv_title (2080505988) and txtTitle (2080505992) are four
   * different values; only the exact field name selects the intended one.
   */
  public static final int title_tv = 2080505963;

  public static final int toolbar = 2080505964;

  public static final int top_guide_line = 2080505965;

  /**
   * top_guide_line is 2080505965 and this is 2080505966, so the underscore between guide and line
   * changes which ID is used.
   */
  public static final int top_guideline = 2080505966;

  public static final int total_tv = 2080505967;

  public static final int tvArrowRight = 2080505968;

  public static final int tvEmptyRedeemStateHeader = 2080505969;

  public static final int tvEmptyRedeemStateSubHeader = 2080505970;

  public static final int tvItemChangePoint = 2080505971;

  public static final int tvItemChangePointDate = 2080505972;

  public static final int tvItemChangePointDateLabel = 2080505973;

  public static final int tvItemChangePointLabel = 2080505974;

  public static final int tvItemPointEst = 2080505975;

  public static final int tvItemPointInvoice = 2080505976;

  public static final int tvItemPointName = 2080505977;

  public static final int tvTitle = 2080505978;

  public static final int tv_description = 2080505979;

  public static final int tv_method_section_content = 2080505980;

  public static final int tv_method_section_heading = 2080505981;

  public static final int tv_point_balance = 2080505982;

  public static final int tv_points_price = 2080505983;

  public static final int tv_reward_section_heading = 2080505984;

  public static final int tv_reward_section_notice = 2080505985;

  public static final int tv_reward_section_reward_description = 2080505986;

  public static final int tv_reward_section_reward_title = 2080505987;

  public static final int tv_title = 2080505988;

  public static final int tv_tnc_content = 2080505989;

  public static final int tv_tnc_section_heading = 2080505990;

  public static final int txtPoint = 2080505991;

  public static final int txtTitle = 2080505992;

  /**
   * The seven action names mix case inside the name, as in mapanpointRedeemStatushistoryfragment,
   * and run 2080505993 to 2080505999; references must copy each spelling exactly.
   */
  public static final int xmapanpoint_action_mapanpointdashboardfragment_to_mapanpointRedeemStatushistoryfragment = 2080505993;

  public static final int xmapanpoint_action_mapanpointdashboardfragment_to_mapanpointhistoryfragment = 2080505994;

  public static final int xmapanpoint_action_mapanpointdashboardfragment_to_rewarddetailfragment = 2080505995;

  public static final int xmapanpoint_action_pop_up_to_mapanpointdashboardfragment = 2080505996;

  public static final int xmapanpoint_action_rewarddetailfragment_to_rewardstatusdetailafterredeemfragment = 2080505997;

  public static final int xmapanpoint_action_rewardstatusdetailfragment_to_mapanpointRedeemStatushistoryfragment = 2080505998;

  public static final int xmapanpoint_action_statusredeemfragment_to_rewardstatusdetailfragment = 2080505999;

  /**
   * Highest value in the class, 2080506000, closing the run that began at 2080505856 on
   * RewardDetailFragment.
   */
  public static final int xmapanpoint_imageview = 2080506000;

  private R$id() {}
}
