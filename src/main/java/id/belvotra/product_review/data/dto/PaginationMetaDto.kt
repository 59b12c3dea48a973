package id.belvotra.product_review.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every field is optional, and a missing key leaves it null.
 */
@JsonClass(generateAdapter = true)
data class PaginationMetaDto(
    @JsonName(name = "has_next_page") val hasNextPage: Boolean? = null,
    @JsonName(name = "limit") val limit: Int? = null,
    @JsonName(name = "page") val page: Int? = null
)
