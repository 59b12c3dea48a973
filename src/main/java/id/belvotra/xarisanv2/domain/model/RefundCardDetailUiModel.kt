/*
 * Refund card details for the UI, with every field nullable, custom hashCode and toString, and
 * hand-written parcel code. The parcel holds a flag, an optional int for totalRefundMoney, then
 * four strings in declaration order. createFromParcel reads in that exact order, then passes the
 * values in constructor order.
 */
package id.belvotra.xarisanv2.domain.model

import android.os.Parcel
import android.os.Parcelable

data class RefundCardDetailUiModel(
    var oosItemName: String?,
    var memberName: String?,
    var chairmanId: String?,
    var totalRefundMoney: Int?,
    var numberOfSequencePaid: String?
) : Parcelable {

    // Hashed and printed with totalRefundMoney first.
    override fun hashCode(): Int {
        // Starts from totalRefundMoney and folds in each field with multiplier 31, counting null
        // as 0. equals stays the data-class default over all five fields.
        var result = totalRefundMoney?.hashCode() ?: 0
        result = result * 31 + (oosItemName?.hashCode() ?: 0)
        result = result * 31 + (memberName?.hashCode() ?: 0)
        result = result * 31 + (chairmanId?.hashCode() ?: 0)
        result = result * 31 + (numberOfSequencePaid?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RefundCardDetailUiModel(totalRefundMoney=" + totalRefundMoney + ", oosItemName=" + oosItemName +
                ", memberName=" + memberName + ", chairmanId=" + chairmanId +
                ", numberOfSequencePaid=" + numberOfSequencePaid + ")"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val totalRefundMoney = this.totalRefundMoney
        // Flag 0 marks null, since a bare Int could not tell null apart from a real value.
        if (totalRefundMoney == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalRefundMoney)
        }

        parcel.writeString(oosItemName)
        parcel.writeString(memberName)
        parcel.writeString(chairmanId)
        parcel.writeString(numberOfSequencePaid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RefundCardDetailUiModel> {
        override fun createFromParcel(parcel: Parcel): RefundCardDetailUiModel {
            // The second int is read only when the flag is nonzero; for example, flag 1 then 500
            // gives 500.
            val totalRefundMoney = if (parcel.readInt() == 0) null else parcel.readInt()
            val oosItemName = parcel.readString()
            val memberName = parcel.readString()
            val chairmanId = parcel.readString()
            val numberOfSequencePaid = parcel.readString()
            return RefundCardDetailUiModel(oosItemName, memberName, chairmanId, totalRefundMoney, numberOfSequencePaid)
        }

        override fun newArray(size: Int): Array<RefundCardDetailUiModel?> {
            return arrayOfNulls(size)
        }
    }

}
