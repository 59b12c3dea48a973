/*
 * Loads the point history for the stored phone number and turns each entry into a display row with
 * a formatted timestamp. Loading is passed through, and Failure is rebuilt with the same
 * throwable, code, message and error JSON.
 */
package id.belvotra.xmapanpoint.domain.usecase

import app.mapping.ApiResult
import app.prefs.PreferenceStore
import app.usecase.factory.PointsHistorySource
import app.util.AppUtils
import belvotra.remote.PointService
import reward.model.ItemBelvotraPointHistoryUiModel
import reward.model.BelvotraPointHistoryUiModel
import java.text.ParseException
import java.util.Calendar

class GetPointsHistoryUseCaseImpl(
    private val repository: PointService,
    private val prefManager: PreferenceStore
) : PointsHistorySource {

    override suspend fun fetchHistory(): ApiResult<BelvotraPointHistoryUiModel> {
        // When no phone number is stored, the request still goes out with an empty string rather
        // than being skipped.
        val phoneNumber = prefManager.getPhoneNumber() ?: ""
        return when (val result = repository.fetchPointHistory(phoneNumber)) {
            is ApiResult.Loading -> ApiResult.Loading()
            is ApiResult.Success -> {
                val dto = result.data
                // The rows keep the server's order and are copied into an ArrayList because the UI
                // model takes that type.
                val uiModels = ArrayList(dto.result.pointHistory.map {
                    ItemBelvotraPointHistoryUiModel(
                        userId = it.leaderId,
                        historyTime = try {
                            // A new formatter is built for every entry. Its pattern gives the full
                            // weekday name, the day without padding, the full month name, a
                            // four-digit year and a 24-hour time.
                            val formatter = AppUtils.createLocaleDateFormat("EEEE, d MMMM yyyy, HH:mm")
                            val calendar = Calendar.getInstance()
                            // createdTime is treated as seconds, so 1,500 becomes 1,500,000 ms.
                            // The Long literal keeps the multiplication in Long arithmetic even if
                            // createdTime is an Int.
                            calendar.timeInMillis = it.createdTime * 1000L
                            formatter.format(calendar.time)
                        } catch (e: ParseException) {
                            ""
                        },
                        historyDescription = it.description,
                        historyEvent = it.eventKey,
                        id = it.id,
                        missionId = it.missionId,
                        points = it.pointValue
                    )
                })
                ApiResult.Success(BelvotraPointHistoryUiModel(uiModels))
            }
            is ApiResult.Failure -> ApiResult.Failure(result.throwable, result.responseCode, result.message, result.errorJsonObj)
        }
    }
}
