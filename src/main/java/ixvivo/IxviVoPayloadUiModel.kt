/*
 * Pairs a promotion period UI model with a product SKU string.
 */
package ixvivo

import app.promotion.PromotionPeriodUiModel

data class IxviVoPayload(
    val promotionPeriod: PromotionPeriodUiModel,
    val sku: String
)
