/*
 * Holds one reward's type, integer value and display text, each defaulting to empty or zero.
 */
package id.belvotra.xmission.data.dto.detail

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Reward(
    @Json(name = "type")
    val type: String = "",
    @Json(name = "value")
    val value: Int = 0,
    @Json(name = "display")
    val display:String=""
)
