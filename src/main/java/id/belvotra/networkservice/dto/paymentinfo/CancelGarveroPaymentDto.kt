package id.belvotra.networkservice.dto.paymentinfo

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every property is nullable with a null default, so an empty object or any subset of keys still
 * parses.
 */
@JsonClass(generateAdapter = true)
data class CancelGarveroPaymentDto(
    @JsonName(name = "result")
    val result: Result? = null
) {
    /**
     * Amounts, codes and times are all kept as received text; gross_amount and status_code are not
     * numbers here.
     */
    @JsonClass(generateAdapter = true)
    data class Result(
        @JsonName(name = "status_message")
        val statusMessage: String? = null,
        @JsonName(name = "transaction_id")
        val transactionId: String? = null,
        @JsonName(name = "fraud_status")
        val fraudStatus: String? = null,
        @JsonName(name = "payment_type")
        val paymentType: String? = null,
        @JsonName(name = "transaction_status")
        val transactionStatus: String? = null,
        @JsonName(name = "status_code")
        val statusCode: String? = null,
        @JsonName(name = "transaction_time")
        val transactionTime: String? = null,
        @JsonName(name = "gross_amount")
        val grossAmount: String? = null,
        @JsonName(name = "order_id")
        val orderId: String? = null
    )
}
