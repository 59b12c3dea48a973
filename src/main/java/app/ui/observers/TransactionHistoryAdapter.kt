/*
 * Lists balance mutations as rows of description, id, date and signed amount. submitList swaps in
 * a whole new list, and notifyDataSetChanged rebinds every visible row with no per-item diffing or
 * animation.
 */
package app.ui.observers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.balance.BelvotraBalanceMutationUiModel
import app.balance.binding.TransactionBinding
import currency.CurrencyFormatter
import id.belvotra.mapanbalance.R

class TransactionHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<BelvotraBalanceMutationUiModel.Mutation> = listOf()
    class TransactionViewHolder(val binding: TransactionBinding) : RecyclerView.ViewHolder(binding.rootLayout)

    fun submitList(newList: List<BelvotraBalanceMutationUiModel.Mutation>) {
        this.items = newList
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TransactionViewHolder(
        TransactionBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_transaction_details, parent, false),
        ),
    )

    override fun getItemCount() = this.items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        holder as TransactionViewHolder
        holder.binding.apply {
            title.text = item.translatedDescription
            // The id is shown with a leading '#', e.g. 42 becomes #42.
            id.text = "#${item.id}"
            date.text = item.mutationDate
            // The sign is shown separately from the formatted absolute amount
            val (arrow, value) = if (item.mutationAmount.startsWith("-")) {
                "-" to item.mutationAmount.replace("-", "")
            } else {
                "+" to item.mutationAmount
            }
            amount.text = arrow + CurrencyFormatter.format(value.toDouble())
        }
    }
}
