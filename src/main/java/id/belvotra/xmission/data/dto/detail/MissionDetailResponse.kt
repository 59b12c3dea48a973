/*
 * Wraps the payload found under the top-level result key, which has no default.
 */
package id.belvotra.xmission.data.dto.detail

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class MissionDetailResponse(
    @Json(name = "result")
    val result: Result,
)
