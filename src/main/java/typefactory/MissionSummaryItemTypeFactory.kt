/*
 * Creates the rows of the running mission list from layout ids: the view type passed in is itself
 * the layout resource, which is inflated first and then matched to the holder that binds it. The
 * visit methods do nothing here. getItemViewType reports the task card layout for any fetch-state
 * item, so each view type and its layout id must stay the same value.
 */
package typefactory

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.fetch.FetchStateTypeAdapter
import app.mission.binding.MissionCountdownBinding
import app.mission.binding.StepperProgressBinding
import app.mission.binding.TaskRewardBinding
import app.mission.binding.TaskTypeLabelBinding
import app.mission2.MissionDetail
import app.ui.holder.BaseViewHolder
import com.ixtefen.ruma.xmission.R
import id.belvotra.xmission.domain.TaskStatus
import id.belvotra.xmission.domain.model.detail.TaskProgress
import id.belvotra.xmission.presentation.detail.ongoing.viewholder.MissionSummaryViewHolder
import id.belvotra.xmission.presentation.detail.ongoing.viewholder.MissionTaskCardViewHolder

/**
 * The view holders of the running mission's list. The view type is the row's layout: the mission
 * summary, its progress stepper, a task card or a status label.
 */
class MissionSummaryItemTypeFactory : TypeFactory {
    /**
     * All four visits are empty and change no state, so this factory's results do not depend on
     * them being called first.
     */
    override fun visit(missionDetail: MissionDetail) {}

    override fun visit(missionProgress: MissionDetail.MissionProgress) {}

    override fun visitTaskProgress(taskProgress: TaskProgress) {}

    override fun visitStatus(status: TaskProgress.Status) {}

    override fun createViewHolder(
        layoutInflater: LayoutInflater,
        recyclerView: RecyclerView,
        viewType: Int
    ): BaseViewHolder<*, *, *> {
        // The view is not attached here, because the RecyclerView attaches rows itself; viewType
        // must be a valid layout id or inflation throws.
        val view = layoutInflater.inflate(viewType, recyclerView, false)
        // Any layout not listed, the task card layout included, falls through to the task card
        // holder with a TaskRewardBinding.
        return when (viewType) {
            R.layout.xmission_item_mission_summary -> MissionSummaryViewHolder(MissionCountdownBinding.bind(view))
            R.layout.xmission_item_progress_stepper -> ProgressViewHolder(StepperProgressBinding.bind(view))
            R.layout.xmission_item_task_label -> StatusViewHolder(TaskTypeLabelBinding.bind(view))
            else -> MissionTaskCardViewHolder(TaskRewardBinding.bind(view))
        }
    }

    override fun getItemViewType(fetchStateTypeAdapter: FetchStateTypeAdapter): Int =
        R.layout.xmission_item_task_card

    /** The mission's stepper: one step a task, up to the completed ones. */
    class ProgressViewHolder(val binding: StepperProgressBinding) :
        BaseViewHolder<Any?, StepperProgressBinding, Any?>(binding) {
        override fun bind(item: Any?, listener: Any?) {
            // The cast throws ClassCastException unless the row's item is a MissionProgress, so
            // items must match their view type.
            val progress = item as MissionDetail.MissionProgress
            binding.msaStepper.setStepCount(progress.totalStep)
            binding.msaStepper.setCurrentStep(progress.currentStep)
            // currentStep 2 of totalStep 5 shows as 2/5; both values appear as given, with no
            // clamping.
            binding.tvCurrentProgress.text = "${progress.currentStep}/${progress.totalStep}"
        }
    }

    /** The label over a group of tasks: done, or still running. */
    class StatusViewHolder(val binding: TaskTypeLabelBinding) :
        BaseViewHolder<Any?, TaskTypeLabelBinding, Any?>(binding) {
        override fun bind(item: Any?, listener: Any?) {
            // Only COMPLETED gets the completed text; every other status shows the ongoing label.
            val status = item as TaskProgress.Status
            binding.tvLabel.setText(
                if (status.status == TaskStatus.Type.COMPLETED) R.string.xmission_text_completed_status
                else R.string.xmission_ongoing_mission
            )
        }
    }
}
