package id.belvotra.xmatchmaking.data.dto.blocking_nudges

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * reason has no default, so JSON without it cannot be parsed.
 */
@JsonClass(generateAdapter = true)
data class BlockingNudgesDto(
    @JsonName(name = "reason")
    val reason: String
)
