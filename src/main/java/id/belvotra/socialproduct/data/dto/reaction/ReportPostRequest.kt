package id.belvotra.socialproduct.data.dto.reaction

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Request body for reporting a post.
 */
@JsonClass(generateAdapter = true)
data class ReportPostRequest(
    @Json(name = "reason")
    val reason: String,
)
