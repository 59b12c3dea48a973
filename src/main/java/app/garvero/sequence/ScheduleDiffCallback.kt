package app.garvero.sequence

import androidx.recyclerview.widget.DiffUtil

class ScheduleDiffCallback : DiffUtil.ItemCallback<ScheduleListItem>() {

    override fun areContentsTheSame(oldItem: ScheduleListItem, newItem: ScheduleListItem): Boolean {
        // This uses data class equality for items, and Empty equals only itself.
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: ScheduleListItem, newItem: ScheduleListItem): Boolean {
        // Two schedule items with the same sequenceId count as the same item, even if their
        // contents differ.
        return oldItem.getLabel() == newItem.getLabel()
    }
}
