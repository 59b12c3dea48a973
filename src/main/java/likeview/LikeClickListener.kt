/*
 * Toggles a like view on click. It reports the flipped liked flag through likeState first, then
 * flips the view's own state.
 */
package likeview

import android.view.View
import id.belvotra.social2.presentation.discussiondetail.customviews.BelvotraLikeView
import kotlin.jvm.internal.Ref

class LikeClickListener(
    private val likeState: BelvotraLikeView.LikeState,
    private val view: BelvotraLikeView,
    private val likeCount: Ref.IntRef,
) : View.OnClickListener {
    override fun onClick(v: View) {
        likeState.onLikeEventDispatched(!likeState.liked)

        if (view.state.liked) {
            // Unliking counts down from likeCount, not from the view's count, and floors at 0: 5
            // becomes 4, and 0 stays 0. Liking adds 1 to the view's count and animates.
            var count = likeCount.element - 1
            if (count < 0) {
                count = 0
            }
            view.state = view.state.copy(
                liked = false,
                likeCount = count,
                useAnimation = false
            )
        } else {
            view.state = view.state.copy(
                liked = true,
                likeCount = view.state.likeCount + 1,
                useAnimation = true
            )
        }
    }
}
