/*
 * ViewPager2 adapter that creates one ProductListByPeriodFragment for each ProductListArgs entry.
 * The page count equals the size of the list.
 */
package app.catalog.product

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import id.belvotra.xarisanv2.presentation.page.catalog.productlist.ProductListByPeriodFragment
import id.belvotra.xarisanv2.presentation.page.catalog.productlist.model.ProductListArgs

class ProductListPagerAdapter(
        fm: FragmentManager,
        lifecycle: Lifecycle,
        private val contents: List<ProductListArgs>
) :
    FragmentStateAdapter(fm, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        return ProductListByPeriodFragment().apply {
            // Each page's arguments go under EXTRA_ARGS through bundleOf, which throws
            // IllegalArgumentException if the value's type cannot be stored in a Bundle.
            arguments = bundleOf(
                    "EXTRA_ARGS" to contents[position]
            )
        }
    }

    override fun getItemCount(): Int = contents.size
}
