/*
 * Request body for resending an OTP. It holds a required phone number and a client secret that has
 * a default, is serialized by Moshi and can be passed as a Parcelable.
 */
package id.belvotra.authentication.data.dto.mapanauth

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class BelvotraAuthResendOTPRequest(

    @Json(name = "phone_number")
    val phoneNumber: String,

    @Json(name = "client_secret")
    val clientSecret: String = "YOUR_CLIENT_SECRET",

): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Both strings are written in the order createFromParcel reads them, and neither is null
     * because both properties are non-null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.phoneNumber)
        out.writeString(this.clientSecret)
    }

    class RequestCreator: Parcelable.Creator<BelvotraAuthResendOTPRequest> {
        override fun createFromParcel(`in`: Parcel): BelvotraAuthResendOTPRequest {
            return BelvotraAuthResendOTPRequest(
                phoneNumber = `in`.readString()!!,
                clientSecret = `in`.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<BelvotraAuthResendOTPRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BelvotraAuthResendOTPRequest> = RequestCreator()
    }
}
