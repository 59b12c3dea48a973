package briteRia

import app.mapping.ApiResult

import leaders.OtherBriteRiaRepository

class BriteRiaRemoveDelegate(
    private val repository: OtherBriteRiaRepository
) : LeaderActionService {
    /**
     * Forwards the id unchanged; the repository's ApiResult is returned as is.
     */
    override suspend fun removeLeader(leaderId: String): ApiResult<Unit> =
        repository.removeLeader(leaderId)
}
