package id.belvotra.loginregister.data.dto.forceupdate

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * All three fields are nullable, so a missing or null key gives null instead of failing.
 */
@JsonClass(generateAdapter = true)
data class ForceUpdateConfig(
    @JsonName(name = "last_version")
    val lastVersion: Int?,
    @JsonName(name = "min_version")
    val minVersion: Int?,
    @JsonName(name = "message")
    val message: String?
)
