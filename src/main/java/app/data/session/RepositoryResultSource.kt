/*
 * Implements AuthNotesFetcher by returning the sync service's fetchStatus result unchanged, with
 * the same result type.
 */
package app.data.session

import app.mapping.ApiResult
import nudge2.NudgeFloatingButton
import sync.SyncService

class RepositoryResultSource(
    private val repository: SyncService
) : AuthNotesFetcher {
    override suspend fun fetchAuthNotes(): ApiResult<NudgeFloatingButton> {
        return repository.fetchStatus()
    }
}
