/*
 * Routes a click to one of four actions picked by the integer direction, casting the untyped
 * holder and items to the types that branch needs. A holder or items of the wrong type for the
 * code throws ClassCastException only at click time.
 */
package app.catalog.ui

import android.view.View
import catalog2.CatalogInspirationCollections
import id.belvotra.analytic.model.Event
import id.belvotra.catalog_inspiration.persentation.CatalogInspirationWidget
import id.belvotra.leaderprofiledata.data.dto.briteria.LeaderIdAndName
import id.belvotra.navigation.DeepLinkHandler
import id.belvotra.social.view.detail_post.DetailedPostActivity
import id.belvotra.social.view.detail_post.MoreMenuItemClickHandler
import id.belvotra.ui.organisms.menubottomsheet.MenuListBS
import id.belvotra.ui.organisms.menubottomsheet.MenuListItem
import id.belvotra.social.view.post.PostLiveData.PostDataViewModel
import id.belvotra.voucher.presentation.search.SearchVoucherActivity
import app.voucher.ui2.VoucherListBinding

class WidgetClickListener(private val direction: Int, private val holder: Any, private val items: Any) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (direction) {
            0 -> {
                (holder as CatalogInspirationWidget).also {
                    val deepLink = (items as CatalogInspirationCollections).bannerDeeplink
                    // An empty banner deep link makes the click do nothing; the analytics event is
                    // tracked only after a non-empty link is handed to DeepLinkHandler.
                    if (deepLink.isNotEmpty()) {
                        DeepLinkHandler.handleDeeplink(deepLink, it.context)
                        it.analytics.belvotraEventAnalytics.trackEvent(
                            Event("GarveroCategoryListViewed", mapOf("source" to "HomePageCatalogue"))
                        )
                    }
                }
            }

            // holder is the menu's item list and items is the DetailedPostActivity, which both
            // receives menu clicks and supplies the fragment manager for showSafely.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                MenuListBS.newInstance(holder as ArrayList<MenuListItem>,
                    MoreMenuItemClickHandler(items as DetailedPostActivity)).showSafely(items.supportFragmentManager)
            }

            // items is a Pair whose first element is a LeaderIdAndName; its id goes to showError
            // only when feedListener is set.
            2 -> {
                (holder as PostDataViewModel<*>).feedListener?.showError(
                    ((items as Pair<*, *>).first as LeaderIdAndName).id!!)
            }

            else -> {
                SearchVoucherActivity.onSearchClicked(holder as SearchVoucherActivity,
                    items as VoucherListBinding)
            }
        }
    }
}
