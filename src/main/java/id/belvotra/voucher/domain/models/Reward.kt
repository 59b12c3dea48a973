/*
 * Holds a reward's amount and message as two strings and makes it an Android Parcelable, writing
 * and reading both fields in the same order.
 */
package id.belvotra.voucher.domain.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Reward(
    val amount: String,
    val message: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Reward> {
        /**
         * Reads in the order writeToParcel wrote, and the !! throws if either string was null.
         */
        override fun createFromParcel(parcel: Parcel): Reward {
            return Reward(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Reward?> {
            return arrayOfNulls(size)
        }
    }
}
