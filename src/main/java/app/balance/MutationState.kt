package app.balance

/**
 * What the balance screen's loads end in: nothing yet, the month range or a page of balance
 * mutations, or an error with whatever the failure carried.
 */
sealed class MutationState {
    object Idle : MutationState()

    sealed class Success<T : Any>(val value: T) : MutationState() {
        class MonthDorneDor(val dorneDorUiModel: DorneDorUiModel) : Success<DorneDorUiModel>(dorneDorUiModel)

        class BelvotraBalanceMutation(mutation: BelvotraBalanceMutationUiModel) :
            Success<BelvotraBalanceMutationUiModel>(mutation)
    }

    class Error(
        val t: Throwable? = null,
        val code: Int? = null,
        val message: String? = null
    ) : MutationState()
}
