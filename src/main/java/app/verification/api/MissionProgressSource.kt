/*
 * Adapts CollectionRepository to NotificationSource: getNotifications returns the repository's
 * fetchAll mission summary unchanged.
 */
package app.verification.api

import app.mapping.ApiResult
import repository2.CollectionRepository
import mission.SummaryMissionModel

class MissionProgressSource(
    private val syriRenRepository: CollectionRepository
) : NotificationSource {

    override suspend fun getNotifications(): ApiResult<SummaryMissionModel> {
        return syriRenRepository.fetchAll()
    }
}
