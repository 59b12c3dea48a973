package ixvivo

import app.promotion.PromotionPeriodUiModel

/**
 * Pairs a promotion period with the SKU of a reminded product.
 */
data class IxviVoPayloadUiModel(
    val promotionPeriodUiModel: PromotionPeriodUiModel,
    val sku: String
)
