/*
 * Holds paging state from JSON; each field is nullable and defaults to null when its key is
 * absent.
 */
package id.belvotra.xarisanv2.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Pagination(
    @Json(name = "has_next_page")
    val hasNextPage: Boolean? = null,
    @Json(name = "per_page")
    val limit: Int? = null,
    @Json(name = "current_page")
    val page: Int? = null
)
