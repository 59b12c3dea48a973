/*
 * Fills an ExploreActivity's fields from the app component. View models come first, then
 * collaborators taken from providers and module getters, then the adapters and observers built
 * from them. Values from module getters pass through Preconditions.checkNotNullFromComponent,
 * which throws if a getter returned null; provider values are assigned without a check. Injection
 * runs top to bottom, so a failed check leaves the earlier fields set and the later ones
 * unassigned.
 */
package app.di11

import dagger.internal.Preconditions as AppModule
import dagger.android.AndroidInjector
import id.belvotra.social.view.community.CommunityListShareDataObserver
import id.belvotra.social.view.explore.SuggestedCommunityCarousalAdapter
import id.belvotra.social.view.explore.SuggestedFriendsCarousalAdapter
import id.belvotra.social.view.search.ExploreActivity

class ExploreActivityMembersInjector(
    val component: AppComponentImpl
) : AndroidInjector<Any> {

    override fun inject(instance: Any) {
        // Any object other than an ExploreActivity fails this cast with a ClassCastException
        // before any field is touched.
        val target = instance as ExploreActivity
        target.newsFeedViewModel = component.createNewsFeedViewModel()
        target.communityNewsFeedViewModel = component.createCommunityNewsViewModel()
        target.communityTimelineViewModel = component.createCommunityTimelineViewModel()
        target.userWallViewModel = component.createUserWallViewModel()
        target.reportedPostsViewModel = component.createReportedPostsViewModel()

        // The observer needs four dependencies, and only the preference store, which comes from a
        // module getter, is null-checked.
        val communityProfileRepository = component.communityProfileRepositoryProvider.get()
        val serviceWrapper = component.socialServiceWrapper.get()
        val connectionService = component.suggestedConnectionProvider.get()
        val preferenceStore = component.preferenceModule.getUserStore()
        AppModule.checkNotNullFromComponent(preferenceStore)
        target.communityListShareDataObserver = CommunityListShareDataObserver(
            communityProfileRepository,
            serviceWrapper,
            connectionService,
            preferenceStore
        )
        val shareSocmedWrapper = component.shareSocmedWrapperProvider.get()
        AppModule.checkNotNullFromComponent(shareSocmedWrapper)
        target.shareSocmedWrapper = shareSocmedWrapper
        // The request manager is taken from its provider here and again for each adapter below, so
        // whether these are the same object depends on that provider's scope.
        target.requestManager = component.glideRequestManager.get()
        // The preference store is fetched again instead of reusing the earlier one. Whether both
        // fields hold the same instance depends on getUserStore.
        val msaPrefManager = component.preferenceModule.getUserStore()
        AppModule.checkNotNullFromComponent(msaPrefManager)
        target.msaPrefManager = msaPrefManager
        val socialNavigator = component.shareWatermarkUseCaseProvider.get()
        AppModule.checkNotNullFromComponent(socialNavigator)
        target.socialNavigator = socialNavigator
        val productRecommendationMapper = component.productRecommendationMapperProvider.get()
        AppModule.checkNotNullFromComponent(productRecommendationMapper)
        target.mapper_ProductRecommendationMediaDto_To_ProductRecommendationMediaUiModel = productRecommendationMapper
        val eventAnalytics = component.contextProvider.getAnalyticsTracker()
        AppModule.checkNotNullFromComponent(eventAnalytics)
        target.eventAnalytics = eventAnalytics
        val getReferralInfoUseCase = component.sessionModule.getInfoUseCase()
        AppModule.checkNotNullFromComponent(getReferralInfoUseCase)
        target.getReferralInfoUseCase = getReferralInfoUseCase

        // The friends adapter gets the application context and its own request manager fetch. The
        // friends observer is assigned separately further down.
        val friendsContext = component.applicationContext.getContext()
        AppModule.checkNotNullFromComponent(friendsContext)
        target.suggestedFriendsCarousalAdapter = SuggestedFriendsCarousalAdapter(
            friendsContext,
            component.glideRequestManager.get()
        )

        // Every dependency of the community carousel adapter is still fetched and null-checked. A
        // null context, preference store or tracker aborts injection here even though the adapter
        // is then discarded.
        val communityContext = component.applicationContext.getContext()
        AppModule.checkNotNullFromComponent(communityContext)
        val communityPreferenceStore = component.preferenceModule.getUserStore()
        AppModule.checkNotNullFromComponent(communityPreferenceStore)
        val communityRequestManager = component.glideRequestManager.get()
        val suggestedCommunityObserver = component.createSuggestedCommunityObserver()
        val communityAnalytics = component.contextProvider.getAnalyticsTracker()
        AppModule.checkNotNullFromComponent(communityAnalytics)
        // Built but not stored on the activity.
        SuggestedCommunityCarousalAdapter(
            communityContext,
            communityPreferenceStore,
            communityRequestManager,
            suggestedCommunityObserver,
            communityAnalytics
        )

        // This observer comes from a static helper on AppComponentImpl that takes the component as
        // an argument, not from an instance method like the others.
        target.suggestedFriendsObserver = AppComponentImpl.createSuggestedFriendsObserver(component)
        component.createSuggestedCommunityObserver()
        // belvotraEventAnalytics and eventAnalytics come from separate getAnalyticsTracker calls.
        val belvotraEventAnalytics = component.contextProvider.getAnalyticsTracker()
        AppModule.checkNotNullFromComponent(belvotraEventAnalytics)
        target.belvotraEventAnalytics = belvotraEventAnalytics
    }
}
