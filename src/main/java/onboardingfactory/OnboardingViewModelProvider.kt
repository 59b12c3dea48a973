package onboardingfactory

import app.verification.api.MissionProgressSource
import dagger.internal.Factory
import id.belvotra.xmission.presentation.registration.viewmodels.OnboardingMissionRegistrationViewModel
import javax.inject.Provider
import repository2.CollectionRepository

/** Builds the onboarding mission pop-up's view model on the mission summary source, anew on each get(). */
class OnboardingViewModelProvider(
    private val missionApiRepositoryProvider: Provider<CollectionRepository>
) : Factory<OnboardingMissionRegistrationViewModel> {
    override fun get(): OnboardingMissionRegistrationViewModel =
        OnboardingMissionRegistrationViewModel(MissionProgressSource(missionApiRepositoryProvider.get()))
}
