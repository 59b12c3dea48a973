/*
 * Binds a fixed list of TaskProgress items into task cards inflated from one item layout. Each
 * card shows the task summary, a background and an icon loaded by URL, and a row of reward labels
 * joined by "+" separators. Each view holder owns a ChipGroup built in code, which is cleared,
 * refilled and re-attached to the card's reward container on every bind. A card is clickable only
 * when its task has a non-blank deeplink, and then it forwards the task to the listener. The
 * adapter-wide grayscale flag desaturates both images.
 */
package id.belvotra.xmission.presentation.finishedmissiondetail.list.adapter

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ixtefen.ruma.xmission.R
import com.google.android.material.chip.ChipGroup
import app.mission.binding.TaskRewardBinding
import app.logging.ContextColorCompat.DrawableLoader as ContextCompatHelper
import id.belvotra.mission_api.domain.RewardType
import id.belvotra.toolkit.helper.ReadableNumberFormatter
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.ui.MsTextView
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener
import id.belvotra.xmission.domain.model.detail.TaskProgress
import id.belvotra.xmission.presentation.finishedmissiondetail.WelvoNoDetailFragment
import app.format.formatNumber as formatValue
import app.logging.ContextColorCompat
import listener.TaskItemListener as TaskActionListener

internal class TaskListWelvoNoAdapter(
    tasks: List<TaskProgress>,
    private val grayscale: Boolean,
    actionListener: WelvoNoDetailFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val tasks: List<TaskProgress> = tasks
    /**
     * The constructor receives the fragment itself, so this assignment compiles only while that
     * fragment type implements the item listener interface.
     */
    private val actionListener: TaskActionListener = actionListener

    class TaskCardViewHolder(
        val binding: TaskRewardBinding,
        val grayscale: Boolean,
        val actionListener: TaskActionListener
    ) : RecyclerView.ViewHolder(binding.root) {

        val context: Context = binding.root.context
        /**
         * Created once per holder rather than per bind, so recycled holders reuse it. Before
         * adding it again, onBindViewHolder must empty both this group and the reward container,
         * because a view that still has a parent cannot be added to another one.
         */
        val rewardGroup: ChipGroup = ChipGroup(binding.root.context)

        /**
         * Appends one text label to rewardGroup. A null icon gives a plain label, which is how the
         * "+" separators are drawn.
         */
        fun addRewardChip(rewardIcon: Int?, value: String) {
            val view = MsTextView(context)
            val drawableChip = rewardIcon?.let {
                val rewardSize = context.resources.getDimensionPixelSize(com.ixtefen.ruma.R.dimen._12sdp)
                ContextCompatHelper.getDrawable(context, it)?.apply {
                    // setCompoundDrawables draws with the drawable's own bounds, so this square
                    // 12sdp box is what gives the icon its size next to the text.
                    this.setBounds(
                        0,
                        0,
                        rewardSize,
                        rewardSize
                    )
                }
            }
            view.setTextAppearance(com.ixtefen.ruma.R.style.MsTextHeadLine4Bold)
            view.setTextColor(ContextColorCompat.getColor(context, com.ixtefen.ruma.R.color.white_base))
            view.setCompoundDrawables(drawableChip, null, null, null)
            view.text = value
            view.compoundDrawablePadding =
                context.resources.getDimensionPixelSize(com.ixtefen.ruma.R.dimen._2sdp)
            rewardGroup.addView(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as TaskCardViewHolder
        val task = tasks[position]
        val binding = viewHolder.binding
        val actionListener = viewHolder.actionListener
        // Holders are recycled, so the else branch must clear the listener and hide the arrow.
        // Otherwise a card without a deeplink would keep the click action of the task bound there
        // before. Clicks are debounced at 600 ms.
        if (task.deeplink.isNotBlank()) {
            binding.ivNext.isVisible = true
            binding.root.setOnClickListener(DebouncedClickListener(600L) {
                actionListener.onTaskClicked(task)
            })
        } else {
            binding.ivNext.isVisible = false
            binding.root.setOnClickListener(null)
        }
        binding.tvTaskName.text = task.summary

        binding.ivBackground.loadImageUrl(
            imgUrl = task.bannerBackground,
            error = R.drawable.xmission_bg_task_mission_gray,
            placeholder = R.drawable.xmission_bg_task_mission_brown,
        )

        binding.ivTaskIcon.loadImageUrl(
            imgUrl = task.image,
            error = R.drawable.xmission_ic_task_dummy,
            placeholder = R.drawable.xmission_ic_task_dummy
        )

        binding.containerRewards.removeAllViews()
        viewHolder.rewardGroup.removeAllViews()
        // For rewards [POINT, GOPAY] this produces three labels: the points label, a "+" label,
        // then the GOPAY label.
        task.rewards.forEachIndexed { index, rewardData ->
            if (index != 0) {
                viewHolder.addRewardChip(null, "+")
            }

            when (rewardData.type) {
                RewardType.Type.GOPAY -> {
                    // In every branch, a non-empty display string from the reward wins over the
                    // computed text. Here the value is formatted with the "%.1f %s" pattern and an
                    // asterisk is appended.
                    val value = ReadableNumberFormatter.formatNumberWithDefaults(
                        number = rewardData.value,
                        "%.1f %s"
                    )
                    val valueInterpolated = "$value*"

                    viewHolder.addRewardChip(
                        com.ixtefen.ruma.R.drawable.ic_gopay,
                        rewardData.display?.takeIf { it.isNotEmpty() } ?: valueInterpolated
                    )
                }

                RewardType.Type.POINT -> {
                    val valueInterpolated =
                        viewHolder.context.getString(
                            R.string.xmission_amount_point,
                            rewardData.value.formatValue()
                        )

                    viewHolder.addRewardChip(
                        com.ixtefen.ruma.R.drawable.ic_points,
                        rewardData.display?.takeIf { it.isNotEmpty() } ?: valueInterpolated
                    )
                }

                else -> viewHolder.addRewardChip(
                    com.ixtefen.ruma.R.drawable.ic_gift,
                    rewardData.display?.takeIf { it.isNotEmpty() } ?: rewardData.value.toString()
                )
            }

        }
        binding.containerRewards.addView(viewHolder.rewardGroup)

        // Saturation 0 turns both images gray. The flag is fixed for the whole adapter, so every
        // holder gets the same treatment.
        if (viewHolder.grayscale) {
            listOf(binding.ivBackground, binding.ivTaskIcon).forEach { image ->
                val matrix = ColorMatrix()
                matrix.setSaturation(0f)
                val filter = ColorMatrixColorFilter(matrix)
                image.colorFilter = filter
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = TaskRewardBinding.bind(
            layoutInflater.inflate(
                R.layout.xmission_item_task_card,
                parent,
                false
            )
        )

        // Each holder keeps its own copy of the grayscale flag and the listener, and
        // onBindViewHolder reads both back from the holder.
        return TaskCardViewHolder(binding, grayscale, actionListener)
    }

    override fun getItemCount(): Int = tasks.size

}
