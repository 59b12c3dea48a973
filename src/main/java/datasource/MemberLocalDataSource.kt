package datasource

import id.belvotra.xarisanv2.domain.model.groupregistration.Member
import kotlinx.coroutines.flow.Flow

// The previous members loaded from the server and the ones picked from them (PreviousMemberDataSourceImpl
// keeps both in memory).
interface MemberLocalDataSource {
    suspend fun unselectMember(member: Member)

    suspend fun replaceSelectedMembers(members: List<Member>)

    suspend fun selectMember(member: Member)

    fun previousMembersState(): Flow<List<Member>>

    fun selectedMembersState(): Flow<List<Member>>

    fun lastPreviousMemberId(): String

    suspend fun addPreviousMembers(members: List<Member>)

    suspend fun clearSelectedMembers()

    suspend fun replacePreviousMembers(members: List<Member>)
}
