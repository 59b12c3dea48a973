/*
 * Order summary flow states: loading, an error with optional response code, promotion limit and
 * voucher message, or success with a group id.
 */
package app.garvero.orderlimit

import id.belvotra.networkservice.dto.PromotionLimit

sealed class OrderSummaryState {
	object Loading : OrderSummaryState()

	data class Error(
		val throwable: Throwable?,
		val responseCode: Int?,
		val error: String?,
		val limit: PromotionLimit? = null,
		val voucherErrorMessage: String? = null
	) : OrderSummaryState()

	data class Success(val groupId: String?) : OrderSummaryState()
}
