/*
 * Shows listOfMonthYear as month-name rows, puts a check icon on the row whose month and year
 * equal those of selected, and passes a tapped row's model to onMonthYearSelected. Reassigning the
 * var properties does not refresh rows, because the adapter makes no notify call.
 */
package app.ui.observers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.balance.binding.CheckLabelBinding
import app.ui.listeners.ImagePreviewRetryListener
import id.belvotra.mapanbalance.R
import id.belvotra.mapanbalance.model.MonthMutationUiModel
import app.logging.ViewUtils

class MonthYearAdapter(
    var listOfMonthYear: List<MonthMutationUiModel>,
    var onMonthYearSelected: (MonthMutationUiModel) -> Unit,
    var selected: MonthMutationUiModel?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class MonthYearViewHolder(val binding: CheckLabelBinding) : RecyclerView.ViewHolder(binding.rootView) {
        companion object {
            /**
             * getItemViewType is not overridden, so every row reports the default type 0, which
             * matches this constant.
             */
            const val VIEW_TYPE = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MonthYearViewHolder(
        CheckLabelBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_month_year, parent, false),
        ),
    )

    override fun getItemCount() = listOfMonthYear.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val month = listOfMonthYear[position]
        holder as MonthYearViewHolder
        holder.binding.rootView.setOnClickListener(
            ImagePreviewRetryListener(2, onMonthYearSelected, month),
        )
        holder.binding.labelTv.text = month.formatMonthName()
        // Rows compare by month and year, not identity, so an equal copy still gets the check; a
        // null selected checks no row.
        ViewUtils.toggleVisibility(
            holder.binding.checkIv,
            selected?.let { it.month == month.month && it.year == month.year } == true,
        )
    }
}
