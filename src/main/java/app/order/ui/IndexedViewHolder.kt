package app.order.ui

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import renderer.InstallmentBadgeRenderer

/**
 * The index is fixed at construction and does not follow later position changes.
 */
class IndexedViewHolder(val index: Int, view: CardView) : RecyclerView.ViewHolder(view), InstallmentBadgeRenderer {
  /** The index given at construction is the tenor: the added-member list passes its member count. */
  override val selectedTenor: Int get() = index

  companion object {
    const val VIEW_TYPE_DEFAULT = 0
  }
}
