/*
 * Holds the paging numbers of a list response, read from snake_case JSON keys by MetaJsonAdapter.
 */
package id.belvotra.referral.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Meta(
    @Json(name = "per_page")
    val perPage: Int,
    @Json(name = "has_next_page")
    val hasNextPage: Boolean,
    @Json(name = "count")
    val count: Int,
    @Json(name = "current_page")
    val currentPage: Int
)
