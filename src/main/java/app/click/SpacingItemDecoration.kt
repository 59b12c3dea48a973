package app.click

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val space: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Only the right offset is set; the other sides keep their incoming values.
        val position = parent.getChildAdapterPosition(view)
        // With no adapter count is 0.
        val count = parent.adapter?.itemCount ?: 0

        // Right spacing on every item, except the last one when includeEdge is set
        outRect.right = if (position == count - 1 && includeEdge) 0 else space

    }

}
