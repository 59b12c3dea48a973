package intro

import app.fraud.VerificationStatusSource
import app.profile.source.GetKtpStatusVerificationEnableUseCase
import dagger.internal.Factory
import id.belvotra.frauddetection.page.introduction.KycIntroductionViewModel
import javax.inject.Provider

/**
 * Builds the KYC introduction view model from the verification status source and the KTP toggle;
 * kind 1 is its only binding, as the KYC components pass it.
 */
class KycIntroductionViewModelProvider(
    private val statusProvider: Provider<*>,
    private val ktpStatusProvider: Provider<*>,
    private val kind: Int
) : Factory<KycIntroductionViewModel> {
    override fun get(): KycIntroductionViewModel = when (kind) {
        1 -> KycIntroductionViewModel(
            statusProvider.get() as VerificationStatusSource,
            ktpStatusProvider.get() as GetKtpStatusVerificationEnableUseCase
        )
        else -> throw AssertionError(kind)
    }
}
