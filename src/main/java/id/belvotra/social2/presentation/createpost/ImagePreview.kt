/*
 * An image chosen for a new post, carrying its local path, upload flags, compressed file, content
 * type and uploaded URL, and written to and read from a Parcel by hand.
 */
package id.belvotra.social2.presentation.createpost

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
    /**
     * Identity is the local absoluteUrl alone, so the same image before and after upload compares
     * equal and hashes alike.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other is ImagePreview && other.absoluteUrl == this.absoluteUrl
    }

    override fun hashCode(): Int {
        return absoluteUrl.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order; the booleans travel as 1 or 0 ints.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(absoluteUrl)
        parcel.writeInt(if (isUploading) 1 else 0)
        parcel.writeInt(if (isUploadingError) 1 else 0)
        parcel.writeSerializable(compressedImage)
        parcel.writeString(contentType)
        parcel.writeString(remoteUrl)
    }

    companion object CREATOR : Parcelable.Creator<ImagePreview> {
        override fun createFromParcel(parcel: Parcel): ImagePreview {
            return ImagePreview(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readSerializable() as File?,
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ImagePreview?> {
            return arrayOfNulls(size)
        }
    }
}
