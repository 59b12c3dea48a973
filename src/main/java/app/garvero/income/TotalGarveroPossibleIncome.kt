/*
 * A possible-income total and formula with an empty-details flag; the no-argument constructor
 * gives blank strings and false.
 */
package app.garvero.income

data class TotalGarveroPossibleIncome(
    val totalPossibleIncome: String,
    val possibleIncomeFormula: String,
    val isEmptyDetailIncome:Boolean
) {
    constructor() : this(
        "",
        "",
        false
    )
}
