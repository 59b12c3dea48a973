package id.belvotra.xarisanv2.presentation.page.addedmember

import app.arisanorder.GarveroOrderState
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.analytic.model.Event
import id.belvotra.ui.widget.updateSnackbar
import id.belvotra.xarisanv2.domain.model.groupregistration.Item
import kotlinx.coroutines.flow.FlowCollector
import app.listeners.OptionClickListener
import utils.notifyChanged
import app.logging.ViewUtils

internal class OrderStateCollector(val fragment: AddedMemberFragment) : FlowCollector<Pair<String, GarveroOrderState>> {

    override suspend fun emit(value: Pair<String, GarveroOrderState>): Unit {

        val idMember = value.first
        val newState = value.second
        val viewModel = fragment.getSharedViewModel()
        // Every state is recorded on its member before any branch-specific handling.
        viewModel.groupRegistration.get()?.updateOrderStateByIdMember(idMember, newState)
        notifyChanged(viewModel.groupRegistration)

        if (newState is GarveroOrderState.OrderCreated) {
            val order = newState.product

            // A null product code is stored under the empty-string key.
            viewModel.keyToggleUseCase.values[order.code.orEmpty()] = order.purchaseLimit.remainingPurchase

            // Missing product fields fall back to an empty string, zero or false.
            val newItem = Item(
                sku = order.code ?: "",
                imageUrl = order.image ?: "",
                name = order.name ?: "",
                price = order.fullPrice ?: 0,
                bonus = order.bonus ?: 0,
                isWeekly = order.isWeekly ?: false,
                // Only an unambiguous price entry for the selected months is used
                realPrice = order.memberPrice.singleOrNull { it.member == viewModel.selectedMonths() }?.perMemberPrice ?: 0,
                isPromo = order.isPromotion,
                promoPrice = order.promotion?.priceNormal ?: 0,
                promoPercentage = order.promotion?.discountPercentage ?: 0,
                isNonRewards = viewModel.isNonRewardEnabled() && viewModel.nonRewardSkuInfo.value.skuList.contains(order.code),
                purchaseLimit = order.purchaseLimit.let {
                    Item.PurchaseLimit(it.maxPurchase, it.remainingPurchase, it.limitType)
                }
            )

            // If no member has this id, no item is assigned, but selected products are still
            // updated.
            viewModel.members()?.find { it.id == idMember }?.let { member ->
                member.item = newItem
            }

            viewModel.currentGroupRegistration()?.updateSelectedProducts(newItem)
            notifyChanged(viewModel.groupRegistration)
            // Refresh and benefit request run only after the member item and selected products are
            // set.
            fragment.getSharedViewModel().refresh()
            fragment.requestGarveroBenefit()

        } else if (newState is GarveroOrderState.Failed) {

            val snackBar = fragment.snackBarOrderHelper.snackBar
            val context = fragment.requireContext()
            // Avoid stacking the retry snackbar when it is already visible or pending
            if (!snackBar.isShownOrQueued) {
                updateSnackbar(
                    context,
                    snackBar,
                    context.getString(R.string.xarisanv2_system_failure_try_again),
                    context.getString(R.string.xarisanv2_reload)
                ) {
                    // Retries all failed orders, not only this member's.
                    fragment.getSharedViewModel().retryFailedOrders()
                }
            }

        } else if (newState is GarveroOrderState.Cancelled) {

            // A cancelled order is shown as an insufficient-balance error.
            with(fragment) {
                ViewUtils.visible(binding.errorInsufficientBalanceView.root, true)
                binding.errorInsufficientBalanceView.button.setOnClickListener(OptionClickListener(fragment, 0))
            }
            // The retry snackbar is dismissed so it does not sit beside the balance error.
            fragment.snackBarOrderHelper.snackBar.dismiss()
            fragment.getEventTracker().trackEvent(Event("GarveroInsufficientBalanceError"))
        }
    }
}
