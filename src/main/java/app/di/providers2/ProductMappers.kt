/*
 * Maps nullable product DTO parts to domain models by giving each missing field a fixed default.
 */
package app.di.providers2

import id.belvotra.networkservice.dto.ProductDetailDto
import id.belvotra.xarisanv2.domain.model.Benefit
import id.belvotra.xarisanv2.domain.model.PurchaseLimit

fun ProductDetailDto.Result.Product.BenefitDto.toBenefit() = Benefit(
    percentageText = this.percentageText ?: "",
    amount = this.amount ?: 0f,
    percentage = this.percentage ?: 0f
)

fun ProductDetailDto.Result.Product.PurchaseLimitDto.toPurchaseLimit(): PurchaseLimit {
    return PurchaseLimit(
        remainingPurchase = this.remainingPurchase ?: Short.MAX_VALUE.toInt(),
        remainingPurchaseMessageProductDetail = this.remainingPurchaseMessageProductDetail ?: "",
        remainingPurchaseMessageDraft = this.remainingPurchaseMessageDraft ?: "",
        showRemainingPurchaseMessage = this.showRemainingPurchaseMessage ?: false
    )
}
