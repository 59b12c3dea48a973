/*
 * Forwards the members and the count string, unparsed, to the repository's draft call.
 */
package app.di.providers2

import app.garvero.factory.GroupRepository

class GroupSubmitDelegate constructor(private val repository: GroupRepository) : OrderQuery {

    override suspend fun queryOrders(
        members: List<String>,
        count: String
    ) = repository.getGroupDraftRka(members, count)
}
