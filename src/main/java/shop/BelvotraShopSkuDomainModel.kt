/*
 * Holds a SKU with its lowest price as a Long and an availability flag.
 */
package shop

data class ShopSku(
    val sku: String,
    val lowestPrice: Long,
    val belvotraShopUrl: String,
    val isAvailableOnGarvero: Boolean
)
