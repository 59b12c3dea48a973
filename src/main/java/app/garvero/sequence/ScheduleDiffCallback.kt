/*
 * Tells DiffUtil how to match schedule rows: by label for identity, and by full equality for
 * content.
 */
package app.garvero.sequence

import androidx.recyclerview.widget.DiffUtil

class ScheduleDiffCallback : DiffUtil.ItemCallback<ScheduleItem>() {

    override fun areContentsTheSame(oldItem: ScheduleItem, newItem: ScheduleItem): Boolean {
        // SequenceItem is a data class, so it compares by its sequence. Empty is a single object,
        // so it equals only itself.
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: ScheduleItem, newItem: ScheduleItem): Boolean {
        // Two rows count as the same item when their labels match, such as two SequenceItems with
        // the same sequence id.
        return oldItem.getLabel() == newItem.getLabel()
    }
}
