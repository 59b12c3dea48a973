/*
 * Indonesian mobile number: validation pattern plus a dialing prefix with or without plus.
 */
package phone

class IndonesianPhoneNumber(rawData: String) : PhoneNumber(rawData) {
  /**
   * For example, "6281234567890" splits into "62" and "81234567890"; the base class turns the last
   * group into "081234567890".
   */
  override val validationPattern: Regex
    get() = Regex("^(^62|^0+)(8\\d{8,11}$)")
  fun dialingPrefix(countryCodeEnabled: Boolean): String {
    return if (countryCodeEnabled) "+62" else "62"
  }
}
