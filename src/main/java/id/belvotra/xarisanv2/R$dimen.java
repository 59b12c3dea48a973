/*
 * Holds int identifiers of dimension resources. Resources.getDimension returns the value in pixels
 * for the current screen density, and getDimensionPixelSize rounds it to an int.
 */
package id.belvotra.xarisanv2;

public final class R$dimen {
  private R$dimen() {
  }

  /**
   * Six ids, 2097283072 through 2097283077, one apart.
   */
  public static final int bottom_sheet_corner_radius = 2097283072;

  public static final int bottom_sheet_top_padding = 2097283073;

  public static final int dialog_corner_radius = 2097283074;

  public static final int product_detail_sliding_image_offset = 2097283075;

  public static final int product_detail_sliding_image_page_margin = 2097283076;

  public static final int product_detail_sliding_image_page_margin_and_offset = 2097283077;
}
