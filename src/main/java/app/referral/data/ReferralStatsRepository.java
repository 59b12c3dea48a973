/*
 * getStats returns a single ApiResult of ReferralStatsDto, while observeStats takes a raw
 * Continuation with no declared result type.
 */
package app.referral.data;

import id.belvotra.networkservice.dto.referral.ReferralStatsDto;

import kotlinx.coroutines.flow.Flow;

import app.mapping.ApiResult;

import kotlin.coroutines.Continuation;

public interface ReferralStatsRepository {
    Object getStats(Continuation<? super ApiResult<ReferralStatsDto>> continuation);

    Object observeStats(Continuation continuation);
}
