/*
 * Draws a divider drawable under each visible RecyclerView child, inset horizontally from the
 * list's padding. The drawable is loaded once in init. If it is null, nothing is drawn.
 */
package app.events2

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import id.belvotra.catalogui.R
import id.belvotra.catalogui.presenter.homepage.CatalogHomePageActivity

/**
 * Divider item decoration for collection items.
 */
class CollectionDividerDecoration(context: CatalogHomePageActivity) : RecyclerView.ItemDecoration() {
    var divider: Drawable?
    val startOffset = 60
    /**
     * Negative, so adding it to the right edge pulls the divider 60 pixels inward, mirroring the
     * start inset.
     */
    val endOffset = -60

    init {
        divider = ContextCompat.getDrawable(context, R.drawable.catalogui_item_collection_divider)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView) {
        // For a 1080-pixel-wide list with no padding, the divider spans x from 60 to 1020.
        val left = parent.paddingLeft + startOffset
        val right = parent.width - parent.paddingRight + endOffset
        //iterate through children
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts just below the child's bottom margin, and its height is the
            // drawable's intrinsic height.
            val top = child.bottom + params.bottomMargin
            val bottom: Int = top + (divider?.intrinsicHeight ?: 0)
            divider?.let {
                it.setBounds(left, top, right, bottom)
                it.draw(c)
            }
        }
    }

}
