/*
 * Carries a city's id and name, each defaulting to an empty string.
 */
package id.belvotra.xmatchmaking.data.dto.bravomex

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CityDto(
    @Json(name = "id")
    val id: String = "",
    @Json(name = "name")
    val name: String = ""
)
