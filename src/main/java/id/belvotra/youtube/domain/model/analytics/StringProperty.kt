/*
 * String-valued analytics property parcelled as a single string. The non-null value written here
 * is what lets createFromParcel cast the read string to String.
 */
package id.belvotra.youtube.domain.model.analytics

import android.os.Parcel
import android.os.Parcelable

data class StringProperty(override val value: String) : Property(value), Parcelable {

    companion object CREATOR : Parcelable.Creator<StringProperty> {
        override fun createFromParcel(parcel: Parcel): StringProperty {
            return StringProperty(parcel.readString() as String)
        }

        override fun newArray(size: Int): Array<StringProperty?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }
}
