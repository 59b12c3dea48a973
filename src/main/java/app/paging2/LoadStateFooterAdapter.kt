/*
 * Footer adapter that shows the Paging load state under the list: Loading shows a spinner, and
 * Error shows its message and a retry button whose clicks reach the retry lambda through
 * RetryClickListener.
 */
package app.paging2

import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

class LoadStateFooterAdapter(val retry: () -> Unit) :
    LoadStateAdapter<LoadStateViewHolder>() {
    override fun onBindViewHolder(
        holder: LoadStateViewHolder,
        loadState: LoadState
    ) {
        // Only LoadState.Error shows the retry button and the message.
        val isError = loadState is LoadState.Error
        // The text is only replaced on Error; in other states the old message stays but is hidden
        // below.
        if (isError) {
            holder.errorMessage.text = (loadState as LoadState.Error).error.localizedMessage
        }
        // The progress bar shows only for LoadState.Loading.
        holder.progressBar.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        holder.retryButton.visibility = if (isError) View.VISIBLE else View.GONE
        holder.errorMessage.visibility = if (isError) View.VISIBLE else View.GONE
    }

    /**
     * The loadState argument is not used here, because onBindViewHolder sets every view's
     * visibility on each bind.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ) = LoadStateViewHolder(parent, RetryClickListener(this))
}
