/*
 * Binds one transaction row. It picks a product icon from the transaction type, shows the
 * description and reference ID on two lines, and formats the amount and the transaction time.
 */
package app.pribetix.adapter

import app.talleren.TransactionHistoryItem
import app.ui.holder.BaseViewHolder
import bindings.TransactionBinding
import currency.CurrencyFormatter
import datetime.DateFormats
import androidx.appcompat.content.res.AppCompatResources
import id.belvotra.pribetix.R
import imageext.setImage
import java.util.Date
import java.util.Locale

class TransactionViewHolder(val binding: TransactionBinding) : BaseViewHolder<Any?, TransactionBinding, Any?>(binding) {
    companion object {

        @JvmField
        val layoutRes = R.layout.leader_trx_item_transaction
    }

    override fun bind(item: Any?, payload: Any?) {
        val itemTransaction = item as TransactionHistoryItem
        with(binding) {
            val context = root.context
            // Types are matched case-insensitively in the default locale, so "Mart" and "MART"
            // both pick the mart icon. Any unmatched type falls back to the toko icon, and a
            // missing drawable leaves the image unchanged.
            val isGarvero = itemTransaction.type.lowercase(Locale.getDefault()) == "garvero"
            val isMart = itemTransaction.type.lowercase(Locale.getDefault()) == "mart"
            val isPulsa = itemTransaction.type.lowercase(Locale.getDefault()) == "pulsa"
            when {
                isGarvero -> AppCompatResources.getDrawable(context, R.drawable.leader_trx_ic_garvero)
                isMart -> AppCompatResources.getDrawable(context, R.drawable.leader_trx_ic_mart)
                isPulsa -> AppCompatResources.getDrawable(context, R.drawable.leader_trx_ic_pulsa)
                else -> AppCompatResources.getDrawable(context, R.drawable.leader_trx_ic_toko)
            }?.let { ivProductType.setImage(it) }
            title.text = buildString {
                append(itemTransaction.description)
                appendLine()
                append(itemTransaction.referenceId)
            }
            amount.text = CurrencyFormatter.format(itemTransaction.amount)
            // The raw type text is shown, not its lowercased form.
            typeName.text = itemTransaction.type
            // transactionTime is treated as seconds and multiplied by 1000 because Date takes
            // milliseconds, so 1700000000 becomes 1700000000000.
            date.text = DateFormats
                .dateTimeFormat
                .format(Date(itemTransaction.transactionTime.times(1000)))
        }
    }

}
