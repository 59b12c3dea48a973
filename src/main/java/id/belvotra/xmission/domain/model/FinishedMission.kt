/*
 * Parcelable summary of a finished mission whose reward totals and task splits are computed from
 * tasksProgress when it is built. Parcelize writes only the constructor properties, so these body
 * values are computed again after the object is unparcelled.
 */
package id.belvotra.xmission.domain.model

import android.os.Parcel
import android.os.Parcelable
import id.belvotra.mission_api.domain.RewardType
import id.belvotra.xmission.domain.model.detail.AccumulativeReward
import id.belvotra.xmission.domain.model.detail.TaskProgress
import kotlinx.parcelize.Parcelize

@Deprecated("use classes in finished module instead")
@Parcelize
data class FinishedMission(
    val summary: String,
    val expirationDate: String,
    val accumulativeRewards: List<AccumulativeReward>,
    val tasksProgress: List<TaskProgress>,
    val totalTask: Int,
) : Parcelable {

    // rewards of tasks that are not completed count as zero
    val totalRewards: List<TaskProgress.Reward> =
        tasksProgress
            .flatMap {
                // Rewards from incomplete tasks are zeroed copies rather than being dropped, so
                // their types still show up in the totals.
                if (it.lastStatus.isCompleted()) it.rewards else it.rewards.map { reward ->
                    reward.copy(
                        value = 0
                    )
                }
            }
            .groupBy { it.typeString }
            .map {
                // For example, a completed task giving "coin" 5 and an incomplete one giving
                // "coin" 3 add up to a single "coin" entry with value 5.
                TaskProgress.Reward(
                    type = RewardType.parseType(it.key),
                    typeString = it.key,
                    value = it.value.sumOf { reward -> reward.value },
                    display = ""
                )
            }

    /**
     * Decides completion by the first entry in statuses, while totalRewards uses lastStatus, so
     * the two can disagree. Tasks with an empty statuses list fall into neither this list nor
     * missions.
     */
    val completedTasks =
        tasksProgress.filter { it.statuses.firstOrNull()?.isCompleted() == true }
    val missions = tasksProgress.filter { it.statuses.firstOrNull()?.isCompleted() == false }
    val finishedCount = completedTasks.size
}
