/*
 * Draws a horizontal divider under each visible row of a RecyclerView, inset from both sides. The
 * drawable is loaded once, at construction. Each onDraw pass computes one left and right edge for
 * all rows, then places the drawable just below each child's bottom margin at its intrinsic
 * height.
 */
package app.collection

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.logging.ContextColorCompat
import com.ixtefen.ruma.R

class CollectionDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {
    var divider: Drawable?
    val leftOffset = 60
    /**
     * This is added to the right edge, so a negative value pulls the edge inward: with width 1080
     * and no padding, the divider spans 60 to 1020.
     */
    val rightOffset = -60

    init {
        divider = ContextColorCompat.DrawableLoader.getDrawable(context, R.drawable.item_collection_divider)
    }

    override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView
    ) {
        val dividerLeft: Int = parent.paddingLeft + leftOffset
        val dividerRight: Int = parent.width - parent.paddingRight + rightOffset
        val childCount: Int = parent.childCount
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val dividerTop: Int = child.bottom + params.bottomMargin
            val dividerBottom: Int = dividerTop + (divider?.intrinsicHeight ?: 0)
            // If the drawable is null, no row gets a divider.
            divider?.apply {
                setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
                draw(canvas)
            }
        }
    }
}
