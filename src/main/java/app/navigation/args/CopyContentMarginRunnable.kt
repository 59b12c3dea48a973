/*
 * Runnable that gives a CopyContentView 4 dp top and bottom margins and zero side margins, then
 * requests layout; its layout params must be MarginLayoutParams or the cast throws.
 */
package app.navigation.args

import android.view.ViewGroup
import app.click.ScreenUtils
import id.belvotra.ui.molecule.CopyContentView

class CopyContentMarginRunnable(
    private val copyContentView: CopyContentView,
) : Runnable {

    override fun run() {
        val params = copyContentView.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(
            0,
            ScreenUtils.dpToPx(4),
            0,
            ScreenUtils.dpToPx(4)
        )
        copyContentView.requestLayout()
    }
}
