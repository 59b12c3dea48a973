package memberrepo

import app.mapping.ApiResult
import id.belvotra.xarisanv2.domain.model.groupregistration.Member
import kotlinx.coroutines.flow.Flow

// Members of the user's earlier groups, searched page by page, and the ones picked for a new
// group (PreviousMemberRepositoryImpl).
interface MemberRepository {
    val hasMore: Boolean

    suspend fun refreshFromServer(page: String): ApiResult<List<Member>>

    suspend fun loadMoreFromServer(page: String): ApiResult<List<Member>>

    suspend fun saveMember(member: Member)

    suspend fun saveMembers(list: List<Member>)

    suspend fun deleteMember(member: Member)

    suspend fun clearMembers()

    fun observeMembers(): Flow<List<Member>>

    fun observePreviousMembers(): Flow<List<Member>>
}
