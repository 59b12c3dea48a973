/*
 * Wraps an optional MetaDto read from the JSON key meta.
 */
package id.belvotra.chatapi.data.dto.pagination

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginationDto(
    @Json(name = "meta") val metaDto: MetaDto?
)
