package id.belvotra.loginregister.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName
import java.util.UUID

/**
 * Every field is nullable with a null default, so any of them may be absent.
 */
@JsonClass(generateAdapter = true)
internal data class LeaderStatus(
    @JsonName(name = "user_id") val userId: UUID? = null,
    @JsonName(name = "status") val status: String? = null,
    @JsonName(name = "last_active_time") val lastActiveTime: String? = null
)
