/*
 * Carries one date string through a Parcel, with the write side and the read side each handling a
 * single string.
 */
package id.belvotra.xarisanv2.domain.model

import android.os.Parcel
import android.os.Parcelable

data class SequenceDateUiModel(val date: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SequenceDateUiModel> {
        override fun createFromParcel(parcel: Parcel): SequenceDateUiModel {
            // readString can return null, and then !! throws instead of building a model with a
            // null date.
            return SequenceDateUiModel(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SequenceDateUiModel?> {
            return arrayOfNulls(size)
        }
    }

}
