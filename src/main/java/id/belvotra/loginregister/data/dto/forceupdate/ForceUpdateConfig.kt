/*
 * Holds force-update settings parsed by Moshi from snake_case JSON keys; every field is nullable,
 * so an absent key yields null.
 */
package id.belvotra.loginregister.data.dto.forceupdate

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ForceUpdateConfig(
    @Json(name = "last_version")
    val lastVersion: Int?,
    @Json(name = "min_version")
    val minVersion: Int?,
    @Json(name = "message")
    val message: String?
)
