/*
 * Moshi model of one collection; every field is nullable and defaults to null, so a missing key
 * leaves that field null.
 */
package id.belvotra.dailycontent.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CollectionDto(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "subtitle") val subtitle: String? = null,
    @Json(name = "contents") val contents: List<ContentDto>? = null
)
