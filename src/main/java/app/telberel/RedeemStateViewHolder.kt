package app.telberel

import app.binding.RedeemPointStateBinding
import app.fetch.FetchState
import app.fetch.FetchStateTypeAdapter
import app.ui.holder.BaseViewHolder
import app.logging.e_2

class RedeemStateViewHolder(private val binding: RedeemPointStateBinding) :
    BaseViewHolder<Any?, RedeemPointStateBinding, Any?>(binding) {

    override fun bind(data: Any?, payload: Any?) {
        // This cast lets the lines below read fetchState, and fails on any other type.
        data as FetchStateTypeAdapter
        // The progress bar follows Loading and the empty container follows Empty.
        e_2.c0(binding.progressBar, data.fetchState is FetchState.Loading)
        e_2.c0(binding.emptyStateContainer, data.fetchState is FetchState.Empty)
        binding.retryButton.setOnClickListener(RedeemRetryClickListener())
    }
}
