/*
 * Turns the member use case into screen state and passes selection changes on to it.
 * previousMembersState combines the members stream, the refresh state and the load-more state, so
 * the screen reads one value that updates when any of them changes. refreshPreviousMember moves
 * fetchState through Loading to the use case's result. loadMore runs only once that result is
 * Success, one page at a time, tracked by loadMoreJob. Each selection method launches its use case
 * call in viewModelScope and returns nothing.
 */
package id.belvotra.xarisanv2.presentation.page.previousmember

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import id.belvotra.xarisanv2.domain.model.groupregistration.Member
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import loadmore.LoadMoreState
import network.NetworkState
import memberlist.PreviousMemberState as DefaultBenefitUiType
import memberusecase.MemberUseCase as PreviousMemberUseCase

class PreviousMemberViewModel(
    private val previousMemberUseCase: PreviousMemberUseCase
) : ViewModel() {
    private val membersFlow = previousMemberUseCase.membersFlow()

    val previousMembers = previousMemberUseCase.pagedMembers().asLiveData()

    /**
     * Null until the first refresh; both refreshPreviousMember and loadMore read it as a guard.
     */
    val fetchState = MutableStateFlow<NetworkState<*>?>(null)

    val loadMoreState: MutableStateFlow<LoadMoreState?> = MutableStateFlow(null)

    /**
     * combine emits only after every source has emitted once; the two StateFlows do so at once, so
     * the first state waits on membersFlow. A null fetch falls to the else branch: before any
     * refresh (fetch = null, loadMore = null) the screen gets PreviousMemberSuccess(members,
     * null).
     */
    val previousMembersState = combine(membersFlow, fetchState, loadMoreState) { members, fetch, loadMore ->
        when (fetch) {
            is NetworkState.Success -> DefaultBenefitUiType.PreviousMemberSuccess(members, loadMore)
            is NetworkState.ResponseFailure -> DefaultBenefitUiType.Error(fetch)
            is NetworkState.Loading -> DefaultBenefitUiType.Loading
            else -> DefaultBenefitUiType.PreviousMemberSuccess(members, loadMore)

        }
    }.asLiveData(viewModelScope.coroutineContext)

    /**
     * Non-null while a page request runs; loadMore starts no other request until it is cleared.
     */
    private var loadMoreJob: Job? = null

    fun selectMember(member: Member) {
        viewModelScope.launch {
            previousMemberUseCase.selectMember(member)
        }
    }

    fun unselectMember(member: Member) {
        viewModelScope.launch {
            previousMemberUseCase.unselectMember(member)
        }
    }

    fun reselectPreviousMember(members: List<Member>) {
        viewModelScope.launch {
            previousMemberUseCase.reselectMembers(members)
        }
    }

    fun resetSelectedMembers() {
        viewModelScope.launch {
            previousMemberUseCase.resetSelectedMembers()
        }
    }

    fun refreshPreviousMember(searchQuery: String) {
        viewModelScope.launch {
            // A refresh already in progress is not restarted
            if (fetchState.value is NetworkState.Loading) return@launch

            // Set before the suspending call, so a second refresh made in the meantime meets the
            // Loading guard and returns.
            fetchState.value = NetworkState.Loading()
            val fetch = previousMemberUseCase.refreshMembers(searchQuery)
            fetchState.emit(fetch)
        }
    }

    fun loadMore(searchQuery: String) {
        // Pages are only loaded after a successful refresh and one at a time
        if (fetchState.value !is NetworkState.Success || loadMoreJob != null) return

        if (!previousMemberUseCase.canLoadMore()) return

        loadMoreJob = viewModelScope.launch {
            loadMoreState.value = LoadMoreState.Loading
            when (previousMemberUseCase.loadMorePage(searchQuery)) {
                is NetworkState.ResponseFailure -> LoadMoreState.Failed
                is NetworkState.Success -> LoadMoreState.Idle
                is NetworkState.Loading -> LoadMoreState.Loading
            }.also {
                loadMoreState.emit(it)
                // Clearing the handle after emitting lets the next loadMore call through.
                loadMoreJob = null
            }
        }
    }
}
