/*
 * Toggles the home screen's search header from the app bar's scroll offset.
 */
package app.home

import com.google.android.material.appbar.AppBarLayout
import id.belvotra.social.view.home.HomeActivity
import app.logging.ViewUtils.Companion.setVisible

// Shows the search header once the app bar is fully collapsed
class HomeAppBarOffsetListener(private val activity: HomeActivity) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        // The offset runs from 0 when expanded down to minus totalScrollRange when collapsed, so
        // with a range of 300 the header shows only at -300.
        val offsetAbs = Math.abs(i)

        val totalRange = activity.binding.appBar.totalScrollRange

        if (offsetAbs == totalRange) {
            setVisible(activity.binding.headerUserWithSearch.root, true)
        } else {
            setVisible(activity.binding.headerUserWithSearch.root, false)
        }
    }
}
