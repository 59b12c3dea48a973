/*
 * Holds constant integer identifiers for views in this package's layouts, such as guide lines,
 * dividers, buttons, text views and a scroll view. Code refers to them by field name, and the
 * private constructor keeps the class from being instantiated.
 */
package id.belvotra.chatapi;

public final class R$id {
    public static final int bottomDivider = 2030174217;
    public static final int bottom_guide_line = 2030174218;
    public static final int btnNext = 2030174223;
    public static final int btn_action = 2030174225;
    public static final int illustration = 2030174245;
    public static final int imageView = 2030174246;
    public static final int left_guide_line = 2030174262;
    public static final int right_guide_line = 2030174279;
    public static final int scrollView = 2030174286;
    public static final int textViewContent = 2030174301;
    public static final int textViewTitle = 2030174309;
    public static final int title = 2030174314;
    public static final int top_guide_line = 2030174318;

    private R$id() {
    }
}
