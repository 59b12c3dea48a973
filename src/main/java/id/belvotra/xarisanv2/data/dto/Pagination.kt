package id.belvotra.xarisanv2.data.dto

import com.squareup.moshi.JsonClass
import json.JsonName

/**
 * Every field is nullable with a null default, so any subset of keys decodes.
 */
@JsonClass(generateAdapter = true)
data class Pagination(
    @JsonName(name = "has_next_page")
    val hasNextPage: Boolean? = null,
    @JsonName(name = "per_page")
    val limit: Int? = null,
    @JsonName(name = "current_page")
    val page: Int? = null
)
