/*
 * Declares one int constant per layout resource, 29 in all, rising by one from 0x79030000 to
 * 0x7903001c in declaration order under a 0x7903 high half that the sibling resource classes do
 * not share. The fields are plain ints, so the compiler accepts one wherever any int is expected;
 * only the value range separates a layout ID from another kind.
 */
package id.belvotra.xmatchmaking;

public final class R$layout {
  public static final int xmatchmaking_activity_match_making_home = 0x79030000;
  public static final int xmatchmaking_activity_matchmaking_dashboard = 0x79030001;
  public static final int xmatchmaking_bs_location_picker = 0x79030002;
  public static final int xmatchmaking_bs_request_bravomex_succeed = 0x79030003;
  /**
   * xmatchmaking_compound_quick_chat_view (0x79030004) and xmatchmaking_quick_chat_view_item
   * (0x79030017) are unrelated values despite the shared words.
   */
  public static final int xmatchmaking_compound_quick_chat_view = 0x79030004;
  public static final int xmatchmaking_fragment_zalvatro_faq = 0x79030005;
  public static final int xmatchmaking_fragment_zalvatro_onboarding_story_item_cta = 0x79030006;
  public static final int xmatchmaking_fragment_zalvatro_onboarding_story_item_landing = 0x79030007;
  public static final int xmatchmaking_fragment_zalvatro_request_list = 0x79030008;
  public static final int xmatchmaking_fragment_chat_room = 0x79030009;
  public static final int xmatchmaking_fragment_chat_room_list = 0x7903000a;
  public static final int xmatchmaking_fragment_choose_bravomex = 0x7903000b;
  public static final int xmatchmaking_fragment_faq_bravomex_onboarding = 0x7903000c;
  public static final int xmatchmaking_fragment_location_not_covered = 0x7903000d;
  public static final int xmatchmaking_fragment_location_picker = 0x7903000e;
  public static final int xmatchmaking_fragment_bravomex_dashboard = 0x7903000f;
  public static final int xmatchmaking_fragment_request_bravomex = 0x79030010;
  public static final int xmatchmaking_item_zalvatro_request = 0x79030011;
  /**
   * The received and sent chat item layouts are 0x79030012 and 0x79030014.
   * xmatchmaking_item_chat_room takes 0x79030013 between them only because of declaration order.
   */
  public static final int xmatchmaking_item_chat_received = 0x79030012;
  public static final int xmatchmaking_item_chat_room = 0x79030013;
  public static final int xmatchmaking_item_chat_sent = 0x79030014;
  public static final int xmatchmaking_item_location = 0x79030015;
  public static final int xmatchmaking_item_bravomex = 0x79030016;
  public static final int xmatchmaking_quick_chat_view_item = 0x79030017;
  public static final int xmatchmaking_state_empty_room_list = 0x79030018;
  public static final int xmatchmaking_view_create_chat_discussion_bar = 0x79030019;
  public static final int xmatchmaking_view_empty_zalvatro_request = 0x7903001a;
  public static final int xmatchmaking_view_empty_chat_discussion = 0x7903001b;
  public static final int xmatchmaking_whatsapp_section_view = 0x7903001c;

  /**
   * Private constructor; the class is never instantiated.
   */
  private R$layout() {
  }
}
