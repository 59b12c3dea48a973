/*
 * Holds page counters and a has-next flag read from snake_case JSON keys, with each one falling
 * back to zero or false when its key is absent.
 */
package id.belvotra.chatapi.data.dto.pagination

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pagination(
    @Json(name = "count") val count: Int = 0,
    @Json(name = "current_page") val currentPage: Int = 0,
    @Json(name = "has_next_page") val hasNextPage: Boolean = false,
    @Json(name = "per_page") val perPage: Int = 0
)
