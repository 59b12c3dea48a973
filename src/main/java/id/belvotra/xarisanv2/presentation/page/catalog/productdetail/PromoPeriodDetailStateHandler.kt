/*
 * Applies a promo period detail result to the countdown and the discount percentage. On success it
 * converts the period's start and end times against the server time, then sets the countdown range
 * with a finish action that hides it. Visibility is then set from the promo state. A failure only
 * hides the countdown, and loading changes nothing.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

import androidx.core.view.isVisible
import app.mapping.ApiResult as ResourceState
import id.belvotra.product_highlight_api.domain.model.promotion.PromoPeriodTimeState
import app.promotion.PromotionPeriodDetailUiModel
import app.util.AppUtils.Companion.combineTimestamps
import id.belvotra.ui.widget.BelvotraPromoCountdown.Companion.setRangeTime

/**
 * @see [ProductDetailFragment.setupSubscriber]
 *
 * In [PromoPeriodDetailStateHandler]:
 *     - Manage promo's countdown start & end behavior.
 *     - Change countdown visibility & discount percentage visibility on PDP by promo state.
 */
internal class PromoPeriodDetailStateHandler(private val receiver: ProductDetailFragment) : ((ResourceState<*>) -> Unit) {
    override fun invoke(result: ResourceState<*>) {
        with(receiver) {
            val binding = this.binding
            when (result) {
                is ResourceState.Success -> {
                    // A single device time reading feeds both conversions, so the start and end
                    // share one base.
                    val currentSystemTimeMillis = System.currentTimeMillis()
                    val promotionPeriodDetailUiModel = result.data as PromotionPeriodDetailUiModel

                    val combinedStartTime = combineTimestamps(
                        currentSystemTimeMillis,
                        promotionPeriodDetailUiModel.serverCurrentTime,
                        promotionPeriodDetailUiModel.period.startTime
                    )
                    val combinedEndTime = combineTimestamps(
                        currentSystemTimeMillis,
                        promotionPeriodDetailUiModel.serverCurrentTime,
                        promotionPeriodDetailUiModel.period.endTime
                    )

                    // The countdown has no start callback (PromoPeriodDetailNoOpAction's no-op); the
                    // finish callback hides it.
                    binding.promoCountdown.setRangeTime(
                        startMillis = combinedStartTime,
                        endMillis = combinedEndTime,
                        onFinishCallback = HidePromoCountdownAction(binding = binding)
                    )

                    // resolveState is called twice; the countdown is hidden only for EXPIRED, and
                    // the percentage only for UPCOMING. Any other state shows both.
                    binding.promoCountdown.isVisible = promotionPeriodDetailUiModel.resolveState() != PromoPeriodTimeState.EXPIRED
                    binding.promoPrice.setPercentageVisibility(promotionPeriodDetailUiModel.resolveState() != PromoPeriodTimeState.UPCOMING)
                }
                is ResourceState.Failure -> {
                    // The discount percentage keeps whatever visibility it had before.
                    binding.promoCountdown.isVisible = false
                }
                is ResourceState.Loading -> Unit
            }
        }
    }
}
