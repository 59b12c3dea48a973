package id.belvotra.socialproduct.data.dto.reaction

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Request body for reporting a post.
 */
@JsonClass(generateAdapter = true)
data class ReportPostRequest(
    @JsonName(name = "reason")
    val reason: String,
)
