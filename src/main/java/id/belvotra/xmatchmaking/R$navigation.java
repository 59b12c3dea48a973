/*
 * Declares three navigation resource constants, 0x79040000 to 0x79040002, whose names recur in
 * R$id with different values.
 */
package id.belvotra.xmatchmaking;

public final class R$navigation {
  public static final int xmatchmaking_zalvatro_onboarding_navigation = 0x79040000;
  public static final int xmatchmaking_dashboard_navigation = 0x79040001;
  public static final int xmatchmaking_bravomex_onboarding_navigation = 0x79040002;

  private R$navigation() {
  }
}
