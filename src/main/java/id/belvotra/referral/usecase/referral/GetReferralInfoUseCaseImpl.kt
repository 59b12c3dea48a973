/*
 * Turns repository results for referral stats and referral codes into ReferralResult values,
 * mapping DTOs with the injected mappers. fetchReferralInfo is a one-shot suspend call.
 * getReferralStatus is a cold Flow that forwards each upstream state. The info and benefit getters
 * pass straight through to ReferralSummary without mapping.
 */
package id.belvotra.referral.usecase.referral

import app.contact.config.ReferralRepository
import app.mapping.ApiResult
import app.mapping.Mapper
import app.referral.data.ReferralStatsRepository
import app.referral.data.ReferralSummary
import app.referral2.ReferralCodeUiModel
import app.referral2.ReferralResult
import app.referral.summary.ZalvatroStatisticModel as ReferralStatsUiModel
import id.belvotra.networkservice.dto.referral.ReferralCodeDto
import id.belvotra.networkservice.dto.referral.ReferralStatsDto
import id.belvotra.referral.usecase.model.ReferralBenefit
import id.belvotra.referral.usecase.model.ReferralInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetReferralInfoUseCaseImpl(
        private val referralInfoRepository: ReferralSummary,
        private val referralCodeMapper: Mapper<ReferralCodeDto, ReferralCodeUiModel>,
        private val referralStatsMapper: Mapper<ReferralStatsDto, ReferralStatsUiModel>,
        private val partnershipRepository: ReferralStatsRepository
) : ReferralRepository {

    override suspend fun fetchReferralInfo(): ReferralResult {
        // The when has no else branch and covers Loading, Failure and Success, so each ApiResult
        // case maps to exactly one ReferralResult.
        return when (val result = partnershipRepository.getStats()) {
            is ApiResult.Loading -> {
                ReferralResult.Loading
            }
            is ApiResult.Failure -> {
                ReferralResult.Error(
                        result.throwable,
                        result.responseCode,
                        result.message
                )
            }
            is ApiResult.Success -> {
                // A Success whose stats are null becomes an Error with a new
                // IllegalStateException, no response code and a fixed message. Callers therefore
                // handle it on the same path as a failed request.
                if (result.data.stats != null) {
                    ReferralResult.ReferralData.ReferralStatsResult(
                            referralStatsMapper.map(result.data)
                    )
                } else
                    ReferralResult.Error(
                            IllegalStateException(), null, "response stats is null"
                    )
            }
        }
    }


    override fun getReferralStatus(): Flow<ReferralResult> {
        // Nothing runs until the flow is collected, and each collector starts its own collection
        // of observeStats.
        return flow {
            // The cast fixes the payload type to ReferralCodeDto so that Success data can go to
            // referralCodeMapper. Generic casts like this are not checked at runtime.
            @Suppress("UNCHECKED_CAST")
            (partnershipRepository.observeStats() as Flow<ApiResult<ReferralCodeDto>>).collect {
                when (it) {
                    is ApiResult.Loading -> {
                        emit(ReferralResult.Loading)
                    }
                    is ApiResult.Success -> {
                        emit(ReferralResult.ReferralData.ReferralCodeResult(
                                referralCodeMapper.map(it.data)
                        ))
                    }
                    is ApiResult.Failure -> {
                        emit(ReferralResult.Error(it.throwable, it.responseCode, it.message))
                    }
                }
            }
        }
    }
    /**
     * This getter is synchronous and returns the repository value as is, unlike the two
     * result-producing calls above.
     */
    override fun getReferralInfo(): ReferralInfo {
        return referralInfoRepository.getInfo()
    }

    override fun getReferralBenefit(): ReferralBenefit {
        return referralInfoRepository.getBenefit()
    }
}
