/*
 * Review model passed between Android components as a Parcelable, with its owner profile and its
 * image list written inline rather than as separate parcelables.
 */
package id.belvotra.socialproduct.domain.models

import android.os.Parcel
import android.os.Parcelable

data class FeaturedReview(
    val id: String,
    val textContent: String,
    val reviewOwner: BriteRia,
    val images: List<ImageModel>,
    val badgeLabel: String
) : Parcelable{

    /**
     * Reads the fields in exactly the order writeToParcel writes them: two strings, the owner's
     * five strings, an image count, that many images, then the badge label.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        BriteRia.CREATOR.createFromParcel(parcel),
        parcel.readInt().let { size ->
            ArrayList<ImageModel>(size).apply {
                for (i in 0 until size) {
                    add(ImageModel.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(textContent)
        reviewOwner.writeToParcel(parcel, flags)
        // The count prefix tells the reader how many images to parse; an empty list writes 0 and
        // reads back none.
        parcel.writeInt(images.size)
        images.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(badgeLabel)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FeaturedReview> {
        override fun createFromParcel(parcel: Parcel) = FeaturedReview(parcel)

        override fun newArray(size: Int) = arrayOfNulls<FeaturedReview?>(size)
    }
}
