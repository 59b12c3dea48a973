package id.belvotra.dailycontent.presentation.list

import androidx.lifecycle.ViewModel
import app.component3.DailyContentComponent
import app.dailycontent.ui2.DailyContentViewModel
import app.dailycontent.ui2.DependencyFactory
import app.di11.ViewModelFactory
import javax.inject.Provider
import share.SocmedShareHolder

/**
 * Fills a daily content list page's injected fields from the daily content graph: the list view
 * model's factory, analytics, the share sheet, the watermark flag and the permission helper.
 */
fun DailyContentComponent.inject(fragment: DailyContentListFragment) {
    @Suppress("UNCHECKED_CAST")
    val viewModelProvider = DependencyFactory(
        dailyCollectionsUseCaseProvider, appsFlyerDeeplinkUseCaseProvider, dailyContentSubmitUseCaseProvider
    ) as Provider<ViewModel>
    fragment.viewModelFactory = ViewModelFactory(mapOf(DailyContentViewModel::class.java to viewModelProvider))
    fragment.belvotraEventAnalytics = analyticComponent.analyticsTracker
    fragment.shareSocmedWrapper = SocmedShareHolder(analyticComponent, contactDependencyHolder).shareSocmedWrapper
    fragment.getConfigWatermark = contactDependencyHolder.shareWatermarkUseCase()
    fragment.permissionHelper = splashComponent.permissionHelper
}
