package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * units stays null when the units key is absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class SequenceAmount(
    @JsonName(name = "units") val units: Long? = null
)
