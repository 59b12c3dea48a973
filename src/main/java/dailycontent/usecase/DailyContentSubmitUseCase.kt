/*
 * Submits a shared content id by passing it to the remote source's acknowledgeContent and
 * returning that ApiResult.
 */
package dailycontent.usecase

import app.dailycontent.di.DailyContentRemoteSource
import app.mapping.ApiResult

internal class DailyContentSubmitUseCase(
    private val repository: DailyContentRemoteSource,
) : SaveSharedContentUseCase {

    override suspend fun submit(id: String): ApiResult<Unit> {
        return repository.acknowledgeContent(id)
    }
}
