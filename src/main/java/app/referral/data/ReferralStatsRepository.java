package app.referral.data;

import id.belvotra.networkservice.dto.referral.ReferralStatsDto;

import app.flow.Flow3;

import app.mapping.ApiResult;

import kotlin.coroutines.Continuation;

public interface ReferralStatsRepository {
    Object getStats(Continuation<? super ApiResult<ReferralStatsDto>> continuation);

    /**
     * Takes a continuation as well, so it suspends before handing back the flow.
     */
    Flow3 observeStats(Continuation continuation);
}
