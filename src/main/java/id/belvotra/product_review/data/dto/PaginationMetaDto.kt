/*
 * Pagination details from a paged response: whether another page exists, the page size and the
 * page number, all nullable.
 */
package id.belvotra.product_review.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class PaginationMetaDto(
    @Json(name = "has_next_page") val hasNextPage: Boolean? = null,
    @Json(name = "limit") val limit: Int? = null,
    @Json(name = "page") val page: Int? = null
)
