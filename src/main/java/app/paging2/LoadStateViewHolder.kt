/*
 * Inflates the loading footer row and exposes its progress bar, error text and retry button for
 * the adapter to toggle; the retry listener is attached once at construction, not on each bind.
 */
package app.paging2

import android.view.ViewGroup
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding6.LoadingErrorBinding
import com.ixtefen.ruma.R

class LoadStateViewHolder(
    parent: ViewGroup,
    retry: View.OnClickListener
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(
            R.layout.ui_item_list_loading,
            parent, false
        )
) {
    private val binding = LoadingErrorBinding.bind(itemView)
    val progressBar = binding.progressBarItemListLoading
    val errorMessage = binding.textViewErrorLoadingMessage
    val retryButton = binding.buttonRetryLoadingError.apply {
        setOnClickListener(retry)
    }
}
