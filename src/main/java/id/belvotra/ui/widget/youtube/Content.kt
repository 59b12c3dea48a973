/*
 * Parcelable model holding a YouTube video id and two overlay strings, plus a nested AfterPlayback
 * made of two strings, two nullable strings and two flags. Each class writes its fields in a fixed
 * order, and its private Parcel constructor reads them back in exactly that order. The nested
 * object is written inline after the three strings rather than as a separate parcelable.
 */
package id.belvotra.ui.widget.youtube

import android.os.Parcel
import android.os.Parcelable

data class Content(
    var youtubeVideoId: String,
    var videoTitleOverlay: String,
    var videoBackgroundOverlay: String,
    var afterPlayback: AfterPlayback
) : Parcelable {

    /**
     * Reads must mirror writeToParcel: three strings, then the nested AfterPlayback read from the
     * same parcel. A null string here throws from the !! assertion.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        AfterPlayback.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(youtubeVideoId)
        parcel.writeString(videoTitleOverlay)
        parcel.writeString(videoBackgroundOverlay)
        afterPlayback.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The no-arg form yields empty strings and a default AfterPlayback.
     */
    constructor() : this(
        "",
        "",
        "",
        AfterPlayback()
    )

    data class AfterPlayback(
        var titleEnd: String,
        var btnLabel: String,
        var destinationActionName: String?,
        var deepLink: String?,
        var keepInBackStack: Boolean,
        var isBtnNextVisible: Boolean = true
    ) : Parcelable {
        // The first two strings are asserted non-null, while the action name and deep link may
        // come back null.
        private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(titleEnd)
            parcel.writeString(btnLabel)
            parcel.writeString(destinationActionName)
            parcel.writeString(deepLink)
            // Booleans go in as 1 or 0, and the read side treats any nonzero int as true.
            parcel.writeInt(if (keepInBackStack) 1 else 0)
            parcel.writeInt(if (isBtnNextVisible) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        constructor() : this(
            "",
            "",
            null,
            null,
            keepInBackStack = false,
            isBtnNextVisible = true
        )

        // Named CREATOR so Android finds the static creator field; Content's Parcel constructor
        // also calls it directly to read the nested object.
        companion object CREATOR : Parcelable.Creator<AfterPlayback> {
            override fun createFromParcel(parcel: Parcel): AfterPlayback {
                return AfterPlayback(parcel)
            }

            override fun newArray(size: Int): Array<AfterPlayback?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Content> {
        override fun createFromParcel(parcel: Parcel): Content {
            return Content(parcel)
        }

        override fun newArray(size: Int): Array<Content?> {
            return arrayOfNulls(size)
        }
    }
}
