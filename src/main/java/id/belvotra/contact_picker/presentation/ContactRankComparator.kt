/*
 * Orders phone contacts by contact name alone, in the names' natural order; contacts with equal
 * names compare as equal.
 */
package id.belvotra.contact_picker.presentation

import contacts.PhoneContact

class ContactRankComparator : Comparator<PhoneContact> {
    override fun compare(
        o1: PhoneContact,
        o2: PhoneContact,
    ): Int {
        return compareValues(o1.contactName, o2.contactName)
    }
}
