package referralusecase

import app.mapping.ApiResult
import id.belvotra.networkservice.dto.referral.VerifyReffererCodeDTO
import id.belvotra.referral.utils.GetReferrerState
import referrals.SetReferrerResult

/** Referral steps of registration: the install referrer, linking the referrer, checking a code. */
interface ReferrerUseCase {
    suspend fun getReferrerDetail(): GetReferrerState

    suspend fun setRefferer(referralCode: String, trackingId: String, utmSource: String): SetReferrerResult

    suspend fun verifyReferrerCode(code: String): ApiResult<VerifyReffererCodeDTO>
}
