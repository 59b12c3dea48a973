/*
 * Thin layer over MemberRepository: the two flows and the four selection calls pass straight
 * through, while the two server calls turn the repository's ApiResult into NetworkState with
 * toNetworkState.
 */
package memberusecase

import app.mapping.ApiResult
import id.belvotra.xarisanv2.domain.model.groupregistration.Member
import kotlinx.coroutines.flow.Flow
import memberrepo.MemberRepository
import network.NetworkState

// The previous-member screen's use of the member repository: search and page the members of
// earlier groups, and keep the ones picked for the new group.
class MemberUseCase(private val repository: MemberRepository) {
    /**
     * membersFlow reads observePreviousMembers, while pagedMembers reads observeMembers.
     */
    fun membersFlow(): Flow<List<Member>> = repository.observePreviousMembers()

    fun pagedMembers(): Flow<List<Member>> = repository.observeMembers()

    suspend fun selectMember(member: Member) = repository.saveMember(member)

    suspend fun unselectMember(member: Member) = repository.deleteMember(member)

    suspend fun reselectMembers(members: List<Member>) = repository.saveMembers(members)

    suspend fun resetSelectedMembers() = repository.clearMembers()

    /**
     * The searchQuery text goes unchanged to the repository's page argument.
     */
    suspend fun refreshMembers(searchQuery: String): NetworkState<List<Member>> =
        repository.refreshFromServer(searchQuery).toNetworkState()

    fun canLoadMore(): Boolean = repository.hasMore

    suspend fun loadMorePage(searchQuery: String): NetworkState<List<Member>> =
        repository.loadMoreFromServer(searchQuery).toNetworkState()

    /**
     * The when has no else, so adding an ApiResult subtype stops this from compiling until it is
     * mapped here; Loading becomes a new NetworkState.Loading().
     */
    private fun ApiResult<List<Member>>.toNetworkState(): NetworkState<List<Member>> = when (this) {
        is ApiResult.Success -> NetworkState.Success(data)
        is ApiResult.Failure -> NetworkState.ResponseFailure(throwable, responseCode, message)
        is ApiResult.Loading -> NetworkState.Loading()
    }
}
