/*
 * Carries the player's orientation setting, defaulting to Portrait, and round-trips it through a
 * Parcel as one string.
 */
package id.belvotra.youtube.domain.model

import android.os.Parcel
import android.os.Parcelable

data class YoutubeSpec (
    var orientation : Orientation = Orientation.Portrait
) : Parcelable {

    enum class Orientation{
        Portrait,
        Landscape,
        NotSpecified
    }

    companion object CREATOR : Parcelable.Creator<YoutubeSpec> {
        override fun createFromParcel(parcel: Parcel): YoutubeSpec {
            return YoutubeSpec(
                Orientation.valueOf(parcel.readString() as String)
            )
        }

        override fun newArray(size: Int): Array<YoutubeSpec?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(orientation.name)
        }
    }
}
