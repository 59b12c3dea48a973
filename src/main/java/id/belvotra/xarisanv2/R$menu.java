/*
 * Holds one int identifier of a menu resource, which MenuInflater.inflate turns into Menu items.
 */
package id.belvotra.xarisanv2;

public final class R$menu {
  private R$menu() {
  }

  public static final int xarisanv2_product_detail_menu = 2097610752;
}
