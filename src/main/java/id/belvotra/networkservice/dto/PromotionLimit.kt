package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Both fields are non-null Ints with no defaults, so the adapter needs both keys.
 */
@JsonClass(generateAdapter = true)
data class PromotionLimit(
    @JsonName(name = "garvero_period") val garveroPeriod: Int,
    @JsonName(name = "limit") val limit: Int
)
