/*
 * Binds the state row of the redeem history list: the progress bar shows only for Loading, and the
 * empty container only for Empty.
 */
package app.telberel

import app.binding.RedeemPointStateBinding
import app.fetch.FetchState
import app.fetch.FetchStateTypeAdapter
import app.ui.holder.BaseViewHolder
import app.logging.NullCheckAndViewHelpers

class RedeemStateViewHolder(private val binding: RedeemPointStateBinding) :
    BaseViewHolder<Any?, RedeemPointStateBinding, Any?>(binding) {

    override fun bind(data: Any?, payload: Any?) {
        // A data item that is not a FetchStateTypeAdapter throws ClassCastException here.
        data as FetchStateTypeAdapter
        NullCheckAndViewHelpers.setVisibleOrGone(binding.progressBar, data.fetchState is FetchState.Loading)
        NullCheckAndViewHelpers.setVisibleOrGone(binding.emptyStateContainer, data.fetchState is FetchState.Empty)
        // Each bind creates a fresh RedeemRetryClickListener, which routes to TelbeRelAdapter's
        // shared listener.
        binding.retryButton.setOnClickListener(RedeemRetryClickListener())
    }
}
