/*
 * Describes a change of month page: the page's Calendar, its position, and flags for the left and
 * right edges. Equality and hashing are written by hand and cover all four fields, so two events
 * match only when every field matches.
 */
package app.calendar.widget

import java.util.Calendar

class MonthChangeEvent(
  var calendar: Calendar,
  var position: Int,
  var leftEdge: Boolean,
  var rightEdge: Boolean) {

  override fun toString(): String {
    return "OnMonthChange(calendar=$calendar, position=$position, leftEdge=$leftEdge, rightEdge=$rightEdge)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other)
      return true

    if (other !is MonthChangeEvent)
      return false

    if (calendar != other.calendar)
      return false

    if (position != other.position)
      return false

    if (leftEdge != other.leftEdge)
      return false

    if (rightEdge != other.rightEdge)
      return false

    return true
  }

  /**
   * Mixes the fields with multiplier 31 in the order equals checks them; position is added as its
   * raw Int and each flag as 1 or 0.
   */
  override fun hashCode(): Int {
    var result = calendar.hashCode()

    result = 31 * result + position

    result = 31 * result + (if (leftEdge) 1 else 0)

    result = 31 * result + (if (rightEdge) 1 else 0)

    return result
  }
}
