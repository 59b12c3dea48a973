package mapper

import app.garvero.model.ProductUiModel
import app.mapping.Mapper
import id.belvotra.networkservice.dto.CatalogProductDto
import id.belvotra.xarisanv2.domain.model.UiType

/**
 * Maps a catalog product of the product list to its list item. An absent ui_type is a product; a
 * type this app does not know is NOT_SUPPORTED.
 */
class ProductDisplayMapper : Mapper<CatalogProductDto.Result.ProductDisplay, ProductUiModel> {
    override fun map(i: CatalogProductDto.Result.ProductDisplay): ProductUiModel {
        return ProductUiModel(
            imgUrl = i.imageUrl,
            name = i.name,
            price = i.price ?: 0,
            sku = i.sku,
            perMemberPrice = i.perMemberPrice ?: 0,
            member = i.member,
            uiType = i.uiType?.let { type ->
                UiType.values().firstOrNull { it.name.equals(type, ignoreCase = true) } ?: UiType.NOT_SUPPORTED
            } ?: UiType.PRODUCT,
            promotion = i.promotion
        )
    }
}
