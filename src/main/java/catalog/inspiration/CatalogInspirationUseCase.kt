/*
 * Fetches catalog inspiration collections by calling the injected source's loadChannel and
 * returning its ApiResult unchanged.
 */
package catalog.inspiration

import app.mapping.ApiResult
import app.remote.session.SessionChannelSource
import catalog2.CatalogInspirationCollections

class CatalogInspirationUseCase(
    val catalogInspirationRepository: SessionChannelSource
) : ResultFetcher {
    override suspend fun fetch(): ApiResult<CatalogInspirationCollections> {
        return catalogInspirationRepository.loadChannel()
    }
}
