package id.belvotra.contact_picker.presentation

import contacts.PhoneContact2

/**
 * Orders by name alone. Since sortedWith is stable, equal names keep their input order.
 */
class ContactRankComparator : Comparator<PhoneContact2> {
    override fun compare(
        o1: PhoneContact2,
        o2: PhoneContact2,
    ): Int {
        return compareValues(o1.contactName, o2.contactName)
    }
}
