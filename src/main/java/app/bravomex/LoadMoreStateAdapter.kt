package app.bravomex

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding6.FooterLoadingBinding
import app.diffing.s_2
import app.diffing.t_2
import id.belvotra.ui.R

class LoadMoreStateAdapter(private val onRetry: () -> Unit) : t_2<LoadMoreStateAdapter.LoadMoreViewHolder>() {

  inner class LoadMoreViewHolder(val binding: FooterLoadingBinding) : RecyclerView.ViewHolder(binding.root)

  override fun A(holder: LoadMoreViewHolder, loadState: s_2) {
    val binding = holder.binding
    /**
     * Only the error state carries a throwable, and its localized message is shown as the footer
     * text.
     */
    val isError = loadState is s_2.a_2
    // The error message reuses the "all loaded" text view
    if (isError) binding.allLoadedTv.text = (loadState as s_2.a_2).b.localizedMessage
    /**
     * The spinner shows only for s_2.b_2. The retry and message views show only on error, so any
     * other state leaves the footer empty.
     */
    binding.progressBar.visibility = if (loadState is s_2.b_2) View.VISIBLE else View.GONE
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
  override fun B(parent: RecyclerView, loadState: s_2): LoadMoreViewHolder {
    return LoadMoreViewHolder(
      FooterLoadingBinding.bind(
        LayoutInflater.from(parent.context). inflate(R.layout.item_state_load_more, parent, false),
      )
    )
  }
}
