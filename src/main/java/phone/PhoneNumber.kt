package phone

abstract class PhoneNumber(input: String) {
  object PhoneUtils {
    /**
     * Strip country code and special characters from the given phone number.
     */
    @JvmStatic
    fun stripCountryCode(
        rawPhoneNumber: String,
        countryCode: String,
    ): String {
      // With countryCode 62, "+62 812-345" loses the leading +62 and the separators, leaving
      // "812345".
      val pattern = Regex("^(\\+$countryCode|$countryCode|0+|\\+0+)|[()*;\\\\\\/\\-.,+#\\s]+")
      return pattern.replace(rawPhoneNumber, "")
    }
  }
  companion object {
    /**
     * Any character other than digits, parentheses and the range from space to dot
     */
    @JvmField
    val invalidCharsPattern = Regex("[^\\d() -.]")
  }
  abstract val validationPattern: Regex

  val normalizedNumber: String?

  init {
    val phoneWithoutSpecialCharacters = Regex("[()*;\\\\\\/\\-.,+#\\s]+").replace(input, "")

    // validationPattern is read during the base constructor, before subclass fields are set, so
    // overrides must not depend on them.
    normalizedNumber =
        if (!invalidCharsPattern.containsMatchIn(phoneWithoutSpecialCharacters)) {
          val cleanedNumberFromDigit =
              Regex("[^\\d]").replace(phoneWithoutSpecialCharacters, "")
          // add 0 prefix for local phone number
          validationPattern.matchEntire(cleanedNumberFromDigit)?.groupValues?.last()?.let { "0$it" }
        } else {
          null
        }
  }
}
