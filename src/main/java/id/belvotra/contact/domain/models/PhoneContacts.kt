package id.belvotra.contact.domain.models

import contacts.PhoneContact2

class PhoneContacts: ArrayList<PhoneContact2>() {
    /**
     * This override only returns ArrayList's own count, so size behaves unchanged.
     */
    override val size: Int
        get() = super.size
}
