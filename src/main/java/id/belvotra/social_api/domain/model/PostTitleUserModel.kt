/*
 * Parcels a user's id and name as two strings. createFromParcel reads them in the order
 * writeToParcel writes them, id then name, and the companion CREATOR is the static field the
 * Parcelable mechanism looks up.
 */
package id.belvotra.social_api.domain.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class PostTitleUserModel(val id: String, val name: String) : Parcelable {

    class PostTitleUserCreator : Parcelable.Creator<PostTitleUserModel> {
        override fun createFromParcel(parcel: Parcel): PostTitleUserModel {
            // A null string in the parcel makes !! throw NullPointerException.
            return PostTitleUserModel(id = parcel.readString()!!, name = parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PostTitleUserModel?> {
            return kotlin.arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostTitleUserModel> = PostTitleUserCreator()
    }

}
