/*
 * Maps a suggested-product response to a SuggestedProduct whose list is the result's suggested
 * products, converted by HighlightProductMapper in the same order.
 */
package app.highlight3

import app.mapping.Mapper
import app.products.SuggestedProduct
import id.belvotra.product_highlight_api.data.dto.ProductResponseDto
import id.belvotra.product_highlight_api.data.dto.SuggestedProductResultDto

class SuggestedProductMapper(
    val highLightProductDtoMapper: HighlightProductMapper
) : Mapper<ProductResponseDto<SuggestedProductResultDto>, SuggestedProduct> {
    override fun map(input: ProductResponseDto<SuggestedProductResultDto>): SuggestedProduct {
        return toSuggestedProduct(input)
    }

    private fun toSuggestedProduct(input: ProductResponseDto<SuggestedProductResultDto>): SuggestedProduct {
        val suggestResult = input.result as SuggestedProductResultDto?
        val suggestedProductsDto = suggestResult?.suggestedProducts
        // A null at any step of result, suggestedProducts or products gives an empty list, so the
        // returned SuggestedProduct always gets a non-null list.
        val suggestedProducts = suggestedProductsDto?.products
        val products = suggestedProducts?.let {
            highLightProductDtoMapper.toDomainProducts(it)
        } ?: emptyList()

        return SuggestedProduct(
            products = products
        )
    }
}
