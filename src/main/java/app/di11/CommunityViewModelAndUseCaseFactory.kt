package app.di11

import app.briteria.LocalBriteRiaRepository
import app.network.api.PostApi
import app.community2.CommunityMemberCountFetcher
import app.community2.CommunityProfileFetcher
import config.provider.GetCommunityConnectionStatusUseCase
import app.prefs.PreferenceStore
import app.dispatch.DispatcherProvider
import app.feed.dao.SocialPostRepository
import id.belvotra.social.database.MSADb
import id.belvotra.social.models.feed.NewsFeed
import id.belvotra.social.models.feed.UserWallFeed
import id.belvotra.social.services.ServiceWrapper
import id.belvotra.social.usecases.community.GetCommunityHeaderDataUseCaseImpl
import id.belvotra.social.view.notification.repository.NotificationRepositoryImpl
import id.belvotra.social.view.post.CreateUserPostViewModel
import javax.inject.Provider
import dagger.internal.Factory
import config.RemoteConfig

/**
 * The five providers are untyped, and caseId decides what each must supply. Case 0 needs PostApi,
 * ServiceWrapper, PreferenceStore, then the UserWallFeed and NewsFeed repositories. Case 1
 * needs DispatcherProvider, PostApi, PreferenceStore, RemoteConfig and MSADb.
 */
class CommunityViewModelAndUseCaseFactory(
    val module: Any,
    val provider1: Provider<*>,
    val provider2: Provider<*>,
    val provider3: Provider<*>,
    val provider4: Provider<*>,
    val provider5: Provider<*>,
    val caseId: Int,
) : Factory<Any> {

    /**
     * This constructor fixes caseId at 2. It stores the sixth provider in module, which the else
     * branch casts back to a Provider.
     */
    constructor(
        provider1: Provider<*>,
        provider2: Provider<*>,
        provider3: Provider<*>,
        provider4: Provider<*>,
        provider5: Provider<*>,
        module: Provider<*>,
    ) : this(module, provider1, provider2, provider3, provider4, provider5, 2)

    /**
     * The SocialPostRepository casts cannot check the erased type argument, so a repository of the
     * wrong feed type fails only later, when it is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any {

        when (caseId) {
            0 -> {
                val contentService = provider1.get() as PostApi
                val serviceWrapper = provider2.get() as ServiceWrapper
                val preference = provider3.get() as PreferenceStore
                val feedRepository = provider4.get() as SocialPostRepository<UserWallFeed>
                val newsFeedRepository = provider5.get() as SocialPostRepository<NewsFeed>

                return CreateUserPostViewModel(
                    preference,
                    feedRepository,
                    newsFeedRepository,
                    contentService,
                    serviceWrapper
                )
            }
            1 -> {
                return NotificationRepositoryImpl(
                    provider1.get() as DispatcherProvider,
                    provider2.get() as PostApi,
                    provider3.get() as PreferenceStore,
                    provider4.get() as RemoteConfig,
                    provider5.get() as MSADb
                )
            }
            else -> {
                // With the primary constructor, module must itself be a Provider that yields a
                // PreferenceStore, or the cast fails.
                return GetCommunityHeaderDataUseCaseImpl(
                    provider1.get() as DispatcherProvider,
                    provider2.get() as CommunityProfileFetcher,
                    provider3.get() as GetCommunityConnectionStatusUseCase,
                    provider4.get() as CommunityMemberCountFetcher,
                    provider5.get() as LocalBriteRiaRepository,
                    (module as Provider<*>).get() as PreferenceStore
                )
            }
        }
    }
}
