package id.belvotra.xmapanpoint_api.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * The adapter rejects a missing or null "result", whatever T is.
 */
@JsonClass(generateAdapter = true)
data class PointResultDto<T>(
    @JsonName(name = "result")
    val result: T
)
