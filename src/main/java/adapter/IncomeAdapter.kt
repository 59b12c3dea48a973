/*
 * Shows paged possible-income items in a RecyclerView, with one inflated row per item.
 * DiffCallback lets Paging match rows by id and rebind only when equals reports a change. Each
 * bind writes the text fields and joins the date and sequence into one line. It loads the icon
 * with Glide only when a URL is present.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixtefen.ruma.xarisanv2.R
import income.model.ItemPossibleIncomeDetailUiModel

/** Pages of possible income, one row per group income: type, group, date and sequence, amount. */
class IncomeAdapter : PagingDataAdapter<ItemPossibleIncomeDetailUiModel, IncomeAdapter.IncomeViewHolder>(DiffCallback) {

    /**
     * The same id keeps the row in place. If other fields differ, areContentsTheSame returns false
     * and the row is rebound rather than moved.
     */
    object DiffCallback : DiffUtil.ItemCallback<ItemPossibleIncomeDetailUiModel>() {
        override fun areItemsTheSame(oldItem: ItemPossibleIncomeDetailUiModel, newItem: ItemPossibleIncomeDetailUiModel) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ItemPossibleIncomeDetailUiModel, newItem: ItemPossibleIncomeDetailUiModel) =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IncomeViewHolder =
        IncomeViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.xarisanv2_item_possible_income_detail, parent, false)
        )

    override fun onBindViewHolder(holder: IncomeViewHolder, position: Int) {
        // Paging returns null for a placeholder that has not loaded yet. That row is left as it
        // is.
        val item = getItem(position) ?: return
        holder.incomeType.text = item.incomeType
        holder.groupCode.text = item.groupCode
        // Blank parts are dropped so no separator is left dangling. For example, "" and "B" give
        // "B", while "A" and "B" give "A · B".
        holder.groupInfo.text = listOf(item.groupCreatedAt, item.groupSequenceAmount)
            .filter { it.isNotBlank() }
            .joinToString(" · ")
        holder.incomeValue.text = item.incomeValue
        if (item.iconUrl.isNotBlank()) {
            Glide.with(holder.icon).load(item.iconUrl).into(holder.icon)
        } else {
            // Clearing cancels any pending load on this recycled view, which could otherwise
            // finish later with the previous item's icon.
            Glide.with(holder.icon).clear(holder.icon)
            holder.icon.setImageDrawable(null)
        }
    }

    /**
     * Each view is looked up once per holder, so binding does not repeat findViewById.
     */
    class IncomeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.income_icon)
        val incomeType: TextView = view.findViewById(R.id.income_type)
        val groupCode: TextView = view.findViewById(R.id.group_code)
        val groupInfo: TextView = view.findViewById(R.id.group_info)
        val incomeValue: TextView = view.findViewById(R.id.income_value)
    }
}
