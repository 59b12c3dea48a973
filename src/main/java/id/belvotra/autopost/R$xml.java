/*
 * Maps each XML resource name to its int identifier, a static final int beginning with 0x7f16 and
 * listed in ascending value order, for platform calls that take an XML resource ID.
 */
package id.belvotra.autopost;

public final class R$xml {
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
