/*
 * Shows a list of slider items in a ViewPager2 with a dot indicator and can advance the pages on a
 * timer. Callers edit the item list through clearSliders and addSliderItem, which only change
 * State; updateSliders then copies that list into the adapter and restarts a running timer.
 * startAutoScroll stores the scope and interval, resumeAutoScroll launches a coroutine that steps
 * one page per interval, and pauseAutoScroll cancels it. Each page selection is reported through
 * onSliderChanged together with whether the timer caused it.
 */
package id.belvotra.ui.widget.slider

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.viewpager2.widget.ViewPager2
import app.binding6.DotsSliderBinding
import kotlinx.coroutines.Job
import id.belvotra.ui.R
import app.slider.MsViewSliderTouchListener
import app.slider.SliderItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
class MsViewSlider @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : FrameLayout(context, attr) {

    /**
     * Holds the slider settings; every change goes through copy, so a State value is replaced
     * rather than edited in place.
     */
    data class State(
        val sliderList: List<SliderItem>,
        val isTouching: Boolean,
        val isAutoScroll: Boolean,
        val lifecycleScope: LifecycleCoroutineScope?,
        val autoScrollInterval: Long
    )

    companion object {
        const val START_POSITION = 0
    }


    var onSliderChanged: ((sliderItem: SliderItem, isAutoScroll: Boolean) -> Unit)? = null

    /**
     * An interval of -1 and a null scope mean auto-scroll has not been set up yet, so
     * resumeAutoScroll does nothing until startAutoScroll replaces both.
     */
    var state = State(
        emptyList(), false, false, null, -1
    )
    private val adapter: ViewSliderPagerAdapter = ViewSliderPagerAdapter()

    internal var autoScrollJob: Job? = null

    /**
     * Set just before a timer-driven setCurrentItem and cleared by the next onPageSelected, so the
     * callback can tell timer moves from user swipes.
     */
    private var isAutoScrolling: Boolean = false

    internal fun resumeAutoScroll() {
        if (!state.isAutoScroll) return
        if (state.autoScrollInterval != -1L && state.lifecycleScope != null) {
            // The old job is cancelled first, so a call from updateSliders or startAutoScroll
            // replaces the loop instead of adding a second one.
            autoScrollJob?.cancel()
            // Endless loop on the lifecycle scope, one page step per interval
            autoScrollJob = state.lifecycleScope?.launch {
                repeat(Int.MAX_VALUE) {
                    this@MsViewSlider.autoScroll(
                        binding.viewPager,
                        state.autoScrollInterval
                    )
                }
            }
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // getOrNull skips positions with no entry in state.sliderList, for instance after
            // clearSliders but before updateSliders has run.
            val sliderItem = state.sliderList.getOrNull(position)
            if (sliderItem != null) {
                onSliderChanged?.invoke(sliderItem, isAutoScrolling)
                isAutoScrolling = false
            }
        }
    }

    private val binding: DotsSliderBinding =
        DotsSliderBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.compound_viewslider, this, true)
        ).apply {
            // The touch listener goes on the view pager's first child, not on the ViewPager2
            // itself.
            viewPager.getChildAt(START_POSITION).setOnTouchListener(
                MsViewSliderTouchListener(this@MsViewSlider)
            )
            viewPager.adapter = adapter
            indicator.setViewPager2(viewPager)
            viewPager.registerOnPageChangeCallback(pageChangeCallback)
        }

    private suspend fun autoScroll(viewPager: ViewPager2, interval: Long) {
        delay(interval)
        val numPages = viewPager.adapter?.itemCount ?: 0
        val endPosition = if (numPages > 0) numPages - 1 else START_POSITION
        // Wraps to the first page after the last: with 3 pages endPosition is 2, so position 2
        // goes to 0 and position 0 goes to 1; with no pages it stays at 0.
        val next = if (viewPager.currentItem != endPosition) viewPager.currentItem + 1 else 0
        isAutoScrolling = true
        viewPager.setCurrentItem(next, true)
    }

    fun clearSliders() {
        state = state.copy(sliderList = emptyList())
    }

    /**
     * Builds a new list, and the pager shows the item only after updateSliders copies the list
     * into the adapter.
     */
    fun addSliderItem(sliderItem: SliderItem) {
        state = state.copy(
            sliderList = state.sliderList.toMutableList().apply {
                add(sliderItem)
            }.toList()
        )
    }

    fun startAutoScroll(lifecycleScope: LifecycleCoroutineScope, interval: Long, shouldRun: Boolean) {
        // Intervals below 500 ms are ignored
        if (interval < 500) return
        state = state.copy(
            isAutoScroll = true,
            lifecycleScope = lifecycleScope,
            autoScrollInterval = interval
        )
        // With shouldRun false the settings are only stored, and the loop starts on the next
        // updateSliders.
        if (shouldRun) resumeAutoScroll()
    }

    // Stops the loop; it starts again only after startAutoScroll.
    fun pauseAutoScroll() {
        autoScrollJob?.cancel()
        state = state.copy(isAutoScroll = false)
    }

    fun updateSliders() {
        // The loop is cancelled before the pages change and relaunched at the end, so the next
        // step waits a full interval after the update.
        autoScrollJob?.cancel()
        adapter.items.clear()
        adapter.items.addAll(state.sliderList)
        adapter.notifyDataSetChanged()
        // The dots show only when there are at least two pages.
        binding.indicator.isVisible = state.sliderList.size > 1
        if (state.isAutoScroll) resumeAutoScroll()
    }


}
