/*
 * Holds five literal int constants, consecutive from 0x7f160009 to 0x7f16000d; the private
 * constructor blocks instantiation.
 */
package id.belvotra.ui;

/** @noinspection ALL*/
public final class R$xml {
    public static final int standalone_badge = 0x7f160009;
    public static final int standalone_badge_gravity_bottom_end = 0x7f16000a;
    public static final int standalone_badge_gravity_bottom_start = 0x7f16000b;
    public static final int standalone_badge_gravity_top_start = 0x7f16000c;
    public static final int standalone_badge_offset = 0x7f16000d;

    private R$xml() {}
}
