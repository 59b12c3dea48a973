/*
 * Feeds a ViewPager2 with one ProductSearchByPeriodFragment per entry in `contents`. The page
 * count is the list size, and each fragment receives its entry's arguments in a Bundle under
 * EXTRA_ARGS.
 */
package app.productsearch

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import id.belvotra.xarisanv2.presentation.page.catalog.search.ProductSearchByPeriodFragment
import id.belvotra.xarisanv2.presentation.page.catalog.search.model.ProductSearchArgs

class ProductSearchPagerAdapter(
  fm: FragmentManager,
  lifecycle : Lifecycle,
  contents :   List<ProductSearchArgs>
) : FragmentStateAdapter(fm, lifecycle) {

  val items = contents

  override fun getItemCount(): Int {
    return items.size
  }

  /**
   * A new fragment is built from `items[position]` on each call. The position must lie in 0 until
   * `items.size`, or the list lookup throws.
   */
  override fun createFragment(position: Int): Fragment {
    val args = items[position]
    val garveroPeriod = args.garveroPeriod
    val garveroType =  args.garveroType
    val collectionCode = args.collectionCode

    // Same search arguments, tagged with the page they belong to
    val searchArgs = ProductSearchArgs(garveroType , garveroPeriod, position , collectionCode )
    val fragment = ProductSearchByPeriodFragment().apply {
      arguments = bundleOf(
        "EXTRA_ARGS" to searchArgs
      )
    }
    return fragment
  }

}
