package memberlist

import id.belvotra.xarisanv2.presentation.page.previousmember.PreviousMemberFragment

/**
 * Posted on the member list: shows the fetched members and the state of the next page once the
 * list has finished its current layout pass.
 */
class PreviousMemberListRunnable(
    private val fragment: PreviousMemberFragment,
    private val state: PreviousMemberState.PreviousMemberSuccess,
) : Runnable {
    override fun run() {
        fragment.previousMemberAdapter.differ.submitList(state.members)
        state.loadMoreState?.let { fragment.loadMoreAdapter.submitState(it) }
    }
}
