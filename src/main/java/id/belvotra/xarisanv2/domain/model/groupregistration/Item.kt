/*
 * Item holds one product's pricing, stock, promotion and purchase-limit state, and feeds it to
 * Insider cart tracking. createInsiderProduct returns null for a blank name or sku, so
 * addProductToCartInsider silently skips such items. PurchaseLimit decides whether buying is
 * allowed and which limit message to show.
 */
package id.belvotra.xarisanv2.domain.model.groupregistration

import androidx.annotation.Keep
import com.useinsider.insider.InsiderCore
import com.useinsider.insider.b_2
import com.useinsider.insider.s_2
import app.belvotra.core.BelvotraInsiderTracker.BelvotraInsiderProduct

@Keep
data class Item(
    var sku: String = "",
    var imageUri: String = "",
    var name: String = "",
    var fullPrice: Long = 0,
    var bonus: Long = 0,
    var isWeekly: Boolean = false,
    var isOutOfStock: Boolean = false,
    var perMemberPrice: Long = 0,
    var isPromotion: Boolean = false,
    var priceNormal: Long = 0,
    var discountPercentage: Int = 0,
    var purchaseLimit: PurchaseLimit = PurchaseLimit(),
    var isNonReward: Boolean = false,
) {

    fun addProductToCartInsider() {
        // A null product, from a blank name or sku, means no call is made.
        createInsiderProduct()?.let {
            b_2.c.d(
                b_2.c.a(it.sku, it.name, arrayOf(), it.imageUrl, it.price, "IDR")
            )
        }
    }

    fun createInsiderProduct(): BelvotraInsiderProduct? {
        if (name.isBlank() || sku.isBlank()) return null
        // Price is fullPrice as a Double, so 150000 becomes 150000.0.
        val item = BelvotraInsiderProduct(
                sku = sku,
                name = name,
                imageUrl = imageUri,
                price = fullPrice.toDouble()
        )
        b_2.c.a(item.sku, item.name, arrayOf(), item.imageUrl, item.price, "IDR")
        return item
    }

    // Removes this item from the Insider cart; failures are reported to InsiderCore.
    fun removeProductFromCartInsider() {
        val insider = b_2.c
        try {
            // Nothing is removed unless k() returns true.
            if (insider.k()) {
                val core: InsiderCore = insider.a
                // The inner catch reports failures from the removal call through core, and the
                // outer catch covers failures from k() or from reading a.
                try {
                    s_2.c(core.x, sku)
                } catch (e: Exception) {
                    core.k(e)
                }
            }
        } catch (e: Exception) {
            insider.a.k(e)
        }
    }

    @Keep
    data class PurchaseLimit(
            var showRemainingPurchaseMessage: Boolean = false,
            var remainingPurchase: Int = 0,
            var remainingPurchaseMessage: String = ""
    ) {
        /**
         * Zero or a negative count means buying is not allowed.
         */
        fun isAllowedToPurchase(): Boolean = remainingPurchase > 0

        fun getRemainingPurchaseMsg(): String {
            // Both conditions are required, so remainingPurchase 0 with the flag set still yields
            // an empty string.
            return if (isAllowedToPurchase() && showRemainingPurchaseMessage) remainingPurchaseMessage else ""
        }
    }
}
