/*
 * Builds the day cells for one month page and hands each cell to a subclass through onBindDay. The
 * init block finds the first grid day and the row count, then updateItems maps weekCount * 7
 * offsets from that first day into CalendarDay entries. Assigning items goes through
 * ItemsObservableProperty, which diffs the old list against the new one and notifies this adapter.
 * The item count and the list size match because both come from weekCount * 7.
 */
package app.calendar.widget

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.util4.AppUtils
import id.belvotra.ui.widget.calendar.CalendarPagerAdapter
import id.belvotra.ui.widget.calendar.DayState
import java.util.Calendar
import java.util.Date

abstract class CalendarDayAdapter constructor(
  context: Context,
  startingAt: CalendarPagerAdapter.DayOfWeek,
  private val calendar: Calendar,
  selectedDate: Date?,
  activeDates: List<Calendar>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private val firstDay: Calendar
  private val weekCount: Int

  /**
   * Initializers and init blocks run in textual order, so this delegate exists before init calls
   * updateItems. The empty starting list means the first assignment is dispatched to this adapter
   * as inserts of every cell.
   */
  private var items: List<CalendarDay> by ItemsObservableProperty(listOf(), this)

  init {
    val cal = AppUtils.truncateCalendar(calendar)

    // No shift is needed when the truncated date already falls on the week-start weekday;
    // DAY_OF_WEEK runs from 1 to 7, so dayIndex is compared with an offset of 1.
    if (cal.get(Calendar.DAY_OF_WEEK) != startingAt.dayIndex + 1) {

      // Day 0 rolls back to the last day of the previous month, and -dayIndex rolls back dayIndex
      // more days; the branch depends on the weekday of the original calendar.
      cal.set(Calendar.DAY_OF_MONTH,
        if (calendar.get(Calendar.DAY_OF_WEEK) < startingAt.dayIndex + 1) -startingAt.dayIndex else 0)

      val daysFromMonday = -cal.get(Calendar.DAY_OF_WEEK) + 1
      // Adding dayIndex + 1 - DAY_OF_WEEK days always lands on the start weekday. For example,
      // with dayIndex 1 and a Wednesday (DAY_OF_WEEK 4), the shift is 1 + (1 - 4) = -2 days, which
      // gives a Monday.
      cal.add(Calendar.DAY_OF_MONTH, startingAt.dayIndex + daysFromMonday)
    }

    firstDay = cal

    // The number of weeks is raised to at least 6, so every page has the same height. A month that
    // touches 5 weeks still gets 6 rows, which is 42 cells; values above 6 are kept.
    val weekCount = calendar.getActualMaximum(Calendar.WEEK_OF_MONTH)
    this.weekCount = if (weekCount <= 6) 6 else weekCount

    updateItems(selectedDate, activeDates)
  }

  /**
   * Takes today's date once, so every cell in the batch is compared with the same instant.
   */
  private fun updateItems(selectedDate: Date?, activeDates: List<Calendar>?) {
    val today = Calendar.getInstance()

    items = (0 until (weekCount * 7))
      .map {
        // Each cell gets its own Calendar copied from firstDay. If the instance were shared,
        // adding days for one cell would move every stored day.
        val day = Calendar.getInstance()
        day.time = firstDay.time
        day.add(Calendar.DAY_OF_MONTH, it)

        // Encoding a month as 12 * year + month keeps the order across year ends. Month 11 of year
        // Y gives 12Y + 11, which is below 12(Y + 1) + 0, so that day counts as NextMonth.
        val displayedMonth = 12 * calendar.get(Calendar.YEAR) + calendar.get(Calendar.MONTH)
        val dayMonth = 12 * day.get(Calendar.YEAR) + day.get(Calendar.MONTH)
        val state = if (displayedMonth == dayMonth) DayState.ThisMonth else if (displayedMonth < dayMonth) DayState.NextMonth else DayState.PreviousMonth

        val isSelected = selectedDate != null && AppUtils.isSameDay(day.time, selectedDate)
        require(today != null) { "The date must not be null" }
        // Matches today by era, year and day of year, so the time of day is ignored.
        val isToday = day[Calendar.ERA] == today[Calendar.ERA] && day[Calendar.YEAR] == today[Calendar.YEAR]
          && day[Calendar.DAY_OF_YEAR] == today[Calendar.DAY_OF_YEAR]
        // A day is active if any entry has the same day, month and year; a null list gives false.
        val isActive = activeDates?.any {
          it[Calendar.DAY_OF_MONTH] == day[Calendar.DAY_OF_MONTH] &&
            it[Calendar.MONTH] == day[Calendar.MONTH] && it[Calendar.YEAR] == day[Calendar.YEAR]
        } ?: false

        CalendarDay(day, state, isToday, isSelected, isActive)
      }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Looks up the cell by the holder's current bindingAdapterPosition rather than by the position
    // argument.
    onBindDay(holder, items[holder.bindingAdapterPosition])
  }

  override fun getItemCount(): Int = weekCount * 7

  abstract fun onBindDay(holder: RecyclerView.ViewHolder, day: CalendarDay)
}
