/*
 * Carries a comment's text, its type and an optional tagged BriteRiaModel, and copies them to and
 * from an Android Parcel. The fields are written and read in one fixed order.
 */
package id.belvotra.social_api.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CommentWithTagsModel(
    val text: String,
    val type: CommentType,
    val tagBriteRia: BriteRiaModel?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentWithTagsModel> = CommentWithTagsCreator()
    }

    class CommentWithTagsCreator : Parcelable.Creator<CommentWithTagsModel> {
        override fun createFromParcel(parcel: Parcel): CommentWithTagsModel {
            // Reads the fields in the order writeToParcel wrote them. The text must be non-null.
            // The type is rebuilt from its enum name, so an unknown name throws. The nested model
            // is read only when the int marker before it is non-zero.
            return CommentWithTagsModel(
                parcel.readString()!!,
                CommentType.valueOf(parcel.readString()!!),
                BriteRiaModel.CREATOR.takeIf { parcel.readInt() != 0 }
                    ?.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CommentWithTagsModel?> {
            return arrayOfNulls(size)
        }
    }

    enum class CommentType {
        MENTION,
        TEXT,
        UNKNOWN
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        with(out) {
            writeString(text)
            writeString(type.name)
            // Writes 1 before the nested model, or a lone 0 when it is null; createFromParcel
            // checks this marker.
            tagBriteRia?.also {
                writeInt(1)
                it.writeToParcel(this, flag)
            } ?: writeInt(0)
        }
    }
}
