/*
 * Describes an image preview: its absoluteUrl, upload and upload-error flags, an optional
 * compressed file, a content type and a remote URL. It crosses Android component boundaries as a
 * Parcelable, written and read field by field in the same fixed order. Its identity rests on
 * absoluteUrl alone, so collections treat previews with the same absoluteUrl as one item whatever
 * their other fields hold.
 */
package id.belvotra.socialproduct.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.io.File

@Keep
data class ImagePreview(
        val absoluteUrl: String,
        val isUploading: Boolean = false,
        val isUploadingError: Boolean = false,
        val compressedImage: File?,
        val contentType: String?,
        val remoteUrl: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ImagePreview> {
        override fun createFromParcel(parcel: Parcel): ImagePreview {
            // Fields are read in writeToParcel's order. Each boolean comes back from an int, where
            // any nonzero value means true.
            return ImagePreview(
                    absoluteUrl = parcel.readString()!!,
                    isUploading = parcel.readInt().let { it != 0 },
                    isUploadingError = parcel.readInt().let { it != 0 },
                    compressedImage = parcel.readSerializable() as File?,
                    contentType = parcel.readString(),
                    remoteUrl = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ImagePreview?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Equality ignores the flags, file, content type and remote URL. A copy with isUploading set
     * to true still equals the original with false, so lookups such as indexOf match by
     * absoluteUrl only.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other is ImagePreview && other.absoluteUrl == absoluteUrl
    }

    /**
     * Hashes only absoluteUrl so that hashing stays consistent with equals.
     */
    override fun hashCode(): Int {
        return absoluteUrl.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val gen = parcel.let { parcel::writeString }
        gen.invoke(absoluteUrl)

        val gen1 = parcel.let { parcel::writeInt }
        gen1.invoke(if (isUploading) 1 else 0)

        val gen2 = parcel.let { parcel::writeInt }
        gen2.invoke(if (isUploadingError) 1 else 0)

        val gen3 = parcel.let { parcel::writeSerializable }
        gen3.invoke(compressedImage)

        val gen4 = parcel.let { parcel::writeString }
        gen4.invoke(contentType)

        val gen5 = parcel.let { parcel::writeString }
        gen5.invoke(remoteUrl)
    }

}
