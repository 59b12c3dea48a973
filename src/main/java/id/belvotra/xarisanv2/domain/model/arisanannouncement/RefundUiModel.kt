/*
 * Holds one refund entry as a Parcelable. writeToParcel and the parcel constructor handle the four
 * fields in the same order, and CREATOR rebuilds the object through that constructor.
 */
package id.belvotra.xarisanv2.domain.model.arisanannouncement

import android.os.Parcel
import android.os.Parcelable

data class RefundUiModel(val sequenceId: String, val memberName: String, val itemName: String, val refundAmount: String?): Parcelable {
    /**
     * Only refundAmount is read without !!, so it alone may be null; the other three throw if a
     * null string was written.
     */
    constructor(parcel: Parcel): this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sequenceId)
        parcel.writeString(memberName)
        parcel.writeString(itemName)
        parcel.writeString(refundAmount)
    }

    companion object CREATOR : Parcelable.Creator<RefundUiModel> {
        override fun createFromParcel(parcel: Parcel): RefundUiModel {
            return RefundUiModel(parcel)
        }

        override fun newArray(size: Int): Array<RefundUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
