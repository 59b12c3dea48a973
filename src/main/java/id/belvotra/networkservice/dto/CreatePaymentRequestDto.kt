/*
 * Carries the three required strings of a payment-creation request, each bound by Moshi to a
 * snake_case JSON key.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CreatePaymentRequestDto(
    @Json(name = "request_id")
    val requestId: String,
    @Json(name = "sequence_id")
    val sequenceId: String,
    @Json(name = "payment_method_code")
    val paymentMethodCode: String
)
