/*
 * Binds a transaction summary header. It formats the current total and count, and compares the
 * total with the previous one to pick a message and an up, down or equal icon.
 */
package app.pribetix.adapter

import app.prefs.AppUtils
import app.transactions.TransactionHistoryHeaderUiModel
import app.ui.holder.BaseViewHolder
import bindings.SummaryBinding
import currency.CurrencyFormatter
import id.belvotra.pribetix.R
import kotlin.math.abs

class SummaryViewHolder(val binding: SummaryBinding) : BaseViewHolder<Any?, SummaryBinding, Any?>(binding) {
    companion object {
        @JvmField
        val layoutRes = R.layout.leader_trx_item_summary
    }

    override fun bind(item: Any?, payload: Any?) {
        val itemSummary = (item as TransactionHistoryHeaderUiModel).summary
        with(binding) {
            val context = root.context
            // Example: trxAmount 150000 and prevTrxAmount 100000 give diff 50000, which selects
            // the increase message and up icon. Swapping the values gives -50000, which selects
            // the decrease pair.
            val diff = itemSummary.trxAmount - itemSummary.prevTrxAmount
            val (message, icon) = when {
                diff == 0L -> R.string.leader_trx_msg_equal to R.drawable.leader_trx_ic_mark_equal
                diff > 0L -> R.string.leader_trx_msg_increase to R.drawable.leader_trx_ic_mark_up
                else -> R.string.leader_trx_msg_decrease to R.drawable.leader_trx_ic_mark_down
            }
            amountText.text = CurrencyFormatter.format(itemSummary.trxAmount)
            countText.text =
                context.getString(R.string.leader_trx_text_total_trx, itemSummary.trxCount)
            // Only the size of the change is formatted, while the chosen message and icon carry
            // its direction.
            changeText.text =
                context.getString(message, CurrencyFormatter.format(abs(diff)))
            monthText.text = item.month
            AppUtils.setImageFromResource(ivProgress, icon)

        }
    }

}
