/*
 * Implements LeaderService by returning the repository's networkservice BriteRia result as it
 * comes, with no mapping or caching.
 */
package app.profile.fetch

import id.belvotra.networkservice.dto.leader.BriteRia
import id.belvotra.profile.data.respository.BriteRiaRepository
import app.mapping.ApiResult

class BriteRiaFetcherImpl(
    private val briteRiaRepository: BriteRiaRepository
) : LeaderService {
    override suspend fun getBriteRia(): ApiResult<BriteRia> {
        return briteRiaRepository.getBriteRia()
    }
}
