/*
 * Holds the body of an OTP request, a phone number plus a client secret that has a default value,
 * and lets it pass through an Android Parcel with the two strings written and read in the same
 * order.
 */
package id.belvotra.authentication.data.dto.mapanauth

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class BelvotraAuthRequestOTPRequest(
    @Json(name = "phone_number")
    val phoneNumber: String,

    @Json(name = "client_secret")
    val clientSecret: String = "YOUR_CLIENT_SECRET",
) : Parcelable {
    /**
     * Both properties are non-null, so writeToParcel never writes a null string; the !! throws if
     * a null string is read back here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneNumber)
        parcel.writeString(clientSecret)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BelvotraAuthRequestOTPRequest> {
        override fun createFromParcel(parcel: Parcel): BelvotraAuthRequestOTPRequest {
            return BelvotraAuthRequestOTPRequest(parcel)
        }

        override fun newArray(size: Int): Array<BelvotraAuthRequestOTPRequest?> {
            return arrayOfNulls(size)
        }
    }
}
