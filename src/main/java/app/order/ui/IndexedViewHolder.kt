package app.order.ui

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

/**
 * The index is fixed at construction and does not follow later position changes.
 */
class IndexedViewHolder(val index: Int, view: CardView) : RecyclerView.ViewHolder(view) {
  companion object {
    const val VIEW_TYPE_DEFAULT = 0
  }
}
