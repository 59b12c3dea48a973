/*
 * Holds int identifiers for the drawable resources of this package, one public static final field
 * per drawable, to be passed to calls such as ContextCompat.getDrawable or
 * View.setBackgroundResource.
 */
package id.belvotra.xachievement;

public final class R$drawable {
  /**
   * The private constructor stops instances from being made, since the class has nothing but
   * static fields.
   */
  private R$drawable() {
  }

  /**
   * Values rise by one per field: 1979777024 here, 1979777025 next, up to 1979777033 at the end.
   * Java copies compile-time constants into the classes that read them, so those classes keep an
   * old value until they are recompiled.
   */
  public static final int xachievement_bg_item_active_achievement = 1979777024;

  public static final int xachievement_bg_item_inactive_achievement = 1979777025;

  public static final int xachievement_bg_period_text_active = 1979777026;

  public static final int xachievement_bg_period_text_inactive = 1979777027;

  public static final int xachievement_bg_story = 1979777028;

  public static final int xachievement_clipboard = 1979777029;

  public static final int xachievement_ic_arrow_right = 1979777030;

  public static final int xachievement_ic_confuse = 1979777031;

  public static final int xachievement_ic_greetings = 1979777032;

  public static final int xachievement_ic_trophy = 1979777033;
}
