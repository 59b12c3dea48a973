/*
 * Suspends while passing each order-queue channel element to an OrderStateCollector.
 */
package id.belvotra.xarisanv2.presentation.page.addedmember

import kotlinx.coroutines.flow.receiveAsFlow

internal suspend fun AddedMemberFragment.collectOrderStates() {
    viewModel.orderQueue.receiveAsFlow().collect(OrderStateCollector(this))
}
