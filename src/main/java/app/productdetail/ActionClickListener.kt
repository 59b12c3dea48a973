/*
 * Routes clicks from several screens through one listener, where the integer kind picks both the
 * casts applied to target and argument and the action that runs. Kind 0 toggles the commission
 * section on the product detail screen and tracks it. Kind 1 hands a group to the view holder's
 * click callback. Any other value asks the payment onboarding view model to recalculate the draft.
 */
package app.productdetail

import android.view.View
import app.garvero.model.GarveroGroupUiModel
import app.melvavel.dashboard.GarveroGroupViewHolder
import bindings.ProductDetailBinding
import id.belvotra.analytic.model.Event
import id.belvotra.xarisanv2.domain.model.groupregistration.GroupRegistrationUiModel
import id.belvotra.xarisanv2.presentation.page.catalog.productdetail.ProductDetailFragment
import id.belvotra.xarisanv2.presentation.page.payment.paymentonboarding.PaymentOnboardingFragment

/**
 * Click listener shared by several screens; [kind] selects the action and the types of [target] and [argument].
 */
internal class ActionClickListener(val kind: Int, val target: Any, val argument: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as ProductDetailFragment
                val productDetailBinding = argument as ProductDetailBinding
                // Passes the inverse of the current visibility, so a visible amount requests a
                // collapse and a hidden or gone one requests an expand.
                fragment.setCommissionExpanded(!(productDetailBinding.txtCommissionAmount.visibility == View.VISIBLE))
                // Read after the toggle call, so the tracked action reflects the visibility left
                // by setCommissionExpanded.
                val action = if (productDetailBinding.txtCommissionAmount.visibility == View.VISIBLE) "expand" else "collapse"
                fragment.eventTracker.trackEvent(Event("PDPShowCommissionClicked", mapOf("belvotraProductID" to fragment.sku, "action" to action)))
            }
            1 -> {
                val viewHolder = target as GarveroGroupViewHolder
                val group = argument as GarveroGroupUiModel
                viewHolder.onItemClicked.invoke(group)
            }
            else -> {
                // Every kind other than 0 and 1 takes this branch, so target and argument must
                // then be these two types or the casts throw ClassCastException.
                val fragment = target as PaymentOnboardingFragment
                val group = argument as GroupRegistrationUiModel
                fragment.showRetrySnackbar = true
                // When the group has no voucher, a null code is passed.
                fragment.viewModel.getDraftRkaCalculation(group.voucher?.code, group.getOrderIds())
            }
        }
    }
}
