/*
 * Holds group-level order information and passes it through a Parcel. The parcel order puts
 * totalMember second, which is not its constructor position. hashCode and toString are overridden
 * to follow that parcel order too.
 */
package id.belvotra.xarisanv2.domain.model.arisandetail.ordersummary

import android.os.Parcel
import android.os.Parcelable

data class GeneralGarveroInfoUiModel(
    val groupCode: String,
    val groupName: String,
    val garveroLeaderName: String,
    val totalMember: Int,
    val garveroLeaderAddress: String
) : Parcelable {

    // Fields are read in parcel order, which differs from the constructor order.
    constructor(parcel: Parcel) : this(
        groupCode = parcel.readString()!!,
        totalMember = parcel.readInt(),
        groupName = parcel.readString()!!,
        garveroLeaderName = parcel.readString()!!,
        garveroLeaderAddress = parcel.readString()!!,
    )

    /**
     * Combines the fields as hash times 31 plus the next field, with totalMember adding its raw
     * int. equals is still the data-class one over the same five fields, so equal objects get
     * equal hashes.
     */
    override fun hashCode(): Int =
        (((groupCode.hashCode() * 31 + totalMember) * 31 + groupName.hashCode()) * 31 +
            garveroLeaderName.hashCode()) * 31 + garveroLeaderAddress.hashCode()

    /**
     * Lists the fields in parcel order rather than constructor order.
     */
    override fun toString(): String =
        "GeneralGarveroInfoUiModel(groupCode=$groupCode, totalMember=$totalMember, groupName=$groupName, " +
            "garveroLeaderName=$garveroLeaderName, garveroLeaderAddress=$garveroLeaderAddress)"

    /**
     * This order must match the reading constructor: groupCode, totalMember, groupName,
     * garveroLeaderName, garveroLeaderAddress.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupCode)
        // totalMember is written as an int between two strings. The reader must call readInt at
        // exactly this step.
        parcel.writeInt(totalMember)
        parcel.writeString(groupName)
        parcel.writeString(garveroLeaderName)
        parcel.writeString(garveroLeaderAddress)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GeneralGarveroInfoUiModel> {
        /**
         * Delegates to the reading constructor, which consumes exactly five values.
         */
        override fun createFromParcel(parcel: Parcel): GeneralGarveroInfoUiModel {
            return GeneralGarveroInfoUiModel(parcel)
        }

        override fun newArray(size: Int): Array<GeneralGarveroInfoUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
