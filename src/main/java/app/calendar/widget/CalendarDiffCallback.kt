/*
 * Tells DiffUtil how to match day cells. Two cells are the same item when their Calendars hold the
 * same instant. Their contents are unchanged when all CalendarDay fields are equal.
 */
package app.calendar.widget

import androidx.recyclerview.widget.DiffUtil

class CalendarDiffCallback(
  private val oldItems: List<CalendarDay>,
  private val newItems: List<CalendarDay>
) : DiffUtil.Callback() {

  override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    // Date equality compares milliseconds, so the same day at a different time of day counts as a
    // new item.
    return oldItems[oldItemPosition].calendar.time == newItems[newItemPosition].calendar.time
  }

  override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    return oldItems[oldItemPosition] == newItems[newItemPosition]
  }

  override fun getNewListSize(): Int {
    return newItems.size
  }

  override fun getOldListSize(): Int {
    return oldItems.size
  }
}
