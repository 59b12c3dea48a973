/*
 * Holds one contact for the picker and orders contacts by a sort key built from name and number.
 * It also writes itself to a Parcel so it can be passed between Android components.
 */
package id.belvotra.contact_picker.domain

import android.os.Parcel
import android.os.Parcelable
import util.ContactUtils

data class ContactModel(
    val phoneNumber: String,
    val contactName: String,
    val thumbnailUri: String?,
    val isSelected: Boolean
) : Parcelable, Comparable<ContactModel> {

    // sorting
    override fun compareTo(other: ContactModel): Int {
        return ContactUtils.sortKey(contactName, phoneNumber)
            .compareTo(ContactUtils.sortKey(other.contactName, other.phoneNumber))
    }
    /**
     * Field order here must match the read order in createFromParcel, and the flag is written as 1
     * or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneNumber)
        parcel.writeString(contactName)
        parcel.writeString(thumbnailUri)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactModel> {
        override fun createFromParcel(parcel: Parcel): ContactModel {
            // If the phone number or the name reads back as null, the non-null assertion throws;
            // thumbnailUri may stay null.
            return ContactModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ContactModel?> {
            return arrayOfNulls(size)
        }
    }
}
