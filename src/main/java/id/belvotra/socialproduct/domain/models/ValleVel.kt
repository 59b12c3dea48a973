/*
 * Parcelable model that pairs a BriteRia profile with an image URL, a review id, a sku and text,
 * serialized by hand with the profile embedded in its own parcel.
 */
package id.belvotra.socialproduct.domain.models

import android.os.Parcel
import android.os.Parcelable

data class ValleVel(
    val id: String,
    val briteRia: BriteRia,
    val imageUrl: String,
    val reviewId: String,
    val sku: String,
    val textContent: String,
) : Parcelable {

    /**
     * The profile is written inline between id and imageUrl, so createFromParcel must call
     * BriteRia's creator at exactly that point to stay aligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        briteRia.writeToParcel(parcel, flags)
        parcel.writeString(imageUrl)
        // The four trailing strings are read back by position into imageUrl, reviewId, sku and
        // textContent, so swapping two of these writes would silently swap those fields.
        parcel.writeString(reviewId)
        parcel.writeString(sku)
        parcel.writeString(textContent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ValleVel> {

        override fun createFromParcel(parcel: Parcel): ValleVel {
            // Each readString is forced non-null, so a parcel that runs short or holds a null
            // string throws instead of producing a partial object.
            return ValleVel(
                parcel.readString()!!,
                BriteRia.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ValleVel?> {
            return arrayOfNulls(size)
        }
    }
}
