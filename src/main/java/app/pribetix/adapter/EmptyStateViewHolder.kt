/*
 * Binds a fetch-state footer row. It shows a spinner in the item-kind state and an empty-state
 * panel with an icon and texts in the empty-footer state.
 */
package app.pribetix.adapter

import app.binding6.LoadingItemBinding
import app.fetch.FetchState
import app.fetch.FetchStateTypeAdapter
import app.ui.holder.LoadingViewHolder
import androidx.appcompat.content.res.AppCompatResources
import id.belvotra.pribetix.R
import imageext.setImage
import extensions.showIf

class EmptyStateViewHolder(val binding: LoadingItemBinding) : LoadingViewHolder<Any?>(binding) {
    override fun bind(item: Any?, payload: Any?) {
        val fetchStateItem = item as FetchStateTypeAdapter
        with(binding) {
            progressBar.showIf(fetchStateItem.fetchState is FetchState.ItemKind)
            llEmptyStateContainer.showIf(fetchStateItem.fetchState is FetchState.EmptyFooterType)

            // Icon and texts are set only in the empty-footer state. In any other state the panel
            // is hidden and keeps what it last showed. A missing drawable leaves the image
            // unchanged.
            if (fetchStateItem.fetchState is FetchState.EmptyFooterType) {
                AppCompatResources.getDrawable(context, R.drawable.leader_trx_ic_coin)
                    ?.let { ivEmptyState.setImage(it) }
                headerText.text = context.getString(R.string.leader_trx_text_no_transaction)
                subHeaderText.text = context.getString(R.string.leader_trx_text_add_income)
            }
        }
    }
}
