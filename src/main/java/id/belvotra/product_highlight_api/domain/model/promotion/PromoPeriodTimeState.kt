/*
 * Lists the three time states a promotion period can be in.
 */
package id.belvotra.product_highlight_api.domain.model.promotion

enum class PromoPeriodTimeState {
    UPCOMING,
    ONGOING,
    EXPIRED
}
