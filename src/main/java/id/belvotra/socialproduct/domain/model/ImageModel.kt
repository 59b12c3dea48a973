/*
 * Carries one image's id, main and thumbnail strings. It can be read from JSON through its adapter
 * and passed between Android components as a Parcelable.
 */
package id.belvotra.socialproduct.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageModel(
        val id: String,
        val main: String,
        val thumbnail: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ImageModel> {
        /**
         * Fields are read back by position, so this order must stay identical to writeToParcel's
         * order: id, main, thumbnail.
         */
        override fun createFromParcel(parcel: Parcel): ImageModel {
            return ImageModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ImageModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each value goes through a bound writeString reference on out. A new field must be appended
     * here and read at the same point in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        val gen = out.let { out::writeString }
        gen.invoke(id)

        val gen1 = out.let { out::writeString }
        gen1.invoke(main)

        val gen2 = out.let { out::writeString }
        gen2.invoke(thumbnail)
    }
}
