/*
 * Carries a splash image's version, URL or local path, and expiry string, and flattens it into an
 * Android Parcel and back.
 */
package id.belvotra.splash.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SplashImage(
    var imageVersion: Int,
    var imageUrl: String,
    var expiredAt: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(imageVersion)
        out.writeString(imageUrl)
        out.writeString(expiredAt)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SplashImage> {
            // Fields are read in the same order writeToParcel writes them, and a null string in
            // the parcel throws at the !! check.
            override fun createFromParcel(parcel: Parcel) = SplashImage(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
            override fun newArray(size: Int) = arrayOfNulls<SplashImage?>(size)
        }
    }
}
