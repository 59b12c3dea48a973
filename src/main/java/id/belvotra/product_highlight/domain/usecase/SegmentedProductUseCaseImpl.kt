/*
 * Loads segmented products through LookupFetcher and then enriches them with shop data from
 * CatalogDataSource. One batched request covers the SKUs of both the trending and
 * promotion-of-the-day lists. A failed or loading repository result is returned untouched. A
 * failed shop lookup still yields Success with the unenriched products.
 */
package id.belvotra.product_highlight.domain.usecase

import app.catalog.remote.CatalogDataSource
import lookup.LookupFetcher
import app.mapping.ApiResult
import app.products.PromotionOfTheDay
import app.products.SegmentedProduct
import app.products.Trending
import promo.ItemFetcher

class SegmentedProductUseCaseImpl(
    private val segmentedProductRepo: LookupFetcher,
    private val belvotraShopSkuUseCase: CatalogDataSource,
) : ItemFetcher {

    override suspend fun fetchItem(itemId: String): ApiResult<SegmentedProduct> {
        // Only a Success result goes on to the catalog call; Failure and Loading are passed
        // straight back.
        return when (val result = segmentedProductRepo.fetch(itemId)) {
            is ApiResult.Failure -> result
            is ApiResult.Loading -> result
            is ApiResult.Success -> {
                var segmentedProduct = result.data

                val allSKUs = segmentedProduct.promotionOfTheDay.products + segmentedProduct.trending.products
                // Deduplicating sends one request per SKU even when it appears in both lists, e.g.
                // [A, B] + [B, C] becomes [A, B, C].
                val allSKUList = allSKUs.map { it.sku }.distinct()
                val shopProductResult = belvotraShopSkuUseCase.loadBatch(allSKUList)


                // Attach the matching shop product (by SKU) to each product
                if (shopProductResult is ApiResult.Success) {
                    // find returns the first shop product with a matching SKU, or null, so
                    // unmatched products end up with a null acmeShopSkuDomainModel.
                    val shopProducts = shopProductResult.data
                    // The promotion epoch times must be copied over explicitly, or the rebuilt
                    // object would lose them.
                    segmentedProduct = SegmentedProduct(
                        trending = Trending(
                            products = segmentedProduct.trending.products.map { product ->
                                product.copy(acmeShopSkuDomainModel = shopProducts.find { it.sku == product.sku })
                            }
                        ),
                        promotionOfTheDay = PromotionOfTheDay(
                            products = segmentedProduct.promotionOfTheDay.products.map { product ->
                                product.copy(acmeShopSkuDomainModel = shopProducts.find { it.sku == product.sku })
                            },
                            serverCurrentEpochTime = segmentedProduct.promotionOfTheDay.serverCurrentEpochTime,
                            promotionEndEpochTime = segmentedProduct.promotionOfTheDay.promotionEndEpochTime
                        )
                    )
                }
                // Reached with the original data whenever loadBatch did not succeed.
                ApiResult.Success(data = segmentedProduct)
            }
        }
    }
}
