package id.belvotra.xmapanpoint.presentation.history

import androidx.lifecycle.ViewModel
import app.di11.ViewModelFactory
import id.belvotra.xmapanpoint.domain.usecase.GetPointsHistoryUseCaseImpl
import id.belvotra.xmapanpoint.presentation.history.vm.BelvotraPointHistoryViewModel
import javax.inject.Provider
import reward.RewardStatusInjector

/**
 * Sets the point history's view model factory and analytics. The view model is built on each
 * request from the reward component's point service and preference store.
 */
fun RewardStatusInjector.inject(fragment: BelvotraPointHistoryFragment) {
    val viewModelProvider = Provider<ViewModel> {
        BelvotraPointHistoryViewModel(
            GetPointsHistoryUseCaseImpl(component.viewModelProvider.get(), component.cacheProvider.get())
        )
    }
    fragment.viewModelFactory = ViewModelFactory(mapOf(BelvotraPointHistoryViewModel::class.java to viewModelProvider))
    fragment.belvotraEventAnalytics = component.activityModule.analyticsTracker
}
