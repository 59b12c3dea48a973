/*
 * Holds one phone contact's number, name, thumbnail and type, and derives from the number, through
 * `IndonesianPhoneNumber`, a prefixed form, a validity flag and a search match. Contacts sort by
 * name. The type label comes either from the custom label or from a string resource looked up in
 * the companion map.
 */
package id.belvotra.social.models.referral

import android.content.Context
import android.provider.ContactsContract.CommonDataKinds.Phone
import id.belvotra.social.R
import phone.IndonesianPhoneNumber
import phone.PhoneNumber

data class PhoneContact(
        var phoneNumber: String,
        var contactName: String,
        var thumbnailUri: String?,
        var phoneType: Int,
        var phoneTypeCustomLabel: String?
) : Comparable<PhoneContact> {

    companion object {
        // Contact phone types mapped to the string resources shown for them
        val phoneTypeDisplayNameMap = mapOf<Int, Int>(
                Phone.TYPE_HOME to R.string.PHONE_TYPE_HOME,
                Phone.TYPE_MOBILE to R.string.PHONE_TYPE_MOBILE,
                Phone.TYPE_WORK to R.string.PHONE_TYPE_WORK,
                Phone.TYPE_FAX_HOME to R.string.PHONE_TYPE_FAX_HOME,
                Phone.TYPE_FAX_WORK to R.string.PHONE_TYPE_FAX_WORK,
                Phone.TYPE_MAIN to R.string.PHONE_TYPE_MAIN,
                Phone.TYPE_OTHER to R.string.PHONE_TYPE_OTHER,
                Phone.TYPE_PAGER to R.string.PHONE_TYPE_PAGER,
                Phone.TYPE_ASSISTANT to R.string.PHONE_TYPE_ASSISTANT,
                Phone.TYPE_CALLBACK to R.string.PHONE_TYPE_CALLBACK,
                Phone.TYPE_CAR to R.string.PHONE_TYPE_CAR,
                Phone.TYPE_COMPANY_MAIN to R.string.PHONE_TYPE_COMPANY_MAIN,
                Phone.TYPE_ISDN to R.string.PHONE_TYPE_ISDN,
                Phone.TYPE_MMS to R.string.PHONE_TYPE_MMS,
                Phone.TYPE_OTHER_FAX to R.string.PHONE_TYPE_OTHER_FAX,
                Phone.TYPE_RADIO to R.string.PHONE_TYPE_RADIO,
                Phone.TYPE_TELEX to R.string.PHONE_TYPE_TELEX,
                Phone.TYPE_TTY_TDD to R.string.PHONE_TYPE_TTY_TDD,
                Phone.TYPE_WORK_MOBILE to R.string.PHONE_TYPE_WORK_MOBILE,
                Phone.TYPE_WORK_PAGER to R.string.PHONE_TYPE_WORK_PAGER
        )
    }

    /**
     * A new `IndonesianPhoneNumber` is built on every read. If `normalizedNumber` is null, both
     * sides of the elvis chain are null and the result is "".
     */
    val phoneNumberWithCountryCodePrefix: String
        get() {
            // For example, a normalized "0812" with a prefix P becomes "P812". `replaceFirst`
            // changes the first "0" wherever it is, and a normalized number with no "0" comes back
            // unchanged.
            val phoneNumber = IndonesianPhoneNumber(phoneNumber)

            // The first "0" of the normalized number is replaced by the dialing prefix
            return phoneNumber.normalizedNumber?.replaceFirst("0", phoneNumber.dialingPrefix(true)) ?: phoneNumber.normalizedNumber ?: ""
        }

    /**
     * A number counts as valid exactly when normalization yields a non-null result.
     */
    val isPhoneNumberValid: Boolean
        get() = (IndonesianPhoneNumber(phoneNumber).normalizedNumber != null)

    /**
     * A null search text becomes "". Since every string contains "", a null or empty search
     * matches every contact. The name test uses the default case-sensitive `contains`.
     */
    fun matchesSearchText(searchText: String?): Boolean {
        val countryCodeDialingPrefix = IndonesianPhoneNumber(phoneNumber).dialingPrefix(false)

        // The number and the search text are both stripped with the same prefix, so a query typed
        // with or without that country code compares against the same digits.
        val phoneNumberWithoutCountryCode = PhoneNumber.PhoneUtils.stripCountryCode(phoneNumber, countryCodeDialingPrefix)
        val searchTextWithoutCountryCode = PhoneNumber.PhoneUtils.stripCountryCode(searchText.orEmpty(), countryCodeDialingPrefix)

        return (contactName.contains(searchText.orEmpty()) || phoneNumberWithoutCountryCode.contains(searchTextWithoutCountryCode))
    }

    /**
     * Orders contacts by plain `String.compareTo`, which is case-sensitive, so "Zed" sorts before
     * "amy". Two contacts with the same name compare as 0 even if their numbers differ.
     */
    override fun compareTo(other: PhoneContact): Int {
        return this.contactName.compareTo(other.contactName)
    }

    /**
     * Returns null when a custom type has no label, or when the type is not a key in
     * `phoneTypeDisplayNameMap`.
     */
    fun getPhoneType(context: Context): String? {
        return when {
            this.isPhoneTypeCustom() -> this.phoneTypeCustomLabel
            else -> phoneTypeDisplayNameMap[this.phoneType]?.let { context.getString(it) }
        }
    }

    private fun isPhoneTypeCustom(): Boolean {
        return (phoneType == Phone.TYPE_CUSTOM)
    }
}
