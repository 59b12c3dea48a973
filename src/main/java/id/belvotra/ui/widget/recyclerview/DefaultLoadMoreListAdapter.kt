/*
 * Shows a single footer row for a paged list, and its look follows a LoadMoreState: a spinner
 * while loading, a retry label after a failure, an all-loaded label when complete, and nothing
 * while idle. Callers push each new state through submitState, where DiffUtil compares it with the
 * row already shown. onBindViewHolder then toggles the footer views and sends retry taps to the
 * Interaction.
 */
package id.belvotra.ui.widget.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding6.FooterLoadingBinding
import id.belvotra.ui.R
import id.belvotra.ui.utils.onClick
import loadmore.LoadMoreState

class DefaultLoadMoreListAdapter(
    private val interaction: Interaction
) : ListAdapter<LoadMoreState, RecyclerView.ViewHolder>(StateDiffCallback) {
    /**
     * Items match only when they are the very same state instance, so a switch from one state to
     * another is reported as a removal plus an insertion rather than an in-place change.
     */
    object StateDiffCallback : DiffUtil.ItemCallback<LoadMoreState>() {
        override fun areItemsTheSame(oldItem: LoadMoreState, newItem: LoadMoreState): Boolean {
            return oldItem === newItem
        }

        /**
         * This is only consulted after areItemsTheSame has matched the same instance.
         */
        override fun areContentsTheSame(oldItem: LoadMoreState, newItem: LoadMoreState): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * The state is wrapped in a one-element list, so the adapter always holds exactly one row.
     */
    fun submitState(state: LoadMoreState) {
        submitList(listOf(state))
    }

    public override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LoadMoreViewHolder {
        // viewType is ignored because this adapter has only one kind of row.
        val binding =
            FooterLoadingBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_state_load_more,
                    parent,
                    false
                )
            )
        return LoadMoreViewHolder(binding)
    }

    inner class LoadMoreViewHolder(val binding: FooterLoadingBinding) :
        RecyclerView.ViewHolder(binding.root)

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * The cast holds because onCreateViewHolder only ever creates LoadMoreViewHolder.
         */
        holder as LoadMoreViewHolder

        val loadMoreState = getItem(position)

        /**
         * Every branch sets all three views, since a recycled holder may still show the views of
         * an earlier state.
         */
        when (loadMoreState) {
            LoadMoreState.Loading -> {
                holder.binding.apply {
                    progressBar.isVisible = true
                    tryAgainTv.isVisible = false
                    allLoadedTv.isVisible = false
                }
            }
            LoadMoreState.Idle -> {
                holder.binding.apply {
                    progressBar.isVisible = false
                    tryAgainTv.isVisible = false
                    allLoadedTv.isVisible = false
                }
            }
            LoadMoreState.Failed -> {
                holder.binding.apply {
                    progressBar.isVisible = false
                    tryAgainTv.isVisible = true
                    allLoadedTv.isVisible = false

                    // A retry tap calls the Interaction given at construction, and the listener is
                    // set again on each bind of a Failed state.
                    tryAgainTv.onClick {
                        interaction.onRetry()
                    }
                }
            }
            LoadMoreState.Completed -> {
                holder.binding.apply {
                    progressBar.isVisible = false
                    tryAgainTv.isVisible = false
                    allLoadedTv.isVisible = true
                }
            }
        }
    }

    /**
     * It receives taps on the retry label shown for the Failed state.
     */
    interface Interaction {
        fun onRetry()
    }
}
