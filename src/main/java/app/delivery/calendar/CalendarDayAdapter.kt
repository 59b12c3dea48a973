/*
 * Renders one day cell for the delivery date picker on top of CalendarPagerAdapter, which receives
 * the current time, the given date and the list of available days. onCreateDayView inflates the
 * cell layout, and onBindDayView then fills it from the CalendarDay's month state, selection and
 * active flags.
 */
package app.delivery.calendar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.calendar.widget.CalendarDay
import util.setTextColorRes
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.ui.MsTextView
import id.belvotra.ui.widget.calendar.CalendarPagerAdapter
import id.belvotra.ui.widget.calendar.DayState
import java.util.Calendar
import java.util.Date

class CalendarDayAdapter(
    context: Context,
    availableDayCalendar: ArrayList<*>,
    date: Date?
) : CalendarPagerAdapter(context, Calendar.getInstance(), date, availableDayCalendar) {

    override fun onCreateDayView(parent: RecyclerView): View =
        LayoutInflater.from(context).inflate(R.layout.xarisanv2_item_calendar_day, parent, false)

    override fun onBindDayView(view: View, day: CalendarDay) {
        // Days outside the shown month are set INVISIBLE rather than GONE, so they keep their
        // space in the layout.
        if (day.state == DayState.ThisMonth) {
            val txtDay = view.findViewById<MsTextView>(R.id.txtDay)
            view.setVisibility(View.VISIBLE)
            txtDay.setText(day.calendar.get(Calendar.DAY_OF_MONTH).toString())
            view.findViewById<View>(R.id.bgSelected)
                .setVisibility(if (day.isSelected) View.VISIBLE else View.GONE)
            // Inactive days are drawn in the disabled colour, and the two contentDescription
            // values tell enabled and disabled days apart.
            if (day.isActive) {
                context.setTextColorRes(txtDay, com.ixtefen.ruma.R.color.textDefault)
                txtDay.contentDescription = "txtDayEnable"
            } else {
                context.setTextColorRes(txtDay, com.ixtefen.ruma.R.color.background_disable)
                txtDay.contentDescription = "txtDayDisable"
            }
        } else {
            view.setVisibility(View.INVISIBLE)
        }
    }
}
