/*
 * Pairs a required garvero_period integer with a required limit integer for JSON.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class PromotionLimit(
    @Json(name = "garvero_period") val garveroPeriod: Int,
    @Json(name = "limit") val limit: Int
)
