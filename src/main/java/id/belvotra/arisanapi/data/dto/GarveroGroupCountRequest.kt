package id.belvotra.arisanapi.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Absent keys default to empty lists and 0 when read.
 */
@JsonClass(generateAdapter = true)
data class GarveroGroupCountRequest(
    @JsonName(name = "userIDs") val userID: List<String> = mutableListOf(),
    @JsonName(name = "statuses") val statuses: List<String> = mutableListOf(),
    @JsonName(name = "thisMonthStartUnixNano") val thisMonthStartUnixNano: Int = 0,
)
