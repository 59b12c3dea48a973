/*
 * Matches a URL whose callback_url query parameter begins with the app's payment-result deep link.
 */
package app.payment.check

import android.net.UrlQuerySanitizer
import app.validation.Validator

class PaymentResultCallbackMatcher : Validator<String> {
    override fun matches(value: String): Boolean {
        try {
            // The whole URL is lowercased first, so the check ignores case; a missing parameter or
            // any other failure returns false.
            val sanitizer: UrlQuerySanitizer = UrlQuerySanitizer(value.lowercase())
            val paymentResult = sanitizer.getValue("callback_url")
            return paymentResult.startsWith("sampleapp://openapp/main?page=paymentresult")
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
}
