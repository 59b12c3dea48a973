package app.highlight3

import app.mapping.Mapper
import app.products.HighlightProducts
import products.ProductsUiModel.ProductsItemUiModel.MemberPriceItemUiModel as MemberPrice
import products.ProductsUiModel.ProductsItemUiModel.PromotionUiModel as Promotion2
import id.belvotra.product_highlight_api.data.dto.HighlightProductsDto

class HighlightProductMapper : Mapper<HighlightProductsDto, HighlightProducts> {
    override fun map(input: HighlightProductsDto): HighlightProducts {
        return toDomainProduct(input)
    }

    fun toDomainProduct(input: HighlightProductsDto): HighlightProducts {
        // A null promotion still yields a Promotion2 with normalPrice and discountPercentage both
        // 0. For example, a DTO with only a name maps to price 0, an empty member-price list and a
        // zero promotion. The final argument is always null.
        return HighlightProducts(
            input.itemSold ?: 0,
            input.perMemberPrice ?: 0,
            input.imageUrl ?: "",
            input.price ?: 0,
            input.member ?: 0,
            input.name ?: "",
            input.isPromotion ?: false,
            // If memberPrice is null, return an empty list
            memberPrice = input.memberPrice?.map { memberPriceDto ->
                MemberPrice(
                    memberPriceDto.perMemberPrice ?: 0,
                    memberPriceDto.member ?: 0
                )
            } ?: emptyList(),
            input.id ?: "",
            input.sku ?: "",
            input.viewCount ?: 0,
            Promotion2(
                normalPrice = input.promotion?.normalPrice ?: 0,
                discountPercentage = input.promotion?.discountPercentage ?: 0
            ),
            null
        )
    }

    fun toDomainProducts(products: List<HighlightProductsDto>): List<HighlightProducts> {
        return products.map { product ->
            toDomainProduct(product)
        }
    }
}
