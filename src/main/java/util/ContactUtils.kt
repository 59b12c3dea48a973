package util

import java.util.Locale

/** Helpers for the phone contacts read from the device. */
object ContactUtils {
    private val separators = Regex("[()*;\\\\\\/\\-.,+#\\s]+")

    /**
     * The key contacts are sorted and deduplicated by, as PhoneContact.sortKey builds it: the name
     * in upper case followed by the number without separators.
     */
    fun sortKey(contactName: String, phoneNumber: String): String =
        "${contactName.uppercase(Locale.ROOT)}${phoneNumber.replace(separators, "")}"
}
