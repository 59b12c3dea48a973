package app.highlight3

import app.mapping.Mapper
import app.products.PromotionOfTheDay
import app.products.SegmentedProduct
import app.products.Trending
import id.belvotra.product_highlight_api.data.dto.ProductResponseDto
import id.belvotra.product_highlight_api.data.dto.SegmentedProductResultDto

class ProductResponseMapper(
    val highLightProductDtoMapper: HighlightProductMapper
) : Mapper<ProductResponseDto<SegmentedProductResultDto>, SegmentedProduct> {
    override fun map(input: ProductResponseDto<SegmentedProductResultDto>): SegmentedProduct {
        return toSegmentedProduct(input)
    }

    private fun toSegmentedProduct(input: ProductResponseDto<SegmentedProductResultDto>): SegmentedProduct {
        // A null result makes both sections below take their default constructors.
        val segmentedResult = input.result as SegmentedProductResultDto?
        val promotionDto = segmentedResult?.promotionOfTheDay
        val promotionOfTheDay = promotionDto?.let {
            // If products is null, use an empty list
            val productList = it.products?.let { products ->
                highLightProductDtoMapper.toDomainProducts(products)
            } ?: emptyList()

            // Both times are multiplied by 1000, with null treated as 0: serverCurrentTime 120
            // becomes 120000, and a missing promotionEndDate becomes 0.
            PromotionOfTheDay(
                serverCurrentEpochTime = (it.serverCurrentTime ?: 0) * 1000,
                promotionEndEpochTime = (it.promotionEndDate ?: 0) * 1000,
                products = productList
            )
        } ?: PromotionOfTheDay()


        // A null trending section yields Trending() with its default arguments. A section whose
        // products are null yields Trending with an empty list.
        val trendingDto = (input.result as SegmentedProductResultDto?)?.trending
        val trending = trendingDto?.let {
            // If products is null, use an empty list
            val productList = it.products?.let { products ->
                highLightProductDtoMapper.toDomainProducts(products)
            } ?: emptyList()

            Trending(
                products = productList
            )
        } ?: Trending()

        return SegmentedProduct(
            trending = trending,
            promotionOfTheDay = promotionOfTheDay
        )
    }
}
