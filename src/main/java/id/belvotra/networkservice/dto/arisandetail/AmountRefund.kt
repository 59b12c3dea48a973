package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * units defaults to null, so a missing units key gives AmountRefund(null).
 */
@JsonClass(generateAdapter = true)
data class AmountRefund(
  @JsonName(name = "units") val units: Long? = null
)
