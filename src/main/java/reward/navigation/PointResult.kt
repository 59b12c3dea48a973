/*
 * Models the outcome of a point request as a closed set: an idle state, a success carrying the
 * balance and reward detail, or one of three failure kinds.
 */
package reward.navigation

import points.PointBalance
import reward.model.RewardDetailUiModel

sealed class PointResult {
    object Idle : PointResult()

    data class Success(
        val pointBalance: PointBalance,
        val rewardDetail: RewardDetailUiModel
    ) : PointResult()

    /**
     * The three subclasses differ only by type, and both cause and code may be null.
     */
    sealed class Failure(
        val cause: Throwable?,
        val code: Int?
    ) : PointResult() {
        class NetworkFailure(exception: Throwable?, responseCode: Int?) : Failure(exception, responseCode)
        class ServerFailure(exception: Throwable?, responseCode: Int?) : Failure(exception, responseCode)
        class ClientFailure(exception: Throwable?, responseCode: Int?) : Failure(exception, responseCode)
    }
}
