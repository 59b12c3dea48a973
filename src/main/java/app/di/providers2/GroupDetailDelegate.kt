/*
 * Forwards the id to the repository and returns its result as is, suspending for as long as the
 * repository call does.
 */
package app.di.providers2

import app.garvero.factory.GroupRepository

/**
 * Delegates [GarveroLookup] to [GroupRepository.getGroupDetail].
 */
class GroupDetailDelegate constructor(
    private val groupRepository: GroupRepository
) : GarveroLookup {

    override suspend fun findGarvero(id: String) =
        groupRepository.getGroupDetail(id)
}
