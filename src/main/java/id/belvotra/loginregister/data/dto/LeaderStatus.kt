package id.belvotra.loginregister.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import java.util.UUID

/**
 * Every field is nullable with a null default, so any of them may be absent.
 */
@JsonClass(generateAdapter = true)
data class LeaderStatus(
    @Json(name = "user_id") val userId: UUID? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "last_active_time") val lastActiveTime: String? = null
)
