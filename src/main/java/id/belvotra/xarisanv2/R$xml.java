/*
 * Holds one int identifier of an XML resource, which Resources.getXml parses into an
 * XmlResourceParser.
 */
package id.belvotra.xarisanv2;

public final class R$xml {
  private R$xml() {
  }

  public static final int xarisanv2_motion_search_place_bar = 2097938432;
}
