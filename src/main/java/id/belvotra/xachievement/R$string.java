/*
 * Holds int identifiers of string resources. Context.getString or TextView.setText(int) resolves
 * one to text for the current configuration, so the same id can yield different text per locale.
 */
package id.belvotra.xachievement;

public final class R$string {
  /**
   * The private constructor stops instances from being made, because the class has only static
   * fields.
   */
  private R$string() {
  }

  /**
   * Values rise by one per field, from 1979973632 here to 1979973648 for the last, 17 strings in
   * all.
   */
  public static final int xachievement_achievement_in_prepared = 1979973632;

  public static final int xachievement_achievement_page_title = 1979973633;

  public static final int xachievement_back_to_previous_screen = 1979973634;

  public static final int xachievement_empty_achievements_description = 1979973635;

  public static final int xachievement_empty_achievements_headline = 1979973636;

  public static final int xachievement_failed_load_data = 1979973637;

  public static final int xachievement_i_want_see = 1979973638;

  public static final int xachievement_my_achievement = 1979973639;

  public static final int xachievement_save = 1979973640;

  public static final int xachievement_section_active_achievement = 1979973641;

  public static final int xachievement_section_inactive_achievement = 1979973642;

  public static final int xachievement_see_all_transaction_this_period = 1979973643;

  public static final int xachievement_share_achievement = 1979973644;

  public static final int xachievement_share_all = 1979973645;

  public static final int xachievement_success_save = 1979973646;

  public static final int xachievement_system_in_trouble_try_again = 1979973647;

  /**
   * Java inlines these constants into the classes that read them, so a class compiled against an
   * older value keeps that value until it is rebuilt.
   */
  public static final int xachievement_ups_cant_load_this_page = 1979973648;
}
