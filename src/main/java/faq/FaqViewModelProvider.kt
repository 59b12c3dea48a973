package faq

import androidx.lifecycle.ViewModel
import id.belvotra.xmatchmaking.presentation.bravomex_onboarding.viewmodel.FaqBravomexOnboardingViewModel
import javax.inject.Provider
import usecase.AcceptBravomexMatchmakingRequestUseCase
import usecase.GetFaqSectionsUseCase

/** Builds the coach onboarding FAQ view model from its two use cases, a new one on every get(). */
class FaqViewModelProvider(
    private val faqSectionsUseCaseProvider: Provider<*>,
    private val acceptRequestUseCaseProvider: Provider<*>
) : Provider<ViewModel> {
    override fun get(): ViewModel = FaqBravomexOnboardingViewModel(
        faqSectionsUseCaseProvider.get() as GetFaqSectionsUseCase,
        acceptRequestUseCaseProvider.get() as AcceptBravomexMatchmakingRequestUseCase
    )
}
