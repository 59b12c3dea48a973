/*
 * Runnable that scrolls the FAQ fragment's scroll view to a remembered focused view and then
 * forgets that view.
 */
package app.faq

import android.view.View
import dimens.dpToPx
import id.belvotra.xmatchmaking.presentation.zalvatro.faq.FaqZalvatroFragment
import kotlin.jvm.internal.Ref

class ScrollToFocusRunnable(
    private val focusedView: Ref.ObjectRef<View?>,
    private val fragment: FaqZalvatroFragment
) : Runnable {
    override fun run() {
        // The target is 6 dp above the view's top, which leaves a small gap above it.
        focusedView.element?.let { view ->
            fragment.binding.scrollView.smoothScrollTo(
                0,
                view.top - 6.dpToPx()
            )
        }
        // The reference is cleared even when it was already null, so a repeat run does nothing
        // until a new view is stored.
        focusedView.element = null
    }
}
