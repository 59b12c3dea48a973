/*
 * Holds one winner entry as a Parcelable that SequenceDetailArgs writes inline inside its own
 * parcel. In the parcel, sequenceNumber comes second rather than fourth, and hashCode and toString
 * use that same field order.
 */
package id.belvotra.xarisanv2.domain.model.arisanannouncement

import android.os.Parcel
import android.os.Parcelable

data class WinnerUiModel(
    val sequenceId: String,
    val memberName: String,
    val itemImageUrl: String,
    val sequenceNumber: Int,
    val itemName: String,
) : Parcelable{
    // Parcel layout puts sequenceNumber right after sequenceId
    constructor(parcel: Parcel) : this(
        sequenceId = parcel.readString()!!,
        sequenceNumber = parcel.readInt(),
        memberName = parcel.readString()!!,
        itemImageUrl = parcel.readString()!!,
        itemName = parcel.readString()!!,
    )

    /**
     * Combines the five fields with the multiply-by-31 scheme; the generated equals compares the
     * same five properties, so equal instances hash alike.
     */
    override fun hashCode(): Int =
        (((sequenceId.hashCode() * 31 + sequenceNumber) * 31 + memberName.hashCode()) * 31 + itemImageUrl.hashCode()) * 31 + itemName.hashCode()

    override fun toString(): String =
        "WinnerUiModel(sequenceId=$sequenceId, sequenceNumber=$sequenceNumber, memberName=$memberName, itemImageUrl=$itemImageUrl, itemName=$itemName)"

    override fun describeContents(): Int = 0

    /**
     * The write order must mirror the constructor's reads; changing one side alone shifts every
     * later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sequenceId)
        parcel.writeInt(sequenceNumber)
        parcel.writeString(memberName)
        parcel.writeString(itemImageUrl)
        parcel.writeString(itemName)
    }

    companion object CREATOR : Parcelable.Creator<WinnerUiModel> {
        override fun createFromParcel(parcel: Parcel): WinnerUiModel {
            return WinnerUiModel(parcel)
        }

        override fun newArray(size: Int): Array<WinnerUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
