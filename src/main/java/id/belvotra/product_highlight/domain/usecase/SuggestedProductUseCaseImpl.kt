/*
 * Loads suggested products through SuggestedProductLookupFetcher and attaches each product's
 * matching shop entry from one CatalogDataSource.loadBatch call. Failure and Loading results from
 * the repository are returned unchanged.
 */
package id.belvotra.product_highlight.domain.usecase

import app.catalog.remote.CatalogDataSource
import lookup.SuggestedProductLookupFetcher
import app.mapping.ApiResult
import app.products.SuggestedProduct
import promo.ItemDetailFetcher

class SuggestedProductUseCaseImpl(
    private val suggestedProductRepository: SuggestedProductLookupFetcher,
    private val belvotraShopSkuUseCase: CatalogDataSource,
) : ItemDetailFetcher {
    override suspend fun fetchItemDetail(itemId: String): ApiResult<SuggestedProduct> {
        return  when (val result = suggestedProductRepository.fetch(itemId)) {
            is ApiResult.Failure -> result
            is ApiResult.Loading -> result
            is ApiResult.Success -> {
                var suggestedProduct = result.data
                // Unlike the segmented use case, the SKUs are not deduplicated, so repeats are
                // sent to loadBatch as they are.
                val allSKUs = suggestedProduct.products.map { it.sku }

                val shopProductResult = belvotraShopSkuUseCase.loadBatch(allSKUs)

                // Attach the matching shop product (by SKU) to each product
                if (shopProductResult is ApiResult.Success){
                    val shopProducts = shopProductResult.data
                    // Inside the map lambda, suggestedProduct names each single item, not the
                    // outer variable. A product with no SKU match gets null.
                    suggestedProduct = SuggestedProduct(
                        products = suggestedProduct.products.map { suggestedProduct ->
                            suggestedProduct.copy(acmeShopSkuDomainModel = shopProducts.find { it.sku == suggestedProduct.sku })
                        }
                    )
                }
                // Without a successful shop result, the repository data is still returned as
                // Success.
                ApiResult.Success(suggestedProduct)
            }
        }
    }
}
