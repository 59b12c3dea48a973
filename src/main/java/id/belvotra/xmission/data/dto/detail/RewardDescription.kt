package id.belvotra.xmission.data.dto.detail

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every property defaults to the empty string, so none must be passed.
 */
@JsonClass(generateAdapter = true)
data class RewardDescription(
    @JsonName(name = "description")
    val description: String = "",
    @JsonName(name = "summary")
    val summary: String = "",
    @JsonName(name = "type")
    val type: String = ""
)
