package id.belvotra.xmapanpoint;

/**
 * Navigation graph resource ID. It has the same name as R$id.belvotra_point_nav_graph, but the two
 * values differ.
 */
public final class R$navigation {
  public static final int belvotra_point_nav_graph = 2080636928;

  private R$navigation() {}
}
