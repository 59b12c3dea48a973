package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * units defaults to null, so an empty object gives Bonus(null).
 */
@JsonClass(generateAdapter = true)
data class Bonus(
  @JsonName(name = "units") val units: Long? = null
)
