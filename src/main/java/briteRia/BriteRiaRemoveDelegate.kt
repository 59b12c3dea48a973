/*
 * Implements sendAction as one repository call, blockUser, with the leader id, returning its
 * ApiResult unchanged.
 */
package briteRia

import app.mapping.ApiResult

import app.repository.OtherBriteRiaRepository

class BriteRiaRemoveDelegate(
    private val repository: OtherBriteRiaRepository
) : LeaderActionService {
    override suspend fun sendAction(leaderId: String): ApiResult<Unit> =
        repository.blockUser(leaderId)
}
