/*
 * Shows order tracking history entries in a RecyclerView, one inflated row per entry. setData
 * replaces the list and redraws everything. onBindViewHolder reads the entry at the bound position
 * and styles its dot, arrow and message colour from the entry's state flag and that position.
 */
package app.delivery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.arisanorder.OrderTrackingModel
import app.binding7.DeliveryTrackingBinding
import app.prefs.setImageFromResource
import com.ixtefen.ruma.R

class DeliveryTrackingAdapter :
    RecyclerView.Adapter<DeliveryTrackingAdapter.TrackingViewHolder>() {

    /**
     * Starts empty, so getItemCount is zero until setData is called. The list is kept as given,
     * not copied.
     */
    var items : List<OrderTrackingModel.HistoryEntry> = listOf()

    /** Shows [data] in place of the current entries. */
    fun setData(data: List<OrderTrackingModel.HistoryEntry>) {
        items = data
        // Every row is rebound, because no per-item change is reported.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DeliveryTrackingAdapter.TrackingViewHolder, position: Int) {
        with(holder) {
            val item = items[position]
            binding.run {
                trackingMessage.text = item.statusText
                // The title is hidden on every row, whatever the entry.
                trackingTitle.isVisible = false
                deliveryDate.text = item.date
                deliveryTime.text = item.time

                // A true state gets the normal styling. For example, three true entries give a
                // green dot at position 0 and grey dots at positions 1 and 2, all with the
                // tracking arrow and light text.
                if (item.state) {
                    // Only the latest (first) entry is highlighted in green
                    if (position != 0) {
                        trackingPoints.setImageFromResource(R.drawable.grey_circle)
                    } else {
                        trackingPoints.setImageFromResource(R.drawable.green_circle)
                    }
                    trackingArrow.setImageFromResource(R.drawable.tracking_arrow)
                    trackingMessage.setTextColor(ContextCompat.getColor(root.context, R.color.light_text))
                } else {
                    // A false state marks the entry at any position, including position 0, with a
                    // red dot, a red cross and the canceled status colour.
                    trackingPoints.setImageFromResource(R.drawable.red_circle)
                    trackingArrow.setImageFromResource(R.drawable.ic_red_cross)
                    trackingMessage.setTextColor(ContextCompat.getColor(root.context, R.color.statusCanceled))
                }
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DeliveryTrackingAdapter.TrackingViewHolder {

        // attachToRoot is false because RecyclerView attaches the row itself. This layout comes
        // from a different R class than the drawables used in binding.
        val nameBinding =DeliveryTrackingBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                com.ixtefen.ruma.xarisanv2.R.layout.xarisanv2_delivery_tracking_item,
                parent,
                false
            )
        )
        return TrackingViewHolder(nameBinding)
    }

    override fun getItemCount() = items.size

    inner class TrackingViewHolder(val binding: DeliveryTrackingBinding) :
        RecyclerView.ViewHolder(binding.root)
}
