/*
 * Holds a postal address as region ids and their names, plus optional coordinates and road access,
 * and lets Android pass it between components as a Parcel. The Parcel constructor must read the
 * fields in exactly the order writeToParcel writes them. Each nullable number travels as an Int
 * flag, where 0 means null, followed by the value only when the flag is not 0. CREATOR connects
 * both sides for the framework.
 */
package id.belvotra.xarisanv2.domain.model.groupregistration

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Address(
    var address: String = "",
    var addressNote: String = "",
    var provinceId: String = "",
    var cityId: String = "",
    var subDistrictId: String = "",
    var villageId: String = "",
    var zipCode: String = "",
    var provinceName: String = "",
    var cityName: String = "",
    var subDistrictName: String = "",
    var villageName: String = "",
    var latitude: Double? = null,
    var longitude: Double? = null,
    var roadAccess: Int? = null
) : Parcelable {
    /**
     * All eleven strings must be non-empty and both coordinates set; roadAccess is not checked, so
     * an address with null roadAccess can still be valid.
     */
    fun isAddressValid(): Boolean {
        return provinceId.isNotEmpty() && cityId.isNotEmpty() && subDistrictId.isNotEmpty() && villageId
            .isNotEmpty() && provinceName.isNotEmpty() && cityName.isNotEmpty() && subDistrictName
            .isNotEmpty() && villageName.isNotEmpty() && address.isNotEmpty() && addressNote
            .isNotEmpty() && zipCode.isNotEmpty() && latitude != null && longitude != null
    }

    /**
     * Reads must mirror writeToParcel field for field; swapping two lines on only one side shifts
     * every later read onto the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { exist ->
            if (exist == 0) {
                // A 0 flag means writeToParcel wrote no Double, so nothing more is read for this
                // field.
                null
            } else {
                parcel.readDouble()
            }
        },
        parcel.readInt().let { exist ->
            if (exist == 0) {
                null
            } else {
                parcel.readDouble()
            }
        },
        parcel.readInt().let { exist ->
            if (exist == 0) {
                null
            } else {
                parcel.readInt()
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(addressNote)
        parcel.writeString(provinceId)
        parcel.writeString(cityId)
        parcel.writeString(subDistrictId)
        parcel.writeString(villageId)
        parcel.writeString(zipCode)
        parcel.writeString(provinceName)
        parcel.writeString(cityName)
        parcel.writeString(subDistrictName)
        parcel.writeString(villageName)
        // For example, a null latitude writes only 0, while a latitude of 1.5 writes 1 and then
        // 1.5.
        latitude?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: kotlin.run { parcel.writeInt(0) }
        longitude?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: kotlin.run { parcel.writeInt(0) }
        roadAccess?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run { parcel.writeInt(0) }
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * For example, this gives four lines: the address; "village, subdistrict"; "city, province";
     * and the zip code. The note, ids and coordinates are left out.
     */
    override fun toString(): String {

        return address + "\n" + villageName + ", " + subDistrictName + "\n" + cityName + ", " + provinceName + "\n" + zipCode
    }


    /**
     * The framework calls createFromParcel to rebuild an Address from a Parcel written by
     * writeToParcel.
     */
    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            return Address(parcel)
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }

    }
}
