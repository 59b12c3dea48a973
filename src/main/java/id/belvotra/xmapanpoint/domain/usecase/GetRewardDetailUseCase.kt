/*
 * Fetches one reward by id from PointService and copies its fields into a RewardDetailUiModel.
 * Loading is passed through, and Failure is rebuilt with the same throwable, code, message and
 * error JSON.
 */
package id.belvotra.xmapanpoint.domain.usecase

import app.mapping.ApiResult
import belvotra.remote.PointService
import reward.model.RewardDetailUiModel

class GetRewardDetailUseCase(
        private val repository: PointService
) {

    suspend fun getRewardDetail(rewardId: String): ApiResult<RewardDetailUiModel> {
        return when (val result = repository.fetchRewardDetail(rewardId)) {
            is ApiResult.Loading -> ApiResult.Loading()
            is ApiResult.Success -> {
                val dto = result.data
                // Only the reward nested under result is read, and other response fields are
                // ignored.
                val reward = dto.result.reward
                // Each field is copied one-to-one under the same name with no conversion, so any
                // formatting is left to the UI.
                val uiModel = RewardDetailUiModel(
                        id = reward.id,
                        name = reward.name,
                        description = reward.description,
                        pointValue = reward.pointValue,
                        category = reward.category,
                        redemptionSla = reward.redemptionSla,
                        image = reward.image,
                        termsAndCondition = reward.termsAndCondition
                )
                ApiResult.Success(uiModel)
            }
            is ApiResult.Failure -> ApiResult.Failure(result.throwable, result.responseCode, result.message, result.errorJsonObj)
        }
    }
}
