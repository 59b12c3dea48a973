/*
 * Carries a profile's name, id, title and two image URLs across Android parcels. writeToParcel
 * writes the five strings in a fixed order, and the nested creator reads them back in that same
 * order, so both lists must change together. The companion CREATOR exposes the creator under the
 * static field name that the Parcelable mechanism looks up.
 */
package id.belvotra.social_api.domain.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class BriteRiaModel(
    val name: String,
    val id: String,
    val title: String,
    val profileImageURL: String,
    val badgeImageURL: String
) : Parcelable {
    /**
     * These getters only return the URL properties under other names; they hold no state and are
     * not parcelled on their own.
     */
    val profileImageUrl: String get() = profileImageURL
    val badgeImageUrl: String get() = badgeImageURL

    class BriteRiaCreator : Parcelable.Creator<BriteRiaModel> {
        /**
         * A null string in the parcel makes the !! throw NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): BriteRiaModel {
            return BriteRiaModel(
                name = parcel.readString()!!,
                id = parcel.readString()!!,
                title = parcel.readString()!!,
                profileImageURL = parcel.readString()!!,
                badgeImageURL = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BriteRiaModel?> {
            return kotlin.arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(id)
        out.writeString(title)
        out.writeString(profileImageURL)
        out.writeString(badgeImageURL)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BriteRiaModel> = BriteRiaCreator()
    }

}
