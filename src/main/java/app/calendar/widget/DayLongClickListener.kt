/*
 * Passes a long press to the pager adapter's optional day callback, but only for active days. An
 * inactive day, or a missing callback, leaves the press unconsumed.
 */
package app.calendar.widget

import android.view.View
import id.belvotra.ui.widget.calendar.CalendarPagerAdapter

class DayLongClickListener(private val day: CalendarDay, private val adapter: CalendarPagerAdapter) : View.OnLongClickListener {

  override fun onLongClick(v: View): Boolean {
    if (day.isActive) {
      return adapter.onDayLongClickListener?.invoke(day) ?: false
    }
    return false
  }
}
