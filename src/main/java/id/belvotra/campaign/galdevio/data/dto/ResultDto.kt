/*
 * Wraps a payload of any type found under a JSON "result" key.
 */
package id.belvotra.campaign.galdevio.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultDto<T>(
    @Json(name = "result")
    val result: T
)
