/*
 * Holds int IDs for five XML resources, consecutive from 2132148233 to 2132148237, each marked
 * @XmlRes for lint; the private constructor blocks instantiation.
 */
package id.belvotra.arisanresource;

import androidx.annotation.XmlRes;

public final class R$xml {
  @XmlRes
  public static final int standalone_badge = 2132148233;

  @XmlRes
  public static final int standalone_badge_gravity_bottom_end = 2132148234;

  @XmlRes
  public static final int standalone_badge_gravity_bottom_start = 2132148235;

  @XmlRes
  public static final int standalone_badge_gravity_top_start = 2132148236;

  @XmlRes
  public static final int standalone_badge_offset = 2132148237;

  private R$xml() {
  }
}
