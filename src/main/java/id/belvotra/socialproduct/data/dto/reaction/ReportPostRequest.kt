package id.belvotra.socialproduct.data.dto.reaction

import app.util2.JsonClass
import app.util2.JsonName

/**
 * Request body for reporting a post.
 */
@JsonClass(generateAdapter = true)
data class ReportPostRequest(
    @JsonName(name = "reason")
    val reason: String,
)
