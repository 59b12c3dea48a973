/*
 * Shifts each ViewPager2 page toward the current one so that neighbouring pages peek into view,
 * along whichever axis the pager scrolls.
 */
package app.productdetail

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import androidx.core.view.ViewCompat

internal class PagePeekTransformer(val pageMargin: Int, val pageOffset: Int) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Expects the page's parent to sit directly inside the ViewPager2, which makes the pager
        // the page's grandparent.
        val pager = page.parent.parent as ViewPager2
        val r: Int = (2 * pageMargin) + pageOffset
        // Shift is position times -(2*margin+offset). For example, margin 8 and offset 20 move a
        // page at position 1 by -36 pixels, and the sign is flipped for right-to-left horizontal
        // layouts.
        val translation = position * (-r.toFloat())
        val orientation = pager.orientation
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            val layoutDirection = ViewCompat.getLayoutDirection(pager)
            if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                page.translationX = -translation
            } else {
                page.translationX = translation
            }
        } else {
            page.translationY = translation
        }
    }
}
