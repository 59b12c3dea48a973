/*
 * Listens for date changes from both a CalendarView and a DatePicker but ignores them, since both
 * callbacks have empty bodies.
 */
package dialog

import android.widget.CalendarView
import android.widget.DatePicker

class CalendarDatePickerListener() : CalendarView.OnDateChangeListener, DatePicker.OnDateChangedListener {
    override fun onSelectedDayChange(view: CalendarView, year: Int, month: Int, dayOfMonth: Int) {
    }

    override fun onDateChanged(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
    }

}
