/*
 * One click listener shared by several screens: the integer kind picks a branch, and target is
 * cast to the type that branch expects. The two must be created as a pair, or the cast throws
 * ClassCastException when the view is clicked. Kinds 0 to 4 each map to one type, and every other
 * value lands in the final branch.
 */
package app.listeners

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.analytic.model.AppsFlyerEvent
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.extension.navigateSafe
import id.belvotra.xarisanv2.presentation.page.addedmember.AddedMemberFragment
import id.belvotra.xarisanv2.presentation.page.catalog.collection.CollectionFragment
import id.belvotra.xarisanv2.presentation.page.catalog.productdetail.ProductDetailFragment
import id.belvotra.xarisanv2.presentation.page.catalog.productdetail.detailedimage.ProductDetailDetailedImageActivity
import id.belvotra.xarisanv2.presentation.page.memberaddress.AddressMemberFragment
import installment.ui.MemberInstallmentViewHolder
import navutil.navControllerOf

class CatalogClickListener(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> { // AddedMemberFragment
                val fragment = target as AddedMemberFragment
                fragment.dialog?.dismiss()
                // Kind 0 closes the dialog first, if one is set, and then asks the shared view
                // model to refresh.
                fragment.sharedViewModel.refresh()
            }
            1 -> { // MemberInstallmentViewHolder
                val holder = target as MemberInstallmentViewHolder
                holder.onItemShared?.invoke(holder.adapterPosition)
            }
            2 -> { // CollectionFragment
                val fragment = target as CollectionFragment
                // The search tap is logged to both trackers before navigating to the product
                // search screen.
                fragment.eventTracker.trackEvent(Event("GarveroProductSearched"))
                fragment.eventTracker.trackEvent(AppsFlyerEvent("af_search"))
                navControllerOf(fragment).navigateSafe(
                    ActionOnlyNavDirections(R.id.action_collectionFragment_to_ProductSearchFragment)
                )
            }
            3 -> { // ProductDetailFragment
                val fragment = target as ProductDetailFragment
                fragment.requireActivity().onBackPressed()
            }
            4 -> { // ProductDetailDetailedImageActivity
                val activity = target as ProductDetailDetailedImageActivity
                activity.onBackPressed()
            }
            else -> { // AddressMemberFragment
                val fragment = target as AddressMemberFragment
                // Unlike kinds 3 and 4, which go back, this finishes the whole host activity.
                fragment.requireActivity().finish()
            }
        }
    }
}
