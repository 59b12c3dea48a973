/*
 * Accepts a value only if it begins with one of two GoPay merchant-transfer links, compared
 * case-sensitively.
 */
package app.payment.check

import app.validation.Validator

class GopayMerchantTransferMatcher : Validator<String> {
    override fun matches(value: String): Boolean {
        return value.startsWith("gojek://gopay/merchanttransfer") ||
            value.startsWith("https://gojek.link/gopay/merchanttransfer")
    }
}
