/*
 * Models a balance response as a nested tree: the top level carries rc, message and data, and data
 * holds one Account and a list of Mutation entries. Every property is non-null and has no default,
 * so Moshi's Kotlin adapter rejects a payload that leaves out any key or sends null for it.
 */
package id.belvotra.arisanclientlibrary.model.response.mapanbalance

import com.squareup.moshi.Json

/**
 * Any use of this class gets a deprecation warning that carries this message.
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
     * Balances, month, year and timestamps stay as raw JSON strings, and no numeric or date
     * parsing happens here.
     */
    data class Account (
        @Json(name = "phone_number")
        private val phoneNumber : String,

        @Json(name = "balance_end")
        private val balanceEnd : String,

        @Json(name = "created_at")
        private val createdAt : String,

        @Json(name = "balance_start")
        private val balanceStart : String,

        @Json(name = "created_by")
        private val createdBy : String,

        private val month : String,

        @Json(name = "balance_current")
        private val balanceCurrent : String,

        private val year : String,
        private val id : String,
    )

    /**
     * The property monthlyAccount_id is filled from the key monthly_account_id.
     */
    data class Mutation (
        @Json(name = "mutation_amount")
        private val mutationAmount : String,

        @Json(name = "monthly_account_id")
        private val monthlyAccount_id : String,

        @Json(name = "created_at")
        private val createdAt : String,

        @Json(name = "mutation_date")
        private val mutationDate : String,

        @Json(name = "created_by")
        private val createdBy : String,

        @Json(name = "translated_description")
        private val translatedDescription : String,

        @Json(name = "original_description")
        private val originalDescription : String,

        private val id : String
    )
}
