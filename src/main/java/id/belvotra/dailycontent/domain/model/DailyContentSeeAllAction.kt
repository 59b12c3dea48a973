/*
 * Enumerates the see-all action choices, including an UNKNOWN constant.
 */
package id.belvotra.dailycontent.domain.model

enum class DailyContentSeeAllAction {
    EVERY_SECTION, ON_ACTION_BAR, UNKNOWN
}
