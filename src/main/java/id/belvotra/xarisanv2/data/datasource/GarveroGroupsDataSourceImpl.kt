/*
 * Caches group models in memory, dropping failed groups with blank codes, and pushes a copy of the
 * list through a shared flow after each add or replace. Subscribers first get the current
 * snapshot, then later emissions, while paging meta is stored separately.
 */
package id.belvotra.xarisanv2.data.datasource

import garvero.GarveroStatus
import id.belvotra.networkservice.dto.GarveroGroupsDto
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.onSubscription
import app.garvero.model.GarveroGroupUiModel
import localsource.GroupsLocalSource

class GarveroGroupsDataSourceImpl : GroupsLocalSource {
    private val groups = mutableListOf<GarveroGroupUiModel>()
    /**
     * Copies are emitted so collectors never hold the list that later writes change.
     */
    private val groupsFlow = MutableSharedFlow<MutableList<GarveroGroupUiModel>>()
    // New subscribers first receive the current list.
    private val subscribedGroupsFlow = groupsFlow.asSharedFlow().onSubscription { emit(groups.toMutableList()) }
    private var meta: GarveroGroupsDto.Meta? = null

    override fun getTotalGroups(): Int = meta?.nextPage ?: 0

    override suspend fun addGroups(groups: List<GarveroGroupUiModel>) {
        // Appends without removing duplicates, so a group passed twice is stored twice.
        this.groups.addAll(filterGroups(groups))
        groupsFlow.emit(this.groups.toMutableList())
    }

    override suspend fun setGroups(groups: List<GarveroGroupUiModel>) {
        this.groups.clear()
        this.groups.addAll(filterGroups(groups))
        groupsFlow.emit(this.groups.toMutableList())
    }

    override fun getGroupsFlow(): SharedFlow<MutableList<GarveroGroupUiModel>> = subscribedGroupsFlow

    override fun setMeta(meta: GarveroGroupsDto.Meta?) {
        this.meta = meta
    }

    companion object {
        // Drops failed groups that have no group code.
        private fun filterGroups(groups: List<GarveroGroupUiModel>): List<GarveroGroupUiModel> {
            // A group whose status parses to FailedStatus and whose code is empty or whitespace is
            // removed; a failed group with a code, or a blank code with any other status, is kept.
            return groups.filterNot {
                GarveroStatus.GarveroStatusHelper.parse(it.groupStatus) == GarveroStatus.FailedStatus &&
                        it.groupCode.isBlank()
            }
        }
    }
}
