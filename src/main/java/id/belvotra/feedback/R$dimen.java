/*
 * Compile-time int IDs for the feedback package's two bottom sheet dimensions.
 */
package id.belvotra.feedback;

public final class R$dimen {

    public static final int bottom_sheet_corner_radius = 2097283072;
    public static final int bottom_sheet_top_padding = 2097283073;

    private R$dimen() {}
}
