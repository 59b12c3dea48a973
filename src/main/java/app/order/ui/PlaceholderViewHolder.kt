/*
 * RecyclerView view holder for a card view, holding no binding logic.
 */
package app.order.ui

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

class PlaceholderViewHolder(view: CardView) : RecyclerView.ViewHolder(view)
