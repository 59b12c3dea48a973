/*
 * Holds one post template as four strings and implements Parcelable by hand, so writeToParcel and
 * PostTemplateCreator must agree on field order.
 */
package id.belvotra.autopost.domain.models

import android.os.Parcel
import android.os.Parcelable

data class PostTemplate(
    val id: String,
    val event: String,
    val template: String,
    val visibility: String
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PostTemplate> = PostTemplateCreator()
    }

    class PostTemplateCreator : Parcelable.Creator<PostTemplate> {
        /**
         * Reads id, event, template and visibility in the order writeToParcel writes them; a null
         * read throws through the !! assertion.
         */
        override fun createFromParcel(parcel: Parcel): PostTemplate = PostTemplate(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<PostTemplate?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    /**
     * Parcels store no field names, so this write order must stay matched with createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(id)
            writeString(event)
            writeString(template)
            writeString(visibility)
        }
    }
}
