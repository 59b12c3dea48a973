/*
 * Holds one cell of a month grid: the day's Calendar, its DayState and three display flags.
 * Equality and hashing cover all five fields, so diffing sees a cell as changed whenever any of
 * them differs. All fields are var, so changing one after the instance is stored in a hashed
 * collection changes its hash.
 */
package app.calendar.widget

import id.belvotra.ui.widget.calendar.DayState
import java.util.Calendar

class CalendarDay(var calendar: Calendar, var state: DayState, var isToday: Boolean, var isSelected: Boolean,
                  var isActive: Boolean) {

  override fun toString(): String {
    return "Day(calendar=$calendar, state=$state, isToday=$isToday, isSelected=$isSelected, isActive=$isActive)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other)
      return true

    if (other !is CalendarDay)
      return false

    if (calendar != other.calendar)
      return false

    if (state != other.state)
      return false

    if (isToday != other.isToday)
      return false

    if (isSelected != other.isSelected)
      return false

    if (isActive != other.isActive)
      return false

    return true
  }

  /**
   * Combines the fields with multiplier 31 in the order equals checks them, so equal days hash
   * alike; each flag adds 1 when true and 0 when false.
   */
  override fun hashCode(): Int {
    var result = calendar.hashCode()

    result = 31 * result + state.hashCode()

    result = 31 * result + (if (isToday) 1 else 0)

    result = 31 * result + (if (isSelected) 1 else 0)

    result = 31 * result + (if (isActive) 1 else 0)

    return result
  }
}
