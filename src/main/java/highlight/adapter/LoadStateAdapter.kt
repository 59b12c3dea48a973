/*
 * Shows a single footer row for a paged list, whose ApiResult item becomes a LoadingViewHolder
 * showing an error with retry, a progress bar, or nothing. Binding a Success item hides the row
 * and calls triggerLoadNextPageData, so each time the hidden footer is bound, the next page is
 * requested.
 */
package highlight.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.loading.ui.LoadingViewHolder
import app.mapping.ApiResult
import id.belvotra.ui.R

class LoadStateAdapter(
    private val retry: View.OnClickListener,
    private val triggerLoadNextPageData: () -> Unit
) : ListAdapter<ApiResult<*>, RecyclerView.ViewHolder>(LoadStateDiffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LoadingViewHolder(parent, retry)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = (holder as LoadingViewHolder)
        val loadState = getItem(position)

        val layoutParams = holder.itemView.layoutParams
        // Full span stretches the footer across every column of a staggered grid; with any other
        // layout manager the params are left as they are.
        val stagGridLayoutParams = if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams
        } else null
        stagGridLayoutParams?.isFullSpan = true

        holder.binding.apply {
            // Holders are recycled, so all views are reset first; otherwise a row once bound as
            // Failure would keep its retry button when rebound as Loading.
            root.isVisible = true
            buttonRetryLoadingError.isVisible = false
            textViewErrorLoadingMessage.isVisible = false
            progressBarItemListLoading.isVisible = false

            if (loadState is ApiResult.Failure) {
                buttonRetryLoadingError.isVisible = true
                textViewErrorLoadingMessage.isVisible = true
                // A null message falls back to the generic load-failure string.
                textViewErrorLoadingMessage.text =
                    loadState.message ?: root.context.getString(R.string.ui_fail_to_load_data)
            } else if(loadState is ApiResult.Loading){
                progressBarItemListLoading.isVisible = true
            } else if(loadState is ApiResult.Success<*>) {
                root.isVisible = false
            }
        }

        if (loadState is ApiResult.Success<*>){
            triggerLoadNextPageData()
        }

    }

    companion object LoadStateDiffCallback : DiffUtil.ItemCallback<ApiResult<*>>() {
        /**
         * Returning true treats any old and new state as the same row, so a state change updates
         * the footer in place instead of removing and inserting it; areContentsTheSame then
         * decides by equality whether it is rebound.
         */
        override fun areItemsTheSame(oldItem: ApiResult<*>, newItem: ApiResult<*>): Boolean {
            return true
        }

        override fun areContentsTheSame(oldItem: ApiResult<*>, newItem: ApiResult<*>): Boolean {
            return oldItem == newItem
        }
    }
}
