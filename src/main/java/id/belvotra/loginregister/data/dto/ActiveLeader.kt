/*
 * Moshi DTO for a leader's status and last-active time, both required non-null strings.
 */
package id.belvotra.loginregister.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ActiveLeader(
    @Json(name = "status") val status: String,
    @Json(name = "last_active_time") val lastActiveTime: String
)
