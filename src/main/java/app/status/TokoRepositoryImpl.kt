/*
 * Exposes a loader's result as the enabled status by casting whatever load() returns to
 * ApiResult<Boolean>.
 */
package app.status

import loaders.Loader
import app.mapping.ApiResult

class TokoRepositoryImpl(
    val belvotraTokoApiRepository: Loader
) : StatusSource {

    override suspend fun observeEnabled(): ApiResult<Boolean> =
        @Suppress("UNCHECKED_CAST")
        (belvotraTokoApiRepository.load() as ApiResult<Boolean>)
}
