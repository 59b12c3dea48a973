package app.balance

/**
 * The month's balance account and its mutations, as DtoMapper (type 2) maps them from
 * BalanceMutationResultDto. Values stay strings, as they arrive; they are parsed where shown.
 */
data class BelvotraBalanceMutationUiModel(val data: Data) {

    data class Data(val account: Account, val mutations: List<Mutation>) {
        /**
         * The current balance, as the leader profile shows it.
         */
        val balance: Balance
            get() = Balance(account.balanceCurrent)
    }

    data class Balance(val amount: String)

    data class Account(
        val phoneNumber: String,
        val balanceEnd: String,
        val createdAt: String,
        val balanceStart: String,
        val createdBy: String,
        val month: String,
        val balanceCurrent: String,
        val year: String,
        val id: String
    )

    data class Mutation(
        val mutationAmount: String,
        val monthlyAccountId: String,
        val createdAt: String,
        val mutationDate: String,
        val createdBy: String,
        val translatedDescription: String,
        val originalDescription: String,
        val id: String
    )
}
