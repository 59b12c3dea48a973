/*
 * Holds an image URL with an optional index and encodes it to a Parcel, so it can be embedded
 * inside FeedModel's parcel.
 */
package id.belvotra.social_api.domain.model

import android.os.Parcel
import android.os.Parcelable

    data class ImageUrlInfoModel(
        val index: Int?,
        val url: String,
    ): Parcelable {
                /**
                 * Reads the index flag, then the index only when the flag is nonzero, then the
                 * url, mirroring writeToParcel.
                 */
                constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString()!!,

                ) {
            }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A null index writes 0 alone, while index 3 writes 1 and then 3.
            if (index==null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(index)
            }
            parcel.writeString(url)

        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ImageUrlInfoModel> {
            override fun createFromParcel(parcel: Parcel): ImageUrlInfoModel {
                return ImageUrlInfoModel(parcel)
            }

            override fun newArray(size: Int): Array<ImageUrlInfoModel?> {
                return arrayOfNulls(size)
            }
        }

    }
