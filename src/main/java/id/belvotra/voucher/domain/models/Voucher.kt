/*
 * Holds one voucher's display and timing fields, plus an optional reward and sequence number, and
 * flattens them into an Android Parcel. writeToParcel and createFromParcel must keep the same
 * field order. Each of the two nullable non-string fields is preceded by an int flag: 0 means null
 * and 1 means a value follows.
 */
package id.belvotra.voucher.domain.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Voucher(
    val highlight: String,
    val startTime: String,
    val serviceType: String,
    val code: String,
    val imageUrl: String,
    val endTime: String?,
    val description: String,
    val id: String,
    val reward: Reward?,
    val rewardedGarveroSequence: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(highlight)
        parcel.writeString(startTime)
        parcel.writeString(serviceType)
        parcel.writeString(code)
        parcel.writeString(imageUrl)
        parcel.writeString(endTime)
        parcel.writeString(description)
        parcel.writeString(id)
        if (reward == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The reward's fields are written inline here, so the reader has to call
            // Reward.CREATOR right after it reads flag 1.
            reward.writeToParcel(parcel, flags)
        }
        // For example, sequence 3 is written as 1 then 3, and null as a lone 0.
        if(rewardedGarveroSequence == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(rewardedGarveroSequence)
        }


    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Voucher> {
        override fun createFromParcel(parcel: Parcel): Voucher {
            // endTime is the only string read without !!, which matches its nullable type; any
            // other null string throws here.
            return Voucher(
                highlight = parcel.readString()!!,
                startTime = parcel.readString()!!,
                serviceType = parcel.readString()!!,
                code = parcel.readString()!!,
                imageUrl = parcel.readString()!!,
                endTime = parcel.readString(),
                description = parcel.readString()!!,
                id = parcel.readString()!!,
                reward = if (parcel.readInt() == 0) null else Reward.CREATOR.createFromParcel(parcel),
                rewardedGarveroSequence = if(parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Voucher?> {
            return arrayOfNulls(size)
        }
    }
}
