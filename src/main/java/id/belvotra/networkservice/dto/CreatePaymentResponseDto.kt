package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Only result is required; every nested field defaults to null, so a response omitting any of them
 * still parses.
 */
@JsonClass(generateAdapter = true)
data class CreatePaymentResponseDto(
  @JsonName(name = "result")
  val result: Result
) {
  @JsonClass(generateAdapter = true)
  data class Result(
    @JsonName(name = "sequence_id")
    val sequenceId: String? = null,
    @JsonName(name = "payment_instruction")
    val paymentInstruction: PaymentInstruction? = null
  ) {
    /**
     * Amount and transaction time are kept as strings and are not parsed here.
     */
    @JsonClass(generateAdapter = true)
    data class PaymentInstruction(
      @JsonName(name = "status_code")
      val statusCode: Int? = null,
      @JsonName(name = "status_message")
      val statusMessage: String? = null,
      @JsonName(name = "transaction_id")
      val transactionId: String? = null,
      @JsonName(name = "order_id")
      val orderId: String? = null,
      @JsonName(name = "gross_amount")
      val grossAmount: String? = null,
      @JsonName(name = "currency")
      val currency: String? = null,
      @JsonName(name = "payment_type")
      val paymentType: String? = null,
      @JsonName(name = "transaction_time")
      val transactionTime: String? = null,
      @JsonName(name = "transaction_status")
      val transactionStatus: String? = null,
      @JsonName(name = "actions")
      val actions: List<Action?>? = null,
      @JsonName(name = "payment_accounts")
      val paymentAccounts: List<PaymentAccount?>? = null
    ) {
      /**
       * Both the actions list and each element may be null, so check both before use.
       */
      @JsonClass(generateAdapter = true)
      data class Action(
        @JsonName(name = "method")
        val method: String? = null,
        @JsonName(name = "name")
        val name: String? = null,
        @JsonName(name = "url")
        val url: String? = null
      )

      /**
       * Like actions, the list and every element may be null.
       */
      @JsonClass(generateAdapter = true)
      data class PaymentAccount(
        @JsonName(name = "name")
        val name: String? = null,
        @JsonName(name = "text")
        val text: String? = null,
        @JsonName(name = "value")
        val value: String? = null
      )
    }
  }
}
