/*
 * Answers SplashComponent by reading from parent components given at construction, and it caches
 * nothing, so each getter or injectMembers call asks the parents again. Every value read here goes
 * through ViewUtils.requireNonNull before it is returned or stored. injectMembers sets thirteen
 * SplashActivity fields: nine from the AppComponent, two from the AnalyticComponent, one from the
 * SettingsRoot and one from the OnboardingComponentApi.
 */
package splash;

import app.analytic.di.AnalyticComponent;
import app.di11.AppComponent;
import app.dispatch.DispatcherProvider;
import app.feed.dao.SocialPostRepository;
import app.login.data.ResultCallback;
import app.logging.ViewUtils;
import app.prefs.PreferenceStore;
import app.settings.SettingsStore;
import app.settings.di.SettingsRoot;
import app.splash.SplashRepository;
import app.analytics.Analytics;
import analytics2.AnalyticsTracker;
import kotlinx.coroutines.CoroutineScope;
import id.belvotra.main.SplashActivity;
import id.belvotra.social.database.community.CommunityProfileRepository;
import id.belvotra.social.database.notification.NotificationResultsRepository;
import id.belvotra.social.models.feed.CommunityNewsFeed;
import id.belvotra.social.models.feed.CommunityTimelineFeed;
import id.belvotra.social.models.feed.NewsFeed;
import id.belvotra.social.models.feed.UserWallFeed;
import id.belvotra.toolkit.helper.permission.PermissionRequester;
import onboarding2.OnboardingComponentApi;

/**
 * The splash screen's component, reading from the AppComponent, AnalyticComponent, SettingsRoot and
 * OnboardingComponentApi it holds.
 */
public final class SplashComponentImpl implements SplashComponent {
    public final AppComponent appComponent;
    public final AnalyticComponent analyticComponent;
    public final SettingsRoot settingsRoot;
    public final OnboardingComponentApi onboardingComponent;

    /**
     * The parameter order differs from the field order: settingsRoot comes second and
     * analyticComponent third, and callers must pass them in that order.
     */
    public SplashComponentImpl(AppComponent appComponent, SettingsRoot settingsRoot, AnalyticComponent analyticComponent, OnboardingComponentApi onboardingComponentApi) {
        this.appComponent = appComponent;
        this.settingsRoot = settingsRoot;
        this.analyticComponent = analyticComponent;
        this.onboardingComponent = onboardingComponentApi;
    }

    /**
     * The value comes from AppComponent.getCoroutineScope.
     */
    @Override
    public final CoroutineScope getCoroutineScope() {
        CoroutineScope networkClient = this.appComponent.getCoroutineScope();
        ViewUtils.requireNonNull(networkClient);
        return networkClient;
    }

    /**
     * Comes from AppComponent.getDispatcherProvider.
     */
    @Override
    public final DispatcherProvider getDispatcherProvider() {
        DispatcherProvider databaseHelper = this.appComponent.getDispatcherProvider();
        ViewUtils.requireNonNull(databaseHelper);
        return databaseHelper;
    }

    /**
     * Each assignment overwrites whatever the field held, so a second call refills every field
     * from the parents.
     */
    @Override
    public final void injectMembers(SplashActivity splashActivity) {
        SocialPostRepository<CommunityTimelineFeed> communityTimelineFeed = this.appComponent.getCommunityTimelineFeed();
        ViewUtils.requireNonNull(communityTimelineFeed);
        splashActivity.communityTimelineFeedRepository = communityTimelineFeed;
        SocialPostRepository<NewsFeed> newsFeed = this.appComponent.getNewsFeedRepository();
        ViewUtils.requireNonNull(newsFeed);
        splashActivity.newsFeedPostRepository = newsFeed;
        SocialPostRepository<UserWallFeed> userWallFeed = this.appComponent.getUserWallFeed();
        ViewUtils.requireNonNull(userWallFeed);
        splashActivity.userWallFeedRepository = userWallFeed;
        NotificationResultsRepository notificationResultsRepository = this.appComponent.getNotificationResultsRepository();
        ViewUtils.requireNonNull(notificationResultsRepository);
        splashActivity.notificationResultsRepository = notificationResultsRepository;
        SocialPostRepository<CommunityNewsFeed> communityNewsFeed = this.appComponent.getCommunityNewsFeed();
        ViewUtils.requireNonNull(communityNewsFeed);
        splashActivity.communityNewsFeedRepository = communityNewsFeed;
        CommunityProfileRepository communityProfileRepository = this.appComponent.getCommunityProfileRepository();
        ViewUtils.requireNonNull(communityProfileRepository);
        splashActivity.communityProfileRepository = communityProfileRepository;
        // The splash repository is the only value taken from settingsRoot.
        SplashRepository store = this.settingsRoot.getStore();
        ViewUtils.requireNonNull(store);
        splashActivity.splashRepository = store;
        // The SettingsStore is stored in the field named appDependency, and several fields here
        // are named differently from their source types.
        SettingsStore settingsStore = this.appComponent.getSettingsStore();
        ViewUtils.requireNonNull(settingsStore);
        splashActivity.appDependency = settingsStore;
        AnalyticsTracker analyticsTracker = this.analyticComponent.getAnalyticsTracker();
        ViewUtils.requireNonNull(analyticsTracker);
        splashActivity.belvotraEventAnalytics = analyticsTracker;
        PreferenceStore sessionManager = this.appComponent.getPreferenceStore();
        ViewUtils.requireNonNull(sessionManager);
        splashActivity.msaPreferenceManager = sessionManager;
        // The ResultCallback from the onboarding component is stored in setIdBeforeLoginUseCase.
        ResultCallback onboardingScreenRepository = this.onboardingComponent.getResultCallback();
        ViewUtils.requireNonNull(onboardingScreenRepository);
        splashActivity.setIdBeforeLoginUseCase = onboardingScreenRepository;
        // The Analytics value goes to insiderSDKHelper, while the AnalyticsTracker read above goes
        // to belvotraEventAnalytics.
        Analytics syncRepository = this.analyticComponent.getAnalytics();
        ViewUtils.requireNonNull(syncRepository);
        splashActivity.insiderSDKHelper = syncRepository;
        // This is the same AppComponent source that getPermissionHelper uses, but it is read again
        // here instead of shared.
        PermissionRequester permissionHelper = this.appComponent.getPermissionHelper();
        ViewUtils.requireNonNull(permissionHelper);
        splashActivity.permissionHelper = permissionHelper;
    }

    @Override
    public final PermissionRequester getPermissionHelper() {
        // Reads the AppComponent's PermissionRequester again on every call, as injectMembers does.
        PermissionRequester permissionHelper = this.appComponent.getPermissionHelper();
        ViewUtils.requireNonNull(permissionHelper);
        return permissionHelper;
    }
}
