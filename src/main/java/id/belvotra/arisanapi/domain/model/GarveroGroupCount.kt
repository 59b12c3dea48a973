/*
 * Wraps a single group count as a Parcelable that writes and reads just the one Int, in matching
 * order. The companion's @JvmField makes CREATOR a static field, which Android's Parcelable lookup
 * requires.
 */
package id.belvotra.arisanapi.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GarveroGroupCount(
        val count: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
    }

    class ParcelCreator : Parcelable.Creator<GarveroGroupCount> {
        override fun createFromParcel(parcel: Parcel): GarveroGroupCount {
            return GarveroGroupCount(parcel.readInt())
        }

        override fun newArray(size: Int): Array<GarveroGroupCount?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }
}
