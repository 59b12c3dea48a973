/*
 * Holds one JSON "result" value of any type, or null when absent.
 */
package id.belvotra.referral.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultSingle<T>(
    @Json(name = "result")
    val result: T? = null
)
