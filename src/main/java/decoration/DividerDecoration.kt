/*
 * Paints dividers in onDrawOver, after the items, and adds no item offsets, so the dividers take
 * up no space of their own.
 */
package decoration

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Draws [divider] below every attached child but the last, across the list's padded width. */
class DividerDecoration(private val divider: Drawable) : RecyclerView.ItemDecoration() {
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // Stopping at childCount - 1 skips the last attached child, and with zero or one child
        // nothing is drawn.
        for (i in 0 until parent.childCount - 1) {
            val child: View = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // For example, a child with bottom 120 and bottom margin 8, with a 2px divider, gives
            // bounds from 128 to 130.
            val top = child.bottom + params.bottomMargin
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}
