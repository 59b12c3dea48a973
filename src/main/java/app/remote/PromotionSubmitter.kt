/*
 * Adapts PromotionPeriodsRepository to ActionRemoteSource: submit forwards the promotion period
 * and sku to updateRemind and returns its result.
 */
package app.remote

import promotion.PromotionPeriodsRepository

internal class PromotionSubmitter(val repository: PromotionPeriodsRepository) : ActionRemoteSource {

    override suspend fun submit(promotionPeriod: String, sku: String) = repository.updateRemind(
        promotionPeriod,
        sku
    )
}
