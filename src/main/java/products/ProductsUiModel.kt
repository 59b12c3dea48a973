package products

import shop.ShopSku

data class ProductsUiModel(
    val metadata: MetadataUiModel,
    val products: List<ProductsItemUiModel>
) {
    /**
     * When hasNextPage is false, no further page exists to request.
     */
    data class MetadataUiModel(val hasNextPage: Boolean)
    /**
     * isReminderInLoadingState and belvotraShopSkuDomainModel have defaults, so callers may omit
     * them. copy() can update one field, such as reminder state, without rebuilding the item.
     */
    data class ProductsItemUiModel(
        val itemSold: Int,
        val isReminder: Boolean,
        val isReminderInLoadingState: Boolean = false,
        val imageUrl: String,
        val bonus: Int,
        val memberPrice: List<MemberPriceItemUiModel>,
        val price: Long,
        val name: String,
        val isPromotion: Boolean,
        val rank: Int,
        val id: String,
        val sku: String,
        val viewCount: Int,
        val promotion: PromotionUiModel,
        val belvotraShopSkuDomainModel: ShopSku? = null
    ) {
        data class PromotionUiModel(val normalPrice: Long, val discountPercentage: Int)
        data class MemberPriceItemUiModel(val perMemberPrice: Long, val member: Int)
    }
}
