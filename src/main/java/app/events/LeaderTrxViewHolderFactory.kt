/*
 * Builds view holders for a transaction-history RecyclerView list by mapping view types to
 * layouts, and reports the view type for a fetch-state item. createViewHolder is the only method
 * that creates holders. Its branches use the holders' layoutRes constants as type values, so they
 * only match when the adapter passes those same constants as viewType.
 */
package app.events

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.fetch.FetchStateTypeAdapter
import app.pribetix.adapter.EmptyStateViewHolder
import app.pribetix.adapter.SummaryViewHolder
import app.pribetix.adapter.TransactionViewHolder
import app.binding6.LoadingItemBinding
import app.transactions.TransactionHistoryHeaderUiModel
import app.talleren.TransactionHistoryItem
import app.ui.holder.BaseViewHolder
import app.ui.holder.LoadingViewHolder
import id.belvotra.pribetix.R
import bindings.SummaryBinding
import bindings.TransactionBinding

class LeaderTrxViewHolderFactory : AppEventListener{
    override fun createViewHolder(layoutInflater: LayoutInflater, parent: RecyclerView, viewType: Int): BaseViewHolder<*, *, *> {
        // Any viewType other than the summary and transaction layout ids falls through to the else
        // branch. That includes the loading layout id returned by getItemViewType, unless it
        // happens to equal one of those two.
        return when (viewType) {
            SummaryViewHolder.layoutRes -> {
                // Inflation passes false for attachToRoot because RecyclerView attaches holder
                // views itself; parent is given only so the layout params resolve.
                SummaryViewHolder(
                    SummaryBinding.bind(layoutInflater.inflate(R.layout.leader_trx_item_summary, parent, false))
                )
            }
            TransactionViewHolder.layoutRes -> {
                TransactionViewHolder(
                    TransactionBinding.bind(layoutInflater.inflate(R.layout.leader_trx_item_transaction,parent,false))
                )
            }
            else -> {
                EmptyStateViewHolder(LoadingItemBinding.inflate(layoutInflater,parent))
            }
        }
    }

    override fun onEventStarted(typeFactory: TransactionHistoryHeaderUiModel) {
        SummaryViewHolder.layoutRes
    }

    override fun onActionTriggered(typeFactory: TransactionHistoryItem) {
        TransactionViewHolder.layoutRes
    }

    /**
     * Whatever item is passed, a fetch-state item always maps to the loading layout id.
     */
    override fun getItemViewType(typeFactory: FetchStateTypeAdapter): Int {
        return LoadingViewHolder.LOADING_LAYOUT
    }
}
