/*
 * Holds five strings describing a reward and makes them Parcelable by hand, so the object can be
 * passed in an Android Bundle or Intent. writeToParcel writes the fields in declaration order, and
 * CREATOR reads them back in that same order, so the two lists must always be changed together.
 */
package id.belvotra.xmapanpoint.presentation.reward.status.param

import android.os.Parcel
import android.os.Parcelable

data class RewardStatusDetailParam(
    val rewardId: String,
    val rewardImageUrl: String,
    val rewardName: String,
    val shareableImageUrl: String,
    val shareableMessage: String
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RewardStatusDetailParam> = object : Parcelable.Creator<RewardStatusDetailParam> {
            // Each readString is non-null asserted, so a null string in the parcel makes the !!
            // throw NullPointerException.
            override fun createFromParcel(source: Parcel): RewardStatusDetailParam = RewardStatusDetailParam(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )
            override fun newArray(size: Int): Array<RewardStatusDetailParam?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(rewardId)
        writeString(rewardImageUrl)
        writeString(rewardName)
        writeString(shareableImageUrl)
        writeString(shareableMessage)
    }
}
