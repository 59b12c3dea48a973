/*
 * Holds a reward's description, summary and type text, each defaulting to an empty string.
 */
package id.belvotra.xmission.data.dto.detail

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class RewardDescription(
    @Json(name = "description")
    val description: String = "",
    @Json(name = "summary")
    val summary: String = "",
    @Json(name = "type")
    val type: String = ""
)
