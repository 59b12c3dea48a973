/*
 * Wraps the optional paging block found under the "pagination" key.
 */
package id.belvotra.referral.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Pagination(
    @Json(name = "pagination")
    val meta: Meta? = null,
)
