/*
 * Exposes the promotion periods list through ConfigRemoteSource by forwarding fetchConfig to
 * getPromotionPeriods.
 */
package app.remote

import promotion.PromotionPeriodsRepository
import id.belvotra.product_highlight_api.data.repository.promotion.PromotionPeriodsRepositoryImpl

internal class PromotionPeriodsDataSource(
    promotionPeriodsRepository: PromotionPeriodsRepositoryImpl
) : ConfigRemoteSource {

    /**
     * The implementation is held through its interface type, so only interface methods are used.
     */
    val promotionPeriodsRepository: PromotionPeriodsRepository = promotionPeriodsRepository

    override suspend fun fetchConfig() = promotionPeriodsRepository.getPromotionPeriods()
}
