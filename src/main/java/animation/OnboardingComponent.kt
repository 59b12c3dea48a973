package animation

import androidx.lifecycle.ViewModel
import app.analytic.di.AnalyticComponent
import app.onboarding.MartViewModel
import javax.inject.Provider
import msa.identity.MsaUidProvider
import storage.StorageComponent

/**
 * Component of the mart module: the app's analytics, and the MartViewModel built on the uid of
 * the stored session.
 */
class OnboardingComponent(
    val analyticComponent: AnalyticComponent,
    storageComponent: StorageComponent,
) {
    val martViewModelProvider: Provider<ViewModel> = Provider {
        MartViewModel(MsaUidProvider(storageComponent.userStore.get()))
    }
}
