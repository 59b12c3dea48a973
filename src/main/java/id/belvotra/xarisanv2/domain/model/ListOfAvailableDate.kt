/*
 * Wraps a list of AvailableKocokanDateUiModel so the whole list can travel in a Parcel.
 * createFromParcel must read items in exactly the order writeToParcel wrote them, because no item
 * carries a type tag. Each item is delegated to its own parcel code.
 */
package id.belvotra.xarisanv2.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ListOfAvailableDate(var data: List<AvailableKocokanDateUiModel>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val data = this.data
        // Size first, then each item without a null marker.
        parcel.writeInt(data.size)
        for (model in data) {
            model.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListOfAvailableDate> {
        override fun createFromParcel(parcel: Parcel): ListOfAvailableDate {
            val size = parcel.readInt()
            // The list is presized to the count that was read, and a count of 0 gives an empty
            // list.
            val data = ArrayList<AvailableKocokanDateUiModel>(size)
            for (i in 0 until size) {
                data.add(AvailableKocokanDateUiModel.CREATOR.createFromParcel(parcel))
            }
            return ListOfAvailableDate(data)
        }

        override fun newArray(size: Int): Array<ListOfAvailableDate?> {
            return arrayOfNulls(size)
        }
    }

}
