/*
 * Seven int constants naming the contact picker's layouts, numbered consecutively from 2013396992
 * to 2013396998 with no gaps or repeats.
 */
package id.belvotra.contact_picker;

public final class R$layout {
    public static final int contact_picker_activity_contact_status_list = 2013396992;
    public static final int contact_picker_activity_phone_contact_picker = 2013396993;
    public static final int contact_picker_item_contact = 2013396994;
    public static final int contact_picker_item_phone_contact = 2013396995;
    public static final int contact_picker_item_see_next = 2013396996;
    public static final int contact_picker_label_view = 2013396997;
    public static final int contact_picker_ui_search_not_found = 2013396998;

    /**
     * Private constructor blocks instantiation from outside.
     */
    private R$layout() {
    }
}
