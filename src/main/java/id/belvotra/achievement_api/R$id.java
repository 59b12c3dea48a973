/*
 * Holds constant integer view identifiers for this package's layouts, which code refers to by
 * field name; the private constructor keeps the class from being instantiated.
 */
package id.belvotra.achievement_api;

public final class R$id {
    public static final int barrier = 1979842574;
    public static final int btn_cta = 1979842575;
    public static final int container_cta = 1979842577;
    public static final int et_textbox = 1979842580;
    public static final int image = 1979842581;
    public static final int recycler_view = 1979842585;
    public static final int sv_image_list = 1979842587;
    public static final int til_textbox = 1979842588;
    public static final int tv_title = 1979842593;

    private R$id() {
    }
}
