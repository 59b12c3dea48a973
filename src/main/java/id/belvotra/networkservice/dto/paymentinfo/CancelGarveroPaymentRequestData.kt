package id.belvotra.networkservice.dto.paymentinfo

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * sequence_id has no default and is non-null, so the adapter fails when it is absent or null.
 */
@JsonClass(generateAdapter = true)
data class CancelGarveroPaymentRequestData(
    @JsonName(name = "sequence_id")
    val sequenceId: String
)
