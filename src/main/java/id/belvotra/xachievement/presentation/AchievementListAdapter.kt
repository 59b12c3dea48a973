/*
 * Feeds a RecyclerView from one flat list that mixes section titles and achievement cards, picking
 * a view type per entry. For each card it binds the title, background colors, click handling and a
 * shortened period text. The caller fills items and onItemClick, and changes appear only after the
 * caller notifies the adapter. Each card holder receives the click callback when it is created and
 * passes its AchievementModel through it when tapped.
 */
package id.belvotra.xachievement.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtefen.ruma.xachievement.R
import id.belvotra.achievement_api.domain.models.AchievementModel
import id.belvotra.ui.utils.DebouncedClickListener
import ui.achievement.AchievementItemBinding
import ui.achievement.AchievementTitleBinding

class AchievementListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<ListItem> = emptyList()

    /**
     * This value is copied into each ContentViewHolder at creation, so holders that already exist
     * do not see a later assignment.
     */
    var onItemClick: ((AchievementModel) -> Unit)? = null

    /**
     * Header maps to view type 0 and Content to 1. onCreateViewHolder depends on the same numbers
     * and throws IllegalStateException for any other type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ListItem.Header -> 0
            is ListItem.Content -> 1
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vh: RecyclerView.ViewHolder = when (viewType) {
            0 -> {
                val binding = AchievementTitleBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.xachievement_item_achievement_header,
                            parent,
                            false
                        )
                )
                HeaderViewHolder(binding)
            }
            1 -> {
                val binding = AchievementItemBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.xachievement_item_achievement,
                            parent,
                            false
                        )
                )
                ContentViewHolder(binding, onItemClick)
            }
            else -> throw IllegalStateException()
        }
        return vh
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is ListItem.Header -> {
                val headerHolder = holder as HeaderViewHolder
                headerHolder.binding.tvTitle.text = item.title
            }
            is ListItem.Content -> {
                val contentHolder = holder as ContentViewHolder
                val data = item.data
                contentHolder.binding.rootView.apply {

                    // This lambda reads the holder's onItemClick at tap time, not at bind time.
                    val action: (View) -> Unit = {
                        contentHolder.onItemClick?.invoke(data)
                    }

                    setOnClickListener(DebouncedClickListener(600L, action))

                    // Only active == true gets the active look, so false and null both get the
                    // inactive backgrounds.
                    setBackgroundResource(if(data.active == true) R.drawable.xachievement_bg_item_home_active else R.drawable.xachievement_bg_item_home_inactive)
                }

                contentHolder.binding.tvPeriod.apply {
                    setBackgroundResource(if(data.active == true) R.drawable.xachievement_bg_period_text_active else R.drawable.xachievement_bg_period_text_inactive)
                }

                contentHolder.binding.tvTitle.text = data.title

                // The last space-separated word of each period is taken as its month. split always
                // returns at least one piece, so a period with no space yields the whole string.
                val monthStart = data.startPeriod.split(" ").lastOrNull().orEmpty()
                val monthEnd = data.endPeriod.split(" ").lastOrNull().orEmpty()

                // When the months match, only the first word of the start is kept: "1 March" to
                // "31 March" gives "1 - 31 March", while "1 March" to "30 April" gives "1 March -
                // 30 April".
                val prefix = if(monthStart == monthEnd) data.startPeriod.split(" ").firstOrNull().orEmpty() else data.startPeriod

                contentHolder.binding.tvPeriod.text = "$prefix - ${data.endPeriod}"
            }
        }
    }

    class HeaderViewHolder(val binding: AchievementTitleBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    class ContentViewHolder(
        val binding: AchievementItemBinding,
        var onItemClick: ((AchievementModel) -> Unit)?
    ) :
        RecyclerView.ViewHolder(binding.rootView)

    sealed class ListItem {
        data class Header(val title: String) : ListItem()
        data class Content(val data: AchievementModel) : ListItem()
    }

}
