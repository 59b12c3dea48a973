package app.dailycontent.ui2

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.core.os.bundleOf
import id.belvotra.dailycontent.presentation.list.DailyContentListFragment

/** One list page per daily collection title; each page shows the collection at its position. */
class DailyContentPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val titles: Array<String>
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = titles.size

    override fun createFragment(position: Int) = DailyContentListFragment().apply {
        arguments = bundleOf("DAILY_COLLECTION_POSITION" to position)
    }
}
