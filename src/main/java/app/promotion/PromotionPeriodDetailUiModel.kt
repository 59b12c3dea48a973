/*
 * Pairs a promotion period with a reminder flag and a server time, and classifies the period as
 * upcoming, ongoing or expired against the local clock.
 */
package app.promotion

import id.belvotra.product_highlight_api.domain.model.promotion.PromoPeriodTimeState
import app.util.AppUtils.Companion.combineTimestamps

data class PromotionPeriodDetailUiModel(
        val isReminder: Boolean,
	val period: PromotionPeriodUiModel,
        val serverCurrentTime: Long
) {
	fun resolveState(): PromoPeriodTimeState {
		val localNow = System.currentTimeMillis()
		// Both bounds pass through combineTimestamps with the same local and server times before
		// they are compared with the device clock.
		val start = combineTimestamps(localNow, serverCurrentTime, period.startTime)
		val end   = combineTimestamps(localNow, serverCurrentTime, period.endTime)
		val untilStart = start - System.currentTimeMillis()
		val untilEnd   = end - System.currentTimeMillis()

		// When untilStart is exactly 0, neither of the first two cases holds, so the result is
		// EXPIRED, the same as a period whose end has passed.
		return when {
			untilStart > 0L -> PromoPeriodTimeState.UPCOMING
			untilStart < 0L && untilEnd > 0L -> PromoPeriodTimeState.ONGOING
			else -> PromoPeriodTimeState.EXPIRED
		}
	}
}
