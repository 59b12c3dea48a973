/*
 * Reacts to each (member id, order state) pair from the order queue. The state is first stored on
 * the matching member and the draft LiveData re-emitted. After that, a created order becomes the
 * member's item, a failure shows a retry snackbar once, and a cancellation shows the
 * insufficient-balance error. The created path updates the local stock map, the member, the
 * draft's selected products and the benefit request in that order.
 */
package id.belvotra.xarisanv2.presentation.page.addedmember

import app.arisanorder.GarveroOrderState
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.analytic.model.Event
import id.belvotra.xarisanv2.domain.model.groupregistration.Item
import kotlinx.coroutines.flow.FlowCollector
import app.listeners.OptionClickListener
import extensions.refreshLiveData
import app.logging.ViewUtils

internal class OrderStateCollector(val fragment: AddedMemberFragment) : FlowCollector<Pair<String, GarveroOrderState>> {

    override suspend fun emit(value: Pair<String, GarveroOrderState>): Unit {

        val idMember = value.first
        val newState = value.second
        val viewModel = fragment.sharedViewModel
        viewModel.groupRegistration?.updateOrderStateByIdMember(idMember, newState)
        viewModel.draftData.refreshLiveData()

        if (newState is GarveroOrderState.OrderCreated) {
            val order = newState.product

            // Records the order's remaining purchase count in the local stock map, keyed by
            // product code.
            viewModel.selectedProductStockHandler.localProductStock[order.code.orEmpty()] = order.purchaseLimit.remainingPurchase

            // Missing fields default to empty text, 0 or false. For a 6-month period with one
            // memberPrice entry of member 6, that entry's perMemberPrice is used, while zero or
            // two such entries give 0.
            val newItem = Item(
                sku = order.code ?: "",
                imageUri = order.image ?: "",
                name = order.name ?: "",
                fullPrice = order.fullPrice ?: 0,
                bonus = order.bonus ?: 0,
                isWeekly = order.isWeekly ?: false,
                // Only an unambiguous price entry for the selected months is used
                perMemberPrice = order.memberPrice.singleOrNull { it.member == viewModel.periodCount() }?.perMemberPrice ?: 0,
                isPromotion = order.isPromotion,
                priceNormal = order.promotion?.priceNormal ?: 0,
                discountPercentage = order.promotion?.discountPercentage ?: 0,
                isNonReward = viewModel.isNudgeEnabled() && viewModel.nonRewardSKUConfig.skuList.contains(order.code),
                purchaseLimit = order.purchaseLimit.let {
                    Item.PurchaseLimit(it.showRemainingPurchaseMessage, it.remainingPurchase, it.remainingPurchaseMessageDraft)
                }
            )

            // The item is set only if a current member has this id, but the draft's selected
            // products are updated regardless.
            viewModel.currentMembers?.find { it.id == idMember }?.let { member ->
                member.item = newItem
            }

            viewModel.currentDraft?.updateSelectedProducts(newItem)
            viewModel.draftData.refreshLiveData()
            fragment.sharedViewModel.refresh()
            fragment.requestGarveroBenefit(fragment)

        } else if (newState is GarveroOrderState.Failed) {

            val snackBar = fragment.snackBarOrderHelper.snackBar.value
            val context = fragment.requireContext()
            // Avoid stacking the retry snackbar when it is already visible or pending
            if (!snackBar.isShownOrQueued) {
                snackBar.setText(context.getString(R.string.xarisanv2_system_failure_try_again))
                snackBar.setAction(context.getString(R.string.xarisanv2_reload)) {
                    fragment.sharedViewModel.retryFailedOrders()
                }
                snackBar.show()
            }

        } else if (newState is GarveroOrderState.Cancelled) {

            with(fragment) {
                // A cancelled order shows the insufficient-balance panel, wires its action button
                // to an OptionClickListener for this fragment, and dismisses the retry snackbar.
                ViewUtils.visible(binding.errorInsufficientBalance.root, true)
                binding.errorInsufficientBalance.actionButton.setOnClickListener(OptionClickListener(fragment, 0))
            }
            fragment.snackBarOrderHelper.snackBar.value.dismiss()
            fragment.eventTracker.trackEvent(Event("GarveroInsufficientBalanceError"))
        }
    }
}
