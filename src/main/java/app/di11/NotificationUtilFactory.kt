package app.di11

import app.network.api.PostApi
import core.AppUtils
import app.prefs.PreferenceStore
import feedconfig.FeedConfigProvider
import feedtracking.FeedTracker
import id.belvotra.social.database.notification.NotificationResultsRepository
import id.belvotra.social.services.ServiceWrapper
import id.belvotra.social.util.NotificationUtil
import inject.Provider2
import postdata.PostFeedsDataSource
import postdata.PostFeedsRepository
import postfeed.PostFeedsViewModelFactory
import app.core.TypedProvider
import share.ShareWatermarkUseCase

/**
 * The public constructors set caseId by signature. The one starting with AppUtils gives 0, and the
 * one ending in a Provider2 gives 1.
 */
class NotificationUtilFactory private constructor(
    val caseId: Int,
    val serviceWrapper: Provider2<*>,
    val preference: Provider2<*>,
    val contentService: Provider2<*>,
    val notificationResultsRepository: Provider2<*>,
    val module: Any,
) : TypedProvider<Any> {

    constructor(
        serviceWrapper: Provider2<*>,
        preference: Provider2<*>,
        contentService: Provider2<*>,
        notificationResultsRepository: Provider2<*>,
        module: Provider2<*>,
    ) : this(1, serviceWrapper, preference, contentService, notificationResultsRepository, module)

    constructor(
        module: AppUtils,
        serviceWrapper: Provider2<*>,
        preference: Provider2<*>,
        contentService: Provider2<*>,
        notificationResultsRepository: Provider2<*>,
    ) : this(0, serviceWrapper, preference, contentService, notificationResultsRepository, module)

    override fun get(): Any {

        // The parameter names fit case 0 only. In case 1 the same providers must supply
        // PostFeedsRepository, PostFeedsDataSource, ShareWatermarkUseCase and FeedConfigProvider.
        when (caseId) {
            0 -> {
                return NotificationUtil(
                    serviceWrapper.get() as ServiceWrapper,
                    preference.get() as PreferenceStore,
                    contentService.get() as PostApi,
                    notificationResultsRepository.get() as NotificationResultsRepository
                )
            }
            else -> {
                // Only the caseId 1 constructor stores a Provider2 in module, and that provider
                // must yield a FeedTracker.
                return PostFeedsViewModelFactory(
                    serviceWrapper.get() as PostFeedsRepository,
                    preference.get() as PostFeedsDataSource,
                    contentService.get() as ShareWatermarkUseCase,
                    notificationResultsRepository.get() as FeedConfigProvider,
                    (module as Provider2<*>).get() as FeedTracker
                )
            }
        }
    }
}
