package id.belvotra.arisanclientlibrary.model.response.mapanbalance

import json.JsonName

/**
 * Every property is non-null with no default, so each value must be supplied at construction.
 */
@Deprecated("Duplicate with :mapanbalance")
data class BalanceMutationResult (
    private val rc : String,
    private val message : String,
    private val data : Data
) {
    data class Data (
        private val account : Account,
        private val mutations : List<Mutation>
    )

    /**
     * Balances are Strings, so parse them before any arithmetic or comparison. String order
     * differs from numeric order: "9" sorts after "10".
     */
    data class Account (
        @JsonName("phone_number")
        private val phoneNumber : String,

        @JsonName("balance_end")
        private val balanceEnd : String,

        @JsonName("created_at")
        private val createdAt : String,

        @JsonName("balance_start")
        private val balanceStart : String,

        @JsonName("created_by")
        private val createdBy : String,

        private val month : String,

        @JsonName("balance_current")
        private val balanceCurrent : String,

        private val year : String,
        private val id : String,
    )

    /**
     * mutation_amount and the dates are also Strings and need parsing before use.
     */
    data class Mutation (
        @JsonName("mutation_amount")
        private val mutationAmount : String,

        @JsonName("monthly_account_id")
        private val monthlyAccount_id : String,

        @JsonName("created_at")
        private val createdAt : String,

        @JsonName("mutation_date")
        private val mutationDate : String,

        @JsonName("created_by")
        private val createdBy : String,

        @JsonName("translated_description")
        private val translatedDescription : String,

        @JsonName("original_description")
        private val originalDescription : String,

        private val id : String
    )
}
