/*
 * Carries one member's name and deposit amount as a Parcelable. The Parcel constructor reads the
 * string, then the long, in the order writeToParcel writes them, and CREATOR builds instances
 * through it.
 */
package id.belvotra.xarisanv2.domain.model.arisandetail

import android.os.Parcel
import android.os.Parcelable

data class IndividualPayment(
    val memberName: String,
    val memberDeposit: Long
) : Parcelable {
    /**
     * A null name in the parcel throws at !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(memberName)
        parcel.writeLong(memberDeposit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IndividualPayment> {
        override fun createFromParcel(parcel: Parcel): IndividualPayment {
            return IndividualPayment(parcel)
        }

        override fun newArray(size: Int): Array<IndividualPayment?> {
            return arrayOfNulls(size)
        }
    }
}
