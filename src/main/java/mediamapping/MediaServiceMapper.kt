/*
 * Turns one PromotionProductsDto page into a ProductsUiModel in a single pass: first the next-page
 * flag, then every product, with each product's member-price list and promotion built inside it.
 * Nothing is kept between calls.
 */
package mediamapping

import app.mapping.Mapper
import id.belvotra.product_highlight_api.data.dto.PromotionProductsDto
import products.ProductsUiModel

/**
 * Maps a page of promotion products to its UI model. Null products are skipped; missing values
 * become 0, false or empty. [type] is the index the product-highlight component builds it with (3).
 */
class MediaServiceMapper(val type: Int) : Mapper<PromotionProductsDto, ProductsUiModel> {
    /**
     * If result or products is null, the list still ends up empty through orEmpty, and a promotion
     * model is always built, as (0L, 0) when the product has none. Example: products [null, {name
     * "A"}] gives one item named "A" with price 0L and an empty memberPrice.
     */
    override fun map(input: PromotionProductsDto): ProductsUiModel =
        ProductsUiModel(
            metadata = ProductsUiModel.MetadataUiModel(input.metadata?.hasNextPage ?: false),
            products = input.result?.products?.filterNotNull()?.map { product ->
                ProductsUiModel.ProductsItemUiModel(
                    itemSold = product.itemSold ?: 0,
                    isReminder = product.isReminder ?: false,
                    imageUrl = product.imageUrl.orEmpty(),
                    bonus = product.bonus ?: 0,
                    memberPrice = product.memberPrice?.filterNotNull()?.map {
                        // Non-null member-price entries keep their order; a null list becomes
                        // empty.
                        ProductsUiModel.ProductsItemUiModel.MemberPriceItemUiModel(it.perMemberPrice ?: 0L, it.member ?: 0)
                    }.orEmpty(),
                    price = product.price ?: 0L,
                    name = product.name.orEmpty(),
                    isPromotion = product.isPromotion ?: false,
                    rank = product.rank ?: 0,
                    id = product.id.orEmpty(),
                    sku = product.sku.orEmpty(),
                    viewCount = product.viewCount ?: 0,
                    promotion = ProductsUiModel.ProductsItemUiModel.PromotionUiModel(
                        product.promotion?.normalPrice ?: 0L,
                        product.promotion?.discountPercentage ?: 0
                    )
                )
            }.orEmpty()
        )
}
