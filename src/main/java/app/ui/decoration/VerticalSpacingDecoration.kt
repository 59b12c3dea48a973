/*
 * Adds spacing around items in a RecyclerView: the item at spacingIndex gets top, bottom and left
 * offsets, and the first item gets a left offset.
 */
package app.ui.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import id.belvotra.ui.R

class VerticalSpacingDecoration(
    private val context: Context,
    private val spacingIndex: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The right offset is never set, so it keeps the zero that RecyclerView passes in.
        if (parent.getChildAdapterPosition(view) == spacingIndex) {
            outRect.top = context.resources.getDimensionPixelSize(R.dimen._8sdp)
            outRect.bottom = context.resources.getDimensionPixelSize(R.dimen._8sdp)
            outRect.left = context.resources.getDimensionPixelSize(R.dimen._4sdp)
        }
        // This check is separate from the one above, so when spacingIndex is 0 the first item
        // keeps its vertical spacing, and its left offset is set again to the same value.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = context.resources.getDimensionPixelSize(R.dimen._4sdp)
        }
    }
}
