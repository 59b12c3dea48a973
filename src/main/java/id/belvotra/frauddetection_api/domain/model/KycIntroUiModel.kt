/*
 * Holds the content for a KYC intro screen: two Int values, three texts, a warning and a flag for
 * showing a next button. It implements Parcelable by hand, so writeToParcel and createFromParcel
 * must read and write the fields in the same order.
 */
package id.belvotra.frauddetection_api.domain.model

import android.os.Parcel
import android.os.Parcelable

data class KycIntroUiModel(
    val imageContentTop: Int,
    val imageContentBottom: Int,
    val textContentTop: String,
    val textContentBottom: String,
    val textWarning: String,
    val isShowNextButton: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(imageContentTop)
        out.writeInt(imageContentBottom)
        out.writeString(textContentTop)
        out.writeString(textContentBottom)
        out.writeString(textWarning)
        // The Boolean is written as an Int, 1 for true and 0 for false; createFromParcel treats
        // any nonzero value as true.
        out.writeInt(if (isShowNextButton) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<KycIntroUiModel> {
        override fun createFromParcel(parcel: Parcel): KycIntroUiModel {
            // Reads each field in exactly the order writeToParcel wrote it, so reordering either
            // side shifts every later value. Each `as String` cast throws if readString returns
            // null.
            return KycIntroUiModel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<KycIntroUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
