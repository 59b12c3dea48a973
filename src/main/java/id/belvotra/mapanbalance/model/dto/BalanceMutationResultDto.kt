/*
 * Moshi-mapped response for a balance mutation request. The envelope holds data, message and rc;
 * data carries one account summary and a list of mutation entries. Every property has a default,
 * so keys missing from the JSON take Kotlin defaults through the generated adapter. Amounts, dates
 * and ids are kept as the raw strings the server sends.
 */
package id.belvotra.mapanbalance.model.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi codegen produce BalanceMutationResultDtoJsonAdapter, which is used
 * in place of reflection.
 */
@JsonClass(generateAdapter = true)
class BalanceMutationResultDto(
    @Json(name = "data") val data: Data = Data(),
    @Json(name = "message") val message: String = "",
    @Json(name = "rc") val rc: Int = 0
){
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "account") val account: Account = Account(),
        @Json(name = "mutations") val mutations: List<Mutation> = ArrayList()
    )

    /**
     * Balance figures and year/month stay unparsed strings, and each is empty when the key is
     * absent.
     */
    @JsonClass(generateAdapter = true)
    data class Account(
        @Json(name = "balance_current") val balanceCurrent: String = "",
        @Json(name = "balance_end") val balanceEnd: String = "",
        @Json(name = "balance_start") val balanceStart: String = "",
        @Json(name = "created_at") val createdAt: String = "",
        @Json(name = "created_by") val createdBy: String = "",
        @Json(name = "id") val id: String = "",
        @Json(name = "month") val month: String = "",
        @Json(name = "phone_number") val phoneNumber: String = "",
        @Json(name = "year") val year: String = ""
    )

    @JsonClass(generateAdapter = true)
    data class Mutation(
        @Json(name = "mutation_amount") val mutationAmount: String = "",
        @Json(name = "monthly_account_id") val monthlyAccountId: String = "",
        @Json(name = "created_at") val createdAt: String = "",
        @Json(name = "mutation_date") val mutationDate: String = "",
        @Json(name = "created_by") val createdBy: String = "",
        @Json(name = "translated_description") val translatedDescription: String = "",
        @Json(name = "original_description") val originalDescription: String = "",
        @Json(name = "id") val id: String = ""
    )
}
