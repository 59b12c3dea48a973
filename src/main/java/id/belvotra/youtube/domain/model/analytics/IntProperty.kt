/*
 * Int-valued analytics property parcelled as a single int. Which subtype to rebuild is known from
 * the class name that the event's writeParcelable records before this value.
 */
package id.belvotra.youtube.domain.model.analytics

import android.os.Parcel
import android.os.Parcelable

data class IntProperty(override val value: Int) : Property(value), Parcelable {

    companion object CREATOR : Parcelable.Creator<IntProperty> {
        override fun createFromParcel(parcel: Parcel): IntProperty {
            return IntProperty(parcel.readInt())
        }

        override fun newArray(size: Int): Array<IntProperty?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value)
    }

    override fun describeContents(): Int {
        return 0
    }
}
