/*
 * Three states for a day: in the month before, the same month, or the month after.
 */
package id.belvotra.ui.widget.calendar

enum class DayState {
    PreviousMonth,
    ThisMonth,
    NextMonth
}
