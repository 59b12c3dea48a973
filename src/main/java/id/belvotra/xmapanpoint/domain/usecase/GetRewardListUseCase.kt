/*
 * Fetches the whole reward list and maps each reward to a RewardUiModel inside a
 * RewardListUiModel. Loading is passed through, and Failure is rebuilt with the same throwable,
 * code, message and error JSON.
 */
package id.belvotra.xmapanpoint.domain.usecase

import app.mapping.ApiResult
import belvotra.remote.PointService
import reward.model.RewardListUiModel
import reward.model.RewardUiModel

class GetRewardListUseCase(
    private val repository: PointService
) {

    suspend fun getRewardList(): ApiResult<RewardListUiModel> {
        return when (val result = repository.fetchRewardsList()) {
            is ApiResult.Loading -> ApiResult.Loading()
            is ApiResult.Success -> {
                val dto = result.data
                val uiModels = ArrayList(dto.result.rewards.map {
                    // The arguments are positional, so their order must match RewardUiModel's
                    // constructor. Swapping two values of the same type would still type-check but
                    // mislabel the data.
                    RewardUiModel(
                        it.id,
                        it.name,
                        it.pointValue,
                        it.category,
                        it.image,
                        it.shareRewardImage,
                        it.shareRewardText
                    )
                })
                // An empty rewards array yields a RewardListUiModel with an empty list rather than
                // a Failure.
                ApiResult.Success(RewardListUiModel(uiModels))
            }
            is ApiResult.Failure -> ApiResult.Failure(result.throwable, result.responseCode, result.message, result.errorJsonObj)
        }
    }
}
