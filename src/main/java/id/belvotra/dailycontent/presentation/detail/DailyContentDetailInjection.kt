package id.belvotra.dailycontent.presentation.detail

import androidx.lifecycle.ViewModel
import app.component3.DailyContentComponent
import app.dailycontent.DailyContentShareViewModel
import app.dailycontent.DailyContentShareViewModelFactory
import app.di11.ViewModelFactory
import javax.inject.Provider
import share.SocmedShareHolder

/**
 * Fills the image detail screen's injected fields from the daily content graph: the share view
 * model's factory, analytics, the share sheet and the permission helper.
 */
fun DailyContentComponent.inject(activity: DailyContentDetailActivity) {
    @Suppress("UNCHECKED_CAST")
    val viewModelProvider = DailyContentShareViewModelFactory(
        appsFlyerDeeplinkUseCaseProvider, dailyContentSubmitUseCaseProvider
    ) as Provider<ViewModel>
    activity.viewModelFactory = ViewModelFactory(mapOf(DailyContentShareViewModel::class.java to viewModelProvider))
    activity.eventAnalytics = analyticComponent.analyticsTracker
    activity.shareSocmedWrapper = SocmedShareHolder(analyticComponent, contactDependencyHolder).shareSocmedWrapper
    activity.permissionHelper = splashComponent.permissionHelper
}
