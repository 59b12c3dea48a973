package id.belvotra.loginregister.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Both fields are required and non-null, and the adapter rejects input missing either.
 */
@JsonClass(generateAdapter = true)
internal data class ActiveLeader(
    @JsonName(name = "status") val status: String,
    @JsonName(name = "last_active_time") val lastActiveTime: String
)
