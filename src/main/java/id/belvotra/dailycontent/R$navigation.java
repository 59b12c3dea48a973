/*
 * One int constant naming the daily content navigation entry, valued 1996816384.
 */
package id.belvotra.dailycontent;

public final class R$navigation {
    public static final int xdaily_content_navigation = 1996816384;

    private R$navigation() {
    }
}
