/*
 * Lays out RecyclerView items in one row or column, with each item getting an equal share of the
 * parent's inner width or height, and scrolling turned off in both directions. All three
 * generateLayoutParams paths pass their result through sizeToSpan. The share is therefore fixed
 * when the params are created, using the item count at that moment.
 */
package id.belvotra.ui.base.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class SpanningLinearLayoutManager : LinearLayoutManager {
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
    }

    /**
     * With no context, this builds a horizontal, non-reversed layout.
     */
    constructor() : super(null, HORIZONTAL, false)

    // Sizes each item so that all items share the available space
    private fun sizeToSpan(layoutParams: RecyclerView.LayoutParams) {
        if (orientation == HORIZONTAL) {
            // The padded width is divided by the item count and rounded. For example, a width of
            // 1080 with 20 padding on each side and 3 items gives 1040 / 3 = 346.67, so each item
            // is 347 wide.
            layoutParams.width =
                ((getWidth() - getPaddingEnd() - getPaddingStart()).toDouble() / itemCount).roundToInt()
        } else if (orientation == VERTICAL) {
            layoutParams.height =
                ((getHeight() - getPaddingTop() - getPaddingBottom()).toDouble() / itemCount).roundToInt()
        }
    }

    override fun generateLayoutParams(
        context: Context?,
        attrs: AttributeSet?
    ): RecyclerView.LayoutParams {
        val lp = super.generateLayoutParams(context, attrs)
        sizeToSpan(lp)
        return lp
    }

    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun canScrollVertically(): Boolean {
        return false
    }

    /**
     * Any non-null params pass this check. Params already on a child are kept as they are instead
     * of being sent back through generateLayoutParams(params) and resized.
     */
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        return (lp != null)
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        val lp = super.generateDefaultLayoutParams()
        sizeToSpan(lp)
        return lp
    }

    override fun generateLayoutParams(params: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        val lp = super.generateLayoutParams(params)
        sizeToSpan(lp)
        return lp
    }
}
