/*
 * A URLSpan that keeps the usual link drawing but turns the underline off.
 */
package id.belvotra.ui.span

import android.text.TextPaint
import android.text.style.URLSpan

class URLSpanNoUnderline(url: String?) : URLSpan(url) {
    override fun updateDrawState(pDrawState: TextPaint) {
        super.updateDrawState(pDrawState)
        pDrawState.isUnderlineText = false
    }
}
