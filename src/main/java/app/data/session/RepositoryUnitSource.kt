/*
 * Implements SessionClearer by returning the sync service's sync result unchanged.
 */
package app.data.session

import app.mapping.ApiResult
import sync.SyncService

class RepositoryUnitSource(
    private val repository: SyncService
) : SessionClearer {
    override suspend fun clearSession(): ApiResult<Unit> {
        return repository.sync()
    }
}
