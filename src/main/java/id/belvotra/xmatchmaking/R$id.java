/*
 * Declares one int constant per ID name, 137 in all, with no behaviour and no instances. Values
 * rise by one from 0x79020000 to 0x79020088 in declaration order and share a 0x7902 high half, so
 * no ID equals a drawable, layout, navigation or string constant declared alongside it. As
 * compile-time constants they may serve as switch case labels, and every reader holds its own
 * inlined copy of each value.
 */
package id.belvotra.xmatchmaking;

public final class R$id {
  /**
   * The seven actionTo* entries take 0x79020000 through 0x79020006; actionToChooseBravomex
   * (0x79020001) and actionToChooseBravomexFragment (0x79020002) are different numbers, so one
   * name cannot stand in for the other.
   */
  public static final int actionToChatRoomFragment = 0x79020000;
  public static final int actionToChooseBravomex = 0x79020001;
  public static final int actionToChooseBravomexFragment = 0x79020002;
  public static final int actionToLocationNotCovered = 0x79020003;
  public static final int actionToLocationPicker = 0x79020004;
  public static final int actionToBravomexRequestMessageFragment = 0x79020005;
  public static final int actionToRequestBravomexSucceedBottomSheet = 0x79020006;
  public static final int appBar = 0x79020007;
  public static final int barrier1 = 0x79020008;
  public static final int bottomDivider = 0x79020009;
  public static final int bottom_guide_line = 0x7902000a;
  public static final int btnAccept = 0x7902000b;
  public static final int btnActionNotEligible = 0x7902000c;
  public static final int btnBackHome = 0x7902000d;
  public static final int btnChoose = 0x7902000e;
  public static final int btnNext = 0x7902000f;
  public static final int btnOkImReady = 0x79020010;
  public static final int btn_action = 0x79020011;
  public static final int btn_submit = 0x79020012;
  public static final int cardViewCtaButtonWrapper = 0x79020013;
  /**
   * chooseBravomexFragment is 0x79020014, unrelated to actionToChooseBravomexFragment at
   * 0x79020002; the shared words in the names imply no numeric link.
   */
  public static final int chooseBravomexFragment = 0x79020014;
  public static final int contentContainer = 0x79020015;
  public static final int create_discussion_bar = 0x79020016;
  public static final int ctaButton = 0x79020017;
  public static final int description = 0x79020018;
  public static final int divider = 0x79020019;
  public static final int emptyDivider = 0x7902001a;
  /**
   * emptyState (0x7902001b), empty_view (0x7902001c) and stateEmptyView (0x79020051) are three
   * distinct IDs, so each name must be matched exactly as written.
   */
  public static final int emptyState = 0x7902001b;
  public static final int empty_view = 0x7902001c;
  public static final int etLocation = 0x7902001d;
  public static final int et_discussion = 0x7902001e;
  public static final int faqZalvatroFragment = 0x7902001f;
  public static final int faqLayout = 0x79020020;
  public static final int filterContainer = 0x79020021;
  public static final int filterLocationEt = 0x79020022;
  public static final int hostMatchMaking = 0x79020023;
  public static final int hostMatchmakingDashboard = 0x79020024;
  public static final int illustration = 0x79020025;
  public static final int imageView = 0x79020026;
  public static final int imageViewFigure = 0x79020027;
  public static final int imageViewQuickChatToggleLabel = 0x79020028;
  public static final int imgProfilePicture = 0x79020029;
  public static final int img_illustration = 0x7902002a;
  public static final int img_bravomex_pic = 0x7902002b;
  public static final int img_bravomex_pic_bg = 0x7902002c;
  public static final int img_profile = 0x7902002d;
  public static final int input_introduction = 0x7902002e;
  /**
   * ivGarvero (0x7902002f) matches tvGarveroCount (0x79020070) and tvGarveroCountLabel
   * (0x79020071) by name only; their values are far apart and nothing here links them.
   */
  public static final int ivGarvero = 0x7902002f;
  public static final int ivMum = 0x79020030;
  public static final int ivPersons = 0x79020031;
  public static final int ivRightArrow = 0x79020032;
  public static final int iv_bg = 0x79020033;
  public static final int iv_melati = 0x79020034;
  public static final int layDockingButton = 0x79020035;
  public static final int left_guide_line = 0x79020036;
  public static final int linearLayoutContent = 0x79020037;
  public static final int locationNotCoveredFragment = 0x79020038;
  public static final int locationPickerFragment = 0x79020039;
  public static final int locationRv = 0x7902003a;
  public static final int locationTv = 0x7902003b;
  public static final int logo = 0x7902003c;
  public static final int notEligibleView = 0x7902003d;
  /**
   * bravomexListFilter breaks the alphabetical run of names yet still takes the next number,
   * 0x7902003e after notEligibleView's 0x7902003d, because values follow declaration order, not
   * name order.
   */
  public static final int bravomexListFilter = 0x7902003e;
  public static final int bravomexRequestMessageFragment = 0x7902003f;
  public static final int profilePicture = 0x79020040;
  public static final int progressBarFilterLoading = 0x79020041;
  /**
   * progressBtnOkImReady (0x79020042) and btnOkImReady (0x79020010) are separate IDs.
   */
  public static final int progressBtnOkImReady = 0x79020042;
  public static final int quickChatView = 0x79020043;
  public static final int quickChatViewContainer = 0x79020044;
  public static final int recyclerViewChatItemContainer = 0x79020045;
  public static final int requestBravomexSucceedBottomSheet = 0x79020046;
  public static final int right_guide_line = 0x79020047;
  public static final int rootContentScroll = 0x79020048;
  public static final int root_container = 0x79020049;
  public static final int rvBravomex = 0x7902004a;
  public static final int rvRoomList = 0x7902004b;
  public static final int rv_zalvatro_request = 0x7902004c;
  public static final int rv_chat = 0x7902004d;
  public static final int scrollView = 0x7902004e;
  public static final int scrollViewContentWrapper = 0x7902004f;
  public static final int shadowBottomLayout = 0x79020050;
  public static final int stateEmptyView = 0x79020051;
  public static final int statePush = 0x79020052;
  /**
   * stateView (0x79020053), stateViewFaqList (0x79020054) and state_view (0x79020055) are separate
   * IDs despite the similar spellings.
   */
  public static final int stateView = 0x79020053;
  public static final int stateViewFaqList = 0x79020054;
  public static final int state_view = 0x79020055;
  public static final int staticContentLayout = 0x79020056;
  public static final int stepsToJoinSection = 0x79020057;
  public static final int storyViewZalvatroMatchmaking = 0x79020058;
  public static final int stripDraggable = 0x79020059;
  /**
   * swipeRefreshChat (0x7902005a) and swipe_refresh_layout (0x7902005b) are likewise distinct.
   */
  public static final int swipeRefreshChat = 0x7902005a;
  public static final int swipe_refresh_layout = 0x7902005b;
  public static final int tabLayout = 0x7902005c;
  public static final int textViewContent = 0x7902005d;
  public static final int textViewFilterInformation = 0x7902005e;
  public static final int textViewFilterName = 0x7902005f;
  public static final int textViewHeader = 0x79020060;
  public static final int textViewNotEligibleMessage = 0x79020061;
  public static final int textViewNotEligibleTitle = 0x79020062;
  public static final int textViewQuickChatItem = 0x79020063;
  public static final int textViewQuickChatToggleLabel = 0x79020064;
  public static final int textViewTitle = 0x79020065;
  public static final int text_input_counter = 0x79020066;
  public static final int text_input_section = 0x79020067;
  public static final int text_message = 0x79020068;
  /**
   * text_title, title and titleTv hold 0x79020069, 0x7902006a and 0x7902006b; none is an alias of
   * another.
   */
  public static final int text_title = 0x79020069;
  public static final int title = 0x7902006a;
  public static final int titleTv = 0x7902006b;
  public static final int toolbar = 0x7902006c;
  public static final int topDivider = 0x7902006d;
  public static final int top_guide_line = 0x7902006e;
  public static final int tvAcceptDescription = 0x7902006f;
  public static final int tvGarveroCount = 0x79020070;
  public static final int tvGarveroCountLabel = 0x79020071;
  public static final int tvChatDate = 0x79020072;
  public static final int tvInfo = 0x79020073;
  public static final int tvIntroduction = 0x79020074;
  public static final int tvMatchmakingCount = 0x79020075;
  public static final int tvMatchmakingCountLabel = 0x79020076;
  public static final int tvMumMessage = 0x79020077;
  public static final int tvMumName = 0x79020078;
  public static final int tvBravomexLabel = 0x79020079;
  public static final int tvBravomexName = 0x7902007a;
  public static final int tv_text = 0x7902007b;
  public static final int txtChat = 0x7902007c;
  public static final int txtName = 0x7902007d;
  public static final int txtTime = 0x7902007e;
  public static final int viewShadowBottom = 0x7902007f;
  public static final int viewpagerBravomexDashboard = 0x79020080;
  public static final int waSectionView = 0x79020081;
  public static final int xmatchmakingChatRoomFragment = 0x79020082;
  /**
   * Three entries from here on reuse names from R$navigation with other numbers:
   * xmatchmaking_zalvatro_onboarding_navigation is 0x79020083 here but 0x79040000 there,
   * xmatchmaking_dashboard_navigation is 0x79020084 against 0x79040001, and
   * xmatchmaking_bravomex_onboarding_navigation is 0x79020086 against 0x79040002. Code that wants
   * an ID must read this class, and code that wants a navigation resource must read R$navigation.
   */
  public static final int xmatchmaking_zalvatro_onboarding_navigation = 0x79020083;
  public static final int xmatchmaking_dashboard_navigation = 0x79020084;
  public static final int xmatchmaking_faqpembinaonboardingfragment = 0x79020085;
  public static final int xmatchmaking_bravomex_onboarding_navigation = 0x79020086;
  public static final int xmatchmaking_pembinadashboardfragment = 0x79020087;
  /**
   * This is the highest value in the class; any constant added must take a number not used by the
   * 137 above, or two names would share one ID.
   */
  public static final int xmatchmaking_roomsfragment = 0x79020088;

  /**
   * Private so the class holds only its static constants and is never instantiated.
   */
  private R$id() {
  }
}
