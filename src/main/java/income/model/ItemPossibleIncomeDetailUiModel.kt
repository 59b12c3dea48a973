/*
 * UI data for one possible-income detail row, with every field held as a string.
 */
package income.model

data class ItemPossibleIncomeDetailUiModel(
    val id: String,
    val iconUrl: String,
    val groupCode: String,
    val incomeType: String,
    val incomeValue: String,
    val groupCreatedAt: String,
    val groupSequenceAmount: String
)
