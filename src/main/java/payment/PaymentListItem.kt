/*
 * Rows of a payment list: category headings or payment method entries.
 */
package payment

sealed class PaymentListItem {
    data class Category(var title: String) : PaymentListItem()
    data class Method(var paymentMethod: PaymentMethodInfo) : PaymentListItem()
}
