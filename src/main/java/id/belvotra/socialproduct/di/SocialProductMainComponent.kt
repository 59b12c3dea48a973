package id.belvotra.socialproduct.di

import androidx.lifecycle.ViewModel
import app.analytic.di.AnalyticComponent
import app.productreview.usecase.DeleteReviewUseCase
import di.factories.SyncContactFactory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import missiondi.MissionComponent
import service.ServiceModule
import share.ContactDependencyHolder

/**
 * The social product module's main component, as app.prefs.AppUtils.buildMainComponent builds it:
 * the analytics and share components and the review gallery's view model, which
 * SyncContactFactory's second case builds from the reporting reasons and report status of the
 * social product service, the review delete use case and the mission task event use case.
 */
@Suppress("UNCHECKED_CAST")
class SocialProductMainComponent(
    val analyticsComponent: AnalyticComponent,
    val shareComponent: ContactDependencyHolder,
    serviceModule: ServiceModule,
    deleteReviewProvider: Provider<DeleteReviewUseCase>,
    missionComponent: MissionComponent,
    appScopeProvider: Provider<CoroutineScope>,
) {
    val reviewViewModelProvider: Provider<ViewModel> = SyncContactFactory(
        Provider { serviceModule.productDiscussionReportingReasonListUseCase },
        Provider { serviceModule.reactionUpdate },
        deleteReviewProvider,
        missionComponent.postMissionTaskEventUseCaseProvider,
        appScopeProvider,
    ) as Provider<ViewModel>
}
