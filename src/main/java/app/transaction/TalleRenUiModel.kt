/*
 * Transaction amount, absolute difference and resource IDs for an optional state drawable and a
 * state string.
 */
package app.transaction

data class TalleRenUiModel(
    val amountTransaction: Int,
    val absoluteDiffTrx: Int,
    val trxStateResDrawable: Int?,
    val trxStateResString: Int,
)
