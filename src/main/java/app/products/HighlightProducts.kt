/*
 * Immutable value for one product's display and pricing data; HighlightProduct's wrapper takes its
 * id from the id here.
 */
package app.products

import shop.ShopSku
import products.ProductsUiModel.ProductsItemUiModel.MemberPriceItemUiModel as MemberPrice
import products.ProductsUiModel.ProductsItemUiModel.PromotionUiModel as Promotion2

/**
 * Only the shop SKU may be null; no field has a default.
 */
data class HighlightProducts(
    val itemSold: Int,
        val perMemberPrice: Int,
        val imageUrl: String,
        val price: Long,
        val member: Int,
        val name: String,
        val isPromotion: Boolean,
        val memberPrice: List<MemberPrice>,
        val id: String,
        val sku: String,
        val viewCount: Int,
        val promotion: Promotion2,
        val acmeShopSkuDomainModel: ShopSku?)
