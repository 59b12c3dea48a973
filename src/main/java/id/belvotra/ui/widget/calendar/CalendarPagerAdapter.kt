package id.belvotra.ui.widget.calendar

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import app.calendar.widget.CalendarDay
import app.calendar.widget.CalendarDayAdapter
import app.calendar.widget.DayLongClickListener
import java.util.Calendar
import java.util.Date

/**
 * Pages of CalendarViewPager, one month each: from the month of baseCalendar to the month of the
 * last active date. Each page is a seven-column grid of days whose views the subclass makes and
 * binds. The pager opens on the month of selectedDate when it is in that range.
 */
abstract class CalendarPagerAdapter(
    val context: Context,
    baseCalendar: Calendar,
    private val selectedDate: Date?,
    activeDates: List<*>?,
    private val startingAt: DayOfWeek = DayOfWeek.MONDAY,
) : PagerAdapter() {

    /**
     * dayIndex + 1 is the matching Calendar.DAY_OF_WEEK value (1 is Sunday).
     */
    enum class DayOfWeek(val dayIndex: Int) {
        SUNDAY(0), MONDAY(1), TUESDAY(2), WEDNESDAY(3), THURSDAY(4), FRIDAY(5), SATURDAY(6)
    }

    var onDayClickListener: ((CalendarDay) -> Unit)? = null

    var onDayLongClickListener: ((CalendarDay) -> Boolean)? = null

    private val activeCalendars: List<Calendar>? = activeDates?.filterIsInstance<Calendar>()

    private val firstMonth: Calendar = monthOf(baseCalendar)

    private val monthCount: Int = 1 + maxOf(
        0,
        activeCalendars.orEmpty().maxOfOrNull { monthsFromFirst(it) } ?: 0
    )

    val startPosition: Int = selectedDate?.let { date ->
        val selected = Calendar.getInstance().apply { time = date }
        monthsFromFirst(selected).takeIf { it in 0 until monthCount }
    } ?: 0

    abstract fun onCreateDayView(parent: RecyclerView): View

    abstract fun onBindDayView(view: View, day: CalendarDay)

    /**
     * The first day of the month at position, at midnight.
     */
    fun getCalendar(position: Int): Calendar =
        (firstMonth.clone() as Calendar).apply { add(Calendar.MONTH, position) }

    override fun getCount(): Int = monthCount

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = RecyclerView(context)
        page.layoutManager = GridLayoutManager(context, 7)
        page.adapter = object : CalendarDayAdapter(
            context, startingAt, getCalendar(position), selectedDate, activeCalendars
        ) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                CalendarViewHolder(onCreateDayView(parent as RecyclerView))

            override fun onBindDay(holder: RecyclerView.ViewHolder, day: CalendarDay) {
                onBindDayView(holder.itemView, day)
                // Only active days of the shown month take clicks.
                holder.itemView.setOnClickListener {
                    if (day.isActive && day.state == DayState.ThisMonth) onDayClickListener?.invoke(day)
                }
                holder.itemView.setOnLongClickListener(DayLongClickListener(day, this@CalendarPagerAdapter))
            }
        }
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    private fun monthOf(calendar: Calendar): Calendar = Calendar.getInstance().apply {
        clear()
        set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1)
    }

    private fun monthsFromFirst(calendar: Calendar): Int =
        12 * (calendar.get(Calendar.YEAR) - firstMonth.get(Calendar.YEAR)) +
            calendar.get(Calendar.MONTH) - firstMonth.get(Calendar.MONTH)
}
