/*
 * Adapts a ResultSource to DataFetcher by forwarding each fetch to its loadResult.
 */
package app.data.fetch

import app.mapping.ApiResult
import app.result2.ResultSource

class RepositoryDelegate(val repository: ResultSource): DataFetcher {
    override suspend fun fetch(): ApiResult<*> {
        return repository.loadResult()
    }
}
