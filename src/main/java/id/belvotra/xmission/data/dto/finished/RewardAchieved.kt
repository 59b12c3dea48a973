package id.belvotra.xmission.data.dto.finished

import com.squareup.moshi.JsonClass
import json.JsonName

/**
 * Every property has a default, so an empty JSON object still parses.
 */
@JsonClass(generateAdapter = true)
data class RewardAchieved(
  @JsonName(name = "type")
  val type: String = "",
  @JsonName(name = "value")
  val value: Int = 0,
  @JsonName(name = "display")
  val display: String = ""
)
