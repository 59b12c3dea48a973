/*
 * Display model for a mission's detail screen, with a nested step-progress item. Each item calls
 * visit on the TypeFactory with itself before returning its layout id. Completed and pending task
 * lists and the completion flag are computed once, when the object is constructed.
 */
package app.mission2

import app.fetch.DisplayableItem
import com.ixtefen.ruma.xmission.R
import id.belvotra.xmission.domain.MissionStatus
import id.belvotra.xmission.domain.model.detail.AccumulativeReward
import id.belvotra.xmission.domain.model.detail.TaskProgress
import typefactory.TypeFactory

data class MissionDetail(
    val id: String,
    val summary: String,
    val persuasiveSentence: String,
    val expirationDate: String,
    val currentServerDate: String,
    val accumulativeRewards: List<AccumulativeReward>,
    var tasksProgress: List<TaskProgress>,
    val missionProgress: MissionProgress,
    val rewardAchieved: List<TaskProgress.Reward>,
    val status: MissionStatus.Type,
    val completedTask: Int,
    val completedDate: String,
) : DisplayableItem<TypeFactory> {

    /**
     * Only a task's first status decides its list, and a task with no statuses is in neither.
     * These lists are not recomputed if tasksProgress is reassigned later.
     */
    val completedTasks = tasksProgress.filter { it.statuses.firstOrNull()?.isCompleted() == true }
    val pendingTasks = tasksProgress.filter { it.statuses.firstOrNull()?.isCompleted() == false }

    override fun id(): Any = summary
    override fun type(typeFactory: TypeFactory): Int {
        typeFactory.visit(this)
        return R.layout.xmission_item_mission_summary
    }

    /**
     * Needs both a non-empty completedDate and COMPLETED status, so COMPLETED with an empty date
     * reads as false.
     */
    val isCompleted: Boolean = completedDate.isNotEmpty() && status == MissionStatus.Type.COMPLETED

    data class MissionProgress(
        val currentStep: Int,
        val totalStep: Int
    ) : DisplayableItem<TypeFactory> {
        override fun id(): Any = currentStep
        override fun type(typeFactory: TypeFactory): Int {
            typeFactory.visit(this)
            return R.layout.xmission_item_progress_stepper
        }
    }
}
