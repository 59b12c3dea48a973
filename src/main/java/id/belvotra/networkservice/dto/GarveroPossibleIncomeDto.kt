/*
 * Describes a possible-income response: a total, a formula, a list of detail entries and paging
 * data. Every property is nullable and defaults to null, so a JSON object that lacks any key still
 * parses, and that field is simply null. The @Json names map snake_case keys to camelCase
 * properties.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class GarveroPossibleIncomeDto (
        @Json(name = "total_possible_income") val totalPossibleIncome: String? = null,
        @Json(name = "possible_income_formula") val possibleIncomeFormula: String? = null,
        @Json(name = "details") val details: List<GarveroPossibleIncomeDto.PossibleIncome>? = null,
        @Json(name = "meta") val meta: GarveroPossibleIncomeDto.Meta? = null
) {
    /**
     * Paging numbers. Any of them can be absent, so callers must handle null before doing page
     * arithmetic.
     */
    @JsonClass(generateAdapter = true)
    data class Meta(
            @Json(name = "pages") val pages: Int? = null,
            @Json(name = "page") val page: Int? = null,
            @Json(name = "next_page") val nextPage: Int? = null
    )

    /**
     * Every value in an entry, including amounts and timestamps, is kept as a raw string. Parsing
     * numbers or dates is left to the caller.
     */
    @JsonClass(generateAdapter = true)
    data class PossibleIncome(
            @Json(name = "icon_url") val iconUrl: String? = null,
            @Json(name = "group_code") val groupCode: String? = null,
            @Json(name = "income_type") val incomeType: String? = null,
            @Json(name = "income_value") val incomeValue: String? = null,
            @Json(name = "group_created_at") val groupCreatedAt: String? = null,
            @Json(name = "group_sequence_amount") val groupSequenceAmount: String? = null
    )

    /**
     * Holds an optional message and an optional description, both defaulting to null.
     */
    @JsonClass(generateAdapter = true)
    data class Error(
            @Json(name = "message") val message: String? = null,
            @Json(name = "description") val description: String? = null
    )
}
