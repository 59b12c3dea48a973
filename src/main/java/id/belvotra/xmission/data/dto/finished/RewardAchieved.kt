/*
 * Holds one achieved reward; each field has a default, so missing JSON keys become empty text or
 * 0.
 */
package id.belvotra.xmission.data.dto.finished

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class RewardAchieved(
  @Json(name = "type")
  val type: String = "",
  @Json(name = "value")
  val value: Int = 0,
  @Json(name = "display")
  val display: String = ""
)
