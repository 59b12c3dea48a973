/*
 * Fetches segmented highlight products for a lookup string from PromotionApi. It hands that
 * service call and ProductResponseMapper to safeApiCallWithConverter and returns the resulting
 * ApiResult to LookupFetcher callers.
 */
package id.belvotra.product_highlight.data.repository

import id.belvotra.network.safeApiCallWithConverter
import lookup.LookupFetcher
import app.highlight3.ProductResponseMapper
import app.mapping.ApiResult
import velraRio.PromotionApi
import app.products.SegmentedProduct

class SegmentedProductRepositoryImpl(
    private val productService: PromotionApi,
    private val segmentedProductMapper: ProductResponseMapper,
) : LookupFetcher {

    override suspend fun fetch(lookup: String): ApiResult<SegmentedProduct> {
        return safeApiCallWithConverter(segmentedProductMapper) {
            // The lookup string is passed through unchanged, with a fixed second argument.
            productService.getSegmentedHighlightProducts(lookup, 30)
        }
    }
}
