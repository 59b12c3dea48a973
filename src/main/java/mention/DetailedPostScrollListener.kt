/*
 * On every scroll change, the activity's content height, viewport height and scroll offset are
 * raised to the largest values seen so far, so they hold maxima rather than current values. It
 * needs the scroll view to have a child at index 0.
 */
package mention

import android.view.ViewTreeObserver
import id.belvotra.social.view.detail_post.DetailedPostActivity

class DetailedPostScrollListener(val activity: DetailedPostActivity) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        if (activity.binding.scrollView.getChildAt(0).bottom > activity.contentHeight) {
            activity.contentHeight = activity.binding.scrollView.getChildAt(0).bottom
        }
        if (activity.binding.scrollView.height > activity.viewportHeight) {
            activity.viewportHeight = activity.binding.scrollView.height
        }
        if (activity.binding.scrollView.scrollY > activity.scrollY) {
            activity.scrollY = activity.binding.scrollView.scrollY
        }
    }
}
