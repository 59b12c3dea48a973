/*
 * Accepts the Zalvatro request with the given ID through the repository, returning its ApiResult
 * unchanged.
 */
package app.usecase

import app.data.ChatDependency
import app.mapping.ApiResult
import app.syvator.ZalvatroRequestAccepted

class RepositoryFetcher(
    private val repository: ChatDependency
) : Fetcher {
    override suspend fun fetch(requestId: String): ApiResult<ZalvatroRequestAccepted> =
        repository.acceptZalvatroRequest(requestId)
}
