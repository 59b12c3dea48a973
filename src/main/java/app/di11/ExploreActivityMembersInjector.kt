package app.di11

import common.AppModule
import dagger.android.AndroidInjector
import id.belvotra.social.view.community.CommunityListShareDataObserver
import id.belvotra.social.view.explore.SuggestedCommunityCarousalAdapter
import id.belvotra.social.view.explore.SuggestedFriendsCarousalAdapter
import id.belvotra.social.view.search.ExploreActivity

/**
 * inject() throws ClassCastException for any instance that is not an ExploreActivity.
 */
class ExploreActivityMembersInjector(
    val component: AppComponentImpl
) : AndroidInjector<Any> {

    override fun inject(instance: Any) {
        val target = instance as ExploreActivity
        // Each view model field gets its own call to a component factory method.
        target.newsFeedViewModel = component.createNewsFeedViewModel()
        target.communityNewsFeedViewModel = component.createCommunityNewsViewModel()
        target.communityTimelineViewModel = component.createCommunityTimelineViewModel()
        target.userWallViewModel = component.createUserWallViewModel()
        target.reportedPostsViewModel = component.createReportedPostsViewModel()

        val communityProfileRepository = component.communityProfileRepositoryProvider.get()
        val serviceWrapper = component.socialServiceWrapper.get()
        val connectionService = component.suggestedConnectionProvider.get()
        // Each value returned by a module goes through AppModule.checkNotNullFromComponent before
        // it is stored or passed on.
        val preferenceStore = component.preferenceModule.getPreferenceStore()
        AppModule.checkNotNullFromComponent(preferenceStore)
        target.communityListShareDataObserver = CommunityListShareDataObserver(
            communityProfileRepository,
            serviceWrapper,
            connectionService,
            preferenceStore
        )
        val shareSocmedWrapper = component.storageModule.shareSocmedWrapper()
        AppModule.checkNotNullFromComponent(shareSocmedWrapper)
        target.shareSocmedWrapper = shareSocmedWrapper
        target.requestManager = component.glideRequestManager.get()
        // The preference store is fetched again instead of reusing the earlier one. Whether both
        // fields hold the same instance depends on getPreferenceStore.
        val msaPrefManager = component.preferenceModule.getPreferenceStore()
        AppModule.checkNotNullFromComponent(msaPrefManager)
        target.msaPrefManager = msaPrefManager
        val socialNavigator = component.storageModule.shareWatermarkUseCase()
        AppModule.checkNotNullFromComponent(socialNavigator)
        target.socialNavigator = socialNavigator
        val productRecommendationMapper = component.networkModule.getProductRecommendationMapper()
        AppModule.checkNotNullFromComponent(productRecommendationMapper)
        target.productRecommendationMapper = productRecommendationMapper
        val eventAnalytics = component.contextProvider.getAnalyticsTracker()
        AppModule.checkNotNullFromComponent(eventAnalytics)
        target.eventAnalytics = eventAnalytics
        val getReferralInfoUseCase = component.sessionModule.getReferralInfoUseCase()
        AppModule.checkNotNullFromComponent(getReferralInfoUseCase)
        target.getReferralInfoUseCase = getReferralInfoUseCase

        // The adapter gets the component's application context, not the activity.
        val friendsContext = component.applicationContext.getContext()
        AppModule.checkNotNullFromComponent(friendsContext)
        target.suggestedFriendsCarousalAdapter = SuggestedFriendsCarousalAdapter(
            friendsContext,
            component.glideRequestManager.get()
        )

        val communityContext = component.applicationContext.getContext()
        AppModule.checkNotNullFromComponent(communityContext)
        val communityPreferenceStore = component.preferenceModule.getPreferenceStore()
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

        target.suggestedFriendsObserver = AppComponentImpl.createSuggestedFriendsObserver(component)
        component.createSuggestedCommunityObserver()
        // belvotraEventAnalytics and eventAnalytics come from separate getAnalyticsTracker calls.
        val belvotraEventAnalytics = component.contextProvider.getAnalyticsTracker()
        AppModule.checkNotNullFromComponent(belvotraEventAnalytics)
        target.belvotraEventAnalytics = belvotraEventAnalytics
    }
}
