/*
 * Posts a mission task event with retries and, on success, caches a progress-dialog model built
 * from the result. The event key is fixed before any request, so every attempt reuses it. A
 * successful response maps the newly completed task into MissionProgressDialogUiModel. The stored
 * current mission summary enriches it, and the model is stored under "MISSION_NEW_COMPLETED_TASK"
 * before the response is returned. Failures with codes 500 to 505 are retried until maxEmitCount
 * attempts have been made. Other failures return at once, and running out of attempts yields a
 * generic Failure with code 11.
 */
package id.belvotra.mission_api.domain.usecases

import app.mapping.ApiResult
import app.prefs.PreferenceStore
import app.verification.api.SessionTokenSource
import id.belvotra.mission_api.domain.RewardType
import id.belvotra.mission_api.domain.models.MissionProgressDialogUiModel
import mission.MissionEventResultWrapper
import mission.SummaryMissionModel
import repository2.CollectionRepository
import java.util.UUID

class PostMissionTaskEventUseCaseImpl(
    private val syriRenRepository: CollectionRepository,
    private val msaPreferenceManager: PreferenceStore
) : SessionTokenSource {
    override suspend fun requestToken(
        missionType: String,
        maxEmitCount: Int,
        credentials: UUID?
    ): ApiResult<MissionEventResultWrapper> {
        // The key is built once, outside the loop, so all retries send the same key. Without
        // credentials it is a name-based UUID of type, phone number and current millis, so
        // separate calls normally get different keys.
        val uniqueKey = credentials?.toString() ?: UUID.nameUUIDFromBytes(
            "${missionType}_${msaPreferenceManager.getPhoneNumber()}_${System.currentTimeMillis()}".toByteArray()
        ).toString()

        // A zero or negative attempt count makes no request and returns the same generic failure
        // as exhausted retries.
        if (maxEmitCount < 1) return ApiResult.Failure(
            null,
            11,
            "Unknown Error",
            null
        )

        // The counter holds the number of the current attempt. With maxEmitCount 3, requests are
        // made at counters 1, 2 and 3, then the loop breaks.
        var counter = 1

        while (true) {
            val response = syriRenRepository.rename(uniqueKey, missionType)
            if (response is ApiResult.Success) {
                // A success whose data or result is null is returned without storing a dialog
                // model.
                response.data?.result?.let { missionEvent ->
                    val completed = missionEvent.newlyCompletedTask
                    val tempMission = msaPreferenceManager.getTypedValue(
                        "MISSION_SUMMARY_CURRENT",
                        SummaryMissionModel.MissionWrapper.MissionModel::class
                    )

                    val missionProgressDialog = MissionProgressDialogUiModel(
                        taskName = completed.summary,
                        sequenceNumber = completed.sequenceNumber,
                        remark = completed.remark,
                        imageUrl = completed.image,
                        rewards = completed.rewards.map {
                            MissionProgressDialogUiModel.RewardUiModel(
                                RewardType.parseType(it.type),
                                it.value,
                                it.display
                            )
                        },
                        completedTask = missionEvent.completedTask,
                        totalTask = missionEvent.totalTask,
                        taskEvent = completed.event
                    )

                    // When no summary is stored under "MISSION_SUMMARY_CURRENT", the mission name,
                    // mission rewards and hasBeenShown keep the model's own values.
                    tempMission?.let {
                        missionProgressDialog.missionName = it.summary
                        missionProgressDialog.missionRewards = it.rewardDescriptions.map { res ->
                            MissionProgressDialogUiModel.AccumulativeReward(
                                res.summary,
                                res.type,
                                res.description
                            )
                        }
                        // True only when the mission id is in getNames() and the completed task
                        // has sequence number 1.
                        missionProgressDialog.hasBeenShown =
                            tempMission.missionId in syriRenRepository.getNames() && completed.sequenceNumber == 1
                    }

                    msaPreferenceManager.storeValue(
                        "MISSION_NEW_COMPLETED_TASK",
                        missionProgressDialog,
                        MissionProgressDialogUiModel::class
                    )
                }

                return response
            }

            // only server errors (5xx) are retried
            if (response is ApiResult.Failure) {
                // A null code or one outside 500..505 is returned immediately, e.g. 404 returns
                // while 503 retries. A result that is neither Success nor Failure also falls
                // through and is retried.
                if (response.responseCode == null || response.responseCode !in 500..505) {
                    return response
                }
            }

            if (counter == maxEmitCount) break // retries exhausted

            counter++
        }

        return ApiResult.Failure(
            null,
            11,
            "Unknown Error",
            null
        )
    }
}
