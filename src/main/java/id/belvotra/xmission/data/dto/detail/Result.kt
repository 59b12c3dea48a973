package id.belvotra.xmission.data.dto.detail

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Holds the mission, and parsing needs its "mission" key.
 */
@JsonClass(generateAdapter = true)
data class Result(
    @JsonName(name = "mission")
    val mission: Mission
)
