package id.belvotra.networkservice.dto.referral

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * The JSON key "result" maps to stats. The null default covers callers that omit it.
 */
@JsonClass(generateAdapter = true)
data class ReferralStatsDto(
    @JsonName(name = "result") val stats: Stats? = null
) {
    /**
     * Every counter defaults to 0 in the constructor when the argument is not supplied.
     */
    @JsonClass(generateAdapter = true)
    data class Stats(
        @JsonName(name = "count") val count: Int = 0,
        @JsonName(name = "month") val month: Int = 0,
        @JsonName(name = "new_this_month") val newThisMonth: Int = 0,
        @JsonName(name = "year") val year: Int = 0
    )
}
