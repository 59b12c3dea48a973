package id.belvotra.autopost.data.dtos

import app.util2.Json
import app.util2.JsonClass

import id.belvotra.toolkit.utils.JsonString

@JsonClass(generateAdapter = true)
data class ProductRecommendationMediaDto(
    @Json(name = "type")
    val type: String,
    @JsonString
    val data: String
)
