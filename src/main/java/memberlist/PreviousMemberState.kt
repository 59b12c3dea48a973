package memberlist

import id.belvotra.xarisanv2.domain.model.groupregistration.Member
import loadmore.LoadMoreState
import network.NetworkState

// What the previous-member screen shows: loading, the failed request, or the members with the
// state of the next page.
sealed class PreviousMemberState {
    object Loading : PreviousMemberState()

    data class Error(val failure: NetworkState.ResponseFailure<*>) : PreviousMemberState()

    data class PreviousMemberSuccess(
        val members: List<Member>,
        val loadMoreState: LoadMoreState?
    ) : PreviousMemberState()
}
