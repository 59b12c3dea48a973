/*
 * Wraps the single mission object found under the JSON key "mission".
 */
package id.belvotra.xmission.data.dto.detail

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Result(
    @Json(name = "mission")
    val mission: Mission
)
