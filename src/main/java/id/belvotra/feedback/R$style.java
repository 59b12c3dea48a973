/*
 * Holds compile-time int constants naming the feedback package's style resources, among them the
 * survey theme and several text input appearances. The private constructor blocks instances.
 */
package id.belvotra.feedback;

public final class R$style {

    public static final int MsEditText_FilledAutomatically = 2097872899;
    public static final int SurveyTheme = 2097872900;
    public static final int TextInputAppearance = 2097872901;
    public static final int TextInputAppearance_MumRegisterField = 2097872902;
    public static final int TextInputAppearance_MumRegisterField_Hint = 2097872903;
    public static final int TextInputEditText = 2097872904;

    private R$style() {}
}
