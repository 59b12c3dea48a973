/*
 * Holds a payment result as nine string fields nested under a single Result value, with data-class
 * equality and copy.
 */
package app.garvero.cancel

data class CancelGarveroPaymentUiModel(
    val result: Result,
) {
    data class Result(
        val statusMessage: String,
        val transactionId: String,
        val fraudStatus: String,
        val paymentType: String,
        val transactionStatus: String,
        val statusCode: String,
        val transactionTime: String,
        val grossAmount: String,
        val orderId: String,
    )
}
