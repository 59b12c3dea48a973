/*
 * Opens the installment list bottom sheet from the product detail screen, passing the member price
 * list and the mask-price flag as arguments, then tracks the click with the product's sku and
 * name.
 */
package app.productdetail

import android.view.View
import androidx.fragment.app.FragmentManager
import id.belvotra.analytic.model.Event
import id.belvotra.xarisanv2.presentation.page.catalog.productdetail.InstallmentListBs
import id.belvotra.xarisanv2.presentation.page.catalog.productdetail.ProductDetailFragment
import androidx.core.os.bundleOf

internal class InstallmentClickListener(val memberPrice: List<*>, val useMaskPrice: Boolean, val fragment: ProductDetailFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val fragment = this.fragment
        val installmentFragment = InstallmentListBs()
        val listArgs = bundleOf( "ARGS_MEMBER_PRICE" to memberPrice, "ARGS_USE_MASK_PRICE" to useMaskPrice)
        installmentFragment.arguments = listArgs
        val childFragmentManager: FragmentManager = fragment.childFragmentManager
        // The sheet is shown through the child fragment manager, so the product detail fragment
        // owns it, under the tag "BSI".
        installmentFragment.show(childFragmentManager, "BSI")
        fragment.eventTracker.trackEvent(Event("pdpInstallmentListClicked", mapOf("product_id" to fragment.sku, "product_name" to fragment.productName)))
    }
}
