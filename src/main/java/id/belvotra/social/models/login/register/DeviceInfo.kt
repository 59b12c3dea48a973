package id.belvotra.social.models.login.register

import com.squareup.moshi.Json
import app.util2.JsonClass

/**
 * Wire keys are snake_case. Both fields must be present non-null strings.
 */
@JsonClass(generateAdapter = true)
data class DeviceInfo(
    @Json(name = "device_id")
    val deviceID: String,
    @Json(name = "fcm_token")
    val fcmToken: String,
)
