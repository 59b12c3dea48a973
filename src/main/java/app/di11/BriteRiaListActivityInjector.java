/*
 * Fills a BriteRiaListActivity's fields from the shared AppComponentImpl. It sets five feed view
 * models from the component's factory methods, share and navigation helpers, then four list
 * observers. Each observer gets its own repository, service wrapper, context and image loader.
 * Statements run in order, so a null caught by checkNotNull or a failing provider leaves the later
 * fields unset while earlier ones stay assigned.
 */
package app.di11;

import static dagger.internal.Preconditions.checkNotNull;

import app.callback3.FollowersListDataObserver;
import app.callback3.FollowingListDataObserver;
import app.callback3.ReactionProfileListDataObserver;
import community.profile.CommunityBriteRiaListObserver;
import dagger.android.AndroidInjector;
import id.belvotra.social.view.community.CommunityListShareDataObserver;
import id.belvotra.social.view.leader_list.BriteRiaListActivity;

public final class BriteRiaListActivityInjector implements AndroidInjector {

    public final AppComponentImpl component;

    public BriteRiaListActivityInjector(AppComponentImpl component) {
        this.component = component;
    }

    @Override public final void inject(Object arg) {
        // Any argument that is not a BriteRiaListActivity fails here with ClassCastException
        // before a field is touched.
        BriteRiaListActivity injectee = (BriteRiaListActivity) arg;
        // Five view models are requested per injection, one create call each.
        injectee.newsFeedViewModel = component.createNewsFeedViewModel();
        injectee.communityNewsFeedViewModel = component.createCommunityNewsViewModel();
        injectee.communityTimelineViewModel = component.createCommunityTimelineViewModel();
        injectee.userWallViewModel = component.createUserWallViewModel();
        injectee.reportedPostsViewModel = component.createReportedPostsViewModel();
        // The community share observer takes the community profile repository, social service
        // wrapper, suggested-connection source and the user store, in that order.
        injectee.communityListShareDataObserver = new CommunityListShareDataObserver(component.communityProfileRepositoryProvider.get(), component.socialServiceWrapper.get(), component.suggestedConnectionProvider.get(), checkNotNull(component.preferenceModule.getUserStore()));
        injectee.shareSocmedWrapper = checkNotNull(component.shareSocmedWrapperProvider.get());
        injectee.requestManager = component.glideRequestManager.get();
        // msaPrefManager calls getUserStore again instead of reusing the value given to the share
        // observer above.
        injectee.msaPrefManager = checkNotNull(component.preferenceModule.getUserStore());
        injectee.socialNavigator = checkNotNull(component.shareWatermarkUseCaseProvider.get());
        injectee.mapper_ProductRecommendationMediaDto_To_ProductRecommendationMediaUiModel = checkNotNull(component.productRecommendationMapperProvider.get());
        injectee.eventAnalytics = checkNotNull(component.contextProvider.getAnalyticsTracker());
        injectee.getReferralInfoUseCase = checkNotNull(component.sessionModule.getInfoUseCase());
        // The reaction observer differs from the three below by its first argument:
        // contentServiceProvider instead of suggestedConnectionProvider.
        injectee.likeReactionsBriteRiaListDataObserver = new ReactionProfileListDataObserver(component.contentServiceProvider.get(), component.socialServiceWrapper.get(), checkNotNull(component.applicationContext.getContext()), component.briteRiaRepositoryProvider.get(), component.glideRequestManager.get());
        // applicationContext.getContext() is called once per observer rather than once per injection.
        injectee.communityMembersBriteRiaListDataObserver = new CommunityBriteRiaListObserver(component.suggestedConnectionProvider.get(), component.socialServiceWrapper.get(), checkNotNull(component.applicationContext.getContext()), component.briteRiaRepositoryProvider.get(), component.glideRequestManager.get());
        // The follower and following observers take the same five sources as the members observer,
        // plus the analytics tracker as a sixth argument.
        injectee.followerBriteRiaListDataObserver = new FollowersListDataObserver(component.suggestedConnectionProvider.get(), component.socialServiceWrapper.get(), checkNotNull(component.applicationContext.getContext()), component.briteRiaRepositoryProvider.get(), component.glideRequestManager.get(), checkNotNull(component.contextProvider.getAnalyticsTracker()));
        injectee.followingBriteRiaListDataObserver = new FollowingListDataObserver(component.suggestedConnectionProvider.get(), component.socialServiceWrapper.get(), checkNotNull(component.applicationContext.getContext()), component.briteRiaRepositoryProvider.get(), component.glideRequestManager.get(), checkNotNull(component.contextProvider.getAnalyticsTracker()));
    }
}
