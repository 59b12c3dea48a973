/*
 * Holds a benefit's amount, percentage and display text and moves them through a Parcel. The
 * parcel order is amount, percentage, percentageText, which differs from the constructor order.
 */
package id.belvotra.xarisanv2.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Benefit(
    val percentageText: String,
    val amount: Float,
    val percentage: Float
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Benefit> {
            override fun createFromParcel(parcel: Parcel): Benefit? {
                // Read in the same order as writeToParcel: amount, percentage, percentageText
                val amount = parcel.readFloat()
                val percentage = parcel.readFloat()
                val percentageText = parcel.readString()!!
                // The arguments are reordered here to match the constructor, whose first parameter
                // is the text.
                return Benefit(percentageText, amount, percentage)
            }

            override fun newArray(size: Int): Array<Benefit?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Combines the three fields in parcel order with multiplier 31. It uses the same fields as the
     * data-class equals, so equal values still hash alike.
     */
    override fun hashCode(): Int =
        (amount.hashCode() * 31 + percentage.hashCode()) * 31 + percentageText.hashCode()

    override fun toString(): String =
        "Benefit(amount=$amount, percentage=$percentage, percentageText=$percentageText)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(amount)
        out.writeFloat(percentage)
        out.writeString(percentageText)
    }
}
