/*
 * Models a resend-OTP response for Moshi and Android parcels: an optional result holding an
 * expiration duration in seconds and a message id, with every field nullable and defaulting to
 * null.
 */
package id.belvotra.authentication.data.dto.mapanauth

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class BelvotraAuthResendOTPResponse(
    @Json(name = "result")
    val result: Result? = null
): Parcelable {
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Result(
        @Json(name = "expiration_duration_sec")
        val expirationDurationSec: Int? = null,
        @Json(name = "message_id")
        val messageId: String? = null
    ): Parcelable
}
