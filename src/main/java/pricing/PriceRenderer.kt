package pricing

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixtefen.ruma.xarisanv2.R

/** The product price of a member row: tapping it picks the product again for that row. */
class PriceRenderer(view: View, private val onItemSelected: ((Int) -> Unit)?) : RecyclerView.ViewHolder(view) {
    fun bindPosition(position: Int) {
        itemView.findViewById<View>(R.id.priceTv)?.setOnClickListener { onItemSelected?.invoke(position) }
    }
}
