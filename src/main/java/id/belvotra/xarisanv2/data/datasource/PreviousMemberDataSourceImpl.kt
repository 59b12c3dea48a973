/*
 * Keeps a list of previous members and a list of selected members in memory, each paired with a
 * shared flow that receives a snapshot after every mutating call. Callers observe the lists only
 * through previousMembersState and selectedMembersState. A collector must already be subscribed to
 * see a change, since the flows replay nothing.
 */
package id.belvotra.xarisanv2.data.datasource

import datasource.MemberLocalDataSource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import id.belvotra.xarisanv2.domain.model.groupregistration.Member

/**
 * Holds two in-memory member lists and passes a copy of the whole backing list to its flow
 * after every change.
 */
class PreviousMemberDataSourceImpl : MemberLocalDataSource {
    private val previousMembers = arrayListOf<Member>()
    private val selectedMembers = arrayListOf<Member>()
    /**
     * No replay and seven extra buffer slots: with no collectors an emission is dropped, and emit
     * suspends only once a collector falls seven snapshots behind.
     */
    private val previousMembersFlow = MutableSharedFlow<List<Member>>(0, 7)
    private val previousMembersStateFlow = previousMembersFlow.asSharedFlow()
    private val selectedMembersFlow = MutableSharedFlow<List<Member>>(0, 7)
    private val selectedMembersStateFlow = selectedMembersFlow.asSharedFlow()

    override suspend fun unselectMember(member: Member) {
        // Matches by phoneNumber, so every entry sharing the number is removed, including
        // duplicates added by repeated selectMember calls.
        selectedMembers.removeAll {
            it.phoneNumber == member.phoneNumber
        }
        selectedMembersFlow.emit(selectedMembers.toList())
    }

    override suspend fun replaceSelectedMembers(members: List<Member>) {
        selectedMembers.clear()
        selectedMembers.addAll(members)
        selectedMembersFlow.emit(selectedMembers.toList())
    }

    override suspend fun selectMember(member: Member) {
        selectedMembers.add(member)
        selectedMembersFlow.emit(selectedMembers.toList())
    }

    override fun previousMembersState(): SharedFlow<List<Member>> {
        return previousMembersStateFlow
    }

    override fun selectedMembersState(): SharedFlow<List<Member>> {
        return selectedMembersStateFlow
    }

    override fun lastPreviousMemberId(): String {
        // Reads the last element, which is the last member of the most recent add or replace call;
        // an empty list falls back to the empty string.
        return previousMembers.lastOrNull()?.id ?: ""
    }

    override suspend fun addPreviousMembers(members: List<Member>) {
        previousMembers.addAll(members)
        previousMembersFlow.emit(previousMembers.toList())
    }

    override suspend fun clearSelectedMembers() {
        selectedMembers.clear()
        selectedMembersFlow.emit(selectedMembers.toList())
    }

    override suspend fun replacePreviousMembers(members: List<Member>) {
        previousMembers.clear()
        previousMembers.addAll(members)
        previousMembersFlow.emit(previousMembers.toList())
    }
}
