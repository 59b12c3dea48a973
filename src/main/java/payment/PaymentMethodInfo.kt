package payment

// One payment method in the payment list, as the list shows it.
data class PaymentMethodInfo(
    val id: String,
    val name: String,
    val logoUrl: String,
    val code: String,
)
