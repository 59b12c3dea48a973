/*
 * Wraps a single voucher count so it can be parceled. The one int is written and read back with no
 * flag, because it cannot be null.
 */
package id.belvotra.voucher.domain.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class VoucherCount(
    val vouchers: Int
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(vouchers)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoucherCount> {
        override fun createFromParcel(parcel: Parcel): VoucherCount {
            return VoucherCount(
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<VoucherCount?> {
            return arrayOfNulls(size)
        }
    }
}
