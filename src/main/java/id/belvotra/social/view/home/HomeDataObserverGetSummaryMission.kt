/*
 * Fetches the mission summary and turns it into a banner model on missionBannerLiveData. It
 * compares the completed task count with the count stored in preferences under the mission's
 * summary key. A failure clears the banner to null, and a Loading result leaves it unchanged.
 */
package id.belvotra.social.view.home

import app.mapping.ApiResult
import app.util.AppUtils
import id.belvotra.social.models.home_page.MissionBannerUiModel

suspend fun HomeDataObserver.getSummaryMission() {
        syriRenRepository.fetchAll().also {
            when (it) {
                is ApiResult.Success -> {
                    val missionBanner = it.data.result
                    val lastSummary =
                        msaPreferenceManager.getTypedValue(missionBanner.mission.summary, Int::class)
                            ?: 1
                    val hasNewMission = missionBanner.mission.completedTask > lastSummary
                    // Example: with totalTask 5, a stored count of 4 and completedTask 5, this is
                    // true; with a stored count of 5 it is false.
                    val isJustCompleted = missionBanner.mission.completedTask ==
                            missionBanner.mission.totalTask && hasNewMission
                    val hasReward = missionBanner.mission.completedTask > lastSummary

                    missionBannerLiveData.value = MissionBannerUiModel(
                        missionBanner.mission.assignmentId,
                        missionBanner.mission.persuasiveSentence,
                        AppUtils.getExpirationOffset(
                            missionBanner.mission.currentServerDatetime,
                            missionBanner.mission.expirationDatetime,
                            System.currentTimeMillis()
                        ),
                        hasReward,
                        isJustCompleted,
                        lastSummary == missionBanner.mission.totalTask
                    )
                }

                is ApiResult.Failure -> {
                    missionBannerLiveData.value = null
                }

                is ApiResult.Loading -> {}
            }
        }
    }
