/*
 * Lists the automatic actions the dashboard can be told to take.
 */
package id.belvotra.xarisanv2.presentation.page.dashboard

enum class AutoAction {
    DO_NOTHING,
    CREATE_GARVERO,
    GO_TO_GARVERO_DRAFT,
    CREATE_OR_OPEN_GARVERO_DRAFT,
    GO_TO_INCOME_CALCULATOR,
}
