/*
 * Models a JSON object with one optional result entry, whose nine fields are all nullable strings
 * read from snake_case keys. Every property defaults to null, so any of these keys may be absent.
 */
package id.belvotra.networkservice.dto.paymentinfo

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CancelGarveroPaymentDto(
    @Json(name = "result")
    val result: Result? = null
) {
    /**
     * Amounts, codes and times are all kept as raw strings, so nothing here parses or checks them.
     */
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "status_message")
        val statusMessage: String? = null,
        @Json(name = "transaction_id")
        val transactionId: String? = null,
        @Json(name = "fraud_status")
        val fraudStatus: String? = null,
        @Json(name = "payment_type")
        val paymentType: String? = null,
        @Json(name = "transaction_status")
        val transactionStatus: String? = null,
        @Json(name = "status_code")
        val statusCode: String? = null,
        @Json(name = "transaction_time")
        val transactionTime: String? = null,
        @Json(name = "gross_amount")
        val grossAmount: String? = null,
        @Json(name = "order_id")
        val orderId: String? = null
    )
}
