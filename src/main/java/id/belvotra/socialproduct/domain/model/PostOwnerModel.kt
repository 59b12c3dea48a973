/*
 * Holds a post owner's id, name, badge image URL, profile image URL and title, and flattens them
 * into a Parcel as five strings in declaration order. ProductDiscussion embeds it by calling
 * writeToParcel and CREATOR.createFromParcel directly. Its layout is therefore part of that
 * class's parcel layout too.
 */
package id.belvotra.socialproduct.domain.model

import android.os.Parcel
import android.os.Parcelable

data class PostOwnerModel(
        val id: String,
        val name: String,
        val badgeImageUrl: String,
        val profileImageUrl: String,
        val title: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PostOwnerModel> {
        /**
         * All five fields are non-null, so each read is asserted with !!. The order must match
         * writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): PostOwnerModel {
            return PostOwnerModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PostOwnerModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any reordering here must be mirrored in createFromParcel; otherwise ProductDiscussion
     * parcels that embed this record also read back wrongly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        val gen = out.let { out::writeString }
        gen.invoke(id)

        val gen1 = out.let { out::writeString }
        gen1.invoke(name)

        val gen2 = out.let { out::writeString }
        gen2.invoke(badgeImageUrl)

        val gen3 = out.let { out::writeString }
        gen3.invoke(profileImageUrl)

        val gen4 = out.let { out::writeString }
        gen4.invoke(title)
    }
}
