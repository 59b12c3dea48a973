/*
 * Holds the decoded payment-info response: an optional result with the payment method's name and
 * image, account entries, instruction entries, a gross amount and a countdown value. Every
 * property is nullable and defaults to null, so a key missing from the JSON leaves its field null.
 */
package id.belvotra.networkservice.dto.paymentinfo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetGarveroPaymentInfoDto(
	@Json(name = "result")
	val result: Result? = null
) {
	/**
	 * Both lists can be null and can also hold null entries, so each item must be checked before
	 * use.
	 */
	@JsonClass(generateAdapter = true)
	data class Result(
		@Json(name = "payment_method_image")
		val paymentMethodImage: String? = null,
		@Json(name = "payment_accounts")
		val paymentAccounts: List<PaymentAccountsItem?>? = null,
		@Json(name = "payment_method_instruction")
		val paymentMethodInstruction: List<PaymentMethodInstructionItem?>? = null,
		@Json(name = "gross_amount")
		val grossAmount: Long? = null,
		@Json(name = "countdown_second")
		val countdownSecond: Long? = null,
		@Json(name = "payment_method_name")
		val paymentMethodName: String? = null
	) {
		@JsonClass(generateAdapter = true)
		data class PaymentAccountsItem(
			@Json(name = "name")
			val name: String? = null,
			@Json(name = "text")
			val text: String? = null,
			@Json(name = "value")
			val value: String? = null
		)

		@JsonClass(generateAdapter = true)
		data class PaymentMethodInstructionItem(
			@Json(name = "title")
			val title: String? = null,
			@Json(name = "body")
			val body: String? = null
		)
	}
}
