/*
 * One tracking event, stored in a parcel as five nullable strings followed by isRefund as an int.
 * The reader rebuilds the event in the same order.
 */
package id.belvotra.xarisanv2.domain.model.groupregistration

import android.os.Parcel
import android.os.Parcelable

data class TrackingDetailsActivityUIModel(
        var activity: String?,
        var timestamp: String?,
        var shippingChannel: String?,
        var date: String?,
        var time: String?,
        var isRefund: Boolean) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(activity)
        dest.writeString(timestamp)
        dest.writeString(shippingChannel)
        dest.writeString(date)
        dest.writeString(time)
        // Parcel has no Boolean write here, so the flag is stored as 1 or 0. The reader treats any
        // nonzero value as true.
        dest.writeInt(if (isRefund) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TrackingDetailsActivityUIModel> {
        override fun createFromParcel(source: Parcel): TrackingDetailsActivityUIModel {
            // Kotlin evaluates arguments left to right, so the reads follow the constructor order.
            // That order must match the writes in writeToParcel, so reordering the constructor
            // parameters breaks the format.
            return TrackingDetailsActivityUIModel(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt()!=0)
        }

        override fun newArray(size: Int): Array<TrackingDetailsActivityUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
