/*
 * Implements PointService by forwarding each reward and point-history request to
 * BelvotraPointApiService, running every call inside safeApiCall to produce an ApiResult. Only
 * redemption needs the user, whose id is read from the preference store on first use.
 */
package id.belvotra.xmapanpoint.data.repository

import id.belvotra.network.safeApiCall
import id.belvotra.xmapanpoint.data.dto.PointHistoryDto
import id.belvotra.xmapanpoint.data.dto.RewardDetailDto
import id.belvotra.xmapanpoint.data.dto.RewardRedeemDto
import id.belvotra.xmapanpoint.data.dto.RewardsListDto
import id.belvotra.xmapanpoint_api.data.dto.PointResultDto
import app.mapping.ApiResult
import app.prefs.PreferenceStore
import app.belvotra.pointapi.BelvotraPointApiService
import belvotra.remote.PointService

class BelvotraPointRepositoryImpl(
	private val belvotraPointService: BelvotraPointApiService,
	private val msaPrefManager: PreferenceStore,
) : PointService {

	/**
	 * Lazy, so the phone number is read on the first redeem and then reused for the life of this
	 * instance; a null number becomes an empty string, which is still sent.
	 */
	private val userId by lazy { msaPrefManager.getPhoneNumber() ?: "" }

	override suspend fun fetchRewardDetail(rewardId: String): ApiResult<PointResultDto<RewardDetailDto>> = safeApiCall {
		belvotraPointService.fetchRewardDetail(rewardId)
	}

	override suspend fun redeemReward(rewardId: String): ApiResult<PointResultDto<RewardRedeemDto>> = safeApiCall {
		belvotraPointService.redeemReward(userId = userId, rewardId = rewardId)
	}

	override suspend fun fetchPointHistory(pointId: String): ApiResult<PointResultDto<PointHistoryDto>> = safeApiCall {
		belvotraPointService.fetchPointHistory(pointId)
	}

	override suspend fun fetchRewardsList(): ApiResult<PointResultDto<RewardsListDto>> = safeApiCall {
		belvotraPointService.fetchRewardsList()
	}
}
