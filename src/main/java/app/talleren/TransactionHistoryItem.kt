package app.talleren

import app.events.AppEventListener
import app.fetch.DisplayableItem
import app.pribetix.adapter.TransactionViewHolder

/**
 * One row of the transaction history list. Its view type is the transaction row layout, and the
 * factory is told of each row through onActionTriggered.
 */
data class TransactionHistoryItem(
    val id: String,
    val type: String,
    val amount: Long,
    val referenceId: String,
    val description: String,
    val transactionTime: Long
) : DisplayableItem<AppEventListener> {

    override fun id(): Any = id

    override fun type(typeFactory: AppEventListener): Int {
        typeFactory.onActionTriggered(this)
        return TransactionViewHolder.layoutRes
    }
}
