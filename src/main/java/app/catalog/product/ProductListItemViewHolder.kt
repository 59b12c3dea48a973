/*
 * RecyclerView holder for a product card binding. It keeps the card's context and an optional
 * ProductItemListener, which stays null until assigned. VIEW_TYPE_ITEM is 0.
 */
package app.catalog.product

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.binding6.ItemProductCardBinding

class ProductListItemViewHolder(val binding: ItemProductCardBinding) : RecyclerView.ViewHolder(binding.root) {

    val context: Context = binding.root.context
    var delegate: ProductItemListener? = null

    companion object {
        const val VIEW_TYPE_ITEM = 0
    }
}
