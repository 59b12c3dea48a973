/*
 * Serves session refresh by returning the sync service's getState result.
 */
package app.data.session

import app.mapping.ApiResult
import nudge2.NudgeFloatingButton
import sync.SyncService

class RepositoryFetchSource(
    private val repository: SyncService
) : SessionRefresher {
    override suspend fun refreshSession(): ApiResult<NudgeFloatingButton> {
        // Generics are erased, so the cast only checks ApiResult, and a wrong payload type fails
        // later where it is read.
        @Suppress("UNCHECKED_CAST")
        return repository.getState() as ApiResult<NudgeFloatingButton>
    }
}
