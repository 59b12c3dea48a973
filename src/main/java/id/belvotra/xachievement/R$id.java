/*
 * Holds int identifiers of views, which View.findViewById or Activity.findViewById take to return
 * the matching view. Either call returns null when no view in the searched hierarchy carries the
 * id.
 */
package id.belvotra.xachievement;

public final class R$id {
  /**
   * The private constructor stops instances from being made, because every member here is a static
   * constant.
   */
  private R$id() {
  }

  /**
   * Fields follow one another by one in value, from 1979842560 here to 1979842593 at tv_title, so
   * the 34 ids are distinct within this class.
   */
  public static final int achievement_story_button_action = 1979842560;

  public static final int achievement_story_button_retry = 1979842561;

  public static final int achievement_story_guideline_cta = 1979842562;

  public static final int achievement_story_image_view = 1979842563;

  public static final int achievement_story_placeholder = 1979842564;

  public static final int achievement_story_placeholder_area = 1979842565;

  public static final int achievement_story_placeholder_desc = 1979842566;

  public static final int achievement_story_placeholder_title = 1979842567;

  public static final int achievement_story_progress_bar = 1979842568;

  public static final int achievement_story_progress_bar_text = 1979842569;

  public static final int achievement_story_text_action = 1979842570;

  public static final int achievement_story_text_next = 1979842571;

  public static final int achievement_story_view = 1979842572;

  /**
   * Like every field here, this is a compile-time constant that Java copies into each class naming
   * it, so changing the value needs those classes rebuilt.
   */
  public static final int appBar_achievement = 1979842573;

  public static final int barrier = 1979842574;

  public static final int btn_cta = 1979842575;

  public static final int btn_empty_back = 1979842576;

  public static final int container_cta = 1979842577;

  public static final int container_image = 1979842578;

  public static final int empty_view = 1979842579;

  public static final int et_textbox = 1979842580;

  public static final int image = 1979842581;

  public static final int iv_achievement = 1979842582;

  public static final int iv_arrow = 1979842583;

  public static final int iv_empty_illustration = 1979842584;

  public static final int recycler_view = 1979842585;

  public static final int stateview = 1979842586;

  public static final int sv_image_list = 1979842587;

  public static final int til_textbox = 1979842588;

  public static final int toolbar = 1979842589;

  public static final int tv_empty_desc = 1979842590;

  public static final int tv_empty_headline = 1979842591;

  public static final int tv_period = 1979842592;

  /**
   * Last id in the class, 1979842593, which is 33 above achievement_story_button_action.
   */
  public static final int tv_title = 1979842593;
}
