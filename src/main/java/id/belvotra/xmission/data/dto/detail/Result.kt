package id.belvotra.xmission.data.dto.detail

import app.util2.JsonClass
import app.util2.JsonName

/**
 * Holds the mission, and parsing needs its "mission" key.
 */
@JsonClass(generateAdapter = true)
data class Result(
    @JsonName(name = "mission")
    val mission: Mission
)
