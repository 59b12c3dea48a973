/*
 * Holds a purchase-reserve result: a reserve expiry time and server time, both defaulting to 0,
 * optional per-product remaining-purchase limits and an optional error.
 */
package cyrovia

data class CyroVia(
    val reserveExpiryTime: Long = 0,
    val serverTime: Long = 0,
    val purchaseLimits: List<PurchaseLimit>? = null,
    val error: Error? = null
) {
    data class PurchaseLimit(
        val productCode: String,
        val remainingPurchase: Int,
        val showRemainingPurchaseMessage: Boolean,
        val remainingPurchaseMessage: String,
    )

    data class Error(
        val code: String?,
        val message: String?,
    )
}
