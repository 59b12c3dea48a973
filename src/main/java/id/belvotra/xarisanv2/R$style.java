/*
 * Holds int identifiers of style and theme resources. These are applied through Context.setTheme,
 * a ContextThemeWrapper, or a dialog constructor that takes a theme id.
 */
package id.belvotra.xarisanv2;

public final class R$style {
  private R$style() {
  }

  /**
   * Ten ids rise by one from 2097872896. A field name such as
   * TextInputAppearance_MumRegisterField_Hint is how Android writes a dotted style name as a Java
   * field.
   */
  public static final int AlertDialogTheme = 2097872896;

  public static final int DialogTheme = 2097872897;

  public static final int MaterialAlertDialogTheme = 2097872898;

  public static final int MsEditText_FilledAutomatically = 2097872899;

  public static final int SurveyTheme = 2097872900;

  public static final int TextInputAppearance = 2097872901;

  public static final int TextInputAppearance_MumRegisterField = 2097872902;

  public static final int TextInputAppearance_MumRegisterField_Hint = 2097872903;

  public static final int TextInputEditText = 2097872904;

  public static final int MelvavelV2FlatButtonTransaction = 2097872905;
}
