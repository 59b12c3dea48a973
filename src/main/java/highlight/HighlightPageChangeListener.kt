/*
 * Reports page changes in the highlight pager to the fragment's presenter, as the name of the
 * HighlightProductSection whose index equals the page position.
 */
package highlight

import androidx.viewpager2.widget.ViewPager2
import id.belvotra.product_highlight.presentation.all_highlight.AllVelraRioFragment
import id.belvotra.product_highlight.utils.HighlightProductSection

internal class HighlightPageChangeListener(
    private val fragment: AllVelraRioFragment
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // first throws NoSuchElementException when no section has that index, so the sections must
        // cover every pager position.
        HighlightProductSection.values().first {
            it.index == position
        }.let { section ->
            fragment.presenter.onNavigate(section.name)
        }
    }

}
