/*
 * Holds one entry of redeemed-reward history so that it can travel between Android components in a
 * Parcel and be shown as a list row. writeToParcel and the CREATOR's createFromParcel form a pair
 * that must handle the fields in the same order. The list code gets the row layout from type,
 * which also hands the item to the RedeemPointDelegate it receives.
 */
package id.belvotra.xmapanpoint.domain.model.telberel

import android.os.Parcel
import android.os.Parcelable
import app.fetch.DisplayableItem
import app.redeem2.RedeemPointDelegate
import app.redeem2.RedeemStatus
import com.ixtefen.ruma.xmapanpoint.R

data class RedeemPointHistoryModel(
        val redemptionSla: Int,
        val redeemDate: Long,
        val rewardName: String,
        val id: String,
        val redemptionNumber: String,
        val pointRedeemed: Int,
        val status: RedeemStatus,
        val shareRedemptionImage: String,
        val rewardImage: String,
        val shareRedemptionText: String): Parcelable, DisplayableItem<Any> {


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in exactly
     * this order. Adding, removing or reordering a field here without the same change there makes
     * every later field be read from the wrong slot.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(redemptionSla)
        dest.writeLong(redeemDate)
        dest.writeString(rewardName)
        dest.writeString(id)
        dest.writeString(redemptionNumber)
        dest.writeInt(pointRedeemed)
        // status is written with writeValue rather than a typed writer, so it is read back with
        // readValue and the class loader, then cast.
        dest.writeValue(status)
        dest.writeString(shareRedemptionImage)
        dest.writeString(rewardImage)
        dest.writeString(shareRedemptionText)
    }

    /**
     * typeFactory is cast to RedeemPointDelegate, so any other argument throws ClassCastException.
     * handle runs before the fixed layout is returned.
     */
    override fun type(typeFactory: Any): Int {
            (typeFactory as RedeemPointDelegate).handle(this)
            return R.layout.xmapanpoint_item_point_redeem_status
    }

    override fun id(): Any = id

    companion object CREATOR : Parcelable.Creator<RedeemPointHistoryModel> {
        /**
         * The reads follow writeToParcel's order. The !! assertions hold because every string
         * field is non-null and is written with writeString.
         */
        override fun createFromParcel(parcel: Parcel): RedeemPointHistoryModel {
            return RedeemPointHistoryModel(
                redemptionSla = parcel.readInt(),
                redeemDate = parcel.readLong(),
                rewardName = parcel.readString()!!,
                id = parcel.readString()!!,
                redemptionNumber = parcel.readString()!!,
                pointRedeemed = parcel.readInt(),
                status = parcel.readValue(RedeemPointHistoryModel::class.java.classLoader) as RedeemStatus,
                shareRedemptionImage = parcel.readString()!!,
                rewardImage = parcel.readString()!!,
                shareRedemptionText = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RedeemPointHistoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
