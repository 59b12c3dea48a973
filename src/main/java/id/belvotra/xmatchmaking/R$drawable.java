/*
 * Declares one int constant per drawable resource and nothing else; callers pass these numbers
 * wherever a drawable ID is expected. The 24 values rise by one from 0x79010001 to 0x79010018 in
 * declaration order, so each is distinct. All of them share the 0x7901 high half, which none of
 * the sibling resource classes here uses.
 */
package id.belvotra.xmatchmaking;

public final class R$drawable {
  /**
   * As a static final int set from a literal, each field is a compile-time constant that javac
   * copies into every class reading it, so a changed value reaches callers only after they are
   * recompiled.
   */
  public static final int xmatchmaking_bg_input_text_bar = 0x79010001;
  public static final int xmatchmaking_bg_rounded_gray = 0x79010002;
  public static final int xmatchmaking_zalvatro_onboarding_landing_page_banner_stimulus = 0x79010003;
  public static final int xmatchmaking_zalvatro_onboarding_landing_page_header = 0x79010004;
  public static final int xmatchmaking_zalvatro_onboarding_landing_page_num_1 = 0x79010005;
  public static final int xmatchmaking_zalvatro_onboarding_landing_page_num_2 = 0x79010006;
  public static final int xmatchmaking_zalvatro_onboarding_landing_page_num_3 = 0x79010007;
  public static final int xmatchmaking_zalvatro_onboarding_landing_page_reason_to_join_matchmaking = 0x79010008;
  public static final int xmatchmaking_zalvatro_onboarding_landing_page_steps_heading = 0x79010009;
  public static final int xmatchmaking_zalvatro_onboarding_story_item_bg = 0x7901000a;
  public static final int xmatchmaking_zalvatro_onboarding_story_item_figure_1 = 0x7901000b;
  public static final int xmatchmaking_zalvatro_onboarding_story_item_figure_2 = 0x7901000c;
  public static final int xmatchmaking_ic_arisans = 0x7901000d;
  public static final int xmatchmaking_ic_empty_room = 0x7901000e;
  public static final int xmatchmaking_ic_empty_room_1 = 0x7901000f;
  public static final int xmatchmaking_ic_illustration_no_zalvatro_request = 0x79010010;
  public static final int xmatchmaking_ic_melati_salam_with_bg = 0x79010011;
  public static final int xmatchmaking_ic_persons = 0x79010012;
  public static final int xmatchmaking_illustration_bravomex_request_sent = 0x79010013;
  public static final int xmatchmaking_input_rounded_rectangle_bg = 0x79010014;
  public static final int xmatchmaking_bravomex_accept_dialog_image = 0x79010015;
  public static final int xmatchmaking_quick_chat_bg = 0x79010016;
  public static final int xmatchmaking_wa_section_bg = 0x79010017;
  public static final int xmatchmaking_wa_section_melati = 0x79010018;

  /**
   * A private constructor keeps the class from being instantiated.
   */
  private R$drawable() {
  }
}
