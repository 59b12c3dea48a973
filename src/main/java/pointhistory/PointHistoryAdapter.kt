/*
 * Shows point history entries in a RecyclerView with a single view type. Each row shows the time,
 * description and event text, plus the point amount with thousand separators, coloured by its
 * sign. Callers fill the public items list directly, and the adapter never notifies itself, so
 * whoever changes items must call a notify method afterwards.
 */
package pointhistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.PointsHistoryItemBinding
import com.ixtefen.ruma.xmapanpoint.R
import reward.model.ItemBelvotraPointHistoryUiModel
import formatting.toThousandSeparator
import util.setTextColorRes

class PointHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<ItemBelvotraPointHistoryUiModel>()

    inner class PointHistoryViewHolder(val binding: PointsHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PointHistoryViewHolder(
            PointsHistoryItemBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.xmapanpoint_item_point_history, parent, false)
            )
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as PointHistoryViewHolder).binding.apply {
            val item = items[position]
            itemPointsDateTv.text = item.historyTime
            itemPointsDetailsTv.text = item.historyDescription
            itemPointsReferenceTv.text = item.historyEvent


            val amount = item.points
            // Example: 1500 is formatted with separators, put into the template and shown in green
            // with a leading plus. A negative amount is shown in red with no added plus.
            val totalAmount = root.context.getString(
                R.string.xmapanpoint_text_total_amount_point,
                amount.toThousandSeparator()
            )

            // Every branch, including zero, sets both colour and text, because a recycled holder
            // would otherwise keep the previous row's colour.
            if (amount > 0) {
                root.context.setTextColorRes(itemPointsValueTv, com.ixtefen.ruma.R.color.green_text)
                itemPointsValueTv.text = "+$totalAmount"
            } else if (amount < 0) {
                root.context.setTextColorRes(itemPointsValueTv, com.ixtefen.ruma.R.color.red_shades_1)
                itemPointsValueTv.text = totalAmount
            } else {
                root.context.setTextColorRes(itemPointsValueTv, com.ixtefen.ruma.R.color.black_base)
                itemPointsValueTv.text = totalAmount
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
