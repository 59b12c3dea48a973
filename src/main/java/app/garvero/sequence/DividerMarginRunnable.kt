/*
 * Sets margins on a view when run, then asks for a new layout pass. A type of 0 casts the view to
 * CopyContentView and gives it 4 dp above and below. Any other type gives 16 dp left and right.
 */
package app.garvero.sequence

import android.view.View
import android.view.ViewGroup
import app.click.ScreenUtils
import id.belvotra.ui.molecule.CopyContentView

class DividerMarginRunnable(val type: Int, val view: View) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val v = view as CopyContentView
                // This cast throws if the parent's layout params are not MarginLayoutParams.
                val params = v.layoutParams as ViewGroup.MarginLayoutParams

                params.setMargins(0, ScreenUtils.dpToPx(4), 0, ScreenUtils.dpToPx(4))

                // Editing the params object in place does not remeasure the view; requestLayout
                // does.
                v.requestLayout()
            }
            else -> {
                val params = view.layoutParams as ViewGroup.MarginLayoutParams

                params.setMargins(ScreenUtils.dpToPx(16), 0, ScreenUtils.dpToPx(16), 0)

                view.requestLayout()
            }
        }
    }
}
