/*
 * Stores per-period promotion limits with a lookup by period.
 */
package app.garvero.model

data class GarveroPromotionLimit(
    val promotionLimits: List<PromotionLimit>
) {
    /**
     * Returns the limit of the first entry with that period, or null when no entry has it.
     */
    fun findLimitByPeriod(garveroPeriod: Int): Int? = try {
        promotionLimits.first { it.garveroPeriod == garveroPeriod }.limit
    } catch (e: NoSuchElementException) {
        null
    }

    data class PromotionLimit(
        val garveroPeriod: Int,
        val limit: Int,
    )
}
