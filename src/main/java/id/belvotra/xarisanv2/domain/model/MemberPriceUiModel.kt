/*
 * Pairs a member count with a per-member price and parcels them by hand. writeToParcel writes the
 * Int and then the Long. createFromParcel must read them in that same order, since a Parcel stores
 * no field names.
 */
package id.belvotra.xarisanv2.domain.model

import android.os.Parcel
import android.os.Parcelable

data class MemberPriceUiModel(val member: Int, val perMemberPrice: Long) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(member)
        parcel.writeLong(perMemberPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MemberPriceUiModel> {
        override fun createFromParcel(parcel: Parcel): MemberPriceUiModel {
            return MemberPriceUiModel(parcel.readInt(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<MemberPriceUiModel?> {
            return arrayOfNulls(size)
        }
    }

}
