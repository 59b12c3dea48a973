/*
 * Holds the SDK's settings (service URLs, access token, profile id, partner, debug flag, webview
 * mode) and makes them Parcelable. writeToParcel flattens the fields and CREATOR reads them back
 * in the same order.
 */
package id.belvotra.mapansdk.model

import android.os.Parcel
import android.os.Parcelable

data class SdkParams(
    var userServiceBaseUrl: String = "",
    var thirdPartyBackendBaseUrl: String = "",
    var thirdPartyWebBaseUrl: String = "",
    var msaAccessToken: String = "",
    var isDebug: Boolean = true,
    var msaProfileId: String = "",
    var partner: String = "",
    var webviewType: WebviewType = WebviewType.Internal
) : Parcelable {

    override fun describeContents() = 0
    /**
     * Fields are written in a fixed order that createFromParcel reads back, so adding or
     * reordering one here without matching it there shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(userServiceBaseUrl)
            writeString(thirdPartyBackendBaseUrl)
            writeString(thirdPartyWebBaseUrl)
            writeString(msaAccessToken)
            // The flag is stored as an int, true as 1 and false as 0, and the reader treats any
            // non-zero value as true.
            writeInt(if (isDebug) 1 else 0)
            writeString(msaProfileId)
            writeString(partner)
            writeString(webviewType.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<SdkParams> {
        override fun createFromParcel(parcel: Parcel): SdkParams = parcel.run {
            SdkParams(
                userServiceBaseUrl = readString()!!,
                thirdPartyBackendBaseUrl = readString()!!,
                thirdPartyWebBaseUrl = readString()!!,
                msaAccessToken = readString()!!,
                isDebug = readInt() != 0,
                msaProfileId = readString()!!,
                partner = readString()!!,
                webviewType = WebviewType.valueOf(readString()!!)
            )
        }

        override fun newArray(size: Int): Array<SdkParams?> = arrayOfNulls(size)
    }
}
