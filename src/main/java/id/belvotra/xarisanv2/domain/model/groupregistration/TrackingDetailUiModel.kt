/*
 * Tracking data for one order, passed between Android components as a hand-written Parcelable.
 * writeToParcel writes three strings, then a presence flag for the activity list, then its size
 * and each activity in turn. createFromParcel must read these values in exactly the same order.
 */
package id.belvotra.xarisanv2.domain.model.groupregistration

import android.os.Parcel
import android.os.Parcelable

data class TrackingDetailUiModel(
        var orderNumber: String?,
        var waybillNumber: String?,
        var shippingChannel: String?,
        var activities: List<TrackingDetailsActivityUIModel>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderNumber)
        dest.writeString(waybillNumber)
        dest.writeString(shippingChannel)
        // The flag keeps null apart from empty. A null list writes only 0. An empty list writes 1
        // and then a size of 0, and reads back as an empty list.
        if (activities == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(activities!!.size)
            for (activity in activities!!) {
                // Each activity is written with no class name or length of its own. Reading
                // depends on TrackingDetailsActivityUIModel.CREATOR consuming exactly the fields
                // its writeToParcel wrote.
                activity.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<TrackingDetailUiModel> {

        override fun createFromParcel(source: Parcel): TrackingDetailUiModel {
            val orderNumber = source.readString()
            val waybillNumber = source.readString()
            val shippingChannel = source.readString()
            var activities: MutableList<TrackingDetailsActivityUIModel>? = null
            // The flag is read before the size, mirroring the write. A reordering on either side
            // would shift every later value.
            if (source.readInt() != 0) {
                activities = mutableListOf()
                val size = source.readInt()
                for (i in 0 until size) {
                    activities.add(TrackingDetailsActivityUIModel.CREATOR.createFromParcel(source))
                }
            }
            return TrackingDetailUiModel(orderNumber, waybillNumber, shippingChannel, activities)
        }

        override fun newArray(size: Int): Array<TrackingDetailUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
