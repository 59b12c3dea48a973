/*
 * Carries one product row of search results, plus a selection flag kept outside the constructor.
 */
package app.garvero.model

import id.belvotra.xarisanv2.domain.model.MemberPriceUiModel
import shop.ShopSku

data class ProductSearchUiModel(
    val name: String,
    val imgUrl: String,
    val price: Long,
    val sku: String,
    val isPromotion: Boolean,
    val priceNormal: Long,
    val discountPercentage: Int,
    val memberPrices: List<MemberPriceUiModel>,
    val perMemberPrice: Long,
    val member: Int,
    val belvotraShopSkuDomainModel: ShopSku?
) {
    /**
     * Declared in the body, isSelected is left out of equals, hashCode, toString and copy, so a
     * copy starts unselected.
     */
    var isSelected = false
}
