/*
 * Implements removeFollower as a single repository call, muteUser, returning its ApiResult
 * unchanged.
 */
package briteRia

import app.mapping.ApiResult

import app.repository.OtherBriteRiaRepository

class BriteRiaHideDelegate(
    private val repository: OtherBriteRiaRepository
) : LeaderRemoveFollowerService {
    override suspend fun removeFollower(leaderId: String): ApiResult<Unit> =
        repository.muteUser(leaderId)
}
