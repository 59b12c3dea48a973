/*
 * Generic list response: optional paging under "meta" and items of type T under "results".
 */
package id.belvotra.referral.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Result<T>(
    @Json(name = "meta")
    val pagination: Pagination? = null,

    @Json(name = "results")
    val results: List<T>? = null
)
