/*
 * Shows a daily mission's tasks as a row of step cards joined by bars, with the last card doubling
 * as the gift step. After each list change the last position is rebound, because its look depends
 * on every task's status. Each bind first resets the card to the pending look and then applies the
 * task's status, so recycled holders carry nothing over.
 */
package id.belvotra.dailycontent.presentation.dashboard.mission

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import animation.SparkleFadeOutAction
import app.logging.ContextColorCompat
import app.logging.ViewUtils
import com.ixtefen.ruma.xdaily_content.R
import id.belvotra.dailycontent.domain.model.DailyContentMissionTask
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener
import app.dailycontent2.StepProgressBinding
import com.ixtefen.ruma.R as CommonR

class DailyContentMissionTaskAdapter : ListAdapter<DailyContentMissionTask, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<DailyContentMissionTask>() {
        /**
         * Two tasks count as having the same contents when their hash codes match.
         */
        override fun areContentsTheSame(
            oldItem: DailyContentMissionTask,
            newItem: DailyContentMissionTask
        ) = oldItem.hashCode() == newItem.hashCode()

        /**
         * Rows are matched by task id, so a task that keeps its id is updated in place rather than
         * removed and re-added.
         */
        override fun areItemsTheSame(
            oldItem: DailyContentMissionTask,
            newItem: DailyContentMissionTask
        ) = oldItem.id == newItem.id
    }
) {
    // Receives the tapped task and whether any task failed; it is copied into each holder when the
    // holder is created, so it must be set first.
    var onTaskClick: ((DailyContentMissionTask, Boolean) -> Unit)? = null
    // Asked with a task id when a completed step is bound; only a true answer plays the completion
    // animation, and a null callback means none.
    var shouldAnimate: ((String) -> Boolean)? = null

    // The gift step reads every task, so it is bound again for each new list even when its own
    // task is unchanged.
    override fun onCurrentListChanged(
        previousList: MutableList<DailyContentMissionTask>,
        currentList: MutableList<DailyContentMissionTask>
    ) {
        // The last index is the gift step; an empty list has nothing to rebind.
        if (currentList.isNotEmpty()) notifyItemChanged(currentList.size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = StepProgressBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.xdaily_content_item_mission_task, parent, false)
        )
        return ViewHolder(binding, onTaskClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as ViewHolder
        val task = getItem(position)
        val binding = vh.binding
        // Hide left bar for first item, right bar for last item
        binding.leftViewBar.isVisible = position != 0
        binding.rightViewBar.isVisible = position != itemCount - 1

        // Reset to the pending, not-done look first so a recycled holder shows nothing from its
        // previous task; the status branches below only add to this.
        binding.ivGift.isVisible = false
        binding.showPending()
        vh.setDoneState(binding, false, task.id)

        val context = binding.root.context
        binding.tvDone.text = context.getString(R.string.xdaily_content_mission_add_point, task.rewardPoint)
        binding.tvDefault.text = context.getString(R.string.xdaily_content_mission_progression_sequence, task.progressionSequence)
        // Handle last item (gift step)
        if (position == itemCount - 1) {
            binding.ivCheckEmpty.isVisible = false
            binding.ivGift.isVisible = true
            // The gift step's look and click result depend on the whole list: one FAILED task
            // anywhere turns the gift mono.
            val anyFailedTask = currentList.find { it.status == DailyContentMissionTask.Status.FAILED } != null

            if (anyFailedTask) {
                binding.ivGift.setImageResource(R.drawable.ic_gift_mono)
            } else {
                binding.ivGift.setImageResource(R.drawable.ic_gift_color)
            }

            // Only the gift step gets a click listener here, debounced at 600 ms; the callback
            // gets this task and the failed flag computed above.
            binding.layoutStep.setOnClickListener(
                DebouncedClickListener(600L) {
                    vh.onItemClick?.invoke(task, anyFailedTask)
                }
            )
            when (task.status) {
                DailyContentMissionTask.Status.COMPLETED -> {
                    // With no failures a completed gift step shows the gift over the done
                    // background; with a failure it shows the done text, check and label instead.
                    // For example, [COMPLETED, FAILED, COMPLETED] gives anyFailedTask true, so the
                    // gift is hidden.
                    binding.bgDone.isVisible = true
                    binding.tvDone.isVisible = anyFailedTask
                    binding.ivCheck.isVisible = anyFailedTask
                    binding.tvDefault.isVisible = anyFailedTask
                    binding.ivGift.isVisible = !anyFailedTask
                    // With a failure the full check-and-sparkle animation plays; otherwise only
                    // the done background fades in under the gift.
                    if (shouldAnimate?.invoke(task.id) == true) {
                        if (anyFailedTask) {
                            binding.animateCompleted()
                        } else {
                            ViewUtils.animateIn(binding.bgDone)
                        }
                    }
                }
                DailyContentMissionTask.Status.IN_PROGRESS -> binding.showInProgress()
                // FAILED, ASSIGNED and UNKNOWN keep the pending look set above, with the gift in place of
                // the empty check.
                DailyContentMissionTask.Status.FAILED -> Unit
                DailyContentMissionTask.Status.ASSIGNED, DailyContentMissionTask.Status.UNKNOWN -> Unit
            }
            return
        }

        // Set the step's look from its status
        when (task.status) {
            DailyContentMissionTask.Status.COMPLETED -> {
                // Switches this step to the done look and may animate it, overriding the reset
                // above.
                vh.setDoneState(binding, true, task.id)
            }
            DailyContentMissionTask.Status.IN_PROGRESS -> {
                binding.showInProgress()
            }
            DailyContentMissionTask.Status.FAILED -> {
                // A failed step keeps the plain background but swaps the empty check for a gray
                // cancel icon.
                binding.layoutStep.setBackgroundResource(CommonR.drawable.bg_rectangle_solid_white)
                binding.ivCheckEmpty.isVisible = true
                binding.ivCheckEmpty.setImageResource(R.drawable.ic_cancel_outline)
                binding.ivCheckEmpty.setColorFilter(ContextColorCompat.getColor(context, CommonR.color.gray_base))
                binding.tvDefault.isVisible = true
                binding.tvDefault.setTextColor(ContextColorCompat.getColor(context, CommonR.color.gray_base))
            }
            DailyContentMissionTask.Status.ASSIGNED, DailyContentMissionTask.Status.UNKNOWN -> {
                binding.showPending()
            }
        }
    }

    inner class ViewHolder(
        val binding: StepProgressBinding,
        val onItemClick: ((DailyContentMissionTask, Boolean) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Shows or hides the done views as a group; the not-done branch also hides the sparkle an
         * earlier animation may have left visible.
         */
        fun setDoneState(binding: StepProgressBinding, isDone: Boolean, taskId: String) {
            binding.bgDone.isVisible = isDone
            binding.tvDone.isVisible = isDone
            binding.ivCheck.isVisible = isDone
            if (isDone) {
                binding.layoutStep.setBackgroundResource(CommonR.drawable.bg_rectangle_solid_white_border_blue)
                if (shouldAnimate?.invoke(taskId) == true) {
                    binding.animateCompleted()
                }
            } else {
                binding.layoutStep.setBackgroundResource(CommonR.drawable.bg_rectangle_solid_white)
                binding.ivSparkle.isVisible = false
            }
        }
    }

    // Fades in the done background, the check and the text; once the check's animation completes,
    // the sparkle fades from transparent to opaque over 200 ms and SparkleFadeOutAction runs at
    // its end.
    private fun StepProgressBinding.animateCompleted() {
        ViewUtils.animateIn(bgDone)
        ViewUtils.animateIn(
            ivCheck,
            onCompletion = {
                ivSparkle.alpha = 0f
                ivSparkle.isVisible = true
                ivSparkle.animate()
                    .alpha(1f)
                    .setDuration(200)
                    .withEndAction(SparkleFadeOutAction(this))
                    .start()
            }
        )
        ViewUtils.animateIn(tvDone)
    }

    // Gray, borderless look with the empty check icon, used for pending steps and as the reset
    // state of every bind.
    private fun StepProgressBinding.showPending() {
        layoutStep.setBackgroundResource(CommonR.drawable.bg_rectangle_solid_white)
        ivCheckEmpty.isVisible = true
        ivCheckEmpty.setImageResource(CommonR.drawable.ic_checklist_empty)
        ivCheckEmpty.setColorFilter(ContextColorCompat.getColor(root.context,  CommonR.color.gray_base))
        tvDefault.isVisible = true
        tvDefault.setTextColor(ContextColorCompat.getColor(root.context, CommonR.color.gray_base))
    }

    // Same views as showPending but with the blue border and blue icon and text.
    private fun StepProgressBinding.showInProgress() {
        layoutStep.setBackgroundResource(CommonR.drawable.bg_rectangle_solid_white_border_blue)
        ivCheckEmpty.isVisible = true
        ivCheckEmpty.setImageResource(CommonR.drawable.ic_checklist_empty)
        ivCheckEmpty.setColorFilter(ContextColorCompat.getColor(root.context,  CommonR.color.blue_dark_2))
        tvDefault.isVisible = true
        tvDefault.setTextColor(ContextColorCompat.getColor(root.context, CommonR.color.blue_dark_2))
    }
}
