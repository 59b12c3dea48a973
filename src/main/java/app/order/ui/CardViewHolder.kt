/*
 * RecyclerView view holder wrapping a card view, with no binding logic.
 */
package app.order.ui

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

class CardViewHolder(view: CardView) : RecyclerView.ViewHolder(view)
