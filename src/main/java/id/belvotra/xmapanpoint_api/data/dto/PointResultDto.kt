/*
 * Generic wrapper for JSON whose payload sits under a required result key.
 */
package id.belvotra.xmapanpoint_api.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class PointResultDto<T>(
    @Json(name = "result")
    val result: T
)
