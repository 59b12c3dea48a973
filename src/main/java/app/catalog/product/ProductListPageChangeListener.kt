package app.catalog.product

import androidx.viewpager2.widget.ViewPager2
import id.belvotra.xarisanv2.presentation.page.catalog.productlist.ProductListFragment

/**
 * Keeps the product list's filter chips on the page shown: chips and pages are built in the same
 * order ("all" first, then one per type), so the page position is the chip position.
 */
class ProductListPageChangeListener(
    private val fragment: ProductListFragment
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.binding.chipFilter.setSelectedIndex(position)
    }
}
