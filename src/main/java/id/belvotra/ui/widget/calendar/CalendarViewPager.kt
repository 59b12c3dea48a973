/*
 * Pages through calendar months, handing day click and long-click callbacks to a
 * CalendarPagerAdapter and reporting each selected page as a MonthChangeEvent. The listener
 * setters push new values into the adapter already set, and setAdapter copies the stored values
 * into a new one, so the two can be assigned in either order. setAdapter also replaces every
 * page-change listener with pageChangeListener, whose onPageSelected builds the event from the
 * adapter's getCalendar and count.
 */
package id.belvotra.ui.widget.calendar

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.calendar.widget.CalendarDay
import app.calendar.widget.MonthChangeEvent
import java.util.Calendar

open class CalendarViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    var onCalendarChangeListener: ((MonthChangeEvent) -> Unit)? = null

    var onDayClickListener: ((CalendarDay) -> Unit)? = null
        set(value) {
            field = value
            (adapter as? CalendarPagerAdapter)?.onDayClickListener = value
        }

    var onDayLongClickListener: ((CalendarDay) -> Boolean)? = null
        set(value) {
            field = value
            (adapter as? CalendarPagerAdapter)?.onDayLongClickListener = value
        }

    /**
     * Only onPageSelected does work; scroll offsets and scroll-state changes are ignored.
     */
    private val pageChangeListener: ViewPager.OnPageChangeListener = object: ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) { }

        override fun onPageSelected(position: Int) {
            val adapter = adapter as? CalendarPagerAdapter
            adapter?.let {
                val calendar = it.getCalendar(position)
                val isFirstPage = position == 0
                // Null when the adapter is not a CalendarPagerAdapter, hence the == true below;
                // with a count of 12, only position 11 counts as the last page.
                val isLastPage = position == (this@CalendarViewPager.adapter as? CalendarPagerAdapter)?.count?.minus(1)
                onCalendarChangeListener?.invoke(MonthChangeEvent(calendar, position, isFirstPage, isLastPage == true))
            }
        }

        override fun onPageScrollStateChanged(state: Int) { }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Wrap content: measure the current page without height limit and take its height
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            var height = 0
            // Measures the focused child, else the first child; with no children the pager gets
            // height 0. For example, under an AT_MOST limit of 800 px, a child needing 420 px
            // makes the pager exactly 420 px tall.
            var child = focusedChild
            if (child == null) {
                child = getChildAt(0)
            }
            if (child != null) {
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                height = child.measuredHeight
            }
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        }
    }

    override fun setAdapter(pagerAdapter: PagerAdapter?) {
        super.setAdapter(pagerAdapter)
        if (pagerAdapter is CalendarPagerAdapter) {
            // Removes every page-change listener, including ones added from outside, so
            // pageChangeListener is registered once however often an adapter is set.
            clearOnPageChangeListeners()
            pagerAdapter.onDayClickListener = this.onDayClickListener
            pagerAdapter.onDayLongClickListener = this.onDayLongClickListener
            addOnPageChangeListener(pageChangeListener)
            // ViewPager reports onPageSelected only when the page changes, and a fresh adapter
            // starts at page 0, so the event for page 0 is sent by hand here. A nonzero start
            // reaches onPageSelected through setCurrentItem.
            if (pagerAdapter.startPosition == 0) {
                val adapter = adapter as? CalendarPagerAdapter
                adapter?.let {
                    val calendar = it.getCalendar(0)
                    val isFirstPage = true
                    val isLastPage = it.count == 1
                    onCalendarChangeListener?.invoke(MonthChangeEvent(calendar, 0, isFirstPage, isLastPage))
                }
            } else {
                setCurrentItem(pagerAdapter.startPosition, false)
            }
        }
    }

    val currentCalendar: Calendar?
        get() {
            val adapter = adapter as? CalendarPagerAdapter
            return adapter?.getCalendar(currentItem)
        }
}
