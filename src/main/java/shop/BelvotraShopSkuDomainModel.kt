package shop

/**
 * Plain value holder, and its equality compares all four fields.
 */
data class BelvotraShopSkuDomainModel(
    val sku: String,
    val lowestPrice: Long,
    val belvotraShopUrl: String,
    val isAvailableOnGarvero: Boolean
)
