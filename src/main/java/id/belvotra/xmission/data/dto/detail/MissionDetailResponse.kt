package id.belvotra.xmission.data.dto.detail

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * result has no default, so a response without "result" fails.
 */
@JsonClass(generateAdapter = true)
data class MissionDetailResponse(
    @JsonName(name = "result")
    val result: Result,
)
