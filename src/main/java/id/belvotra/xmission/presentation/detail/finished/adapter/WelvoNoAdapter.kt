/*
 * Binds a paged list of WelvoNo items into finished-mission rows. onCreateViewHolder inflates each
 * row and wraps its binding, together with the adapter's listener, in a view holder;
 * onBindViewHolder then fills the row from the item at that position. Items are compared through
 * RewardDiffCallback. A null item hides the whole row. Otherwise the row shows the title, the
 * expiry date, a completed or not-completed status, up to two rewards and a count of any further
 * rewards.
 */
package id.belvotra.xmission.presentation.detail.finished.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixtefen.ruma.xmission.R
import app.mission.binding.MissionPrizeBinding
import app.logging.visible
import app.paging2.RewardItemViewHolder as FinishedMissionViewHolder
import app.paging2.RewardDiffCallback
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener
import app.prefs.setImageFromResource
import app.missionlist.WelvoNoListener
import app.mission.model.WelvoNo
import app.util.AppUtils

class WelvoNoAdapter(val listener: WelvoNoListener) :
    PagingDataAdapter<WelvoNo, RecyclerView.ViewHolder>(RewardDiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FinishedMissionViewHolder
        getItem(position).also { mission ->
            if (mission == null) {
                // A recycled row may still hold an earlier item's views, so it is set to GONE here
                // and back to VISIBLE below, which keeps null items from showing old data.
                viewHolder.binding.root.visibility = View.GONE
            } else {
                viewHolder.binding.root.visibility = View.VISIBLE
                viewHolder.binding.apply {
                    val context = viewHolder.itemView.context
                    titleMissionTv.text = mission.summary
                    // The pattern treats the trailing Z as literal text, so the UTC zone is set
                    // before parsing; the expiry text is only written when parsing yields a date.
                    val sdf = AppUtils.createLocaleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                    sdf.timeZone = AppUtils.getUtcTimeZone()
                    sdf.parse(mission.expiredDatetime)?.let {
                        expiredDateTv.text = AppUtils.formatLongDate(it)
                    }
                    val statusImg: Int
                    val statusTxt: Int
                    if (mission.completed) {
                        statusImg = com.ixtefen.ruma.R.drawable.button_checklist_selector_background
                        statusTxt = R.string.xmission_text_completed_status
                    } else {
                        statusImg = R.drawable.xmission_ic_red_cross
                        statusTxt = R.string.xmission_text_not_completed_status
                    }
                    statusIv.setImageFromResource(statusImg)
                    // The status string takes the completed and total task counts as format
                    // arguments and is read as HTML, so markup inside the string resource shows as
                    // styling.
                    statusTv.text = HtmlCompat.fromHtml(
                        context.getString(
                            statusTxt,
                            mission.completedTask,
                            mission.totalTask
                        ),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                    // The click is wrapped in a DebouncedClickListener with a 600 ms value and
                    // passes this row's mission to the holder's listener.
                    lookDetailBtn.setOnClickListener(
                        DebouncedClickListener(600L) {
                            viewHolder.listener.onMissionClicked(mission)
                        }
                    )
                    // The first two rewards get their own slots: the first hides its icon and text
                    // separately, while the second hides its whole container.
                    val firstReward = mission.rewardAchieved.firstOrNull()
                    firstPrizeIv.visible(firstReward != null)
                    firstPrizeTv.visible(firstReward != null)
                    if (firstReward != null) {
                        viewHolder.bindReward(firstPrizeIv, firstPrizeTv, firstReward)
                    }
                    val secondReward = mission.rewardAchieved.getOrNull(1)
                    secondPriceView.visible(secondReward != null)
                    if (secondReward != null) {
                        viewHolder.bindReward(secondPrizeIv, secondPrizeTv, secondReward)
                    }
                    // Rewards beyond the first two are shown as a count, so five rewards give the
                    // other-prize text with 3, and two or fewer hide it.
                    val count = mission.rewardAchieved.size
                    if (count > 2) {
                        anotherPrizeTv.visibility = View.VISIBLE
                        anotherPrizeTv.text =
                            context.getString(R.string.xmission_text_count_other_prize, count - 2)
                    } else {
                        anotherPrizeTv.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Every row uses the same layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.xmission_item_finished_mission, parent, false)
        val binding = MissionPrizeBinding.bind(view)
        return FinishedMissionViewHolder(binding, listener)
    }
}
