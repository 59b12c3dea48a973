package ui.images

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Dynamically adds margins to recycler view items.
 */
class SpacingItemDecoration(val spacing: Int) : RecyclerView.ItemDecoration() {

    //allow equal space
    val halfSpacing = spacing/2

    /**
     * Spacing is only horizontal. The first item gets full spacing on the left and the last gets
     * it on the right. Inner gaps are two halves, e.g. spacing 10 gives 5 + 5.
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        val pos = parent.getChildAdapterPosition(view)

        //first item
        val firstItem = (pos == 0)

        //last item
        val adapter = parent.adapter
        // With a null adapter no item counts as last.
        val lastItem = adapter != null && adapter.itemCount-1 == pos

        //set item spacing.
        outRect.set(
            if(firstItem) spacing else halfSpacing,
            0,
            if(lastItem) spacing else halfSpacing,
            0
        )
    }

}
