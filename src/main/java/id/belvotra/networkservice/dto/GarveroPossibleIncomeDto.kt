package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every field is nullable with a null default, so absent or null keys parse without error.
 */
@JsonClass(generateAdapter = true)
data class GarveroPossibleIncomeDto (
        @JsonName(name = "total_possible_income") val totalPossibleIncome: String? = null,
        @JsonName(name = "possible_income_formula") val possibleIncomeFormula: String? = null,
        @JsonName(name = "details") val details: List<GarveroPossibleIncomeDto.PossibleIncome>? = null,
        @JsonName(name = "meta") val meta: GarveroPossibleIncomeDto.Meta? = null
) {
    /**
     * Paging fields are optional too, and a missing one stays null.
     */
    @JsonClass(generateAdapter = true)
    data class Meta(
            @JsonName(name = "pages") val pages: Int? = null,
            @JsonName(name = "page") val page: Int? = null,
            @JsonName(name = "next_page") val nextPage: Int? = null
    )

    /**
     * Amounts and dates are kept as strings, exactly as received.
     */
    @JsonClass(generateAdapter = true)
    data class PossibleIncome(
            @JsonName(name = "icon_url") val iconUrl: String? = null,
            @JsonName(name = "group_code") val groupCode: String? = null,
            @JsonName(name = "income_type") val incomeType: String? = null,
            @JsonName(name = "income_value") val incomeValue: String? = null,
            @JsonName(name = "group_created_at") val groupCreatedAt: String? = null,
            @JsonName(name = "group_sequence_amount") val groupSequenceAmount: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class Error(
            @JsonName(name = "message") val message: String? = null,
            @JsonName(name = "description") val description: String? = null
    )
}
