/*
 * Groups a list of promotion periods with a single server current time value.
 */
package app.promotion

data class PromotionPeriodsUiModel(
        val periods: List<PromotionPeriodUiModel>,
        val serverCurrentTime: Long
)
