/*
 * Wraps a position-taking callback as a click listener, passing the position fixed at
 * construction.
 */
package app.image

import android.view.View

class ThumbnailClickListener(
    val position: Int,
    val listener: (Int) -> Unit,
) : View.OnClickListener {
    override fun onClick(view: View) {
        listener.invoke(position)
    }
}
