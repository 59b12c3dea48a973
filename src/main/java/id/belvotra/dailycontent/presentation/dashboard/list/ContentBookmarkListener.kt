/*
 * Adapts a listener and one DailyContent into a View click function that ignores the clicked view
 * and calls onBookmark with that content.
 */
package id.belvotra.dailycontent.presentation.dashboard.list

import android.view.View
import dailycontent.DailyContentListener
import id.belvotra.dailycontent.domain.model.DailyContent

class ContentBookmarkListener(
        private val listener: DailyContentListener,
        private val content: DailyContent
) : (View) -> Unit {
    override fun invoke(view: View) {
        listener.onBookmark(content)
    }
}
