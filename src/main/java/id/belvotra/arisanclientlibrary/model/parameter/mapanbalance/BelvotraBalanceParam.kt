/*
 * Carries phonuNumber with a year and month; the numbers default to 0 and the text to empty.
 */
package id.belvotra.arisanclientlibrary.model.parameter.mapanbalance

data class BelvotraBalanceParam(
    private var phonuNumber: String = "",
    private var year: Int = 0,
    private var month: Int = 0
)
