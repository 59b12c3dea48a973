/*
 * Carries three strings (date, dateStr, weekday) through a Parcel. writeToParcel and CREATOR write
 * and read them in that same order.
 */
package id.belvotra.xarisanv2.domain.model

import android.os.Parcel
import android.os.Parcelable

data class AvailableKocokanDateUiModel(
    val date: String,
    val dateStr: String,
    val weekday: String
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AvailableKocokanDateUiModel> {
            override fun createFromParcel(parcel: Parcel): AvailableKocokanDateUiModel? {
                // Each readString()!! throws if the slot holds null. writeToParcel writes only the
                // non-null properties, so a parcel it produced reads back without throwing.
                return AvailableKocokanDateUiModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<AvailableKocokanDateUiModel?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(date)
        out.writeString(dateStr)
        out.writeString(weekday)
    }
}
