/*
 * Holds int identifiers of array resources. Resources.getStringArray or Resources.obtainTypedArray
 * turns one into its items.
 */
package id.belvotra.xarisanv2;

public final class R$array {
  private R$array() {
  }

  /**
   * Fields rise by one, from 2097217536 here to 2097217546 at payment_tac_htp_array, eleven ids in
   * all.
   */
  public static final int airsanv2_onboarding_img = 2097217536;

  public static final int airsanv2_onboarding_message_string = 2097217537;

  public static final int airsanv2_onboarding_title_string = 2097217538;

  public static final int onboarding_register_img = 2097217539;

  public static final int onboarding_register_message_string = 2097217540;

  public static final int onboarding_register_title_string = 2097217541;

  public static final int onboarding_unregister_img = 2097217542;

  public static final int onboarding_unregister_message_string = 2097217543;

  public static final int onboarding_unregister_title_string = 2097217544;

  public static final int payment_tac_gopay_array = 2097217545;

  public static final int payment_tac_htp_array = 2097217546;
}
