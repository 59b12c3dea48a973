/*
 * Holds one daily content item and writes it to a parcel field by field; the creator rebuilds it
 * by reading in exactly the writing order, so adding, removing or reordering a property needs the
 * same change in both writeToParcel and createFromParcel. The nested media type enum is written by
 * its constant name between id and title and read back with valueOf.
 */
package id.belvotra.dailycontent.domain.model

import android.os.Parcel
import android.os.Parcelable

data class DailyContent(
    val id: String,
    val mediaType: DailyContentMediaType,
    val title: String,
    val description: String,
    val contentUrl: String,
    val imageUrl: String,
    val isShared: Boolean,
    val shareCount: Int,
    val rank: Int,
    val creatorId: String,
    val creatorName: String,
    val templateImgUrl: String,
    val templateContentUrl: String,
    val templateText: String,
    val sectionTitle: String,
    val sku: String,
    val reviewId: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // The media type writes its own name string here, so the reader must call
        // DailyContentMediaType.CREATOR at this same position, before reading the title.
        mediaType.writeToParcel(out, flags)
        out.writeString(title)
        out.writeString(description)
        out.writeString(contentUrl)
        out.writeString(imageUrl)
        // The boolean is stored as an int: true becomes 1 and false 0, and the reader treats any
        // nonzero value as true.
        out.writeInt(if (isShared) 1 else 0)
        out.writeInt(shareCount)
        out.writeInt(rank)
        out.writeString(creatorId)
        out.writeString(creatorName)
        out.writeString(templateImgUrl)
        out.writeString(templateContentUrl)
        out.writeString(templateText)
        out.writeString(sectionTitle)
        out.writeString(sku)
        out.writeString(reviewId)
    }

    class ParcelCreator: Parcelable.Creator<DailyContent> {
        override fun createFromParcel(parcel: Parcel): DailyContent {
            // Every string is asserted non-null, so a null at any string position throws
            // NullPointerException rather than producing an item.
            return DailyContent(
                id = parcel.readString()!!,
                mediaType = DailyContentMediaType.CREATOR.createFromParcel(parcel),
                title = parcel.readString()!!,
                description = parcel.readString()!!,
                contentUrl = parcel.readString()!!,
                imageUrl = parcel.readString()!!,
                isShared = parcel.readInt() != 0,
                shareCount = parcel.readInt(),
                rank = parcel.readInt(),
                creatorId = parcel.readString()!!,
                creatorName = parcel.readString()!!,
                templateImgUrl = parcel.readString()!!,
                templateContentUrl = parcel.readString()!!,
                templateText = parcel.readString()!!,
                sectionTitle = parcel.readString()!!,
                sku = parcel.readString()!!,
                reviewId = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<DailyContent?> {
            return arrayOfNulls(size)
        }
    }

    enum class DailyContentMediaType: Parcelable {
        UNDEFINED, VIDEO, IMAGE, CATALOG, REVIEW;

        override fun describeContents(): Int {
            return 0;
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Only the constant name is written, so a name written before a constant is renamed no
            // longer matches on read.
            out.writeString(name);
        }

        class ParcelCreator: Parcelable.Creator<DailyContentMediaType> {
            override fun createFromParcel(parcel: Parcel): DailyContentMediaType {
                // valueOf throws IllegalArgumentException for any string that is not one of the
                // five constant names; it does not fall back to UNDEFINED.
                return DailyContentMediaType.valueOf(parcel.readString()!!);
            }

            override fun newArray(size: Int): Array<DailyContentMediaType?> {
                return arrayOfNulls(size);
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<DailyContentMediaType> = ParcelCreator();
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DailyContent> = ParcelCreator()
    }

}
