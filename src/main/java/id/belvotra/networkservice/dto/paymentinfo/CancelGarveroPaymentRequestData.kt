/*
 * Wraps one required, non-null sequence_id string with no default value.
 */
package id.belvotra.networkservice.dto.paymentinfo

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CancelGarveroPaymentRequestData(
    @Json(name = "sequence_id")
    val sequenceId: String
)
