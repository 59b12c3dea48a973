/*
 * Holds paging details for a list response: item count, current page, page size and whether
 * another page follows, each defaulting to zero or false.
 */
package id.belvotra.xmission.data.dto.finished

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Pagination(
    @Json(name = "count")
    val count: Int = 0,
    @Json(name = "current_page")
    val currentPage: Int = 0,
    @Json(name = "has_next_page")
    val hasNextPage: Boolean = false,
    @Json(name = "per_page")
    val perPage: Int = 0
)
