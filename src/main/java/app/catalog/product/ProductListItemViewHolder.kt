package app.catalog.product

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.binding6.ProductCardBinding2

class ProductListItemViewHolder(val binding: ProductCardBinding2) : RecyclerView.ViewHolder(binding.root) {

    val context: Context = binding.root.context
    var delegate: ProductItemListener? = null

    companion object {
        /**
         * View type for item rows; it must differ from other view types used in the same adapter.
         */
        const val VIEW_TYPE_ITEM = 0
    }
}
