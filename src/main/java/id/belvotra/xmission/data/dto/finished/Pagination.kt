package id.belvotra.xmission.data.dto.finished

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Missing keys default to 0 or false. All four properties are non-null.
 */
@JsonClass(generateAdapter = true)
data class Pagination(
    @JsonName(name = "count")
    val count: Int = 0,
    @JsonName(name = "current_page")
    val currentPage: Int = 0,
    @JsonName(name = "has_next_page")
    val hasNextPage: Boolean = false,
    @JsonName(name = "per_page")
    val perPage: Int = 0
)
