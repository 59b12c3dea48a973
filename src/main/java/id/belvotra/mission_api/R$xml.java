/*
 * Holds int IDs for xml resources, each carrying type byte 0x16 rather than the 0x13 of the string
 * constants.
 */
package id.belvotra.mission_api;

public final class R$xml {
  /**
   * 0x7f160001 decodes to entry 1, and the last one, 0x7f16000d, to entry 13.
   */
  public static final int appsflyer_backup_rules = 0x7f160001;

  public static final int image_share_filepaths = 0x7f160004;

  public static final int standalone_badge = 0x7f160009;

  public static final int standalone_badge_gravity_bottom_end = 0x7f16000a;

  public static final int standalone_badge_gravity_bottom_start = 0x7f16000b;

  public static final int standalone_badge_gravity_top_start = 0x7f16000c;

  public static final int standalone_badge_offset = 0x7f16000d;

  private R$xml() {
  }
}
