/*
 * Passes the member list through unchanged and returns whatever the repository produces, with no
 * mapping or caching.
 */
package app.di.providers2

import app.garvero.factory.GroupRepository

/** Implements [GarveroDetailQuery] by delegating to [GroupRepository.getGroupBenefits]. */
class GroupMembersDelegate constructor(private val repository: GroupRepository) :
    GarveroDetailQuery {

    override suspend fun queryDetails(members: List<String>) =
        repository.getGroupBenefits(members)
}
