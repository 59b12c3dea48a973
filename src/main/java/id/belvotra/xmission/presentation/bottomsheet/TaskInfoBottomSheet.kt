/*
 * Shows a bottom sheet about one task, built from the TaskProgress stored in its arguments under
 * "DRAWER_DATA". show() creates and displays the sheet. onInflated sets the binding, and
 * setupContent fills the views only once that binding exists. If the drawer has no banner, the
 * sheet shows the summary, the images and a row of reward labels that addRewardView adds to a new
 * GridLayout. If it has a banner, that banner image replaces them. The description, highlight and
 * action button come from the drawer in both cases.
 */
package id.belvotra.xmission.presentation.bottomsheet

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.GridLayout
import androidx.annotation.DrawableRes
import app.mission.binding.TaskCardBinding
import com.ixtefen.ruma.xmission.R
import app.logging.visible as setVisible
import html.fromHtml as toSpannedText
import id.belvotra.mission_api.domain.RewardType
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.ui.MsTextView
import id.belvotra.xmission.domain.TaskStatus
import id.belvotra.xmission.domain.model.detail.TaskProgress
import app.click.ScreenUtils.createRoundRectDrawable
import dimens.dpToPx
import app.ui.sheet.BaseSheetDialogFragment

class TaskInfoBottomSheet : BaseSheetDialogFragment() {

    companion object {
        /**
         * Index of the first reward, which gets no "+" label in front of it.
         */
        private const val DEFAULT_INDEX = 0

        /** Shows the sheet for a task whose action opens its drawer. */
        fun show(fragmentManager: androidx.fragment.app.FragmentManager, taskProgress: TaskProgress) {
            TaskInfoBottomSheet().apply {
                // The key must match the one setupContent reads back, or the sheet gets no
                // TaskProgress and renders no task data.
                arguments = androidx.core.os.bundleOf("DRAWER_DATA" to taskProgress)
            }.show(fragmentManager, "TaskInfoBottomSheet")
        }
    }

    /**
     * Stays null until onInflated runs; before that, setupContent touches no views.
     */
    private var binding: TaskCardBinding? = null
    /**
     * GOPAY values from this amount upward are shown in thousands. For example, 15000 becomes "15
     * ribu", and 12500 becomes "12 ribu" because integer division drops the remainder.
     */
    private val ribuThreshold = 10000
    private val ribuDivisor = 1000

    override fun getLayoutResId(): Int = R.layout.xmission_bs_task_info

    /**
     * The value returned is the display height in pixels, read from the default display's metrics.
     */
    override fun getOptionalLayoutResId(): Int? {
            val displayMetrics = DisplayMetrics()
            val windowManager =
                requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }

    /**
     * Replaced by a new grid on every setupContent call, so addRewardView must only run after
     * setupContent has assigned it.
     */
    private lateinit var gridLayout: GridLayout

    override fun onInflated(contentView: View) {
        binding = TaskCardBinding.bind(contentView)
    }

