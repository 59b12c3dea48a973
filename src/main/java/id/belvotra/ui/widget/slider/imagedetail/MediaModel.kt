/*
 * Sealed set of media items: an image with id, thumbnail and original strings, or a video with a
 * URL. Each variant is made Parcelable by hand, so its writeToParcel and its CREATOR must agree on
 * field order.
 */
package id.belvotra.ui.widget.slider.imagedetail

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

sealed class MediaModel {

    @Keep
    data class ImageModel(
        val id: String,
        val thumbnail: String,
        val original: String
    ) : MediaModel(), Parcelable {

        override fun describeContents(): Int {
           return 0
        }

        /**
         * The order written here (id, thumbnail, original) is the order createFromParcel reads
         * back; reordering only one side silently swaps the values.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(thumbnail)
            out.writeString(original)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ImageModel> {
                override fun createFromParcel(parcel: Parcel): ImageModel {
                    // Each readString is asserted non-null with !!, so a parcel holding a null
                    // string throws here instead of building a model.
                    return ImageModel(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }
                override fun newArray(size: Int): Array<ImageModel?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @Keep
    data class VideoModel(
        val url: String,
    ) : MediaModel(), Parcelable {

        override fun describeContents(): Int {
           return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(url)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<VideoModel> {
                override fun createFromParcel(parcel: Parcel): VideoModel {
                    return VideoModel(
                        parcel.readString()!!
                    )
                }
                override fun newArray(size: Int): Array<VideoModel?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
