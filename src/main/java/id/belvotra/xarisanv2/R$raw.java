/*
 * Holds one int identifier of a raw resource, read as a byte stream through
 * Resources.openRawResource.
 */
package id.belvotra.xarisanv2;

public final class R$raw {
  private R$raw() {
  }

  public static final int xarisanv2_achievement_bell_600 = 2097741824;
}
