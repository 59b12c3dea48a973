/*
 * Holds what a mission progress dialog shows for one task plus its mission's accumulated rewards,
 * and flattens it to and from a Parcel. writeToParcel writes each field in a fixed order, putting
 * each list's size before its elements. MissionProgressDialogUiModelCreator reads the fields back
 * in that same order and hands each element to the nested types' CREATOR objects. Reader and
 * writer must stay in step: adding, removing or reordering a field on one side shifts every later
 * read.
 */
package id.belvotra.mission_api.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import id.belvotra.mission_api.domain.RewardType

@Keep
data class MissionProgressDialogUiModel(
    val taskName: String,
    val sequenceNumber: Int,
    val remark: String,
    val imageUrl: String,
    val rewards: List<RewardUiModel>,
    val completedTask: Int,
    val totalTask: Int,
    val taskEvent: String,
    var missionName: String = "",
    var missionRewards: List<AccumulativeReward> = emptyList(),
    var hasBeenShown: Boolean = false
) : Parcelable {

    /**
     * Returns the summary of the first mission reward whose type string parses to rewardType, so
     * "point" matches POINT; returns an empty string when none match.
     */
    fun getMissionRewardsSummary(rewardType: RewardType.Type): String =
        missionRewards.firstOrNull { RewardType.parseType(it.type) == rewardType }?.summary ?: ""

    /**
     * A zero total counts as not complete, so 0 of 0 tasks gives false while 3 of 3 gives true.
     */
    fun isAllTaskCompleted(): Boolean = completedTask == totalTask && totalTask != 0

    @Keep
    data class RewardUiModel(
        val type: RewardType.Type,
        val value: Int,
        val display: String? = null
    ) : Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
            // Written by enum name, which createFromParcel passes to valueOf, so renaming a
            // constant breaks reading parcels that hold the old name.
            out.writeString(type.name)
            out.writeInt(value)
            // display may be null; writeString and readString carry that null through.
            out.writeString(display)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RewardUiModel> {
            override fun createFromParcel(parcel: Parcel): RewardUiModel {
                return RewardUiModel(
                    RewardType.Type.valueOf(parcel.readString()!!),
                    parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<RewardUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    data class AccumulativeReward(
        val summary: String,
        val type: String,
        val desc: String
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(summary)
            out.writeString(type)
            out.writeString(desc)
        }

        companion object CREATOR : Parcelable.Creator<AccumulativeReward> {
            override fun createFromParcel(parcel: Parcel): AccumulativeReward {
                return AccumulativeReward(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<AccumulativeReward?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(taskName)
        out.writeInt(sequenceNumber)
        out.writeString(remark)
        out.writeString(imageUrl)
        // The count goes first so the creator knows how many RewardUiModel entries to read, each
        // written inline by its own writeToParcel.
        out.writeInt(rewards.size)
        for (reward in rewards) {
            reward.writeToParcel(out, flags)
        }
        out.writeInt(completedTask)
        out.writeInt(totalTask)
        out.writeString(taskEvent)
        out.writeString(missionName)
        out.writeInt(missionRewards.size)
        for (reward in missionRewards) {
            reward.writeToParcel(out, flags)
        }
        // Stored as 1 or 0; the creator treats any non-zero int as true.
        out.writeInt(if (hasBeenShown) 1 else 0)
    }

    class MissionProgressDialogUiModelCreator : Parcelable.Creator<MissionProgressDialogUiModel> {
        override fun createFromParcel(parcel: Parcel): MissionProgressDialogUiModel {
            // Arguments are read in exactly the order writeToParcel wrote them; each MutableList
            // reads a count first, then builds that many elements from the same parcel.
            return MissionProgressDialogUiModel(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                MutableList(parcel.readInt()) { RewardUiModel.CREATOR.createFromParcel(parcel) },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                MutableList(parcel.readInt()) { AccumulativeReward.CREATOR.createFromParcel(parcel) },
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<MissionProgressDialogUiModel>(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MissionProgressDialogUiModel> = MissionProgressDialogUiModelCreator()
    }
}
