/*
 * Implements reportLeader by passing the leader id to reportUser and returning that ApiResult
 * unchanged.
 */
package briteRia

import app.mapping.ApiResult

import app.repository.OtherBriteRiaRepository

class BriteRiaRefreshDelegate(
    private val repository: OtherBriteRiaRepository
) : LeaderReportService {
    override suspend fun reportLeader(leaderId: String): ApiResult<Unit> =
        repository.reportUser(leaderId)
}
