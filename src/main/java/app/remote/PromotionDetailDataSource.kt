/*
 * Adapts PromotionPeriodsRepository to AuthRemoteSource, where login(promotionPeriod, sku) returns
 * the period detail for that sku.
 */
package app.remote

import promotion.PromotionPeriodsRepository

internal class PromotionDetailDataSource(val repository: PromotionPeriodsRepository) : AuthRemoteSource {

    override suspend fun login(promotionPeriod: String, sku: String) = repository.getPromotionPeriodDetail(
        promotionPeriod,
        sku
    )
}
