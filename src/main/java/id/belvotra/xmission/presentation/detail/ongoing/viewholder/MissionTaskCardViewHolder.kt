/*
 * Binds one task card of an ongoing mission: its name, banner and icon images, a row of reward
 * chips, a grey look for queued tasks and a click that passes the task to the callback. The holder
 * keeps one ChipGroup for its lifetime. Each bind empties that group and the rewards container,
 * refills the group with chips from addRewardChip and adds it back. Data is cast to TaskProgress
 * and the listener to a nullable MissionCallback.
 */
package id.belvotra.xmission.presentation.detail.ongoing.viewholder

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import androidx.appcompat.content.res.AppCompatResources
import callbacks.MissionCallback
import com.ixtefen.ruma.xmission.R
import com.google.android.material.chip.ChipGroup
import app.mission.binding.TaskRewardBinding
import dimens.dpToPx
import app.logging.visible
import app.ui.holder.BaseViewHolder
import id.belvotra.mission_api.domain.RewardType
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.ui.MsTextView
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener
import id.belvotra.xmission.domain.TaskStatus
import id.belvotra.xmission.domain.model.detail.TaskProgress

class MissionTaskCardViewHolder(val binding: TaskRewardBinding) : BaseViewHolder<Any?, TaskRewardBinding, Any?>(binding) {
    /**
     * Shared across binds. Clearing containerRewards detaches this group first, which is needed
     * because a view can have only one parent when it is added again.
     */
    val chipGroup = ChipGroup(context)
    /**
     * GOPAY values from 10000 up are shown in thousands by dividing by thousandValue.
     */
    val thousandMidValue = 10000
    val thousandValue = 1000
    val constRegister = "UserRegistered"

    override fun bind(data: Any?, listener: Any?) {
        val detail = data as TaskProgress
        val callback = listener as MissionCallback?
        binding.apply {
            // The next arrow is hidden for queued tasks, and also for a completed task whose event
            // equals constRegister.
            ivNext.visible(detail.lastStatus.status != TaskStatus.Type.QUEUED)
            if (detail.lastStatus.status == TaskStatus.Type.COMPLETED && detail.event == constRegister) {
                ivNext.visible(false)
            }
            tvTaskName.text = detail.summary
            // placeholder and error drawable resource ids
            ivBackground.loadImageUrl(
                detail.bannerBackground,
                R.drawable.xmission_bg_task_mission_gray,
                R.drawable.xmission_bg_task_mission_brown
            )
            ivTaskIcon.loadImageUrl(
                detail.image,
                R.drawable.xmission_ic_task_dummy,
                R.drawable.xmission_ic_task_dummy
            )
            containerRewards.removeAllViews()
            chipGroup.removeAllViews()
            // A "+" chip goes between rewards, so three rewards give reward, +, reward, +, reward.
            detail.rewards.forEachIndexed { index, item ->
                if (index != 0) {
                    addRewardChip(null, "+")
                }
                when (item.type) {
                    RewardType.Type.GOPAY -> {
                        // Integer division, so 12500 becomes "12 ribu" while 9999 stays "9999"; an
                        // asterisk is appended to either form.
                        val value = if (item.value >= thousandMidValue) {
                            "%d ribu".format(item.value / thousandValue)
                        } else {
                            item.value.toString()
                        }
                        // A non-empty display string takes precedence over the computed label;
                        // null and empty both fall back to it.
                        addRewardChip(com.ixtefen.ruma.R.drawable.ic_gopay,
                            item.display.orEmpty().ifEmpty { "$value*" })
                    }

                    RewardType.Type.POINT -> addRewardChip(com.ixtefen.ruma.R.drawable.ic_points,
                        item.display.orEmpty().ifEmpty { "${item.value} poin" })

                    else -> addRewardChip(com.ixtefen.ruma.R.drawable.ic_gift,
                        item.display.orEmpty().ifEmpty { "${item.value}" })
                }
            }
            containerRewards.addView(chipGroup)
            // Queued tasks get a zero-saturation filter that renders both images in grey; other
            // states clear it, because a recycled view may still carry the filter.
            if (detail.lastStatus.status == TaskStatus.Type.QUEUED) {
                listOf(ivBackground, ivTaskIcon).forEach {
                    it.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply {
                        setSaturation(0f)
                    })
                }
            } else {
                listOf(ivBackground, ivTaskIcon).forEach { it.clearColorFilter() }
            }
            root.setOnClickListener(DebouncedClickListener(600L) {
                callback?.onTaskBannerClicked(detail)
            })
            // The content description ends with the string form of the task's status.
            ivBackground.contentDescription = "MissionTask${detail.lastStatus.status}"
        }
    }

    /**
     * Builds a bold white text chip with an optional icon at its start and adds it to the shared
     * group; a null id, or a drawable that fails to load, leaves the chip as text only.
     */
    fun addRewardChip(drawableResId: Int?, text: String) {
        val chip = MsTextView(context, null, com.ixtefen.ruma.R.style.Bold12).apply {
            val rewardDrawable = drawableResId?.let {
                AppCompatResources.getDrawable(this@MissionTaskCardViewHolder.context, it)?.apply {
                    // setCompoundDrawables uses the drawable's own bounds, so they are set here to
                    // a 16 dp square.
                    val size = 16.dpToPx()
                    setBounds(0, 0, size, size)
                }
            }
            setTextColor(this.resources.getColor(com.ixtefen.ruma.R.color.white_base))
            if (rewardDrawable != null) {
                setCompoundDrawables(rewardDrawable, null, null, null)
            }
            compoundDrawablePadding = 4.dpToPx()
            setText(text)
        }
        chipGroup.addView(chip)
    }
}
