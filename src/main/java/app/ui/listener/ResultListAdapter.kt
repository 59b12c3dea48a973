/*
 * Shows a ResultList in a RecyclerView and adds rows beyond the items: an empty-state row when the
 * list is empty, and a trailing load-more row when more results exist. getItemCount and
 * getItemViewType pick the row kinds from the current list. onCreateViewHolder inflates rows
 * through the subclass's binding inflaters. onBindViewHolder hands items and the next page
 * identifier to the subclass's bind methods. setResults replaces the whole list.
 */
package app.ui.listener

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.RequestManager
import id.belvotra.leaderprofiledata.data.dto.ResultList
import listing.ListItem

abstract class ResultListAdapter<T : ListItem>(
    val context: Context,
    val requestManager: RequestManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts with an empty item list; setResults replaces this object rather than editing it.
     */
    private var results = ResultList<T>(false, ArrayList())

    fun setResults(resultsList: ResultList<T>) {
        results = resultsList
        // Every row is redrawn, since the row count and the kind of each row may all change.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return results.let {
            when {
                // A single item shows the empty view
                it.isEmpty -> 1
                // Example: 5 items with more results gives 6 rows, and the sixth row, at position
                // 5, is the load-more row.
                it.moreResultExists -> it.size() + 1
                else -> it.size()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With an empty list, every position is the NO_RESULTS row.
        return if (!results.isNotEmpty) {
            NO_RESULTS
        } else if (position == results.size()) {
            if (results.moreResultExists) {
                MORE_RESULTS
            } else {
                EMPTY_ITEM
            }
        } else NORMAL_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on onCreateViewHolder, which only creates ItemViewHolder. A NO_RESULTS
        // row matches no branch here and keeps its inflated layout unchanged.
        when ((holder as ItemViewHolder).itemViewType) {
            NORMAL_ITEM -> {
                // The position maps straight to the item index, because the extra rows only come
                // after the items.
                bindItem(holder.itemView, results.getProfile(position))
            }
            MORE_RESULTS -> {
                bindLoadMore(holder.itemView, results.nextPageIdentifier())
            }
            EMPTY_ITEM -> {
                holder.itemView.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            NORMAL_ITEM -> {
                val inflate = viewBindingInflater
                val layoutInflater = LayoutInflater.from(parent.context)
                // Rows are inflated without attaching to the parent, and the RecyclerView adds
                // them itself.
                ItemViewHolder(inflate(layoutInflater, parent, false).root)
            }
            MORE_RESULTS -> {
                val inflate = viewMoreViewBindingInflater
                val layoutInflater = LayoutInflater.from(parent.context)
                ItemViewHolder(inflate(layoutInflater, parent, false).root)
            }
            NO_RESULTS -> {
                val inflate = viewEmptyViewBindingInflater
                val layoutInflater = LayoutInflater.from(parent.context)
                ItemViewHolder(inflate(layoutInflater, parent, false).root)
            }
            else -> {
                val inflate = viewEmptyViewBindingInflater
                val layoutInflater = LayoutInflater.from(parent.context)
                ItemViewHolder(inflate(layoutInflater, parent, false).root)
            }
        }
    }

    abstract fun bindItem(itemView: View, item: T)

    abstract fun bindLoadMore(itemView: View, nextPage: String)

    abstract val viewBindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding

    abstract val viewMoreViewBindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding

    abstract val viewEmptyViewBindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        const val NORMAL_ITEM = 0
        const val MORE_RESULTS = 1
        const val NO_RESULTS = 2
        const val EMPTY_ITEM = 3
    }
}
