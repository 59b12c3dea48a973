package app.order

/**
 * One price row of an order, for one tenor (the number of members and so of monthly payments).
 */
data class InstallmentItem(
    val tenor: Int,
    val monthlyCost: Long,
    val shippingCost: Long,
    val shippingDiscount: Long,
    val installmentFee: Long
)
