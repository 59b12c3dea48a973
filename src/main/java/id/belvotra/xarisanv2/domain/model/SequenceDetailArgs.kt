/*
 * Packs one sequence's detail fields into an Android Parcel so they can travel in a Bundle or
 * Intent. writeToParcel writes the fields in declaration order, the parcel constructor reads them
 * back in that order, and CREATOR calls that constructor when the object is rebuilt.
 */
package id.belvotra.xarisanv2.domain.model

import android.os.Parcel
import android.os.Parcelable
import id.belvotra.xarisanv2.domain.model.arisanannouncement.WinnerUiModel

data class SequenceDetailArgs(
    val itemId: String,
    val orderId: String,
    val status: String,
    val kocokanDate: String,
    val amount: String,
    val orderSellingPrice: String,
    val hasVoucher: Boolean,
    val voucherAmount: String,
    val sequenceNumber: Int,
    val winnerName: String?,
    val winnerUiModel: WinnerUiModel?,
    val groupCode: String,
    val deliveryNote: String?,
    val isLastSequence: Boolean,
    val bonusFromProduct: String
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly, since a Parcel holds no field names. The !!
     * reads throw on a null string, while winnerName and deliveryNote may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()!=0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else WinnerUiModel.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt()!=0, //merupakan last kloter atau bukan
        parcel.readString()!! //bonusFromProduct
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemId)
        parcel.writeString(orderId)
        parcel.writeString(status)
        parcel.writeString(kocokanDate)
        parcel.writeString(amount)
        parcel.writeString(orderSellingPrice)
        parcel.writeInt(if(hasVoucher)1 else 0)
        parcel.writeString(voucherAmount)
        parcel.writeInt(sequenceNumber)
        parcel.writeString(winnerName)
        // A 0 or 1 flag precedes the winner. On 0 the reader returns null and reads nothing more
        // for it. On 1, WinnerUiModel.createFromParcel reads its five fields inline.
        parcel.writeInt(if (winnerUiModel == null) 0 else 1)
        winnerUiModel?.writeToParcel(parcel, flags)
        parcel.writeString(groupCode)
        parcel.writeString(deliveryNote)
        parcel.writeInt(if(isLastSequence)1 else 0)
        parcel.writeString(bonusFromProduct)
    }

    companion object CREATOR : Parcelable.Creator<SequenceDetailArgs> {
        override fun createFromParcel(parcel: Parcel): SequenceDetailArgs {
            return SequenceDetailArgs(parcel)
        }

        override fun newArray(size: Int): Array<SequenceDetailArgs?> {
            return arrayOfNulls(size)
        }
    }
}
