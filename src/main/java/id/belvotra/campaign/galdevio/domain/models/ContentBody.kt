/*
 * Holds one optional-field content block that can move through JSON with Moshi and between Android
 * components as a Parcel. writeToParcel and ParcelCreator must use the same field order, since a
 * Parcel carries no names.
 */
package id.belvotra.campaign.galdevio.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class ContentBody(
    @Json(name = "index")
    val index: Int? = null,

    @Json(name = "resource_type")
    val resourceType: String? = null,
    @Json(name = "image_url")
    val imageUrl: String? = null,
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "text_list")
    val textList: List<String>? = null

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentBody> = ParcelCreator()
    }

    class ParcelCreator: Parcelable.Creator<ContentBody> {
        override fun createFromParcel(parcel: Parcel): ContentBody {
            // index carries a presence flag: 5 is written as 1 then 5, null as a lone 0, so the
            // value is read only after a nonzero flag.
            return ContentBody(
                index = if (parcel.readInt() == 0) null else parcel.readInt(),
                resourceType = parcel.readString(),
                imageUrl = parcel.readString(),
                text = parcel.readString(),
                textList = parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<ContentBody?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        index?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: run {
            out.writeInt(0)
        }
        out.writeString(resourceType)
        out.writeString(imageUrl)
        out.writeString(text)
        out.writeStringList(textList)
    }
}
