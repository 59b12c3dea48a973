/*
 * Property delegate for the adapter's day list. After each assignment, it diffs the old list
 * against the new one and sends the resulting inserts, removals and changes to the owning adapter.
 */
package app.calendar.widget

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ItemsObservableProperty(
  items: List<CalendarDay>,
  private val adapter: CalendarDayAdapter
) : ObservableProperty<List<CalendarDay>>(items) {

  override fun afterChange(
    property: KProperty<*>,
    oldValue: List<CalendarDay>,
    newValue: List<CalendarDay>
  ) {
    // With detectMoves set to false, a reordered cell is reported as a removal plus an insertion.
    DiffUtil.calculateDiff(CalendarDiffCallback(oldValue, newValue), false)
      .dispatchUpdatesTo(AdapterListUpdateCallback(adapter))
  }
}
