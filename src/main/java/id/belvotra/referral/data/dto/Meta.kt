package id.belvotra.referral.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every field is required; the adapter rejects a missing or null one.
 */
@JsonClass(generateAdapter = true)
data class Meta(
    @JsonName(name = "per_page")
    val perPage: Int,
    @JsonName(name = "has_next_page")
    val hasNextPage: Boolean,
    @JsonName(name = "count")
    val count: Int,
    @JsonName(name = "current_page")
    val currentPage: Int
)
