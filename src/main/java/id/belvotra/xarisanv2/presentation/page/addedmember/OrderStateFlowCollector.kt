package id.belvotra.xarisanv2.presentation.page.addedmember

import app.flow.StateFlowWrapper

internal suspend fun AddedMemberFragment.collectOrderStates() {
    // Each queued member-id and state pair is handled in order by OrderStateCollector.
    kotlinx.coroutines.flow.a_2.i(StateFlowWrapper(getViewModel().orderQueue)).collect(OrderStateCollector(this))
}
