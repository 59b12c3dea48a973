/*
 * Carries a device id and token, mapped to JSON keys device_id and fcm_token.
 */
package id.belvotra.social.models.login.register

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceInfo(
    @Json(name = "device_id")
    val deviceID: String,
    @Json(name = "fcm_token")
    val fcmToken: String,
)
