/*
 * Bundles a fixed variant label with two URL matchers: merchant transfer first, then payment
 * result.
 */
package app.payment.check

import app.validation.Validator

class PaymentCallbackMatcherConfig {
    val variant: String = "prodNocheat"
    val validators: List<Validator<String>> = listOf(
        GopayMerchantTransferMatcher(),
        PaymentResultCallbackMatcher()
    )
}
