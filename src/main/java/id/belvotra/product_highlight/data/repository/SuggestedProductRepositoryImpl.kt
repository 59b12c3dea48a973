/*
 * Fetches suggested products for a lookup string through PromotionApi.getSuggestedProductsByMsaId
 * and returns an ApiResult built by safeApiCallWithConverter with SuggestedProductMapper.
 */
package id.belvotra.product_highlight.data.repository

import id.belvotra.network.safeApiCallWithConverter
import lookup.SuggestedProductLookupFetcher
import app.highlight3.SuggestedProductMapper
import app.mapping.ApiResult
import velraRio.PromotionApi
import app.products.SuggestedProduct

class SuggestedProductRepositoryImpl(
    private val productService: PromotionApi,
    private val suggestedProductMapper: SuggestedProductMapper,
) : SuggestedProductLookupFetcher {

    override suspend fun fetch(lookup: String): ApiResult<SuggestedProduct> {
        // The result of the wrapper, Success or otherwise, is returned as is, with no further
        // processing here.
        return safeApiCallWithConverter(suggestedProductMapper) {
            productService.getSuggestedProductsByMsaId(lookup, 30)
        }
    }
}
