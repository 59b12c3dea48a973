package id.belvotra.xmission.data.dto.detail

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every property has an empty or zero default, so none must be passed.
 */
@JsonClass(generateAdapter = true)
data class Reward(
    @JsonName(name = "type")
    val type: String = "",
    @JsonName(name = "value")
    val value: Int = 0,
    @JsonName(name = "display")
    val display:String=""
)
