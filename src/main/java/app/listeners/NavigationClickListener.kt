/*
 * A kind-indexed click router whose target is always a BaseViewBindingFragment, cast to the
 * subclass each branch expects. Values outside 0 to 4 fall to the payment info back press.
 */
package app.listeners

import android.view.View
import app.util4.AppUtils
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.xarisanv2.presentation.page.addedmember.AddedMemberFragment
import id.belvotra.xarisanv2.presentation.page.announcement.WinnerAnnouncementFragment
import id.belvotra.xarisanv2.presentation.page.catalog.productlist.ProductListFragment
import id.belvotra.xarisanv2.presentation.page.gallery.CatalogGalleryFragment
import id.belvotra.xarisanv2.presentation.page.memberaddress.map.MapFragment
import id.belvotra.xarisanv2.presentation.page.paymentinfo.fragments.GarveroPaymentInfoFragment
import app.binding7.AddedMemberBinding

class NavigationClickListener(
    val fragment: BaseViewBindingFragment<*>,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val r = fragment as AddedMemberFragment
                // scroll so that the promo limit error comes into view
                val scrollAddedMember = (r.binding as AddedMemberBinding).scrollAddedMember
                val top = (r.binding as AddedMemberBinding).errorPromoLimitExceed.top
                // Offsets are taken from the current scroll position. dx returns the horizontal
                // scroll to 0, and dy moves the view so the error's top (relative to its parent)
                // reaches the top edge. For example, top 800 with scrollY 300 scrolls down by 500.
                val dx = 0 - scrollAddedMember.scrollX
                val dy = top - scrollAddedMember.scrollY

                scrollAddedMember.smoothScrollBy(dx, dy)
            }
            1 -> {
                (fragment as WinnerAnnouncementFragment).playKocokanAnimation()
            }
            2 -> {
                (fragment as ProductListFragment).activity?.onBackPressed()
            }
            3 -> {
                val r = fragment as CatalogGalleryFragment
                AppUtils.findNavController(r).navigateUp()
            }
            4 -> {
                val r = fragment as MapFragment
                // Writes true to the view model's underscore-prefixed holder directly, so its
                // observers receive the update request.
                r.viewModel._isNeedUpdateLocation.value = true
            }
            else -> {
                (fragment as GarveroPaymentInfoFragment).requireActivity().onBackPressed()
            }
        }
    }
}
