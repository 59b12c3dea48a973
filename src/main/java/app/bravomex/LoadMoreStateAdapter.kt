package app.bravomex

import android.view.ViewGroup
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding6.FooterLoadingBinding
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import id.belvotra.ui.R

class LoadMoreStateAdapter(val onRetry: () -> Unit) : LoadStateAdapter<LoadMoreStateAdapter.LoadMoreViewHolder>() {

  inner class LoadMoreViewHolder(val binding: FooterLoadingBinding) : RecyclerView.ViewHolder(binding.root)

  override fun onBindViewHolder(holder: LoadMoreViewHolder, loadState: LoadState) {
    val binding = holder.binding
    /**
     * Only the error state carries a throwable, and its localized message is shown as the footer
     * text.
     */
    val isError = loadState is LoadState.Error
    // The error message reuses the "all loaded" text view
    if (isError) binding.allLoadedTv.text = (loadState as LoadState.Error).error.localizedMessage
    /**
     * The spinner shows only for LoadState.Loading. The retry and message views show only on error, so any
     * other state leaves the footer empty.
     */
    binding.progressBar.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
    binding.tryAgainTv.visibility = if (isError) View.VISIBLE else View.GONE
    binding.allLoadedTv.visibility = if (isError) View.VISIBLE else View.GONE
    /**
     * The listener is set again on every bind, so retry always calls this adapter's onRetry.
     */
    binding.tryAgainTv.setOnClickListener { onRetry() }
  }

  /**
   * The view is inflated with attachToRoot false because RecyclerView attaches holder views
   * itself.
   */
  override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadMoreViewHolder {
    return LoadMoreViewHolder(
      FooterLoadingBinding.bind(
        LayoutInflater.from(parent.context). inflate(R.layout.item_state_load_more, parent, false),
      )
    )
  }
}
