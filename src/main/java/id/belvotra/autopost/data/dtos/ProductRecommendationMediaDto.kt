/*
 * Pairs a required type string with a required data string that Moshi handles through the
 * JsonString-qualified adapter.
 */
package id.belvotra.autopost.data.dtos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import id.belvotra.toolkit.utils.JsonString

@JsonClass(generateAdapter = true)
data class ProductRecommendationMediaDto(
    @Json(name = "type")
    val type: String,
    @JsonString
    val data: String
)
