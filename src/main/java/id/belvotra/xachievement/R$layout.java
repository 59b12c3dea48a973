/*
 * Holds int identifiers of layout resources. Activity.setContentView or LayoutInflater.inflate
 * takes one and builds the view tree it declares.
 */
package id.belvotra.xachievement;

public final class R$layout {
  private R$layout() {
  }

  /**
   * Values run from 1979908096 here, up by one per field, to 1979908103, giving eight distinct
   * layout ids.
   */
  public static final int xachievement_activity_achievement_edit_caption_share = 1979908096;

  public static final int xachievement_activity_achievement_main = 1979908097;

  public static final int xachievement_activity_achievement_story = 1979908098;

  public static final int xachievement_fragment_achievement_story = 1979908099;

  public static final int xachievement_item_achievement = 1979908100;

  public static final int xachievement_item_achievement_header = 1979908101;

  public static final int xachievement_item_image_thumbnail = 1979908102;

  public static final int xachievement_view_empty_achievements = 1979908103;
}
