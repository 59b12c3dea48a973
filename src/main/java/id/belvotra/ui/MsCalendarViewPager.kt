/*
 * Forwards constructors to CalendarViewPager; the single-context form passes null attributes.
 */
package id.belvotra.ui

import android.content.Context
import android.util.AttributeSet
import id.belvotra.ui.widget.calendar.CalendarViewPager

class MsCalendarViewPager : CalendarViewPager {

    constructor(context: Context) : super(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

}