    override fun setupContent() {
        // The grid is created before the arguments check, so it exists even when setupContent
        // returns early.
        gridLayout = GridLayout(requireContext())
        val bundle = arguments ?: return
        val taskProg = bundle.getParcelable<TaskProgress?>("DRAWER_DATA")
        val drawer = taskProg?.drawer
        // If onInflated has not run, binding is null and nothing below touches the views.
        binding?.run {
            // A null or empty banner picks the detailed card. Any other banner picks the
            // banner-only layout.
            if (drawer?.banner.isNullOrEmpty()) {
                // nextIcon is hidden for QUEUED and COMPLETED and visible for every other status,
                // including a null status.
                nextIcon.setVisible(taskProg?.lastStatus?.status != TaskStatus.Type.QUEUED)
                if (taskProg?.lastStatus?.status == TaskStatus.Type.COMPLETED) {
                    nextIcon.setVisible(false)
                }
                taskName.text = taskProg?.summary

                background.loadImageUrl(
                    imgUrl = taskProg?.bannerBackground,
                    placeholder = R.drawable.xmission_bg_task_mission_gray,
                    error = R.drawable.xmission_bg_task_mission_brown
                )
                taskIcon.loadImageUrl(
                    imgUrl = taskProg?.image,
                    placeholder = R.drawable.xmission_ic_task_dummy,
                    error = R.drawable.xmission_ic_task_dummy
                )

                // Both containers are cleared so that running setupContent again does not
                // duplicate reward labels.
                rewardsContainer.removeAllViews()

                gridLayout.removeAllViews()
                taskProg?.rewards?.let { rewards ->
                    rewards.forEachIndexed { index, reward ->
                        if (index != DEFAULT_INDEX) {
                            // A "+" label goes before each reward after the first. Three rewards
                            // therefore give five labels: reward, +, reward, +, reward.
                            addRewardView(iconRes = null, text = "+")
                        }
                        when (reward.type) {
                            // A null or empty display falls back to the raw value. For example, a
                            // value of 50 shows as "50 poin".
                            RewardType.Type.POINT -> addRewardView(
                                iconRes = com.ixtefen.ruma.R.drawable.ic_points,
                                text = reward.display.orEmpty()
                                    .ifEmpty { "${reward.value} poin" }
                            )

                            RewardType.Type.GOPAY -> {
                                val displayReward = if (reward.value >= ribuThreshold) {
                                    "%d ribu".format(reward.value / ribuDivisor)
                                } else {
                                    "${reward.value}"
                                }
                                addRewardView(
                                    iconRes = com.ixtefen.ruma.R.drawable.ic_gopay,
                                    text = reward.display.orEmpty()
                                        .ifEmpty { "$displayReward*" }
                                )
                            }

                            else -> addRewardView(
                                iconRes = com.ixtefen.ruma.R.drawable.ic_gift,
                                text = reward.display.orEmpty()
                                    .ifEmpty { reward.value.toString() }
                            )
                        }
                    }
                }
                rewardsContainer.addView(gridLayout)
            } else {
                // This branch leaves nextIcon, taskName and the rewards exactly as the layout
                // defines them.
                taskBonus.setVisible(false)
                background.loadImageUrl(
                    imgUrl = drawer?.banner,
                    placeholder = R.drawable.xmission_bg_task_mission_gray,
                    error = R.drawable.xmission_bg_task_mission_brown
                )
            }

            // The description is parsed as HTML. A missing drawer or description leaves the text
            // null.
            description.text = drawer?.description?.toSpannedText()

            // Text made only of whitespace also hides the highlight.
            if (drawer?.highlight.isNullOrBlank()) {
                highlight.visibility = View.GONE
            } else {
                highlight.apply {
                    visibility = View.VISIBLE

                    // Gives the highlight a yellow background with 4dp rounded corners.
                    background = createRoundRectDrawable(
                        topLeft = 4.dpToPx().toFloat(),
                        topRight = 4.dpToPx().toFloat(),
                        bottomLeft = 4.dpToPx().toFloat(),
                        bottomRight = 4.dpToPx().toFloat(),
                        solidColor = androidx.core.content.ContextCompat.getColor(context, com.ixtefen.ruma.R.color.yellow_inactive)
                    )

                    text = drawer?.highlight?.toSpannedText()
                }
            }

            // Without a button, the action button keeps its layout text and gets no listener.
            drawer?.button?.let { btn ->
                actionButton.text = btn.text

                actionButton.setOnClickListener(
                    TaskButtonClickListener(
                        btn,
                        this@TaskInfoBottomSheet
                    )
                )
            }
        }
    }

    /**
     * A null iconRes gives a label with text only, which is what the "+" separators use.
     */
    private fun addRewardView(@DrawableRes iconRes: Int?, text: String) {
        val rewardView = MsTextView(
            requireContext(),
            null,
            com.ixtefen.ruma.R.style.Bold12
        )

        val drawable = iconRes?.let { androidx.appcompat.content.res.AppCompatResources.getDrawable(requireContext(), iconRes) }
        // setCompoundDrawables draws using the drawable's own bounds, so without these 16dp bounds
        // the icon would not show at a usable size.
        drawable?.setBounds(0, 0, 16.dpToPx(), 16.dpToPx())
        rewardView.setTextColor(androidx.core.content.ContextCompat.getColor(rewardView.context, com.ixtefen.ruma.R.color.white_base))
        drawable?.let { rewardView.setCompoundDrawables(drawable, null, null, null) }
        rewardView.compoundDrawablePadding = 4.dpToPx()
        rewardView.text = text
        gridLayout.addView(rewardView)
    }
}
