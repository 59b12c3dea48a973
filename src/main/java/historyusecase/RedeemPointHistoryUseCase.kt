package historyusecase

import app.mapping.ApiResult
import historymodel.RedeemHistoryResponse

/**
 * One page of the user's reward redemptions, [limit] at a time (RedeemPointHistoryUseCaseImpl).
 */
interface RedeemPointHistoryUseCase {
    suspend fun getRedeemPointHistory(limit: Int): ApiResult<RedeemHistoryResponse>
}
