package app.support

import android.view.View
import java.util.Calendar

/** The calendar's month, from 1 for January to 12. */
fun getMonth(calendar: Calendar): Int = calendar[Calendar.MONTH] + 1

/** The calendar's year. */
fun getYear(calendar: Calendar): Int = calendar[Calendar.YEAR]

/** Lets the view take clicks or not. */
fun View.setClickableState(clickable: Boolean) {
    isClickable = clickable
}
