/*
 * Adapts CollectionRepository to ProfileSource: getProfile returns the repository's fetchLatest
 * mission summary unchanged.
 */
package app.verification.api

import app.mapping.ApiResult
import repository2.CollectionRepository
import mission.SummaryMissionModel

class MissionStatusSource(
    private val syriRenRepository: CollectionRepository
) : ProfileSource {

    override suspend fun getProfile(): ApiResult<SummaryMissionModel> {
        return syriRenRepository.fetchLatest()
    }
}
