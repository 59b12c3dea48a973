/*
 * Compile-time int ID for the feedback package's single drawable resource.
 */
package id.belvotra.feedback;

public final class R$drawable {

    public static final int item_gray_divider = 2097348638;

    private R$drawable() {}
}
