/*
 * Holds one promotion period's id, name, time bounds and server time, and reports whether the
 * period is active now.
 */
package app.promotion

import app.util.AppUtils.Companion.combineTimestamps

data class PromotionPeriodUiModel(
        val id: String,
        val startTime: Long,
        val endTime: Long,
        val serverCurrentTime: Long,
        val name: String
) {
	/**
	 * These are not constructor properties, so equals, hashCode and copy ignore them, and a copy
	 * starts with no cached value.
	 */
	var cachedActive: Boolean? = null
	var cachedAt = 0L

	// The result is cached for one minute
	fun isOngoing(): Boolean {
		val cached = cachedActive
		// Within 60,000 ms of the last computation the stored answer is returned, even if the
		// period started or ended in between.
		if (cached != null && System.currentTimeMillis() - cachedAt < 60_000L) return cached

		val startResult = combineTimestamps(System.currentTimeMillis(), serverCurrentTime, startTime) - System.currentTimeMillis()
		val endResult   = combineTimestamps(System.currentTimeMillis(), serverCurrentTime, endTime) - System.currentTimeMillis()
		// The period is active only when the combined start is before now and the combined end is
		// after now.
		val active = startResult < 0 && endResult > 0

		cachedActive = active
		cachedAt = System.currentTimeMillis()
		return active
	}
}
