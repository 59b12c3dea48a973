/*
 * The display data of one group-buying product row.
 */
package app.garvero.model

import id.belvotra.networkservice.dto.CatalogProductDto
import id.belvotra.xarisanv2.domain.model.UiType
import shop.ShopSku

data class ProductUiModel(
    val imgUrl: String,
    val name: String,
    val price: Long,
    val sku: String,
    val perMemberPrice: Long,
    val member: Int,
    val uiType: UiType,
    val promotion: CatalogProductDto.Result.ProductDisplay.Promotion?,
    val shopProduct: ShopSku? = null
) {
    /**
     * It is kept outside the constructor, so equals, hashCode and copy ignore whether the row is
     * selected.
     */
    var selected = false
}
