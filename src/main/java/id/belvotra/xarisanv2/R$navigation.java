/*
 * Holds two int identifiers of navigation graph resources, which can be given to
 * NavController.setGraph or NavHostFragment.create.
 */
package id.belvotra.xarisanv2;

public final class R$navigation {
  private R$navigation() {
  }

  public static final int xarisanv2_nav_graph_main_garvero = 2097676288;

  public static final int xarisanv2_nav_graph_member_address = 2097676289;
}
