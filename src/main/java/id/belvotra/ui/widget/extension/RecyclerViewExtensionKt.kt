/*
 * Adds debounced item clicks to a view holder.
 */
package id.belvotra.ui.widget.extension

import androidx.recyclerview.widget.RecyclerView
import id.belvotra.ui.utils.DebouncedClickListener

fun RecyclerView.ViewHolder.listen(event: (position: Int, viewType: Int) -> Unit) {
    itemView.setOnClickListener(DebouncedClickListener(600L) {
        // Read at click time, so the position stays current after items move.
        val position = adapterPosition
        if (position != RecyclerView.NO_POSITION) event(position, itemViewType)
    })
}
