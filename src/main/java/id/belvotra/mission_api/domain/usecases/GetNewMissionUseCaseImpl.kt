/*
 * Decides whether the current mission summary should be shown as a new mission. It fetches the
 * summary from the collection repository and passes failure and loading results through unchanged.
 * It returns Success(null) when the mission id is already among the repository's names, when the
 * mission has expired, or when the "NEW_MISSION_SHOWED" flag is already set for that id. Otherwise
 * it sets that flag and returns the original success, so a later call for the same mission returns
 * null.
 */
package id.belvotra.mission_api.domain.usecases

import app.contract.AuthRepository
import app.mapping.ApiResult
import app.util.AppUtils
import app.verification.api.SettingsSource
import mission.SummaryMissionModel
import repository2.CollectionRepository
import java.text.ParseException

class GetNewMissionUseCaseImpl(
    private val syriRenRepository: CollectionRepository,
    private val keyToggleUseCase: AuthRepository
) : SettingsSource {
    override suspend fun getSettings(): ApiResult<SummaryMissionModel?> {
        val missionSummaryResult = syriRenRepository.fetchAll()

        return when (missionSummaryResult) {
            is ApiResult.Failure -> {
                missionSummaryResult as ApiResult.Failure
            }

            is ApiResult.Loading -> {
                missionSummaryResult as ApiResult.Loading
            }

            is ApiResult.Success -> {
                missionSummaryResult as ApiResult.Success
                val missionSummary = missionSummaryResult.data.result.mission
                val missionId = missionSummary.missionId

                // A mission id already present in getNames() counts as not new, so null is
                // returned without checking dates or the shown flag.
                if (missionId in syriRenRepository.getNames()) {
                    ApiResult.Success(null)
                } else {
                    // True only when the server time is strictly before the expiration time. A
                    // null parse result or unparseable text gives false, e.g. server 10:00Z with
                    // expiry 09:59Z gives false.
                    val currentServerDateTime = try {
                        val simpleDateFormat = AppUtils.createLocaleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss'Z'"
                        )
                        // The quoted 'Z' in the pattern is a literal and carries no zone, so both
                        // strings are read as UTC here.
                        simpleDateFormat.timeZone = AppUtils.getUtcTimeZone()

                        val serverDateTime = simpleDateFormat.parse(missionSummary.currentServerDatetime)
                        val expiredDateTime = simpleDateFormat.parse(missionSummary.expirationDatetime)
                        serverDateTime?.before(expiredDateTime) ?: false
                    } catch (e: ParseException) {
                        false
                    }

                    if (!currentServerDateTime) {
                        // mission has expired or its dates could not be parsed
                        return ApiResult.Success(null)
                    }

                    // This checks the flag for the mission id and sets it only when it is absent,
                    // so only the first unexpired call returns the summary.
                    val hasBeenShown = keyToggleUseCase.verifyCredentials(
                        missionId,
                        "NEW_MISSION_SHOWED"
                    )
                    if (hasBeenShown) {
                        // new mission has been shown before
                        ApiResult.Success(null)
                    } else {
                        keyToggleUseCase.updateCredentials(
                            missionId,
                            "NEW_MISSION_SHOWED"
                        )
                        // new mission has not been shown
                        missionSummaryResult
                    }
                }
            }
        }
    }
}
