/*
 * Holds one phone entry of a contact, orders contacts by name, and builds a key from the
 * uppercased name and the number stripped of punctuation.
 */
package contacts

import java.util.Locale

data class PhoneContact(
    val phoneType: Int,
    val phoneNumber: String,
    val contactName: String, var thumbnailUri: String?, var phoneTypeCustomLabel: String?,
    var status: String
) : Comparable<PhoneContact> {

    val sortKey: String get() {
        // Brackets, *, ;, slashes, backslashes, dashes, dots, commas, + and # are removed along
        // with whitespace, so "Ana" with "+62 (21) 555-01" gives "ANA622155501".
        val regex = Regex("[()*;\\\\\\/\\-.,+#\\s]+")
        return "${contactName.uppercase(Locale.ROOT)}${phoneNumber.replace(regex, "")}"
    }

    override fun compareTo(other: PhoneContact): Int {
        // Only contactName is compared, case-sensitively, so two different numbers under one name
        // compare as equal here.
        return this.contactName.compareTo(other.contactName)
    }

    // Hashed in the order phoneNumber, contactName, thumbnailUri, phoneType, phoneTypeCustomLabel, status.
    override fun hashCode(): Int {
        var result = phoneNumber.hashCode()
        result = 31 * result + contactName.hashCode()
        result = 31 * result + (thumbnailUri?.hashCode() ?: 0)
        result = 31 * result + phoneType
        result = 31 * result + (phoneTypeCustomLabel?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        return result
    }

    override fun toString(): String {
        return "PhoneContact(phoneNumber=$phoneNumber, contactName=$contactName, thumbnailUri=$thumbnailUri, " +
            "phoneType=$phoneType, phoneTypeCustomLabel=$phoneTypeCustomLabel, status=$status)"
    }
}
