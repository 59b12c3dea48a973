/*
 * Holds a row's binding and the listener that row clicks go to.
 */
package app.events2

import androidx.recyclerview.widget.RecyclerView
import app.viewbinding.CollectionItemBinding

class CollectionViewHolder(val binding: CollectionItemBinding):
    RecyclerView.ViewHolder(binding.root) {
        var listener: ChangeListener? = null
}
