package app.di11

import app.network.api.PostApi
import app.util.AppUtils
import app.prefs.PreferenceStore
import app.contact.config.ReferralRepository
import app.reaction.StringProvider
import id.belvotra.social.database.notification.NotificationResultsRepository
import id.belvotra.social.services.ServiceWrapper
import id.belvotra.social.util.NotificationUtil
import javax.inject.Provider
import app.feed2.FeedRemoteSource
import app.feed2.FeedRepository
import social.feed.listeners.AllPostFeedsViewModel
import dagger.internal.Factory
import share.ShareWatermarkUseCase

/**
 * The public constructors set caseId by signature. The one starting with AppUtils gives 0, and the
 * one ending in a Provider gives 1.
 */
class NotificationUtilFactory private constructor(
    val caseId: Int,
    val serviceWrapper: Provider<*>,
    val preference: Provider<*>,
    val contentService: Provider<*>,
    val notificationResultsRepository: Provider<*>,
    val module: Any,
) : Factory<Any> {

    constructor(
        serviceWrapper: Provider<*>,
        preference: Provider<*>,
        contentService: Provider<*>,
        notificationResultsRepository: Provider<*>,
        module: Provider<*>,
    ) : this(1, serviceWrapper, preference, contentService, notificationResultsRepository, module)

    constructor(
        module: AppUtils,
        serviceWrapper: Provider<*>,
        preference: Provider<*>,
        contentService: Provider<*>,
        notificationResultsRepository: Provider<*>,
    ) : this(0, serviceWrapper, preference, contentService, notificationResultsRepository, module)

    override fun get(): Any {

        // The parameter names fit case 0 only. In case 1 the same providers must supply
        // FeedRepository, FeedRemoteSource, ShareWatermarkUseCase and ReferralRepository.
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
                // Only the caseId 1 constructor stores a Provider in module, and that provider
                // must yield a StringProvider.
                return AllPostFeedsViewModel(
                    serviceWrapper.get() as FeedRepository,
                    preference.get() as FeedRemoteSource,
                    contentService.get() as ShareWatermarkUseCase,
                    notificationResultsRepository.get() as ReferralRepository,
                    (module as Provider<*>).get() as StringProvider
                )
            }
        }
    }
}
