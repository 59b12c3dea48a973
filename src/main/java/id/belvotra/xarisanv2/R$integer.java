/*
 * Holds two int identifiers of integer resources, read as values with Resources.getInteger.
 */
package id.belvotra.xarisanv2;

public final class R$integer {
  private R$integer() {
  }

  public static final int xarisanv2_lottie_animation_speed = 2097479680;

  public static final int xarisanv2_shimmer_duration = 2097479681;
}
