/*
 * Renders a list row from a NetworkState, showing a progress bar while it runs and a retry button
 * when it fails. Factory.create inflates the row without attaching it. The init block gives the
 * retry button a ClickDispatcher built from this holder and the code 2, and it runs after the
 * constructor properties are set, so binding is available there.
 */
package app.melvavel.dashboard

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding7.RetryErrorBinding
import app.listeners.ClickDispatcher
import id.belvotra.xarisanv2.data.repository.Status
import app.paging.listing.NetworkState
import com.ixtefen.ruma.xarisanv2.R

class NetworkStateViewHolder(
    private val binding: RetryErrorBinding,
    val retryCallback: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    object Factory {
        fun create(
            parent: RecyclerView,
            retryCallback: () -> Unit
        ): NetworkStateViewHolder {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.xarisanv2_item_network_state, parent, false)
            return NetworkStateViewHolder(RetryErrorBinding.bind(view), retryCallback)
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }

    /**
     * A null state, or any status other than RUNNING or FAILED, hides both the progress bar and
     * the retry button. The message text is set, but errorMsg is always GONE here, so it never
     * shows.
     */
    fun bind(networkState: NetworkState?) {
        binding.progressBar.visibility =
            if (networkState?.status == Status.RUNNING) View.VISIBLE else View.GONE
        binding.retryButton.visibility =
            if (networkState?.status == Status.FAILED) View.VISIBLE else View.GONE
        binding.errorMsg.visibility = View.GONE
        binding.errorMsg.text = networkState?.message
    }

    init {
        // Runs once per holder, so the listener stays in place across bind calls and is not set
        // again.
        binding.retryButton.setOnClickListener(ClickDispatcher(this, 2))
    }
}
