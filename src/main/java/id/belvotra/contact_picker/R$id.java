/*
 * Gathers 37 int constants, one per named screen element of the contact picker, as fixed
 * identifiers. Each is static final with a literal value, so it is a compile-time constant: code
 * compiled against it keeps the number inline, can use it as a switch case label, and must be
 * recompiled if a value here changes.
 */
package id.belvotra.contact_picker;

public final class R$id {
    public static final int appbarLayoutContactAddMember = 2013331456;
    public static final int btnAddContact = 2013331457;
    public static final int btnMaybeLater = 2013331458;
    /**
     * The value 2013331459 is skipped just before this one, so the numbers are not a dense run.
     */
    public static final int center_guideline = 2013331460;
    public static final int clickAreaView = 2013331461;
    public static final int contactName = 2013331462;
    public static final int contactPhoneNumber = 2013331463;
    public static final int contactRv = 2013331464;
    public static final int contact_label = 2013331465;
    public static final int container = 2013331466;
    /**
     * 2013331467 is also skipped just before this value.
     */
    public static final int cta_invite = 2013331468;
    public static final int descriptionTv = 2013331469;
    public static final int description_guideline = 2013331470;
    public static final int divider_item = 2013331471;
    public static final int edit_text_contact_search = 2013331472;
    public static final int errorView = 2013331473;
    public static final int illustration = 2013331474;
    public static final int image_label_icon = 2013331475;
    public static final int isSelectedIndicator = 2013331476;
    public static final int layNotFound = 2013331477;
    public static final int loadingView = 2013331478;
    public static final int noContactView = 2013331479;
    public static final int profilePhoto = 2013331480;
    public static final int progress_bar = 2013331481;
    public static final int recycler_view_choose_caption = 2013331482;
    public static final int searchEt = 2013331483;
    /**
     * Not the same constant as stateView in the dailycontent R$id, which holds 1996685354.
     */
    public static final int stateView = 2013331484;
    public static final int swipeRefreshLayoutContactList = 2013331485;
    public static final int text_contact_name = 2013331486;
    public static final int text_contact_number = 2013331487;
    public static final int text_label = 2013331488;
    public static final int text_see_next = 2013331489;
    public static final int titleTv = 2013331490;
    public static final int title_guideline = 2013331491;
    public static final int toolbar = 2013331492;
    /**
     * The dailycontent R$id also has a toolbar, set to 1996685361, so the imported class decides
     * which number is used.
     */
    public static final int toolbar_contact_list = 2013331493;
    public static final int top_guideline = 2013331494;

    /**
     * Private, so no instance can be made outside this class.
     */
    private R$id() {
    }
}
