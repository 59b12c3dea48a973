package id.belvotra.xmatchmaking.data.dto.bravomex

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Both fields default to an empty string when the key is absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class CityDto(
    @JsonName("id")
    val id: String = "",
    @JsonName("name")
    val name: String = ""
)
