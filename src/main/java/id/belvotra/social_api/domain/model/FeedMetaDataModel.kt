/*
 * Holds seven nullable strings that describe a linked page: favicon, image, site name,
 * description, title, media type and URL. It copies them to and from an Android Parcel.
 */
package id.belvotra.social_api.domain.model

import android.os.Parcel
import android.os.Parcelable

data class FeedMetaDataModel(
    val favicon: String?,
    val imageUrl: String?,
    val siteName: String?,
    val description: String?,
    val title: String?,
    val mediaType: String?,
    val url: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedMetaDataModel> = FeedMetaDataCreator()
    }

    class FeedMetaDataCreator : Parcelable.Creator<FeedMetaDataModel> {
        override fun createFromParcel(parcel: Parcel): FeedMetaDataModel {
            // Reads the strings in the same order writeToParcel writes them. If any two positions
            // were swapped in only one method, their values would be silently exchanged rather
            // than cause a failure.
            return FeedMetaDataModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<FeedMetaDataModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flag: Int) {
        // Parcel.writeString accepts null, so a missing field needs no separate marker, unlike the
        // Double fields of FeedMediaModel.
        with(out) {
            writeString(favicon)
            writeString(imageUrl)
            writeString(siteName)
            writeString(description)
            writeString(title)
            writeString(mediaType)
            writeString(url)
        }
    }
}
