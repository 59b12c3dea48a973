/*
 * Declares five style resource IDs, 2080768000 to 2080768004 one apart, in a class that cannot be
 * instantiated.
 */
package id.belvotra.xmapanpoint;

public final class R$style {
  public static final int XmapanPointMsButtonFilledGreen = 2080768000;

  public static final int XmapanPointMsButtonFilledRed = 2080768001;

  public static final int XmapanPointMsButtonOutlineGreen = 2080768002;

  public static final int XmapanPointMsTextButtonFilled = 2080768003;

  public static final int XmapanPointMsTextButtonOutline = 2080768004;

  private R$style() {}
}
