/*
 * Models a referral statistics response whose JSON "result" object becomes stats, which is null
 * when absent.
 */
package id.belvotra.networkservice.dto.referral

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ReferralStatsDto(
    @Json(name = "result") val stats: Stats? = null
) {
    /**
     * Each count defaults to 0 when its key is absent.
     */
    @JsonClass(generateAdapter = true)
    data class Stats(
        @Json(name = "count") val count: Int = 0,
        @Json(name = "month") val month: Int = 0,
        @Json(name = "new_this_month") val newThisMonth: Int = 0,
        @Json(name = "year") val year: Int = 0
    )
}
