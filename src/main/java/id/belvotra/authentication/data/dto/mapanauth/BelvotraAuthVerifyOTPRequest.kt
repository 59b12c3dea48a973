/*
 * Request body for OTP verification, serialized by Moshi under snake_case keys and parcelable on
 * Android; grantType and clientSecret have defaults, so callers must supply code, phoneNumber and
 * channel.
 */
package id.belvotra.authentication.data.dto.mapanauth

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class BelvotraAuthVerifyOTPRequest(
    @Json(name = "code")
    val code: String,
    @Json(name = "grant_type")
    val grantType: String = "passwordless/otp",
    @Json(name = "phone_number")
    val phoneNumber: String,
    @Json(name = "client_secret")
    val clientSecret: String = "YOUR_CLIENT_SECRET",
    @Json(name = "channel")
    val channel: String
): Parcelable
