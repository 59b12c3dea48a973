/*
 * An ArrayList of PhoneContact whose size override returns the parent's count.
 */
package id.belvotra.contact.domain.models

import contacts.PhoneContact

class PhoneContacts: ArrayList<PhoneContact>() {
    override val size: Int
        get() = super.size
}
