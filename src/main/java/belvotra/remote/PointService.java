/*
 * Declares four coroutine-style point calls: list rewards, fetch point history or reward detail
 * from a given URL, and redeem a reward by its id. Each result arrives through the trailing
 * Continuation as an ApiResult wrapping a PointResultDto of the matching payload.
 */
package belvotra.remote;

import id.belvotra.xmapanpoint.data.dto.PointHistoryDto;
import id.belvotra.xmapanpoint.data.dto.RewardDetailDto;
import id.belvotra.xmapanpoint.data.dto.RewardRedeemDto;
import id.belvotra.xmapanpoint.data.dto.RewardsListDto;
import id.belvotra.xmapanpoint_api.data.dto.PointResultDto;

import app.mapping.ApiResult;

import kotlin.coroutines.Continuation;

public interface PointService {
	Object fetchRewardsList(Continuation<? super ApiResult<PointResultDto<RewardsListDto>>> continuation);
	Object fetchPointHistory(String url, Continuation<? super ApiResult<PointResultDto<PointHistoryDto>>> continuation);
	Object fetchRewardDetail(String url, Continuation<? super ApiResult<PointResultDto<RewardDetailDto>>> continuation);
	Object redeemReward(String rewardId, Continuation<? super ApiResult<PointResultDto<RewardRedeemDto>>> continuation);
}
