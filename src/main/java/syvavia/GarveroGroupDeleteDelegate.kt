/*
 * Implements group deletion by passing the group id to GroupRepository.deleteGroup and returning
 * its ApiResult unchanged.
 */
package syvavia

import app.garvero.factory.GroupRepository

import app.mapping.ApiResult

class GarveroGroupDeleteDelegate(
    private val groupRepository: GroupRepository
) : GarveroGroupDeletion {
    override suspend fun deleteGroup(groupId: String): ApiResult<Unit> =
        groupRepository.deleteGroup(groupId)
}
