/*
 * Holds a normal price and a discount percentage, parcelled by hand as a Long then an Int. The
 * CREATOR reads them back in that order.
 */
package id.belvotra.xarisanv2.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Promotion(val priceNormal: Long, val discountPercentage: Int) : Parcelable {
    /**
     * The no-argument form gives a zero price and a zero discount.
     */
    constructor() : this(0, 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(priceNormal)
        parcel.writeInt(discountPercentage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Promotion> {
        override fun createFromParcel(parcel: Parcel): Promotion {
            return Promotion(parcel.readLong(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<Promotion?> {
            return arrayOfNulls(size)
        }
    }

}
