/*
 * Fetches the promotion limits and rebuilds them as a GarveroPromotionLimit. Success is mapped
 * entry by entry, failure keeps only the throwable and response code, and Loading is not expected
 * here.
 */
package id.belvotra.xarisanv2.domain.usecase

import id.belvotra.xarisanv2.data.repository.garvero.PromotionLimitRepositoryImpl
import mapper.ProductDisplayMapper
import app.mapping.ApiResult
import app.garvero.model.GarveroPromotionLimit
import app.di.providers2.ResultFetcher

class PromoLimitUseCaseImpl(private val promotionLimitRepository: PromotionLimitRepositoryImpl) :
    ResultFetcher {
    private val promoLimitMapper = ProductDisplayMapper()
    override suspend fun fetchResult(): ApiResult<GarveroPromotionLimit> {
        val result = when (val data = promotionLimitRepository.getPromotionLimit()) {
            is ApiResult.Loading -> {
                // A Loading result from the repository throws IllegalStateException to the caller
                // of fetchResult, so this method never returns a Loading value.
                throw IllegalStateException("Loading will be handled at presentation")
            }

            is ApiResult.Failure -> ApiResult.Failure(data.throwable, data.responseCode)
            is ApiResult.Success -> {
                val response = data.data
                // One PromotionLimit per response entry, in the same order. An empty response
                // list gives an empty limit list.
                val promoLimit = response.promotionLimits.map {
                    GarveroPromotionLimit.PromotionLimit(
                        garveroPeriod = it.garveroPeriod,
                        limit = it.limit
                    )
                }
                // The mapped list is wrapped as it is, so its order and size match the response.
                val garveroPromotionLimit = GarveroPromotionLimit(
                    promoLimit
                )
                ApiResult.Success(garveroPromotionLimit)
            }
        }
        return result
    }
}
