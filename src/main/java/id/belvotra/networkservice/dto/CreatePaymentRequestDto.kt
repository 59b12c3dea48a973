package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * All three fields are required; parsing fails if any is absent or null.
 */
@JsonClass(generateAdapter = true)
data class CreatePaymentRequestDto(
    @JsonName(name = "request_id")
    val requestId: String,
    @JsonName(name = "sequence_id")
    val sequenceId: String,
    @JsonName(name = "payment_method_code")
    val paymentMethodCode: String
)
