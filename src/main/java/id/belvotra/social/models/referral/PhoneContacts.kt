/*
 * A mutable list of contacts that filters by search text into a new list and sorts lists in place
 * by contact name.
 */
package id.belvotra.social.models.referral

import java.util.Collections

class PhoneContacts : ArrayList<PhoneContact>() {

    fun searchFor(searchText: String?): PhoneContacts {
        val searchResultForContacts = PhoneContacts()

        for (contact in this) {
            val matchesText = contact.matchesSearchText(searchText)

            if (matchesText) {
                searchResultForContacts.add(contact)
            }
        }

        // The matches are collected into a fresh list before sorting, so the receiver keeps its
        // own order.
        return searchResultForContacts.sortByName()
    }

    fun sortByName(): PhoneContacts {
        // Sorts this list itself, not a copy. The sort is stable, so contacts with equal names
        // keep their previous relative order.
        Collections.sort(this)
        return this
    }
}
