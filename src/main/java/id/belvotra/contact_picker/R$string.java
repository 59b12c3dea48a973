/*
 * Seventeen compile-time int constants, one per text entry of the contact picker, running
 * consecutively from 2013462528 to 2013462544.
 */
package id.belvotra.contact_picker;

public final class R$string {
    /**
     * These values lie in a range apart from the package's id and layout constants, so a string
     * constant here never equals an id or layout constant.
     */
    public static final int contact_picker_add_contact = 2013462528;
    public static final int contact_picker_alert_dialog_wrong_number = 2013462529;
    public static final int contact_picker_cant_be_invited = 2013462530;
    public static final int contact_picker_contact = 2013462531;
    public static final int contact_picker_contact_not_available = 2013462532;
    public static final int contact_picker_description_contact_not_available = 2013462533;
    public static final int contact_picker_failed_showing_contact = 2013462534;
    public static final int contact_picker_find_your_friend = 2013462535;
    public static final int contact_picker_invite = 2013462536;
    public static final int contact_picker_may_be_later = 2013462537;
    public static final int contact_picker_my_friend_list = 2013462538;
    public static final int contact_picker_no_permission = 2013462539;
    public static final int contact_picker_registered_in_belvotra = 2013462540;
    public static final int contact_picker_search_hint = 2013462541;
    public static final int contact_picker_search_not_found = 2013462542;
    public static final int contact_picker_see_next = 2013462543;
    public static final int contact_picker_suggestion_to_create_new_contact = 2013462544;

    /**
     * Private and empty, so the class only holds static fields.
     */
    private R$string() {
    }
}
