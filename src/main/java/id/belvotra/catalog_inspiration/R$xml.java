/*
 * Holds int identifiers for named XML resources, all sharing the high half 0x7f17 and increasing
 * in declaration order; the private constructor prevents instantiation.
 */
package id.belvotra.catalog_inspiration;

public final class R$xml {
	public static final int appsflyer_backup_rules = 0x7f170001;
	public static final int image_share_filepaths = 0x7f170004;
	public static final int standalone_badge = 0x7f170009;
	public static final int standalone_badge_gravity_bottom_end = 0x7f17000a;
	public static final int standalone_badge_gravity_bottom_start = 0x7f17000b;
	public static final int standalone_badge_gravity_top_start = 0x7f17000c;
	public static final int standalone_badge_offset = 0x7f17000d;

	private R$xml() {}
}
