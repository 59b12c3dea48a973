package productsearch

import androidx.viewpager2.widget.ViewPager2
import app.binding7.ProductSearchBinding

/**
 * Keeps the product search's filter chips on the page shown: chips and pages are built in the same
 * order (all types first, then one per type), so the page position is the chip position.
 */
class ProductSearchPageChangeCallback(
    private val binding: ProductSearchBinding
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        binding.filterChips.setSelectedIndex(position)
    }
}
