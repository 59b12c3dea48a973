/*
 * Describes a refresh-token request body in which the grant type and client secret fall back to
 * defaults, while refreshToken must be given. It is also Parcelable: writeToParcel and CREATOR
 * move the three strings in the same order, and that order must stay aligned.
 */
package id.belvotra.authentication.data.dto.mapanauth

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class BelvotraAuthRefreshAccessTokenRequest(
  @Json(name = "grant_type")
  val grantType:String = "refresh_token",
  @Json(name = "client_secret")
  val clientSecret:String = "CLIENT_SECRET_PLACEHOLDER",
  @Json(name = "refresh_token")
  val refreshToken:String
) : Parcelable {
  override fun describeContents() : Int { return 0 }
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(grantType)
    out.writeString(clientSecret)
    out.writeString(refreshToken)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<BelvotraAuthRefreshAccessTokenRequest> = object:
        Parcelable.Creator<BelvotraAuthRefreshAccessTokenRequest> {
      // Reads positionally into grantType, clientSecret and refreshToken; if the parcel yields a
      // null string, !! throws.
      override fun createFromParcel(parcel: Parcel): BelvotraAuthRefreshAccessTokenRequest =
        BelvotraAuthRefreshAccessTokenRequest(parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!)

      override fun newArray(size: Int): Array<BelvotraAuthRefreshAccessTokenRequest?> =
        arrayOfNulls(size)
    }
  }
}
