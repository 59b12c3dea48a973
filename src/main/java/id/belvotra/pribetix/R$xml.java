/*
 * Maps seven named xml entries to fixed int constants from 2132148225 to 2132148237. The range has
 * holes: 2132148226, 2132148227 and 2132148229 to 2132148232 are unused here.
 */
package id.belvotra.pribetix;

public final class R$xml {
    public static final int appsflyer_backup_rules = 2132148225;
    public static final int image_share_filepaths = 2132148228;
    public static final int standalone_badge = 2132148233;
    public static final int standalone_badge_gravity_bottom_end = 2132148234;
    public static final int standalone_badge_gravity_bottom_start = 2132148235;
    public static final int standalone_badge_gravity_top_start = 2132148236;
    public static final int standalone_badge_offset = 2132148237;

    private R$xml() {
    }
}
