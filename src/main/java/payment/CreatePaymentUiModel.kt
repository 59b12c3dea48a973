/*
 * Payment creation result: a sequence id, an instruction status code, and actions that each hold a
 * method, name and url.
 */
package payment

data class CreatePaymentUiModel(
    val sequenceId: String,
    val paymentInstruction: PaymentInstruction
) {
    data class PaymentInstruction(
        val statusCode: Int,
        val actions: List<Action>
    ) {
        data class Action(
            val method: String,
            val name: String,
            val url: String
        )
    }
}
