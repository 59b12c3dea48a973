/*
 * Supplies the feed tab pages to a ViewPager2, along with parallel lists of tab titles and
 * analytics event names. The all-posts and my-posts pages are always present. When the explore tab
 * is enabled, a page is inserted at index 1: a web page when a URL is given, otherwise the native
 * explore feed. All three lists get matching insertions, so one position refers to the same tab in
 * each.
 */
package app.social.feeds

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import id.belvotra.social.R
import id.belvotra.social.feature.norvetra.presentation.NorveTraActivity
import id.belvotra.social.feature.norvetra.presentation.allpost.AllPostFeedsFragment
import id.belvotra.social.feature.norvetra.presentation.explore.ExplorePostFeedsFragment
import id.belvotra.social.feature.norvetra.presentation.mypost.MyPostFeedsFragment
import id.belvotra.social.feature.norvetra.presentation.webpage.WebPageFragment
import androidx.core.os.bundleOf

class NorveTraPagerAdapter(
    context: NorveTraActivity,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    showExploreTab: Boolean,
    exploreTabTitle: String,
    exploreTabUrl: String?
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    val tabTitles: MutableList<String>
    val tabEventNames: MutableList<String>
    /**
     * The fragment instances are created once, here, and createFragment returns them unchanged.
     */
    private val fragments = mutableListOf<Fragment>(
        AllPostFeedsFragment(),
        MyPostFeedsFragment()
    )

    init {
        // The else pairs with the inner URL check, so nothing is inserted when showExploreTab is
        // false. Example: showExploreTab true with a null URL gives All, Explore, MyPost.
        if (showExploreTab)
            if (!exploreTabUrl.isNullOrEmpty())
                fragments.add(1, WebPageFragment().apply {
                    // The URL travels in the fragment's arguments under the key "ParamUrl".
                    arguments = bundleOf("ParamUrl" to exploreTabUrl)
                })
            else fragments.add(1, ExplorePostFeedsFragment())

        tabTitles = mutableListOf(
            context.getString(R.string.app_social_feeds_tab_all_title),
            context.getString(R.string.app_social_feeds_tab_my_post_title)
        ).apply {
            // The explore title is inserted whichever explore page was chosen, keeping the titles
            // aligned with the fragments.
            if (showExploreTab) add(1, exploreTabTitle)
        }

        tabEventNames = mutableListOf(
            "PostinganTemanTabClicked",
            "PostinganPostSayaTabClicked"
        ).apply {
            if (showExploreTab) add(1, "PostinganJelajahiTabClicked")
        }
    }

    override fun createFragment(position: Int): Fragment {
        // There is no bounds check; positions must stay below getItemCount.
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
