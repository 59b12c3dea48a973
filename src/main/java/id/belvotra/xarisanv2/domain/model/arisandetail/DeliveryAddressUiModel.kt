/*
 * Holds one delivery address as an Android Parcelable value. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them: six strings, then the primary flag as an
 * int. CREATOR rebuilds instances through that constructor.
 */
package id.belvotra.xarisanv2.domain.model.arisandetail

import android.os.Parcel
import android.os.Parcelable

data class DeliveryAddressUiModel(
    val province: String,
    val city: String,
    val district: String,
    val subDistrict: String,
    val postalCode: String,
    val addressLine: String,
    val primary: Boolean
) : Parcelable {
    /**
     * The reads must follow the write order exactly. A null string in the parcel throws at !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(district)
        parcel.writeString(subDistrict)
        parcel.writeString(postalCode)
        parcel.writeString(addressLine)
        // The flag is stored as 1 or 0, and any nonzero int reads back as true.
        parcel.writeInt(if(primary) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // Formats the address as four lines: address line, then sub-district and district, then
        // city and province, then postal code.
        return "$addressLine\n$subDistrict, $district\n$city, $province\n$postalCode"
    }

    companion object CREATOR : Parcelable.Creator<DeliveryAddressUiModel> {
        override fun createFromParcel(parcel: Parcel): DeliveryAddressUiModel {
            return DeliveryAddressUiModel(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryAddressUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
