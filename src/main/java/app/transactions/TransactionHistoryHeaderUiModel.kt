/*
 * Header row of transaction history, keyed by the summary's transaction count.
 */
package app.transactions

import app.events.AppEventListener
import app.fetch.DisplayableItem
import app.pribetix.adapter.SummaryViewHolder
import app.talleren.TalleRenModel

data class TransactionHistoryHeaderUiModel(
    val summary: TalleRenModel,
    val month: String
) : DisplayableItem<Any> {

    override fun id(): Any = summary.trxCount

    /**
     * Reports this item to typeFactory as an AppEventListener on every call, then returns the
     * summary layout.
     */
    override fun type(typeFactory: Any): Int {
        (typeFactory as AppEventListener).onEventStarted(this)
        return SummaryViewHolder.layoutRes
    }

}
