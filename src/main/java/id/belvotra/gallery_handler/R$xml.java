/*
 * Maps five standalone badge entry names to fixed int IDs, as uninstantiable compile-time
 * constants that ascend by one from 2132148233.
 */
package id.belvotra.gallery_handler;

public final class R$xml {
    public static final int standalone_badge = 2132148233;
    public static final int standalone_badge_gravity_bottom_end = 2132148234;
    public static final int standalone_badge_gravity_bottom_start = 2132148235;
    public static final int standalone_badge_gravity_top_start = 2132148236;
    public static final int standalone_badge_offset = 2132148237;

    private R$xml() {}
}
