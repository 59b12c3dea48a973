/*
 * Long-press runs the text view's see-more click, if one is set, then tags the view.
 */
package app.text

import android.view.View
import id.belvotra.ui.widget.SeeMoreTextView

class SeeMoreLongClickListener(
    private val textView: SeeMoreTextView
) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        textView.seeMoreClickListener?.onClick()
        textView.tag = "textLongClicked"
        // Returning false leaves the long click unconsumed.
        return false
    }
}
