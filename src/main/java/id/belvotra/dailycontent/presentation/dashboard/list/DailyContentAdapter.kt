/*
 * Shows daily content items as cards in a RecyclerView, one of three holder kinds per item.
 * getItemViewType maps each item's media type to a view type, onCreateViewHolder builds the
 * matching holder, and onBindViewHolder hands it the item, the listener and the interactivity
 * flag. With showSeeAll set, every card spans the parent's full width with no side margins.
 */
package id.belvotra.dailycontent.presentation.dashboard.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dailycontent.CatalogContentViewHolder as CatalogViewHolder
import dailycontent.ContentViewHolder
import dailycontent.DailyContentListener
import dailycontent.ReviewContentViewHolder as ReviewViewHolder
import id.belvotra.dailycontent.domain.model.DailyContent

internal class DailyContentAdapter(
    private val content: List<DailyContent>,
    private val listener: DailyContentListener,
    private val isInteractive: Boolean,
    private val showSeeAll: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * An ordinal above 4 throws, so a new media type needs a branch here and in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        // Media types 0-2 use the content card, 3 the catalog card and 4 the review card
        return when (content[position].mediaType.ordinal) {
            0, 1, 2 -> 0
            3 -> 1
            4 -> 2
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other type is left unbound.
        when (holder) {
            is ContentViewHolder -> holder.bind(content[position], listener, isInteractive)
            is CatalogViewHolder -> holder.bind(content[position], listener, isInteractive)
            is ReviewViewHolder -> holder.bind(content[position], listener, isInteractive)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // These keys must match getItemViewType; 0 and any unlisted value give the content card.
        val holder = when (viewType) {
            1 -> CatalogViewHolder(parent)
            2 -> ReviewViewHolder(parent)
            else -> ContentViewHolder(parent)
        }

        if (showSeeAll) {
            holder.itemView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            val lp = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
            lp.leftMargin = 0
            lp.rightMargin = 0
            // Asks for a new layout pass so the changed width and margins take effect.
            holder.itemView.requestLayout()
        }
        return holder
    }

    override fun getItemCount(): Int {
        return content.size
    }

}
