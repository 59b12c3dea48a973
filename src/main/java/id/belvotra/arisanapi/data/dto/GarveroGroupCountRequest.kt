/*
 * Request body with user IDs, statuses and a thisMonthStartUnixNano value; absent fields become
 * empty lists or zero.
 */
package id.belvotra.arisanapi.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class GarveroGroupCountRequest(
    @Json(name = "userIDs") val userID: List<String> = mutableListOf(),
    @Json(name = "statuses") val statuses: List<String> = mutableListOf(),
    @Json(name = "thisMonthStartUnixNano") val thisMonthStartUnixNano: Long = 0,
)
