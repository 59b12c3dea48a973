/*
 * Saves a BriteRia profile through the repository. A leaderprofiledata DTO is first converted to
 * the networkservice DTO, so both update methods end in the same repository call.
 */
package app.profile.fetch

import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.profile.data.respository.BriteRiaRepository
import app.mapping.ApiResult

class BriteRiaSaverImpl(
    private val briteRiaRepository: BriteRiaRepository
): BriteRiaService {
    override suspend fun updateBriteRia(profile: BriteRia): ApiResult<Void> {
        // Copies id, name, title and both image URLs by position into the network DTO constructor,
        // so this order must match that constructor's parameter order.
        return updateNetworkBriteRia(id.belvotra.networkservice.dto.leader.BriteRia(
            profile.id,
            profile.name,
            profile.title,
            profile.profileImageURL,
            profile.badgeImageURL
        ))
    }

    override suspend fun updateNetworkBriteRia(profile: id.belvotra.networkservice.dto.leader.BriteRia): ApiResult<Void> {
        return briteRiaRepository.updateBriteRia(profile)
    }
}
