/*
 * Contract that submits one content id; invoke forwards to submit, returning ApiResult<Unit>.
 */
package dailycontent.usecase

import app.mapping.ApiResult

interface SaveSharedContentUseCase {
    suspend fun submit(id: String): ApiResult<Unit>

    suspend operator fun invoke(id: String) = submit(id)
}
