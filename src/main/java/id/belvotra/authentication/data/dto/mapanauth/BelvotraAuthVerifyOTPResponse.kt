package id.belvotra.authentication.data.dto.mapanauth

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Response data transfer object for the belvotra auth verify otp endpoint
 * @property result The token data returned by the endpoint
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class BelvotraAuthVerifyOTPResponse(
  @Json(name = "result")
  val result: BelvotraAuthVerifyOTPResponse.Result? = null
) : Parcelable {

  /**
   * Every field is nullable and defaults to null, so a body with any subset of these keys, or
   * none, still parses.
   */
  @Parcelize
  @JsonClass(generateAdapter = true)
  data class Result(
    @Json(name = "access_token")
    val accessToken: String? = null,
    @Json(name = "refresh_token")
    val refreshToken: String? = null,
    @Json(name = "id_token")
    val idToken: String? = null,
    @Json(name = "token_type")
    val tokenType: String? = null,
    @Json(name = "expires_in")
    val expiresIn: Int? = null
  ) : Parcelable
}
