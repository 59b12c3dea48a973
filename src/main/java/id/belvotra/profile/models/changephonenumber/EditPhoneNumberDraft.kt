/*
 * Holds the editable fields of a phone-number change request and derives country-coded forms of
 * the current and new numbers.
 */
package id.belvotra.profile.models.changephonenumber

import app.dispatch.PhoneNumberId

data class EditPhoneNumberDraft(
    var currentPhoneNumber: String = "",
    var newPhoneNumber: String = "",
    var nationalId: String = "",
    var reason: String = ""
) {
    fun getCurrentPhoneNumberWithCountryCode(): String {
        // A null normalized number yields an empty string; otherwise the first "0" is replaced, so
        // "0812345" becomes "+62812345".
        val normalizedPhoneNumber = PhoneNumberId(currentPhoneNumber).normalizedNumber
            ?.replaceFirst("0", "+62")
            .orEmpty()
        return normalizedPhoneNumber
    }

    fun getNewPhoneNumberWithCountryCode(): String {
        // Same derivation as for the current number, applied to newPhoneNumber.
        val normalizedPhoneNumber = PhoneNumberId(newPhoneNumber).normalizedNumber
            ?.replaceFirst("0", "+62")
            .orEmpty()
        return normalizedPhoneNumber
    }
}
