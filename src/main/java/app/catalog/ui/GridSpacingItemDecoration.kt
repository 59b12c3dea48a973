/*
 * Pads each grid child by its adapter position so outer edges and inner gaps match.
 */
package app.catalog.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    // Spreads the spacing evenly over a three-column grid
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % 3

        // With spacing 30, columns 0, 1 and 2 get left/right of 30/10, 20/20 and 10/30, so each
        // gap and both outer edges sum to 30.
        outRect.left = spacing - column * spacing / 3
        outRect.right = (column + 1) * spacing / 3

        if (position < 3) {
            outRect.top = spacing
        }
        outRect.bottom = spacing
    }
}
