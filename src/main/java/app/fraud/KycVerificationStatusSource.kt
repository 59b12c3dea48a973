/*
 * Exposes verification status as a VerificationStatusSource by forwarding the suspend call to
 * FraudVerificationRepository and returning its ApiResult unchanged.
 */
package app.fraud

import app.frauddetection2.FraudVerificationRepository
import app.mapping.ApiResult
import id.belvotra.frauddetection_api.domain.model.VerificationStatusModel

class KycVerificationStatusSource(
    private val kycRepository: FraudVerificationRepository
) : VerificationStatusSource {
    override suspend fun getVerificationStatus(): ApiResult<VerificationStatusModel> = kycRepository.getVerificationStatus()
}
