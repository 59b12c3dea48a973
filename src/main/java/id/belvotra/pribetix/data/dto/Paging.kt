/*
 * Carries a page number, page size and next-page flag read from JSON.
 */
package id.belvotra.pribetix.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Paging(
    @Json(name = "page")
    val page: Int,
    @Json(name = "has_next_page")
    val haNextPage: Boolean,
    @Json(name = "limit")
    val limit: Int
)
