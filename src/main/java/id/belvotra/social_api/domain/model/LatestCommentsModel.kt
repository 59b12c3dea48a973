/*
 * Bundles one comment, its author as a BriteRiaModel, its times and its tag entries, and flattens
 * all of it into a Parcel. The author is written inline through its own writeToParcel, so its five
 * strings sit between originalPostedTime and commentId in the stream. createFromParcel must read
 * it at that same point. The tag list goes last, as a count followed by the entries.
 */
package id.belvotra.social_api.domain.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class LatestCommentsModel(
    val originalPostedTime: String,
    val briteRia: BriteRiaModel,
    val commentId: String,
    val textContent: String,
    val time: String,
    val convertedTime: String,
    val commentWithTags: List<CommentWithTagsModel>
) : Parcelable {
    class LatestCommentsCreator : Parcelable.Creator<LatestCommentsModel> {
        override fun createFromParcel(parcel: Parcel): LatestCommentsModel {
            return LatestCommentsModel(
                originalPostedTime = parcel.readString()!!,
                briteRia = BriteRiaModel.CREATOR.createFromParcel(parcel),
                commentId = parcel.readString()!!,
                textContent = parcel.readString()!!,
                time = parcel.readString()!!,
                convertedTime = parcel.readString()!!,
                commentWithTags = parcel.readInt().let { size ->
                    ArrayList<CommentWithTagsModel>(size).apply {
                        // Reads exactly the count that writeToParcel wrote. A count of 0 gives an
                        // empty list, and a negative count makes the ArrayList constructor throw
                        // IllegalArgumentException.
                        for (i in 0 until size) {
                            val commentWithTags = CommentWithTagsModel.CREATOR.createFromParcel(parcel)
                            add(commentWithTags)
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<LatestCommentsModel?> {
            return kotlin.arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LatestCommentsModel> = LatestCommentsCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(originalPostedTime)
        // Passing the same flags and writing inline keeps the author's fields in the order that
        // BriteRiaModel.CREATOR reads them.
        briteRia.writeToParcel(out, flags)
        out.writeString(commentId)
        out.writeString(textContent)
        out.writeString(time)
        out.writeString(convertedTime)
        // Size first, then each entry.
        out.writeInt(commentWithTags.size)
        for (commentWithTag in commentWithTags) {
            commentWithTag.writeToParcel(out, flags)
        }
    }
}
