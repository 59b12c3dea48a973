/*
 * Two int constants naming the daily content colors, with the consecutive values 1996554240 and
 * 1996554241.
 */
package id.belvotra.dailycontent;

public final class R$color {
    public static final int xdaily_content_blue_link = 1996554240;
    public static final int xdaily_content_white_80 = 1996554241;

    private R$color() {
    }
}
