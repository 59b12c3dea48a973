/*
 * Image reference made of an id plus main and thumbnail strings, parcelled by hand and marked for
 * a generated Moshi JSON adapter.
 */
package id.belvotra.socialproduct.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageModel(
    val id: String,
    val main: String,
    val thumbnail: String
) : Parcelable{

    /**
     * FeaturedReview embeds these three strings inline, so this order must match the creator's
     * reads and FeaturedReview's list loop.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(main)
        parcel.writeString(thumbnail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageModel> {
        override fun createFromParcel(parcel: Parcel): ImageModel {
            return ImageModel(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ImageModel?> {
            return arrayOfNulls(size)
        }
    }
}
