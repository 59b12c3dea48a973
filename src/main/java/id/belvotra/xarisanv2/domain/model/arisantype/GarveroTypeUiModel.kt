/*
 * Holds one option's display fields and passes them between Android components as a Parcelable,
 * with hand-written parceling. writeToParcel writes the nine fields in declaration order, and the
 * nested creator reads them back in that same order. Any field that is added, removed or reordered
 * must be changed on both sides together.
 */
package id.belvotra.xarisanv2.domain.model.arisantype

import android.os.Parcel
import android.os.Parcelable

data class GarveroTypeUiModel(
    val id: Int,
    val filterLabel: String,
    val months: Int,
    val eta: String,
    val garveroType: String,
    val subtitle: String,
    val icon: String,
    val title: String,
    val paymentNote: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(filterLabel)
        out.writeInt(months)
        out.writeString(eta)
        out.writeString(garveroType)
        out.writeString(subtitle)
        out.writeString(icon)
        out.writeString(title)
        out.writeString(paymentNote)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GarveroTypeUiModel> = GarveroTypeParcelCreator()
    }

    class GarveroTypeParcelCreator : Parcelable.Creator<GarveroTypeUiModel> {
        /**
         * Each readString is asserted non-null with !!, so a parcel holding a null string throws
         * here instead of building a model.
         */
        override fun createFromParcel(parcel: Parcel) =
            GarveroTypeUiModel(
                id = parcel.readInt(),
                filterLabel = parcel.readString()!!,
                months = parcel.readInt(),
                eta = parcel.readString()!!,
                garveroType = parcel.readString()!!,
                subtitle = parcel.readString()!!,
                icon = parcel.readString()!!,
                title = parcel.readString()!!,
                paymentNote = parcel.readString()!!
            )

        override fun newArray(size: Int) = arrayOfNulls<GarveroTypeUiModel>(size)
    }
}
