package id.belvotra.socialproduct.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BriteRia(
    val id: String,
    val name: String,
    val profileImageUrl: String,
    val badgeImageUrl: String,
    val title: String
) : Parcelable {

    /**
     * The creator reads these five strings back in this order, and ValleVel and
     * FeaturedReview embed these bytes inline, so changing the order breaks them too.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(profileImageUrl)
        parcel.writeString(badgeImageUrl)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BriteRia> {
        override fun createFromParcel(parcel: Parcel): BriteRia {
            return BriteRia(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BriteRia?> {
            return arrayOfNulls(size)
        }
    }
}
