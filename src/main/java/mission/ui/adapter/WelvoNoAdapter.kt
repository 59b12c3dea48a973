/*
 * Binds a single row summarising one mission: its summary as title, a completed or not-completed
 * icon and status line, the expiration date, and one text row per achieved reward.
 * onCreateViewHolder inflates the summary layout and wraps it in a holder that caches its Context.
 * onBindViewHolder reads every field from the mission passed at construction, so binding depends
 * only on that object and the holder, never on position. Reward rows are built as views at bind
 * time and appended to detailPrizeView.
 */
package mission.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.format.formatNumber as formatAmount
import app.mission.binding.MissionStatusBinding
import app.mission2.MissionDetail
import app.prefs.setImageFromResource as setDrawableResource
import id.belvotra.ui.R as UiR
import app.util.AppUtils
import com.ixtefen.ruma.R
import id.belvotra.mission_api.domain.RewardType
import id.belvotra.toolkit.extension.toDisplayText
import id.belvotra.toolkit.helper.ReadableNumberFormatter
import id.belvotra.ui.MsTextView
import java.util.Locale

/**
 * mission is fixed for the adapter's lifetime and no method replaces it, so showing different data
 * requires a new adapter instance.
 */
internal class WelvoNoAdapter(private val mission: MissionDetail) :
    RecyclerView.Adapter<WelvoNoAdapter.WelvoNoViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WelvoNoViewHolder {
        val binding = MissionStatusBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(
                    com.ixtefen.ruma.xmission.R.layout.xmission_item_summary_finished_mission,
                    parent,
                    false
                )
        )
        return WelvoNoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WelvoNoViewHolder, position: Int) {
        with(holder.binding) {
            with(mission) {
                titleMissionTv.text = mission.summary
                val statusResId: Int
                // The icon and the status string resource are picked together from isCompleted, so
                // the two always agree for a given mission.
                if (mission.isCompleted) {
                    statusIv.setDrawableResource(R.drawable.button_checklist_selector_background)
                    statusResId = com.ixtefen.ruma.xmission.R.string.xmission_text_completed_status
                } else {
                    statusIv.setDrawableResource(com.ixtefen.ruma.xmission.R.drawable.xmission_ic_red_cross)
                    statusResId = com.ixtefen.ruma.xmission.R.string.xmission_text_not_completed_status
                }

                // The chosen string is formatted with completedTask and tasksProgress.size, for
                // example 2 and 3, and the result is parsed as HTML in legacy mode, so any markup
                // in it is rendered as styled text.
                val cleanedStatusText = HtmlCompat.fromHtml(
                    holder.ctx.getString(
                        statusResId,
                        completedTask,
                        tasksProgress.size
                    ), HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                statusTv.text = cleanedStatusText

                // expiredDateTv is set only when parsing yields a date. Otherwise the view keeps
                // whatever text it already had.
                AppUtils.createLocaleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss'Z'"
                ).apply { timeZone = AppUtils.getUtcTimeZone() }.parse(mission.expirationDate)?.let {
                    expiredDateTv.text = AppUtils.formatLongDate(it)
                }

                if (mission.isCompleted) {
                    statusIv.setDrawableResource(R.drawable.button_checklist_selector_background)
                } else {
                    statusIv.setDrawableResource(com.ixtefen.ruma.xmission.R.drawable.xmission_ic_red_cross)
                }

                // Rows are appended only when the container's child count differs from the number
                // of achieved rewards; when they match, for example 2 children and 2 rewards on a
                // rebind, nothing is added, so repeated binding does not duplicate rows. Existing
                // children are never removed here.
                if (detailPrizeView.childCount != rewardAchieved.size) {
                    rewardAchieved.forEachIndexed { index, it ->
                        val resourceId = when (it.type) {
                            RewardType.Type.GOPAY -> UiR.drawable.ic_gopay
                            RewardType.Type.POINT -> UiR.drawable.ic_points
                            RewardType.Type.UNKNOWN -> UiR.drawable.ic_gift
                        }

                        // A non-empty display text from the reward takes precedence over the formatted amount
                        val text: String = when (it.type) {
                            RewardType.Type.GOPAY -> {
                                val amountText = holder.itemView.context.getString(
                                    com.ixtefen.ruma.xmission.R.string.xmission_amount_prize_gopay,
                                    ReadableNumberFormatter.formatNumberWithDefaults(it.value, "%.1f %s")
                                )
                                it.display.orEmpty().ifEmpty { amountText }
                            }

                            RewardType.Type.POINT -> {
                                val amountText = holder.itemView.context.getString(
                                    com.ixtefen.ruma.xmission.R.string.xmission_amount_point_belvotra,
                                    it.value.formatAmount().toDisplayText()
                                )
                                it.display.orEmpty().ifEmpty { amountText }
                            }

                            else -> {
                                val amountText = it.value.toString() + " ${
                                    it.typeString.lowercase(Locale.getDefault()).toDisplayText()
                                }"
                                it.display.orEmpty().ifEmpty { amountText }
                            }

                        }

                        // The icon needs explicit bounds because setCompoundDrawables does not
                        // size drawables itself; a null icon leaves the start slot empty.
                        val size =
                            detailPrizeView.context.resources.getDimensionPixelSize(R.dimen._18sdp)
                        val icon = AppCompatResources.getDrawable(
                            holder.itemView.context, resourceId
                        )?.apply {
                            setBounds(0, 0, size, size)
                        }

                        detailPrizeView.addView(
                            MsTextView(holder.ctx).apply {
                                this.text = text
                                setTextAppearance(R.style.MsTextHeadLine3)
                                gravity = 4
                                setTextColor(
                                    ContextCompat.getColor(context, R.color.black_base)
                                )
                                setCompoundDrawables(icon, null, null, null)
                                compoundDrawablePadding =
                                    context.resources.getDimensionPixelSize(R.dimen._4sdp)
                                // Every row except the last gets bottom padding, so rewards are
                                // spaced apart without extra space after the final one.
                                if (index != rewardAchieved.lastIndex) {
                                    setPadding(
                                        0,
                                        0,
                                        0,
                                        detailPrizeView.context.resources.getDimensionPixelSize(R.dimen._6sdp)
                                    )
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return 1
    }

    internal class WelvoNoViewHolder(val binding: MissionStatusBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Cached Context of the inflated root, used to resolve strings and to construct the reward
         * text views.
         */
        val ctx = binding.root.context
    }
}
