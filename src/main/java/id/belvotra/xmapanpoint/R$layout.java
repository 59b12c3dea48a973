/*
 * Declares 14 layout resource IDs as int constants, one apart from 2080571392 to 2080571405 in
 * declaration order, all prefixed xmapanpoint_. As compile-time constants their values are copied
 * into any class that reads them. The private constructor keeps the class uninstantiable.
 */
package id.belvotra.xmapanpoint;

public final class R$layout {
  public static final int xmapanpoint_activity_belvotra_point_main = 2080571392;

  public static final int xmapanpoint_bs_add_bonus_picker = 2080571393;

  public static final int xmapanpoint_empty_view_point_history = 2080571394;

  public static final int xmapanpoint_fragment_belvotra_point_dashboard = 2080571395;

  public static final int xmapanpoint_fragment_belvotra_point_history = 2080571396;

  public static final int xmapanpoint_fragment_reward_detail = 2080571397;

  public static final int xmapanpoint_fragment_reward_status_detail = 2080571398;

  public static final int xmapanpoint_fragment_reward_status_detail_after_reedem = 2080571399;

  public static final int xmapanpoint_fragment_reward_status_history = 2080571400;

  public static final int xmapanpoint_item_point_history = 2080571401;

  public static final int xmapanpoint_item_point_redeem_status = 2080571402;

  public static final int xmapanpoint_item_reward = 2080571403;

  public static final int xmapanpoint_layout_service_not_exist = 2080571404;

  public static final int xmapanpoint_redeem_point_state = 2080571405;

  private R$layout() {}
}
