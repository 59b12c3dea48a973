/*
 * Sends a redemption number to the point service and turns the returned redemption DTO into the
 * model the reward screen uses. Failure keeps its throwable, response code, message and error
 * JSON, and Loading is passed on as a fresh Loading.
 */
package id.belvotra.xmapanpoint.domain.usecase

import id.belvotra.xmapanpoint.data.dto.RewardRedeemDto
import app.mapping.ApiResult
import belvotra.remote.PointService
import reward.model.RewardRedeemUiModel

class RedeemRewardUseCase(
    private val repository: PointService,
) {
    suspend fun redeemReward(redemptionNumber: String): ApiResult<RewardRedeemUiModel> {
        return when (val result = repository.redeemReward(redemptionNumber)) {
            is ApiResult.Success -> {
                ApiResult.Success(
                    data = result.data.result.toUiModel(),
                )
            }
            is ApiResult.Failure -> {
                ApiResult.Failure(
                    throwable = result.throwable,
                    responseCode = result.responseCode,
                    message = result.message,
                    errorJsonObj = result.errorJsonObj,
                )
            }
            is ApiResult.Loading -> {
                ApiResult.Loading()
            }
        }
    }

    /**
     * Arguments are positional, so their order must match the RewardRedeemUiModel constructor;
     * moving a field in either class can silently swap values of the same type, such as the image
     * and share-image strings.
     */
    private fun RewardRedeemDto.toUiModel(): RewardRedeemUiModel = RewardRedeemUiModel(
        redemption.id,
        redemption.redemptionNumber,
        redemption.rewardName,
        redemption.rewardImage,
        redemption.shareRedemptionImage,
        redemption.shareRedemptionText,
        redemption.redemptionSla,
        redemption.pointRedeemed,
        redemption.redeemTime,
        redemption.status,
        redemption.note,
        redemption.updatedAt,
    )
}
