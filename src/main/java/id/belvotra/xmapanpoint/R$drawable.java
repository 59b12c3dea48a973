/*
 * Declares 12 drawable resource IDs as int constants, one apart from 2080440321 to 2080440332 in
 * declaration order. The private constructor keeps the class from being instantiated, so it serves
 * only as a holder of names.
 */
package id.belvotra.xmapanpoint;

public final class R$drawable {
  public static final int default_mapanpoint_slider = 2080440321;

  public static final int ic_gift = 2080440322;

  public static final int xmapanpoint_bg_filled_gray = 2080440323;

  public static final int xmapanpoint_bg_filled_green = 2080440324;

  public static final int xmapanpoint_bg_filled_red = 2080440325;

  public static final int xmapanpoint_bg_outline_green = 2080440326;

  public static final int xmapanpoint_bg_total_point = 2080440327;

  public static final int xmapanpoint_ic_broken = 2080440328;

  public static final int xmapanpoint_ic_empty_redeem_point = 2080440329;

  public static final int xmapanpoint_ic_headset = 2080440330;

  public static final int xmapanpoint_ic_melati = 2080440331;

  public static final int xmapanpoint_ic_right_arrow = 2080440332;

  private R$drawable() {}
}
