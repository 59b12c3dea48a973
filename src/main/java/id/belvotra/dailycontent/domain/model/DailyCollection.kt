/*
 * Flattens a titled collection of daily content items into a parcel and back: writeToParcel writes
 * the three strings, the item count, then each item through DailyContent's own writer, and
 * ParcelCreator reads them in that same order using DailyContent.CREATOR. Reordering either side
 * breaks the other.
 */
package id.belvotra.dailycontent.domain.model

import android.os.Parcel
import android.os.Parcelable

data class DailyCollection(
    val id: String,
    val title: String,
    val subtitle: String,
    val content: List<DailyContent>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(subtitle)
        // The count tells the creator how many DailyContent records follow; an empty list writes
        // only 0 and reads back as an empty list.
        out.writeInt(content.size)
        content.forEach { item ->
            item.writeToParcel(out, flags)
        }
    }

    class ParcelCreator: Parcelable.Creator<DailyCollection> {
        override fun createFromParcel(parcel: Parcel): DailyCollection {
            val id = parcel.readString()
            val title = parcel.readString()
            val subtitle = parcel.readString()
            val count = parcel.readInt()
            val content = mutableListOf<DailyContent>()
            for (index in 0 until count) {
                content.add(DailyContent.CREATOR.createFromParcel(parcel))
            }

            // The non-null asserts throw if any of the three strings was read as null.
            return DailyCollection(id!!, title!!, subtitle!!, content)
        }

        override fun newArray(size: Int): Array<DailyCollection?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DailyCollection> = ParcelCreator()
    }

}
