/*
 * Carry one page of possible-income data: a total and its formula as text, per-group detail rows
 * with string values, and paging numbers in Meta.
 */
package app.garvero.income

data class GarveroPossibleIncome(
    val totalPossibleIncome: String,
    val possibleIncomeFormula: String,
    val details: List<Detail>,
    val meta: Meta
) {
    data class Detail(
        val iconUrl: String,
        val groupCode: String,
        val incomeType: String,
        val incomeValue: String,
        val groupCreatedAt: String,
        val groupSequenceAmount: String,
    )

    data class Meta(
        val pages: Int,
        val page: Int,
        val nextPage: Int,
    )
}
