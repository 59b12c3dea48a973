/*
 * Normalizes Indonesian mobile numbers. A PhoneNumberId computes a 0-prefixed form of its raw text
 * once at construction, or null if it does not qualify. The companion and PhoneNumberNormalizer
 * strip the country code, trunk prefix and separators by regex replacement, for cleaning and for
 * E.164 output.
 */
package app.dispatch

data class PhoneNumberId(
    val rawNumber: String
) {
    /**
     * Rejects text with disallowed characters, then keeps only digits and needs 62 or 0 followed
     * by 8 and 8 to 11 digits. For example, "+62 812-3456-7890" gives "6281234567890", then
     * "081234567890"; any mismatch yields null.
     */
    val normalizedNumber: String? = with(rawNumber) {
        when {
            invalidCharsPattern.containsMatchIn(this) -> null
            else -> replace(Regex("[^\\d]"), "").run {
                indonesianNumberPattern.matchEntire(this)
                    ?.groupValues
                    ?.last()
                    ?.let { '0' + indonesianNumberPattern.matchEntire(this)?.groupValues?.last().orEmpty() }
            }
        }
    }

    companion object {
        private val invalidCharsPattern = Regex("[^\\d() -.]")
        private val indonesianNumberPattern =
            Regex("^(^62|^0)(8\\d{8,11}\$)")

        /** A number without country code, trunk prefix or separators: "+62 812-3456" gives "8123456". */
        fun cleanNumber(rawNumber: String) = PhoneNumberNormalizer.stripTrunkPrefix(rawNumber)

        /** Whether a cleaned number is an Indonesian mobile number: 8 followed by 8 to 11 digits. */
        fun belongsId(cleanedNumber: String) = indonesianNumberPattern.matches("0$cleanedNumber")
    }

    object PhoneNumberNormalizer {
        fun stripCountryCode(rawPhoneNumber: String) =
            rawPhoneNumber.replace("^(\\+62|62|0+|\\+0+)|[()*;\\\\\\/\\-.,+#\\s]+".toRegex(), "")
        /**
         * Unlike stripCountryCode, this removes only a single leading 0, plus zeros after an
         * opening parenthesis.
         */
        fun stripTrunkPrefix(rawPhoneNumber: String) =
            rawPhoneNumber.replace("^(\\+62|62|0|\\+0+)|\\(+0+|[()*;\\\\\\/\\-.,+#\\s]+".toRegex(), "")

        /**
         * Example: "0812-3456" becomes "8123456" and then "+628123456".
         */
        fun toE164(rawPhoneNumber: String) = "+62" + stripCountryCode(rawPhoneNumber)
    }

}
