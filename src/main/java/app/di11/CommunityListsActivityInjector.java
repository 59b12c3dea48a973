/*
 * Fills a CommunityListsActivity's fields from the shared AppComponentImpl in one pass. It sets
 * the same feed view models, share observer and helpers as the BriteRia list screen, plus prefs, a
 * share dialog handler and the view model factory. A null from any checked source throws
 * NullPointerException and stops the remaining assignments.
 */
package app.di11;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.android.AndroidInjector;
import id.belvotra.social.view.community.CommunityListShareDataObserver;
import id.belvotra.social.view.community.CommunityListsActivity;

public final class CommunityListsActivityInjector implements AndroidInjector {

    public final AppComponentImpl component;

    public CommunityListsActivityInjector(AppComponentImpl component) {
        this.component = component;
    }

    @Override public final void inject(Object arg) {
        CommunityListsActivity injectee = (CommunityListsActivity) arg;
        // Five view models are requested per injection, one create call each.
        injectee.newsFeedViewModel = component.createNewsFeedViewModel();
        injectee.communityNewsFeedViewModel = component.createCommunityNewsViewModel();
        injectee.communityTimelineViewModel = component.createCommunityTimelineViewModel();
        injectee.userWallViewModel = component.createUserWallViewModel();
        injectee.reportedPostsViewModel = component.createReportedPostsViewModel();
        // Arguments go in the order the observer's constructor takes them: profile repository,
        // service wrapper, suggested connections, user store.
        injectee.communityListShareDataObserver = new CommunityListShareDataObserver(component.communityProfileRepositoryProvider.get(), component.socialServiceWrapper.get(), component.suggestedConnectionProvider.get(), checkNotNull(component.preferenceModule.getUserStore()));
        injectee.shareSocmedWrapper = checkNotNull(component.shareSocmedWrapperProvider.get());
        injectee.requestManager = component.glideRequestManager.get();
        // msaPrefManager and prefs each call getUserStore separately; they hold the same
        // object only if the module returns one.
        injectee.msaPrefManager = checkNotNull(component.preferenceModule.getUserStore());
        injectee.socialNavigator = checkNotNull(component.shareWatermarkUseCaseProvider.get());
        injectee.mapper_ProductRecommendationMediaDto_To_ProductRecommendationMediaUiModel = checkNotNull(component.productRecommendationMapperProvider.get());
        injectee.eventAnalytics = checkNotNull(component.contextProvider.getAnalyticsTracker());
        injectee.getReferralInfoUseCase = checkNotNull(component.sessionModule.getInfoUseCase());
        injectee.prefs = checkNotNull(component.preferenceModule.getUserStore());
        // shareDialogHandler comes from a static helper on AppComponentImpl that takes the
        // component as its argument.
        injectee.shareDialogHandler = AppComponentImpl.createShareDialogHandler(component);
        injectee.viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
