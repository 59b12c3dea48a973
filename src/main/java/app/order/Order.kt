/*
 * Order record with nullable id and costs plus installment price items.
 */
package app.order

data class Order(
    val id: String?,
    val productId: String,
    val status: String,
    val partnerStatus: String,
    val insuranceCost: Float?,
    val shippingCost: Float?,
    val productPrices: List<InstallmentItem>
)
