/*
 * Wraps an optional Pagination object read from the JSON key pagination.
 */
package id.belvotra.chatapi.data.dto.pagination

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaDto(
    @Json(name = "pagination") val pagination: Pagination?
)
