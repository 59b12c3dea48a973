/*
 * Long-click listener that makes the description copy tooltip in the bound product detail content
 * visible and returns true, consuming the long click; it never hides the tooltip.
 */
package app.product.tooltip

import android.view.View
import app.binding7.ProductDetailContentBinding

class ShowDescriptionCopyTooltipListener(private val binding: ProductDetailContentBinding) :
    View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        return binding.run {
            tooltipDescriptionCopy.visibility = View.VISIBLE
        }.run { true }
    }
}
