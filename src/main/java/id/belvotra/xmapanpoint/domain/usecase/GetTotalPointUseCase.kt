/*
 * Looks up the point balance for the phone number kept in the preference store and reduces the
 * repository's nested response to a PointBalance that holds only the amount. Loading and Failure
 * results are rebuilt with the same fields, so callers see the repository's state unchanged apart
 * from the success payload.
 */
package id.belvotra.xmapanpoint.domain.usecase

import app.mapping.ApiResult
import points.BelvotraPointRepository
import points.PointBalance
import app.prefs.PreferenceStore

class GetTotalPointUseCase(
    private val repository: BelvotraPointRepository,
    private val prefManager: PreferenceStore,
) {
    suspend fun getTotalPoint(): ApiResult<PointBalance> {
        // A missing phone number is sent as an empty string rather than skipping the call.
        return when (
            val apiResult = repository.getPointBalance(
                prefManager.getPhoneNumber().orEmpty(),
            )
        ) {
            is ApiResult.Loading -> {
                ApiResult.Loading()
            }
            is ApiResult.Success -> {
                val data = apiResult.data.result.pointBalance
                ApiResult.Success(
                    PointBalance(
                        points = data.amount,
                    ),
                )
            }
            is ApiResult.Failure -> {
                ApiResult.Failure(
                    apiResult.throwable,
                    apiResult.responseCode,
                    apiResult.message,
                    apiResult.errorJsonObj,
                )
            }
        }
    }
}
