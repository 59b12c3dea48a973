/*
 * Describes the payment-creation response as nested Moshi types: a required result that wraps an
 * optional sequence id and payment instruction. The instruction in turn holds status, amount,
 * timing and type fields plus lists of actions and payment accounts. Every field below the
 * top-level result defaults to null, so the JSON may omit any of them and still parse.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CreatePaymentResponseDto(
  @Json(name = "result")
  val result: Result
) {
  @JsonClass(generateAdapter = true)
  data class Result(
    @Json(name = "sequence_id")
    val sequenceId: String? = null,
    @Json(name = "payment_instruction")
    val paymentInstruction: PaymentInstruction? = null
  ) {
    @JsonClass(generateAdapter = true)
    data class PaymentInstruction(
      @Json(name = "status_code")
      val statusCode: Int? = null,
      @Json(name = "status_message")
      val statusMessage: String? = null,
      @Json(name = "transaction_id")
      val transactionId: String? = null,
      @Json(name = "order_id")
      val orderId: String? = null,
      @Json(name = "gross_amount")
      val grossAmount: String? = null,
      @Json(name = "currency")
      val currency: String? = null,
      @Json(name = "payment_type")
      val paymentType: String? = null,
      @Json(name = "transaction_time")
      val transactionTime: String? = null,
      @Json(name = "transaction_status")
      val transactionStatus: String? = null,
      @Json(name = "actions")
      val actions: List<Action?>? = null,
      @Json(name = "payment_accounts")
      val paymentAccounts: List<PaymentAccount?>? = null
    ) {
      @JsonClass(generateAdapter = true)
      data class Action(
        @Json(name = "method")
        val method: String? = null,
        @Json(name = "name")
        val name: String? = null,
        @Json(name = "url")
        val url: String? = null
      )

      @JsonClass(generateAdapter = true)
      data class PaymentAccount(
        @Json(name = "name")
        val name: String? = null,
        @Json(name = "text")
        val text: String? = null,
        @Json(name = "value")
        val value: String? = null
      )
    }
  }
}
