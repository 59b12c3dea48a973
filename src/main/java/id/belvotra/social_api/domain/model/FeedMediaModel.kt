/*
 * Holds one feed media item, with image links, prices, name, SKU, URL and a promotion flag, and
 * copies it to and from an Android Parcel. A Parcel carries no field names, so writeToParcel and
 * createFromParcel must visit all twelve fields in the same order. Any mismatch shifts every later
 * field.
 */
package id.belvotra.social_api.domain.model

import android.os.Parcel
import android.os.Parcelable

data class FeedMediaModel(
    val mediaType: String?,
    val mediaImage: String?,
    val mediaSharableImage: String?,
    val mediaBgTextImage: String?,
    val mediaHighlightImage: String?,
    val mediaPrice: Double?,
    val mediaDiscountPrice: Double?,
    val mediaDiscountPercentage: Double?,
    val mediaName: String?,
    val isPromotionMedia: Boolean,
    val mediaSku: String?,
    val mediaUrl: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedMediaModel> = FeedMediaCreator()
    }

    class FeedMediaCreator : Parcelable.Creator<FeedMediaModel> {
        override fun createFromParcel(parcel: Parcel): FeedMediaModel {
            // Each nullable Double comes after an int marker. A marker of 0 means null, and no
            // double follows it. Any other marker means a double is read next. For example, marker
            // 1 followed by 9.5 gives a mediaPrice of 9.5.
            return FeedMediaModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<FeedMediaModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flag: Int) {
        with(out) {
            writeString(mediaType)
            writeString(mediaImage)
            writeString(mediaSharableImage)
            writeString(mediaBgTextImage)
            writeString(mediaHighlightImage)
            // Writes marker 1 plus the value, or only 0 when the value is null, so the reader
            // stays aligned with the later fields.
            mediaPrice?.also {
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)
            mediaDiscountPrice?.also {
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)
            mediaDiscountPercentage?.also {
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)
            writeString(mediaName)
            // The Boolean is sent as an int, and the reader treats any non-zero value as true.
            writeInt(if (isPromotionMedia) 1 else 0)
            writeString(mediaSku)
            writeString(mediaUrl)
        }
    }
}
